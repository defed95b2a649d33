/*
 * Shows one header row from pinglun_head at position 0, followed by one pinglunmsg_item row per
 * message entry. getItemCount and getItemViewType together fix this shape. The holders keep no
 * child views and onBindViewHolder writes no data, so each row shows its layout as inflated.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.PinlunMsgBean;

import java.util.List;

public class PinlunMsgAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_ONEHEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    private List<PinlunMsgBean> list;
    private Context context;
    private LayoutInflater mLayoutInflater;
    public PinlunMsgAdapter(Context context, List<PinlunMsgBean> list){
        this.list=list;
        this.context= context;
        mLayoutInflater = LayoutInflater.from(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_ONEHEADER) {
            return new OneHeaderViewHolder(mLayoutInflater.inflate(R.layout.pinglun_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.pinglunmsg_item, parent, false));
        }
        // Reached only for a type code other than the two that getItemViewType produces.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Adds one row for the header: 3 messages give 4 rows, and an empty list still shows the
        // header.
        return list.size()+1;
    }
    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; content rows fill positions 1 through list.size().
        if (position == 0) {
            return ITEM_TYPE_ONEHEADER;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }
    public class OneHeaderViewHolder extends RecyclerView.ViewHolder {

        public OneHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
