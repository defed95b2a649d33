/*
 * Lays out a RecyclerView as a banner header, then a row of four sort tabs, then one row per
 * exchange item, then a footer. The positions follow from two fixed headers: 0 is the banner, 1 is
 * the tabs, 2 to list.size()+1 are items, and list.size()+2 is the footer, so the count is
 * list.size()+3. With 4 items there are 7 rows, the items sit at 2 to 5 and the footer at 6. Tab
 * clicks and item clicks both go to one UtileCallback. Tab colours come from a static tab field on
 * one of two fragments, chosen by type.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.duihuan.JifenduihuanFragment;
import com.meltetec.dongtiyan.activity.home.duihuan.KamiduihuanFragment;
import com.meltetec.dongtiyan.bean.DuihuanBean;
import com.meltetec.dongtiyan.utile.BannerData;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class DuihuanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    //头部类型一：轮播图
    public static final int ITEM_TYPE_ONEHEADER = 0;
    //头部类型二：菜单分类
    public static final int ITEM_TYPE_TWOHEADER = 1;
    //布局类型：正常数据
    public static final int ITEM_TYPE_CONTENT = 2;
    //底部
    public static final int ITEM_TYPE_FOOT = 3;
    //头部数量
    private int mHeaderCount = 2;
    /**
     * The caller's list is stored by reference and read at bind time. Any change to it must be
     * followed by a notify call so that the count and positions stay in step.
     */
    private List<DuihuanBean.DataBean.GoodsListBean> list;
    /**
     * Read in full each time the banner row is bound; each entry contributes only its image.
     */
    private List<DuihuanBean.DataBean.RotationBean> bannerlist;
    private UtileCallback mCallback;
    private Context mContext;
    /**
     * Lets the banner follow the lifecycle of this owner.
     */
    private LifecycleOwner owner;
    /**
     * A type of 0 reads JifenduihuanFragment.tab; any other value reads KamiduihuanFragment.tab.
     */
    private int type;


    public DuihuanAdapter(Context context, int type, List<DuihuanBean.DataBean.GoodsListBean> list, List<DuihuanBean.DataBean.RotationBean> bannerlist, UtileCallback callback, LifecycleOwner owner) {
        mContext = context;
        this.list = list;
        this.mCallback = callback;
        this.bannerlist = bannerlist;
        this.owner = owner;
        mLayoutInflater = LayoutInflater.from(context);
        this.type = type;
    }

    /**
     * True for the two header positions and for the footer at list.size()+2. With 4 items,
     * positions 0, 1 and 6 give true and 2 to 5 give false.
     */
    public boolean isHeaderView(int position) {
        return (mHeaderCount != 0 && position < mHeaderCount) || (position == list.size() + 2);
    }

    @Override
    public int getItemViewType(int position) {
        //四种类型：头部轮播图、菜单分类、数据布局（商品信息）、底部
        if (position == 0) {
            return ITEM_TYPE_ONEHEADER;
        } else if (position == 1) {
            return ITEM_TYPE_TWOHEADER;
        } else if (position < list.size() + 2) {
            return ITEM_TYPE_CONTENT;
        } else {
            return ITEM_TYPE_FOOT;
        }
    }


    /**
     * Any viewType other than the first three falls through to the footer layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ITEM_TYPE_ONEHEADER) {
            holder = new OneHeaderViewHolder(mLayoutInflater.inflate(R.layout.duihuan_head, parent, false));
        } else if (viewType == ITEM_TYPE_TWOHEADER) {
            holder = new TwoHeaderViewHolder(mLayoutInflater.inflate(R.layout.duihuan_twohead, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            holder = new ContentViewHolder(mLayoutInflater.inflate(R.layout.duihuan_item, parent, false));
        } else {
            holder = new FootViewHolde(mLayoutInflater.inflate(R.layout.foot_view, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OneHeaderViewHolder) {
            final OneHeaderViewHolder holder1 = (OneHeaderViewHolder) holder;
            // This local list hides the field of the same name. It holds only the banner image
            // strings, in bannerlist order.
            List<String> list = new ArrayList<>();
            for (DuihuanBean.DataBean.RotationBean s : bannerlist) {
                list.add(s.getImage());
            }
            // The lifecycle observer is added before setBanner passes the images to BannerData.
            holder1.banner.addBannerLifecycleObserver(owner);//添加生命周期观察者
            BannerData.setBanner(mContext, holder1.banner, list);
        } else if (holder instanceof TwoHeaderViewHolder) {
            final TwoHeaderViewHolder twoHeaderViewHolder = (TwoHeaderViewHolder) holder;
            twoHeaderViewHolder.price.setText("积分");
            // The tab colours are worked out from the static field each time this row is bound.
            // After the tab changes, the row must be rebound for the highlight to move.
            setColors((type == 0 ? JifenduihuanFragment.tab : KamiduihuanFragment.tab), twoHeaderViewHolder.all, twoHeaderViewHolder.news, twoHeaderViewHolder.xiao, twoHeaderViewHolder.price);
            twoHeaderViewHolder.all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All four tab clicks pass position 1, so the callback tells them apart by the
                    // view it receives.
                    mCallback.click(twoHeaderViewHolder.all, position);
                }
            });
            twoHeaderViewHolder.news.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.click(twoHeaderViewHolder.news, position);
                }
            });
            twoHeaderViewHolder.xiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.click(twoHeaderViewHolder.xiao, position);
                }
            });
            twoHeaderViewHolder.price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.click(twoHeaderViewHolder.price, position);
                }
            });
        } else if (holder instanceof ContentViewHolder) {
            final ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            contentViewHolder.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An item click passes position-2, which is an index into list. For example,
                    // adapter position 2 becomes index 0. Taps on the tabs also pass 1, so a
                    // callback that handles both must check the view first.
                    mCallback.click(contentViewHolder.linear, position - 2);
                }
            });
            // The same position-2 offset turns the adapter position into the list index for the
            // name, the price and the picture.
            contentViewHolder.name.setText(list.get(position - 2).getGoods_name());
            // The exchange price is shown with a points suffix, not a yen prefix.
            contentViewHolder.money.setText(list.get(position - 2).getExchange_price() + "积分");
            Glide.with(mContext).load(list.get(position - 2).getGoods_pic_url()).into(contentViewHolder.customimg);
            // This adapter never shows the plus badge.
            contentViewHolder.plus.setVisibility(View.GONE);
        } else {
            FootViewHolde holde = (FootViewHolde) holder;
            // The footer's empty-state view is shown only when the list has no items, for example
            // when the adapter has just 3 rows.
            if (list.size() != 0) {
                holde.zanwu.setVisibility(View.GONE);
            } else {
                holde.zanwu.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The 3 is the two header rows plus the footer; with an empty list the adapter still shows
     * those three rows.
     */
    @Override
    public int getItemCount() {
        return list.size() + 3;
    }

    /**
     * Holds the four sort tabs. onBindViewHolder recolours them and sets their clicks.
     */
    public static class TwoHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView all;
        private TextView news;
        private TextView xiao;
        private TextView price;

        public TwoHeaderViewHolder(View itemView) {
            super(itemView);
            all = itemView.findViewById(R.id.all);
            news = itemView.findViewById(R.id.news);
            xiao = itemView.findViewById(R.id.xiao);
            price = itemView.findViewById(R.id.price);
        }
    }

    public static class OneHeaderViewHolder extends RecyclerView.ViewHolder {
        private Banner banner;

        public OneHeaderViewHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }

    /**
     * The picture view is found under the id customing.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private CustomRoundAngleImageView customimg;
        private ImageView plus;
        private TextView name;
        private TextView money;
        private LinearLayout linear;

        public ContentViewHolder(View itemView) {
            super(itemView);
            customimg = itemView.findViewById(R.id.customing);
            plus = itemView.findViewById(R.id.plus);
            name = itemView.findViewById(R.id.name);
            money = itemView.findViewById(R.id.money);
            linear = itemView.findViewById(R.id.linear);

        }
    }

    public static class FootViewHolde extends RecyclerView.ViewHolder {
        private LinearLayout zanwu;

        public FootViewHolde(View itemView) {
            super(itemView);
            zanwu = itemView.findViewById(R.id.zanwu);
        }
    }

    /**
     * A tab of 0, 1, 2 or 3 highlights all, news, xiao or price respectively and turns the other
     * three black. Any other value leaves all four colours as they were.
     */
    public void setColors(int tab, TextView all, TextView news, TextView xiao, TextView price) {
        switch (tab) {
            case 0:
                all.setTextColor(ContextCompat.getColor(mContext, R.color.bluetext));
                news.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                xiao.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                price.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                break;
            case 1:
                all.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                news.setTextColor(ContextCompat.getColor(mContext, R.color.bluetext));
                xiao.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                price.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                break;
            case 2:
                all.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                news.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                xiao.setTextColor(ContextCompat.getColor(mContext, R.color.bluetext));
                price.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                break;
            case 3:
                //积分
                all.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                news.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                xiao.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                price.setTextColor(ContextCompat.getColor(mContext, R.color.bluetext));
                break;

        }
    }
}
