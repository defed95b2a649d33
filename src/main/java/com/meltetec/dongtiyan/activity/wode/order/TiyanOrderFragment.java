/*
 * Shows an order screen as five tabs over a pager. onCreateView inflates the layout and binds tabs
 * and show. bindData then builds one TiyanOrderListFragment per title, giving each its tab index
 * as the "type" argument, and hands them to UtileFragmentadapter on the child fragment manager.
 * The SlidingTabLayout follows the pager, so tab taps and swipes stay in step. onDestroy releases
 * the bindings.
 */
package com.meltetec.dongtiyan.activity.wode.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanOrderListFragment;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.UtileFragmentadapter;

import java.util.ArrayList;
import java.util.List;

public class TiyanOrderFragment extends MVPsFragment<BasePresenter> implements IMVP {
    /**
     * bind
     */
    private Unbinder unbinder;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.show)
    ViewPager show;
    /**
     * 数据
     */
    private View view;
    private List<String> titles;
    private List<Fragment> list;
    private UtileFragmentadapter adapter;

    /**
     * Tab that bindData selects first; 0 picks the first title.
     */
    private int biao=0;

    /**
     * 构造函数
     */
    public TiyanOrderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_order, container, false);
        // Binding must happen here, before bindData touches tabs and show; the Unbinder is kept so
        // onDestroy can clear those fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected void bindData() {
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待支付");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");
        list = new ArrayList<>();
        // The loop index doubles as the list type, so the first title maps to type 0 and the fifth
        // to type 4; adding or reordering titles shifts these numbers.
        for (int i = 0; i < titles.size(); i++) {
            TiyanOrderListFragment orderListFragment = new TiyanOrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            orderListFragment.setArguments(bundle);
            list.add(orderListFragment);
        }
        adapter = new UtileFragmentadapter(getChildFragmentManager(), list, titles, 0);
        show.setAdapter(adapter);
        // setViewPager needs the pager's adapter to be set already, which is why it comes after
        // setAdapter.
        tabs.setViewPager(show);
        tabs.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.allbackgraycolor));
        tabs.setIndicatorWidth(60);
        tabs.setCurrentTab(biao);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind throws if it is called a second time, so this must run only once per bind.
        unbinder.unbind();
    }


}
