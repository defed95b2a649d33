/*
 * Static helpers for measuring a view's natural height and for building three fixed RGB colours
 * with a variable opacity, where alpha from 0 to 1 is scaled to 0–255.
 */
package com.meltetec.dongtiyan.activity.home.homeutil;

import android.graphics.Color;
import android.view.View;

public class ShopMsgUtile {
    /**
     * UNSPECIFIED specs let the view report its full desired height, whatever its parent allows.
     */
    public static int getMeasureHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /**
     * For example, alpha 0.5 gives (int)127.5 = 127; input outside 0..1 is not clamped here.
     */
    public static int getAlphaColor(float alpha) {
        return Color.argb((int) (255 * alpha), 249, 249, 249);
    }

    public static int getRadioCheckedAlphaColor(float alpha) {
        return Color.argb((int) (255 * alpha), 233, 66, 48);
    }

    public static int getRadioAlphaColor(float alpha) {
        return Color.argb((int) (255 * alpha), 81, 81, 81);
    }
}
