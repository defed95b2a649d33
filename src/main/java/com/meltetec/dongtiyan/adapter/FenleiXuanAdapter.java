/*
 * Shows the left-hand list of category names. Each name is drawn as selected or not, depending on
 * its biao value. A tap on a name sends its text view and position to the UtileCallback, so the
 * caller can update the biao values and refresh the list.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.LeftFenleiBean;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FenleiXuanAdapter extends CommonAdapter<LeftFenleiBean.DataBean> {
    private Context mContext;
    private List<LeftFenleiBean.DataBean> list;
    private UtileCallback mCallback;

    public FenleiXuanAdapter(Context context, int layoutId, List<LeftFenleiBean.DataBean> datas, UtileCallback callback) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.list = datas;
        this.mCallback = callback;
    }

    @Override
    protected void convert(ViewHolder holder, LeftFenleiBean.DataBean dataBean, int position) {
        TextView text = (TextView) holder.getView(R.id.text);
        // The entry is read from the stored datas list by position, not from the dataBean
        // argument.
        text.setText(list.get(position).getCate_name());
        // A biao of 0 gives black text on the grey background; any other value gives white text on
        // the shop_buy drawable. Both branches set both the text colour and the background, so a
        // recycled row never keeps a stale selected look.
        if (list.get(position).getBiao() == 0){
            text.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            text.setBackgroundResource(R.color.allbackgraycolor);
        }else {
            text.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            text.setBackgroundResource(R.drawable.shop_buy);
        }
        // The caller receives the tapped text view and the row position; the highlight only moves
        // after the caller changes biao and the row is rebound.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.click(text, position);
            }
        });

    }
}
