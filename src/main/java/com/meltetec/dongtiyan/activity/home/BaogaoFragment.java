/*
 * Shows a two-column staggered list of items loaded page by page through TiyanListPresenter, and
 * opens a detail screen when one is tapped. bindData sets up the grid, the spacing and an adapter
 * over a shared list, requests page 1, and registers a load-more listener that asks for the
 * current page. The presenter answers through getData, which replaces the list, or loadmore, which
 * appends to it; both advance page only when items arrived, and hideProgress closes the load-more
 * footer. Views are bound by ButterKnife in onCreateView and released in onDestroyView.
 */
package com.meltetec.dongtiyan.activity.home;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanMsgActivity;
import com.meltetec.dongtiyan.adapter.TiyanListAdapter;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.bean.MytiyanBean;
import com.meltetec.dongtiyan.interfaces.IMytiyan;
import com.meltetec.dongtiyan.presenter.TiyanListPresenter;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class BaogaoFragment extends MVPsFragment<TiyanListPresenter> implements IMytiyan, UtileCallback {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private View view;
    private Unbinder unbinder;
    private StaggeredGridLayoutManager layoutManager;
    private TiyanListAdapter adapter;
    private List<MytiyanBean.DataBean> list;
    /**
     * Next page number to request; it starts at 1 and is bumped only after a non-empty page is
     * shown, so an empty or failed response leaves it on the same page.
     */
    private int page = 1;
    private String goodsid;
    private int type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_baogao, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void bindData() {
        // The adapter is built over this same list object, so later code changes it in place
        // rather than replacing it.
        list = new ArrayList<>();
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycle.setLayoutManager(layoutManager);

        recycle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int index = layoutParams.getSpanIndex();
                // Span 0 gets 20 left and 10 right, and span 1 gets 10 left and 20 right, so both
                // outer edges have 20 and the gap between the columns is 10 + 10 = 20.
                if (index % 2 == 0) {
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
        adapter = new TiyanListAdapter(getContext(), R.layout.home_item, list, this);
        recycle.setAdapter(adapter);
        page = 1;
        getPresenter().getJson(getContext(), "1", "", page + "");
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                getPresenter().loadmore(getContext(), "1", "", page + "");
                // The footer stays open until the data arrives through loadmore.
            }

        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected TiyanListPresenter createPresenter() {
        return new TiyanListPresenter(this);
    }

    @Override
    public void getData(List<MytiyanBean.DataBean> list) {
        // Copied item by item because the adapter holds this.list; assigning the parameter to the
        // field would leave the adapter showing the old list.
        this.list.clear();
        if (list.size() != 0) {
            for (MytiyanBean.DataBean i : list) {
                this.list.add(i);
            }
            page++;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadmore(List<MytiyanBean.DataBean> list) {
        // refresh is null once unbind has run, so a response that arrives after the view is
        // destroyed skips the footer call.
        if (refresh != null) {
            refresh.finishLoadMore();
        }
        if (list.size() == 0) {
            Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
        } else {
            for (MytiyanBean.DataBean i : list) {
                this.list.add(i);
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
        if (refresh != null) {
            refresh.finishLoadMore();
        }
    }

    @Override
    public void click(View view, int posotion) {
        Intent intent = new Intent(getContext(), TiyanMsgActivity.class);
        // The position indexes the same list the adapter shows, so it matches the tapped item; the
        // id is passed on as a string extra.
        intent.putExtra("id", list.get(posotion).getId() + "");
        startActivity(intent);
    }
}
