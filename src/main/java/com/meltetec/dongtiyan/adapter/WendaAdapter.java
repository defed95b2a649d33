/*
 * Shows a question list for one goods item. A header row at position 0 carries the goods name,
 * price and picture passed to the constructor, and one row follows per WendaBean.DataBean
 * question. getItemViewType marks the header and the content rows, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it, shifting content positions down by one to reach
 * the list. Taps on a question row go to the nested Callback with the adapter position, so the
 * first question arrives as 1, not 0.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.WendaBean;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

import java.util.List;

public class WendaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<WendaBean.DataBean> list;
    private Callback mCallback;
    private LayoutInflater mLayoutInflater;
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    /**
     * Number of rows ahead of the questions; getItemCount adds it to the list size, so 5 questions
     * give 6 rows.
     */
    private int mHeaderCount = 1;//头部View个数
    private String goodnames,imgs,markprice;
    private String shops_id = "";

    public interface Callback {
        void click(View view, int position);
    }

    public WendaAdapter(Context context,String goodnames,String imgs,String markprice,List<WendaBean.DataBean> list,Callback callback) {
        this.list = list;
        mContext = context;
        mCallback = callback;
        this.goodnames = goodnames;
        this.imgs = imgs;
        this.markprice = markprice;
        mLayoutInflater = LayoutInflater.from(context);
    }


    /**
     * Counts questions only, without the header. It reads the kept list's size on each call, so
     * changes to that list show once the adapter is notified.
     */
    public int getContentItemCount() {
        return list.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == ITEM_TYPE_HEADER ) {
            view = mLayoutInflater.inflate(R.layout.wenda_head, parent, false);
            return new HeaderViewHolder(view);
        }
        if (viewType == ITEM_TYPE_CONTENT) {
            view = mLayoutInflater.inflate(R.layout.wenda_item, parent, false);
            return new ContentViewHolder(view);
        }
        // Not reached in practice, since getItemViewType returns only ITEM_TYPE_HEADER or
        // ITEM_TYPE_CONTENT.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.goodname.setText(goodnames);
            headerViewHolder.price.setText("￥"+markprice);
            Glide.with(mContext).load(imgs).into(headerViewHolder.imgs);
        } else if (holder instanceof ContentViewHolder) {
            final ContentViewHolder conentViewHolder = (ContentViewHolder) holder;
            // Adapter position 1 maps to list index 0, because the header occupies position 0.
            conentViewHolder.wenti.setText(list.get(position-1).getContent());
            int nums = list.get(position-1).getNums();
            // nums picks the layout. With 0 the answer preview is hidden and "去回答" is shown. With
            // 1 the first reply is shown together with "去回答". With 3 the first reply is shown
            // together with "全部3个回答". Any nums of 1 or more reads replys.get(0), so the reply list
            // must hold an entry then.
            if (nums == 0 ){
                conentViewHolder.linearda.setVisibility(View.GONE);
                conentViewHolder.danum.setText("去回答");
            }else if (nums == 1){
                conentViewHolder.linearda.setVisibility(View.VISIBLE);
                conentViewHolder.daan.setText(list.get(position-1).getReplys().get(0).getContent());
                conentViewHolder.danum.setText("去回答");
            }else {
                conentViewHolder.linearda.setVisibility(View.VISIBLE);
                conentViewHolder.daan.setText(list.get(position-1).getReplys().get(0).getContent());
                conentViewHolder.danum.setText("全部"+nums+"个回答");
            }
            conentViewHolder.lline.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               // Passes the raw adapter position, header included;
                                               // a receiver indexing the question list needs
                                               // position minus one.
                                               mCallback.click(conentViewHolder.lline,position);
                                           }
                                       }
            );
        }
    }


    @Override
    public int getItemCount() {
        return mHeaderCount + getContentItemCount();

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_HEADER;
        }
            return ITEM_TYPE_CONTENT;

    }

    /**
     * Holds the header's goods name, price and picture views, looked up once when the holder is
     * created.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView goodname,price;
        private CustomRoundAngleImageView imgs;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            goodname = itemView.findViewById(R.id.goodname);
            price = itemView.findViewById(R.id.price);
            imgs = itemView.findViewById(R.id.imgs);
        }
    }

    /**
     * Holds a question row's views: lline is the tap target, linearda wraps the answer preview
     * shown in daan, wenti shows the question, and danum the answer-count label.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout lline,linearda;
        private TextView wenti,daan,danum;
        public ContentViewHolder(View view) {
            super(view);
            lline = view.findViewById(R.id.lline);
            linearda = view.findViewById(R.id.linearda);
            wenti = view.findViewById(R.id.wenti);
            daan = view.findViewById(R.id.daan);
            danum = view.findViewById(R.id.danum);
        }
    }


}
