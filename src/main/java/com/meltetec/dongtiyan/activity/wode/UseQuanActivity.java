/*
 * Shows two sets of tabbed pages, switched by the plus and putong buttons. bindData builds a
 * four-page list of PlusFragment instances, each given its index as the "type" argument, and a
 * three-page list of separate fragments, then calls setData. setData shows one set and hides the
 * other, choosing by the biao field: 0 for plus, 1 for putong. It also sets the button colours and
 * builds a fresh adapter. bindData has to run before either button is tapped, since setData reads
 * the lists it fills.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.os.Bundle;
import android.view.View;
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

public class UseQuanActivity extends MVPActivity<BasePresenter> implements IMVP {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.plus)
    TextView plus;
    @BindView(R.id.putong)
    TextView putong;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.plustablayout)
    SlidingTabLayout plustablayout;
    @BindView(R.id.plusviewpager)
    ViewPager plusviewpager;
    /**
     * Starts at 0, so the first setData call from bindData shows the plus set.
     */
    private int biao = 0;
    private List<Fragment> list;
    private UtileFragmentadapter adapter;
    private List<String> titles;
    private List<Fragment> pluslist;
    private List<String> plustitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_quan);
        ButterKnife.bind(this);
    }

    /**
     * Bound to the same id as the View-taking overload below; the binding class calls this one
     * first and then that one on each tap.
     */
    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void bindData() {
        title.setText("我的优惠券");
        plustitles = new ArrayList<>();
        plustitles = new ArrayList<>();
        plustitles.add("未使用");
        plustitles.add("已使用");
        plustitles.add("已过期");
        plustitles.add("已赠送");
        pluslist = new ArrayList<>();
        for (int i = 0; i < plustitles.size(); i++) {
            PlusFragment plusFragment = new PlusFragment();
            Bundle bundle = new Bundle();
            // The tab index becomes "type", so the "未使用" tab gets 0 and the "已赠送" tab gets 3.
            bundle.putInt("type", i);
            plusFragment.setArguments(bundle);
            pluslist.add(plusFragment);
        }
        titles = new ArrayList<>();
        titles.add("未使用");
        titles.add("已使用");
        titles.add("已过期");
        // The three fragments are added in the same order as titles, so page i appears under
        // titles.get(i).
        list = new ArrayList<>();
        list.add(new NotuseQuanFragment());
        list.add(new BeenuseQuanFragment());
        list.add(new OveruseQuanFragment());
        setData();
    }

    @OnClick({R.id.fanhui, R.id.plus, R.id.putong})
    public void onViewClicked(View view) {
        // A tap on plus or putong sets biao and rebuilds the pager even when that set is already
        // showing.
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.plus:
                biao = 0;
                setData();
                break;
            case R.id.putong:
                biao = 1;
                setData();
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    /**
     * Swaps which tab layout and pager pair is visible and inverts the colours of the two buttons.
     * The active button gets a white background with daohangtextcolor text, and the other gets the
     * reverse. Each call builds a new adapter over the same fragment list and reattaches the tab
     * layout, so the tab strip and the pager stay in step.
     */
    private void setData() {
        if (biao == 0) {
            plustablayout.setVisibility(View.VISIBLE);
            plusviewpager.setVisibility(View.VISIBLE);
            tablayout.setVisibility(View.GONE);
            viewpager.setVisibility(View.GONE);
            plus.setTextColor(ContextCompat.getColor(this, R.color.daohangtextcolor));
            plus.setBackgroundResource(R.color.white);
            putong.setTextColor(ContextCompat.getColor(this, R.color.white));
            putong.setBackgroundResource(R.color.daohangtextcolor);

            // This adapter is only a local variable, while the other branch keeps its adapter in
            // the adapter field.
            UtileFragmentadapter plusAdapter = new UtileFragmentadapter(getSupportFragmentManager(), pluslist, plustitles, 0);
            plusviewpager.setAdapter(plusAdapter);
            plustablayout.setViewPager(plusviewpager);
            plustablayout.setIndicatorColor(ContextCompat.getColor(this, R.color.white));
            plustablayout.setIndicatorWidth(60);
        } else {
            plustablayout.setVisibility(View.GONE);
            plusviewpager.setVisibility(View.GONE);
            tablayout.setVisibility(View.VISIBLE);
            viewpager.setVisibility(View.VISIBLE);
            plus.setTextColor(ContextCompat.getColor(this, R.color.white));
            plus.setBackgroundResource(R.color.daohangtextcolor);
            putong.setTextColor(ContextCompat.getColor(this, R.color.daohangtextcolor));
            putong.setBackgroundResource(R.color.white);
            adapter = new UtileFragmentadapter(getSupportFragmentManager(), list, titles, 0);
            viewpager.setAdapter(adapter);
            tablayout.setViewPager(viewpager);
            tablayout.setIndicatorColor(ContextCompat.getColor(this, R.color.white));
            tablayout.setIndicatorWidth(60);
        }

    }
}
