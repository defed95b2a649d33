/*
 * Binds XinrenBean goods entries into RecyclerView rows. Each row shows the goods name, the shop
 * price and the market price, both prices prefixed with "￥", and a rounded picture loaded with
 * Glide. A tap on the row's linear container is sent to the Callbacks listener together with the
 * position captured in that bind.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.XinrenBean;
import com.meltetec.dongtiyan.itemclick.Callbacks;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class XinrenAdapter extends CommonAdapter<XinrenBean.DataBean.GoodsListBean> {
    private Context context;
    private Callbacks mCallback;

    public XinrenAdapter(Context context, int layoutId, List<XinrenBean.DataBean.GoodsListBean> datas, Callbacks callback) {
        super(context, layoutId, datas);
        this.mCallback = callback;
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, XinrenBean.DataBean.GoodsListBean gridBeans, final int position) {
        final LinearLayout lines = holder.getView(R.id.linear);
        CustomRoundAngleImageView imgs = holder.getView(R.id.imgs);
        holder.setText(R.id.content,gridBeans.getGoods_name());
        holder.setText(R.id.money,"￥"+gridBeans.getShop_price());
        holder.setText(R.id.yuanmoney,"￥"+gridBeans.getMarket_price());


        // The listener is replaced on every bind, so after recycling a tap reports the position of
        // the item the row now shows.
        lines.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          mCallback.click(lines,position);
                                      }
        }
        );
        Glide.with(context).load(gridBeans.getGoods_pic_url()).into(imgs);
    }



}
