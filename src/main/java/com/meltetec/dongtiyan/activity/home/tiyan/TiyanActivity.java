/*
 * Runs a goods list screen for one experience type, taken from the "type" intent extra, in a
 * two-column grid whose header rows span the full width. bindData creates the lists the adapter
 * shows, asks the presenter for categories and rules, and wires pull-to-refresh and load-more.
 * Goods are only requested once getFenlei receives categories: it selects the first category and
 * calls getJson, and the reply replaces the goods in getData. Later pages arrive through loadmore,
 * and click either opens a goods detail screen or switches category. The rules stored by getGuize
 * feed the dialog opened from the title bar's right text.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.meltetec.dongtiyan.adapter.MianfeiAdapter;
import com.meltetec.dongtiyan.bean.GuizheBean;
import com.meltetec.dongtiyan.bean.LeftFenleiBean;
import com.meltetec.dongtiyan.bean.MianfeiBean;
import com.meltetec.dongtiyan.interfaces.IMianfeiFragment;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.MianfeiPresenter;
import com.meltetec.dongtiyan.utile.GuizheDialog;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TiyanActivity extends MVPActivity<MianfeiPresenter> implements IMianfeiFragment,UtileCallback {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.zanwuliner)
    LinearLayout zanwuliner;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Replaced in bindData by the "type" intent extra.
     */
    private String type="1";/*1为0元购 2为赏金体验*/
    private List<GuizheBean.DataBean.ListsBean> guizhelist;
    private List<MianfeiBean.DataBean.RotationBean> lunbolist;
    private List<LeftFenleiBean.DataBean> fenleilist;/*分类*/
    private List<MianfeiBean.DataBean.GoodsListBean> list;/*商品*/
    private MianfeiAdapter adapter;
    /**
     * Stays empty until getGuize runs, so a rules dialog opened earlier shows no title.
     */
    private String dialogtitle="";
    private int page=1;
    private GridLayoutManager layoutManager;
    /**
     * Set to the first category's id when categories arrive, and to the tapped category's id on a
     * category click.
     */
    private String cate_id="0";//分类id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TiyanActivity_ViewBinding looks up fanhui, title, rightimg and right_text as required
        // views, so this layout has to contain them besides the recycle, zanwuliner and refresh
        // ids the fragment binds.
        setContentView(R.layout.fragment_mianfei);
        ButterKnife.bind(this);
        rightText.setText("体验规则");
    }

    @Override
    protected MianfeiPresenter createPresenter() {
        return new MianfeiPresenter(this);
    }

    @Override
    public void bindData() {
        // The extra must be present, because the switch below throws NullPointerException on a
        // null String.
        type=getIntent().getStringExtra("type");
        guizhelist=new ArrayList<>();
        lunbolist=new ArrayList<>();
        list=new ArrayList<>();
        fenleilist=new ArrayList<>();
        layoutManager = new GridLayoutManager(this, 2);
        recycle.setLayoutManager(layoutManager);
        recycle.addItemDecoration(new SpacesItemDecoration(2, 20, true,2));
        // The adapter is given these list objects, and the callbacks below add to or refill the
        // same objects instead of assigning new ones.
        adapter=new MianfeiAdapter(this,lunbolist,fenleilist,list,this,this);
        recycle.setAdapter(adapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header positions take the whole row (both spans) and any other position takes
                // one span, giving two goods per row below the headers.
                return adapter.isHeaderView(position)?layoutManager.getSpanCount():1;
            }
        });
        //规则和title
        getPresenter().getFenlei(this,type);
        // For types "1" and "2" the rules are requested with the other number, e.g. type "1" calls
        // getGuizhe("2"). Any other type gets the brand discount title and asks for rules with its
        // own number.
        switch (type){
            case "1":
                title.setText("0元购");
                getPresenter().getGuizhe("2");
                break;
            case "2":
                title.setText("赏金体验");
                getPresenter().getGuizhe("1");
                break;
            default:
                title.setText("品牌折扣");
                getPresenter().getGuizhe(type);
                break;
        }
        shuaxin();
    }
    //刷新
    private void shuaxin() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // A refresh restarts at page 1 in the current category.
                getPresenter().getJson(TiyanActivity.this,type,page+"",cate_id);
                // The refresh spinner closes as soon as the request is issued, not when getData
                // arrives.
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the stored page, which getData and earlier loadmore calls have already
                // moved one past the last page received.
                getPresenter().loadmore(TiyanActivity.this,type,page+"",cate_id);
            }
        });
    }


    @OnClick({R.id.fanhui, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            // Before getGuize has answered, the dialog opens with an empty title and no rules.
            case R.id.right_text:
                //规则
                GuizheDialog.openDialog(this,dialogtitle,guizhelist,"tiyan");
                break;
        }
    }

    @Override
    public void getData(List<MianfeiBean.DataBean.GoodsListBean> beans, List<MianfeiBean.DataBean.RotationBean> lunbolist1) {
        // Rotation items and goods are both replaced, not appended, since this reply answers a
        // page-1 request from refresh, a category choice or getFenlei.
        lunbolist.clear();
        for(MianfeiBean.DataBean.RotationBean bean:lunbolist1){
            this.lunbolist.add(bean);
        }
        // Once page 1 arrives, page becomes 2, so the next load-more asks for page 2; after that
        // each non-empty loadmore adds one.
        page++;
        this.list.clear();
        for(MianfeiBean.DataBean.GoodsListBean bean:beans){
            this.list.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadmore(List<MianfeiBean.DataBean.GoodsListBean> beans) {
        // The footer is closed before the size check so it also stops for an empty page. An empty
        // page leaves page as it is and shows a toast saying there is no more data.
        refresh.finishLoadMore();
        if(beans.size()!=0){
            page++;
            for(MianfeiBean.DataBean.GoodsListBean bean:beans){
                this.list.add(bean);
            }
            adapter.notifyDataSetChanged();
        }else{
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
    //规则
    @Override
    public void getGuize(GuizheBean.DataBean bean) {
        // guizhelist is appended to without clearing, so each reply adds its rules after any
        // already held.
        dialogtitle=bean.getTitle();
        for(GuizheBean.DataBean.ListsBean bean1:bean.getLists()){
            guizhelist.add(bean1);
        }

    }
    //分类
    @Override
    public void getFenlei(List<LeftFenleiBean.DataBean> fenleilist1) {
        // An empty reply requests no goods at all.
        if(fenleilist1.size()!=0){
            for(int i=0;i<fenleilist1.size();i++){
                LeftFenleiBean.DataBean bean=fenleilist1.get(i);
                // Only the first category gets biao 1 and the rest get 0, matching the category
                // whose id goes into cate_id below.
                if(i==0){
                    bean.setBiao(1);
                }else {
                    bean.setBiao(0);
                }
                fenleilist.add(bean);
            }
            cate_id=fenleilist1.get(0).getId()+"";
            page=1;
            getPresenter().getJson(this,type,page+"",cate_id);
        }
    }
    
    //itemclick
    @Override
    public void click(View view, int position) {
        // Dispatches on the clicked view's id: a goods cell (linear) opens its detail, and a click
        // reported with the recycle id selects a category and reloads page 1.
        switch (view.getId()){
            case R.id.linear:
                Intent intent=new Intent(this, TiyanShangpinMsgActivity.class);
                // In this case position indexes list; in the recycle case below it indexes
                // fenleilist.
                intent.putExtra("goodsid",list.get(position).getGoods_id()+"");
                intent.putExtra("shopid",list.get(position).getShop_id());
                startActivity(intent);

                break;
            case R.id.recycle:
                page=1;
                // getData then replaces the goods with those of the new category.
                cate_id=fenleilist.get(position).getId()+"";
                getPresenter().getJson(this,type,page+"",cate_id);
                break;
        }
    }
}
