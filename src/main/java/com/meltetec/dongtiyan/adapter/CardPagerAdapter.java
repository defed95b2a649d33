/*
 * Feeds a ViewPager one rounded, center-cropped image per URL in the list. Each page is built in
 * instantiateItem and removed in destroyItem. The list is held by reference, so the page count
 * follows its current size.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

import java.util.List;

/**
 * 卡片轮播: one rounded image card per url
 */
public class CardPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> list;

    public CardPagerAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key object returned by instantiateItem is the page view itself, so identity is the
        // matching test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        CustomRoundAngleImageView image = new CustomRoundAngleImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide loads the image asynchronously, so the page can appear before its picture arrives.
        Glide.with(mContext).load(list.get(position)).into(image);
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
