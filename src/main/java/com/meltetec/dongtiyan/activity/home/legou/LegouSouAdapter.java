/*
 * Fills each grid cell from one goods item. It loads the picture with Glide, shows or hides the
 * plus marker, and sets the name and the price. Taps on the cell's linear view are reported to the
 * UtileCallback with the item's position.
 */
package com.meltetec.dongtiyan.activity.home.legou;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.LegouBean;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LegouSouAdapter extends CommonAdapter<LegouBean.DataBean.GoodsListBean> {
    private Context context;
    private UtileCallback callback;

    public LegouSouAdapter(Context context, int layoutId, List<LegouBean.DataBean.GoodsListBean> datas, UtileCallback callback) {
        super(context, layoutId, datas);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void convert(ViewHolder holder, LegouBean.DataBean.GoodsListBean bean, int postion) {
        CustomRoundAngleImageView customing = holder.getView(R.id.customing);
        ImageView plus = holder.getView(R.id.plus);
        LinearLayout linear = holder.getView(R.id.linear);
        Glide.with(context).load(bean.getGoods_pic_url()).into(customing);
        // Both branches set visibility because cells are reused. Any nonzero getIs_plus shows the
        // marker, and 0 removes it without leaving space.
        if (bean.getIs_plus() == 0) {
            plus.setVisibility(View.GONE);
        } else {
            plus.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.name, bean.getGoods_name());
        // For example, a shop price of 12.5 is shown as ￥12.5.
        holder.setText(R.id.money, "￥" + bean.getShop_price());
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.click(linear, postion);
            }
        });
    }
}
