/*
 * Binds unused coupons to list rows. Each row shows the threshold and discount, hides the name
 * view, and shows the validity range formatted from start and expiry timestamps. A tap on the
 * coupon area is passed to the callback with the row position.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.NotuseQuanbean;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class NotuseQuanAdapter extends CommonAdapter<NotuseQuanbean.DataBean> {
    private UtileCallback callback;
    public NotuseQuanAdapter(Context context, int layoutId, List<NotuseQuanbean.DataBean> datas, UtileCallback callback) {
        super(context, layoutId, datas);
        this.callback  = callback;
    }

    @Override
    protected void convert(ViewHolder holder, NotuseQuanbean.DataBean dataBean, final int position) {
    // Text is 满 followed by the total, then 减 and the minus amount, e.g. 满100减10.
    holder.setText(R.id.manjian, "满" + dataBean.getCoupon().getTotal()+"减"+dataBean.getCoupon().getMinus());
        TextView name = holder.getView(R.id.name);
        RelativeLayout rlquan = holder.getView(R.id.rlquan);
        name.setVisibility(View.GONE);
    // Both timestamps are multiplied by 1000L, so they are read as seconds. They are formatted as
    // yyyy-MM-dd in the device's default time zone and joined with 至.
    holder.setText(R.id.time, new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(dataBean.getCoupon().getStart_time()*1000L))+"至"+new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(dataBean.getCoupon().getExpiry_date()*1000L)));
    rlquan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
           // Reports the position passed to this convert call, which indexes the data list.
           callback.click(rlquan,position);
        }
    });
          }
}
