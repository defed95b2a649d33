/*
 * Shows a paged group-buy goods list with a banner and four sort tabs, fed by PingouPresenter
 * through the IPingouActivity callbacks. bindData builds the list, registers scroll and pull
 * listeners and asks for page 1 of the current tab; getData replaces the list for a fresh query,
 * while loadmore appends to it. The fields page, tabs and loadingMore are shared by every request
 * path: a new query or tab switch resets page to 1, and each non-empty response advances it. Tab
 * taps from the top bar and from rows inside the adapter both lead to the same reload.
 */
package com.meltetec.dongtiyan.activity.home.pingou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.adapter.PingouAdapter;
import com.meltetec.dongtiyan.bean.PingouBean;
import com.meltetec.dongtiyan.interfaces.IPingouActivity;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.PingouPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as view and as adapter callback, so both the fixed header clicks and the clicks inside list
 * rows end up in this class.
 */
public class PingouActivity extends MVPActivity<PingouPresenter> implements IPingouActivity,PingouAdapter.Callback {
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.lineheads)
    LinearLayout lineheads;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tvall)
    TextView tvall;
    @BindView(R.id.tvnew)
    TextView tvnew;
    @BindView(R.id.tvxiao)
    TextView tvxiao;
    @BindView(R.id.tvsai)
    TextView tvsai;
    @BindView(R.id.relative)
    RelativeLayout relative;


    @BindView(R.id.righttext)
    TextView righttext;

    //0全部，1新店拼，2销量，3价格
    public static int tabs = 1;
    //分页
    private int page = 1;
    /**
     * True while a load-more request is out, so a second pull-up is dropped; cleared by loadmore,
     * or by hideProgress when the request fails.
     */
    private boolean loadingMore;
    //拼购布局管理器
    private RecyclerView.LayoutManager layoutManager;
    //拼购集合
    private List<PingouBean.DataBean.GoodsListBean> pglist;
    //banner
    private List<PingouBean.DataBean.RotationBean> bannerlist;
    //拼购适配器
    private PingouAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pingou);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.toolbar)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected PingouPresenter createPresenter() {
        return new PingouPresenter(this);
    }

    /**
     * Handles a first-page response, whether from startup, a refresh or a tab switch, by
     * repainting the tab colours for the current tabs value and swapping the whole data set.
     */
    @Override
    public void getData(PingouBean.DataBean dataBean) {
        adapter.setColors(tabs,tvall,tvnew,tvxiao,tvsai);
        // The lists are cleared and refilled in place rather than reassigned, so the instances
        // handed to the adapter in bindData stay the ones being changed.
        pglist.clear();
        bannerlist.clear();
        for (PingouBean.DataBean.GoodsListBean goodsListBean : dataBean.getGoods_list()) {
            pglist.add(goodsListBean);
        }
        for (PingouBean.DataBean.RotationBean rotationBean : dataBean.getRotation()) {
            bannerlist.add(rotationBean);
        }
        // Page 1 was just loaded, so page becomes 2 and the next pull-up asks for page 2.
        page++;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadmore(List<PingouBean.DataBean.GoodsListBean> goodsListBeans) {
        // Cleared before the size check so that an empty page also lets the next pull-up go out.
        loadingMore = false;
        // On an empty page, page is not advanced and nothing is appended; the toast says there is
        // no more data, and a later pull-up asks for the same page again.
        if (goodsListBeans.size() != 0){
            for (PingouBean.DataBean.GoodsListBean goodsListBean : goodsListBeans) {
                pglist.add(goodsListBean);
            }
            page++;
            adapter.notifyDataSetChanged();
        }else {
            Toast.makeText(this, "暂无更多数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Also called when a page request fails, so the next pull may ask for that page again.
     */
    @Override
    public void hideProgress() {
        super.hideProgress();
        loadingMore = false;
    }

    @Override
    public void bindData() {
        tabs = 1;
        //拼购布局管理器
        layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        //隐藏Righttext
        righttext.setVisibility(View.GONE);
        //拼购集合实例化
        pglist = new ArrayList<>();
        //banner集合实例化
        bannerlist = new ArrayList<>();
        //拼购适配器
        adapter = new PingouAdapter(this,bannerlist,pglist,this,this);
        recycle.setAdapter(adapter);
        // Toggles the fixed tab bar lineheads when the list scrolls.
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getChildAt(0) is the topmost attached row; once its adapter position is 1 or
                // more, row 0 has scrolled off and the fixed tab bar is shown in its place.
                if(layoutManager.getPosition(layoutManager.getChildAt(0)) >= 1){
                    lineheads.setVisibility(View.VISIBLE);
                }else {
                    lineheads.setVisibility(View.GONE);
                }
            }
        });
        //获取数据
        getPresenter().getJson(tabs+"",page+"");
        //下拉刷新与上拉加载
        refres();
    }
    //下拉刷新与上拉加载
    private void refres(){
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 of the current tab, and getData then replaces the
                // list.
                page = 1;
                getPresenter().getJson(""+tabs,page+"");
                // The spinner is closed at once, without waiting for the response to arrive.
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A request is still out, so the footer is closed and no second request for the
                // same page is sent.
                if (loadingMore) {
                    refresh.finishLoadMore();
                    return;
                }
                loadingMore = true;
                getPresenter().loadmore(""+tabs,page+"");
                // The footer is closed right away; loadmore or hideProgress clears loadingMore
                // when the response or the failure comes back.
                refresh.finishLoadMore();
            }
        });
    }

    @OnClick({R.id.fanhui, R.id.tvall, R.id.tvnew, R.id.tvxiao, R.id.tvsai,R.id.relative})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.tvall:
                // Every tab button resets page before changing tabs, so the new sort starts at
                // page 1 and getData replaces the old rows instead of appending to them.
                page = 1;
                tabs = 0;
                getPresenter().getJson(""+tabs,page+"");
                break;
            case R.id.tvnew:
                page = 1;
                tabs = 1;
                getPresenter().getJson(""+tabs,page+"");
                break;
            case R.id.tvxiao:
                page = 1;
                tabs = 2;
                getPresenter().getJson(""+tabs,page+"");
                break;
            case R.id.tvsai:
                page = 1;
                tabs = 3;
                getPresenter().getJson(""+tabs,page+"");
                break;
            case R.id.relative:
                startActivity(new Intent(this,PingouSouActivity.class));
                break;
        }
    }

    //拼购适配器Callback
    @Override
    public void click(View view, int position) {
        switch (view.getId()){
            case R.id.linear:
                Intent intent = new Intent(this, PingouMsgActivity.class);
                // The goods id is sent as a String, while the shop id is passed with whatever type
                // getShop_id returns; the extras are keyed "goodsid" and "shopid".
                intent.putExtra("goodsid",""+pglist.get(position).getGoods_id());
                intent.putExtra("shopid",pglist.get(position).getShop_id());
                startActivity(intent);
                break;
            case R.id.all:
                page = 1;
                tabs = 0;
                getPresenter().getJson(tabs+"",page+"");
                break;
            case R.id.news:
                page = 1;
                tabs = 1;
                getPresenter().getJson(tabs+"",page+"");
                break;
            case R.id.xiao:
                page = 1;
                tabs = 2;
                getPresenter().getJson(tabs+"",page+"");
                break;
            case R.id.price:
                page = 1;
                tabs = 3;
                getPresenter().getJson(tabs+"",page+"");
                break;
        }
    }
}
