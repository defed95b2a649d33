/*
 * Image view that takes the full width it is offered and sets its height from the drawable's
 * aspect ratio, so the whole picture shows at that width. Without a usable drawable it measures
 * like a plain image view.
 */
package com.meltetec.dongtiyan.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 宽度撑满, height following the image's aspect ratio (detail images)
 */
public class MatchImageview extends AppCompatImageView {

    public MatchImageview(Context context) {
        super(context);
    }

    public MatchImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Color drawables report an intrinsic width of -1, and a width of 0 would divide by zero
        // below, so both cases keep the normal measurement.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer arithmetic truncates: a 1080-pixel width and a 750×1000 image give 1080*1000/750
        // = 1440.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}
