/*
 * Binds navigation entries into a grid where each cell is sized to one fifth of the usable screen
 * width, loads its image with Glide, shows its name, and reports taps on the cell to a
 * UtileCallback together with the cell's position.
 */
package com.meltetec.dongtiyan.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.HomeBean;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeOneGrideAdapter extends CommonAdapter<HomeBean.DataBean.NavigationBean> {
    private List<HomeBean.DataBean.NavigationBean> list;
    private Context mContext;
    private UtileCallback callback;

    public HomeOneGrideAdapter(final Context mContext, int layoutId, List<HomeBean.DataBean.NavigationBean> datas,
                               UtileCallback callback) {
        super(mContext, layoutId, datas);
        list = datas;
        this.mContext = mContext;
        this.callback = callback;
    }

    @Override
    protected void convert(ViewHolder holder, HomeBean.DataBean.NavigationBean item, int position) {
        LinearLayout linear = holder.getView(R.id.linear);
        ImageView img = holder.getView(R.id.img);
        ViewGroup.LayoutParams lp = linear.getLayoutParams();

        // mContext must be an Activity for the cast below. The width is the screen width in pixels
        // less the value of StringUtiles.dip2px(mContext, 20.0F), split five ways; with a
        // 1080-pixel screen and a result of 60 from dip2px, each cell is 204 pixels wide.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int specWidth = (dm.widthPixels - StringUtiles.dip2px(mContext, 20.0F)) / 5;

        lp.width = specWidth;
        linear.setLayoutParams(lp);


        // Image and name are read from list by position; list is the same data list handed to the
        // superclass, so it matches item.
        Glide.with(mContext).load(list.get(position).getImage()).into(img);
        holder.setText(R.id.name, list.get(position).getName());
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.click(linear, position);
            }
        });
    }
}
