/*
 * Feeds a RecyclerView with a fixed row layout. Position 0 is a banner built from the rotation
 * images and position 1 is a row of four sort tabs. Positions 2 through list.size()+1 are goods
 * cards, and the last row is a footer that shows an empty notice when there are no goods. Clicks
 * on tabs and cards go to one UtileCallback with the clicked view and an index taken from the
 * bound position. The tab highlighted on bind comes from the activity's static tabs value. Both
 * lists are held by reference, so the caller changes them and then notifies the adapter.
 */
package com.meltetec.dongtiyan.activity.home.quanfan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.utile.BannerData;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class QuanfanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType chooses these types from the position alone, never from the data.
     */
    public static final int ITEM_TYPE_ONEHEADER = 0;
    public static final int ITEM_TYPE_TWOHEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_FOOT = 3;

    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Read live by getItemCount and onBindViewHolder, so any change to this list must be followed
     * by a notify call on the adapter.
     */
    private List<QuanfanListBean.DataBean.GoodsListBean> list;
    private List<QuanfanListBean.DataBean.RotationBean> bannerbeanlist;

    //头部数
    private int mHeaderCount = 2;
    /**
     * Receives both tab clicks and card clicks; the view passed in tells them apart, because a tab
     * click always sends index 0 and a card click sends the goods index.
     */
    private UtileCallback mCallback;
    /**
     * Passed to the banner so it can follow this lifecycle.
     */
    private LifecycleOwner owner;

    public QuanfanListAdapter(Context context, List<QuanfanListBean.DataBean.GoodsListBean> list,List<QuanfanListBean.DataBean.RotationBean> bannerbeanlist, UtileCallback mCallback, LifecycleOwner owner) {
        this.context = context;
        this.list = list;
        this.bannerbeanlist = bannerbeanlist;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mCallback = mCallback;
        this.owner = owner;
    }

    //头部或脚部
    public boolean isHeaderView(int position) {
        // True for the two header positions and for the footer position. For example, with 5 goods
        // it holds for 0, 1 and 7.
        return (mHeaderCount != 0 && position < mHeaderCount) || position == list.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 goods: positions 0 and 1 are headers, 2 to 4 are content, and 5 is the
        // footer.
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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_ONEHEADER) {
            return new OneHeaderViewHolder(mLayoutInflater.inflate(R.layout.legou_head, parent, false));
        } else if (viewType == ITEM_TYPE_TWOHEADER) {
            return new TwoHeaderViewHolder(mLayoutInflater.inflate(R.layout.duihuan_twohead, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.mianfei_content, parent, false));
        } else {
            return new QuanfanListAdapter.FootViewHolde(mLayoutInflater.inflate(R.layout.foot_view, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class; each class matches exactly one view type from
        // onCreateViewHolder.
        if (holder instanceof OneHeaderViewHolder) {
            OneHeaderViewHolder holder1 = (OneHeaderViewHolder) holder;
            // Inside this branch the local list of image URLs hides the goods list field.
            List<String> list = new ArrayList<>();
            for (QuanfanListBean.DataBean.RotationBean bean : bannerbeanlist) {
                list.add(bean.getImage());
            }
            holder1.vback.setBackgroundResource(R.mipmap.pingouback2);
            holder1.banner.addBannerLifecycleObserver(owner);
            // Receives one image URL per rotation entry, in order; with an empty rotation list it
            // gets an empty list.
            BannerData.setBanner(context, holder1.banner, list);
        } else if (holder instanceof TwoHeaderViewHolder) {
            //0全部1新品2销量3价格
            TwoHeaderViewHolder twohead=(TwoHeaderViewHolder) holder;
            // Takes the starting highlight from the activity's static field, so a rebind keeps the
            // selected tab.
            setColors(QuanfanListActivity.tabs,twohead.all,twohead.news,twohead.xiao,twohead.price);
            twohead.all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Recolours the tabs at once, so the row shows the choice without waiting for
                    // a rebind.
                    setColors(0,twohead.all,twohead.news,twohead.xiao,twohead.price);
                    // position is always 1 for this row, so every tab sends index 0 and the caller
                    // must identify the tab from the view.
                    mCallback.click(twohead.all,position-1);
                }
            });
            twohead.news.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setColors(1,twohead.all,twohead.news,twohead.xiao,twohead.price);
                    mCallback.click(twohead.news,position-1);
                }
            });
            twohead.xiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setColors(2,twohead.all,twohead.news,twohead.xiao,twohead.price);
                    mCallback.click(twohead.xiao,position-1);
                }
            });
            // The price label is set again on every bind.
            twohead.price.setText("价格");
            twohead.price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setColors(3,twohead.all,twohead.news,twohead.xiao,twohead.price);
                    mCallback.click(twohead.price,position-1);
                }
            });

        } else if (holder instanceof ContentViewHolder) {
            final ContentViewHolder contentholder = (ContentViewHolder) holder;
            contentholder.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Subtracting 2 turns the adapter position into a goods index. For example,
                    // adapter position 4 gives list item 2. The value is captured when the row is
                    // bound.
                    mCallback.click(contentholder.linear,position-2);
                }
            });
            Glide.with(context).load(list.get(position - 2).getGoods_pic_url()).into(contentholder.img);
            contentholder.content.setText(list.get(position - 2).getGoods_name());
            contentholder.xianjia.setText(list.get(position - 2).getShop_price());
            // The original-price field is always hidden for these goods.
            contentholder.yuanjia.setVisibility(View.GONE);
            // Shows the sold count followed by a fixed suffix.
            contentholder.tiyan.setText(list.get(position - 2).getSold_num()+"人付款");
            // Only is_postage equal to 1 hides this label; any other value shows it.
            if(list.get(position-2).getIs_postage()==1){
                contentholder.baoyou.setVisibility(View.GONE);
            }else{
                contentholder.baoyou.setVisibility(View.VISIBLE);
            }
            // Only is_new equal to 0 hides the new badge; any other value shows it.
            if(list.get(position-2).getIs_new()==0){
                contentholder.xinpin.setVisibility(View.GONE);
            }else{
                contentholder.xinpin.setVisibility(View.VISIBLE);
            }
        } else {
            // Any holder that is not a header or content holder is the footer, the only remaining
            // type.
            QuanfanListAdapter.FootViewHolde footholder = (QuanfanListAdapter.FootViewHolde) holder;
            // The empty notice appears only when there are no goods; the footer row itself is
            // always present.
            if(list.size()!=0){
                footholder.zanwu.setVisibility(View.GONE);
            }else{
                footholder.zanwu.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Two header rows plus one footer row, so an empty goods list still gives a count of 3.
        return list.size() + 3;
    }

    //头布局
    public static class OneHeaderViewHolder extends RecyclerView.ViewHolder {
        private Banner banner;
        private View vback;
        public OneHeaderViewHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            vback = itemView.findViewById(R.id.vback);
        }
    }
    //二级头部数据
    public static class TwoHeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * These follow tab index order 0 to 3, the order that setColors uses.
         */
        private TextView all, news, xiao, price;
        public TwoHeaderViewHolder(View itemView) {
            super(itemView);
            all = itemView.findViewById(R.id.all);
            news = itemView.findViewById(R.id.news);
            xiao = itemView.findViewById(R.id.xiao);
            price = itemView.findViewById(R.id.price);

        }
    }
    //内容数据
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private CustomRoundAngleImageView img;
        private TextView content, xianjia, yuanjia, tiyan, baoyou,xinpin;
        private LinearLayout linear;
        public ContentViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            content = itemView.findViewById(R.id.content);
            xianjia = itemView.findViewById(R.id.xianjia);
            yuanjia = itemView.findViewById(R.id.yuanjia);
            tiyan = itemView.findViewById(R.id.tiyan);
            baoyou = itemView.findViewById(R.id.baoyou);
            xinpin = itemView.findViewById(R.id.xinpin);
            linear = itemView.findViewById(R.id.linear);
        }
    }

    //脚部
    public static class FootViewHolde extends RecyclerView.ViewHolder {
        private LinearLayout zanwu;
        public FootViewHolde(View itemView) {
            super(itemView);
            zanwu = itemView.findViewById(R.id.zanwu);
        }
    }

    /**
     * Sets all four tabs to black, then turns the one matching the index pink. For example, index
     * 2 highlights xiao. An index outside 0 to 3 leaves all four black.
     */
    public void setColors(int position, TextView all, TextView news, TextView xiao, TextView price) {
        all.setTextColor(ContextCompat.getColor(context, R.color.black));
        news.setTextColor(ContextCompat.getColor(context, R.color.black));
        xiao.setTextColor(ContextCompat.getColor(context, R.color.black));
        price.setTextColor(ContextCompat.getColor(context, R.color.black));
        switch (position) {
            case 0:
                all.setTextColor(ContextCompat.getColor(context, R.color.pink));
                break;
            case 1:
                news.setTextColor(ContextCompat.getColor(context, R.color.pink));
                break;
            case 2:
                xiao.setTextColor(ContextCompat.getColor(context, R.color.pink));
                break;
            case 3:
                price.setTextColor(ContextCompat.getColor(context, R.color.pink));
                break;
        }

    }

}
