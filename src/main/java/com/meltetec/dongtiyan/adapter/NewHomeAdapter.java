/*
 * Builds a home-screen RecyclerView with one header row at position 0 and one row per seckill item
 * after it. The header binds several sections. Carousel image URLs go to NewHomeOneHead along with
 * the navigation list. Plus goods go to NewHomePlusHead. A separate banner shows the legou items.
 * Each content row shows an image, name, price, a label and a per-row countdown, and forwards taps
 * to the UtileCallback. The constructor stores the caller's list references, so the caller must
 * notify the adapter after changing those lists.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.homeheadutil.NewHomeOneHead;
import com.meltetec.dongtiyan.activity.home.homeheadutil.NewHomePlusHead;
import com.meltetec.dongtiyan.bean.HomeBean;
import com.meltetec.dongtiyan.utile.CountDownTimerU;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class NewHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private UtileCallback mCallback;
    /**
     * Header count added in getItemCount; because of it, content rows read list at position-1.
     */
    private int mHeaderCount = 1;//头部View个数
    public static final int ITEM_TYPE_HEADEONE = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    /**
     * Holds the header view most recently inflated in onCreateViewHolder.
     */
    private View view;
    private List<HomeBean.DataBean.PlusRecommendGoodsListBean>plusList;
    /**
     * Image URLs derived from lunbo, rebuilt on every header bind.
     */
    private List<String> lunbolist = new ArrayList<>();
    private  List<HomeBean.DataBean.RotationBean> lunbo;
    private List<HomeBean.DataBean.GroupRecommendBean> pingoulist;
    private List<HomeBean.DataBean.ExperienceRecommendBean> tiyanlist;
    private List<HomeBean.DataBean.LegouRecommendBean>legoulist;
    private List<HomeBean.DataBean.NavigationBean>daohanglist;
    /**
     * Seckill items backing the content rows; their count plus mHeaderCount gives the row count.
     */
    private List<HomeBean.DataBean.SeckillRecommendBean> list;
    /**
     * Handed to NewHomeOneHead.setview when the header binds.
     */
    private LifecycleOwner owner;
    /**
     * 构造函数
     */
    public NewHomeAdapter(Context context, List<HomeBean.DataBean.RotationBean> lunbo, List<HomeBean.DataBean.NavigationBean>daohanglist,List<HomeBean.DataBean.PlusRecommendGoodsListBean>plusList
                          , List<HomeBean.DataBean.GroupRecommendBean>pingoulist
                          , List<HomeBean.DataBean.ExperienceRecommendBean> tiyanlist
                          , List<HomeBean.DataBean.LegouRecommendBean>legoulist
                          ,List<HomeBean.DataBean.SeckillRecommendBean> list
                          , UtileCallback callback, LifecycleOwner owner) {
        this.mContext = context;
        this.mCallback = callback;
        this.daohanglist = daohanglist;
        this.plusList = plusList;
        this.list = list;
        this.lunbo = lunbo;
        this.pingoulist = pingoulist;
        this.tiyanlist = tiyanlist;
        this.legoulist = legoulist;
        this.owner = owner;
        mLayoutInflater = LayoutInflater.from(mContext);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which yields ITEM_TYPE_HEADEONE for position 0 and
        // ITEM_TYPE_CONTENT for every other position.
        if (viewType == ITEM_TYPE_HEADEONE) {
            view = mLayoutInflater.inflate(R.layout.home_newtitle, parent, false);
            return new OneHeaderViewHolder(view);
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.new_home_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OneHeaderViewHolder) {
            OneHeaderViewHolder holder1 = (OneHeaderViewHolder) holder;
            // Cleared first so a repeated header bind does not append the same URLs again.
            lunbolist.clear();
            for (HomeBean.DataBean.RotationBean srt : lunbo) {
                lunbolist.add(srt.getImage());
            }
            // Fresh NewHomeOneHead and NewHomePlusHead helpers are created on each header bind and
            // given the holder's views directly.
            new NewHomeOneHead(mContext, holder1.linear, holder1.banner, holder1.onegride,lunbolist,daohanglist).setview(owner);
            new NewHomePlusHead(mContext,plusList).setData(holder1.rlplus1,holder1.rlplus2,holder1.plusimg1,holder1.plusimg2,holder1.plusmoney1,holder1.plusmoney2);
            holder1.plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            // banner4 pages through legoulist. Glide's RoundedCorners takes a radius in pixels, so
            // the corners are 30 px regardless of density.
            holder1.banner4.setAdapter(new BannerImageAdapter<HomeBean.DataBean.LegouRecommendBean>(legoulist) {
                @Override
                public void onBindView(BannerImageHolder holder, HomeBean.DataBean.LegouRecommendBean data, int position, int size) {
                    Glide.with(holder.itemView)
                            .load(data.getGoods_pic_url())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                            .into(holder.imageView);
                }
            });
            holder1.banner4.setIndicator(new RectangleIndicator(mContext));
            // The selected indicator width is 15 dp, converted to pixels by BannerUtils.dp2px.
            holder1.banner4.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
        } else {
            //内容
            final ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            //可以在这里进行数据绑定
            Glide.with(mContext).load(list.get(position-1).getGoods_pic_url()).into(contentViewHolder.img);
            contentViewHolder.name.setText(list.get(position-1).getGoods_name());
            contentViewHolder.money.setText("￥"+list.get(position-1).getShop_price());
            // Both branches set visibility because holders are recycled and may still carry the
            // state of a previous item.
            if(list.get(position-1).getIs_new() == 0) {
                contentViewHolder.baoyou.setVisibility(View.VISIBLE);
            }else{
                contentViewHolder.baoyou.setVisibility(View.GONE);
            }
            contentViewHolder.money.setText("￥"+list.get(position-1).getShop_price());
            // A recycled holder may still run the timer of its previous item; cancelling it stops
            // that countdown before a new one targets the same times view.
            if(contentViewHolder.countDownTimerU != null){
                contentViewHolder.countDownTimerU.cancel();
            }
            // surplus_time is multiplied by 1000 (90 becomes 90000) and passed with 1000L to
            // CountDownTimerU, which receives the times view.
            contentViewHolder. countDownTimerU = new CountDownTimerU(contentViewHolder.times,list.get(position-1).getSurplus_time() * 1000, 1000L);
            contentViewHolder.countDownTimerU.start();
            contentViewHolder.linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures the position from this bind, so the callback gets the
                    // list index, e.g. row 3 reports 2.
                    mCallback.click(contentViewHolder.linearlayout,position-1);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // For example, 5 seckill items give 6 rows: the header plus 5 content rows.
        return list.size() + mHeaderCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every later position is content.
        if(position == 0){
            return ITEM_TYPE_HEADEONE;
        }
        return ITEM_TYPE_CONTENT;
    }
    /**
     * 内容
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout linearlayout;
        private CustomRoundAngleImageView img;
       private TextView name;
       private TextView baoyou;
       private TextView times;
       private TextView money;
       /**
        * Null until the first bind; replaced on each later bind after the old one is cancelled.
        */
       private CountDownTimerU countDownTimerU;
        public ContentViewHolder(View view) {
            super(view);
            linearlayout = view.findViewById(R.id.linearlayout);
            img = view.findViewById(R.id.img);
            name = view.findViewById(R.id.name);
            baoyou = view.findViewById(R.id.baoyou);
            times = view.findViewById(R.id.times);
            money = view.findViewById(R.id.money);
        }
    }

    /**
     * 头布局
     */
    public static class OneHeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * banner goes to NewHomeOneHead and banner4 shows the legou items.
         */
        private Banner banner,banner2,banner3,banner4;
        private RecyclerView onegride;
        private LinearLayout linear,plus,miaosha,llpingou;
        private RelativeLayout rlplus1,rlplus2;
        private CustomRoundAngleImageView plusimg1,plusimg2;
        private TextView plusmoney1,plusmoney2;
        public OneHeaderViewHolder(View view) {
            super(view);
            miaosha = view.findViewById(R.id.miaosha);
            banner = view.findViewById(R.id.banners);
            onegride = view.findViewById(R.id.onegrides);
            linear = view.findViewById(R.id.linear);
            plus = view.findViewById(R.id.plus);

            rlplus1 = view.findViewById(R.id.rlplus1);
            rlplus2 = view.findViewById(R.id.rlplus2);
            plusimg1 = view.findViewById(R.id.plusimg1);
            plusimg2 = view.findViewById(R.id.plusimg2);
            plusmoney1 = view.findViewById(R.id.plusmoney1);
            plusmoney2 = view.findViewById(R.id.plusmoney2);
            llpingou = view.findViewById(R.id.llpingou);
            banner2 = view.findViewById(R.id.banner2);
            banner3 = view.findViewById(R.id.banner3);
            banner4 = view.findViewById(R.id.banner4);
        }
    }
}
