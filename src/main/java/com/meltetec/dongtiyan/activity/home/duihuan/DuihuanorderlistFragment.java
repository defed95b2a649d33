/*
 * Shows a paged list of exchange orders filtered by the "type" argument, and turns taps on each
 * row's buttons into actions chosen by the order's status. bindData sets up the list and the
 * pull-to-refresh and load-more listeners, and onStart reloads page 1. The presenter answers
 * through getJson and loadmore, which fill the shared list and advance page. A tap stores its row
 * index in position, and the later replies (orderquxiao, quxiao, sanchu, shouhuo) act on that
 * stored index, so a reload between a tap and its reply would make them act on whatever row now
 * sits there.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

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
import com.meltetec.dongtiyan.activity.home.legou.LegouActivity;
import com.meltetec.dongtiyan.activity.home.quanfan.QuanfanPinglunActivity;
import com.meltetec.dongtiyan.activity.wode.WuliumsgActivity;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.OrderUtil;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class DuihuanorderlistFragment extends MVPsFragment<DuihuanListPresenter> implements IDuihuanOrderlist, UtileCallback, OrderUtil.OrderBack {


    private View view;
    /**
     * Next page number to request. It is set to 1 before a reload and raised by one after each
     * non-empty result: after a full first page it is 2, so the next load-more asks for page 2.
     */
    private int page=1;
    private DuihuanOrderListAdapter adapter;
    /**
     * Backing list handed to the adapter. It is changed in place and followed by
     * notifyDataSetChanged, so the adapter always reads this same list object.
     */
    private List<DuihuanOrderlistBean.DataBean> list;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.linearkong)
    LinearLayout linearkong;
    Unbinder unbinder;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;//刷新与加载更多
    /**
     * Order type read from the "type" argument and sent as the first parameter of every list
     * request.
     */
    private int biao=0;
    /**
     * Row index of the last tapped gray or red button, used by the presenter callbacks that arrive
     * afterwards.
     */
    private int position;

    /**
     * Binds the annotated view fields to the inflated layout; the returned Unbinder is released in
     * onDestroy.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        view=inflater.inflate(R.layout.fragment_all_oreder,container,false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void bindData() {
        // The fragment must be created with an arguments Bundle; getInt returns 0 when "type" is
        // absent.
        biao=getArguments().getInt("type");
        layoutManager= new LinearLayoutManager(getContext());
        recycle.setLayoutManager(layoutManager);
        list = new ArrayList<>();
        adapter = new DuihuanOrderListAdapter(getContext(), R.layout.duihuanorder_item, list, this,5);
        recycle.setAdapter(adapter);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1, and getJson then replaces the whole
                // list.
                page=1;
                getPresenter().getJson(getContext(), biao+"",page+"");
                // finishRefresh(2000) ends the refresh animation after a 2000 ms delay instead of
                // waiting for the response.
                refresh.finishRefresh(2000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the current page value, which getJson or the previous loadmore has already
                // moved past the last loaded page.
                getPresenter().loadmore(getContext(), biao+"",page+"");
                LogCat.e("pagessss",page+"");
            }
        });

    }

    /**
     * Reloads the first page each time the fragment starts, so returning from the logistics,
     * comment or detail screen shows current statuses.
     */
    @Override
    public void onStart() {
        super.onStart();
        page=1;
        getPresenter().getJson(getContext(), biao+"",page+"");

    }

    @Override
    protected DuihuanListPresenter createPresenter() {
        return new DuihuanListPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Dispatches row taps by view id. The gray and red buttons pick their action from
     * order_status, and statuses not listed in a switch do nothing.
     */
    @Override
    public void click(View v, int position) {
        switch (v.getId()){
            case R.id.graybutton:
                // Kept so that the asynchronous cancel, delete and confirm replies can update this
                // row.
                this.position=position;
                int zhuangtai=list.get(position).getOrder_status();

                switch (zhuangtai){
                    case 3://查看物流
                        Intent intent=new Intent(getContext(),WuliumsgActivity.class);
                        intent.putExtra("wuliunum",list.get(position).getInvoice_number());
                        intent.putExtra("order_type","exchange");
                        startActivity(intent);
                        break;
                    case 1://取消订单调接口
                        // Cancelling first opens a popup, and the chosen reason comes back through
                        // orderquxiao.
                        new OrderUtil(getContext(),this).openPopwind();
                        break;
                    // Status 7 is what quxiao sets after a cancel, so a cancelled order gets the
                    // same delete action as status 5.
                    case 7:
                    case 5://删除订单调接口
                        //取消后 删除订单
                        getPresenter().delect(getContext(), list.get(position).getId()+"");
                        break;
                }
                break;
            case R.id.redbutton:
                this.position=position;
                int zhuangtai2=list.get(position).getOrder_status();
                switch (zhuangtai2){
                    case 5://去购买
                        Intent intent=new Intent(getContext(), LegouActivity.class);
                        startActivity(intent);
                        break;
                    case 4://评论
                        Intent intent2=new Intent(getContext(), QuanfanPinglunActivity.class);
                        intent2.putExtra("goods_name",list.get(position).getGoods_name());
                        intent2.putExtra("goods_img",list.get(position).getGoods_pic_url());
                        intent2.putExtra("goods_id",list.get(position).getGoods_id()+"");
                        intent2.putExtra("goods_specname",list.get(position).getSpec_name());
                        intent2.putExtra("goods_type","2");//1普通 2 全返
                        intent2.putExtra("order_id",list.get(position).getId()+"");
                        intent2.putExtra("shop_id",list.get(position).getStore_id()+"");
                        startActivity(intent2);
                        break;
                    // On success the presenter calls shouhuo, which moves the row to status 4,
                    // where the red button becomes the comment action.
                    case 3://确认收货
                        //发送调接口
                        getPresenter().shouhuo(getContext(), list.get(position).getId()+"");
                        break;
                    // Shows a toast only; no request is sent.
                    case 2://提醒发货

                        Toast.makeText(getContext(),"已提醒发货",Toast.LENGTH_SHORT).show();
                        break;
                }
                break;
            case R.id.linear:
                Intent intent=new Intent(getContext(), DuihuanOrdermsgActivity.class);
                intent.putExtra("order_id",list.get(position).getId()+"");
                intent.putExtra("order_type","5");
                startActivity(intent);
                break;

        }
    }

    /**
     * Called back by OrderUtil with the selected cancel reason, and sends the order_sn of the row
     * stored in position.
     */
    @Override
    public void orderquxiao(String data) {
        getPresenter().quXiao(getContext(),list.get(position).getOrder_sn(),data);
    }

    /**
     * Handles first-page results. An empty result shows the empty view but leaves list and page
     * unchanged. Otherwise the list is replaced and page goes from 1 to 2.
     */
    @Override
    public void getJson(List<DuihuanOrderlistBean.DataBean> data) {
        if (data.size()==0){
            //显示无内容界面
            recycle.setVisibility(View.GONE);
            linearkong.setVisibility(View.VISIBLE);
        }else {
            recycle.setVisibility(View.VISIBLE);
            linearkong.setVisibility(View.GONE);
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
        // Ends the load-more animation first, so it stops whether or not data arrived.
        refresh.finishLoadMore();
        // An empty page only shows a toast and leaves page unchanged, so the next pull asks for
        // the same page again.
        if (data.size()==0){
            Toast.makeText(getContext(),"暂无更多数据",Toast.LENGTH_SHORT).show();
        }else {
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
        // Marks the row cancelled (status 7) locally instead of reloading, which turns its gray
        // button into the delete action.
        list.get(position).setOrder_status(7);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sanchu() {
        // Removes by the stored index, so every later row shifts up by one.
        list.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void shouhuo() {
        // Status 4 makes the red button open the comment screen for this order.
        list.get(position).setOrder_status(4);
        adapter.notifyDataSetChanged();
    }
}
