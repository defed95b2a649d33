/*
 * Binds history entries into a list without showing any of their data: each row only gets a click
 * listener that passes the row container and its position to the Callback.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.LishiBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LishiAdapter extends CommonAdapter<LishiBean> {
    private List<LishiBean> list;
    private Context context;
    private Callback mCallback;

    public LishiAdapter(Context context, int layoutId, List<LishiBean> datas, Callback mCallback) {
        super(context, layoutId, datas);
        list = datas;
        this.context = context;
        this.mCallback = mCallback;
    }

    @Override
    protected void convert(ViewHolder holder, LishiBean item, int position) {
        LinearLayout linear = holder.getView(R.id.linear);

        // The listener is set again on every bind, replacing the previous one, so a recycled row
        // reports its current position.
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.click(linear, position);
            }
        });
    }

    /**
     * Receives the tapped row view and its position in the list.
     */
    public interface Callback {
        void click(View view, int pos);
    }
}
