/*
 * Fills each row of a goods list from one GoodsListBean: the name and shop price as text, an image
 * loaded with Glide, and two badges shown or hidden by flags. A tap on the row's container goes to
 * the UtileCallback with the row's position.
 */
package com.meltetec.dongtiyan.activity.home.quanfan;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

//全返列表
public class QuanfanSouAdapter extends CommonAdapter<QuanfanListBean.DataBean.GoodsListBean> {
    private Context context;
    private UtileCallback callback;

    public QuanfanSouAdapter(Context context, int layoutId, List<QuanfanListBean.DataBean.GoodsListBean> datas, UtileCallback callback) {
        super(context, layoutId, datas);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void convert(ViewHolder holder, QuanfanListBean.DataBean.GoodsListBean goodsListBean, int position) {
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.linear);
        CustomRoundAngleImageView imageview = (CustomRoundAngleImageView) holder.getView(R.id.img);
        TextView baoyou = (TextView) holder.getView(R.id.baoyou);
        TextView xinpin = (TextView) holder.getView(R.id.xinpin);
        holder.setText(R.id.content, goodsListBean.getGoods_name());
        holder.setText(R.id.xianjia, goodsListBean.getShop_price());
        // is_postage 1 hides baoyou, and any other value shows it.
        if (goodsListBean.getIs_postage()==1){
           baoyou.setVisibility(View.GONE);
        }else {
            baoyou.setVisibility(View.VISIBLE);
        }
        // The flag sense is the reverse of the one above: is_new 0 hides xinpin, and any other
        // value shows it.
        if (goodsListBean.getIs_new()==0){
            xinpin.setVisibility(View.GONE);
        }else {
            xinpin.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(goodsListBean.getGoods_pic_url()).into(imageview);
        // A new listener is set on each bind, so a recycled holder reports the position of its
        // current item, not of the one it showed before.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.click(linearLayout,position);
            }
        });
    }
}
