/*
 * Drives a product option popup: one row per ShopPopGuigeBean group, showing its name and its
 * options as tags, then a single footer row with minus and plus controls around a count. The strs
 * array passed in is shared state with one slot per group. Every tag tap stores the choice in its
 * group's slot and sends the joined selection string to Callbacks. Footer taps go to NumCallback
 * with the tapped control, the count TextView and its parsed value; the count itself is not
 * changed here.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.ShopPopGuigeBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ShopPopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Positions below list.size() are group rows; the single extra position counted by
     * getItemCount is the footer.
     */
    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_FOOT = 1;

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private Callbacks mCallback;
    private List<ShopPopGuigeBean> list;

    private String[] strs;
    private NumCallback calls;

    public ShopPopAdapter(Context context, List<ShopPopGuigeBean> list, String[] strs, Callbacks callback, NumCallback calls1) {
        mContext = context;
        mCallback = callback;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(context);
        this.strs = strs;
        this.calls = calls1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < list.size()) {
            return ITEM_TYPE_CONTENT;
        } else {
            return ITEM_TYPE_FOOT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.shop_pop_item, parent, false));
        } else if (viewType == ITEM_TYPE_FOOT) {
            return new FootViewHolder(mLayoutInflater.inflate(R.layout.pop_foot, parent, false));
        } else {
            // getItemViewType yields only the two types above, so this branch is not reached by
            // this adapter.
            return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ContentViewHolder) {
            final ContentViewHolder conholders = (ContentViewHolder) viewHolder;
            conholders.name.setText(list.get(position).getName());
            // A new TagAdapter over the group's option list is set on each bind, so a recycled row
            // shows the current group's options.
            conholders.shoptag.setAdapter(new TagAdapter<String>(list.get(position).getList()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) mLayoutInflater.inflate(R.layout.pop_tabitem, conholders.shoptag, false);
                    tv.setText(s);
                    return tv;
                }

                @Override
                public boolean setSelected(int position, String t) {
                    return super.setSelected(position, t);
                }
            });
            conholders.shoptag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position2, FlowLayout parent) {
                    // position2 is the tapped tag, looked up in this row's option list; returning
                    // true marks the tap handled.
                    String msg = setmsg(position, list.get(position).getList().get(position2));
                    mCallback.clic(msg);
                    return true;
                }
            });
        } else if (viewHolder instanceof FootViewHolder) {
            final FootViewHolder conholders = (FootViewHolder) viewHolder;
            conholders.lladd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both controls call the same method; the view passed, lladd or lljian, is
                    // what tells add from subtract, and the TextView is passed so the new count
                    // can be written back into it.
                    calls.click(conholders.lladd, conholders.pop_num, Integer.valueOf(conholders.pop_num.getText().toString()));
                }
            });
            conholders.lljian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calls.click(conholders.lljian, conholders.pop_num, Integer.valueOf(conholders.pop_num.getText().toString()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }


    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TagFlowLayout shoptag;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            shoptag = itemView.findViewById(R.id.shoptag);
        }
    }


    // 记录所选规格，并把已选的规格按逗号拼接，遇到未选的为止
    private String setmsg(int position, String msg) {
        // strs must be at least as long as the group list and hold no null slots, because every
        // slot is compared with equals. With strs {"", ""}, picking "L" in group 1 gives {"", "L"}
        // and returns "", since the loop stops at slot 0. Picking "red" in group 0 next gives
        // {"red", "L"} and returns "red,L".
        strs[position] = msg;
        String str = "";
        for (int i = 0; i < strs.length; i++) {
            if (strs[i].equals("")) {
                break;
            }
            if (i == 0) {
                str = strs[i];
            } else {
                str = str + "," + strs[i];
            }
        }
        return str;
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout lljian;
        private LinearLayout lladd;
        private TextView pop_num;

        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
            lladd = itemView.findViewById(R.id.lladd);
            lljian = itemView.findViewById(R.id.lljian);
            pop_num = itemView.findViewById(R.id.pop_num);
        }
    }

    /**
     * num1 is the count parsed from num before the tap.
     */
    public interface NumCallback {
        public void click(View view, TextView num, int num1);
    }


    /**
     * Receives the comma-joined selection built by setmsg after every tag tap.
     */
    public interface Callbacks {
        public void clic(String str);
    }
}
