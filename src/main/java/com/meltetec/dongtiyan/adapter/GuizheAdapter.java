/*
 * Lists rule entries, one per row, and puts each entry's content into the guizhe text view.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.GuizheBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class GuizheAdapter extends CommonAdapter<GuizheBean.DataBean.ListsBean> {
    public GuizheAdapter(Context context, int layoutId, List<GuizheBean.DataBean.ListsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GuizheBean.DataBean.ListsBean listsBean, int position) {
        // Content is the only field shown; the position is not used.
        holder.setText(R.id.guizhe, listsBean.getContent());
    }
}
