/*
 * Feeds a RecyclerView with one header at position 0 and one row per goods item after it, so the
 * goods index is the position minus one. The header shows membership state from
 * NewplusActivity.is_plus, plus level progress and money from the first element of bean. It also
 * shows a four-column coupon grid and a flipping ticker of user log entries built by setViews.
 * Header taps reach onClick, which opens an activity or forwards the view to mCallback; goods rows
 * forward share and body taps to mCallback with the goods index. onehead holds the last bound
 * header and is shared by setViews and onClick.
 */
package com.meltetec.dongtiyan.activity.home.plus.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.plus.NewplusActivity;
import com.meltetec.dongtiyan.activity.home.plus.PlusHongbaoActivity;
import com.meltetec.dongtiyan.activity.home.plus.PlusMingxiActivity;
import com.meltetec.dongtiyan.activity.home.plus.bean.PLUSBean;
import com.meltetec.dongtiyan.activity.home.plus.bean.PlusHongbaoBean;
import com.meltetec.dongtiyan.activity.wode.UseQuanActivity;
import com.meltetec.dongtiyan.utile.JisuanUtile;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.meltetec.dongtiyan.view.SpacesItemDecoration;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements OnClickListener so one handler serves every header button, dispatching on view id.
 */
public class PLUSAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<PLUSBean.DataBean.GoodsListBean> list;
    /**
     * Header data source; only its first element is ever read.
     */
    private List<PlusHongbaoBean.DataBean> bean;
    private int type;
    public static final int ITEM_TYPE_HEADEONE = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    private View view;
    /**
     * Assigned each time a header is bound; setViews and onClick act on this holder and are only
     * reached after onBindViewHolder has set it.
     */
    private PLUSAdapter.OneHeaderViewHolder onehead;
    /**
     * Receives the tapped view plus an index: the goods index for rows, 0 for header actions.
     */
    private UtileCallback mCallback;

    public PLUSAdapter(Context context, List<PlusHongbaoBean.DataBean> bean, List<PLUSBean.DataBean.GoodsListBean> list, UtileCallback mCallback) {
        this.mContext = context;
        this.list = list;
        this.mCallback = mCallback;
        this.bean = bean;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only yields these two types, so the null return is never reached.
        if (viewType == ITEM_TYPE_HEADEONE) {
            view = mLayoutInflater.inflate(R.layout.plus_head, parent, false);
            PLUSAdapter.OneHeaderViewHolder oneHeaderViewHolder = new PLUSAdapter.OneHeaderViewHolder(view);
            return oneHeaderViewHolder;
        } else if (viewType == ITEM_TYPE_CONTENT) {
            View view = mLayoutInflater.inflate(R.layout.plus_item, parent, false);
            PLUSAdapter.ContentViewHolder mycontent = new PLUSAdapter.ContentViewHolder(view);
            return mycontent;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PLUSAdapter.OneHeaderViewHolder) {
            onehead = (PLUSAdapter.OneHeaderViewHolder) holder;
            // 0 shows the non-member block and 1 the member block; any other value leaves both
            // blocks as they were, which on a recycled holder is the previous state.
            switch (NewplusActivity.is_plus) {
                case 0:
                    onehead.mflinear.setVisibility(View.VISIBLE);
                    onehead.plusliner.setVisibility(View.GONE);
                    break;
                case 1:
                    onehead.mflinear.setVisibility(View.GONE);
                    onehead.plusliner.setVisibility(View.VISIBLE);
                    break;
            }

            // With no header data, the values, grid and ticker are skipped, but the button
            // listeners below are still set.
            if(bean.size() != 0){
                // Below level 10 the bar's maximum and progress come from JisuanUtile using the
                // take level, current level and plus count; at 10 or above the bar is shown full
                // as 1000 of 1000.
                if (bean.get(0).getTake_level() < 10) {
                    onehead.progress.setMax(JisuanUtile.needpeople(bean.get(0).getTake_level()));
                    onehead.progress.setProgress(JisuanUtile.getpeople(bean.get(0).getLevel(), bean.get(0).getPlus_num()));
                } else {
                    onehead.progress.setMax(1000);
                    onehead.progress.setProgress(1000);
                }

                onehead.ljmoney.setText("￥" + bean.get(0).getMoney());
                onehead.ljmoney.setText("￥" + bean.get(0).getMoney());
                onehead.dengji.setText("V" + bean.get(0).getLevel());
                // Only a take level of exactly 10 shows the top-level text and the total count.
                // Otherwise the next level is the take level plus one, e.g. 3 shows V4, and cha
                // gets the remaining count from JisuanUtile.chapeople.
                if (bean.get(0).getTake_level() == 10) {
                    onehead.juli.setText("已最高");
                    onehead.cha.setText("累计推广:" + bean.get(0).getPlus_num() + "人");
                } else {
                    onehead.shengji.setText("V" + (bean.get(0).getTake_level() + 1));
                    onehead.cha.setText("还差: " + JisuanUtile.chapeople(bean.get(0).getLevel(), bean.get(0).getTake_level(), bean.get(0).getPlus_num()) + "人");
                }

                onehead.lingmoney.setText(JisuanUtile.moneys(bean.get(0).getTake_level()));
                onehead.ljmoney.setText("￥" + bean.get(0).getMoney());

                GridLayoutManager menulayoutManager = new GridLayoutManager(mContext, 4);
                // The holder's RecyclerView survives rebinds, so the spacing decoration is added
                // only once; adding it on every bind would stack the spacing.
                if (onehead.recycle.getItemDecorationCount() == 0) {
                    onehead.recycle.addItemDecoration(new SpacesItemDecoration(2, 10, true, 0));
                }
                // A fresh four-column layout manager and coupon adapter are attached on every
                // header bind, so the grid always shows the coupons of the current first bean.
                onehead.recycle.setLayoutManager(menulayoutManager);
                MyPlusquanAdapter myPlusquanAdapter = new MyPlusquanAdapter(mContext, R.layout.plusquan_item, bean.get(0).getCoupon());
                onehead.recycle.setAdapter(myPlusquanAdapter);

                // Runs after onehead has been assigned above, since setViews reads the ticker from
                // it.
                setViews();
            }
            onehead.gifimg.setOnClickListener(this);
            onehead.lingqujiangli.setOnClickListener(this);
            onehead.yaoqing.setOnClickListener(this);
            onehead.mingxi.setOnClickListener(this);
            onehead.hdshuoming.setOnClickListener(this);
            onehead.guize.setOnClickListener(this);
            onehead.sharequan.setOnClickListener(this);
            onehead.quanlist.setOnClickListener(this);
        } else {
            final PLUSAdapter.ContentViewHolder contholder = (PLUSAdapter.ContentViewHolder) holder;
            // Position 0 is the header, so row position 1 shows goods item 0.
            Glide.with(mContext).load(list.get(position - 1).getGoods_pic_url()).into(contholder.img);
            contholder.name.setText(list.get(position - 1).getGoods_name());
            contholder.money.setText("￥" + list.get(position - 1).getShop_price());
            // The index comes from the bind-time position, so it stays as bound until the row is
            // rebound.
            contholder.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.click(contholder.share, position - 1);
                }
            });
            contholder.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.click(contholder.linear, position - 1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header; an empty goods list still yields a single header row.
        return list.size() + 1;
    }

    @Override
    public void onClick(View v) {
        // gifimg and hdshuoming both open PlusHongbaoActivity, mingxi opens PlusMingxiActivity and
        // quanlist opens UseQuanActivity. lingqujiangli and guize are passed to mCallback as the
        // header's view with index 0, so the host tells them apart by view. Ids with no case are
        // ignored.
        switch (v.getId()) {
            case R.id.gifimg:
                mContext.startActivity(new Intent(mContext, PlusHongbaoActivity.class));
                break;
            case R.id.lingqujiangli:
                mCallback.click(onehead.lingqujiangli, 0);
                break;
            case R.id.mingxi:
                mContext.startActivity(new Intent(mContext, PlusMingxiActivity.class));
                break;
            case R.id.hdshuoming:
                mContext.startActivity(new Intent(mContext, PlusHongbaoActivity.class));
                break;
            case R.id.guize:
                mCallback.click(onehead.guize,0);
                break;
            case R.id.quanlist:
                mContext.startActivity(new Intent(mContext, UseQuanActivity.class));
                break;
        }
    }

    //头部数据
    public static class OneHeaderViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mflinear, plusliner;//没有开通plus  开通plus
        private GifImageView gifimg;//头部背景动画

        private TextView ljmoney;//累计收益
        private TextView dengji;//等级
        private TextView shengji;//升级
        private TextView cha;//差多少升级
        private TextView lingmoney;//领取奖励金额
        private TextView lingqujiangli;//领取奖励
        private TextView yaoqing;//邀请榜单
        private ProgressBar progress;//进度条
        private TextView juli;//距离下一个等级
        private TextView mingxi;//领取明细
        private TextView hdshuoming;//活动说明
        private TextView guize;//升级规则
        private TextView quanlist;//查看优惠券
        private TextView sharequan;//分享优惠券
        private ViewFlipper marqueeView;//轮播控件

        private RecyclerView recycle;//优惠券列表
        /**
         * Looks every view up once when the holder is created, so binds only set data on the
         * stored references.
         */
        public OneHeaderViewHolder(View view) {
            super(view);
            mflinear = view.findViewById(R.id.mflinear);
            plusliner = view.findViewById(R.id.plusliner);
            progress = view.findViewById(R.id.progress);
            gifimg = view.findViewById(R.id.gifimg);
            ljmoney = view.findViewById(R.id.ljmoney);
            dengji = view.findViewById(R.id.dengji);
            shengji = view.findViewById(R.id.shengji);
            cha = view.findViewById(R.id.cha);
            lingmoney = view.findViewById(R.id.lingmoney);
            lingqujiangli = view.findViewById(R.id.lingqujiangli);
            yaoqing = view.findViewById(R.id.yaoqing);
            juli = view.findViewById(R.id.juli);
            mingxi = view.findViewById(R.id.mingxi);
            hdshuoming = view.findViewById(R.id.hdshuoming);
            guize = view.findViewById(R.id.guize);
            quanlist = view.findViewById(R.id.quanlist);
            sharequan = view.findViewById(R.id.sharequan);
            recycle = view.findViewById(R.id.recycle);
            marqueeView = view.findViewById(R.id.marquee_view);
        }
    }

    //内容数据
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private CustomRoundAngleImageView img;//圆角图片
        private TextView money;//价格
        private TextView name;//名称
        private TextView share;//分享
        private LinearLayout linear;//点击跳转

        /**
         * Same one-time lookup for the goods row views.
         */
        public ContentViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            name = view.findViewById(R.id.name);
            money = view.findViewById(R.id.money);
            linear = view.findViewById(R.id.linear);
            share = view.findViewById(R.id.share);
        }
    }

    /**
     * Rebuilds the ticker from the first bean's user_log. Entries are grouped in threes, with one
     * flipper page per group: 7 entries give pages starting at indexes 0, 3 and 6, and the last
     * page fills only its first row. Unused rows are made INVISIBLE rather than GONE, so they keep
     * their space in the page layout.
     */
    private void setViews() {
        final List<PlusHongbaoBean.DataBean.UserLogBean> taezi = bean.get(0).getUser_log();
        // Old pages are removed first, so rebinding the header does not add duplicate pages.
        onehead.marqueeView.removeAllViews();
        if (taezi.size() > 0) {
            for (int i = 0; i < taezi.size(); i += 3) {
                View inflate = View.inflate(mContext, R.layout.plus_bo, null);
                LinearLayout line1 = inflate.findViewById(R.id.line1);
                TextView phone1 = inflate.findViewById(R.id.phone1);
                TextView money1 = inflate.findViewById(R.id.money1);
                LinearLayout line2 = inflate.findViewById(R.id.line2);
                TextView phone2 = inflate.findViewById(R.id.phone2);
                TextView money2 = inflate.findViewById(R.id.money2);
                LinearLayout line3 = inflate.findViewById(R.id.line3);
                TextView phone3 = inflate.findViewById(R.id.phone3);
                TextView money3 = inflate.findViewById(R.id.money3);
                // Masks digits in the username: a run of 3, then 4, then 4 digits keeps only the
                // outer parts, e.g. 12345678901 becomes 123****8901. Names with no such run are
                // shown unchanged.
                phone1.setText(taezi.get(i).getUsername().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                money1.setText(taezi.get(i).getChange_money());
                if (taezi.size() > i + 1) {
                    phone2.setText(taezi.get(i+1).getUsername().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                    money2.setText(taezi.get(i+1).getChange_money());
                } else {
                    line2.setVisibility(View.INVISIBLE);
                }
                if (taezi.size() > i + 2) {
                    phone3.setText(taezi.get(i+2).getUsername().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                    money3.setText(taezi.get(i+2).getChange_money());
                }else{
                    line3.setVisibility(View.INVISIBLE);
                }
                onehead.marqueeView.addView(inflate);
            }
            // With two or more entries the flipper starts flipping by itself once attached to a
            // window, moving every 3000 ms; a single entry stays still.
            if (taezi.size() > 1) {
                onehead.marqueeView.setAutoStart(true);
                onehead.marqueeView.setFlipInterval(3000);
            } else {
                onehead.marqueeView.setAutoStart(false);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header; every other position is a goods row.
        if (position == 0) return ITEM_TYPE_HEADEONE;
        return ITEM_TYPE_CONTENT;
    }

}
