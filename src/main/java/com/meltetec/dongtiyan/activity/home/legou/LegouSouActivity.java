/*
 * Shows a two-column grid of goods found by keyword and sorted by one of four tabs, and opens a
 * goods detail screen when an item is tapped. Views are bound in onCreate. bindData builds
 * legoulist and the adapter that shares it, and getData refills that list with each result. Every
 * request made from onViewClicked sets page back to 1 and sends the current tab and soucontent.
 * The keyword and the sort choice therefore persist independently: a search keeps the chosen tab,
 * and a tab switch keeps the last keyword.
 */
package com.meltetec.dongtiyan.activity.home.legou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.LeftFenleiBean;
import com.meltetec.dongtiyan.bean.LegouBean;
import com.meltetec.dongtiyan.interfaces.ILegouActivity;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.LegouPresenter;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own UtileCallback, so row taps reported by the adapter come back to click.
 */
public class LegouSouActivity extends MVPActivity<LegouPresenter> implements ILegouActivity, UtileCallback {
    @BindView(R.id.fanhui)
    ImageView fanhui;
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
    @BindView(R.id.etsou)
    EditText etsou;
    private LegouSouAdapter adapter;
    private List<LegouBean.DataBean.GoodsListBean> legoulist;
    /**
     * Starts at 1 and is set back to 1 before each request. getData raises it by one after a
     * non-empty result.
     */
    private int page = 1;
    private String soucontent = "";  //搜索的内容
    /**
     * Holds a string from "0" to "3", one per tab button, and is sent unchanged with every
     * request.
     */
    private String tab = "0";  //0所有商品

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legou_sou);
        ButterKnife.bind(this);
    }

    @Override
    protected LegouPresenter createPresenter() {
        return new LegouPresenter(this);
    }



    /**
     * Needs legoulist and adapter from bindData. A non-empty result replaces the list rather than
     * appending to it and advances page by one. An empty result empties the list and leaves page
     * unchanged.
     */
    @Override
    public void getData(List<LegouBean.DataBean.GoodsListBean> goodslist, List<LegouBean.DataBean.RotationBean> lunbobeanlist) {
        if (goodslist.size() != 0) {
            legoulist.clear();
            for (LegouBean.DataBean.GoodsListBean bean : goodslist
            ) {
                legoulist.add(bean);
            }
            adapter.notifyDataSetChanged();
            page++;
        } else {
            legoulist.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getFenlei(List<LeftFenleiBean.DataBean> session_list) {

    }

    @Override
    public void bindData() {
        recycle.setLayoutManager(new GridLayoutManager(this, 2));
        recycle.addItemDecoration(new SpacesItemDecoration(2, 20, true, 0));
        legoulist = new ArrayList<>();
        // The adapter is given legoulist itself. getData edits that list in place and then calls
        // notifyDataSetChanged to refresh the grid.
        adapter = new LegouSouAdapter(this, R.layout.duihuan_item, legoulist, this);
        recycle.setAdapter(adapter);
    }

    @Override
    public void click(View v, int postion) {
        // postion comes from the adapter row and indexes legoulist. For example, tapping the third
        // cell sends postion 2 and the ids from legoulist.get(2). goods_type is always "1" from
        // this screen.
        Intent intent = new Intent(this, LegoushopmsgActivity.class);
        intent.putExtra("goodsid", legoulist.get(postion).getGoods_id());
        intent.putExtra("shopid", legoulist.get(postion).getShop_id());
        intent.putExtra("goods_type", "1");
        startActivity(intent);
    }

    @Override
    public void loadmore(List<LegouBean.DataBean.GoodsListBean> goodslist) {

    }

    @OnClick({R.id.fanhui, R.id.sousuo, R.id.all, R.id.news, R.id.xiao, R.id.price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.sousuo: //搜索数据
                // The keyboard is closed before every request, both on search and on each tab.
                StringUtiles.closekeybord(this);
                // An empty field sets soucontent to "", replacing any earlier keyword for this and
                // all later tab requests.
                if (!etsou.getText().toString().isEmpty()) {
                    soucontent = etsou.getText().toString();
                } else {
                    soucontent = "";
                }
                // A new search starts over at page 1 but keeps tab. For example, with price chosen
                // and "abc" typed, the request is (1, "3", "abc").
                page = 1;
                getPresenter().getsouData(page, tab, soucontent);
                break;
            case R.id.all:  //0所有商品
                // setColor first turns all four tabs black, so only the tapped one ends up
                // highlighted.
                setColor();
                all.setTextColor(ContextCompat.getColor(this, R.color.daohangtextcolor));
                StringUtiles.closekeybord(this);
                tab = "0";
                page = 1;
                getPresenter().getsouData(page, tab, soucontent);
                break;
            case R.id.news://1最新上架
                setColor();
                news.setTextColor(ContextCompat.getColor(this, R.color.daohangtextcolor));
                StringUtiles.closekeybord(this);
                tab = "1";
                page = 1;
                getPresenter().getsouData(page, tab, soucontent);
                break;
            case R.id.xiao://最多销量
                setColor();
                xiao.setTextColor(ContextCompat.getColor(this, R.color.daohangtextcolor));
                StringUtiles.closekeybord(this);
                page = 1;
                tab = "2";
                getPresenter().getsouData(page, tab, soucontent);
                break;
            case R.id.price://价格排序
                setColor();
                price.setTextColor(ContextCompat.getColor(this, R.color.daohangtextcolor));
                StringUtiles.closekeybord(this);
                page = 1;
                tab = "3";
                getPresenter().getsouData(page, tab, soucontent);
                break;
        }
    }

    /**
     * Resets only the four sort tabs. Each caller then colors the selected tab itself.
     */
    private void setColor() {
        all.setTextColor(ContextCompat.getColor(this, R.color.black));
        news.setTextColor(ContextCompat.getColor(this, R.color.black));
        xiao.setTextColor(ContextCompat.getColor(this, R.color.black));
        price.setTextColor(ContextCompat.getColor(this, R.color.black));
    }
}
