/*
 * Binds each question entry for a CommonAdapter. It shows the content text, a yyyy-MM-dd date from
 * add_time, a reply-count line built from num, and an image loaded with Glide from imgs.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.MytiwenBean;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyTiwenAdapter extends CommonAdapter<MytiwenBean> {
    private Context context;
    private UtileCallback callback;

    public MyTiwenAdapter(Context context, int layoutId, List<MytiwenBean> datas, UtileCallback callback) {
        super(context, layoutId, datas);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void convert(ViewHolder holder, MytiwenBean bean, int position) {
        CustomRoundAngleImageView img = holder.getView(R.id.img);
        LinearLayout linear = holder.getView(R.id.linear);
        holder.setText(R.id.content, bean.getContent());
        // add_time is in seconds, and multiplying by 1000L in long arithmetic gives epoch
        // milliseconds, which DateFormat.format accepts as a Number.
        holder.setText(R.id.time, new SimpleDateFormat("yyyy-MM-dd").format(bean.getAdd_time() * 1000L));
        // getNum must not return null, since equals is called on it. The reply line is cleared
        // when the value is empty.
        if (!bean.getNum().equals("")) {
            holder.setText(R.id.wen, "共" + bean.getNum() + "个回复");
        } else {
            holder.setText(R.id.wen, "");
        }
        Glide.with(context).load(bean.getImgs()).into(img);
    }
}
