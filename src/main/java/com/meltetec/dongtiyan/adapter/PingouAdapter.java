/*
 * Builds a screen with two fixed header rows followed by one row per goods item. Position 0 shows
 * a banner of rotation images, and position 1 shows four sort tabs. Every later position maps to
 * goods index position minus 2. getItemViewType picks the row type from the position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. The tab
 * highlighted on bind comes from the static PingouActivity.tabs; a tap recolors the tabs at once
 * and is reported to the Callback, which also gets taps on goods rows.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.pingou.PingouActivity;
import com.meltetec.dongtiyan.bean.PingouBean;
import com.meltetec.dongtiyan.utile.BannerData;
import com.meltetec.dongtiyan.utile.NumberToChineseUtil;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class PingouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type codes that getItemViewType returns: this one for position 0, the next for position
     * 1, and the content type for every later position.
     */
    public static final int ITEM_TYPE_ONEHEADER = 0;
  
    public static final int ITEM_TYPE_TWOHEADER = 1;
   
   public static final int ITEM_TYPE_CONTENT = 2;
 
    private Context mContext;
    private List<PingouBean.DataBean.GoodsListBean> list;
    /**
     * Rotation entries whose images feed the banner header; they are read again each time position
     * 0 is bound.
     */
    private List<PingouBean.DataBean.RotationBean> lunbo;
    /**
     * Number of rows before the goods. It must stay in step with the fixed positions 0 and 1 in
     * getItemViewType and the offset of 2 in onBindViewHolder: with 5 goods the count is 7, and
     * position 6 reads goods index 4.
     */
    private int mHeaderCount = 2;
    private Callback mCallback;
    /**
     * Lifecycle owner registered with the banner so the banner can follow the host's lifecycle.
     */
    private LifecycleOwner owner;
    private LayoutInflater mLayoutInflater;
    /**
     * Both lists are stored by reference, so the adapter reads whatever the caller's lists hold at
     * bind time.
     */
    public PingouAdapter(Context mContext,List<PingouBean.DataBean.RotationBean> lunbo, List<PingouBean.DataBean.GoodsListBean> list, Callback mCallback, LifecycleOwner owner) {

        this.mContext = mContext;
        this.list = list;
        this.mCallback = mCallback;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.lunbo = lunbo;
        this.owner = owner;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       if (viewType == ITEM_TYPE_ONEHEADER) {
            return new OneHeaderViewHolder(mLayoutInflater.inflate(R.layout.legou_head, parent, false));
        } else if (viewType == ITEM_TYPE_TWOHEADER) {
            return new TwoHeaderViewHolder(mLayoutInflater.inflate(R.layout.duihuan_twohead, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.pingou_item, parent, false));
        }
        // Reached only for a type code other than the three that getItemViewType produces.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OneHeaderViewHolder) {
            // Collects the image of each rotation entry in order; an empty rotation list hands the
            // banner an empty image list.
            List<String> mLists =new ArrayList<>();
            for (PingouBean.DataBean.RotationBean rotationBean:lunbo){
                mLists.add(rotationBean.getImage());
            }
            final OneHeaderViewHolder oneHP = ((OneHeaderViewHolder) holder);
            oneHP.vback.setBackgroundResource(R.mipmap.pingouback2);
            oneHP.banner.addBannerLifecycleObserver(owner);
            BannerData.setBanner(mContext, oneHP.banner, mLists);
        } else if (holder instanceof TwoHeaderViewHolder) {
            final TwoHeaderViewHolder twoHP = ((TwoHeaderViewHolder)holder);
            // Restores the highlight from the shared tab index, so a rebound header shows the
            // current sort choice instead of the layout's default colors.
            setColors(PingouActivity.tabs,twoHP.all,twoHP.news,twoHP.xiao,twoHP.price);
            twoHP.all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tab highlights itself before reporting the tap. The index passed is
                    // this header's position, so the receiver tells the four tabs apart by the
                    // view it gets.
                    setColors(0,twoHP.all,twoHP.news,twoHP.xiao,twoHP.price);
                    mCallback.click(twoHP.all,position);
                }
            });
            twoHP.news.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setColors(1,twoHP.all,twoHP.news,twoHP.xiao,twoHP.price);
                    mCallback.click(twoHP.news,position);
                }
            });
            twoHP.xiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setColors(2,twoHP.all,twoHP.news,twoHP.xiao,twoHP.price);
                    mCallback.click(twoHP.xiao,position);
                }
            });
            // The price tab's label is set in code here, unlike the other three tabs.
            twoHP.price.setText("价格");
            twoHP.price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setColors(3,twoHP.all,twoHP.news,twoHP.xiao,twoHP.price);
                    mCallback.click(twoHP.price,position);
                }
            });
        } else if (holder instanceof ContentViewHolder) {
            final ContentViewHolder contentholder = ((ContentViewHolder) holder);
            contentholder.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the goods index, not the adapter position: a tap on the row at
                    // position 4 passes index 2.
                    mCallback.click(contentholder.linear,position-2);
                }
            });
            Glide.with(mContext).load(list.get(position-2).getGoods_pic_url()).into(contentholder.img);
            contentholder.name.setText(list.get(position-2).getGoods_name());
            contentholder.yipinnum.setText("已拼"+list.get(position-2).getSold_num()+"件");
            contentholder.pgprice.setText(list.get(position-2).getShop_price());
            // The people count goes through NumberToChineseUtil, and the group suffix is appended
            // to its result.
            contentholder.tuannum.setText(NumberToChineseUtil.intToChinese(list.get(position-2).getPeople_num())+"人团");
            // Visibility is set in both branches because a recycled holder keeps the badge state
            // its previous item left.
            if (list.get(position-2).getIs_new() ==1){
                contentholder.isnew.setVisibility(View.VISIBLE);
            }else {
                contentholder.isnew.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // With an empty goods list, only the two header rows are shown.
        return mHeaderCount + list.size();
    }

    /**
     * Colors the tab at index 0 to 3 pink and the other three black, taking the tabs in the order
     * all, news, xiao, price. Any other index leaves all four colors unchanged.
     */
    public void setColors(int index,TextView all,TextView news,TextView xiao,TextView price){
        switch (index){
            case 0:
                all.setTextColor(ContextCompat.getColor(mContext,R.color.pink));
                news.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                xiao.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                price.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                break;
            case 1:
                all.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                news.setTextColor(ContextCompat.getColor(mContext,R.color.pink));
                xiao.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                price.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                break;
            case 2:
                all.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                news.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                xiao.setTextColor(ContextCompat.getColor(mContext,R.color.pink));
                price.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                break;
            case 3:
                all.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                news.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                xiao.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                price.setTextColor(ContextCompat.getColor(mContext,R.color.pink));
                break;
        }
    }
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_ONEHEADER;
        } else if (position == 1) {
            return ITEM_TYPE_TWOHEADER;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }
    public interface Callback {
        /**
         * For a tab tap, index is the header row's position, 1. For a goods row tap, it is the
         * index into the goods list.
         */
        void click(View view, int index);
    }
    /**
     * Holds the background view and the banner of the first header row.
     */
    public static class OneHeaderViewHolder extends RecyclerView.ViewHolder {
        private View vback;
        private Banner banner;
        public OneHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            vback = itemView.findViewById(R.id.vback);
            banner = itemView.findViewById(R.id.banner);
        }
    }
    /**
     * Holds the four sort tabs, in the same order that setColors takes them.
     */
    public static class TwoHeaderViewHolder extends RecyclerView.ViewHolder {
    private TextView all;
    private TextView news;
    private TextView xiao;
    private TextView price;
        public TwoHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            all = itemView.findViewById(R.id.all);
            news = itemView.findViewById(R.id.news);
            xiao = itemView.findViewById(R.id.xiao);
            price = itemView.findViewById(R.id.price);
        }
    }

    /**
     * Holds the views of one goods row; linear is the view whose tap is reported.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
       private LinearLayout linear;
        private CustomRoundAngleImageView img;
        private TextView name;
        private TextView isnew;
        private TextView yipinnum;
        private TextView pgprice;
        private TextView tuannum;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            linear = itemView.findViewById(R.id.linear);
            img = itemView.findViewById(R.id.imgs);
            name = itemView.findViewById(R.id.name);
            isnew = itemView.findViewById(R.id.isnew);
            yipinnum = itemView.findViewById(R.id.yipinnum);
            pgprice = itemView.findViewById(R.id.pgprice);
            tuannum = itemView.findViewById(R.id.tuannum);
        }
    }

    }
