/*
 * Shows a two-column staggered grid of entries fetched page by page, with pull-to-refresh and
 * pull-up loading. onCreate builds the list, the layout manager, the cell spacing and the adapter.
 * bindData reads the type and goods id from the intent, sets the title, requests page 1 and
 * installs both refresh listeners. The presenter answers through getData for a fresh load and
 * through loadmore for an appended page. Both methods edit the list the adapter renders and
 * advance the page counter, and tapping a cell opens the detail screen for that entry's id.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.adapter.TiyanListAdapter;
import com.meltetec.dongtiyan.bean.MytiyanBean;
import com.meltetec.dongtiyan.interfaces.IMytiyan;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.TiyanListPresenter;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class TiyanListActivity extends MVPActivity<TiyanListPresenter> implements IMytiyan, UtileCallback {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.zanwuliner)
    LinearLayout zanwuliner;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private StaggeredGridLayoutManager layoutManager;
    private TiyanListAdapter adapter;
    /**
     * The adapter is given this same instance, so getData and loadmore change what is shown by
     * editing it in place and then notifying the adapter.
     */
    private List<MytiyanBean.DataBean> list;

    /**
     * Read from the intent extra "type", defaulting to 1; it picks the title and is sent with
     * every request as a string.
     */
    private int type;
    private String goodsid;
    /**
     * Next page to request: starts at 1, is reset to 1 on refresh, and advances only when a
     * response carries at least one item.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiyan_list);
        ButterKnife.bind(this);


        list = new ArrayList<>();
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycle.setLayoutManager(layoutManager);
        // Pixel spacing per cell: the left column gets 20 left and 10 right, the right column 10
        // left and 20 right, so both outer edges and the 10+10 gap between columns each come to
        // 20; 10 above and below gives 20 between rows.
        recycle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // With two spans, getSpanIndex is 0 or 1, so this only tells the left column from
                // the right.
                if (p.getSpanIndex() % 2 == 0) {
                    outRect.left = 20;
                    outRect.right = 10;
                } else {
                    outRect.left = 10;
                    outRect.right = 20;
                }
                outRect.top = 10;
                outRect.bottom = 10;
            }
        });
        // The activity is passed as the UtileCallback, so taps on items come back to click.
        adapter = new TiyanListAdapter(this, R.layout.home_item, list, this);
        recycle.setAdapter(adapter);
    }

    @Override
    public void bindData() {
        type = getIntent().getIntExtra("type", 1);
        goodsid = getIntent().getStringExtra("goodsid");
        // Any type other than 1 selects the second title.
        if (type == 1) {
            title.setText("社交专区");
        } else {
            title.setText("体验报告");
        }
        // Type and page are turned into strings with "" + because the presenter takes strings;
        // goodsid is null if the extra was absent.
        getPresenter().getJson(this, "" + type, goodsid, "" + page);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over from page 1; getData then clears the list before refilling
                // it.
                page = 1;
                getPresenter().getJson(TiyanListActivity.this, "" + type, goodsid, "" + page);
                // Closes the refresh header after a 1000 ms delay, whenever the response arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the current page, which already points past the last page loaded; only
                // loadmore moves the counter, and only once items arrive.
                getPresenter().loadmore(TiyanListActivity.this, "" + type, goodsid, "" + page);
            }
        });
    }

    @Override
    protected TiyanListPresenter createPresenter() {
        return new TiyanListPresenter(this);
    }


    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getData(List<MytiyanBean.DataBean> mytiyanBeans) {
        // Clearing first makes a refresh replace the rows rather than append to them; an empty
        // answer shows the placeholder layout and hides the grid.
        list.clear();
        if (mytiyanBeans.size() == 0) {
            zanwuliner.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
        } else {
            zanwuliner.setVisibility(View.GONE);
            recycle.setVisibility(View.VISIBLE);
            for (MytiyanBean.DataBean mytiyanBean : mytiyanBeans) {
                list.add(mytiyanBean);
            }
            // Example: a first load of page 1 with items leaves page at 2, so the next pull-up
            // requests page 2.
            page++;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadmore(List<MytiyanBean.DataBean> mytiyanBeans) {
        // Stops the load-more footer whether or not items came back.
        refresh.finishLoadMore();
        // An empty page leaves page unchanged, so a later pull-up asks for the same page again.
        if (mytiyanBeans.size() == 0) {
            Toast.makeText(TiyanListActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
        } else {
            for (MytiyanBean.DataBean mytiyanBean : mytiyanBeans) {
                list.add(mytiyanBean);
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

    @Override
    public void click(View view, int position) {
        Intent intent = new Intent(TiyanListActivity.this, TiyanMsgActivity.class);
        // position indexes the shared list, so it matches the adapter's row; the id is converted
        // to a string extra.
        intent.putExtra("id", list.get(position).getId() + "");
        startActivity(intent);
    }
}
