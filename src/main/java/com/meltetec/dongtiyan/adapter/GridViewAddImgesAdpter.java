/*
 * Backs a grid of picked images followed by an add cell. getCount decides whether the add cell is
 * present. getView draws any position below datas.size() as an image with a delete button, and any
 * later position as the add cell. Deletions are only reported through Callback; the adapter never
 * changes the caller's list itself.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.PostPingBean;

import java.io.File;
import java.util.List;

/**
 * 评价图片网格: the picked images (type 1 = video frame, shown with a play mark), then an add cell
 * until maxImages is reached. The delete button of a cell calls back with its position.
 */
public class GridViewAddImgesAdpter extends BaseAdapter {
    private List<PostPingBean.ImgBean> datas;
    private Context context;
    private Callback mCallback;
    /**
     * The cell cap: once the list holds this many images, the add cell is dropped.
     */
    private int maxImages = 9;
    private LayoutInflater inflater;

    public GridViewAddImgesAdpter(List<PostPingBean.ImgBean> datas, Context context, Callback callback) {
        this.datas = datas;
        this.context = context;
        this.mCallback = callback;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count is the images plus one add cell, and a null list gives only the add cell. For
        // example, 3 images give 4 cells and 8 give 9 with the add cell last. With 9 images the
        // count of 10 exceeds the cap, so 9 image cells show and there is no add cell.
        int count = datas == null ? 1 : datas.size() + 1;
        if (count > maxImages) {
            return datas.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled cell and its holder are reused when the grid offers one; inflating happens
        // only for new cells.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (datas != null && position < datas.size()) {
            // Images are loaded from local file paths.
            Glide.with(context).load(new File(datas.get(position).getImg())).into(holder.ivimage);
            // Type 0 hides the play mark, and any other type shows it.
            holder.bofang.setVisibility(datas.get(position).getType() == 0 ? View.GONE : View.VISIBLE);
            holder.btdel.setVisibility(View.VISIBLE);
            // The listener is set again on every bind, so a recycled cell reports its current
            // position.
            holder.btdel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.click(holder.btdel, position);
                }
            });
        } else {
            // Both branches set all three views, because a recycled cell may have been an image
            // cell before.
            Glide.with(context).load(R.mipmap.addtupian).centerCrop().into(holder.ivimage);
            holder.bofang.setVisibility(View.GONE);
            holder.btdel.setVisibility(View.GONE);
        }
        return convertView;
    }

    public class ViewHolder {
        public final ImageView ivimage;
        public final ImageView bofang;
        public final Button btdel;

        public ViewHolder(View root) {
            ivimage = root.findViewById(R.id.iv_image);
            bofang = root.findViewById(R.id.bo);
            btdel = root.findViewById(R.id.bt_del);
        }
    }

    /**
     * Receives the delete button and the cell's position.
     */
    public interface Callback {
        void click(View view, int position);
    }
}
