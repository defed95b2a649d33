/*
 * Binds each followed shop into a row of a list built on CommonAdapter: the shop's avatar and
 * name, then up to three of its goods, each with a picture and a yen-prefixed price. A tap
 * anywhere on the row goes to the Callbacks passed in, which gets the row view and its adapter
 * position. The context given to the constructor is kept for the Glide image loads.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.DianpuzgBean;
import com.meltetec.dongtiyan.itemclick.Callbacks;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/*
  店铺关注
 */
public class DianpugzAdapter extends CommonAdapter<DianpuzgBean.DataBean> {
    /**
     * Gets every row tap; it must be non-null, because each click calls it without a check.
     */
    private Callbacks mCallbacks;
    private Context context;

    public DianpugzAdapter(Context context, int layoutId, List<DianpuzgBean.DataBean> datas, Callbacks callbacks) {
        super(context, layoutId, datas);
        mCallbacks = callbacks;
        this.context = context;
    }

    /**
     * Called for each row that is shown or recycled, so every view this row uses must be set here
     * again.
     */
    @Override
    protected void convert(ViewHolder holder, DianpuzgBean.DataBean dataBean, int position) {
        LinearLayout linear = holder.getView(R.id.linear);
        // A new listener is set on each bind and keeps the position from that bind. A recycled row
        // therefore reports the item it shows now.
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallbacks.click(linear, position);
            }
        });
        CustomRoundAngleImageView heads = holder.getView(R.id.heads);
        RelativeLayout relative1 = holder.getView(R.id.relative1);
        RelativeLayout relative2 = holder.getView(R.id.relative2);
        RelativeLayout relative3 = holder.getView(R.id.relative3);
        TextView money1 = holder.getView(R.id.money1);
        TextView money2 = holder.getView(R.id.money2);
        TextView money3 = holder.getView(R.id.money3);
        CustomRoundAngleImageView img1 = holder.getView(R.id.img1);
        CustomRoundAngleImageView img2 = holder.getView(R.id.img2);
        CustomRoundAngleImageView img3 = holder.getView(R.id.img3);
        // The avatar load is not cleared when the row is recycled. It is replaced by the load for
        // the newly bound shop.
        Glide.with(context).load(dataBean.getShop_avatar()).into(heads);
        holder.setText(R.id.name, dataBean.getShop_name());
        // Slots fill left to right from goods 0, 1 and 2. Unused slots are INVISIBLE rather than
        // GONE, so the filled ones keep their place. An empty goods list hides all three slots.
        if (dataBean.getGoods().size() == 1) {
            // getGoods() is read without a null check, so it must return a list. With one item,
            // only slot 1 gets text and an image; slots 2 and 3 keep whatever a recycled row held,
            // but they are hidden.
            money1.setText("￥" + dataBean.getGoods().get(0).getShop_price());
            Glide.with(context).load(dataBean.getGoods().get(0).getGoods_pic_url()).into(img1);
            relative1.setVisibility(View.VISIBLE);
            relative2.setVisibility(View.INVISIBLE);
            relative3.setVisibility(View.INVISIBLE);
        } else if (dataBean.getGoods().size() == 2) {
            Glide.with(context).load(dataBean.getGoods().get(0).getGoods_pic_url()).into(img1);
            Glide.with(context).load(dataBean.getGoods().get(1).getGoods_pic_url()).into(img2);
            money1.setText("￥" + dataBean.getGoods().get(0).getShop_price());
            money2.setText("￥" + dataBean.getGoods().get(1).getShop_price());
            relative1.setVisibility(View.VISIBLE);
            relative2.setVisibility(View.VISIBLE);
            relative3.setVisibility(View.INVISIBLE);
        } else if (dataBean.getGoods().size() >= 3) {
            // Four or more goods go through this branch as well. Only indexes 0 to 2 are shown, so
            // with 5 goods items 3 and 4 never appear.
            Glide.with(context).load(dataBean.getGoods().get(0).getGoods_pic_url()).into(img1);
            Glide.with(context).load(dataBean.getGoods().get(1).getGoods_pic_url()).into(img2);
            Glide.with(context).load(dataBean.getGoods().get(2).getGoods_pic_url()).into(img3);
            money1.setText("￥" + dataBean.getGoods().get(0).getShop_price());
            money2.setText("￥" + dataBean.getGoods().get(1).getShop_price());
            money3.setText("￥" + dataBean.getGoods().get(2).getShop_price());
            relative1.setVisibility(View.VISIBLE);
            relative2.setVisibility(View.VISIBLE);
            relative3.setVisibility(View.VISIBLE);
        } else {
            // Reached only when the size is 0, because every size from 1 upward is handled above.
            relative1.setVisibility(View.INVISIBLE);
            relative2.setVisibility(View.INVISIBLE);
            relative3.setVisibility(View.INVISIBLE);
        }
    }
}
