/*
 * Hosts a live-streaming screen: a ViewPager of child fragments driven by a sliding tab strip,
 * plus header views whose clicks open other activities. Once the view exists, onViewCreated calls
 * lazyLoad, which calls bindData. bindData fills list with one page per entry of titles, attaches
 * the inner adapter to show, links tabs to show and preselects the tab at index biao. The inner
 * adapter reads list and titles by position, so both must be filled before the pager asks for
 * pages.
 */
package com.meltetec.dongtiyan.activity.zhibo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.mvp.base.MVPFragment;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ZhiboFragment extends MVPFragment<BasePresenter> implements IMVP {
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.show)
    ViewPager show;
    @BindView(R.id.sousuo)
    TextView sousuo;
    @BindView(R.id.myzhibo)
    ImageView myzhibo;
    @BindView(R.id.openzhibo)
    TextView openzhibo;
    /**
     * Tab titles; their count also decides how many pages bindData creates, four here.
     */
    private String [] titles = {"关注","推荐","家电","母婴"};
    private List<Fragment> list;
    private ZhiboFragmentadapter adapter;
    /**
     * Index of the tab selected at start; 2 picks the third entry of titles.
     */
    private int biao=2;

    public ZhiboFragment() {
        // Required empty public constructor
    }



    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected void lazyLoad() {
        bindData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindData works on show and tabs, so it runs here, after super.onViewCreated, once the
        // view hierarchy exists.
        lazyLoad();
    }

    @Override
    protected int gerResId() {
        return R.layout.fragment_zhibo;
    }

    @Override
    protected void bindData() {
        //填充详情在ViewPager里面进行展示
        list=new ArrayList<>();
        for (int i=0;i<titles.length;i++){
            GuanzhuFragment fragment=new GuanzhuFragment();
            list.add(fragment);
        }
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        adapter=new ZhiboFragmentadapter(getChildFragmentManager());
        show.setAdapter(adapter);
        // The tab strip reads its tab titles from the pager's adapter, so setAdapter has to come
        // before this call.
        tabs.setViewPager(show);
        tabs.setIndicatorColor(ContextCompat.getColor(getContext(),R.color.white));
        tabs.setIndicatorWidth(60);
        // Selecting tab 2 makes the pager open on the third page rather than the first.
        tabs.setCurrentTab(biao);
    }

    @Override
    protected void onInvisible() {
    }

    @OnClick({R.id.sousuo, R.id.myzhibo, R.id.openzhibo})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id to start the matching screen.
        switch (view.getId()) {
            case R.id.myzhibo:
                startActivity(new Intent(getContext(), MyZhiboActivity.class));
                break;
            case R.id.openzhibo:
                startActivity(new Intent(getContext(), OpenZhiboActivity.class));
                break;
        }
    }

    /**
     * Pages and titles come straight from list and titles by position; getCount uses list.size(),
     * so titles needs at least as many entries as list.
     */
    class ZhiboFragmentadapter extends FragmentPagerAdapter {

        public ZhiboFragmentadapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];

        }

    }

}
