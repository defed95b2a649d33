/*
 * Shows a two-tab list of flash-sale goods plus banner items, fetched page by page through
 * MiaoShaPresenter, which reports back through getData (a fresh first page) and loadmore (an
 * appended page). The fields type (which tab) and page (the next page to request) are shared by
 * the tab clicks, the pull-to-refresh and load-more listeners, and the presenter callbacks.
 * initData must run before any request, because the callbacks write into the lists and adapter it
 * creates. Switching tabs or refreshing resets page to 1, and each successful page raises it by
 * one.
 */
package com.meltetec.dongtiyan.activity.home.miaosha;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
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
import com.meltetec.dongtiyan.adapter.MiaoshaAdapter;
import com.meltetec.dongtiyan.bean.MiaoshaBean;
import com.meltetec.dongtiyan.interfaces.IMiaoshaActivity;
import com.meltetec.dongtiyan.itemclick.Callbacks;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.MiaoShaPresenter;

import java.util.ArrayList;
import java.util.List;

public class MiaoshaActivity extends MVPActivity<MiaoShaPresenter> implements IMiaoshaActivity {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.sousuo)
    ImageView sousuo;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.llmiao)
    LinearLayout llmiao;
    @BindView(R.id.llxiaqi)
    LinearLayout llxiaqi;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.miaosha)
    TextView miaosha;
    @BindView(R.id.yugao)
    TextView yugao;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tvfq)
    TextView tvfq;
    @BindView(R.id.tvks)
    TextView tvks;
    /**
     * Built in initData and redrawn after every getData or a non-empty loadmore.
     */
    private MiaoshaAdapter miaoshaAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Banner items of the current first page; emptied and refilled on each getData.
     */
    private List<MiaoshaBean.DataBean.BannerBean> lunbolist;
    /**
     * Goods rows in display order; click positions index into this list, so it must match what the
     * adapter shows.
     */
    private List<MiaoshaBean.DataBean.GoodsListBean> list;
    /**
     * Next page number to request: starts at 1, becomes 2 after the first getData, then goes 3, 4
     * and so on with each non-empty loadmore.
     */
    private int page = 1;
    /**
     * Selected tab: 0 for the llmiao tab and 1 for the llxiaqi tab; it goes into every request as
     * a string.
     */
    private int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miaosha);
        ButterKnife.bind(this);
    }

    @Override
    protected MiaoShaPresenter createPresenter() {
        return new MiaoShaPresenter(this);
    }

    private void initData() {
        layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        lunbolist = new ArrayList<>();
        list = new ArrayList<>();
        // The click callback reads the type field when the click happens, so a row opens
        // MiaoShaMsgActivity only while tab 0 is selected, passing the goods and shop ids as
        // strings.
        miaoshaAdapter = new MiaoshaAdapter(type,this, lunbolist, list,new Callbacks() {
            @Override
            public void click(View view, int position) {
                if (type==0) {
                    Intent intent = new Intent(MiaoshaActivity.this, MiaoShaMsgActivity.class);
                    intent.putExtra("biao", 1);
                    intent.putExtra("goodsid", "" + list.get(position).getGoods_id());
                    intent.putExtra("shopid", "" + list.get(position).getShop_id());
                    startActivity(intent);
                }
            }
        },this);
        recycle.setAdapter(miaoshaAdapter);
    }

    @Override
    public void bindData() {
        // The status bar is set up against the toolbar before the list is built; initData must
        // come before getJson so that the lists exist when getData fills them.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(toolbar).keyboardEnable(true).init();
        initData();
        type=0;
        getPresenter().getJson(this,""+type,""+page);
        setRefreshs();
    }

    private void setRefreshs() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 so that getData replaces the list; the refresh spinner is
                // closed as soon as the request is sent, not when data arrives.
                page=1;
                getPresenter().getJson(MiaoshaActivity.this,""+type,""+page);
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
               // Asks for the current value of page, which getData or the last loadmore has
               // already moved past the pages shown, so the next unseen page is requested.
               getPresenter().loadmore(MiaoshaActivity.this,""+type,""+page);
            }
        });
    }

    @OnClick({R.id.fanhui, R.id.sousuo, R.id.llmiao, R.id.llxiaqi})
    public void onViewClicked(View view) {
        // Both tab cases reset page, set type, restyle the tabs and reload from page 1; a click on
        // sousuo matches no case and does nothing.
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.llmiao:
                page=1;
                type=0;
                setColors();
                getPresenter().getJson(MiaoshaActivity.this,""+type,""+page);
                break;
            case R.id.llxiaqi:
                page=1;
                type=1;
                setColors();
                getPresenter().getJson(MiaoshaActivity.this,""+type,""+page);
                break;
        }
    }

    /**
     * The selected tab gets the rounded background drawable and the daohangtextcolor text, and the
     * other tab gets the touming background and white text.
     */
    private void setColors() {
        if (type==0){
            llmiao.setBackgroundResource(R.drawable.home_onerecycle_back);
            llxiaqi.setBackgroundColor(ContextCompat.getColor(this,R.color.touming));
            miaosha.setTextColor(ContextCompat.getColor(this,R.color.daohangtextcolor));
            tvfq.setTextColor(ContextCompat.getColor(this,R.color.daohangtextcolor));
            yugao.setTextColor(ContextCompat.getColor(this,R.color.white));
            tvks.setTextColor(ContextCompat.getColor(this,R.color.white));
        }else {
            llmiao.setBackgroundColor(ContextCompat.getColor(this,R.color.touming));
            llxiaqi.setBackgroundResource(R.drawable.home_onerecycle_back);
            miaosha.setTextColor(ContextCompat.getColor(this,R.color.white));
            tvfq.setTextColor(ContextCompat.getColor(this,R.color.white));
            yugao.setTextColor(ContextCompat.getColor(this,R.color.daohangtextcolor));
            tvks.setTextColor(ContextCompat.getColor(this,R.color.daohangtextcolor));
        }
    }


    @Override
    public void getData(List<MiaoshaBean.DataBean.GoodsListBean> goodsList, List<MiaoshaBean.DataBean.BannerBean> banner) {
        // The same list objects given to the adapter constructor are cleared and refilled rather
        // than replaced with new ones.
        lunbolist.clear();
        list.clear();
        for (MiaoshaBean.DataBean.BannerBean b:banner
        ) {
            lunbolist.add(b);
        }
        for (MiaoshaBean.DataBean.GoodsListBean g:goodsList
        ) {
            list.add(g);
        }
        // After page 1 loads, page becomes 2, so the first load-more asks for page 2.
        page++;
        miaoshaAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadmore(List<MiaoshaBean.DataBean.GoodsListBean> goodsList) {
        // The load-more indicator is stopped first so that it closes whether or not rows came
        // back.
        refresh.finishLoadMore();
        // An empty page leaves page unchanged and shows a short toast, so another pull asks for
        // the same page number again.
        if (goodsList.size()!=0){
            for (MiaoshaBean.DataBean.GoodsListBean g:goodsList
            ) {
                list.add(g);
            }
            page++;
            miaoshaAdapter.notifyDataSetChanged();
        }else {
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
}
