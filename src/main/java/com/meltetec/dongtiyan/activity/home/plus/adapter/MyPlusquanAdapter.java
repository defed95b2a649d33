/*
 * Renders one coupon per grid cell: its amount rounded to a whole number, its count as ×N, and a
 * type label and usage line chosen from coupon_type.
 */
package com.meltetec.dongtiyan.activity.home.plus.adapter;

import android.content.Context;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.plus.bean.PlusHongbaoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MyPlusquanAdapter extends CommonAdapter<PlusHongbaoBean.DataBean.CouponBean> {

    public MyPlusquanAdapter(Context context, int layoutId, List<PlusHongbaoBean.DataBean.CouponBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PlusHongbaoBean.DataBean.CouponBean bean, int position) {
        // Rounds half up, so a minus of 9.5 shows as 10 and 9.4 as 9.
        long money = Math.round(Double.valueOf(bean.getMinus()));
        holder.setText(R.id.money, money+"");
        holder.setText(R.id.nums, "×"+bean.getNum());
        String types = "", usetypes = "";
        // Types 4 and 5 share one label; any type other than 3, 4 or 5 leaves both labels empty.
        switch (bean.getCoupon_type()){
            case 3:
                types = "通用券";
                usetypes = "所有商品可用";
                break;
            case 4:
            case 5:
                types = "指定券";
                usetypes = "指定专区可用";
                break;
        }
        holder.setText(R.id.types, types);
        holder.setText(R.id.usetypes, usetypes);
    }
}
