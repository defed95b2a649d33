/*
 * Shows a two-column goods grid with a banner header, loaded page by page through LegouPresenter.
 * The grid is sorted by one of three tabs and filtered by a category picked in a right-hand
 * drawer. bindData styles the status bar, runs initData and watches scrolling to show the tab row
 * lineheads once the header leaves the screen. Every tab change, refresh or confirmed filter
 * resets page to 1 and calls getData with tabs and cat_id1. Results come back through getData,
 * which replaces the lists, or loadmore, which appends. page rises after each getData reply and
 * each non-empty loadmore reply.
 */
package com.meltetec.dongtiyan.activity.home.legou;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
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
import com.meltetec.dongtiyan.adapter.LegouAdapter;
import com.meltetec.dongtiyan.bean.LeftFenleiBean;
import com.meltetec.dongtiyan.bean.LegouBean;
import com.meltetec.dongtiyan.interfaces.ILegouActivity;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.LegouPresenter;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.SpacesItemDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 乐购的Activity
 */
public class LegouActivity extends MVPActivity<LegouPresenter> implements ILegouActivity, UtileCallback {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rela)
    RelativeLayout rela;
    @BindView(R.id.lineheads)
    LinearLayout lineheads;
    @BindView(R.id.tvall)
    TextView tvall;
    @BindView(R.id.tvnew)
    TextView tvnew;
    @BindView(R.id.tvxiao)
    TextView tvxiao;
    @BindView(R.id.tvprice)
    TextView tvprice;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.draw)
    DrawerLayout draw;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private LegouAdapter adapter;
    private List<LegouBean.DataBean.GoodsListBean> legoulist;
    private List<LegouBean.DataBean.RotationBean> bannerlist;
    private List<LeftFenleiBean.DataBean> fenleilist;
    private int i = 0;
    /**
     * Next page to request: set to 1 before each getData call and raised by one after the reply.
     */
    private int page = 1;//页数
    /**
     * Sort tab sent with each request: 0 from the all views, 1 from new, 2 from xiao. It is
     * static, so it outlives this screen and is shared by every instance; initData sets it back to
     * 1.
     */
    public static int tabs = 1;//哪个开始

    @BindView(R.id.queren)
    Button queren;
    @BindView(R.id.shoptag)
    TagFlowLayout shoptag;
    /**
     * Rebuilt from fenleilist each time the drawer opens, so categories that arrived later show
     * up.
     */
    private TagAdapter tagAdapter;
    /**
     * 0 until a category tag is picked. It is sent with getData, and loadmore sends it again.
     */
    private int cat_id1 = 0;//筛选的cat_id1
    /**
     * Kept so the span lookup and the scroll listener can reach the grid's span count and first
     * child.
     */
    private GridLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legou);
        ButterKnife.bind(this);
    }

    private void initData() {
        // Reset because the static value may still hold the tab from an earlier visit.
        tabs = 1;
        layoutManager = new GridLayoutManager(this, 2);
        recycle.setLayoutManager(layoutManager);
        recycle.addItemDecoration(new SpacesItemDecoration(2, 20, true, 2));
        legoulist = new ArrayList<>();
        bannerlist = new ArrayList<>();
        fenleilist = new ArrayList<>();
        // The callback handles clicks raised inside the adapter: a goods cell opens its detail
        // page, and the header's tab views repeat the handlers of the tab row below.
        adapter = new LegouAdapter(this, legoulist, bannerlist, new LegouAdapter.Callback() {
            @Override
            public void click(View v, int pos) {
                switch (v.getId()) {
                    case R.id.linear:
                        Intent intent2 = new Intent(LegouActivity.this, LegoushopmsgActivity.class);
                        intent2.putExtra("goodsid", legoulist.get(pos).getGoods_id());
                        intent2.putExtra("shopid", legoulist.get(pos).getShop_id());
                        // Goods opened from the grid are always sent with goods_type 1.
                        intent2.putExtra("goods_type", "1");
                        startActivity(intent2);
                        break;
                    case R.id.all:
                        page = 1;
                        tabs = 0;
                        getPresenter().getData(page, "" + tabs, "" + cat_id1);
                        break;
                    case R.id.news:
                        page = 1;
                        tabs = 1;
                        getPresenter().getData(page, "" + tabs, "" + cat_id1);
                        break;
                    case R.id.xiao:
                        page = 1;
                        tabs = 2;
                        getPresenter().getData(page, "" + tabs, "" + cat_id1);
                        break;
                    case R.id.price:
                        tagAdapter = new TagAdapter<LeftFenleiBean.DataBean>(fenleilist) {
                            @Override
                            public View getView(FlowLayout parent, int i, LeftFenleiBean.DataBean bean) {
                                TextView inflate = (TextView) LayoutInflater.from(LegouActivity.this).inflate(R.layout.pop_saiitem, shoptag, false);
                                inflate.setText(bean.getName());
                                return inflate;
                            }

                            @Override
                            public boolean setSelected(int position, LeftFenleiBean.DataBean dataBean) {
                                return super.setSelected(position, dataBean);
                            }
                        };
                        shoptag.setAdapter(tagAdapter);
                        // Locked closed, the user can't swipe the drawer open, while openDrawer
                        // still opens it from code.
                        draw.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        draw.openDrawer(Gravity.RIGHT);

                        break;

                }

            }
        }, this);

        recycle.setAdapter(adapter);
        shoptag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Set on a tap that selects the tag; a tap that deselects it goes back to all.
                if (shoptag.getSelectedList().contains(position)) {
                    cat_id1 = fenleilist.get(position).getId();
                } else {
                    cat_id1 = 0;
                }
                return false;
            }
        });

        // Header cells fill the whole row of two; goods cells take one column each.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.isHeaderView(position)) {
                    return layoutManager.getSpanCount();
                }
                return 1;

            }
        });
        // First load: page 1, tab 1 and no category. The categories are fetched separately and
        // added to fenleilist when they arrive.
        getPresenter().getData(page, "" + tabs, "" + cat_id1);
        getPresenter().getFenlei(this);
        shuaxin();
    }

    @Override
    protected LegouPresenter createPresenter() {
        return new LegouPresenter(this);
    }


    //获取数据
    @Override
    public void getData(List<LegouBean.DataBean.GoodsListBean> goods_list, List<LegouBean.DataBean.RotationBean> rotation) {
        // The adapter gets the current tab and the four tab views before the rows change.
        adapter.setColors(tabs, tvall, tvnew, tvxiao, tvprice);
        // Both lists are cleared and refilled, and page rises even if goods_list is empty.
        // Example: an empty reply to page 1 leaves a blank grid and page at 2.
        bannerlist.clear();
        legoulist.clear();
        for (LegouBean.DataBean.RotationBean listBean : rotation) {
            bannerlist.add(listBean);
        }

        for (LegouBean.DataBean.GoodsListBean bean : goods_list) {

            legoulist.add(bean);
        }
        adapter.notifyDataSetChanged();
        page++;
    }

    //加载更多
    @Override
    public void loadmore(List<LegouBean.DataBean.GoodsListBean> goods_list) {
        // The load-more spinner stops before the result is checked, whatever the result holds.
        refresh.finishLoadMore();
        if (goods_list.size() == 0) {
            Toast.makeText(this, "暂无更多数据", Toast.LENGTH_SHORT).show();
        } else {
            for (LegouBean.DataBean.GoodsListBean runsListBean : goods_list) {
                legoulist.add(runsListBean);
            }
            adapter.notifyDataSetChanged();
            page++;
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

    //分类列表
    @Override
    public void getFenlei(List<LeftFenleiBean.DataBean> dataBeans) {
        // Categories are appended to fenleilist, which the drawer's tag adapters read when they
        // are built.
        if (dataBeans.size() != 0) {
            for (int i = 0; i < dataBeans.size(); i++) {
                LeftFenleiBean.DataBean listBean = dataBeans.get(i);
                fenleilist.add(listBean);
            }

        }
    }


    @Override
    public void bindData() {
        // ImmersionBar styles the status bar with dark text and fits the toolbar beneath it;
        // keyboardEnable lets it adjust for the soft keyboard.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.toolbar)
                .keyboardEnable(true)
                .init();
        // initData runs from here, not from onCreate, so the grid and the first request are set up
        // when bindData runs.
        initData();
        //监听滑动状态
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The adapter position of the first attached child is checked: 0 hides the tab
                // row, 1 or more shows it.
                if (layoutManager.getPosition(layoutManager.getChildAt(0)) >= 1) {
                    lineheads.setVisibility(View.VISIBLE);
                } else {
                    lineheads.setVisibility(View.GONE);

                }

            }
        });


    }

    //刷新
    private void shuaxin() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh keeps the current tab and category and only resets page; the spinner
                // is closed at once.
                page = 1;
                getPresenter().getData(page, "" + tabs, "" + cat_id1);
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The presenter adds the category filter of the last getData to page and tab.
                getPresenter().loadmore(page, "" + tabs);
            }
        });
    }

    /**
     * Handles the back arrow, the search bar, the tab row and the drawer's confirm button.
     */
    @OnClick({R.id.fanhui, R.id.tvall, R.id.tvnew, R.id.tvxiao, R.id.tvprice, R.id.queren, R.id.rela})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.rela:
                startActivity(new Intent(this, LegouSouActivity.class));
                break;
            case R.id.tvall:
                page = 1;
                tabs = 0;
                getPresenter().getData(page, "" + tabs, "" + cat_id1);
                break;
            case R.id.tvnew:
                page = 1;
                tabs = 1;
                getPresenter().getData(page, "" + tabs, "" + cat_id1);
                break;
            // Unlike the header's drawer, this one also sets cat_id1 in setSelected, as soon as a
            // tag is selected.
            case R.id.tvprice:
                tagAdapter = new TagAdapter<LeftFenleiBean.DataBean>(fenleilist) {
                    @Override
                    public View getView(FlowLayout parent, int i, LeftFenleiBean.DataBean bean) {
                        TextView inflate = (TextView) LayoutInflater.from(LegouActivity.this).inflate(R.layout.pop_saiitem, shoptag, false);
                        inflate.setText(bean.getName());
                        return inflate;
                    }

                    @Override
                    public boolean setSelected(int position, LeftFenleiBean.DataBean dataBean) {
                        cat_id1 = dataBean.getId();
                        return super.setSelected(position, dataBean);
                    }
                };
                shoptag.setAdapter(tagAdapter);
                draw.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                draw.openDrawer(Gravity.RIGHT);

                break;
            case R.id.tvxiao:

                page = 1;
                tabs = 2;
                getPresenter().getData(page, "" + tabs, "" + cat_id1);
                break;
            // Confirming keeps the current tab, sends cat_id1 with page 1 and closes the drawer.
            case R.id.queren:
                //确认筛选结果
                page = 1;
                getPresenter().getData(page, "" + tabs, "" + cat_id1);
                draw.closeDrawers();

                break;
        }
    }

    /**
     * Required by UtileCallback; this activity is passed as that callback to the adapter and to
     * getFenlei, and does nothing here.
     */
    @Override
    public void click(View v, int pos) {
    }
}
