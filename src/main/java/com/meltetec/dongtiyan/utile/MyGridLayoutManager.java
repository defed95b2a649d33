/*
 * Extends GridLayoutManager so that vertical scrolling can be turned off at runtime. RecyclerView
 * checks canScrollVertically before scrolling, so with the flag cleared the grid does not scroll
 * vertically, which suits a grid nested inside another scrolling view.
 */
package com.meltetec.dongtiyan.utile;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 可禁止纵向滑动的 GridLayoutManager，用于解决嵌套滑动冲突
 */

public class MyGridLayoutManager extends GridLayoutManager {


    private boolean isScrollEnabled = true;


    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * RecyclerView calls this signature when the manager is named in layout XML; attrs then supply
     * span count and orientation.
     */
    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold, so the flag cannot make a horizontal grid scroll vertically;
        // it can only disable scrolling.
        return isScrollEnabled && super.canScrollVertically();
    }
}
