/*
 * Binds each recommended-goods item to a list row: Glide loads the item's picture URL into the
 * rounded image, the goods name fills the content text, and a tap on the row's container is
 * forwarded to the callback given at construction with that container view and the row position.
 */
package com.meltetec.dongtiyan.activity.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.HomeBean;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeTiyanAdapter extends CommonAdapter<HomeBean.DataBean.YajinRecommendBean> {
    private Context context;
    private UtileCallback callback;
    public HomeTiyanAdapter(Context context, int layoutId, List<HomeBean.DataBean.YajinRecommendBean> data
    , UtileCallback callback) {
        super(context, layoutId, data);
        this.callback=callback;
        this.context=context;
    }

    @Override
    protected void convert(ViewHolder holder,  HomeBean.DataBean.YajinRecommendBean bean, final int position) {
        final RelativeLayout relative = holder.getView(R.id.relative);
        CustomRoundAngleImageView img = holder.getView(R.id.img);
        Glide.with(context).load(bean.getGoods_pic_url()).into(img);
        holder.setText(R.id.content,bean.getGoods_name());
        // A new listener replaces the old one on every bind, so a recycled row always reports the
        // position it was last bound to.
        relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.click(relative,position);
            }
        });

    }

}
