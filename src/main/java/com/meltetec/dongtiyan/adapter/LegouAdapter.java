/*
 * Lays out a goods list under two headers and above a footer: position 0 is a banner, position 1 a
 * row of four sort tabs, positions 2 to list.size()+1 are goods, and the last position is a
 * footer. getItemCount, getItemViewType and isHeaderView all rely on that layout of list.size()
 * plus three positions, and content binding subtracts two to reach the list index. Tab taps
 * recolour the tabs through setColors and, like goods taps, are reported to the Callback; the
 * banner is tied to the LifecycleOwner passed in.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.legou.LegouActivity;
import com.meltetec.dongtiyan.bean.LegouBean;
import com.meltetec.dongtiyan.utile.BannerData;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class LegouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<LegouBean.DataBean.GoodsListBean> list;
    private List<LegouBean.DataBean.RotationBean> bannerlist;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private Callback mCallback;
    /**
     * getItemViewType and the offsets of two in binding are written for this value of 2, and
     * isHeaderView is the only method that reads the field.
     */
    private int mHeaderCount = 2;//用于控制头部的数量

    //生命周期管理器
    private LifecycleOwner owner;

    /**
     * 一级头部
     */
    public static final int ITEM_TYPE_ONEHEADER = 0;

    /**
     * 二级头部
     */
    public static final int ITEM_TYPE_TWOHEADER = 1;

    /**
     * 内容
     */
    public static final int ITEM_TYPE_CONTENT = 2;
    /**
     * 底部
     */
    public static final int ITEM_TYPE_FOOT = 3;

    /**
     * Keeps both lists by reference; the goods list must be non-null, since counting and view
     * types call list.size().
     */
    public LegouAdapter(Context mContext, List<LegouBean.DataBean.GoodsListBean> list,
                        List<LegouBean.DataBean.RotationBean> bannerlist, Callback mCallback, LifecycleOwner owner) {
        this.mContext = mContext;
        this.list = list;
        this.bannerlist = bannerlist;
        this.mCallback = mCallback;
        this.owner = owner;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    //判断当前item是否是头部或底部
    public boolean isHeaderView(int position) {
        // True for the two headers and for the footer at list.size()+2; with three goods,
        // positions 0, 1 and 5 are true and 2 to 4 false.
        return mHeaderCount != 0 && position < mHeaderCount
                || position == list.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With three goods the positions are 0 banner, 1 tabs, 2 to 4 goods and 5 footer; an empty
        // list leaves 0, 1 and the footer at 2.
        int viewType;
        if (position == 0) {
            viewType = ITEM_TYPE_ONEHEADER;
        } else if (position == 1) {
            viewType = ITEM_TYPE_TWOHEADER;
        } else if (position < list.size() + 2) {
            viewType = ITEM_TYPE_CONTENT;
        } else {
            viewType = ITEM_TYPE_FOOT;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each of the four view types has its own layout; any type other than the first three gets
        // the footer.
        if (viewType == ITEM_TYPE_ONEHEADER) {
            return new OneHeaderViewHolder(mLayoutInflater.inflate(R.layout.legou_head, parent, false));
        } else if (viewType == ITEM_TYPE_TWOHEADER) {
            return new TwoHeaderViewHolder(mLayoutInflater.inflate(R.layout.duihuan_twohead, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.duihuan_item, parent, false));
        } else {
            return new FootViewHolde(mLayoutInflater.inflate(R.layout.foot_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //头部
        if (holder instanceof OneHeaderViewHolder) {
            // The image strings are collected from bannerlist on every bind of the banner header
            // and handed to BannerData.setBanner; an empty bannerlist gives an empty list, not
            // null.
            List<String> lunbolist = new ArrayList<>();
            for (LegouBean.DataBean.RotationBean bean : bannerlist) {
                lunbolist.add(bean.getImage());
            }
            //生命周期管理器和banner绑定
            ((OneHeaderViewHolder) holder).banner.addBannerLifecycleObserver(owner);
            //设置轮播数据
            BannerData.setBanner(mContext, ((OneHeaderViewHolder) holder).banner, lunbolist);
        } else if (holder instanceof TwoHeaderViewHolder) {
            //设置默认颜色
            setColors(LegouActivity.tabs, ((TwoHeaderViewHolder) holder).all, ((TwoHeaderViewHolder) holder).news,
                    ((TwoHeaderViewHolder) holder).xiao, ((TwoHeaderViewHolder) holder).price);
            //全部
            ((TwoHeaderViewHolder) holder).all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each of these tab listeners first highlights its own tab through setColors
                    // with its index (0 all, 1 new, 2 sales) and then reports the tab view with
                    // adapter position 1; the highlight set on bind comes from LegouActivity.tabs.
                    setColors(0, ((TwoHeaderViewHolder) holder).all, ((TwoHeaderViewHolder) holder).news,
                            ((TwoHeaderViewHolder) holder).xiao, ((TwoHeaderViewHolder) holder).price);
                    mCallback.click(((TwoHeaderViewHolder) holder).all, position);
                }
            });
            //新品
            ((TwoHeaderViewHolder) holder).news.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setColors(1, ((TwoHeaderViewHolder) holder).all, ((TwoHeaderViewHolder) holder).news,
                            ((TwoHeaderViewHolder) holder).xiao, ((TwoHeaderViewHolder) holder).price);
                    mCallback.click(((TwoHeaderViewHolder) holder).news, position);
                }
            });
            //销量
            ((TwoHeaderViewHolder) holder).xiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setColors(2, ((TwoHeaderViewHolder) holder).all, ((TwoHeaderViewHolder) holder).news,
                            ((TwoHeaderViewHolder) holder).xiao, ((TwoHeaderViewHolder) holder).price);
                    mCallback.click(((TwoHeaderViewHolder) holder).xiao, position);
                }
            });
            //价格
            ((TwoHeaderViewHolder) holder).price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.click(((TwoHeaderViewHolder) holder).price, position);
                }
            });
        } else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).name.setText(list.get(position - 2).getGoods_name());
            ((ContentViewHolder) holder).money.setText(list.get(position - 2).getShop_price());

            // Goods rows read list at position - 2 because the two headers come first; the first
            // good, at position 2, uses index 0.
            Glide.with(mContext).load(list.get(position - 2).getGoods_pic_url()).into(((ContentViewHolder) holder).customimg);
            // An is_plus of 0 hides the plus badge; any other value shows it.
            if (list.get(position - 2).getIs_plus() == 0) {
                ((ContentViewHolder) holder).plus.setVisibility(View.GONE);
            } else {
                ((ContentViewHolder) holder).plus.setVisibility(View.VISIBLE);
            }

            ((ContentViewHolder) holder).linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goods taps report the list index, not the adapter position, while the tab
                    // taps report position 1.
                    mCallback.click(((ContentViewHolder) holder).linear, position - 2);
                }
            });
        } else {
            // Only the footer reaches this branch; its empty-state view is shown only when the
            // goods list is empty.
            if (list.size() != 0) {
                ((FootViewHolde) holder).zanwu.setVisibility(View.GONE);
            } else {
                ((FootViewHolde) holder).zanwu.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public int getItemCount() {
        // Two headers plus the footer add three to the goods count, so an empty list still yields
        // three positions.
        return list.size() + 3;
    }

    /**
     * Highlights the tab at pos (0 all, 1 new, 2 sales, 3 price) in yellow and sets the other
     * three black; any other pos leaves all colours unchanged.
     */
    public void setColors(int pos, TextView all, TextView news, TextView xiao, TextView price) {
        switch (pos) {
            case 0:
                all.setTextColor(ContextCompat.getColor(mContext, R.color.yellow));
                news.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                xiao.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                price.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                break;
            case 1:
                all.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                news.setTextColor(ContextCompat.getColor(mContext, R.color.yellow));
                xiao.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                price.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                break;
            case 2:
                all.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                news.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                xiao.setTextColor(ContextCompat.getColor(mContext, R.color.yellow));
                price.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                break;
            case 3:
                all.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                news.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                xiao.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                price.setTextColor(ContextCompat.getColor(mContext, R.color.yellow));
                break;
        }
    }

    /**
     * Holds only the banner view, which onBindViewHolder fills and ties to the lifecycle owner.
     */
    public static class OneHeaderViewHolder extends RecyclerView.ViewHolder {
        private Banner banner;

        public OneHeaderViewHolder(View view) {
            super(view);

            banner = view.findViewById(R.id.banner);
        }
    }

    /**
     * Holds the four sort tabs, in the order setColors takes them.
     */
    public static class TwoHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView all, news, xiao, price;

        public TwoHeaderViewHolder(View view) {
            super(view);
            all = view.findViewById(R.id.all);
            news = view.findViewById(R.id.news);
            xiao = view.findViewById(R.id.xiao);
            price = view.findViewById(R.id.price);
        }
    }

    /**
     * Holds the goods row views: image, plus badge, name, price text and the clickable container.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private CustomRoundAngleImageView customimg;
        private ImageView plus;
        private TextView name;
        private TextView money;
        private LinearLayout linear;

        public ContentViewHolder(View view) {
            super(view);

            customimg = view.findViewById(R.id.customing);
            plus = view.findViewById(R.id.plus);
            name = view.findViewById(R.id.name);
            money = view.findViewById(R.id.money);
            linear = view.findViewById(R.id.linear);
        }
    }

    /**
     * Holds the empty-state view whose visibility follows whether the goods list is empty.
     */
    public static class FootViewHolde extends RecyclerView.ViewHolder {
        private LinearLayout zanwu;

        public FootViewHolde(View view) {
            super(view);

            zanwu = view.findViewById(R.id.zanwu);
        }
    }

    /**
     * Receives the tapped view and either adapter position 1 for the tabs or the goods index for
     * goods rows.
     */
    public interface Callback {
        void click(View view, int postion);
    }
}
