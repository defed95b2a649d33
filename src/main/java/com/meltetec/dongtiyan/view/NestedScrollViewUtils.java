/*
 * Nested scroll view that passes each scroll change to one listener set from outside, along with
 * itself and the new and old offsets.
 */
package com.meltetec.dongtiyan.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView reporting its scroll position to a listener
 */
public class NestedScrollViewUtils extends NestedScrollView {
    /**
     * Null until set. A later setScrollViewListener call replaces the earlier listener, and
     * setting null stops the reports.
     */
    private ScrollViewListener scrollViewListener;

    public NestedScrollViewUtils(Context context) {
        super(context);
    }

    public NestedScrollViewUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The superclass runs first, so the view's own scroll handling is done before the listener
        // hears of it.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(NestedScrollViewUtils scrollView, int x, int y, int oldx, int oldy);
    }
}
