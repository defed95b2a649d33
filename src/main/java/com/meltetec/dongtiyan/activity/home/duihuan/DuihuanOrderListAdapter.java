/*
 * Binds one order summary row in a RecyclerView list: it fills the shop, goods, spec, quantity and
 * amount text, loads the goods picture, and sets the status label and two action buttons from the
 * order status. The constructor's type picks how amounts look: cash with a ￥ sign for 2 and 6, and
 * points for 5. Taps on the row body and on either button are not handled here. Each tap goes to
 * the shared UtileCallback with the tapped view and the row position, so the callback must tell
 * the three views apart.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class DuihuanOrderListAdapter extends CommonAdapter<DuihuanOrderlistBean.DataBean> {
    private Context mContext;

    private List<DuihuanOrderlistBean.DataBean> list;
    /**
     * Receives every tap from every row, so it must be non-null before any row is clicked.
     */
    private UtileCallback mCallback;
    /**
     * Set once for the whole list; only 2, 5 and 6 change the amount fields in convert.
     */
    private int type;

    public DuihuanOrderListAdapter(Context context, int layoutId, List<DuihuanOrderlistBean.DataBean> datas,UtileCallback callback,int type) {
        super(context, layoutId, datas);
        this.mContext=context;
        this.mCallback=callback;
        this.type=type;
    }

    @Override
    protected void convert(ViewHolder holder, DuihuanOrderlistBean.DataBean bean, final int position) {
        LinearLayout liear=holder.getView(R.id.linear);
        final TextView graybutton=holder.getView(R.id.graybutton);
        final TextView redbutton=holder.getView(R.id.redbutton);
        ImageView imageView=holder.getView(R.id.img);

        TextView money=holder.getView(R.id.money);
        // Cash orders put a ￥ before both amounts, so an order_amount of 30 shows as 实付款:￥30, and
        // the unit price is shown as well.
        if (type==2||type==6){
            money.setVisibility(View.VISIBLE);
            holder.setText(R.id.allmoney,"实付款:￥"+bean.getOrder_amount());
            holder.setText(R.id.content,bean.getGoods_name());
            holder.setText(R.id.money,"￥"+bean.getShop_price());
        }else if (type==5){
            money.setVisibility(View.GONE);
            holder.setText(R.id.allmoney,"积分:"+bean.getOrder_amount());
            holder.setText(R.id.content,bean.getGoods_name());
            holder.setText(R.id.money,"积分:"+bean.getOrder_amount());
        }

        holder.setText(R.id.name,bean.getStore_name());

        holder.setText(R.id.caizi,bean.getSpec_name());
        holder.setText(R.id.nums,"×"+bean.getNum());
        // Glide loads the picture asynchronously into the recycled image view, tied to the
        // adapter's context.
        Glide.with(mContext).load(bean.getGoods_pic_url()).into(imageView);


        // All three listeners are set again on every bind, so a recycled row reports the position
        // it now shows rather than the one it showed before.
        liear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.click(liear,position);
            }
        });
        redbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.click(redbutton,position);
            }
        });
        graybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.click(graybutton,position);
            }
        });
        // Only statuses 1 to 5 and 7 are handled. Any other status clears the label and hides
        // both buttons. Where a button is hidden, its text may not be set.
        switch (bean.getOrder_status()) {
            // Each case sets the visibility of both buttons because rows are recycled; otherwise a
            // button hidden for an earlier order would stay hidden.
            case 1:

                holder.setText(R.id.tvzhuang, "等待付款");
                redbutton.setText("立即付款");
                graybutton.setText("取消订单");
                redbutton.setVisibility(View.VISIBLE);
                graybutton.setVisibility(View.VISIBLE);
                break;
            case 2:

                holder.setText(R.id.tvzhuang, "等待发货");
                redbutton.setText("提醒发货");
                redbutton.setVisibility(View.VISIBLE);
                graybutton.setVisibility(View.GONE);
                break;
            case 3:

                holder.setText(R.id.tvzhuang, "卖家已发货");
                redbutton.setText("确认收货");
                graybutton.setText("查看物流");
                redbutton.setVisibility(View.VISIBLE);
                graybutton.setVisibility(View.VISIBLE);
                break;
            case 4:

                holder.setText(R.id.tvzhuang, "交易成功");
                redbutton.setText("评价");
                graybutton.setText("查看物流");
                redbutton.setVisibility(View.VISIBLE);
                graybutton.setVisibility(View.GONE);
                break;
            case 5:

                holder.setText(R.id.tvzhuang, "交易成功");
                redbutton.setText("去逛逛");
                graybutton.setText("删除订单");
                redbutton.setVisibility(View.VISIBLE);
                graybutton.setVisibility(View.VISIBLE);
                break;
            // A closed order keeps only the gray delete button.
            case 7:

                holder.setText(R.id.tvzhuang, "交易关闭");
                graybutton.setText("删除订单");
                redbutton.setVisibility(View.GONE);
                graybutton.setVisibility(View.VISIBLE);
                break;
            default:

                holder.setText(R.id.tvzhuang, "");
                redbutton.setVisibility(View.GONE);
                graybutton.setVisibility(View.GONE);
                break;

        }
    }
}
