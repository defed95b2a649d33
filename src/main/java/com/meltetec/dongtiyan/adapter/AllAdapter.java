/*
 * Lays out the order list. Each order row shows the store name, the total and paid amounts, the
 * order's goods in a nested list, and a status label with up to two action buttons chosen by the
 * order status. Taps on the row body and on both buttons all go to one callback with the row
 * position, and the receiver tells them apart by the View it is handed.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.AllOrderBean;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AllAdapter extends CommonAdapter<AllOrderBean.DataBean> {
    private Context context;
    private UtileCallback mCallback;

    public AllAdapter(Context context, int layoutId, List<AllOrderBean.DataBean> datas, UtileCallback callback) {
        super(context, layoutId, datas);
        this.context=context;
        this.mCallback = callback;
    }

    @Override
    protected void convert(ViewHolder holder, final AllOrderBean.DataBean allOrderBean, final int position) {
        final RecyclerView recycle= holder.getView(R.id.recycle);
        final LinearLayout linear= holder.getView(R.id.linear);
        final TextView  graybutton=holder.getView(R.id.graybutton);
        final TextView   redbutton=holder.getView(R.id.redbutton);
        // A fresh child adapter and layout manager are built on every bind. This keeps the nested
        // list showing this order's goods even when the row view is recycled from another order.
        OrderChildAdapter adapter = new OrderChildAdapter(context,R.layout.order_child_item,allOrderBean.getOrder_goods());
        recycle.setLayoutManager(new LinearLayoutManager(context));
        recycle.setAdapter(adapter);
        holder.setText(R.id.name,allOrderBean.getStore_name());
        holder.setText(R.id.allmoney,"总价:"+allOrderBean.getGoods_price());
        holder.setText(R.id.shijimoney,"实付款:"+allOrderBean.getOrder_amount());
        // position is a final parameter of this bind, so each listener reports the index the row
        // had when it was last bound.
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.click(linear, position);
            }
        });
        redbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.click(redbutton, position);
            }
        });
        graybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.click(graybutton, position);
            }
        });
        // Status codes map to labels and buttons: 1 is awaiting payment (pay, cancel), 2 is
        // awaiting shipment (remind to ship only), 3 is shipped (confirm receipt, view logistics),
        // 4 and 5 are both labelled trade completed, and 7 is closed (delete only). Any other code
        // matches no case, so the label, button texts and visibility stay as they were last set on
        // this recycled view.
        switch (allOrderBean.getOrder_status()){
            case 1:
                //等待付款
                    holder.setText(R.id.tvzhuang,"等待付款");
                    redbutton.setText("去付款");
                    graybutton.setText("取消订单");
                    redbutton.setVisibility(View.VISIBLE);
                    graybutton.setVisibility(View.VISIBLE);
                break;
            case 2:
                //等待发货
                holder.setText(R.id.tvzhuang,"等待发货");
                redbutton.setText("提醒发货");
                redbutton.setVisibility(View.VISIBLE);
                graybutton.setVisibility(View.GONE);
                break;
            case 3:
                //卖家已发货
                holder.setText(R.id.tvzhuang,"卖家已发货");
                redbutton.setText("确认收货");
                graybutton.setText("查看物流");
                redbutton.setVisibility(View.VISIBLE);
                graybutton.setVisibility(View.VISIBLE);
                break;
            // For status 4 the gray button text is still set but the button is hidden, so only the
            // review button shows.
            case 4:
                holder.setText(R.id.tvzhuang,"交易成功");
                redbutton.setText("评价");
                graybutton.setText("查看物流");

                redbutton.setVisibility(View.VISIBLE);
                graybutton.setVisibility(View.GONE);
                break;
            case 5:
                holder.setText(R.id.tvzhuang,"交易成功");
                redbutton.setText("查看物流");
                graybutton.setText("删除订单");

                redbutton.setVisibility(View.VISIBLE);
                graybutton.setVisibility(View.VISIBLE);
                break;
            // The red button text is left as it was, since that button is hidden.
            case 7:
                holder.setText(R.id.tvzhuang,"交易关闭");

                graybutton.setText("删除订单");

                redbutton.setVisibility(View.GONE);
                graybutton.setVisibility(View.VISIBLE);
                break;
        }
    }
}
