/*
 * Binds Dianputype options into RecyclerView rows. Each row shows a title, a content text and a
 * checks or nochecks icon chosen from the item's isXuan flag. A tap on the row's linear container
 * is passed to UtileCallback with the bound position. The icon follows the flag as it stands at
 * bind time, so a row changes only after the flag is updated and the adapter notified.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.Dianputype;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class WinAdapter extends CommonAdapter<Dianputype> {

    private Context context;
    private UtileCallback utileCallback;

    public WinAdapter(Context context, int layoutId, List<Dianputype> datas, UtileCallback utileCallback) {
        super(context, layoutId, datas);
        this.context = context;
        this.utileCallback = utileCallback;
    }

    @Override
    protected void convert(ViewHolder holder, Dianputype gridBean, final int position) {
        final LinearLayout linear = holder.getView(R.id.linear);
        ImageView imgs = holder.getView(R.id.imgs);
        // One of the two icons is loaded on every bind, so a recycled row never keeps the previous
        // item's icon.
        if (gridBean.isXuan()){
            Glide.with(context).load(R.mipmap.checks).into(imgs);
        }else {
            Glide.with(context).load(R.mipmap.nochecks).into(imgs);
        }
        holder.setText(R.id.title,gridBean.getName());
        holder.setText(R.id.content,gridBean.getContent());

        linear.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          utileCallback.click(linear,position);
                                      }
                                  }
        );
    }



}
