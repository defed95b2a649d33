/*
 * Renders label rows in a RecyclerView, styling each one by its biao flag and reporting taps
 * through the nested Callback interface. The constructor keeps the same list object it hands to
 * CommonAdapter. convert reads the name and flag from that list by position rather than from the
 * bound item. A caller that edits biao on an entry and notifies the adapter therefore sees the new
 * style on rebind.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.DianpuListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TitanFenleiAdapter extends CommonAdapter<DianpuListBean.DataBean.CatesBean> {

    private Context mContext;
    private List<DianpuListBean.DataBean.CatesBean> list;
    private Callback mCallback;
    public interface Callback {
        void click(View view, int position);
    }
    public TitanFenleiAdapter(Context context, int layoutId, List<DianpuListBean.DataBean.CatesBean> datas, Callback callback) {
        super(context, layoutId, datas);
        this.mContext = context;
        list = datas;
        mCallback = callback;
    }

    @Override
    protected void convert(ViewHolder holder, DianpuListBean.DataBean.CatesBean gridBean, final int position) {
        final TextView text = holder.getView(R.id.text);
        text.setText(list.get(position).getName());
        // biao 0 gives black text on the allbackgraycolor background; any other value, such as 1,
        // gives white text on the shop_buy drawable. Both branches set colour and background, so a
        // recycled row never keeps the old style.
        if (list.get(position).getBiao() == 0){
            text.setTextColor(ContextCompat.getColor(mContext,R.color.black));
            text.setBackgroundResource(R.color.allbackgraycolor);
        }else {
            text.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            text.setBackgroundResource(R.drawable.shop_buy);
        }

        text.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mCallback.click(text,position);
                                    }
                                }
        );

    }



}
