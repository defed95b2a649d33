/*
 * Hosts six SoucangFragment pages in a ViewPager with a sliding tab strip, one page per title, and
 * finishes when the fanhui view is clicked. onCreate sets the layout and binds the views. bindData
 * then uses those bound views to set the title text and build the pages.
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
import com.meltetec.dongtiyan.activity.wode.order.SoucangFragment;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.UtileFragmentadapter;

import java.util.ArrayList;
import java.util.List;

public class SoucangActivity extends MVPActivity<BasePresenter>implements IMVP{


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
     * list and titles are built in matching order, index for index.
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
        setContentView(R.layout.activity_soucang);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void bindData() {
        title.setText("商品收藏");

        titles = new ArrayList<>();
        titles.add("体验");
        titles.add("乐购");
        titles.add("购物奖励");
        titles.add("拼团");
        titles.add("秒杀");
        titles.add("兑换");
        list = new ArrayList<>();

        // Each fragment gets its position as "type", so the first tab's fragment receives 0 and
        // the sixth receives 5; adding or reordering titles changes these values.
        for (int i = 0;i<titles.size();i++){
            SoucangFragment fragment = new SoucangFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type",i);
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        adapter = new UtileFragmentadapter(getSupportFragmentManager(),list,titles,0);
        show.setAdapter(adapter);
        // Runs after the pager has its adapter, so the tab strip can build from the pager's pages.
        tabs.setViewPager(show);
        tabs.setIndicatorColor(ContextCompat.getColor(this,R.color.allbackgraycolor));
    }
}
