/*
 * Fills each coupon row with its discount, spend threshold, action label and validity dates, then
 * styles it by coupon type. The status passed to the constructor applies to every row. Values 1 to
 * 3 turn the row gray and show one of three stamp images, while any other value keeps the type
 * colors.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.PlusQuanBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PlusquanAdapter extends CommonAdapter<PlusQuanBean.DataBean> {
      /**
       * One status serves the whole adapter, so a row's gray styling never changes as holders are
       * recycled between items.
       */
      private int status;
    public PlusquanAdapter(Context context, int layoutId, List<PlusQuanBean.DataBean> list,int status) {
        super(context, layoutId, list);
        this.status =status;
    }
    @Override
    protected void convert(ViewHolder holder,  PlusQuanBean.DataBean item, int position) {
        TextView types = holder.getView(R.id.types);
        RelativeLayout right = holder.getView(R.id.rlquan);
        ImageView imgtype = holder.getView(R.id.imgtype);
        holder.setText(R.id.tvjian,"￥"+item.getCoupon().getMinus());
        holder.setText(R.id.tvall,"满"+item.getCoupon().getTotal()+"可用");
        // A give_status of 0 shows the first label, and any other value shows the second.
        if (item.getGive_status() ==0){
            holder.setText(R.id.tvquan,"赠送好友");
        }else {
            holder.setText(R.id.tvquan,"立即使用");
        }
        // Both times are seconds scaled by 1000L to long milliseconds. Each is formatted as
        // yyyy-MM-dd, and the two are joined with 至.
        holder.setText(R.id.time,new SimpleDateFormat("yyyy-MM-dd").format(new Date(item.getCoupon().
                getStart_time()*1000L))+"至"+new SimpleDateFormat("yyyy-MM-dd").format(new Date(item.getCoupon().
                getExpiry_date()*1000L)));
        // Types 2 and 3 share one style. Any other type leaves the label text and backgrounds as
        // the layout or an earlier bind set them.
        switch (item.getCoupon_type()){
            case 2:
            case 3:
                types.setText("通用券");
                types.setBackgroundResource(R.drawable.shop_buy);
                right.setBackgroundResource(R.drawable.red_rightback);
               break;
            case 4:
                types.setText("运费券");
                types.setBackgroundResource(R.drawable.purple_back);
                right.setBackgroundResource(R.drawable.purplr_rightback);
                break;
            case 5:
                types.setText("指定券");
                types.setBackgroundResource(R.drawable.yellow_back);
                right.setBackgroundResource(R.drawable.yellow_rightback);
                break;
        }
        // Runs after the type switch, so its gray backgrounds replace the type colors while the
        // type label text stays. For any other status, imgtype's visibility is left untouched.
        switch (status){
            case 1:
                types.setBackgroundResource(R.drawable.plus_grayback);
                right.setBackgroundResource(R.drawable.plus_grayrightback);
                imgtype.setVisibility(View.VISIBLE);
                imgtype.setImageResource(R.mipmap.plususe);
                break;
            case 2:
                types.setBackgroundResource(R.drawable.plus_grayback);
                right.setBackgroundResource(R.drawable.plus_grayrightback);
                imgtype.setVisibility(View.VISIBLE);
                imgtype.setImageResource(R.mipmap.plussx);
                break;
            case 3:
                types.setBackgroundResource(R.drawable.plus_grayback);
                right.setBackgroundResource(R.drawable.plus_grayrightback);
                imgtype.setVisibility(View.VISIBLE);
                imgtype.setImageResource(R.mipmap.pluszs);
                break;

        }
    }
}
