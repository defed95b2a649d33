/*
 * Binds each OrderQuxiao as a row with its cause text and a check icon chosen from biao, and
 * reports row taps to the callback with the row view and position. The adapter never changes biao
 * itself, so a tap shows as a new selection only after the caller updates the items and the list
 * redraws.
 */
package com.meltetec.dongtiyan.activity.wode.order.bean;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 取消原因
 */

public class PopquxiaoAdapter extends CommonAdapter<OrderQuxiao> {
    private UtileCallback callback;
    private Context context;

    public PopquxiaoAdapter(Context context, int layoutId, List<OrderQuxiao> datas, UtileCallback callback) {
        super(context, layoutId, datas);
        this.callback = callback;
        this.context=context;
    }

    @Override
    protected void convert(final ViewHolder viewHolder, OrderQuxiao item, final int position) {
        viewHolder.setText(R.id.text, item.getCause());
        final ImageView img = (ImageView) viewHolder.getView(R.id.xuanimg);
        final LinearLayout row = (LinearLayout) viewHolder.getView(R.id.linear);
        // Any nonzero biao, not just 1, is drawn as checked.
        if (item.getBiao() == 0) {
            Glide.with(context).load(R.mipmap.nochecks).into(img);
        } else {
            Glide.with(context).load(R.mipmap.checks).into(img);
        }
        //点击事件
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.click(row,position);
            }
        });
    }

}
