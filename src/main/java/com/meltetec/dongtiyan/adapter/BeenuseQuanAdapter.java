/*
 * Binds coupon records to rows for the used and expired coupon lists. One constructor flag picks
 * the stamp image that every row gets, and each row shows the spend threshold, the discount and
 * the valid date range.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.NotuseQuanbean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * description ：我的优惠券适配器
 */

public class BeenuseQuanAdapter extends CommonAdapter<NotuseQuanbean.DataBean> {
    private Context context ;
    /**
     * Fixed for the adapter's lifetime: 1 means used coupons, and any other value means expired.
     */
    private int biao =0 ;
    //biao==1  已使用    其他   已过期
    public BeenuseQuanAdapter(Context context, int layoutId, int biao,List<NotuseQuanbean.DataBean> datas) {
        super(context, layoutId, datas);
        this.context=context;
        this.biao=biao;
    }
    @Override
    protected void convert(ViewHolder holder, NotuseQuanbean.DataBean dataBean, int position) {
        ImageView img= holder.getView(R.id.imgs);
        if(biao==1){
            //已使用
            Glide.with(context).load(R.mipmap.beenquan).into(img);
        }else{
            //已过期
            Glide.with(context).load(R.mipmap.overquan).into(img);
        }
        // For example, a total of 100 and a minus of 10 give "满100减10", meaning spend 100 to take
        // 10 off.
        holder.setText(R.id.manjian,"满"+dataBean.getCoupon().getTotal()+"减"+dataBean.getCoupon().getMinus());
        TextView name=holder.getView(R.id.name);
        RelativeLayout rlquan = holder.getView(R.id.rlquan);
        name.setVisibility(View.GONE);
        SimpleDateFormat sdf  = new SimpleDateFormat("yyyy-MM-dd");
        // The stored times are in seconds, so multiplying by 1000L turns them into the
        // milliseconds that SimpleDateFormat expects, and the long literal makes the product a
        // long.
        String stimestart = sdf.format(Long.valueOf(dataBean.getCoupon().getStart_time()*1000L));
        String stimeend = sdf.format(Long.valueOf(dataBean.getCoupon().getExpiry_date()*1000L));
        holder.setText(R.id.time,stimestart+"至"+stimeend);
    }
}
