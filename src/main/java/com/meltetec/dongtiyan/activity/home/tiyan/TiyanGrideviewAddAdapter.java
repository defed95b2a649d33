/*
 * Feeds a grid of picked media files followed by one add cell, up to maxImages cells. getCount
 * adds the add cell to the list size and drops it once the limit is reached. getView fills
 * positions below the list size from files, and any other position shows the add picture. A tap on
 * a cell's delete button goes to the supplied callback with its position, and
 * notifyDataSetChanged(List) swaps in a new list before redrawing.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.adapter.GridViewAddImgesAdpter;
import com.meltetec.dongtiyan.bean.GrideBean;

import java.io.File;
import java.util.List;

public class TiyanGrideviewAddAdapter extends BaseAdapter {
    /**
     * ホルダ
     */
    public class ViewHolder{
        public final ImageView ivimage;
        public final ImageView bofang;
        public final Button btdel;
        public final View root;

        /**
         * Looks up the three child views once per inflated cell, so recycled cells skip
         * findViewById.
         */
        public ViewHolder(View root) {
            this.ivimage = root.findViewById(R.id.iv_image);
            this.bofang= root.findViewById(R.id.bo);
            this.btdel= root.findViewById(R.id.bt_del);
            this.root=root;
        }
    }

    public interface Callback {
        void click(View view, int position);
    }

    /**
     * データ
     */
    private List<GrideBean> datas;
    private Context context;
    /**
     * 選択できる写真の最大数、デフォルト9枚
     */
    private int  maxImages   = 9;
    private LayoutInflater inflater;
    /**
     * Receives delete-button taps; its type is GridViewAddImgesAdpter.Callback.
     */
    private GridViewAddImgesAdpter.Callback mCallback;
    public TiyanGrideviewAddAdapter(List<GrideBean> datas, Context context, GridViewAddImgesAdpter.Callback callback) {
        this.datas = datas;
        this.context=context;
        this.mCallback=callback;
        this.inflater = LayoutInflater.from(context);
    }

    public int getMaxImages() {
        return maxImages;
    }

    /**
     * A new limit only takes effect at the next getCount, so call notifyDataSetChanged after
     * changing it.
     */
    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    @Override
    public int getCount() {
        // With the default limit of 9, three items give 4 cells (3 plus the add cell). Eight items
        // give 9 cells (8 plus the add cell); nine items give 9 cells with no add cell. A null list
        // gives just the add cell.
        int count = datas == null ? 1 : datas.size() + 1;
        if (count > maxImages) {
            return datas.size();
        }
        return count;
    }

    /**
     * getItem always returns null and getItemId always returns 0, so position is the only handle
     * on a cell.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Replaces the held list reference, then redraws; with null, only the add cell remains.
     */
    public void notifyDataSetChanged(List<GrideBean> datas){
        this.datas = datas;
        this.notifyDataSetChanged();
    }
    /**
     * 描画処理
     *
     * @param position
     * @param convertView
     * @param parent
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A cell is inflated and its holder stored as the tag only when no recycled view is
        // offered; otherwise the tag's holder is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        // Positions below the list size are media cells, and the one equal to the size is the add
        // cell, e.g. with 3 items position 3 is the add cell.
        if (datas != null && position < datas.size()) {
            // getUrl is read as a local file path.
            File file = new File(datas.get(position).getUrl());
            Glide.with(context).load(file).priority(Priority.HIGH).into(holder.ivimage);
            holder.btdel.setVisibility(View.VISIBLE);
            // Visibility is set in both branches because a recycled cell may still carry another
            // item's state; bofang is shown only when type is not 0.
            if(datas.get(position).getType()==0){
                holder.bofang.setVisibility(View.GONE);
            }else{
                holder.bofang.setVisibility(View.VISIBLE);
            }
            // The listener is replaced on every bind so it reports this position, not the one the
            // recycled cell last showed.
            holder.btdel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.click(holder.btdel,position);

                }
            });
        } else{
            //最後のセルは追加用の画像を表示する
            Glide.with(context).load(R.mipmap.addtupian).priority(Priority.HIGH).centerCrop().into(holder.ivimage);
            holder.ivimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.bofang.setVisibility(View.GONE);
            // Hiding the delete button on the add cell means a listener left from an earlier bind
            // cannot be tapped.
            holder.btdel.setVisibility(View.GONE);
        }
        return convertView;
    }
}
