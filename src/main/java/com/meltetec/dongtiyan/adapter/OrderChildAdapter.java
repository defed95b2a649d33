/*
 * Fills each goods line of an order. It loads the image through Glide with the constructor's
 * context and sets the name, spec text, price and quantity from the bean.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.AllOrderBean;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderChildAdapter extends CommonAdapter<AllOrderBean.DataBean.OrderGoodsBean> {
    /**
     * Kept so Glide loads are tied to the context passed in.
     */
    private Context context;
    public OrderChildAdapter(Context context, int layoutId, List<AllOrderBean.DataBean.OrderGoodsBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, AllOrderBean.DataBean.OrderGoodsBean orderGoodsBean, int position) {
        CustomRoundAngleImageView img = holder.getView(R.id.img);
        Glide.with(context).load(orderGoodsBean.getGoods_pic_url()).into(img);
        holder.setText(R.id.content,orderGoodsBean.getGoods_name());
        holder.setText(R.id.caizi,orderGoodsBean.getSpec_key_name());
        // The price getter's result goes to setText without formatting.
        holder.setText(R.id.money,orderGoodsBean.getGoods_price());
        // The quantity is prefixed with ×, so a goods_num of 2 shows ×2.
        holder.setText(R.id.nums,"×"+orderGoodsBean.getGoods_num());
    }
}
