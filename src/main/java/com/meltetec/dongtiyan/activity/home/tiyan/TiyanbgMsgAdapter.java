/*
 * Feeds a RecyclerView with one header row followed by one row per comment. getItemViewType marks
 * position 0 as the header and every later position as content, getItemCount adds one for that
 * header, and onBindViewHolder subtracts one to map a content position back into the comment list.
 * The header binds the report and goods objects passed in at construction, builds the image banner
 * from the report's image URLs and forwards like taps to the shared callback. All rows share the
 * constructor's context, inflater and callback.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.utile.BannerData;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TiyanbgMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type values returned by getItemViewType and checked in onCreateViewHolder; only
     * ITEM_TYPE_ONEHEADER selects the header layout.
     */
    public static final int ITEM_TYPE_ONEHEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    private Context mContext;
    /**
     * Comment rows; adapter row i (i ≥ 1) shows element i - 1. An empty list still yields one row,
     * the header, which then shows its empty-state text.
     */
    private List<TiyanMsgBean.DataBean.ListBean.CommentBean> list;
    private UtileCallback mCallback;
    private LayoutInflater mLayoutInflater;
    private TiyanMsgBean.DataBean.ListBean listbean;
    private TiyanMsgBean.DataBean.GoodsBean goodbean;
    /**
     * Used as the banner's height in pixels each time the header binds.
     */
    private int widthPixels;
    /**
     * Handed to the banner on each header bind so the banner can observe this owner's lifecycle.
     */
    private LifecycleOwner owner;

    public TiyanbgMsgAdapter(Context mContext, List<TiyanMsgBean.DataBean.ListBean.CommentBean> list,
                             TiyanMsgBean.DataBean.ListBean listbean, TiyanMsgBean.DataBean.GoodsBean goodbean,
                             int widthPixels, UtileCallback callback, LifecycleOwner owner) {
        this.mContext = mContext;
        this.list = list;
        this.mCallback = callback;
        this.listbean = listbean;
        this.goodbean = goodbean;
        this.widthPixels = widthPixels;
        // Created once from the context and reused for both row layouts.
        this.mLayoutInflater = LayoutInflater.from(this.mContext);
        this.owner = owner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than ITEM_TYPE_ONEHEADER falls through to the comment layout.
        if (viewType == ITEM_TYPE_ONEHEADER) {
            return new OneHeaderViewHolder(mLayoutInflater.inflate(R.layout.tiyanbgmsg_head, parent, false));
        } else {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.tiyanbgmsg_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OneHeaderViewHolder) {
            OneHeaderViewHolder oneholder = (OneHeaderViewHolder) holder;

            // The banner is shown as a square as wide as the screen
            ViewGroup.LayoutParams layoutParams = oneholder.banner.getLayoutParams();
            // Only the height is changed on the inflated params, so the banner's other layout
            // values stay as the layout file set them.
            layoutParams.height = widthPixels;
            oneholder.banner.setLayoutParams(layoutParams);

            Glide.with(mContext).load(listbean.getAvatar()).into(oneholder.cirheadimg);
            oneholder.name.setText(listbean.getUsername());
            oneholder.biaoti.setText(listbean.getTitle());
            oneholder.content.setText(listbean.getContent());
            // The empty-string prefix turns the numeric counts into text; passing an int straight
            // to setText would be read as a string resource id.
            oneholder.pingnum.setText("" + listbean.getLook_num());
            oneholder.zannum.setText("" + listbean.getGreat());

            SimpleDateFormat date = new SimpleDateFormat("MM-dd HH:mm");
            // The value is read as milliseconds since the epoch and printed as month-day
            // hour:minute in the device's default time zone; for example 0 prints as 01-01 00:00
            // when that zone is UTC.
            String s = date.format(Long.valueOf(listbean.getAdd_time()));
            oneholder.time.setText("发布于" + s);

            oneholder.goodsname.setText(goodbean.getGoods_name());
            // A status of 2 selects the zan1 icon; every other value selects zan2.
            if (listbean.getUser_click_status() == 2) {
                Glide.with(mContext).load(R.mipmap.zan1).into(oneholder.imzan);
            } else {
                Glide.with(mContext).load(R.mipmap.zan2).into(oneholder.imzan);
            }

            oneholder.llzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the like row and index 0 to the callback; the adapter itself changes
                    // neither the icon nor the count, so they update only when the header is bound
                    // again with new data.
                    mCallback.click(oneholder.llzan, 0);
                }
            });

            // Collects the image URLs for the banner in order; a null image list leaves it empty
            // instead of failing the bind.
            List<String> slist = new ArrayList<>();
            if (listbean.getImage() != null) {
                for (TiyanMsgBean.DataBean.ListBean.ImageBean ll : listbean.getImage()) {
                    slist.add(ll.getUrl());
                }
            }
            // The observer is added again on every bind of the header.
            oneholder.banner.addBannerLifecycleObserver(owner);
            BannerData.setBanner(mContext, oneholder.banner, slist);

            Glide.with(mContext).load(goodbean.getGoods_pic_url()).into(oneholder.goodsimg);
            oneholder.shopmoney.setText("￥" + goodbean.getShop_price());
            oneholder.scmoney.setText("￥" + goodbean.getMarket_price());
            // Draws the market price struck through. The flag is added to the paint's existing
            // flag set.
            oneholder.scmoney.getPaint().setFlags(oneholder.scmoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // The empty-state text tvzanwu is visible only when there are no comments.
            if (list.size() == 0) {
                oneholder.tvzanwu.setVisibility(View.VISIBLE);
            } else {
                oneholder.tvzanwu.setVisibility(View.GONE);
            }
        } else if (holder instanceof ContentViewHolder) {
            // Position 0 is the header, so comments are shifted by one
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            // For example, adapter position 3 binds comment element 2.
            Glide.with(mContext).load(list.get(position - 1).getAvatar()).into(contentHolder.cirheadimg);
            contentHolder.name.setText(list.get(position - 1).getUsername());
            contentHolder.content.setText(list.get(position - 1).getContent());
            // The comment's add_time is shown as given, unlike the header's time, which is
            // formatted.
            contentHolder.time.setText(list.get(position - 1).getAdd_time());
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty comment list gives a count of 1.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_ONEHEADER;
        }
        return ITEM_TYPE_CONTENT;
    }

    /**
     * Holds the header layout's views, looked up once when the holder is created and reused on
     * every bind.
     */
    public static class OneHeaderViewHolder extends RecyclerView.ViewHolder {
        private Banner banner;
        private CustomRoundAngleImageView goodsimg;
        private CircleImageView cirheadimg;
        private TextView name, biaoti, content, time, pingnum, zannum, tvzanwu,
                goodsname, shopmoney, scmoney;
        private ImageView imzan;
        private LinearLayout llzan;

        public OneHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            goodsimg = itemView.findViewById(R.id.goodsimg);
            cirheadimg = itemView.findViewById(R.id.cirheadimg);
            name = itemView.findViewById(R.id.name);
            biaoti = itemView.findViewById(R.id.biaoti);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.time);
            pingnum = itemView.findViewById(R.id.pingnum);
            zannum = itemView.findViewById(R.id.zannum);
            tvzanwu = itemView.findViewById(R.id.tvzanwu);
            goodsname = itemView.findViewById(R.id.goodsname);
            shopmoney = itemView.findViewById(R.id.shopmoney);
            scmoney = itemView.findViewById(R.id.scmoney);
            llzan = itemView.findViewById(R.id.llzan);
            imzan = itemView.findViewById(R.id.imzan);
        }
    }

    /**
     * Holds the comment row's avatar, name, content and time views, looked up once per holder.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView cirheadimg;
        private TextView name, content, time;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);

            cirheadimg = itemView.findViewById(R.id.cirheadimg);
            name = itemView.findViewById(R.id.name);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.time);
        }
    }
}
