/*
 * Shows five tabs of DuihuanorderlistFragment pages in a ViewPager under a sliding tab strip.
 * onCreateView inflates fragment_my_order and binds tabs and show. bindData then builds the titles
 * and pages and links the strip to the pager, so it depends on the views bound in onCreateView.
 * The binding is released in onDestroy.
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
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanorderlistFragment;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.UtileFragmentadapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单fragment
 */
public class DuihuanOrderFragment extends MVPsFragment<BasePresenter> implements IMVP {
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.show)
    ViewPager show;
    private List<Fragment> list;
    private List<String> titles;
    private UtileFragmentadapter adapter;
    private View view;
    private Unbinder unbinder;
    private int biao=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_my_order,container,false);
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void bindData() {
        // The order of these titles fixes each tab's index, from "全部" at 0 to "待评价" at 4.
        titles=new ArrayList<>();
        titles.add("全部");
        titles.add("待支付");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");

        list=new ArrayList<>();
        for (int i=0;i<titles.size();i++){
            DuihuanorderlistFragment allOrederFragment=new DuihuanorderlistFragment();
            Bundle bundle=new Bundle();
            // The tab index, 0 to 4, is the only argument that distinguishes one page from
            // another.
            bundle.putInt("type",i);
            allOrederFragment.setArguments(bundle);
            list.add(allOrederFragment);
        }
        // Pages are created through getChildFragmentManager, so this fragment owns them rather
        // than the activity.
        adapter=new UtileFragmentadapter(getChildFragmentManager(),list,titles,0);
        show.setAdapter(adapter);
        // This call must come after setAdapter, because the strip reads its titles from the
        // pager's adapter and rejects a pager that has none.
        tabs.setViewPager(show);
        tabs.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.allbackgraycolor));
        tabs.setIndicatorWidth(60);
        // biao stays 0 in this class, so the first tab, "全部", is selected.
        tabs.setCurrentTab(biao);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls tabs and show; if it ran a second time, the binding would throw.
        unbinder.unbind();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
