/*
 * Fills each search-result row with one goods item: the picture loaded through Glide, the name,
 * the shop price, the group size written in Chinese numerals followed by the group suffix, and a
 * "new" badge. A tap on the row's container is handed to the callback together with the row
 * position.
 */
package com.meltetec.dongtiyan.activity.home.pingou;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.PingouBean;
import com.meltetec.dongtiyan.utile.NumberToChineseUtil;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PingouSouAdapter extends CommonAdapter<PingouBean.DataBean.GoodsListBean> {
    private Context context;
    private UtileCallback callback;
    public PingouSouAdapter (Context context, int layoutId, List<PingouBean.DataBean.GoodsListBean> datas,UtileCallback callback) {
        super(context, layoutId, datas);
        this.context=context;
        this.callback=callback;
    }

    @Override
    protected void convert(ViewHolder holder, PingouBean.DataBean.GoodsListBean goodsListBean, final int position) {
        CustomRoundAngleImageView img = holder.getView(R.id.imgs);
        TextView isnew=holder.getView(R.id.isnew);
        final LinearLayout linear=holder.getView(R.id.linear);
        // Glide loads the image asynchronously into the rounded view, tied to the adapter's
        // context.
        Glide.with(context).load(goodsListBean.getGoods_pic_url()).into(img);
        holder.setText(R.id.name,goodsListBean.getGoods_name());
        // Appending "" turns the numeric price into a string for setText.
        holder.setText(R.id.pgprice,goodsListBean.getShop_price()+"");
        holder.setText(R.id.tuannum, NumberToChineseUtil.intToChinese(goodsListBean.getPeople_num())+"人团");
        // An is_new value of 1 shows the badge, and any other value hides it; both branches are
        // set because recycled rows keep the visibility they had before.
        if(goodsListBean.getIs_new()==1){
            isnew.setVisibility(View.VISIBLE);
        }else{
            isnew.setVisibility(View.GONE);
        }
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound, and the callback
                // receives the container view so that it can tell the source apart by id.
                callback.click(linear,position);
            }
        });


    }
}
