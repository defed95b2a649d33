/*
 * Draws one block per shop for a ListView: shop name, postage, subtotal and a coupon row, plus a
 * nested RecyclerView of that shop's goods filled by QuerenChildAdapter. Taps on the coupon row go
 * to the callback with the block's position, so choosing a coupon is left to the caller. A block
 * shows changed bean values only when the adapter redraws it.
 */
package com.meltetec.dongtiyan.activity.wode.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.wode.order.bean.TijiaoOrderBean;
import com.meltetec.dongtiyan.utile.MyLinearLayoutManager;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 订单外适配器
 */

public class QuerenOrderAdapter extends CommonAdapter<TijiaoOrderBean> {

    private Context mContext;
    private UtileCallback mCallback;

    /**
     * Same list object that is passed to the superclass, kept for direct access.
     */
    private List<TijiaoOrderBean> list;

    public QuerenOrderAdapter(Context context, int layoutId, List<TijiaoOrderBean> datas, UtileCallback mCallback) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.mCallback = mCallback;
        this.list = datas;
    }

    @Override
    protected void convert(final ViewHolder holder, final TijiaoOrderBean bean, final int position) {
        TextView quanmoney = (TextView) holder.getView(R.id.quanmoney);
        RelativeLayout quan = (RelativeLayout) holder.getView(R.id.quan);
        //孩子
        RecyclerView recycle = (RecyclerView) holder.getView(R.id.recycle);
        holder.setText(R.id.shopname, bean.getShop_name());//店铺名称
        holder.setText(R.id.psmoney, "￥" + bean.getStore_postage());//配送费
        // Subtotal is the goods price minus the coupon amount, e.g. 120.0 and "20" give 100.0,
        // which StringUtiles.xiaoshu then formats. quanmoney must be a numeric string, or
        // Double.valueOf throws.
        holder.setText(R.id.xjmoney, StringUtiles.xiaoshu(bean.getStore_goods_price() - Double.valueOf(bean.getQuanmoney())));//小计费用
        //判断是否有优惠券
        if (bean.getCouponList().size() == 0) {
            quan.setVisibility(View.GONE);
        } else {
            quan.setVisibility(View.VISIBLE);
        }
        // A nonzero amount is shown as a deduction, e.g. "15" becomes -15; zero shows the prompt
        // text instead.
        if (Double.valueOf(bean.getQuanmoney()) != 0) {
            quanmoney.setText("-" + bean.getQuanmoney());
        } else {
            quanmoney.setText("请选择优惠券");
        }
        quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.click(quan, position);
            }
        });
        //孩子
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        manager.setScrollEnabled(false);
        recycle.setLayoutManager(manager);
        QuerenChildAdapter adapter = new QuerenChildAdapter(mContext, R.layout.queren_childorder_item, bean.getGoodslist());
        recycle.setAdapter(adapter);
    }
}
