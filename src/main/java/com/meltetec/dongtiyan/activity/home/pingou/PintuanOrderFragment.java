/*
 * Hosts the five tabs of group-buy orders. Each title gets its own PintuanOrderlistFragment, which
 * is told its tab index through the "type" argument, and the pages sit in a ViewPager that is
 * linked to a SlidingTabLayout. There is no presenter, because createPresenter returns null. The
 * views are bound in onCreateView and released in onDestroy.
 */
package com.meltetec.dongtiyan.activity.home.pingou;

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

public class PintuanOrderFragment extends MVPsFragment<BasePresenter> implements IMVP {


    private View view;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.show)
    ViewPager show;
    private Unbinder unbinder;
    private List<String> titles;
    private List<Fragment> list;
    private UtileFragmentadapter adapter;
    /**
     * Index of the tab selected at start; nothing here changes it from 0.
     */
    private int biao=0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_order, container, false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindData() {
        titles=new ArrayList<>();
        // The order of the titles fixes the index 0 to 4 that each child fragment receives as its
        // order type.
        titles.add("全部");
        titles.add("待支付");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");
        list=new ArrayList<>();
        for(int i=0;i<titles.size();i++){
            PintuanOrderlistFragment fragment=new PintuanOrderlistFragment();
            Bundle bundle=new Bundle();
            // The child reads this int as its order filter and sends it to the server, so the tab
            // index and the server order type must keep the same order.
            bundle.putInt("type",i);
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        // getChildFragmentManager makes the pages children of this fragment, so they live and die
        // with it.
        adapter = new UtileFragmentadapter(getChildFragmentManager(), list, titles,0);
        show.setAdapter(adapter);
        // The tab strip is linked only after the pager has its adapter, so it has pages to mirror.
        tabs.setViewPager(show);
        tabs.setIndicatorColor(ContextCompat.getColor(getContext(),R.color.allbackgraycolor));
        tabs.setIndicatorWidth(60);
        // Selecting a tab also moves the pager to it; with biao at 0 the list of all orders opens
        // first.
        tabs.setCurrentTab(biao);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The views are released in onDestroy rather than onDestroyView.
        unbinder.unbind();
    }

}
