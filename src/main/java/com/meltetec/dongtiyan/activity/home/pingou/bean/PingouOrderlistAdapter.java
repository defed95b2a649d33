/*
 * Binds one group-buy order row per list item for a RecyclerView built on the CommonAdapter base
 * class. convert fills the text fields and the product image from a PingouOrderListBean.DataBean,
 * connects three clickable views to one shared UtileCallback, and sets the labels and visibility
 * of the two action buttons from the order status. The adapter does not act on clicks itself. The
 * callback receives the clicked view and the row position and must choose the action, because the
 * same button carries different labels under different statuses.
 */
package com.meltetec.dongtiyan.activity.home.pingou.bean;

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

public class PingouOrderlistAdapter extends CommonAdapter<PingouOrderListBean.DataBean> {
    private List<PingouOrderListBean.DataBean> list;
    /**
     * Receives every click from every row, together with the clicked view and the adapter position
     * captured when that row was bound.
     */
    private UtileCallback mCallback;
    private Context context;

    /**
     * The list goes to the CommonAdapter superclass, which renders from it; the field holds the
     * same reference.
     */
    public PingouOrderlistAdapter(Context context, int layoutId, List<PingouOrderListBean.DataBean> list, UtileCallback mCallback) {
        super(context, layoutId, list);
        this.context = context;
        this.list = list;
        this.mCallback = mCallback;
    }

    /**
     * Runs for every bound row, including reused holders, so any view state a previous row could
     * have changed must be set again here.
     */
    @Override
    protected void convert(ViewHolder holder, PingouOrderListBean.DataBean bean, int position) {
        LinearLayout liear = holder.getView(R.id.linear);
        TextView graybutton = holder.getView(R.id.graybutton);
        TextView redbutton = holder.getView(R.id.redbutton);
        ImageView view3 = holder.getView(R.id.img);
        TextView money = holder.getView(R.id.money);
        // Made visible on every bind because this holder's views may have been used by another row
        // before.
        money.setVisibility(View.VISIBLE);

        //实付款
        holder.setText(R.id.allmoney, "实付款:￥" + bean.getOrder_amount());
        //商品名字
        holder.setText(R.id.content, bean.getGoods_name());
        //商品价格
        holder.setText(R.id.money, "￥" + bean.getShop_price());
        //商店名字
        holder.setText(R.id.name, bean.getStore_name());
        //商品规格
        holder.setText(R.id.caizi, bean.getSpec_name());
        //商品数量
        holder.setText(R.id.nums, "×" + bean.getNum());
        //商品大图
        Glide.with(mContext).load(bean.getGoods_pic_url()).into(view3);
        // Listeners are replaced on each bind, and each one passes on the position this row had
        // when it was bound.
        liear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.click(liear, position);
            }
        });
        redbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.click(redbutton, position);
            }
        });
        graybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.click(graybutton, position);
            }
        });

        //  订单状态
        int isordertype = bean.getOrder_status();
        // Every branch sets the visibility of both buttons so a recycled holder never shows a
        // button left over from another status. For example, status 3 shows 确认收货 on the red button
        // and 查看物流 on the gray one, both visible. Status 6, or any value not listed, falls to
        // default: an empty label and both buttons hidden.
        switch (isordertype) {
            case 1:
                //等待付款
                holder.setText(R.id.tvzhuang, "等待付款");
                redbutton.setText("立即付款");
                graybutton.setText("取消订单");
                redbutton.setVisibility(View.VISIBLE);
                graybutton.setVisibility(View.VISIBLE);
                break;
            case 2:
                //等待发货
                holder.setText(R.id.tvzhuang, "等待发货");
                redbutton.setText("提醒发货");
                redbutton.setVisibility(View.VISIBLE);
                // The gray button keeps whatever text an earlier bind gave it, and it is hidden
                // here.
                graybutton.setVisibility(View.GONE);
                break;
            case 3:
                //卖家已发货
                holder.setText(R.id.tvzhuang, "卖家已发货");
                redbutton.setText("确认收货");
                graybutton.setText("查看物流");
                redbutton.setVisibility(View.VISIBLE);
                graybutton.setVisibility(View.VISIBLE);
                break;
            case 4:
                //交易成功
                holder.setText(R.id.tvzhuang, "交易成功");
                redbutton.setText("评价");
                graybutton.setText("查看物流");
                redbutton.setVisibility(View.VISIBLE);
                // The gray text is set, yet the gray button is hidden, so only the red 评价 action
                // shows.
                graybutton.setVisibility(View.GONE);
                break;
            case 5:
                //交易成功
                holder.setText(R.id.tvzhuang, "交易成功");
                redbutton.setText("去逛逛");
                graybutton.setText("删除订单");
                redbutton.setVisibility(View.VISIBLE);
                graybutton.setVisibility(View.VISIBLE);
                break;
            case 7:
                //交易关闭
                holder.setText(R.id.tvzhuang, "交易关闭");
                graybutton.setText("删除订单");
                // Only the gray 删除订单 button remains; the red one is hidden without being
                // relabeled.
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
