/*
 * Shows a list of image sources in a RecyclerView with a single row type: every row inflates
 * image_item, and Glide loads the string at that position into its images view.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;

import java.util.List;

public class ShopmsgImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> list;

    public ShopmsgImgAdapter(Context context1, List<String> list1) {
        context = context1;
        list = list1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the row gets layout parameters from the
        // RecyclerView while the RecyclerView itself adds it.
        return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder conholders = (ContentViewHolder) holder;
        Glide.with(context).load(list.get(position)).into(conholders.imgs);
    }

    @Override
    public int getItemCount() {
        // One row per string; an empty list shows nothing.
        return list.size();
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgs;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            imgs = itemView.findViewById(R.id.images);
        }
    }
}
