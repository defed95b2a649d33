/*
 * Shows a single-column paged list through the presenter, always sending the fixed query value
 * "0", with pull-to-refresh, load-more and an empty placeholder. bindData builds the list and
 * adapter, requests page 1 and installs the listeners through onrefresh. getData replaces the list
 * and closes the refresh header. loadmore appends to the list and closes the footer, and
 * hideProgress also closes the footer. Tapping an item opens DianpuActivity for the shop id of
 * that item's coupon.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.dianpu.DianpuActivity;
import com.meltetec.dongtiyan.adapter.NotuseQuanAdapter;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.bean.NotuseQuanbean;
import com.meltetec.dongtiyan.interfaces.INotuseQuan;
import com.meltetec.dongtiyan.presenter.NotuseQuanPresenter;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class NotuseQuanFragment extends MVPsFragment<NotuseQuanPresenter> implements INotuseQuan, UtileCallback {


    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * Set in onCreateView and released in onDestroy.
     */
    Unbinder unbinder;


    private RecyclerView.LayoutManager layoutManager;


    /**
     * Same list object the adapter displays; it is changed in place and then notified.
     */
    private List<NotuseQuanbean.DataBean> beanlist;
    private NotuseQuanAdapter adapter;
    /**
     * Next page to request; it advances only on non-empty results.
     */
    private int page = 1;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.zanwuliner)
    LinearLayout zanwuliner;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_notuse_quan, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void getData(List<NotuseQuanbean.DataBean> userRecharges) {
        // An empty result keeps the previous items and leaves page unchanged. The refresh header
        // is closed in both branches.
        if (userRecharges.size() == 0) {
            recycle.setVisibility(View.GONE);
            zanwuliner.setVisibility(View.VISIBLE);
            refresh.finishRefresh();
        } else {
            recycle.setVisibility(View.VISIBLE);
            zanwuliner.setVisibility(View.GONE);
            beanlist.clear();
            // Incremented rather than set: a refresh first resets page to 1, so a non-empty result
            // makes it 2.
            page++;
            refresh.finishRefresh();

            for (NotuseQuanbean.DataBean dataBean : userRecharges) {
                beanlist.add(dataBean);
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadmore(List<NotuseQuanbean.DataBean> userRecharges) {
        // The footer is closed first, so it stops on empty pages too.
        refresh.finishLoadMore();
        if (userRecharges.size() == 0) {
            Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
        } else {
            // Advanced only when data arrives, so an empty page is asked for again next time.
            page++;
            for (NotuseQuanbean.DataBean dataBean : userRecharges) {
                beanlist.add(dataBean);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Also called when a page request fails, so the next pull may ask for that page again.
     */
    @Override
    public void hideProgress() {
        super.hideProgress();
        refresh.finishLoadMore();
    }

    @Override
    protected void bindData() {
        layoutManager = new LinearLayoutManager(getContext());
        recycle.setLayoutManager(layoutManager);
        beanlist = new ArrayList<>();
        adapter = new NotuseQuanAdapter(getContext(), R.layout.notusequan_item, beanlist, this);
        recycle.setAdapter(adapter);
        // Reset here, so each run of bindData starts again from page 1.
        page = 1;
        getPresenter().getQuanList(getContext(), "0", "" + page);
        onrefresh();
    }

    @Override
    protected NotuseQuanPresenter createPresenter() {
        return new NotuseQuanPresenter(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; a second unbind throws.
        unbinder.unbind();

    }

    @Override
    public void click(View v, int position) {
        Intent intent = new Intent(getContext(), DianpuActivity.class);
        // position indexes beanlist, the list the adapter shows, so it matches the tapped row. The
        // item's coupon must be non-null.
        intent.putExtra("shopid", beanlist.get(position).getCoupon().getShop_id());
        startActivity(intent);
    }

    public void onrefresh() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh is called from both branches of getData, not here.
                page = 1;
                getPresenter().getQuanList(getContext(), "0", "" + page);

            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the current page, which earlier results have already moved past the last
                // page loaded.
                getPresenter().loadmore(getContext(), "0", "" + page);
            }
        });
    }
}
