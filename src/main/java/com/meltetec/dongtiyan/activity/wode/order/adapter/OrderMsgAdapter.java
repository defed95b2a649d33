/*
 * Fills one row of an order's goods list from an OrderGoodsBean. Glide loads the picture into the
 * rounded image view, and the name, price, spec and quantity go into text views.
 */
package com.meltetec.dongtiyan.activity.wode.order.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.wode.order.bean.OrderMsgBean;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 订单商品适配器
 */
public class OrderMsgAdapter extends CommonAdapter<OrderMsgBean.DataBean.OrderGoodsBean> {

    private UtileCallback callback;
    /**
     * Kept for Glide, which ties each image load to this context.
     */
    private Context context;

    public OrderMsgAdapter(Context context, int layoutId, List<OrderMsgBean.DataBean.OrderGoodsBean> datas, UtileCallback callback) {
        super(context, layoutId, datas);
        this.callback=callback;
        this.context=context;
    }

    @Override
    protected void convert(ViewHolder holder,  OrderMsgBean.DataBean.OrderGoodsBean child, int position) {
        CustomRoundAngleImageView img = (CustomRoundAngleImageView) holder.getView(R.id.img);
        Glide.with(context).load(child.getGoods_pic_url()).into(img);
        holder.setText(R.id.content,child.getGoods_name());//商品名称
        // Price and count get fixed prefixes and no other formatting, e.g. price 9.9 and count 2
        // show as ￥9.9 and ×2.
        holder.setText(R.id.money,"￥"+child.getGoods_price());//金额
        holder.setText(R.id.caizi,child.getSpec_key_name());//规格
        holder.setText(R.id.nums,"×"+child.getGoods_num());//数量
    }

}
