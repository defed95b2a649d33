/*
 * Shows a two-column grid of points-exchange goods beneath a header with banner images, loaded
 * through DuihuanPresenter with a sort tab code. The adapter shares list and bannerList, which
 * getData refills in place, and header rows span both columns. Sort tabs are handled in two
 * places: the adapter's header reports through click, and the sticky lineheads bar, shown once the
 * header scrolls out of view, reports through onViewClicked. Tapping a goods cell opens
 * DuihuanmsgActivity.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.adapter.DuihuanAdapter;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.bean.DuihuanBean;
import com.meltetec.dongtiyan.interfaces.IDuihuanActivity;
import com.meltetec.dongtiyan.presenter.DuihuanPresenter;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class JifenduihuanFragment extends MVPsFragment<DuihuanPresenter> implements IDuihuanActivity, UtileCallback {


    @BindView(R.id.lineheads)
    LinearLayout lineheads;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private View view;
    Unbinder unbinder;
    private int page = 1;
    @BindView(R.id.all)//综合
            TextView all;
    @BindView(R.id.news)//新品
            TextView news;
    @BindView(R.id.price)//价格
            TextView price;
    /**
     * Static, so every instance shares the value and it outlives the fragment; initData resets it
     * to 1 each time the view is set up.
     */
    public static int tab = 1;
    @BindView(R.id.xiao)//销量
            TextView xiao;

    private List<DuihuanBean.DataBean.GoodsListBean> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_jifenduihuan, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private GridLayoutManager layoutManager;

    private DuihuanAdapter adapter;
    private List<DuihuanBean.DataBean.RotationBean> bannerList;

    @Override
    protected void bindData() {
        initData();
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once the first attached child is at adapter position 1 or beyond, position 0 is
                // off-screen, so the sticky sort bar is shown. At position 0 it is hidden again.
                if (layoutManager.getPosition(layoutManager.getChildAt(0)) >= 1) {
                    lineheads.setVisibility(View.VISIBLE);
                } else {
                    lineheads.setVisibility(View.GONE);
                }
            }
        });
        // The first load uses page 1 and tab 1, the value initData has just set.
        getPresenter().getData(getContext(), page, tab + "", "0", "0");

    }

    private void initData() {
        tab=1;
        layoutManager = new GridLayoutManager(getContext(), 2);
        recycle.setLayoutManager(layoutManager);
        recycle.addItemDecoration(new SpacesItemDecoration(2, 20, true, 2));
        list = new ArrayList<>();
        bannerList = new ArrayList<>();
        adapter = new DuihuanAdapter(getContext(), 0, list, bannerList, this,this);
        recycle.setAdapter(adapter);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header rows take both spans so they fill the width, and goods cells take one
                // span each, giving two per row.
                return adapter.isHeaderView(position) ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    @Override
    protected DuihuanPresenter createPresenter() {
        return new DuihuanPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Replaces goods and banners together and refreshes the adapter once, so each result replaces
     * the grid rather than appending to it. A null goods or rotation list would throw in the
     * for-each loop.
     */
    @Override
    public void getData(DuihuanBean.DataBean dataBeans) {
        bannerList.clear();
        list.clear();

        for (DuihuanBean.DataBean.GoodsListBean goodsListBean : dataBeans.getGoods_list()) {
            list.add(goodsListBean);
        }
        for (DuihuanBean.DataBean.RotationBean rotationBean : dataBeans.getRotation()) {
            bannerList.add(rotationBean);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Handles the adapter header's sort tabs and goods taps. It uses the same tab codes as
     * onViewClicked: all 0, news 1, xiao 2, price 3.
     */
    @Override
    public void click(View v, int position) {
        switch (v.getId()) {
            case R.id.all://综合
                page = 1;
                tab = 0;
                getPresenter().getData(getContext(), page, tab + "", "0", "0");
                break;
            case R.id.xiao://销量
                page = 1;
                tab = 2;
                getPresenter().getData(getContext(), page, tab + "", "0", "0");
                break;
            case R.id.news://新品
                page = 1;
                tab = 1;
                getPresenter().getData(getContext(), page, tab + "", "0", "0");
                break;
            case R.id.price://价格
                tab = 3;
                getPresenter().getData(getContext(), page, tab + "", "0", "0");
                break;


            case R.id.linear:
                Intent intent=new Intent(getContext(), DuihuanmsgActivity.class);
                // Passes the tapped goods' goods and shop ids, with goods_type "5", to the detail
                // screen.
                intent.putExtra("goodsid",list.get(position).getGoods_id());
                intent.putExtra("shopid",list.get(position).getShop_id());
                intent.putExtra("goods_type","5");
                startActivity(intent);
                break;

        }
    }

    /**
     * Clicks on the sticky bar update tab, page and tab colours and reload the list.
     */
    @OnClick({R.id.all, R.id.news, R.id.xiao, R.id.price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all:
                page = 1;
                tab = 0;
                adapter.setColors(0, all, news, xiao, price);
                break;
            case R.id.news:
                page = 1;
                tab = 1;
                adapter.setColors(1, all, news, xiao, price);
                break;
            case R.id.price:
                page = 1;
                tab = 3;
                adapter.setColors(3, all, news, xiao, price);
                break;
            case R.id.xiao:
                page = 1;
                tab = 2;
                adapter.setColors(2, all, news, xiao, price);
                break;
        }
        // A single reload after the switch serves all four buttons, sending the updated page and
        // tab.
        getPresenter().getData(getContext(), page, tab + "", "0", "0");
    }
}
