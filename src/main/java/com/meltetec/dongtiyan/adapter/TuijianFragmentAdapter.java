/*
 * Connects a list of TuijianFragmentBean items to a RecyclerView through CommonAdapter, which
 * inflates each row from the given layout id. convert sets no data, so rows show the layout as
 * inflated.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;

import com.meltetec.dongtiyan.bean.TuijianFragmentBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TuijianFragmentAdapter extends CommonAdapter<TuijianFragmentBean> {

    public TuijianFragmentAdapter(Context context, int layoutId, List<TuijianFragmentBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TuijianFragmentBean gridBean, int position) {

    }



}
