/*
 * Shows a two-column grid of goods under a full-width header, loaded page by page through
 * QuanfanPresenter. Every request shares page and the static tabs value. A tab change or
 * pull-to-refresh resets page to 1 and calls getJson, load-more sends the current page, and each
 * reply that contains goods increments page. The sort choice comes either from the activity's own
 * tab views or from the adapter through the UtileCallback click. The rule book is fetched once in
 * bindData and shown in GuizheDialog when righttext is tapped.
 */
package com.meltetec.dongtiyan.activity.home.quanfan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanmsgActivity;
import com.meltetec.dongtiyan.bean.GuizheBean;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.utile.GuizheDialog;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class QuanfanListActivity extends MVPActivity<QuanfanPresenter> implements IQuanfan, UtileCallback{


    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.righttext)
    TextView righttext;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lineheads)
    LinearLayout lineheads;
    @BindView(R.id.tvall)
    TextView tvall;
    @BindView(R.id.tvnew)
    TextView tvnew;
    @BindView(R.id.tvxiao)
    TextView tvxiao;
    @BindView(R.id.tvsai)
    TextView tvsai;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private GridLayoutManager layoutManager;
    /**
     * Passed to the adapter at construction and afterwards changed only in place (clear and add),
     * never reassigned, before each notifyDataSetChanged.
     */
    private List<QuanfanListBean.DataBean.GoodsListBean> list;
    private List<QuanfanListBean.DataBean.RotationBean> bannerbeanlist;
    /**
     * Holds the next page to request. It is 1 after a reset and grows only when a reply has goods.
     * For example, the first load sends 1, a reply with goods sets 2, and a later pull-up sends 2.
     */
    private int page = 1;
    /**
     * Static, so one value spans every instance, which is why bindData sets it back to 1. The
     * values 0 to 3 correspond to tvall, tvnew, tvxiao and tvsai.
     */
    public static int tabs = 1;
    /**
     * Keeps its initial value until getGuize runs; tapping righttext earlier opens the dialog with
     * that title and an empty rule list.
     */
    private String dialogtitle = "";
    /**
     * Filled only by getGuize, which appends entries and never clears them.
     */
    private List<GuizheBean.DataBean.ListsBean> guizhelist;
    private QuanfanListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pingou);
        ButterKnife.bind(this);
    }

    @Override
    protected QuanfanPresenter createPresenter() {
        return new QuanfanPresenter(this);
    }

    @Override
    public void bindData() {
        // Reset here because the static field can still hold the choice from an earlier visit.
        tabs = 1;
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.toolbar).keyboardEnable(true).init();
        guizhelist = new ArrayList<>();
        list = new ArrayList<>();
        bannerbeanlist = new ArrayList<>();
        layoutManager = new GridLayoutManager(this, 2);
        recycle.addItemDecoration(new SpacesItemDecoration(2, 20, true, 2));
        recycle.setLayoutManager(layoutManager);
        adapter = new QuanfanListAdapter(this, list, bannerbeanlist, this, this);
        recycle.setAdapter(adapter);
        // Header positions span every column and goods cells take one. With a span count of 2, the
        // header fills a row and goods sit two per row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return adapter.isHeaderView(i) ? layoutManager.getSpanCount() : 1;
            }
        });
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // lineheads is shown once the first visible child is at adapter position 1 or
                // later, meaning position 0 has scrolled off, and is hidden again when position 0
                // returns.
                if (layoutManager.getPosition(layoutManager.getChildAt(0)) >= 1) {
                    lineheads.setVisibility(View.VISIBLE);
                } else {
                    lineheads.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The rule book (type "4") and the first goods page are requested independently, and each
        // reply updates separate state.
        getPresenter().getGuizhe("4");
        getPresenter().getJson(page+"",tabs+"");

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getPresenter().getJson(page+"",tabs+"");
                // finishRefresh runs right after the request is sent, not when the reply arrives,
                // so the refresh indicator closes before the new data appears.
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is not reset here; it holds the value left by the last reply with goods, so
                // load-more asks for the page after the last one received.
                getPresenter().loadmore(page+"",tabs+"");
            }
        });
    }

    @OnClick({R.id.fanhui, R.id.righttext, R.id.relative, R.id.tvall, R.id.tvnew, R.id.tvxiao, R.id.tvsai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.righttext:
                GuizheDialog.openDialog(this, dialogtitle,guizhelist,"tiyan");
                break;
            case R.id.relative:
                startActivity(new Intent(QuanfanListActivity.this, QuanfanSouActivity.class));
                break;
            // Every tab case keeps the same order: reset page to 1 so getJson fetches the first
            // page, set tabs, restyle the four tab views, then request.
            case R.id.tvall:
                page = 1;
                tabs = 0;
                adapter.setColors(tabs,tvall,tvnew,tvxiao,tvsai);
                getPresenter().getJson(page+"",tabs+"");
                break;
            case R.id.tvnew:
                page = 1;
                tabs = 1;
                adapter.setColors(tabs,tvall,tvnew,tvxiao,tvsai);
                getPresenter().getJson(page+"",tabs+"");
                break;
            case R.id.tvxiao:
                page = 1;
                tabs = 2;
                adapter.setColors(tabs,tvall,tvnew,tvxiao,tvsai);
                getPresenter().getJson(page+"",tabs+"");
                break;
            case R.id.tvsai:
                page = 1;
                tabs = 3;
                adapter.setColors(tabs,tvall,tvnew,tvxiao,tvsai);
                getPresenter().getJson(page+"",tabs+"");
                break;
        }
    }

    @Override
    public void getJson(List<QuanfanListBean.DataBean.GoodsListBean> goods, List<QuanfanListBean.DataBean.RotationBean> rotation) {
        // Colors are applied on every reply, so the tab views match tabs even when the change came
        // through the adapter's click, which does not call setColors.
        adapter.setColors(tabs,tvall,tvnew,tvxiao,tvsai);
        // An empty result clears the goods list and keeps the page. Switching to a tab with no
        // goods shows an empty list.
        if (goods.size()!=0){
            // Goods and rotation items are replaced, not appended, so nothing from an earlier tab
            // or page remains.
            list.clear();
            bannerbeanlist.clear();
            for (QuanfanListBean.DataBean.GoodsListBean bean : goods) {
                list.add(bean);
            }
            for (QuanfanListBean.DataBean.RotationBean bean : rotation) {
                bannerbeanlist.add(bean);
            }
            // After a first page with goods, page goes from 1 to 2, so the next load-more asks for
            // page 2.
            page++;
            adapter.notifyDataSetChanged();
        } else {
            list.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadmore(List<QuanfanListBean.DataBean.GoodsListBean> goods) {
        // Runs on every loadmore reply, empty or not, so the load-more footer is closed before the
        // list is touched.
        refresh.finishLoadMore();
        if (goods.size()!=0){
            for (QuanfanListBean.DataBean.GoodsListBean bean : goods) {
                list.add(bean);
            }
            page++;
            adapter.notifyDataSetChanged();
        }else {
            // For an empty page, only a toast is shown and page stays the same, so a later pull
            // asks for the same page again.
            Toast.makeText(QuanfanListActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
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
    public void getGuize(GuizheBean.DataBean data) {
        dialogtitle = data.getTitle();
        // Entries are appended to guizhelist; bindData is the only place that requests the rules.
        for (GuizheBean.DataBean.ListsBean listsBean : data.getLists()) {
            guizhelist.add(listsBean);
        }
    }

    /**
     * Called by the adapter with the tapped view and a position. The sort ids repeat the tab logic
     * without setColors and rely on getJson to restyle the tabs, while R.id.linear opens
     * DuihuanmsgActivity.
     */
    @Override
    public void click(View v,int i) {
        switch (v.getId()){
            case R.id.news:
                page = 1;
                tabs = 1;
                getPresenter().getJson(page+"",tabs+"");
                break;
            case R.id.all:
                page = 1;
                tabs = 0;
                getPresenter().getJson(page+"",tabs+"");
                break;
            case R.id.xiao:
                page = 1;
                tabs = 2;
                getPresenter().getJson(page+"",tabs+"");
                break;
            case R.id.price:
                page = 1;
                tabs = 3;
                getPresenter().getJson(page+"",tabs+"");
                break;
            case R.id.linear:
                Intent intent = new Intent(QuanfanListActivity.this, DuihuanmsgActivity.class);
                // i indexes list directly, so the position passed in must be an index into list.
                intent.putExtra("goodsid", list.get(i).getGoods_id());
                intent.putExtra("shopid", list.get(i).getShop_id());
                // goods_type is always "2" for goods opened from this screen.
                intent.putExtra("goods_type", "2");
                startActivity(intent);
                break;
        }
    }
}
