/*
 * Shows one page-by-page list of orders, using the "type" argument as the order_status filter.
 * Data comes through TiyanOrderListPresenter. onStart and pull-to-refresh reset page to 1, and
 * getJson then replaces the rows; load-more appends rows through loadmore. A tap on a row button
 * saves the row index in position before any popup or request. The later callbacks (orderquxiao,
 * click, quxiao, sanchu, shouhuo) all act on the entry at that saved index.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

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
import com.meltetec.dongtiyan.activity.home.FabuActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanOrderListAdapter;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanOrderlistBean;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanOrdermsgActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegouActivity;
import com.meltetec.dongtiyan.activity.wode.WuliumsgActivity;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.utile.OrderUtil;
import com.meltetec.dongtiyan.utile.Popfuqian;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class TiyanOrderListFragment extends MVPsFragment<TiyanOrderListPresenter> implements ITiyanorderlist, UtileCallback , OrderUtil.OrderBack , Popfuqian.Callbacks {

    /**
     * The three view fields are assigned by the generated binding when onCreateView calls
     * ButterKnife.bind, and set back to null by unbind in onDestroy.
     */
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.linearkong)
    LinearLayout linearkong;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Read from the "type" argument in bindData and sent unchanged as the order_status parameter
     * of every list request.
     */
    private int biao = 0;
    private RecyclerView.LayoutManager layoutManager;
    private DuihuanOrderListAdapter adapter;
    private List<DuihuanOrderlistBean.DataBean> list;
    /**
     * Next page to request. It is set to 1 before each full reload and goes up only when a
     * non-empty page arrives. For example, after onStart and a first page of ten rows it is 2, so
     * the next load-more asks for page 2.
     */
    private int page = 1;
    Unbinder unbinder;
    /**
     * Index of the row whose button was tapped last. The popup and server callbacks read it later,
     * so it must be set before they run.
     */
    private int position;
    private View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_oreder, container, false);
        // Kept so that onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    protected void bindData() {
        // Bundle.getInt returns 0 when the "type" key is absent, so that case asks for
        // order_status 0.
        biao = getArguments().getInt("type");
        layoutManager = new LinearLayoutManager(getContext());
        recycle.setLayoutManager(layoutManager);
        list = new ArrayList<>();
        // The adapter shares this list instance, so later updates change the list in place and
        // then call notifyDataSetChanged. The fragment is passed in as the row click callback.
        adapter = new DuihuanOrderListAdapter(getContext(), R.layout.duihuanorder_item, list, this,6);
        recycle.setAdapter(adapter);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;

                getPresenter().getJson(getContext(), "" + biao, "" + page);
                // The refresh animation ends after a fixed 2000 ms delay, whether or not the reply
                // has arrived.
                refresh.finishRefresh(2000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // page already holds the next page number, because each page that arrives advances
                // it.
                getPresenter().loadmore(getContext(), "" + biao, "" + page);
            }
        });

    }

    @Override
    protected TiyanOrderListPresenter createPresenter() {
        return new TiyanOrderListPresenter(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list is reloaded from page 1 every time the fragment starts again, so order statuses
        // are fetched anew each time.
        page = 1;
        getPresenter().getJson(getContext(), "" + biao, "" + page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void click(View v, int position) {
        // What each button does depends on the order status of the tapped row. Status values that
        // no case handles do nothing.
        switch (v.getId()) {
            case R.id.linear:
                Intent i = new Intent(getContext(), DuihuanOrdermsgActivity.class);
                i.putExtra("order_id", "" + list.get(position).getId());
                i.putExtra("order_type", "6");
                startActivity(i);


                break;
            case R.id.graybutton://取消订单,查看物流
                // Saved so that orderquxiao can find this order once the cancel popup returns its
                // text.
                this.position = position;
                switch (list.get(position).getOrder_status()) {
                    case 1://取消订单弹窗
                        OrderUtil orderUtil = new OrderUtil(getContext(), this);
                        orderUtil.openPopwind();
                        break;
                    case 3://查看物流
                        Intent i2 = new Intent(getContext(), WuliumsgActivity.class);
                        i2.putExtra("wuliunum", list.get(position).getInvoice_number());
                        i2.putExtra("order_type", "orders");
                        startActivity(i2);
                        break;
                    case 5:
                    case 7://删除
                        // The row is removed only after the server confirms, through sanchu.
                        getPresenter().delect(getContext(),""+list.get(position).getId());
                        break;
                }
                break;
            case R.id.redbutton://付款,去评价,再次购买
                // Saved so that click() can build the payment request once Popfuqian confirms.
                this.position = position;
                switch (list.get(position).getOrder_status()) {
                    case 1://付款

                        Popfuqian pop = new Popfuqian(getContext(), this);
                        pop.openPopwind(list.get(position).getOrder_amount());
                        break;
                    case 2://提醒发货
                        // Only a local message is shown; no request is sent.
                        Toast.makeText(getContext(),"已提醒发货",Toast.LENGTH_SHORT).show();

                        break;
                    case 3://确认收货
                        // On success the presenter calls shouhuo(), which moves this row to status
                        // 4.
                        getPresenter().shouhuo(getContext(),""+list.get(position).getId());

                        break;

                    case 4://评价
                        Intent intent = new Intent(getContext(), FabuActivity.class);
                        intent.putExtra("goodsid", "" + list.get(position).getGoods_id());
                        intent.putExtra("ordernum", "" + list.get(position).getOrder_sn());
                        intent.putExtra("id", "");
                        startActivity(intent);
                        break;
                    case 5://再次购买
                        Intent intent2=new Intent(getContext(), LegouActivity.class);
                        startActivity(intent2);
                        break;


                }


                break;
        }

    }


    @Override
    public void getJson(List<DuihuanOrderlistBean.DataBean> data) {
        // An empty reply shows the empty view but keeps the old rows and leaves page unchanged.
        if (data.size() == 0) {
            recycle.setVisibility(View.GONE);
            linearkong.setVisibility(View.VISIBLE);
        } else {
            recycle.setVisibility(View.VISIBLE);
            linearkong.setVisibility(View.GONE);
            // The rows are cleared first so a reload replaces them. page then goes from 1 to 2.
            list.clear();
            for (DuihuanOrderlistBean.DataBean dataBean : data) {
                list.add(dataBean);
            }
            page++;
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadmore(List<DuihuanOrderlistBean.DataBean> data) {
        // The load-more footer stops before the reply is checked, so it stops on empty and
        // non-empty pages alike.
        refresh.finishLoadMore();
        if (data.size() == 0) {
            // page is not advanced here, so the next load-more asks for the same page again.
            Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
        } else {
            for (DuihuanOrderlistBean.DataBean dataBean : data) {
                list.add(dataBean);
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
        // Status 7 makes the gray button offer deletion for this row.
        list.get(position).setOrder_status(7);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void sanchu() {
        // Removes the entry at the saved index, since the server has confirmed the deletion.
        list.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void shouhuo() {
        // Status 4 makes the red button open FabuActivity for this row.
        list.get(position).setOrder_status(4);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void orderquxiao(String textStr) {
        // Called by OrderUtil with the text from its popup, which is sent as the cancel reason.
        getPresenter().quXiao(getContext(), "" + list.get(position).getId(), textStr);

    }

    @Override
    public void click() {
        // Called by Popfuqian when payment is confirmed. Goods name, order number and amount of
        // the saved row become the body, order_sn and price.
        getPresenter().fuqian(getContext(),list.get(position).getGoods_name(),list.get(position).getOrder_sn(),list.get(position).getOrder_amount());
    }
}
