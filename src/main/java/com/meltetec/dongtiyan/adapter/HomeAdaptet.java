/*
 * Feeds a RecyclerView home screen: adapter position 0 is a single header holding a banner, a
 * navigation grid, a pager and several shortcut views, and every later position is one content
 * image. getItemCount adds the one header to list.size(), getItemViewType maps position 0 to the
 * header type and the rest to content, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder hands the header views to HomeOneHead for setup, sends grid taps straight to
 * activities and routes every other tap to the Callback given to the constructor.
 * onViewAttachedToWindow makes the header span all columns of a StaggeredGridLayoutManager.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.QiandaoActivity;
import com.meltetec.dongtiyan.activity.home.YaoqingActivity;
import com.meltetec.dongtiyan.activity.home.dianpu.DianpuListActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegouActivity;
import com.meltetec.dongtiyan.activity.home.miaosha.MiaoshaActivity;
import com.meltetec.dongtiyan.activity.home.pingou.PingouActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanActivity;
import com.meltetec.dongtiyan.bean.HomeBean;
import com.meltetec.dongtiyan.bean.Item;
import com.meltetec.dongtiyan.view.HomeOneHead;
import com.meltetec.dongtiyan.view.MyGridView;
import com.meltetec.dongtiyan.view.ShadowTransformer;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeAdaptet extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private StaggeredGridLayoutManager layoutManager;
    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private List<Integer> mImgs;
    private List<Item> mlist = new ArrayList<>();
    private List<HomeBean> list;
    private List<String> lunbolist;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private Callback mCallback;
    /**
     * Holds the header view most recently inflated in onCreateViewHolder; content views are not
     * stored here.
     */
    View view;
    /**
     * 用于控制头部的数量
     */
    private int mHeaderCount = 1;

    /**
     * 一级头部
     */
    public static final int ITEM_TYPE_HEADEONE = 0;

    /**
     * 次级头部(固定)
     */
    public static final int ITEM_TYPE_HEADETWO = 1;

    /**
     * 内容
     */
    public static final int ITEM_TYPE_CONTENT = 2;

    /**
     * Stores the home data list, the banner strings later passed to HomeOneHead, and the callback;
     * the inflater is built once from the context and reused for every holder.
     */
    public HomeAdaptet(Context mContext, List<HomeBean> list, List<String> lunbolist, Callback mCallback) {
        this.mContext = mContext;
        this.list = list;
        this.mCallback = mCallback;
        this.lunbolist = lunbolist;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Content内容item个数
     */
    public int getContentItemCount() {
        // Each HomeBean in list becomes one content position; a null list would throw here and so
        // also in getItemCount.
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns the header and content types, so these two branches
        // cover every position.
        if (viewType == ITEM_TYPE_HEADEONE) {
            view = mLayoutInflater.inflate(R.layout.home_onetitle, parent, false);
            return new OneHeaderViewHolder(view);

        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.home_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int k = position % 2;
        int mheight;
        if (holder instanceof OneHeaderViewHolder) {
            // A new HomeOneHead is built on every bind of the header from its container, banner,
            // grid and pager plus the banner strings, and setview fills them using the context.
            HomeOneHead bean = new HomeOneHead(((OneHeaderViewHolder) holder).linear,
                    ((OneHeaderViewHolder) holder).banner, ((OneHeaderViewHolder) holder).onegride,
                    ((OneHeaderViewHolder) holder).viewPager, lunbolist);
            bean.setview(mContext);
            //网格
            ((OneHeaderViewHolder) holder).onegride.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Grid cells 0 to 6 and 9 open their activities; taps on any other cell do
                    // nothing. Cell 0 also passes the extra "type" with value "2" to
                    // TiyanActivity.
                    switch (position) {
                        case 0:
                            mContext.startActivity(new Intent(mContext, TiyanActivity.class)
                                    .putExtra("type", "2"));
                            break;
                        case 1:
                            mContext.startActivity(new Intent(mContext, MiaoshaActivity.class));
                            break;
                        case 2:
                            mContext.startActivity(new Intent(mContext, DuihuanActivity.class));
                            break;
                        case 3:
                            mContext.startActivity(new Intent(mContext, PingouActivity.class));
                            break;
                        case 4:
                            mContext.startActivity(new Intent(mContext, LegouActivity.class));
                            break;
                        case 5:
                            mContext.startActivity(new Intent(mContext, QiandaoActivity.class));
                            break;
                        case 6:
                            mContext.startActivity(new Intent(mContext, DianpuListActivity.class));
                            break;
                        case 9:
                            mContext.startActivity(new Intent(mContext, YaoqingActivity.class));
                            break;
                    }
                }
            });
            //体验购物
            ((OneHeaderViewHolder) holder).rltiyan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Header shortcut taps all pass the header's adapter position, which is 0,
                    // along with the tapped view, so the callback must tell the five shortcuts
                    // apart by the view, not the position.
                    mCallback.click(((OneHeaderViewHolder) holder).rltiyan, position);
                }
            });
            //每日发布
            ((OneHeaderViewHolder) holder).ivfabu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.click(((OneHeaderViewHolder) holder).ivfabu, position);
                }
            });
            //省钱攻略
            ((OneHeaderViewHolder) holder).ivgonglue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.click(((OneHeaderViewHolder) holder).ivgonglue, position);
                }
            });
            //新人好礼
            ((OneHeaderViewHolder) holder).xinren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.click(((OneHeaderViewHolder) holder).xinren, position);
                }
            });
            //更多新品
            ((OneHeaderViewHolder) holder).more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.click(((OneHeaderViewHolder) holder).more, position);
                }
            });
        } else if (holder instanceof ContentViewHolder) {
            // The height follows the parity of the adapter position, not of a list index: position
            // 1, the first content item, gives k = 1 and 340 pixels, position 2 gives 380,
            // position 3 gives 340 again.
            if (k == 0) {
                mheight = 380;
            } else {
                mheight = 340;
            }
            // The image's existing layout params are reused and only their height changes, so the
            // width and other attributes from home_item stay as inflated.
            ViewGroup.LayoutParams lp = ((ContentViewHolder) holder).images.getLayoutParams();
            lp.height = mheight;
            ((ContentViewHolder) holder).images.setLayoutParams(lp);
            ((ContentViewHolder) holder).images.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Content taps report the adapter position, which is one more than the
                    // matching list index because the header comes first.
                    mCallback.click(((ContentViewHolder) holder).images, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One header plus one position per list entry: a list of 6 gives 7 positions, 0 for the
        // header and 1 to 6 for content.
        return mHeaderCount + getContentItemCount();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The view type comes from the holder's layout position; only type 0 is below mHeaderCount
        // of 1, so only the header is widened to full span, and only when its params are
        // StaggeredGridLayoutManager params.
        int type = getItemViewType(holder.getLayoutPosition());
        //StaggeredGridLayout 头部占满整行
        if (type < mHeaderCount) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) lp;
                layoutParams.setFullSpan(true);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Only position 0 is a header; ITEM_TYPE_HEADETWO is never returned, so every other
        // position is content.
        if (position == 0) {
            viewType = ITEM_TYPE_HEADEONE;
        } else {
            viewType = ITEM_TYPE_CONTENT;
        }
        return viewType;
    }

    /**
     * Looks up the header's banner, grid, pager, container and five tappable shortcut views once,
     * so binding reads fields instead of searching the view tree.
     */
    public static class OneHeaderViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rltiyan;
        private LinearLayout linear;
        private Banner banner;
        private MyGridView onegride;
        private ImageView ivfabu, ivgonglue, xinren;
        private ViewPager viewPager;
        private TextView more;

        public OneHeaderViewHolder(View view) {
            super(view);

            rltiyan = view.findViewById(R.id.rltiyan);
            banner = view.findViewById(R.id.banner);
            onegride = view.findViewById(R.id.onegride);
            linear = view.findViewById(R.id.linear);
            viewPager = view.findViewById(R.id.viewPager);
            ivfabu = view.findViewById(R.id.ivfabu);
            ivgonglue = view.findViewById(R.id.ivgonglue);
            xinren = view.findViewById(R.id.xinren);
            more = view.findViewById(R.id.more);
        }
    }

    /**
     * Holds the single image whose height onBindViewHolder sets and whose tap goes to the
     * callback.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView images;

        public ContentViewHolder(View view) {
            super(view);

            images = view.findViewById(R.id.images);
        }
    }

    public static class TwoHeaderViewHolder extends RecyclerView.ViewHolder {

        public TwoHeaderViewHolder(View view) {
            super(view);

        }
    }

    /**
     * Receives the tapped view and an adapter position; the header shortcuts and the content
     * images both report through it.
     */
    public interface Callback {
        void click(View view, int postion);
    }
}
