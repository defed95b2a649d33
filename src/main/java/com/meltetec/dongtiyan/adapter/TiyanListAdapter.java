/*
 * Binds MytiyanBean.DataBean items into RecyclerView rows via CommonAdapter. Each row gets a
 * title, a user name, a look count, a great count, a cover image and a round avatar, both images
 * loaded with Glide. A tap on the row's linear container is passed to UtileCallback with the bound
 * position.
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

public class TiyanListAdapter extends CommonAdapter<MytiyanBean.DataBean> {

    private Context context;
    private UtileCallback utileCallback;

    public TiyanListAdapter(Context context, int layoutId, List<MytiyanBean.DataBean> datas, UtileCallback utileCallback) {
        super(context, layoutId, datas);
        this.utileCallback = utileCallback;
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, MytiyanBean.DataBean gridBean, final int position) {
        final LinearLayout linear = holder.getView(R.id.linear);
        ImageView images = holder.getView(R.id.images);
        TextView dibiaoshen_s = holder.getView(R.id.shenhe);
        CircleImageView headimg = holder.getView(R.id.headimg);
        holder.setText(R.id.title,gridBean.getTitle());
        holder.setText(R.id.name,gridBean.getUser_name());
        // Concatenating with "" turns each count into the String that setText takes.
        holder.setText(R.id.chakannum,gridBean.getLook_num()+"");
        holder.setText(R.id.zannum,gridBean.getGreat()+"");
        // Only the first entry of getImage() is shown as the cover, so the list must hold at least
        // one entry.
        Glide.with(context).load(gridBean.getImage().get(0)).into(images);
        Glide.with(context).load(gridBean.getAvatar()).into(headimg);


        linear.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          utileCallback.click(linear,position);
                                      }
                                  }
        );
        // The shenhe view is hidden on every bind, so rows of this adapter never show it.
        dibiaoshen_s.setVisibility(View.GONE);
    }



}
