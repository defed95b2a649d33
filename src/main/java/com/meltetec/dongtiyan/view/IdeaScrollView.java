/*
 * Scroll view for a detail page that drives two listeners from the scroll offset. One gets the
 * fraction of the top banner scrolled past, clamped to 0 to 1, for fading a bar in. The other
 * hears the section index when the section at the top changes. Sections are given as ascending
 * scroll offsets in arrayDistance. setPosition jumps to one and records it as current, so the jump
 * itself does not fire a change.
 */
package com.meltetec.dongtiyan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * 商品详情的滚动页: reports how far the top banner has scrolled away (0 to 1) and which section
 * (by the offsets in arrayDistance) is at the top; setPosition jumps to a section.
 */
public class IdeaScrollView extends ScrollView {
    private IdeaBanner viewPager;
    /**
     * Height of the bar over the banner, taken off the fade range so the fade finishes when the
     * banner's bottom meets the bar.
     */
    private int headHeight;
    private ArrayList<Integer> arrayDistance = new ArrayList<>();
    /**
     * Last reported section index. A change is reported only when the scroll moves into a
     * different section.
     */
    private int position = 0;
    private OnScrollChangedColorListener onScrollChangedColorListener;
    private OnSelectedIndicateChangedListener onSelectedIndicateChangedListener;

    public IdeaScrollView(Context context) {
        super(context);
    }

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The fade runs over the banner's height less headHeight (the bar drawn over it).
     */
    public void setViewPager(IdeaBanner viewPager, int headHeight) {
        this.viewPager = viewPager;
        this.headHeight = headHeight;
    }

    public void setArrayDistance(ArrayList<Integer> arrayDistance) {
        // Offsets must rise with the index, because the scan takes the last offset that t has
        // reached.
        this.arrayDistance = arrayDistance;
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener onScrollChangedColorListener) {
        this.onScrollChangedColorListener = onScrollChangedColorListener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener onSelectedIndicateChangedListener) {
        this.onSelectedIndicateChangedListener = onSelectedIndicateChangedListener;
    }

    /**
     * 滚动到第 position 段
     */
    public void setPosition(int position) {
        // position is set before scrolling, so the onScrollChanged that follows finds no change
        // and fires no section callback for a jump whose offset lands in that section. position
        // must be a valid index into arrayDistance.
        this.position = position;
        scrollTo(0, arrayDistance.get(position));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (viewPager != null && onScrollChangedColorListener != null) {
            // For example, a 600px banner with headHeight 150 gives a range of 450. At t=225 the
            // fraction is 0.5, and at t=900 it is clamped to 1.
            int range = viewPager.getHeight() - headHeight;
            // A range of 0 or less means there is nothing to fade over, so 1 is reported at once.
            float percentage = range > 0 ? Math.min(1f, Math.max(0f, (float) t / range)) : 1f;
            // Only onChanged is called from here.
            onScrollChangedColorListener.onChanged(percentage);
        }
        if (!arrayDistance.isEmpty()) {
            int current = 0;
            for (int i = 0; i < arrayDistance.size(); i++) {
                // With offsets [0, 800, 1500], t=1000 passes the first two, so current becomes 1.
                // A t below the first offset leaves current at 0.
                if (t >= arrayDistance.get(i)) {
                    current = i;
                }
            }
            // The listener fires only on a change of section, not on every scroll pixel.
            if (current != position) {
                position = current;
                if (onSelectedIndicateChangedListener != null) {
                    onSelectedIndicateChangedListener.onSelectedChanged(current);
                }
            }
        }
    }

    /**
     * Receives fade fractions from 0 to 1.
     */
    public interface OnScrollChangedColorListener {
        void onChanged(float percentage);

        void onChangedFirstColor(float percentage);

        void onChangedSecondColor(float percentage);
    }

    public interface OnSelectedIndicateChangedListener {
        /**
         * Receives the new section index, which is an index into arrayDistance.
         */
        void onSelectedChanged(int position);
    }
}
