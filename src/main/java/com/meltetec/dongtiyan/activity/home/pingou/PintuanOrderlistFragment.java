/*
 * Shows one tab of group-buy orders, filtered by the "type" argument, in a list with pull to
 * refresh and paging. The presenter fetches pages and answers through getJson for the first page
 * and loadmore for later ones. Taps on row buttons arrive through click(View,int), which stores
 * the row in position and then acts on that order's status. The payment and cancel popups call
 * back into click() and orderquxiao, and the presenter's result callbacks (quxiao, sanchu,
 * shouhuo, zhifu) change the order at that stored position, so position is the state they all
 * share.
 */
package com.meltetec.dongtiyan.activity.home.pingou;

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
import com.meltetec.dongtiyan.activity.home.pingou.bean.PingouOrderListBean;
import com.meltetec.dongtiyan.activity.home.pingou.bean.PingouOrderlistAdapter;
import com.meltetec.dongtiyan.activity.home.pingou.interf.IPingouOrderList;
import com.meltetec.dongtiyan.activity.home.pingou.presenter.PingouOrderListPresenter;
import com.meltetec.dongtiyan.activity.home.quanfan.QuanfanPinglunActivity;
import com.meltetec.dongtiyan.activity.wode.WuliumsgActivity;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.utile.OrderUtil;
import com.meltetec.dongtiyan.utile.Popfuqian;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class PintuanOrderlistFragment extends MVPsFragment<PingouOrderListPresenter> implements IPingouOrderList, UtileCallback, OrderUtil.OrderBack, Popfuqian.Callbacks {

    Unbinder unbinder;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.linearkong)
    LinearLayout linearkong;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private View view;
    private RecyclerView.LayoutManager layoutManager;
    private PingouOrderlistAdapter adapter;
    private List<PingouOrderListBean.DataBean> list;
    /**
     * Tab index from the arguments, sent as the order type in every request.
     */
    private int biao=0;
    /**
     * Next page to request. onStart resets it to 1, and each non-empty result adds 1. For example,
     * a first load of 10 orders makes it 2, so the next load-more asks for page 2 and then leaves
     * it at 3.
     */
    private int page=1;
    /**
     * The row that was acted on last. If another row is tapped before the presenter answers, the
     * callbacks change that newer row.
     */
    private int position;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_oreder, container, false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected PingouOrderListPresenter createPresenter() {
        return new PingouOrderListPresenter(this);
    }

    @Override
    protected void bindData() {
        // The arguments must carry "type", which PintuanOrderFragment sets for each tab.
        biao= getArguments().getInt("type");
        layoutManager=new LinearLayoutManager(getContext());
        recycle.setLayoutManager(layoutManager);
        list=new ArrayList<>();
        // The adapter shares this list, so the code below changes it in place and then notifies
        // the adapter.
        adapter=new PingouOrderlistAdapter(getContext(), R.layout.duihuanorder_item,list,this);
        recycle.setAdapter(adapter);

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull to refresh starts again from page 1, and finishRefresh(2000) ends the
                // animation after two seconds whether or not the response has arrived.
                page=1;
                getPresenter().getJson(getContext(),biao+"",page+"");
                refresh.finishRefresh(2000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the current value of page, which the previous successful load already
                // moved forward.
                getPresenter().loadmore(getContext(),biao+"",page+"");
            }
        });
    }


    @Override
    public void orderquxiao(String type) {
        // Cancels the order at the stored position, with the reason type chosen in the OrderUtil
        // popup that the gray button opened.
        getPresenter().quXiao(getContext(),list.get(position).getId()+"",type);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start reloads the first page, so the list shows status changes made on the screens
        // this fragment opens.
        page=1;
        getPresenter().getJson(getContext(),biao+"",page+"");
    }

    @Override
    public void click(View view, int position) {
        switch (view.getId()){
            case R.id.redbutton:
                this.position=position;
                // Status codes follow the comments below: 1 pending payment, 2 pending shipment, 3
                // pending receipt, 4 pending review; 5 opens LegouActivity, and 6 and 7 do nothing
                // on the red button.
                switch (list.get(position).getOrder_status()){
                    //待支付
                    case 1:
                        // Opens the payment popup with the order amount; confirming it calls
                        // click(), which pays through the presenter.
                        new Popfuqian(getContext(),this).openPopwind(list.get(position).getOrder_amount());
                        break;
                    //待发货
                    case 2:
                        Toast.makeText(getContext(),"已提醒发货",Toast.LENGTH_SHORT).show();
                        break;
                    //待收货
                    case 3:
                        // Confirms receipt on the server; on success the presenter calls
                        // shouhuo().
                        getPresenter().shouhuo(getContext(),list.get(position).getId()+"");
                        break;
                    //待评价
                    case 4:
                        // The review screen gets the goods and order details as string extras,
                        // with goods_type fixed to "2".
                        Intent intent=new Intent(getContext(), QuanfanPinglunActivity.class);
                        intent.putExtra("goods_name",list.get(position).getGoods_name());
                        intent.putExtra("goods_img",list.get(position).getGoods_pic_url());
                        intent.putExtra("goods_id",list.get(position).getGoods_id()+"");
                        intent.putExtra("goods_specname",list.get(position).getSpec_name());
                        intent.putExtra("goods_type","2");
                        intent.putExtra("order_id",list.get(position).getId()+"");
                        intent.putExtra("shop_id",list.get(position).getStore_id()+"");
                        startActivity(intent);
                        break;
                    case 5:
                        Intent intent1=new Intent(getContext(), LegouActivity.class);
                        startActivity(intent1);
                        break;
                    case 6:
                        break;
                    case 7:
                        break;

                }
                break;
            case R.id.graybutton:
                this.position=position;
                switch (list.get(position).getOrder_status()){
                    //待支付
                    case 1:
                        // The gray button on an unpaid order opens the popup for the cancel
                        // reason, and the choice arrives in orderquxiao.
                        OrderUtil orderUtil=new OrderUtil(getContext(),this);
                        orderUtil.openPopwind();
                        break;
                    //待发货
                    case 2:

                        break;
                    //待收货
                    case 3:
                        Intent intent=new Intent(getContext(), WuliumsgActivity.class);
                        // Passes the invoice number to the tracking screen.
                        intent.putExtra("wuliunum",list.get(position).getInvoice_number());
                        intent.putExtra("order_type","exchange");
                        startActivity(intent);
                        break;
                    //待评价
                    case 4:
                        break;
                    case 5:
                    case 7:
                        // Statuses 5 and 7 both delete the order; on success the presenter calls
                        // sanchu().
                        getPresenter().delect(getContext(),list.get(position).getId()+"");
                        break;
                    case 6:

                        break;

                }
                break;
            case R.id.linear:
                // A tap on the row opens the order details using the position passed in, without
                // storing it, since no callback comes back.
                Intent intent=new Intent(getContext(), PingouOrdermsgActivity.class);
                intent.putExtra("order_id",list.get(position).getId()+"");
                intent.putExtra("order_type","3");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getJson(List<PingouOrderListBean.DataBean> list) {
        // An empty result swaps the list for the empty placeholder and leaves page as it was.
        if(list.size()==0){
            recycle.setVisibility(View.GONE);
            linearkong.setVisibility(View.VISIBLE);
        }else{
            recycle.setVisibility(View.VISIBLE);
            linearkong.setVisibility(View.GONE);
            // Replaces the contents in place because the adapter holds this same list object.
            this.list.clear();
            for(PingouOrderListBean.DataBean orlld:list){
                this.list.add(orlld);
            }
            page++;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadmore(List<PingouOrderListBean.DataBean> list) {
        // The load-more spinner stops first, so it also ends when no data comes back.
        refresh.finishLoadMore();
        if(list.size()==0){
            Toast.makeText(getContext(),"暂无更多数据",Toast.LENGTH_SHORT).show();
        }else{
            for(PingouOrderListBean.DataBean orlld:list){
                this.list.add(orlld);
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
        // Stops the load-more spinner whenever the presenter hides progress, including after a
        // failed page.
        refresh.finishLoadMore();
    }

    @Override
    public void quxiao() {
        // A cancelled order becomes status 7, whose gray button deletes it.
        list.get(position).setOrder_status(7);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sanchu() {
        // Removes the deleted order at the stored position from the shared list.
        list.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void shouhuo() {
        // A confirmed receipt moves the order to status 4, pending review.
        list.get(position).setOrder_status(4);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void zhifu() {
        // A successful payment moves the order to status 2, pending shipment.
        list.get(position).setOrder_status(2);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void click() {
        // Called when the payment popup is confirmed; it pays for the stored row using its goods
        // name, order number and amount.
        getPresenter().zhifu(getContext(),list.get(position).getGoods_name(),list.get(position).getOrder_sn(),list.get(position).getOrder_amount());
    }
}
