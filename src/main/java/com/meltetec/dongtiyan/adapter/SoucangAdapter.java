/*
 * Binds goods rows for a RecyclerView through CommonAdapter, which inflates the row layout and
 * calls convert once per bind with the item and its position. Each row shows the goods name, the
 * collect count, the price and a picture loaded by Glide. A tap on the row's linear container
 * reports the view and the position to the supplied UtileCallback.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.SoucangBean;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SoucangAdapter extends CommonAdapter<SoucangBean.DataBean> {

    private Context context;
    private List<SoucangBean.DataBean> list;
    private UtileCallback callback;
    private int type;

    public SoucangAdapter(Context context, int layoutId, List<SoucangBean.DataBean> datas, int type, UtileCallback callback) {
        super(context, layoutId, datas);
        this.context = context;
        list=datas;
        this.callback =callback;
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, SoucangBean.DataBean gridBean, final int position) {
        holder.setText(R.id.name,gridBean.getGoods().getGoods_name());
        // The count gets the suffix "人收藏", so a collect_num of 12 shows "12人收藏"; the price line
        // below gets a "￥" prefix instead.
        holder.setText(R.id.sounum,gridBean.getCollect_num()+"人收藏");
        holder.setText(R.id.price,"￥"+gridBean.getGoods().getShop_price());
        CustomRoundAngleImageView imageView = holder.getView(R.id.img);
        Glide.with(context).load(gridBean.getGoods().getGoods_pic_url()).into(imageView);
        final LinearLayout linear = holder.getView(R.id.linear);
        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so after recycling the callback gets the position of the item the row now shows.
        linear.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          callback.click(linear,position);
                                      }
                                  }
        );
    }



}
