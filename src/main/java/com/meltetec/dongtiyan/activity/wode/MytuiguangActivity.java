/*
 * Shows user entries in a single-column paged list, with a back button, pull-to-refresh, load-more
 * and an empty placeholder. bindData sets the title, wires the list and adapter, requests the
 * current page and installs the refresh listeners through shuaxin. Results come back through
 * getData, which replaces the list, and loadmore, which appends to it. Both advance page only on
 * non-empty data, so the next load-more asks for the page after the last one shown.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.meltetec.dongtiyan.adapter.MytuiguangAdapter;
import com.meltetec.dongtiyan.bean.MytuiguangBean;
import com.meltetec.dongtiyan.interfaces.IMytuiguang;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.MytuiguangPrasenter;

import java.util.ArrayList;
import java.util.List;

public class MytuiguangActivity extends MVPActivity<MytuiguangPrasenter> implements IMytuiguang {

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
    /**
     * Holds the same list object as the activity, so items are changed in place and then notified.
     */
    private MytuiguangAdapter adapter;
    /**
     * Starts at 1, as pull-to-refresh does; getData then moves it to the page load-more asks for.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mytuiguang);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set.
        ButterKnife.bind(this);
    }

    @Override
    protected MytuiguangPrasenter createPresenter() {
        return new MytuiguangPrasenter(this);
    }

    @OnClick({R.id.fanhui})
    public void onViewClicked() {
        finish();
    }

    /**
     * Assigned in bindData; getData and loadmore use it without a null check.
     */
    private List<MytuiguangBean.DataBean.UsersBean> list;

    @Override
    public void onError() {

    }

    @Override
    public void getData(List<MytuiguangBean.DataBean.UsersBean> data) {
        // An empty result only switches to the placeholder: the list keeps its old items and page
        // is not advanced.
        if (data.size() == 0) {
            recycle.setVisibility(View.GONE);
            zanwuliner.setVisibility(View.VISIBLE);
        } else {
            list.clear();
            recycle.setVisibility(View.VISIBLE);
            zanwuliner.setVisibility(View.GONE);
            for (MytuiguangBean.DataBean.UsersBean maps : data) {
                list.add(maps);
            }
            adapter.notifyDataSetChanged();
            // For example, a refresh sets page to 1 and a non-empty result then makes it 2, the
            // page load-more asks for next.
            page++;
        }
    }

    @Override
    public void loadmore(List<MytuiguangBean.DataBean.UsersBean> data) {
        // The footer is closed before the data check, so it stops spinning on empty pages too.
        refresh.finishLoadMore();
        if (data.size() == 0) {
            Toast.makeText(MytuiguangActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
        } else {
            // Advanced only when data arrives, so an empty page is requested again on the next
            // pull.
            page++;
            for (MytuiguangBean.DataBean.UsersBean maps : data) {
                list.add(maps);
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
    public void refreshNone() {

    }

    @Override
    public void bindData() {
        title.setText("我的推广");
        recycle.setLayoutManager(new LinearLayoutManager(MytuiguangActivity.this));
        list = new ArrayList<>();
        adapter = new MytuiguangAdapter(this, R.layout.tuiguang_item, list);
        recycle.setAdapter(adapter);
        //初始
        getPresenter().getJson(this, "" + page);
        shuaxin();
    }

    /**
     * 刷新加载更多
     */
    private void shuaxin() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getPresenter().getJson(MytuiguangActivity.this, "" + page);
                // Called right after the request is sent, so the header closes without waiting for
                // the response.
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The footer is not closed here; loadmore or hideProgress closes it.
                getPresenter().loadmore(MytuiguangActivity.this, "" + page);
            }
        });
    }
}
