/*
 * Binds category names into a list where each row's look depends on its biao value, and reports
 * row taps to a UtileCallback with the row position, leaving any change of the selection to the
 * caller.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.LeftFenleiBean;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LeftFenleiAdapter extends CommonAdapter<LeftFenleiBean.DataBean> {
    private List<LeftFenleiBean.DataBean> list;
    private Context context;
    private UtileCallback callback;

    public LeftFenleiAdapter(Context context, int layoutId, List<LeftFenleiBean.DataBean> datas,
                             UtileCallback callback) {
        super(context, layoutId, datas);
        list = datas;
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void convert(ViewHolder holder, LeftFenleiBean.DataBean item, int position) {
        LinearLayout linear = holder.getView(R.id.linear);
        View views = holder.getView(R.id.views);
        TextView tv = holder.getView(R.id.tv);

        // A biao of 0 draws the row unselected, with a white background, gray text and the marker
        // view hidden; any other value draws it selected, with the fenleiback background,
        // daohangtextcolor text and the marker shown.
        if (list.get(position).getBiao() == 0) {
            linear.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            tv.setTextColor(ContextCompat.getColor(context, R.color.graycolor));
            views.setVisibility(View.GONE);
        } else {
            tv.setTextColor(ContextCompat.getColor(context, R.color.daohangtextcolor));
            linear.setBackgroundColor(ContextCompat.getColor(context, R.color.fenleiback));
            views.setVisibility(View.VISIBLE);
        }
        // The text comes from item while the state reads list by position; both refer to the same
        // entry because list is the adapter's own data list.
        tv.setText(item.getName());

        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.click(linear, position);
            }
        });
    }
}
