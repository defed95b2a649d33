/*
 * Binds each row of the take-coupon list. A row shows the coupon's threshold and discount, its
 * validity range as two dates, and a background and label chosen by whether the coupon has already
 * been taken. Taps on the coupon area go to the callback given at construction, along with the
 * tapped view and the row's position, and that callback decides what to do.
 */
package com.meltetec.dongtiyan.view.xiangqingpop;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.legou.LegouShopmsgBean;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class GetQuanAdapter extends CommonAdapter<LegouShopmsgBean.DataBean.ShopCouponListBean.CouponBean> {
    private UtileCallback callback;
    public GetQuanAdapter(Context context, int layoutId, List<LegouShopmsgBean.DataBean.ShopCouponListBean.CouponBean> datas, UtileCallback callback) {
        super(context, layoutId, datas);
        this.callback=callback;


    }

    @Override
    protected void convert(ViewHolder holder, LegouShopmsgBean.DataBean.ShopCouponListBean.CouponBean bean, int p) {
        // A total of 100 and a minus of 20 reads 满100减20.
        holder.setText(R.id.manjian,"满"+bean.getTotal()+"减"+bean.getMinus());
        final TextView name=  holder.getView(R.id.name);
        final RelativeLayout rlquan=  holder.getView(R.id.rlquan);
        name.setVisibility(View.GONE);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        // 时间戳为秒，乘1000转为毫秒后格式化为日期
        String date = sdf.format(bean.getStart_time()*1000L);
        String date2 = sdf2.format(bean.getExpiry_date()*1000L);

            holder.setText(R.id.time,date+"至"+date2);

        // Status 0 gets the takeable background and 立即领取; any other value is shown as already
        // taken.
        if(bean.getTake_status()==0){
            rlquan.setBackgroundResource(R.mipmap.usequan);
            holder.setText(R.id.tvquan,"立即领取");
        }else{
            rlquan.setBackgroundResource(R.mipmap.ylquan);
            holder.setText(R.id.tvquan,"已领取");
        }
        rlquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // p is the position this row was bound at, captured when the listener was set.
                callback.click(rlquan,p);


            }
        });

    }
}
