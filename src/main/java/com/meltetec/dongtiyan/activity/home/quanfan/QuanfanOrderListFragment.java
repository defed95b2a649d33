/*
 * Shows one page of orders for the tab index passed in its "type" argument, and lets the user act
 * on each order. onStart and pull-to-refresh ask the presenter for page 1. Load-more asks for the
 * current page number, and the getJson and loadmore callbacks then replace or append rows. A
 * button tap records the row in position and branches on that row's order status. The tap either
 * calls the presenter directly or opens a popup whose callback calls it. Follow-up callbacks then
 * update or remove that stored row and redraw the list.
 */
package com.meltetec.dongtiyan.activity.home.quanfan;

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
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanOrderListAdapter;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanOrderlistBean;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanOrdermsgActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegouActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.ITiyanorderlist;
import com.meltetec.dongtiyan.activity.wode.WuliumsgActivity;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.utile.OrderUtil;
import com.meltetec.dongtiyan.utile.Popfuqian;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class QuanfanOrderListFragment extends MVPsFragment<QuanfanListPresenter> implements ITiyanorderlist, UtileCallback, OrderUtil.OrderBack, Popfuqian.Callbacks {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    Unbinder unbinder;
    @BindView(R.id.linearkong)
    LinearLayout linearkong;
    private View view;
    private RecyclerView.LayoutManager layoutManager;
    private List<DuihuanOrderlistBean.DataBean> list;
    private DuihuanOrderListAdapter adapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Next page to request. A full load resets it to 1, and each non-empty response adds one.
     * After the first load it is 2, so load-more asks for page 2 and then page 3.
     */
    private int page = 1;
    /**
     * The tab index, sent to the presenter as a string with every request.
     */
    private int biao;
    /**
     * The row chosen by the last gray or red button tap. quxiao, sanchu, shouhuo, orderquxiao and
     * click() all act on this row, so a button tap has to come before them.
     */
    private int position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_oreder, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void bindData() {
        // The arguments must contain "type", as the hosting fragment sets them; with no arguments
        // at all this call fails.
        biao = getArguments().getInt("type");
        layoutManager = new LinearLayoutManager(getContext());
        recycle.setLayoutManager(layoutManager);
        list = new ArrayList<>();
        adapter = new DuihuanOrderListAdapter(getContext(), R.layout.duihuanorder_item, list, this, 2);
        recycle.setAdapter(adapter);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull starts again from page 1, and the refresh indicator is finished as soon
                // as the request goes out.
                page = 1;
                getPresenter().getJson(getContext(), "" + biao, "" + page);
                refresh.finishRefresh();
            }
        });
        //加载更多
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the current page number; only a non-empty reply in loadmore moves page
                // forward.
                getPresenter().loadmore(getContext(), "" + biao, "" + page);
            }
        });
    }


    @Override
    protected QuanfanListPresenter createPresenter() {
        return new QuanfanListPresenter(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs every time the fragment starts, including when the user comes back from a
        // screen it launched, so page 1 is fetched again each time.
        page = 1;
        getPresenter().getJson(getContext(), "" + biao, "" + page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }


    @Override
    public void getJson(List<DuihuanOrderlistBean.DataBean> data) {
        // An empty result only swaps in the empty view; page is not advanced and the list is not
        // touched.
        if (data.size() == 0) {
            recycle.setVisibility(View.GONE);
            linearkong.setVisibility(View.VISIBLE);
        } else {
            // A non-empty result replaces every row, so reloading page 1 does not stack duplicates
            // on top of earlier pages.
            this.list.clear();
            recycle.setVisibility(View.VISIBLE);
            linearkong.setVisibility(View.GONE);
            for (DuihuanOrderlistBean.DataBean bean : data) {
                this.list.add(bean);
            }
            page++;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadmore(List<DuihuanOrderlistBean.DataBean> data) {
        // Finished before the branch so the load-more indicator stops whether or not rows came
        // back.
        refresh.finishLoadMore();
        if (data.size() == 0) {
            Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
        } else {
            for (DuihuanOrderlistBean.DataBean bean : data) {
                this.list.add(bean);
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

    @Override
    public void quxiao() {
        // Sets status 7 on the stored row, so its gray button now takes the delete branch in
        // click.
        list.get(position).setOrder_status(7);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sanchu() {
        // Removes the row at the stored position, and every later row moves up by one index.
        list.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void shouhuo() {
        // Sets status 4, so the red button on that row now opens the review screen.
        list.get(position).setOrder_status(4);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void click(View view, int position) {
        // Inside this method, position means the tapped row parameter, and this.position means the
        // field the later callbacks read.
        switch (view.getId()) {
            case R.id.graybutton: {
                this.position = position;
                // Gray button by status: 1 opens the OrderUtil popup, whose result comes back
                // through orderquxiao. 7 or 5 deletes the order, and 3 opens the logistics screen
                // with the invoice number. Any other status does nothing.
                switch (list.get(position).getOrder_status()) {
                    case 1: {
                        OrderUtil util = new OrderUtil(getContext(), this);
                        util.openPopwind();
                        break;
                    }
                    case 7:
                    case 5: {
                        //删除
                        getPresenter().delect(getContext(), "" + list.get(position).getId());
                        break;
                    }
                    case 3: {
                        Intent intent = new Intent(getContext(), WuliumsgActivity.class);
                        intent.putExtra("wuliunum", list.get(position).getInvoice_number());
                        intent.putExtra("order_type", "exchange");
                        startActivity(intent);
                        break;
                    }
                }
                break;
            }
            case R.id.linear: {
                Intent intent = new Intent(getContext(), DuihuanOrdermsgActivity.class);
                // A tap on the row body does not store position; it only opens the detail screen
                // for the tapped row.
                intent.putExtra("order_id", "" + list.get(position).getId());
                intent.putExtra("order_type", "2");
                startActivity(intent);
                break;
            }
            case R.id.redbutton: {
                this.position = position;
                // Red button by status: 3 asks the presenter to confirm receipt, 2 shows a toast
                // without any request, and 5 opens LegouActivity. 4 opens the review screen, and 1
                // opens the payment popup with the order amount. Any other status does nothing.
                switch (list.get(position).getOrder_status()) {
                    case 3: {
                        getPresenter().shouhuo(getContext(), "" + list.get(position).getId());
                        break;
                    }
                    case 2: {
                        Toast.makeText(getContext(), "已提醒发货", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case 5: {
                        startActivity(new Intent(getContext(), LegouActivity.class));
                        break;
                    }
                    case 4: {
                        //评论
                        Intent intent = new Intent(getContext(), QuanfanPinglunActivity.class);
                        intent.putExtra("goods_name", list.get(position).getGoods_name());
                        intent.putExtra("goods_img", list.get(position).getGoods_pic_url());
                        intent.putExtra("goods_id", "" + list.get(position).getGoods_id());
                        intent.putExtra("goods_specname", list.get(position).getSpec_name());
                        intent.putExtra("goods_type", "2");
                        intent.putExtra("order_id", "" + list.get(position).getId());
                        intent.putExtra("shop_id", "" + list.get(position).getStore_id());
                        startActivity(intent);
                        break;
                    }
                    case 1: {
                        //付款
                        Popfuqian fuqian = new Popfuqian(getContext(), this);
                        fuqian.openPopwind(list.get(position).getOrder_amount());
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void orderquxiao(String value) {
        // Sends the stored row's id together with the value passed back through
        // OrderUtil.OrderBack.
        getPresenter().quXiao(getContext(), "" + list.get(position).getId(), value);
    }

    @Override
    public void click() {
        // Payment callback from Popfuqian; it pays for the stored row using its goods name,
        // order_sn and order amount.
        getPresenter().zhifu(getContext(), list.get(position).getGoods_name(), list.get(position).getOrder_sn(), list.get(position).getOrder_amount());
    }
}
