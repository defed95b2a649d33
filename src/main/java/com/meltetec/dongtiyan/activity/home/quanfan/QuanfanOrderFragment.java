/*
 * Shows the order screen as a tab strip over a pager, with one list page for each tab. The views
 * are bound in onCreateView, and bindData relies on them. bindData builds five titles and five
 * QuanfanOrderListFragment pages, and gives each page its tab index as a "type" argument. It then
 * links the SlidingTabLayout to the ViewPager so that swipes and tab taps stay in step.
 */
package com.meltetec.dongtiyan.activity.home.quanfan;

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
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.UtileFragmentadapter;

import java.util.ArrayList;
import java.util.List;

public class QuanfanOrderFragment extends MVPsFragment<BasePresenter> implements IMVP {
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.show)
    ViewPager show;
    private View view;
    private List<String> titles;
    private UtileFragmentadapter adapter;
    private List<Fragment> list;
    private Unbinder unbinder;
    /**
     * Index of the tab selected at setup; nothing in this class changes it from 0, so the first
     * tab opens.
     */
    private int biao =0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void bindData() {
        // The title order sets each page's type, because the page at index i gets type i;
        // reordering the titles changes what each list loads.
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待支付");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");
        list = new ArrayList<>();
        for (int i =0;i<titles.size();i++){
            QuanfanOrderListFragment fragment = new QuanfanOrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type",i);
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        // The child fragment manager owns the pages, so their lifecycle follows this fragment.
        adapter = new UtileFragmentadapter(getChildFragmentManager(),list,titles,0);
        show.setAdapter(adapter);
        // The tab strip reads its count and titles from the pager's adapter, so this call has to
        // come after setAdapter.
        tabs.setViewPager(show);
        tabs.setIndicatorColor(ContextCompat.getColor(getContext(),R.color.allbackgraycolor));
        tabs.setIndicatorWidth(60);
        tabs.setCurrentTab(biao);
    }



    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreateView, which leaves the tabs and show fields null.
        unbinder.unbind();
    }
}
