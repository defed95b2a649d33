/*
 * Builds one RecyclerView list of goods laid out as two headers, one content row per goods entry,
 * and a closing footer. getItemViewType maps a position to one of the four ITEM_TYPE constants.
 * onCreateViewHolder inflates the matching layout into a holder, and onBindViewHolder fills it
 * from the three lists given to the constructor. The first header shows banner images. The second
 * header hosts a horizontal category list; a tap there marks one category and is passed to the
 * shared callback, as are taps on goods rows.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.LeftFenleiBean;
import com.meltetec.dongtiyan.bean.MianfeiBean;
import com.meltetec.dongtiyan.utile.BannerData;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions run 0 and 1 for the headers, 2 to list.size()+1 for goods, and list.size()+2 for the
 * footer. With 3 goods there are 6 rows: positions 2-4 are goods and 5 is the footer.
 */
public class MianfeiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_ONEHEADER = 0;
    public static final int ITEM_TYPE_TWOHEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_FOOT = 3;
    /**
     * Counts the two header rows. Only isHeaderView reads it; the other methods hard-code the
     * offset of 2.
     */
    private int mHeaderCount = 2;
    private LayoutInflater mLayoutInflater;
    private LifecycleOwner owner;
    private List<MianfeiBean.DataBean.RotationBean> lunbolist;
    private List<LeftFenleiBean.DataBean> fenleilist;
    private List<MianfeiBean.DataBean.GoodsListBean> list;
    private Context context;
    /**
     * Holds the category adapter created by the most recent bind of the second header. The
     * category click listener reads this field when tapped, so it refreshes that latest instance.
     */
    private FenleiXuanAdapter adapter;
    /**
     * Receives category taps, with the inner RecyclerView and the category index, and goods taps,
     * with the row layout and the goods index.
     */
    private UtileCallback callback;

    public MianfeiAdapter(Context context, List<MianfeiBean.DataBean.RotationBean> lunbolist, List<LeftFenleiBean.DataBean> fenleilist, List<MianfeiBean.DataBean.GoodsListBean> goodsListBeans, UtileCallback callback, LifecycleOwner owner) {
        this.callback = callback;
        this.context = context;
        this.lunbolist = lunbolist;
        this.fenleilist = fenleilist;
        this.list = goodsListBeans;
        this.owner = owner;
        mLayoutInflater = LayoutInflater.from(context);

    }

    //两个头部和底部项返回true
    public boolean isHeaderView(int position) {
        // && binds tighter than ||, so this is true for positions below mHeaderCount and for the
        // footer position list.size()+2. With 3 goods, positions 0, 1 and 5 give true and 2-4 give
        // false.
        return mHeaderCount != 0 && position < mHeaderCount || position == list.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_ONEHEADER;
        } else {
            if (position == 1) {
                return ITEM_TYPE_TWOHEADER;
            } else {
                // Any position past the goods becomes the footer; given getItemCount, that is only
                // list.size()+2.
                if (position < list.size() + 2) {
                    return ITEM_TYPE_CONTENT;
                } else {
                    return ITEM_TYPE_FOOT;
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_ONEHEADER) {
            return new OneHeaderViewHolder(mLayoutInflater.inflate(R.layout.tiyan_head, parent, false));
        } else {
            if (viewType == ITEM_TYPE_TWOHEADER) {
                return new TwoHeaderViewHolder(mLayoutInflater.inflate(R.layout.tiyanfenlei_head, parent, false));
            } else {
                if (viewType == ITEM_TYPE_CONTENT) {
                    return new ContentViewHolder(mLayoutInflater.inflate(R.layout.mianfei_content, parent, false));
                } else {
                    return new FootViewHolde(mLayoutInflater.inflate(R.layout.foot_view, parent, false));
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OneHeaderViewHolder) {
            OneHeaderViewHolder holder1 = (OneHeaderViewHolder) holder;
            // Collects the image URL of each rotation entry, in order, into a local list that
            // shadows the goods field named list.
            List<String> list = new ArrayList<>();
            for (MianfeiBean.DataBean.RotationBean b : lunbolist
            ) {
                list.add(b.getImage());
            }
            // Ties the banner to the given lifecycle owner before BannerData.setBanner fills it
            // with the URLs.
            holder1.banner.addBannerLifecycleObserver(owner);
            BannerData.setBanner(context, holder1.banner, list);
        } else {
            if (holder instanceof TwoHeaderViewHolder) {
                final TwoHeaderViewHolder twoholder = (TwoHeaderViewHolder) holder;
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                twoholder.recycle.setLayoutManager(manager);
                // A new category adapter is created on every bind of this header and replaces the
                // one held in the field.
                adapter = new FenleiXuanAdapter(context, R.layout.tiyan_fenlei_item, fenleilist, new UtileCallback() {
                    @Override
                    public void click(View view, int poss) {
                        // Sets biao to 0 on every category and then to 1 on the tapped one, so
                        // exactly one category is marked after a tap. The inner list is then
                        // redrawn and the tap is forwarded.
                        for (int i = 0; i < fenleilist.size(); i++) {
                            fenleilist.get(i).setBiao(0);
                        }
                        fenleilist.get(poss).setBiao(1);
                        adapter.notifyDataSetChanged();
                        callback.click(twoholder.recycle, poss);

                    }
                });
                twoholder.recycle.setAdapter(adapter);
            } else {
                if (holder instanceof ContentViewHolder) {
                    final ContentViewHolder contentholder = (ContentViewHolder) holder;
                    // The goods index is position - 2 because the two headers come first; for
                    // example, position 2 shows list.get(0).
                    contentholder.content.setText(list.get(position - 2).getGoods_name());
                    contentholder.xianjia.setText("￥" + list.get(position - 2).getShop_price());
                    contentholder.yuanjia.setText("￥" + list.get(position - 2).getMarket_price());
                    Glide.with(context).load(list.get(position - 2).getGoods_pic_url()).into(contentholder.img);
                    // Adds strike-through to the existing paint flags with a bitwise OR, so flags
                    // already set stay set.
                    contentholder.yuanjia.getPaint().setFlags(contentholder.yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    contentholder.tiyan.setText("已有" + list.get(position - 2).getSold_num() + "人体验");
                    // Both visibility branches are set because holders are reused: a view hidden
                    // for one item would otherwise stay hidden for the next.
                    if (list.get(position - 2).getIs_new() == 0) {
                        contentholder.xinpin.setVisibility(View.GONE);
                    } else {
                        contentholder.xinpin.setVisibility(View.VISIBLE);
                    }
                    // The baoyou view is hidden only when is_postage equals 1 and shown for any
                    // other value.
                    if (list.get(position - 2).getIs_postage() == 1) {
                        contentholder.baoyou.setVisibility(View.GONE);
                    } else {
                        contentholder.baoyou.setVisibility(View.VISIBLE);
                    }
                    contentholder.linear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // position is captured when the row is bound, so the reported goods
                            // index is position - 2 as of that bind.
                            callback.click(contentholder.linear, position - 2);

                        }
                    });
                } else {
                    FootViewHolde holde = (FootViewHolde) holder;
                    // The footer's zanwu view is shown only when the goods list is empty; the
                    // footer is then the third and last row.
                    if (list.size() != 0) {
                        holde.zanwu.setVisibility(View.GONE);
                    } else {
                        holde.zanwu.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Three fixed rows (two headers and the footer) plus one per goods item, so an empty goods
        // list still yields 3 rows.
        return list.size() + 3;
    }

    public static class OneHeaderViewHolder extends RecyclerView.ViewHolder {
        private Banner banner;

        public OneHeaderViewHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }

    public static class TwoHeaderViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recycle;

        public TwoHeaderViewHolder(View itemView) {
            super(itemView);
            recycle = itemView.findViewById(R.id.recycle);
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout linear;
        private CustomRoundAngleImageView img;
        private TextView content, xianjia, yuanjia, tiyan, baoyou, xinpin;

        public ContentViewHolder(View itemView) {
            super(itemView);
            linear = itemView.findViewById(R.id.linear);
            img = itemView.findViewById(R.id.img);
            content = itemView.findViewById(R.id.content);
            xianjia = itemView.findViewById(R.id.xianjia);
            yuanjia = itemView.findViewById(R.id.yuanjia);
            tiyan = itemView.findViewById(R.id.tiyan);
            baoyou = itemView.findViewById(R.id.baoyou);
            xinpin = itemView.findViewById(R.id.xinpin);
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
