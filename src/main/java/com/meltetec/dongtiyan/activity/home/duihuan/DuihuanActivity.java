/*
 * Shows a two-tab exchange screen, points exchange and card-key exchange, with a ViewPager of
 * fragments driven by a SlidingTabLayout. It uses the plain BasePresenter and makes no requests
 * itself. bindData builds the tab titles and fragments and wires them to the pager.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.UtileFragmentadapter;

import java.util.ArrayList;
import java.util.List;

public class DuihuanActivity extends MVPActivity<BasePresenter> implements IMVP {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.show)
    ViewPager show;
    private List<Fragment> list;
    private List<String> titles;
    private UtileFragmentadapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duihuan);
        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.toolbar)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    public void bindData() {
        // Titles and fragments are paired by position, so index 0 is the points page and index 1
        // the card-key page; add to both lists together.
        titles = new ArrayList<>();
        titles.add("积分兑换");
        titles.add("卡密兑换");
        list = new ArrayList<>();
        list.add(new JifenduihuanFragment());
        list.add(new KamiduihuanFragment());
        adapter = new UtileFragmentadapter(getSupportFragmentManager(), list, titles, 0);
        show.setAdapter(adapter);
        // The tab strip builds its tabs from the pager's adapter, so the adapter is set before
        // this call.
        tabs.setViewPager(show);

        tabs.setIndicatorColor(ContextCompat.getColor(this, R.color.allbackgraycolor));
        tabs.setIndicatorWidth(60f);
    }
}
