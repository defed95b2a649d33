/*
 * Lays out status entries, each with a time, as a vertical timeline in a RecyclerView, one row per
 * WuliumsgBean entry. The first position is highlighted and the last one drops its divider. Both
 * are decided from the position and the size of the kept list, which is the same list object given
 * to CommonAdapter.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.WuliumsgBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class WuliumsgAdapter extends CommonAdapter<WuliumsgBean.ResultBean.ListBean> {

    private Context context;
    private List<WuliumsgBean.ResultBean.ListBean> list;
    public WuliumsgAdapter(Context context, int layoutId, List<WuliumsgBean.ResultBean.ListBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
        list = datas;
    }

    @Override
    protected void convert(ViewHolder holder, WuliumsgBean.ResultBean.ListBean gridBean, final int position) {
        // mContext used below is the context field inherited from CommonAdapter, not this class's
        // own context field; both hold the constructor argument.
        ImageView imquan = holder.getView(R.id.imquan);
        TextView content = holder.getView(R.id.content);
        TextView time = holder.getView(R.id.time);
        holder.getView(R.id.time_line_view);
        View divider_line_view = holder.getView(R.id.divider_line_view);
                content.setText(gridBean.getStatus());
                time.setText(gridBean.getTime());
        // Position 0 gets the wlgd2 icon and daohangtextcolor text to mark the first entry; a
        // recycled row bound to a later entry gets the plain look back.
        if (position == 0){
            Glide.with(mContext).load(R.mipmap.wlgd2).into(imquan);
            content.setTextColor(ContextCompat.getColor(mContext,R.color.daohangtextcolor));
            time.setTextColor(ContextCompat.getColor(mContext,R.color.daohangtextcolor));
        } else {
            Glide.with(mContext).clear(imquan);
            content.setTextColor(ContextCompat.getColor(mContext,R.color.black));
            time.setTextColor(ContextCompat.getColor(mContext,R.color.graycolor));
        }
        // The divider is hidden only on the final entry, e.g. position 2 of 3 entries. It is made
        // visible again otherwise, so a recycled row does not keep it hidden.
        if (position == list.size()-1){
            divider_line_view.setVisibility(View.GONE);
        } else {
            divider_line_view.setVisibility(View.VISIBLE);
        }
    }



}
