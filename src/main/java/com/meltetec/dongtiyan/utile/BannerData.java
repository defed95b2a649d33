/*
 * Fills a Banner with images loaded by Glide from a list of url strings, and gives it a rectangle
 * indicator.
 */
package com.meltetec.dongtiyan.utile;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 轮播图 from a list of image urls
 */
public class BannerData {

    public static void setBanner(Context context, Banner banner, List<String> lists) {
        // The adapter keeps the given list, and each page binds the url at its position.
        banner.setAdapter(new BannerImageAdapter<String>(lists) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Glide.with(itemView) ties each load to that page's view, so loads stop with the
                // view's lifecycle.
                Glide.with(holder.itemView).load(data).into(holder.imageView);
            }
        });
        banner.setIndicator(new RectangleIndicator(context));
        // The selected indicator is drawn 15dp wide, converted to pixels for the current screen.
        banner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
    }
}
