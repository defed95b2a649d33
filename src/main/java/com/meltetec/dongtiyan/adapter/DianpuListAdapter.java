/*
 * Binds shop records to rows of a shop list. Each row shows the shop avatar, name and follower
 * count, plus a preview of up to three of the shop's goods with image and price. Taps on the row
 * go to the callback given at construction together with the row position.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.DianpuListBean;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class DianpuListAdapter extends CommonAdapter<DianpuListBean.DataBean.ListsBean> {
    private UtileCallback callback;
    private Context context;
    public DianpuListAdapter(Context context, int layoutId, List<DianpuListBean.DataBean.ListsBean> datas,UtileCallback callback) {
        super(context, layoutId, datas);
        this.context=context;
        this.callback=callback;
    }
    @Override
    protected void convert(ViewHolder holder, DianpuListBean.DataBean.ListsBean dianpuListBean, final int position) {
        final LinearLayout linear = holder.getView(R.id.linear);
        RelativeLayout relative1 = holder.getView(R.id.relative1);
        RelativeLayout relative2 = holder.getView(R.id.relative2);
        RelativeLayout relative3 = holder.getView(R.id.relative3);
        CustomRoundAngleImageView heads = holder.getView(R.id.heads);
        TextView money1 = holder.getView(R.id.money1);
        TextView money2 = holder.getView(R.id.money2);
        TextView money3 = holder.getView(R.id.money3);
        CustomRoundAngleImageView img1 = holder.getView(R.id.img1);
        CustomRoundAngleImageView img2 = holder.getView(R.id.img2);
        CustomRoundAngleImageView img3 = holder.getView(R.id.img3);
        Glide.with(mContext).load(dianpuListBean.getShop_avatar()).into(heads);
        holder.setText(R.id.name,dianpuListBean.getShop_name());
        // The follower count is followed by text meaning "people follow the shop".
        holder.setText(R.id.guannum,dianpuListBean.getNum()+"人关注店铺");
        // The goods count picks how many of the three preview slots show. Every branch sets all
        // three visibility flags, so a recycled row never keeps slots from the shop it showed
        // before.
        List<DianpuListBean.DataBean.ListsBean.GoodsBean> list = dianpuListBean.getGoods();
        // Hidden slots use INVISIBLE rather than GONE, so they still take up their space in the
        // layout.
        if(list.size()<1){
            relative1.setVisibility(View.INVISIBLE);
            relative2.setVisibility(View.INVISIBLE);
            relative3.setVisibility(View.INVISIBLE);
        }else if(list.size()==1){
            // The price text is the shop price prefixed with the yuan sign.
            money1.setText("￥"+list.get(0).getShop_price());
            Glide.with(context).load(list.get(0).getGoods_pic_url()).into(img1);
            relative1.setVisibility(View.VISIBLE);
            relative2.setVisibility(View.INVISIBLE);
            relative3.setVisibility(View.INVISIBLE);
        }else if(list.size()==2){
            Glide.with(context).load(list.get(0).getGoods_pic_url()).into(img1);
            Glide.with(context).load(list.get(1).getGoods_pic_url()).into(img2);
            money1.setText("￥"+list.get(0).getShop_price());
            money2.setText("￥"+list.get(1).getShop_price());
            relative1.setVisibility(View.VISIBLE);
            relative2.setVisibility(View.VISIBLE);
            relative3.setVisibility(View.INVISIBLE);
        }else if(list.size()>=3){
            Glide.with(context).load(list.get(0).getGoods_pic_url()).into(img1);
            Glide.with(context).load(list.get(1).getGoods_pic_url()).into(img2);
            Glide.with(context).load(list.get(2).getGoods_pic_url()).into(img3);
            money1.setText("￥"+list.get(0).getShop_price());
            money2.setText("￥"+list.get(1).getShop_price());
            money3.setText("￥"+list.get(2).getShop_price());
            relative1.setVisibility(View.VISIBLE);
            relative2.setVisibility(View.VISIBLE);
            relative3.setVisibility(View.VISIBLE);
        }
        // position is this bind's final parameter, so a tap reports the index the row had when it
        // was last bound.
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.click(linear,position);
            }
        });
    }
}
