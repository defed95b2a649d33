/*
 * Shows two tabs over a ViewPager: 店铺 with DianpugzFragment and 直播 with ZhibogzFragment. The
 * header title is set to 我的关注, and the back icon closes the activity. onCreate sets the layout and
 * binds the views; bindData builds the titles, fragments and adapter and then connects the tab
 * strip to the pager.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.UtileFragmentadapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注: followed shops (DianpugzFragment) and followed lives (ZhibogzFragment).
 */
public class MyGuanzhuActivity extends MVPActivity<BasePresenter> implements IMVP {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.show)
    ViewPager show;
    /**
     * list and titles run in parallel: the fragment at index i is shown under the title at index
     * i, so both must grow together.
     */
    private List<Fragment> list;
    private UtileFragmentadapter adapter;
    private List<String> titles;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind because binding searches the window's views
        // and throws if a required id is not there yet.
        setContentView(R.layout.activity_soucang);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void bindData() {
        title.setText("我的关注");
        titles = new ArrayList<>();
        titles.add("店铺");
        titles.add("直播");
        list = new ArrayList<>();
        list.add(new DianpugzFragment());
        list.add(new ZhibogzFragment());
        adapter = new UtileFragmentadapter(getSupportFragmentManager(), list, titles, 0);
        show.setAdapter(adapter);
        // The tabs are built from the pager's adapter, so the adapter is set first.
        tabs.setViewPager(show);
        tabs.setIndicatorColor(ContextCompat.getColor(this, R.color.allbackgraycolor));
    }
}
