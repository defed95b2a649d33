/*
 * Binds one product per row: its name, the shop price, a struck-through market price and a
 * picture. A plus badge appears only for products whose is_plus value is non-zero. A row tap goes
 * to the Callbacks with the row view and its adapter position.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.DianpushopBean;
import com.meltetec.dongtiyan.itemclick.Callbacks;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/*
  店铺商品
 */
public class DianpushopAdapter extends CommonAdapter<DianpushopBean.DataBean.GoodsListBean> {
    private Callbacks mCallbacks;
    private Context context;


    public DianpushopAdapter(Context context, int layoutId, List<DianpushopBean.DataBean.GoodsListBean> datas, Callbacks callbacks) {
        super(context, layoutId, datas);
        mCallbacks = callbacks;
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, DianpushopBean.DataBean.GoodsListBean goodsListBean, int position) {
        LinearLayout linear = holder.getView(R.id.linear);
        ImageView plus = holder.getView(R.id.plus);
        CustomRoundAngleImageView customing = holder.getView(R.id.customing);
        TextView oldmoney = holder.getView(R.id.oldmoney);
        holder.setText(R.id.name, goodsListBean.getGoods_name());
        holder.setText(R.id.money, "￥" + goodsListBean.getShop_price());
        //添加删除线
        oldmoney.getPaint().setFlags(oldmoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The strike-through flag is OR-ed into the paint's existing flags, so applying it again
        // when a recycled row is rebound changes nothing.
        oldmoney.setText("￥" + goodsListBean.getMarket_price());
        Glide.with(context).load(goodsListBean.getGoods_pic_url()).into(customing);
        // The position is captured when the row is bound. The callback gets the adapter position,
        // which for this adapter is also the index into the goods list.
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallbacks.click(linear, position);
            }
        });
        // An is_plus of 0 sets GONE, so the badge takes no space. Any other value, not just 1,
        // shows it.
        if (goodsListBean.getIs_plus() == 0) {
            plus.setVisibility(View.GONE);
        } else {
            plus.setVisibility(View.VISIBLE);
        }
    }
}
