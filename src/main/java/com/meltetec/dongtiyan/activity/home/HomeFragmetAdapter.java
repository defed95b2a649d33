/*
 * Binds HomefragmentBean items into rows of the given layout. Each row gets a Glide-loaded image,
 * the name, the current price, a struck-through original price and, unless type is 0, a
 * share-earnings line. Taps on a row's linear container are reported to the UtileCallback together
 * with the row's position.
 */
package com.meltetec.dongtiyan.activity.home;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.HomefragmentBean;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeFragmetAdapter extends CommonAdapter<HomefragmentBean> {
    private UtileCallback utileCallback;
    private Context context;
    private List<HomefragmentBean> datas;
    /**
     * 0 hides the share-earnings text; any other value shows it.
     */
    private int type;

    public HomeFragmetAdapter(Context context, int type, int layoutId, List<HomefragmentBean> datas, UtileCallback utileCallback) {
        super(context, layoutId, datas);

        this.context = context;
        this.utileCallback = utileCallback;
        this.datas = datas;
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder vh, HomefragmentBean item, int position) {
        LinearLayout linear = vh.getView(R.id.linear);
        CustomRoundAngleImageView imgs = vh.getView(R.id.imgs);
        TextView yuanprice = vh.getView(R.id.yuanprice);
        TextView zuanmoney = vh.getView(R.id.zuanmoney);
        Glide.with(context).load(item.getGoodimg()).into(imgs);
        vh.setText(R.id.name, item.getName());
        // For a current price of 99 this shows 到手价:￥99.
        vh.setText(R.id.nowprice, "到手价:￥" + item.getNowprices());
        // Strike-through is added to the paint's existing flags, which marks the
        // original price as crossed out.
        yuanprice.getPaint().setFlags(yuanprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        yuanprice.setText("￥" + item.getYuanprices());
        if (type == 0) {
            zuanmoney.setVisibility(View.GONE);
        } else {
            zuanmoney.setText("分享赚:￥" + item.getZhuanmoney());
        }
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time is passed back, so the callback can index its
                // own list with it.
                utileCallback.click(linear, position);
            }
        });
    }
}
