/*
 * Shows one question and its replies. A header row shows the goods name, price and picture from
 * the constructor plus the first entry of wentilist, then one row follows per reply in list.
 * Position 0 is always the header, and every later position is a reply read from list at position
 * minus one. getItemCount is therefore the reply count plus one, and the header still shows when
 * there are no replies. A tap on the header's guanzhu icon is reported to UtileCallback with
 * position 0.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.WendaMsgBean;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class WendaMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<WendaMsgBean.DataBean.ReplysBean> list;
    private UtileCallback mCallback;
    private LayoutInflater mLayoutInflater;
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    private String goodnames,imgs,markprice;
    private List<WendaMsgBean.DataBean> wentilist;
    private int favorte;
    private String wenti;


    public WendaMsgAdapter(Context context, String goodnames, String imgs, String markprice, List<WendaMsgBean.DataBean> wentilist, List<WendaMsgBean.DataBean.ReplysBean> list, UtileCallback callback) {
        mContext = context;
        this.list = list;
        mCallback = callback;
        this.goodnames = goodnames;
        this.imgs = imgs;
        this.wentilist = wentilist;
        this.markprice = markprice;
        mLayoutInflater = LayoutInflater.from(context);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any view type other than ITEM_TYPE_HEADER gets a reply row, so this method never returns
        // null.
        if (viewType == ITEM_TYPE_HEADER ) {
            view = mLayoutInflater.inflate(R.layout.wendamsg_head, parent, false);
            return new HeaderViewHolder(view);
        } else  {
            view = mLayoutInflater.inflate(R.layout.wendamsg_item, parent, false);
            return new ContentViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            Glide.with(mContext).load(imgs).into(headerViewHolder.imgs);
            headerViewHolder.goodname.setText(goodnames);
            headerViewHolder.price.setText("￥"+markprice);
            // With an empty wentilist the header keeps only the goods data. No question text,
            // reply count, guanzhu image or click listener is set.
            if (wentilist.size() != 0){
                headerViewHolder.content.setText(wentilist.get(0).getContent());
                // The count is the reply list's size, so 4 replies show "共4条回答".
                headerViewHolder.huidanum.setText("共"+list.size()+"条回答");
                // Favorite 0 shows the zhiboguanzhu icon; any other value shows yiguanzhu. The
                // icon reflects the value at bind time, so it changes only after the data is
                // updated and the header is rebound.
                if (wentilist.get(0).getFavorite() ==0 ){
                    Glide.with(mContext).load(R.mipmap.zhiboguanzhu).into(headerViewHolder.guanzhu);
                }else {
                    Glide.with(mContext).load(R.mipmap.yiguanzhu).into(headerViewHolder.guanzhu);
                }
                headerViewHolder.guanzhu.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    mCallback.click(headerViewHolder.guanzhu,position);
                                                                }
                                                            }
                );
            }


        } else  {
            final ContentViewHolder conentViewHolder = (ContentViewHolder) holder;
            // The reply at adapter position p is list entry p-1, so position 1 shows the first
            // reply.
            Glide.with(mContext).load(list.get(position-1).getAvatar()).into(conentViewHolder.headimg);
            conentViewHolder.name.setText(list.get(position-1).getUsername());
            conentViewHolder.content.setText(list.get(position-1).getContent());
            // The pattern keeps the hour but drops the minutes, so replies within the same hour
            // show the same text. Formatting uses the device's default time zone.
            SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH");
            // add_time is treated as seconds. Multiplying by the long literal 1000L yields
            // milliseconds as a long, with no int overflow; for example, 1,000 seconds becomes
            // 1,000,000 ms.
            long lcc = Long.valueOf(list.get(position-1).getAdd_time()*1000L);
            // DateFormat.format accepts a Number as milliseconds since the epoch, so the boxed
            // long is formatted directly.
            String times = sdr.format(lcc);
            conentViewHolder.time.setText(times);
        }
    }


    @Override
    public int getItemCount() {
        return list.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_HEADER;
        }
        return ITEM_TYPE_CONTENT;

    }

    /**
     * Header views, found once per holder: guanzhu is the tappable icon, content the question
     * text, huidanum the reply count.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private CustomRoundAngleImageView imgs;
        private ImageView guanzhu;
        private TextView goodname,price,content,huidanum;
        public HeaderViewHolder(View view) {
            super(view);
            guanzhu = view.findViewById(R.id.guanzhu);
            imgs = view.findViewById(R.id.imgs);
            content = view.findViewById(R.id.content);
            huidanum = view.findViewById(R.id.huidanum);
            goodname = view.findViewById(R.id.goodname);
            price = view.findViewById(R.id.price);
        }
    }

    /**
     * Reply row views: avatar, user name, reply text and hour-level time.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder{
        private CircleImageView headimg;
        private TextView name,content,time;
        public ContentViewHolder(View view) {
            super(view);
            headimg = view.findViewById(R.id.headimg);
            content = view.findViewById(R.id.content);
            time = view.findViewById(R.id.time);
            name = view.findViewById(R.id.name);
        }
    }


}
