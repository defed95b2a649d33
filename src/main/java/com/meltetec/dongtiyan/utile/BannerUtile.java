/*
 * Binds a list of banner items to a carousel view. An anonymous adapter loads each item's image
 * with Glide into the holder's image view with rounded corners. The banner then gets that adapter,
 * a rectangle page indicator and a wider indicator for the selected page.
 */
package com.meltetec.dongtiyan.utile;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.meltetec.dongtiyan.bean.BannerBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * banner 配置
 */
public class BannerUtile {

    public static void setBanner(Context context, Banner banner, List<BannerBean> lists) {
        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter<BannerBean>(lists) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                // Glide is scoped to the item view, so each load follows that view's lifecycle;
                // RoundedCorners(30) rounds each image by a 30-pixel radius.
                Glide.with(holder.itemView)
                        .load(data.getImage())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        };

        //添加轮播图
        banner.setAdapter(bannerImageAdapter);
        banner.setIndicator(new RectangleIndicator(context));
        // dp2px converts 15 dp to pixels for the screen density, so the selected indicator keeps
        // the same physical width on every device.
        banner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
    }

}
