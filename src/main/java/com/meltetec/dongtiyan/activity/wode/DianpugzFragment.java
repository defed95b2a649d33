/*
 * Shows a paged list of followed shops. It fills a RecyclerView from presenter callbacks and opens
 * a shop's page when a row is tapped. The first request and each pull-to-refresh ask for page 1,
 * and getData replaces the list with the result. Each load-more asks for the current page, and
 * lodemore appends the result. Both callbacks move page forward only when rows arrive, so a
 * request that returns nothing is asked again on the next pull.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.dianpu.DianpuActivity;
import com.meltetec.dongtiyan.adapter.DianpugzAdapter;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.bean.DianpuzgBean;
import com.meltetec.dongtiyan.interfaces.IDianpugz;
import com.meltetec.dongtiyan.itemclick.Callbacks;
import com.meltetec.dongtiyan.presenter.DianpugzPresenter;

import java.util.ArrayList;
import java.util.List;

public class DianpugzFragment extends MVPsFragment<DianpugzPresenter> implements IDianpugz {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    private View view;
    /**
     * Backing list shared with the adapter; it is changed in place and then followed by
     * notifyDataSetChanged, so the adapter must keep this same instance.
     */
    private List<DianpuzgBean.DataBean> list;
    /**
     * Next page number to request, sent as a string. It starts at 1 and goes up by one after each
     * non-empty result.
     */
    private int page = 1;
    private DianpugzAdapter adapter;
    private Unbinder unbinder;
    @BindView(R.id.linearkong)
    LinearLayout linearkong;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dianpugz, container, false);
        // Fills the @BindView fields from the inflated view; the Unbinder is kept so onDestroy can
        // clear them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected DianpugzPresenter createPresenter() {
        return new DianpugzPresenter(this);
    }

    @Override
    protected void bindData() {
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        list = new ArrayList<>();
        // The callback index i is the adapter position, used directly against list, so list and
        // adapter order must stay the same.
        adapter = new DianpugzAdapter(getContext(), R.layout.dianpugz_item, list, new Callbacks() {
            @Override
            public void click(View view, int i) {
                Intent intent = new Intent(getContext(), DianpuActivity.class);
                intent.putExtra("shopid", list.get(i).getId());
                // Passed with every tap from this screen, telling the shop page it was opened from
                // the followed-shops list.
                intent.putExtra("guanzhu", 1);
                startActivity(intent);

            }
        });
        recycle.setAdapter(adapter);
        // Starts at page 1 here; page only advances once getData reports rows.
        getPresenter().getJson(getContext(), page + "");
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the request means a refresh that returns rows leaves page at 2,
                // ready for the next load-more.
                page = 1;
                getPresenter().getJson(getContext(), page + "");
                // Called right after the request is issued, not from a result callback.
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the current page, e.g. after a first load of rows page is 2, so this asks
                // for "2".
                getPresenter().loadmore(getContext(), page + "");
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields. Any callback arriving later would find them null.
        unbinder.unbind();
    }

    @Override
    public void getData(List<DianpuzgBean.DataBean> datas) {
        // An empty first page swaps in the empty-state layout and leaves page unchanged.
        if (datas.size() == 0) {
            linearkong.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
        } else {
            // A non-empty result replaces what was shown, so a refresh does not duplicate rows.
            list.clear();
            linearkong.setVisibility(View.GONE);
            recycle.setVisibility(View.VISIBLE);
            for (DianpuzgBean.DataBean cc : datas) {
                list.add(cc);
            }
            // Example: page 1 returns rows, so page becomes 2 for the next load-more.
            page++;
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void lodemore(List<DianpuzgBean.DataBean> datas) {
        // Ends the load-more spinner whether or not rows arrived.
        refresh.finishLoadMore();
        if (datas.size() == 0) {
            // An empty page only shows a toast; page stays the same so the next pull asks for it
            // again.
            Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
        } else {
            linearkong.setVisibility(View.GONE);
            recycle.setVisibility(View.VISIBLE);
            for (DianpuzgBean.DataBean cc : datas) {
                list.add(cc);
            }
            page++;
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


}
