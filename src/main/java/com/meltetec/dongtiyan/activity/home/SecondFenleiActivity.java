/*
 * Shows a two-column grid of goods for the category given by the intent extras cat_id1 to cat_id3,
 * with four sort tabs and pull-to-refresh and load-more. Every request sends the current tab code
 * and page to the presenter. Replies come back through getJson, which replaces the list, or
 * loadmore, which appends to it, and both advance page after a non-empty reply. Tapping an item
 * opens its detail screen, and tapping the search bar opens the search screen.
 */
package com.meltetec.dongtiyan.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.legou.LegouSouActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegoushopmsgActivity;
import com.meltetec.dongtiyan.adapter.SecondfenleiAdapter;
import com.meltetec.dongtiyan.bean.SecondfenleiBean;
import com.meltetec.dongtiyan.interfaces.ISecondfenlei;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.SecondfenleiPresenter;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SecondFenleiActivity extends MVPActivity<SecondfenleiPresenter> implements ISecondfenlei, UtileCallback{


    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.etsou)
    TextView etsou;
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
    private String names,cat_id1,cat_id2,cat_id3;
    /**
     * The sort code sent with every request: "0" for all, "1" for xiao, "4" for news and "2" for
     * price.
     */
    private String tab = "0";
    /**
     * The next page to ask for. Tab taps and refresh reset it to 1, and it goes up after each
     * non-empty reply.
     */
    private int page = 1;
    private List<SecondfenleiBean.DataBean> list;
    SecondfenleiAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_fenlei);
        ButterKnife.bind(this);
    }

    @Override
    protected SecondfenleiPresenter createPresenter() {
        return new SecondfenleiPresenter(this);
    }

    @OnClick({R.id.all, R.id.xiao, R.id.news, R.id.price, R.id.fanhui,R.id.relative})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tab case clears the tab colors, highlights its own tab, sets its code and
            // reloads from page 1. For example, tapping price sends tab "2" and page 1, a
            // non-empty reply sets page to 2, and the next pull-up asks for page 2.
            case R.id.all: {
                setColor();
                all.setTextColor(ContextCompat.getColor(this, R.color.daohangtextcolor));
                tab = "0";
                page = 1;
                getPresenter().getJson(this, cat_id1,cat_id2,cat_id3, tab, page);
                break;
            }
            case R.id.xiao: {
                setColor();
                xiao.setTextColor(ContextCompat.getColor(this, R.color.daohangtextcolor));
                tab = "1";
                page = 1;
                getPresenter().getJson(this, cat_id1,cat_id2,cat_id3, tab, page);
                break;
            }
            case R.id.news: {

                setColor();
                news.setTextColor(ContextCompat.getColor(this, R.color.daohangtextcolor));
                tab = "4";
                page = 1;
                getPresenter().getJson(this, cat_id1,cat_id2,cat_id3, tab, page);
                break;
            }
            case R.id.price: {

                setColor();
                price.setTextColor(ContextCompat.getColor(this, R.color.daohangtextcolor));
                tab = "2";
                page = 1;
                getPresenter().getJson(this, cat_id1,cat_id2,cat_id3, tab, page);
                break;
            }
            case R.id.fanhui:
                finish();
                break;
            case R.id.relative:
                startActivity(new Intent(this,LegouSouActivity.class));
                break;



        }
    }

    /**
     * A non-empty reply replaces the list. An empty one empties it and leaves page unchanged.
     * After the first page arrives, page is 2.
     */
    @Override
    public void getJson(List<SecondfenleiBean.DataBean> list) {
        if(list.size() != 0) {
            this.list.clear();
            for (SecondfenleiBean.DataBean dataBean : list) {
                this.list.add(dataBean);
            }
            page = page + 1;
            adapter.notifyDataSetChanged();
        } else {
            this.list.clear();
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadmore(List<SecondfenleiBean.DataBean> list) {
        // The footer is closed before the list is checked, so it also closes when the reply is
        // empty.
        refresh.finishLoadMore();
        if(list.size() != 0) {
            for (SecondfenleiBean.DataBean dataBean : list) {
                this.list.add(dataBean);
            }
            page = page + 1;
            adapter.notifyDataSetChanged();
        }else {
            // An empty page shows a toast and leaves page unchanged, so the next pull asks for the
            // same page again.
            Toast.makeText(this,"暂无更多数据",Toast.LENGTH_SHORT).show();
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
    public void bindData() {
        names = getIntent().getStringExtra("names");
        cat_id1 = getIntent().getStringExtra("cat_id1");
        cat_id2 = getIntent().getStringExtra("cat_id2");
        cat_id3 = getIntent().getStringExtra("cat_id3");
        // A missing names extra shows as "null" in front of the mark, through string
        // concatenation.
        etsou.setText(names + "  ×");
        list = new ArrayList<>();
        recycle.setLayoutManager(new GridLayoutManager(this, 2));
        recycle.addItemDecoration(new SpacesItemDecoration(2, 20, true, 0));
        // getJson and loadmore change this same list and then notify the adapter. The adapter
        // reports item taps back through click.
        adapter = new SecondfenleiAdapter(this, R.layout.duihuan_item, list,this);
        recycle.setAdapter(adapter);
        getPresenter().getJson(this, cat_id1,cat_id2,cat_id3, tab, page);

        initrefresh();
    }

    /**
     * Refresh closes its spinner right after sending the request; the load-more footer stays open
     * until loadmore. The list updates later through getJson or loadmore.
     */
    private void initrefresh() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the reply go through getJson, which replaces the list
                // instead of appending.
                page = 1;
                getPresenter().getJson(SecondFenleiActivity.this, cat_id1,cat_id2,cat_id3, tab, page);
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page already holds the next page number, because each non-empty reply advanced
                // it.
                getPresenter().loadmore(SecondFenleiActivity.this, cat_id1,cat_id2,cat_id3, tab, page);
            }
        });
    }

    private void setColor() {
        // Resets all four tabs to black so that only the tab the caller colors afterward stands
        // out.
        all.setTextColor(ContextCompat.getColor(this, R.color.black));
        news.setTextColor(ContextCompat.getColor(this, R.color.black));
        xiao.setTextColor(ContextCompat.getColor(this, R.color.black));
        price.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    @Override
    public void click(View view, int position) {
        Intent intent = new Intent(this,LegoushopmsgActivity.class);
        // position indexes the same list the adapter shows. The detail screen gets the goods id,
        // the shop id and goods_type "1".
        intent.putExtra("goodsid",list.get(position).getGoods_id());
        intent.putExtra("shopid",list.get(position).getShop_id());
        intent.putExtra("goods_type","1");
        startActivity(intent);
    }

}
