/*
 * Shows a paged list of goods and opens a goods detail screen when a row is tapped. bindData sets
 * up the list and adapter, then asks the presenter for page 1. The presenter answers through
 * getData for the first page and through loadmore for later pages. Both turn each goods bean into
 * a HomefragmentBean, append it to the shared list and advance the page counter. The loadingMore
 * flag stops a pull-up from starting a second request while one is pending; getData, loadmore and
 * hideProgress all clear it.
 */
package com.meltetec.dongtiyan.activity.home;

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
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.pingou.PingouMsgActivity;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.bean.HomefragmentBean;
import com.meltetec.dongtiyan.bean.PingouBean;
import com.meltetec.dongtiyan.interfaces.IPingouActivity;
import com.meltetec.dongtiyan.presenter.PingouPresenter;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class PingouFragment extends MVPsFragment<PingouPresenter> implements IPingouActivity, UtileCallback {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    private Unbinder unbinder;
    @BindView(R.id.zanwuliner)
    LinearLayout zanwuliner;
    private View view;
    /**
     * Filled by getData and loadmore, and handed to the adapter; click reads the tapped row from
     * this list by position.
     */
    private List<HomefragmentBean> list;
    private HomeFragmetAdapter adapter;
    /**
     * Next page number to request. It starts at 1 and advances only when a response has at least
     * one item, so an empty response leaves the same page to be requested on the next pull.
     */
    private int page = 1;
    /**
     * True while a page request is pending; onLoadMore ignores pulls while it is set.
     */
    private boolean loadingMore;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_pingou, container, false);
        // The unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void bindData() {
        list = new ArrayList<>();
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HomeFragmetAdapter(getContext(), 0, R.layout.home_fragment_item, list, this);
        recycle.setAdapter(adapter);
        // Both are set before the first request, so a pull-up during the initial load is ignored.
        page = 1;
        loadingMore = true;
        getPresenter().getJson("0", "" + page);
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A request is already pending, so only the spinner is stopped.
                if (loadingMore) {
                    refresh.finishLoadMore();
                    return;
                }
                loadingMore = true;
                getPresenter().loadmore("0", "" + page);
                // The spinner is closed right away rather than when the response arrives; new rows
                // show up later through loadmore.
                refresh.finishLoadMore();
            }
        });
    }


    @Override
    protected PingouPresenter createPresenter() {
        return new PingouPresenter(this);
    }

    @Override
    public void getData(PingouBean.DataBean dataBean) {
        // The flag is cleared before the size check, so an empty first page still allows the next
        // pull to request page 1 again.
        loadingMore = false;
        if (dataBean.getGoods_list().size() != 0) {
            // For example, a first page of 10 items moves page from 1 to 2, so the next pull
            // requests "2".
            page++;
            for (PingouBean.DataBean.GoodsListBean bean : dataBean.getGoods_list()) {
                HomefragmentBean basebean = new HomefragmentBean(
                        bean.getGoods_id(), bean.getShop_id(), bean.getGoods_pic_url(),
                        bean.getShop_price(), bean.getMarket_price(), bean.getGoods_name(), ""
                );
                list.add(basebean);
            }
            // The whole list is redrawn rather than only the appended range.
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadmore(List<PingouBean.DataBean.GoodsListBean> list) {
        loadingMore = false;
        if (list.size() != 0) {
            page++;
            for (PingouBean.DataBean.GoodsListBean bean : list) {
                HomefragmentBean basebean = new HomefragmentBean(
                        bean.getGoods_id(), bean.getShop_id(), bean.getGoods_pic_url(),
                        bean.getShop_price(), bean.getMarket_price(), bean.getGoods_name(), ""
                );
                this.list.add(basebean);
            }
            adapter.notifyDataSetChanged();
        } else {
            // Unlike getData, an empty later page shows a short message; page is left unchanged.
            Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Also called when a page request fails, so the next pull may ask for that page again.
     */
    @Override
    public void hideProgress() {
        super.hideProgress();
        loadingMore = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void click(View view, int position) {
        Intent intent = new Intent(getContext(), PingouMsgActivity.class);
        // The goods id is turned into a string by concatenation, while the shop id is passed as
        // returned by getShopid.
        intent.putExtra("goodsid", "" + list.get(position).getGoodid());
        intent.putExtra("shopid", list.get(position).getShopid());
        startActivity(intent);

    }
}
