/*
 * Shows a RecyclerView of goods with a countdown on each row, laid out as a banner header, one row
 * per goods entry, and a footer. Each bound content row starts a CountDownTimerU that writes into
 * the row's times view, and every live timer is kept in the shared timers list. A timer is
 * cancelled and dropped when its holder is rebound or recycled. If a lifecycle owner was given,
 * its destruction cancels all remaining timers at once. Row taps go to the Callbacks with the
 * goods index.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.MiaoshaBean;
import com.meltetec.dongtiyan.itemclick.Callbacks;
import com.meltetec.dongtiyan.utile.BannerData;
import com.meltetec.dongtiyan.utile.CountDownTimerU;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MiaoshaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Counts the header and the footer together, so getItemCount is list.size() + 2.
     */
    private int mHeaderCount = 2;
    public static final int ITEM_TYPE_ONEHEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_FOOT = 2;
    private List<MiaoshaBean.DataBean.GoodsListBean> list;
    private List<MiaoshaBean.DataBean.BannerBean> lunbolist;
    private LifecycleOwner owner;
    private Callbacks mCallback;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private int type;
    /**
     * Holds each timer started by onBindViewHolder and not yet cancelled. Rebinding,
     * onViewRecycled and the destroy observer remove entries.
     */
    private final List<CountDownTimerU> timers = new ArrayList<>();

    public MiaoshaAdapter(int type, Context mContext, List<MiaoshaBean.DataBean.BannerBean> lunbolist, List<MiaoshaBean.DataBean.GoodsListBean> list,
                          Callbacks mCallback, LifecycleOwner owner) {
        this.mContext = mContext;
        this.list = list;
        this.mCallback = mCallback;
        this.owner = owner;
        this.lunbolist = lunbolist;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.type = type;
        // Without an owner no destroy observer is registered, and timers are stopped only when
        // their holders are recycled or rebound.
        if (owner != null) {
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // On destroy, every tracked timer is cancelled and the list emptied, so no
                    // countdown is left running after the owner is gone.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        for (CountDownTimerU timer : timers) {
                            timer.cancel();
                        }
                        timers.clear();
                    }
                }
            });
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // Stops and untracks the row's timer when its holder is recycled, so pooled holders
            // carry no running countdown.
            if (contentViewHolder.countDownTimerU != null) {
                contentViewHolder.countDownTimerU.cancel();
                timers.remove(contentViewHolder.countDownTimerU);
                contentViewHolder.countDownTimerU = null;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_ONEHEADER;
        } else {
            // Content occupies positions 1 to list.size(). With 3 goods, positions 1-3 are rows
            // and 4 is the footer.
            if (position < list.size() + 1) {
                return ITEM_TYPE_CONTENT;
            } else {
                return ITEM_TYPE_FOOT;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_ONEHEADER) {
            return new OneHeaderViewHolder(mLayoutInflater.inflate(R.layout.miaosha_head, parent, false));
        } else {
            if (viewType == ITEM_TYPE_CONTENT) {
                return new ContentViewHolder(mLayoutInflater.inflate(R.layout.new_home_item, parent, false));
            } else {
                return new FootViewHolde(mLayoutInflater.inflate(R.layout.foot_view, parent, false));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OneHeaderViewHolder) {
            // Gathers each banner entry's image URL, in order, for BannerData.setBanner.
            List<String> sld = new ArrayList<>();
            for (MiaoshaBean.DataBean.BannerBean s : lunbolist
            ) {
                sld.add(s.getImage());
            }
            OneHeaderViewHolder holder1 = (OneHeaderViewHolder) holder;
            holder1.banner.addBannerLifecycleObserver(owner);
            BannerData.setBanner(mContext, holder1.banner, sld);

        } else {
            if (holder instanceof ContentViewHolder) {
                final ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                Glide.with(mContext).load(list.get(position - 1).getGoods_pic_url()).into(contentViewHolder.img);
                contentViewHolder.name.setText(list.get(position - 1).getGoods_name());
                contentViewHolder.money.setText("￥" + list.get(position - 1).getShop_price());

                // baoyou is shown when is_new is 0 and hidden otherwise; both branches are set
                // because holders are reused.
                if (list.get(position - 1).getIs_new() == 0) {
                    contentViewHolder.baoyou.setVisibility(View.VISIBLE);
                } else {
                    contentViewHolder.baoyou.setVisibility(View.GONE);
                }
                contentViewHolder.money.setText("￥" + list.get(position - 1).getShop_price());
                // A reused holder may still hold the timer of the item it showed before. That
                // timer is cancelled and untracked so two countdowns never write to the same times
                // view.
                if (contentViewHolder.countDownTimerU != null){
                    contentViewHolder.countDownTimerU.cancel();
                    timers.remove(contentViewHolder.countDownTimerU);
                }
                long times = 0;
                if (type == 0) {
                    // Remaining time in ms is the seckill end time in seconds, scaled by 1000,
                    // minus now. An end 90 s away gives 90,000 ms, and the value is negative once
                    // the end has passed.
                    times = list.get(position - 1).getSeckill_end_time() * 1000L - new Date().getTime();

                } else {
                    times = list.get(position - 1).getSeckill_end_time() * 1000L - new Date().getTime();
                }
                // The new timer counts down times ms in 1000 ms steps into the row's times view.
                // It is added to timers before it is started.
                contentViewHolder.countDownTimerU = new CountDownTimerU(contentViewHolder.times, times, 1000L);
                timers.add(contentViewHolder.countDownTimerU);
                contentViewHolder.countDownTimerU.start();
                contentViewHolder.linearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports position - 1, the goods index as of this bind, since the header
                        // takes position 0.
                        mCallback.click(contentViewHolder.linearlayout, position - 1);

                    }
                });
            } else {
                FootViewHolde holde = (FootViewHolde) holder;
                // zanwu is visible only when there are no goods; the footer then sits at position
                // 1.
                if (list.size() != 0) {
                    holde.zanwu.setVisibility(View.GONE);
                } else {
                    holde.zanwu.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 goods give 5 rows: the header at 0, goods at 1-3 and the footer at 4.
        return mHeaderCount + list.size();
    }

    public static class OneHeaderViewHolder extends RecyclerView.ViewHolder {
        private Banner banner;

        public OneHeaderViewHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout linearlayout;
        private CustomRoundAngleImageView img;
        private TextView name, times, money, baoyou;
        /**
         * The timer currently driving this row's times view, or null once the holder has been
         * recycled.
         */
        private CountDownTimerU countDownTimerU;

        public ContentViewHolder(View itemView) {
            super(itemView);
            linearlayout = itemView.findViewById(R.id.linearlayout);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            baoyou = itemView.findViewById(R.id.baoyou);
            times = itemView.findViewById(R.id.times);
            money = itemView.findViewById(R.id.money);

        }
    }

    public static class FootViewHolde extends RecyclerView.ViewHolder {
        private LinearLayout zanwu;

        public FootViewHolde(View itemView) {
            super(itemView);
            zanwu = itemView.findViewById(R.id.zanwu);
        }
    }
}
