/*
 * Lists goods in pages. bindData builds an empty list and a HomeFragmetAdapter with type 1, so
 * share earnings are shown, then requests page 1, and each pull to load more requests the current
 * page. Both getData and loadmore convert the received goods into HomefragmentBean rows, append
 * them and advance page only when something arrived. The loading flag is set before each request
 * and cleared by either response or by hideProgress, which keeps pulls from overlapping. click
 * opens the tapped item's detail screen.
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
import com.meltetec.dongtiyan.activity.home.legou.LegoushopmsgActivity;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.bean.HomefragmentBean;
import com.meltetec.dongtiyan.bean.LeftFenleiBean;
import com.meltetec.dongtiyan.bean.LegouBean;
import com.meltetec.dongtiyan.interfaces.ILegouActivity;
import com.meltetec.dongtiyan.presenter.LegouPresenter;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class LegouFragment extends MVPsFragment<LegouPresenter> implements ILegouActivity, UtileCallback {
    private View view;
    private Unbinder unbinder;

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.zanwuliner)
    LinearLayout zanwuliner;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    private HomeFragmetAdapter adapter;
    private List<HomefragmentBean> list;
    /**
     * Number of the next page to request. It starts at 1 and grows by one per non-empty response.
     */
    private int page = 1;
    /**
     * True while a page request is in flight, so a second pull does not ask for the same page.
     */
    private boolean loading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound here and released in onDestroy through unbinder.
        view = inflater.inflate(R.layout.fragment_pingou, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void bindData() {
        list = new ArrayList<>();
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HomeFragmetAdapter(getContext(), 1, R.layout.home_fragment_item, list, this);
        recycle.setAdapter(adapter);
        // Page is reset and loading is raised before the first request, so a pull that starts in
        // the meantime cannot ask for a page a second time.
        page = 1;
        loading = true;
        getPresenter().getData(page, "0", "0");

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (loading) {
                    // The refresh indicator is stopped right away, since no new request is made.
                    refresh.finishLoadMore();
                    return;
                }
                loading = true;
                getPresenter().loadmore(page, "0");
                // The indicator stops as soon as the request is sent, not when its response
                // arrives. loading still guards against another pull until then.
                refresh.finishLoadMore();
            }

        });

    }

    @Override
    protected LegouPresenter createPresenter() {
        return new LegouPresenter(this);
    }


    @Override
    public void getFenlei(List<LeftFenleiBean.DataBean> dataBeans) {

    }

    @Override
    public void getData(List<LegouBean.DataBean.GoodsListBean> datas, List<LegouBean.DataBean.RotationBean> rotationBeans) {
        loading = false;
        // Only a non-empty page moves page forward; for example, page 1 with 10 goods leaves page
        // at 2 for the next pull.
        if (datas.size() != 0) {
            page++;
            for (LegouBean.DataBean.GoodsListBean daobean : datas) {
                HomefragmentBean bean = new HomefragmentBean(daobean.getGoods_id(), daobean.getShop_id(),
                        daobean.getGoods_pic_url(), daobean.getShop_price(), daobean.getMarket_price(),
                        daobean.getGoods_name(), daobean.getCommission_max());
                list.add(bean);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadmore(List<LegouBean.DataBean.GoodsListBean> datas) {
        loading = false;
        if (datas.size() != 0) {
            page++;
            for (LegouBean.DataBean.GoodsListBean daobean : datas) {
                HomefragmentBean bean = new HomefragmentBean(daobean.getGoods_id(), daobean.getShop_id(),
                        daobean.getGoods_pic_url(), daobean.getShop_price(), daobean.getMarket_price(),
                        daobean.getGoods_name(), daobean.getCommission_max());
                list.add(bean);
            }
            adapter.notifyDataSetChanged();
        } else {
            // On an empty page, page is left unchanged, so a later pull asks for the same page
            // again.
            Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Also called when a page request fails, so the next pull may ask for that page again.
     */
    @Override
    public void hideProgress() {
        super.hideProgress();
        loading = false;
    }

    @Override
    public void click(View view, int position) {
        // position indexes list, which holds rows in the order they were appended. goods_type is
        // always "1" from this screen.
        Intent intent = new Intent(getContext(), LegoushopmsgActivity.class);
        intent.putExtra("goodsid", list.get(position).getGoodid());
        intent.putExtra("shopid", list.get(position).getShopid());
        intent.putExtra("goods_type", "1");
        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
