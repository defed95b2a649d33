/*
 * Banner subclass whose constructors pass straight to Banner. Its own type lets
 * IdeaScrollView.setViewPager accept just this banner.
 */
package com.meltetec.dongtiyan.view;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * 商品详情顶部轮播图; IdeaScrollView fades the toolbar in over its height.
 */
public class IdeaBanner extends Banner {

    public IdeaBanner(Context context) {
        super(context);
    }

    public IdeaBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdeaBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
