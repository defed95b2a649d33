/*
 * Shows one tab of the user's order list in a pull-to-refresh RecyclerView backed by AllAdapter,
 * filtered by the integer "type" argument. Requests go through AllOrderPresenter with the page
 * number and type as strings. getData replaces the rows with a first page and loadmore appends,
 * and both advance page only when rows arrive. Row taps come back through click, which records the
 * tapped position and, depending on the row's order status, opens another screen or asks the
 * presenter to cancel, delete or confirm receipt. The callbacks quxiao, sanchu and shouhuo then
 * change or remove the row at that recorded position.
 */
package com.meltetec.dongtiyan.activity.wode.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.meltetec.dongtiyan.activity.home.FaPingjiaActivity;
import com.meltetec.dongtiyan.activity.wode.WuliumsgActivity;
import com.meltetec.dongtiyan.adapter.AllAdapter;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.bean.AllOrderBean;
import com.meltetec.dongtiyan.bean.PostPingBean;
import com.meltetec.dongtiyan.interfaces.IAllorderFragment;
import com.meltetec.dongtiyan.presenter.AllOrderPresenter;
import com.meltetec.dongtiyan.utile.OrderUtil;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllOrederFragment extends MVPsFragment<AllOrderPresenter> implements IAllorderFragment, UtileCallback, OrderUtil.OrderBack {


    /**
     * Set in onCreateView and used in onDestroy to null the bound view fields.
     */
    Unbinder unbinder;
    private View view;
    private AllAdapter allAdapter;
    /**
     * The same instance is handed to allAdapter, so it is changed in place (clear, add, remove)
     * and followed by notifyDataSetChanged rather than reassigned.
     */
    private List<AllOrderBean.DataBean> list;
    /**
     * Row index of the last gray or red button tap; quxiao, sanchu, shouhuo and orderquxiao read
     * it to know which order they act on.
     */
    private int position;
    /**
     * Order-type filter read from the "type" argument and sent unchanged with every list request.
     */
    private int biao;
    /**
     * Next page to request. Example: onStart asks for page 1 and a non-empty reply sets it to 2,
     * so the first load-more asks for page 2 and, if that returns rows, leaves it at 3.
     */
    private int page = 1;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.linearkong)
    LinearLayout linearkong;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private String orderstatus;
    /**
     * Reused buffer for the review screen, cleared before each build so items from an earlier
     * order do not carry over.
     */
    private List<PostPingBean> postlist = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_oreder, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void bindData() {
        // A missing "type" key yields 0, which is then sent as the type filter.
        biao = getArguments().getInt("type");
        // Must run before any reply arrives, since getData and loadmore write into list and
        // allAdapter.
        initData();
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 so that getData replaces the list rather
                // than extending it.
                page = 1;
                getPresenter().getOrderlist(getContext(), page + "", biao + "");

                // The refresh indicator closes as soon as the request is issued, not when its
                // reply arrives.
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the current page without changing it; loadmore advances page only when the
                // reply has rows.
                getPresenter().loadmore(getContext(), page + "", biao + "");

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each return to the foreground reloads from page 1.
        page = 1;
        getPresenter().getOrderlist(getContext(), page + "", biao + "");

    }

    @Override
    protected AllOrderPresenter createPresenter() {
        return new AllOrderPresenter(this);
    }


    @Override
    public void getData(List<AllOrderBean.DataBean> data) {
        // An empty reply only switches to the empty view; list and page are left as they were, so
        // old rows stay in the hidden RecyclerView.
        if (data.size() == 0) {
            // The null check covers replies that arrive after onDestroy has unbound the views.
            if (linearkong != null) {
                linearkong.setVisibility(View.VISIBLE);
                recycle.setVisibility(View.GONE);
            }
        } else {
            if (linearkong != null) {
                linearkong.setVisibility(View.GONE);
                recycle.setVisibility(View.VISIBLE);
            }
            // A first-page reply replaces the contents in place because the adapter holds this
            // same list.
            list.clear();
            for (AllOrderBean.DataBean bean : data) {
                list.add(bean);
            }
            // After page 1 is shown, page becomes 2 so the next load-more continues from there.
            page++;
            allAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadmore(List<AllOrderBean.DataBean> dataBeans) {
        // Stops the load-more spinner whether or not rows came back.
        refresh.finishLoadMore();
        if (dataBeans.size() == 0) {
            Toast.makeText(getContext(), "暂无更多信息", Toast.LENGTH_SHORT).show();

        } else {
            for (AllOrderBean.DataBean bean : dataBeans) {
                list.add(bean);
            }
            allAdapter.notifyDataSetChanged();
            page++;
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
        // Sets the recorded row to status 7 locally without reloading; a status 7 row then offers
        // deletion on its gray button.
        list.get(position).setOrder_status(7);
        allAdapter.notifyDataSetChanged();
    }

    @Override
    public void sanchu() {
        // Removes the recorded row; position must still point at the same order, which holds only
        // if the list has not been reloaded since the tap.
        list.remove(position);
        allAdapter.notifyDataSetChanged();

    }

    @Override
    public void shouhuo() {
        // Sets the recorded row to status 4, after which its red button opens the review screen.
        list.get(position).setOrder_status(4);
        allAdapter.notifyDataSetChanged();
    }

    private void initData() {
        list = new ArrayList<>();
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passes this fragment as the UtileCallback that receives the row button taps in click.
        allAdapter = new AllAdapter(getContext(), R.layout.order_item, list, this);
        recycle.setAdapter(allAdapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void click(View view, int position) {
        // Dispatches on the id of the tapped child view; position is the adapter row.
        switch (view.getId()) {
            case R.id.graybutton:
                this.position = position;
                // Gray button by status: 1 opens OrderUtil's popup, whose orderquxiao callback
                // sends the entered text to quXiao; 5 and 7 delete by master order number; 3 opens
                // the logistics screen with the shipping number; any other status does nothing.
                switch (list.get(position).getOrder_status()) {
                    case 1:

                        new OrderUtil(getContext(),this).openPopwind();
                        break;
                    case 5:
                    case 7:
                        getPresenter().delect(getContext(), list.get(position).getMaster_order_sn());
                        break;
                    case 3:
                        Intent intent = new Intent(getContext(), WuliumsgActivity.class);
                        intent.putExtra("wuliunum", list.get(position).getShipping_number());
                        intent.putExtra("order_type",    "order_legou");
                        startActivity(intent);
                        break;

                }
                break;
            // A tap on the row body opens the detail screen; it uses the position argument
            // directly and leaves this.position unchanged.
            case R.id.linear:
                Intent intent = new Intent(getContext(), DaifukuanActivity.class);
                intent.putExtra("order_id", list.get(position).getOrder_id() + "");
                startActivity(intent);
                break;
            case R.id.redbutton:
                this.position = position;
                // Red button by status: 2 only shows a toast, 3 confirms receipt through the
                // presenter, 4 opens the review screen; any other status does nothing.
                switch (list.get(position).getOrder_status()) {
                    case 2:
                        Toast.makeText(getContext(), "已提醒发货", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        getPresenter().shouhuo(getContext(), list.get(position).getOrder_id() + "");
                        break;
                    case 4:
                        postlist.clear();
                        // Builds one PostPingBean per ordered item, copying goods id, picture,
                        // name and spec, with fresh empty image lists and 0 as the last argument.
                        for (AllOrderBean.DataBean.OrderGoodsBean bean : list.get(position).getOrder_goods()) {
                            ArrayList<String> listimgs = new ArrayList<>();
                            ArrayList<PostPingBean.ImgBean> listimgbean = new ArrayList<>();
                            ArrayList<PostPingBean.ImgBeans> listimgbeans = new ArrayList<>();

                            PostPingBean by = new PostPingBean(bean.getGoods_id(), bean.getGoods_pic_url(), bean.getGoods_name(), bean.getSpec_key_name(), "", listimgbean, listimgs, listimgbeans, 0);
                            postlist.add(by);
                        }
                        Intent intent1 = new Intent(getContext(), FaPingjiaActivity.class);
                        // The cast works because postlist is an ArrayList, which is Serializable.
                        intent1.putExtra("listdetail", (Serializable) postlist);
                        intent1.putExtra("goods_type", 1 + "");
                        intent1.putExtra("order_id", list.get(position).getOrder_id() + "");
                        intent1.putExtra("shop_id", list.get(position).getStore_id() + "");
                        startActivity(intent1);
                        break;

                }
                break;
        }
    }

    @Override
    public void orderquxiao(String msg) {
        // Uses the position recorded by the gray-button tap that opened the popup.
        getPresenter().quXiao(getContext(),list.get(position).getMaster_order_sn(), msg);
    }
}
