/*
 * Binds each report entry for a CommonAdapter: title, nickname, view and like counts, the first
 * image and the avatar via Glide, and a review-status label. Taps on the row go to the
 * UtileCallback with its position.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.MytiyanBean;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MytiyanBaogaoAdapter extends CommonAdapter<MytiyanBean.DataBean> {
    private UtileCallback utileCallback;
    private Context context;

    public MytiyanBaogaoAdapter(Context context, int layoutId, List<MytiyanBean.DataBean> datas, UtileCallback utileCallback) {
        super(context, layoutId, datas);
        this.context = context;
        this.utileCallback = utileCallback;
    }

    @Override
    protected void convert(ViewHolder holder, MytiyanBean.DataBean bean, final int position) {
        final LinearLayout linear = holder.getView(R.id.linear);
        ImageView images = holder.getView(R.id.images);
        TextView shenhe = holder.getView(R.id.shenhe);
        CircleImageView headimg = holder.getView(R.id.headimg);
        holder.setText(R.id.title, bean.getTitle());
        holder.setText(R.id.name, bean.getUser_nickname());
        holder.setText(R.id.chakannum, "" + bean.getLook_num());
        holder.setText(R.id.zannum, "" + bean.getGreat());
        // Only the first entry of the image list is shown, so the list must be non-empty or get(0)
        // throws.
        Glide.with(context).load(bean.getImage().get(0)).into(images);
        Glide.with(context).load(bean.getAvatar()).into(headimg);
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utileCallback.click(linear, position);

            }
        });
        String s = "";
        // Made visible before the switch because a reused holder may have been hidden for a
        // status-2 item.
        shenhe.setVisibility(View.VISIBLE);
        // Status 0 and status 1 each set a label, and status 2 hides the view. Any other value
        // leaves the view visible with empty text.
        switch (bean.getStatus()) {
            case 0:
                s = "审核中";
                break;
            case 1:
                s = "审核失败";
                break;
            case 2:
                shenhe.setVisibility(View.GONE);
                break;
        }
        shenhe.setText(s);

    }
}
