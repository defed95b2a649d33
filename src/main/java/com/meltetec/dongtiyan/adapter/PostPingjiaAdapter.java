/*
 * Drives a review form list: one editable row per purchased item, then a single footer row holding
 * two more rating bars. Item rows write edits straight back into the PostPingBean list the host
 * passed in: text through a TextWatcher and stars through a rating listener. The host can
 * therefore read the finished form from that same list. Footer ratings are not stored here and go
 * out through the Pingfen callback. Each item row also gets an image grid. Its cell taps go to
 * SelectImg along with the grid's adapter, and its delete callback removes entries from the bean's
 * two image lists.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.PostPingBean;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.meltetec.dongtiyan.view.MyGridView;

import java.util.List;

public class PostPingjiaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows below list.size() use the item layout; the one position after them uses the footer
     * layout.
     */
    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_FOOT = 1;

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private Pingfen mCallback;
    private List<PostPingBean> list;
    private SelectImg selectImg;
    /**
     * Reassigned on every item bind, so it only refers to the grid adapter of the row bound most
     * recently; each row's own adapter is reached through the rowAdapter holder in setGride.
     */
    private GridViewAddImgesAdpter gridViewAddImgesAdpter;

    public PostPingjiaAdapter(Context context, List<PostPingBean> list, Pingfen mCallback, SelectImg selectImg) {
        mContext = context;
        this.mCallback = mCallback;
        this.list = list;
        this.selectImg = selectImg;
        mLayoutInflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemViewType(int position) {
        // With two beans, positions 0 and 1 are items, and position 2, the extra slot added by
        // getItemCount, is the footer.
        if (position < list.size()) {
            return ITEM_TYPE_CONTENT;
        } else {
            return ITEM_TYPE_FOOT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.postping_item, parent, false));
        } else {
            return new FootViewHolde(mLayoutInflater.inflate(R.layout.postping_foot, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            final ContentViewHolder conholders = (ContentViewHolder) holder;
            Glide.with(mContext).load(list.get(position).getImgs()).into(conholders.goodimg);
            conholders.goodname.setText(list.get(position).getGoodname());
            // A recycled holder still carries the watcher of the row it showed before; removing it
            // first keeps setText from writing this row's text into that earlier row's bean.
            conholders.content.removeTextChangedListener(conholders.watcher);
            conholders.content.setText(list.get(position).getContent());
            // The new watcher captures this bind's position, so every later edit in the field
            // replaces that bean's content.
            conholders.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    list.get(position).setContent(s.toString());
                }
            };
            conholders.content.addTextChangedListener(conholders.watcher);

            // The listener is replaced before setRating runs, so the change fired by setRating
            // writes back the value this row's bean already holds, not into the bean a recycled
            // holder showed before.
            conholders.goodspingjia.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    list.get(position).setPingfen(rating);

                }
            });
            conholders.goodspingjia.setRating(list.get(position).getPingfen());
            setGride(conholders.gridview, position);

        } else {
            // Both footer bars report through mCallback and pass the bar itself, which is the only
            // thing telling them apart; nothing is saved in the adapter.
            final FootViewHolde footViewHolde = (FootViewHolde) holder;
            footViewHolde.wlfu.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    mCallback.setping(footViewHolde.wlfu, rating);
                }
            });
            footViewHolde.futd.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    mCallback.setping(footViewHolde.futd, rating);
                }
            });

        }
    }

    // 商品项之后多一个底部评分项
    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    public static class FootViewHolde extends RecyclerView.ViewHolder {
        private RatingBar wlfu;
        private RatingBar futd;

        public FootViewHolde(@NonNull View itemView) {
            super(itemView);
            wlfu = itemView.findViewById(R.id.wlfu);
            futd = itemView.findViewById(R.id.futd);
        }
    }


    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private CustomRoundAngleImageView goodimg;
        private TextView goodname;
        private RatingBar goodspingjia;
        private EditText content;
        private MyGridView gridview;
        private TextWatcher watcher;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            goodimg = itemView.findViewById(R.id.goodimg);
            goodname = itemView.findViewById(R.id.goodname);
            goodspingjia = itemView.findViewById(R.id.goodspingjia);
            content = itemView.findViewById(R.id.content);
            gridview = itemView.findViewById(R.id.gridview);
        }
    }

    /**
     * Builds a fresh grid adapter over this row's getImglist() on every bind, and wires deletion
     * and cell taps back to the row at position.
     */
    private void setGride(MyGridView view, final int position) {
        List<PostPingBean.ImgBean> imglist = list.get(position).getImglist();
        // One-element holder, so the anonymous delete callback can reach the adapter that is still
        // being constructed when the callback object is created.
        final GridViewAddImgesAdpter[] rowAdapter = new GridViewAddImgesAdpter[1];
        gridViewAddImgesAdpter = new GridViewAddImgesAdpter(imglist, mContext, new GridViewAddImgesAdpter.Callback() {
            @Override
            public void click(View view, int positionQ) {
                // The same index is removed from getImglist() and getImglists(), keeping the two
                // lists aligned entry for entry; removing index 1 from three-entry lists leaves
                // two entries in each.
                list.get(position).getImglist().remove(positionQ);
                list.get(position).getImglists().remove(positionQ);
                rowAdapter[0].notifyDataSetChanged();
            }
        });
        rowAdapter[0] = gridViewAddImgesAdpter;
        view.setAdapter(gridViewAddImgesAdpter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                // Any cell tap sends the row's adapter and the row position; the tapped cell index
                // position1 is not passed on.
                selectImg.img(rowAdapter[0], position);
            }
        });


    }

    /**
     * Handles a grid cell tap, receiving the grid adapter to refresh and the item row index.
     */
    public interface SelectImg {
        public void img(GridViewAddImgesAdpter gridViewAddImgesAdpter, int position);
    }


    public interface Pingfen {
        public void setping(View view, float rating);
    }
}
