/*
 * Spaces grid cells evenly by giving each item left, right, top and bottom offsets from its
 * column, after skipping a set number of leading header items.
 */
package com.meltetec.dongtiyan.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView中Gridlayoutmanagerd的分割线
 */

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;//GridLayoutManager的spanCount
    private int spacing;//分割线的间距
    private boolean includeEdge;//分割线是否包含边界分割线
    private int headerNum = 0;//头部的数量，不参与分割线计算

    public SpacesItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerNum) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerNum = headerNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获取view 在adapter中的位置。
        int position = parent.getChildAdapterPosition(view) - headerNum;

        // Header items, and children that have no adapter position, end up below zero here and get
        // no offsets.
        if (position >= 0) {
            //获取view 在 布局中的位置，即第几列
            int column = position % spanCount;
            if (includeEdge) {
                //左边的间隔
                outRect.left = spacing - column * spacing / spanCount;

                //右边的间隔
                outRect.right = (column + 1) * spacing / spanCount;
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Here the outer edges get nothing: spanCount 3 and spacing 30 give 0/20, 10/10
                // and 20/0, which still makes 30 per inner gap.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // Only rows after the first get a top gap, so the first row sits flush with the
                // list's top.
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
