/*
 * Builds a five-tab order screen: a sliding tab strip over a ViewPager of AllOrederFragment pages,
 * each given its tab index as "type". The layout comes from gerResId, and setting up the view is
 * left to the MVPFragment base. onViewCreated calls lazyLoad, which here only runs bindData, so
 * the tabs are built once the view exists.
 */
package com.meltetec.dongtiyan.activity.wode.order;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.mvp.base.MVPFragment;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.UtileFragmentadapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单fragment
 */
public class MyOrderFragment extends MVPFragment<BasePresenter> implements IMVP {
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.show)
    ViewPager show;
    private List<Fragment> list;
    private List<String> titles;
    private UtileFragmentadapter adapter;
    private int biao = 0;


    @Override
    protected void lazyLoad() {
        // Each call creates fresh page fragments and a new adapter rather than reusing earlier
        // ones.
        bindData();
    }

    @Override
    protected void onInvisible() {

    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lazyLoad();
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
        // Tab position i becomes the page's "type" argument; for example, "待发货" at position 2
        // gives type 2.
        for (int i = 0; i < titles.size(); i++) {
            AllOrederFragment allOrederFragment = new AllOrederFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            allOrederFragment.setArguments(bundle);
            list.add(allOrederFragment);
        }
        adapter = new UtileFragmentadapter(getChildFragmentManager(), list, titles, 0);
        show.setAdapter(adapter);
        // setViewPager has to follow setAdapter, because the strip takes its titles from the
        // pager's adapter.
        tabs.setViewPager(show);
        tabs.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.allbackgraycolor));
        tabs.setIndicatorWidth(60);
        tabs.setCurrentTab(biao);


    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected int gerResId() {
        return R.layout.fragment_my_order;
    }

}
