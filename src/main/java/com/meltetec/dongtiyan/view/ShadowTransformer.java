/*
 * Page transformer that shrinks pages as they move away from the centre of the pager.
 */
package com.meltetec.dongtiyan.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 卡片切换效果: pages beside the current one are shown smaller
 */
public class ShadowTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Scale falls linearly from 1 at the centre to 0.9 at one page away and stays there beyond
        // that; position 0.5 gives 0.95.
        float scale = 1 - 0.1f * Math.min(1f, Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
