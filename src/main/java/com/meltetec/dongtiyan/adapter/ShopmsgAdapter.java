/*
 * Loads each string of the list through Glide into its row's imgs view, with CommonAdapter
 * handling layout inflation and holders; no click handling is attached.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ShopmsgAdapter extends CommonAdapter<String> {
    private Context context;
    public ShopmsgAdapter(Context context1, int layoutId, List<String> datas) {
        super(context1, layoutId, datas);
        context = context1;
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        ImageView img = holder.getView(R.id.imgs);
        Glide.with(context).load(s).into(img);
    }
}
