/*
 * Fills the two recommended-goods slots on the home header from the plus list, showing each good's
 * price and loading its picture with Glide. The slot views come in as arguments to setData, so
 * this class keeps only the context and the list. setData also registers this object as the click
 * listener for both slots.
 */
package com.meltetec.dongtiyan.activity.home.homeheadutil;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.bean.HomeBean;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

import java.util.List;

public class NewHomePlusHead implements View.OnClickListener {
    private Context context;
    private List<HomeBean.DataBean.PlusRecommendGoodsListBean> plusList;

    public NewHomePlusHead(Context context, List<HomeBean.DataBean.PlusRecommendGoodsListBean> plusList) {
        this.plusList = plusList;
        this.context = context;
    }

    /**
     * Slot visibility follows the list size: 0 hides both, 1 shows only the first, 2 shows both. A
     * larger list shows both with the first two goods. Prices get a ￥ prefix, e.g.
     * a shop price of 99 shows "￥99".
     */
    public void setData(RelativeLayout top_r1, RelativeLayout top_r2, CustomRoundAngleImageView top_1_img, CustomRoundAngleImageView top_2_img, TextView top_1_price, TextView top_2_price) {
        switch (plusList.size()) {
            case 0:
                top_r1.setVisibility(View.GONE);
                top_r2.setVisibility(View.GONE);
                break;
            case 1:
                top_r1.setVisibility(View.VISIBLE);
                top_r2.setVisibility(View.GONE);
                top_1_price.setText("￥" + plusList.get(0).getShop_price());
                // Glide ties the image request to the given context, so the load is cancelled when
                // that context goes away.
                Glide.with(context).load(plusList.get(0).getGoods_pic_url()).into(top_1_img);
                break;
            default:
                top_r1.setVisibility(View.VISIBLE);
                top_r2.setVisibility(View.VISIBLE);
                top_1_price.setText("￥" + plusList.get(0).getShop_price());
                Glide.with(context).load(plusList.get(0).getGoods_pic_url()).into(top_1_img);
                top_2_price.setText("￥" + plusList.get(1).getShop_price());
                Glide.with(context).load(plusList.get(1).getGoods_pic_url()).into(top_2_img);
                break;
        }
        // Listeners are set even on slots hidden with GONE; a hidden slot cannot be tapped, so it
        // does not call onClick.
        top_r1.setOnClickListener(this);
        top_r2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
