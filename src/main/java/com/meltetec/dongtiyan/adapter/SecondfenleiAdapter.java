/*
 * Binds each DataBean into a product card with a picture, an optional plus badge, a name and a
 * price, and reports taps on the card container to the UtileCallback with the row position.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.SecondfenleiBean;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SecondfenleiAdapter extends CommonAdapter<SecondfenleiBean.DataBean> {
    private Context context;
    private UtileCallback callback;

    public SecondfenleiAdapter(Context context1, int layoutId, List<SecondfenleiBean.DataBean> datas, UtileCallback callback1) {
        super(context1, layoutId, datas);
        context = context1;
        callback = callback1;
    }

    @Override
    protected void convert(ViewHolder holder, SecondfenleiBean.DataBean dataBean, final int position) {

        final CustomRoundAngleImageView customing = holder.getView(R.id.customing);
        ImageView plus = holder.getView(R.id.plus);
        final LinearLayout linear = holder.getView(R.id.linear);
        Glide.with(context).load(dataBean.getGoods_pic_url()).into(customing);
        // Only an is_plus of 0 hides the badge; any other value shows it. Both branches set
        // visibility because a recycled row may still carry the previous row's state.
        if (dataBean.getIs_plus() == 0) {
            plus.setVisibility(View.GONE);
        } else {
            plus.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.name, dataBean.getGoods_name());
        // The price is shown as a currency sign followed by getShop_price() as returned, with no
        // formatting.
        holder.setText(R.id.money, "￥" + dataBean.getShop_price());

        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The linear container is the view passed, and position is the adapter index
                // captured at bind time.
                callback.click(linear, position);
            }
        });


    }


}
