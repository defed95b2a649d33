/*
 * Shows a two-column grid of goods with header rows, loads its contents through DuihuanPresenter
 * and reloads them when a tab is chosen. bindData sets up the grid and adapter and adds a scroll
 * listener that toggles the lineheads row. It then requests page 1 for the current tab. Replies
 * arrive in getData, which refills the goods and banner lists in place and refreshes the adapter.
 * Tab changes come either from the fragment's own tab views through onViewClicked or from the
 * adapter through click. Both paths write the static tab.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.adapter.DuihuanAdapter;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.bean.DuihuanBean;
import com.meltetec.dongtiyan.interfaces.IDuihuanActivity;
import com.meltetec.dongtiyan.presenter.DuihuanPresenter;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class KamiduihuanFragment extends MVPsFragment<DuihuanPresenter> implements IDuihuanActivity, UtileCallback {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    Unbinder unbinder;
    /**
     * list and bannerList are the same objects handed to DuihuanAdapter, so they are cleared and
     * refilled rather than replaced. Assigning new lists would leave the adapter showing the old
     * ones.
     */
    private List<DuihuanBean.DataBean.GoodsListBean> list;
    private DuihuanAdapter adapter;
    private View view;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.news)
    TextView news;
    @BindView(R.id.xiao)
    TextView xiao;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.lineheads)
    LinearLayout lineheads;
    private GridLayoutManager layoutManager;
    /**
     * Set to 1 before every tab request. Nothing in this class advances it, so every request asks
     * for page 1.
     */
    private int page = 1;
    /**
     * Static, so the value is shared by every instance of this class. initData resets it to 1 on
     * each bind.
     */
    public static int tab = 1;
    private List<DuihuanBean.DataBean.RotationBean> bannerList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_jifenduihuan, container, false);
        // The Unbinder is kept so onDestroy can release these bindings. Binding again without
        // unbinding would replace it.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void bindData() {
        initData();
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getChildAt(0) is the first laid-out child. Once the adapter position at the top
                // is 1 or more, meaning position 0 has scrolled off, lineheads is shown. Scrolling
                // back so position 0 is at the top hides it again.
                if (layoutManager.getPosition(layoutManager.getChildAt(0)) >= 1) {
                    lineheads.setVisibility(View.VISIBLE);
                } else {
                    lineheads.setVisibility(View.GONE);
                }
            }
        });
        // Only page and tab vary between requests and the last two arguments stay "0" and "1". On
        // the first load, initData has just set tab to 1, so the request sends page 1 with tab
        // "1".
        getPresenter().getData(getContext(), page, "" + tab, "0", "1");
    }

    private void initData() {
        // Resets the static value so a new fragment starts on tab 1 whatever another instance last
        // selected.
        tab = 1;
        layoutManager = new GridLayoutManager(getContext(), 2);
        recycle.setLayoutManager(layoutManager);
        recycle.addItemDecoration(new SpacesItemDecoration(2, 20, true, 2));
        list = new ArrayList<>();
        bannerList = new ArrayList<>();
        // The fragment is passed twice, once as the host and once as the UtileCallback whose click
        // method handles item and tab taps.
        adapter = new DuihuanAdapter(getContext(), 1, list, bannerList, KamiduihuanFragment.this, this);
        recycle.setAdapter(adapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header positions take the full span count of 2, so a header fills a whole row
                // while each goods item takes one of the two columns.
                return adapter.isHeaderView(position) ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    @Override
    protected DuihuanPresenter createPresenter() {
        return new DuihuanPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view bindings. The Unbinder throws if it is unbound a second time.
        unbinder.unbind();
    }

    @Override
    public void getData(DuihuanBean.DataBean dataBean) {
        bannerList.clear();
        list.clear();
        // Each reply replaces the whole list. page is not consulted here, so nothing is ever
        // appended.
        for (DuihuanBean.DataBean.GoodsListBean goodsListBean : dataBean.getGoods_list()) {
            list.add(goodsListBean);
        }
        for (DuihuanBean.DataBean.RotationBean rotationBean : dataBean.getRotation()) {
            bannerList.add(rotationBean);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Moves the tab highlight and reloads the list, as click() does.
     */
    @OnClick({R.id.all, R.id.news, R.id.xiao, R.id.price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all:
                page = 1;
                tab = 0;
                // setColors receives the same index stored in tab, plus all four tab views.
                adapter.setColors(0, all, news, xiao, price);
                break;
            case R.id.news:
                page = 1;
                tab = 1;
                adapter.setColors(1, all, news, xiao, price);

                break;
            case R.id.xiao:
                page = 1;
                tab = 2;
                adapter.setColors(2, all, news, xiao, price);
                break;
            case R.id.price:
                page = 1;
                tab = 3;
                adapter.setColors(3, all, news, xiao, price);
                break;
        }
        // Runs after any of the four cases, once page and tab have been updated.
        getPresenter().getData(getContext(), page, "" + tab, "0", "1");
    }

    @Override
    public void click(View view, int i) {
        switch (view.getId()) {
            case R.id.linear:
                // Passes the tapped item's goods and shop ids, with goods_type fixed at "5".
                startActivity(new Intent(getContext(), KamishopmsgActivity.class)
                        .putExtra("goodsid", list.get(i).getGoods_id())
                        .putExtra("shopid", list.get(i).getShop_id())
                        .putExtra("goods_type", "5")
                );
                break;
            case R.id.all:
                page = 1;
                tab = 0;
                getPresenter().getData(getContext(), page, "" + tab, "0", "1");
                break;
            case R.id.news:
                page = 1;
                tab = 1;
                getPresenter().getData(getContext(), page, "" + tab, "0", "1");
                break;
            case R.id.xiao:
                page = 1;
                tab = 2;
                getPresenter().getData(getContext(), page, "" + tab, "0", "1");
                break;
            case R.id.price:
                tab = 3;
                getPresenter().getData(getContext(), page, "" + tab, "0", "1");
                break;


        }
    }
}
