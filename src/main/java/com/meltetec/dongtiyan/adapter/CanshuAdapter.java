/*
 * Fills a two-column parameter list, writing each ParamBean's name into the key view and its value
 * into the value view of its row; it keeps no state beyond the list it was given.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.ParamBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CanshuAdapter extends CommonAdapter<ParamBean> {
    public CanshuAdapter(Context context, int layoutId, List<ParamBean> datas) {
        super(context, layoutId, datas);
    }
    @Override
    protected void convert(ViewHolder holder, ParamBean paramBean, int position) {
        holder.setText(R.id.jian,paramBean.getParam_name());
        holder.setText(R.id.zhi,paramBean.getParam_value());
    }
}
