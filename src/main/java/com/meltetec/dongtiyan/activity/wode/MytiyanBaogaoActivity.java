/*
 * Splits the page into four tabs, 全部, 审核中, 已通过 and 未通过, over a ViewPager, with 我的体验报告 as the
 * header title; the back icon closes the activity. bindData creates one MytiyanBaogaoFragment per
 * title and hands each its tab index through its arguments. All four pages therefore use the same
 * fragment class and differ only in that index.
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
 * 我的体验报告: one MytiyanBaogaoFragment per title; each gets its tab index as "type".
 */
public class MytiyanBaogaoActivity extends MVPActivity<BasePresenter> implements IMVP {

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
        // Uses the same activity_soucang layout as MyGuanzhuActivity. The layout is set before
        // binding so the required ids can be found.
        setContentView(R.layout.activity_soucang);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void bindData() {
        title.setText("我的体验报告");
        // MytiyanBaogaoFragment maps the tab index to the report status: 0 all, 1 审核中 (0),
        // 2 已通过 (2), 3 审核失败 (1).
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("审核中");
        titles.add("已通过");
        titles.add("未通过");
        list = new ArrayList<>();
        // Looping over titles keeps fragments and titles the same length. Adding a title adds a
        // fragment with the next index; for example, a fifth title would get type 4.
        for (int i = 0; i < titles.size(); i++) {
            MytiyanBaogaoFragment fragment = new MytiyanBaogaoFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            // Passing type through the arguments rather than a constructor lets the framework
            // restore it when the fragment is recreated.
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        adapter = new UtileFragmentadapter(getSupportFragmentManager(), list, titles, 0);
        show.setAdapter(adapter);
        tabs.setViewPager(show);
        tabs.setIndicatorColor(ContextCompat.getColor(this, R.color.allbackgraycolor));
    }
}
