/*
 * Shows records fetched page by page through the presenter in a two-column staggered grid, with
 * pull-to-refresh, load-more and a placeholder when a reload returns nothing. bindData turns the
 * fragment's "type" argument into the query type, builds the list and adapter, and asks for page
 * 1. onResume, refresh and load-more call the presenter again with the current type and page. The
 * presenter answers through getData, which replaces the shared list, or loadmore, which appends to
 * it, and both keep page at the next page to request. Tapping an item opens one of two activities,
 * chosen by the item's status.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.FabuActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanMsgActivity;
import com.meltetec.dongtiyan.adapter.MytiyanBaogaoAdapter;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.bean.MytiyanBean;
import com.meltetec.dongtiyan.interfaces.IMytiyan;
import com.meltetec.dongtiyan.presenter.MytiyanPresenter;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class MytiyanBaogaoFragment extends MVPsFragment<MytiyanPresenter> implements IMytiyan, UtileCallback {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.zanwuliner)
    LinearLayout zanwuliner;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Holds the same list object as the fragment, so getData and loadmore change that list in
     * place and then notify, rather than passing a new list.
     */
    private MytiyanBaogaoAdapter adapter;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Page number sent with the next request; it is reset to 1 before each full reload and set to
     * 2 after a non-empty first page.
     */
    private int page = 1;
    /**
     * Query type sent to the presenter, derived in bindData; it stays 0 when the argument is
     * outside 0 to 3.
     */
    int type;
    private Unbinder unbinder;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mytiyan_baogao, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getPresenter().getJson(getContext(), "" + type, "" + page);
    }

    @Override
    protected void bindData() {
        // Requires the fragment to have been given arguments. The mapping is not one to one:
        // argument 0 sends "3", 1 sends "0", 2 sends "2" and 3 sends "1".
        int type1 = getArguments().getInt("type");
        switch (type1) {
            case 0:
                type = 3;
                break;
            case 1:
                type = 0;
                break;
            case 2:
                type = 2;
                break;
            case 3:
                type = 1;
                break;
        }
        // Two columns that stack items vertically, each column filling independently.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        recycle.setLayoutManager(layoutManager);
        recycle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With 10 px on every side, adjacent items end up 20 px apart and the grid edge
                // gets 10 px.
                outRect.top = 10;    //设置上下左右的间距
                outRect.bottom = 10;
                outRect.left = 10;
                outRect.right = 10;
            }
        });
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //解决瀑布流加载时跳动
                layoutManager.invalidateSpanAssignments();
            }
        });
        // The list must exist before the adapter is built, because the adapter keeps this exact
        // reference.
        list = new ArrayList<>();
        adapter = new MytiyanBaogaoAdapter(getContext(), R.layout.home_item, list, this);
        recycle.setAdapter(adapter);
        //初始
        getPresenter().getJson(getContext(), "" + type, "" + page);


        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getPresenter().getJson(getContext(), "" + type, "" + page);
                // Closes the header after a fixed 1000 ms delay, whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the current page, which getData or loadmore has already moved past the
                // last page shown.
                getPresenter().loadmore(getContext(), "" + type, "" + page);

                refreshLayout.finishLoadMore(1000);
            }
        });
    }


    @Override
    protected MytiyanPresenter createPresenter() {
        return new MytiyanPresenter(this);
    }

    /**
     * Backing list shared with the adapter; it is created in bindData before any response can
     * arrive.
     */
    private List<MytiyanBean.DataBean> list;

    @Override
    public void getData(List<MytiyanBean.DataBean> data) {
        // Cleared even when the response is empty, so an empty reload leaves nothing behind the
        // placeholder.
        list.clear();
        if (data.size() == 0) {
            recycle.setVisibility(View.GONE);
            zanwuliner.setVisibility(View.VISIBLE);
        } else {
            recycle.setVisibility(View.VISIBLE);
            zanwuliner.setVisibility(View.GONE);
            for (MytiyanBean.DataBean maps : data) {
                list.add(maps);
            }
            // Page 1 has just loaded, so the next load-more asks for 2. It is set rather than
            // incremented, so repeated reloads always land on 2.
            page = 2;
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void loadmore(List<MytiyanBean.DataBean> data) {
        // An empty page only shows a toast and leaves page unchanged, so the next pull asks for
        // the same page again.
        if (data.size() == 0) {
            Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
        } else {
            for (MytiyanBean.DataBean beans : data) {
                list.add(beans);
            }

            adapter.notifyDataSetChanged();
            // For example, after page 2 is appended, page becomes 3.
            page++;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view fields bound in onCreateView; the binding throws if unbind is called a
        // second time.
        unbinder.unbind();
    }

    @Override
    public void click(View v, int position) {
        // Status 1 opens FabuActivity with the goods id, order number and record id as strings.
        // Status 2 opens TiyanMsgActivity with only the id. Any other status does nothing.
        switch (list.get(position).getStatus()) {
            case 1:

                Intent intent1 = new Intent(getContext(), FabuActivity.class);
                intent1.putExtra("goodsid", "" + list.get(position).getGoods_id());
                intent1.putExtra("ordernum", list.get(position).getOrder_sn());
                intent1.putExtra("id", "" + list.get(position).getId());
                startActivity(intent1);
                break;
            case 2:
                Intent intent = new Intent(getContext(), TiyanMsgActivity.class);
                intent.putExtra("id", "" + list.get(position).getId());
                startActivity(intent);
                break;
        }
    }
}
