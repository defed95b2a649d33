/*
 * Binds each UseQuanBean into a row showing its minus value, its store name, a label built from
 * total and minus, a start-to-expiry time range, and a checked or unchecked image chosen by
 * isUsequan(). A tap on that image is forwarded to the UtileCallback with the image view and the
 * row position.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.UseQuanBean;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class QuanUseAdapter extends CommonAdapter<UseQuanBean> {
    private Context mContext;
    private UtileCallback mCallback;

    public QuanUseAdapter(Context context, int layoutId, List<UseQuanBean> datas, UtileCallback callback) {
        super(context, layoutId, datas);
        mContext = context;
        mCallback = callback;
    }

    @Override
    protected void convert(ViewHolder holder, UseQuanBean useQuanBean, final int position) {
        final ImageView quanxuan = holder.getView(R.id.quanxuan);
        holder.setText(R.id.money, useQuanBean.getMinus());
        holder.setText(R.id.name, useQuanBean.getStore_name());
        holder.setText(R.id.manjian, "满" + useQuanBean.getTotal() + "减" + useQuanBean.getMinus());
        // Start and expiry are multiplied by 1000 because Date takes milliseconds, so 3600 becomes
        // 3,600,000; the pattern keeps only the date and hour, in the device's default time zone.
        holder.setText(R.id.time, new SimpleDateFormat("yyyy-MM-dd HH").format(new Date(useQuanBean.getStart_time() * 1000l)) + "至" + new SimpleDateFormat("yyyy-MM-dd HH").format(new Date(useQuanBean.getExpiry_date() * 1000l)));

        if (useQuanBean.isUsequan()) {
            Glide.with(mContext).load(R.mipmap.checks).into(quanxuan);
        } else {
            Glide.with(mContext).load(R.mipmap.nochecks).into(quanxuan);
        }
        // The click only reports; isUsequan is not changed here, so the image changes only when
        // the bean is changed and the row is bound again.
        quanxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.click(quanxuan, position);
            }
        });

    }
}
