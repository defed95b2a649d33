/*
 * Shows rows in a RecyclerView through CommonAdapter, filling each row's title and content text
 * views from a TongzhiBean.DataBean. Rows get no click handling here, and the position argument is
 * unused.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.TongzhiBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TongzhiAdapter extends CommonAdapter<TongzhiBean.DataBean> {

    public TongzhiAdapter(Context context, int layoutId, List<TongzhiBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TongzhiBean.DataBean gridBeans, int position) {
        holder.setText(R.id.title,gridBeans.getTitle());
        holder.setText(R.id.content,gridBeans.getContent());
    }



}
