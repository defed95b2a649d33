/*
 * Lists group-buy goods for a search query under one of four sort tabs, with pull-to-refresh and
 * paged loading. Every request goes through the presenter's getJson or loadmore with the current
 * tabs code, page and soucontent. getData replaces the list with a fresh first page, and loadmore
 * appends the next one. page always holds the next page number to request. loadingMore keeps only
 * one load-more request in flight, and is cleared by loadmore or hideProgress. Tapping an item
 * opens PingouMsgActivity for that goods id.
 */
package com.meltetec.dongtiyan.activity.home.pingou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.pingou.presenter.PingouSouPresenter;
import com.meltetec.dongtiyan.bean.PingouBean;
import com.meltetec.dongtiyan.interfaces.IPingouActivity;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class PingouSouActivity extends MVPActivity<PingouSouPresenter> implements IPingouActivity, UtileCallback {
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.etsou)
    EditText etsou;
    @BindView(R.id.sousuo)
    TextView sousuo;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.news)
    TextView news;
    @BindView(R.id.xiao)
    TextView xiao;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Sort tab code: "0" all, "1" news, "2" xiao, "3" price, matching the buttons that set it.
     * Refresh, search and load-more reuse it.
     */
    private String tabs = "0";
    private List<PingouBean.DataBean.GoodsListBean> pglist;
    private PingouSouAdapter adapter;
    /**
     * Changed only by the search button, so switching tabs keeps the last submitted search.
     */
    private String soucontent="";
    /**
     * Next page to request. Any fresh query resets it to 1. After getData it becomes 2, and each
     * non-empty load-more advances it by one, e.g. pages 2 then 3.
     */
    private int page=1;
    /**
     * Set before a load-more request and cleared when the result or hideProgress arrives.
     */
    private boolean loadingMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legou_sou);
        ButterKnife.bind(this);
    }


    @Override
    protected PingouSouPresenter createPresenter() {
        return new PingouSouPresenter(this);
    }

    @OnClick({R.id.fanhui, R.id.all, R.id.news,R.id.sousuo, R.id.xiao, R.id.price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.all:
                StringUtiles.closekeybord(this);
                // Every tab switch restarts from page 1 so getData's replacement lines up with the
                // page counter.
                page=1;
                tabs = "0";
                getPresenter().getJson(tabs,page+"",soucontent);
                break;
            case R.id.news:
                StringUtiles.closekeybord(this);
                page=1;
                tabs = "1";
                getPresenter().getJson(tabs,page+"",soucontent);
                break;
            case R.id.xiao:
                StringUtiles.closekeybord(this);
                page=1;
                tabs = "2";
                getPresenter().getJson(tabs,page+"",soucontent);
                break;
            case R.id.price:
                StringUtiles.closekeybord(this);
                page=1;
                tabs = "3";
                getPresenter().getJson(tabs,page+"",soucontent);
                break;
            case R.id.sousuo:
                StringUtiles.closekeybord(this);
                page=1;
                // An empty box sends an empty search, which drops the previous query.
                if(etsou.getText().toString().isEmpty()){
                    soucontent="";
                }else {
                    soucontent=etsou.getText().toString();
                }
                getPresenter().getJson(tabs,page+"",soucontent);
                break;
        }
    }

    @Override
    public void getData(PingouBean.DataBean dataBean) {
         // Replaces the whole list instead of appending, because getData answers a first-page
         // query. pglist exists only after bindData has run.
         pglist.clear();
        for(PingouBean.DataBean.GoodsListBean goodsListBean : dataBean.getGoods_list()){
            pglist.add(goodsListBean);
        }
          // Moves the counter past the page just shown, so the next load-more asks for page 2.
          page++;
          adapter.notifyDataSetChanged();
    }

    @Override
    public void loadmore(List<PingouBean.DataBean.GoodsListBean> goods_list) {
        // Cleared before the size check so an empty page also re-enables load-more.
        loadingMore = false;
        // An empty page leaves page unchanged, so the next pull asks for the same page number
        // again.
        if (goods_list.size()!=0){
            for(PingouBean.DataBean.GoodsListBean goodsListBean : goods_list){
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

        recycle.setLayoutManager(new LinearLayoutManager(PingouSouActivity.this));
        pglist = new ArrayList<>();
        // The adapter shares pglist, so the clear/add calls on pglist followed by
        // notifyDataSetChanged are what update the screen.
        adapter = new PingouSouAdapter(PingouSouActivity.this, R.layout.pingou_item, pglist,this);
        recycle.setAdapter(adapter);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getPresenter().getJson(tabs,page+"",soucontent);
                // The refresh indicator is closed right after the request is sent, not when
                // getData arrives.
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A pull while a request is pending only closes the footer, so two requests never
                // ask for the same page.
                if (loadingMore) {
                    refresh.finishLoadMore();
                    return;
                }
                loadingMore = true;
                getPresenter().loadmore(tabs,page+"",soucontent);
                // The footer closes immediately and results come later through loadmore.
                refresh.finishLoadMore();
            }
        });
    }


    @Override
    public void click(View view , int position) {
        Intent intent=new Intent(this, PingouMsgActivity.class);
        // position indexes pglist, which the adapter also displays. The goods id is sent as a
        // String, and the shop id keeps the type getShop_id returns.
        intent.putExtra("goodsid",pglist.get(position).getGoods_id()+"");
        intent.putExtra("shopid",pglist.get(position).getShop_id());
        startActivity(intent);
    }
}
