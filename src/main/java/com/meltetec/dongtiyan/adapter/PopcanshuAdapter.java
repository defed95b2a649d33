/*
 * Feeds a list of PopcanshuBean items to CommonAdapter with a caller-chosen row layout. convert
 * writes no item data, so every row shows its layout exactly as inflated.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;

import com.meltetec.dongtiyan.bean.PopcanshuBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PopcanshuAdapter extends CommonAdapter<PopcanshuBean> {
    public PopcanshuAdapter(Context context, int layoutId, List<PopcanshuBean> list) {
        super(context, layoutId, list);

    }

    @Override
    protected void convert(ViewHolder holder, final PopcanshuBean item, final int position) {
    }
}
