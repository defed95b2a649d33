/*
 * Binds one goods line inside a shop block drawn by QuerenOrderAdapter, which creates this adapter
 * per shop with that shop's goods list. Each row shows the image, name, price, count and spec.
 */
package com.meltetec.dongtiyan.activity.wode.order.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.wode.order.bean.TijiaoOrderBean;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 子适配器
 */

public class QuerenChildAdapter extends CommonAdapter<TijiaoOrderBean.GoodsBean> {


    private Context context;

    public QuerenChildAdapter(Context context, int layoutId, List<TijiaoOrderBean.GoodsBean> datas) {
        super(context, layoutId, datas);
        this.context=context;
    }

    @Override
    protected void convert(ViewHolder holder, TijiaoOrderBean.GoodsBean child, int position) {
        CustomRoundAngleImageView img = (CustomRoundAngleImageView) holder.getView(R.id.img);
        Glide.with(context).load(child.getImgs()).into(img);
        holder.setText(R.id.name,child.getGoods_name());//商品名称
        holder.setText(R.id.money,"￥"+child.getGoods_price());//金额
        // Count 3 shows as ×3 and price 12.5 as ￥12.5; no rounding or other formatting is applied.
        holder.setText(R.id.num,"×"+child.getGoods_num());//数量
        holder.setText(R.id.guige,child.getSpename());//规格
    }
}
