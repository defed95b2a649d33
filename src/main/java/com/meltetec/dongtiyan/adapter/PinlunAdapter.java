/*
 * Binds each comment entry to a row of the caller's layout through CommonAdapter's convert hook.
 * Each row shows the avatar, name, rating, like icon and counts, optional attribute text, date,
 * content and an image grid. Taps on the lline and llzan views both reach the UtileCallback with
 * the row position, so the receiver tells them apart by the view passed.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.PinglunBean;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PinlunAdapter extends CommonAdapter<PinglunBean.DataBean.CommentBean> {
    /**
     * The same list reference that is handed to the superclass.
     */
    private List<PinglunBean.DataBean.CommentBean> list;
    private Context context;

    public PinlunAdapter(Context context, int layoutId, List<PinglunBean.DataBean
            .CommentBean> list, UtileCallback mCallback) {
        super(context, layoutId, list);
        this.context = context;
        this.list = list;
        this.mCallback = mCallback;
    }

    private UtileCallback mCallback;

    public interface Callback {
        void onclick(View view, int index);
    }

    @Override
    protected void convert(final ViewHolder holder,final PinglunBean.DataBean.CommentBean item,  final int position) {
         RatingBar ratig = holder.getView(R.id.ratig);
        ratig.setRating(item.getGoods_score());
        final TextView guige = holder.getView(R.id.guige);
         final ImageView img = holder.getView(R.id.imzan);
         final LinearLayout llzan = holder.getView(R.id.llzan);
        NineGridView ninegridview = holder.getView(R.id.ninegridview);
        CircleImageView cirheadimg = holder.getView(R.id.cirheadimg);
         final LinearLayout lline = holder.getView(R.id.lline);
        Glide.with(context).load(item.getAvatar()).into(cirheadimg);
        holder.setText(R.id.name, item.getUser_name());
        // Like status 1 selects the zan2 image and any other value selects zan1. The icon is
        // loaded on every bind, so a recycled row never keeps its previous icon.
        if (item.getUser_click_status() ==1) {
            Glide.with(context).load(R.mipmap.zan2).into(img);
        } else {
            Glide.with(context).load(R.mipmap.zan1).into(img);
        }
        // Appending "" turns the numeric counts into strings for setText.
        holder.setText(R.id.zannum, item.getGreat() + "");
        holder.setText(R.id.pingnum, item.getReply_num() + "");
        // An empty attribute hides the view; the VISIBLE branch restores it on rows recycled from
        // a hidden state.
        if (item.getGoods_attr().equals("")) {
            guige.setVisibility(View.GONE);
        } else {
            guige.setVisibility(View.VISIBLE);
            guige.setText(item.getGoods_attr());
        }
        // add_time counts seconds, and 1000L makes the product long milliseconds: 1,600,000,000 s
        // becomes 1,600,000,000,000 ms. The result is formatted in the device's default time zone.
        holder.setText(R.id.time, new SimpleDateFormat("yyyy-MM-dd").format(new Date(item.getAdd_time()*1000L)));
        holder.setText(R.id.content, item.getContent());
        lline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.click(lline,position);
            }
        });
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        List<String> images = item.getImages();
        // Each URL serves as both thumbnail and full image; an empty image list gives the grid no
        // entries.
        for (String s:images){
            ImageInfo imagea = new ImageInfo();
             imagea.setThumbnailUrl(s);
            imagea.setBigImageUrl(s);
            imageInfo.add(imagea);
            Log.i("image",s);
        }
        // The grid adapter receives the built ImageInfo list along with the raw URL list.
        ninegridview.setAdapter(new NineGridViewClickAdapter(context, imageInfo,images));
        llzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.click(llzan,position);
            }
        });
    }

}
