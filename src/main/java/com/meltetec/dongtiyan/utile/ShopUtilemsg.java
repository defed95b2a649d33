/*
 * Links a RadioGroup of section tabs to an IdeaScrollView so that each follows the other. initData
 * gives the scroll view the offset where each section starts and registers the listeners. Scroll
 * progress fades the toolbar and recolors the tabs, and a section change in the scroll view checks
 * the matching tab. A tab checked by hand makes the scroll view jump to its section, and
 * isNeedScrollTo keeps a scroll-driven check from jumping back. currentPercentage holds the last
 * applied fade for both paths.
 */
package com.meltetec.dongtiyan.utile;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import com.meltetec.dongtiyan.activity.home.homeutil.ShopMsgUtile;
import com.meltetec.dongtiyan.view.IdeaBanner;
import com.meltetec.dongtiyan.view.IdeaScrollView;

import java.util.ArrayList;

public class ShopUtilemsg {
    private RadioGroup radioGroup;
    private ImageView dingbu;
    private IdeaScrollView ideaScrollView;
    public ShopUtilemsg(RadioGroup radioGroup, IdeaScrollView ideaScrollView, ImageView dingbu) {
        this.radioGroup = radioGroup;
        this.dingbu = dingbu;
        this.ideaScrollView = ideaScrollView;
    }

    private float currentPercentage =  0;
    public void initData(IdeaBanner banner, LinearLayout two, Toolbar toolbar, View  one, View three, View four) {
        Rect outRect = new Rect();
        ideaScrollView.setViewPager(banner, ShopMsgUtile.getMeasureHeight(two) - outRect.top);
        toolbar.setAlpha(0);
        // The first tab is checked before the check listener is attached at the end, so this check
        // causes no jump.
        radioGroup.check(radioGroup.getChildAt(0).getId());
        // Section start offsets less two's height: with one=600, two=100, three=800 and four=500
        // this gives 0, 500, 1300 and 1800.
        ArrayList<Integer> arrayDistance = new ArrayList<>();
        arrayDistance.add(0);
        arrayDistance.add(ShopMsgUtile.getMeasureHeight(one) - ShopMsgUtile.getMeasureHeight(two));
        arrayDistance.add(ShopMsgUtile.getMeasureHeight(one) + ShopMsgUtile.getMeasureHeight(three) - ShopMsgUtile.getMeasureHeight(two));
        arrayDistance.add(ShopMsgUtile.getMeasureHeight(one) + ShopMsgUtile.getMeasureHeight(three) + ShopMsgUtile.getMeasureHeight(four) - ShopMsgUtile.getMeasureHeight(two));
        ideaScrollView.setArrayDistance(arrayDistance);
        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
                // The toolbar snaps to opaque above 0.9, but the tabs receive the unclamped
                // fraction.
                int radioCheckedColor = ShopMsgUtile.getAlphaColor(percentage > 0.9 ? 1 : percentage);
                toolbar.setBackgroundDrawable(new ColorDrawable(radioCheckedColor));
                toolbar.setAlpha(percentage > 0.9 ? 1 : percentage);
                setRadioButtonTextColor(percentage);
            }
            @Override
            public void onChangedFirstColor(float percentage) {

            }
            @Override
            public void onChangedSecondColor(float percentage) {
            }
        });
        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int position) {
                // RadioGroup.check calls the change listener synchronously, so clearing the flag
                // around it stops this scroll-driven selection from calling setPosition again.
                isNeedScrollTo = false;
                radioGroup.check(radioGroup.getChildAt(position).getId());
                isNeedScrollTo = true;
            }
        });
        radioGroup.setOnCheckedChangeListener(radioGroupListener);
    }

    private boolean isNeedScrollTo = true;
    private RadioGroup.OnCheckedChangeListener radioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
                // Uses the stored fade, so a newly checked tab matches the current scroll opacity.
                rb.setTextColor(rb.isChecked() ? ShopMsgUtile.getRadioCheckedAlphaColor(currentPercentage) : ShopMsgUtile.getRadioAlphaColor(currentPercentage));
                if (rb.isChecked()) {
                    if (isNeedScrollTo) {
                        ideaScrollView.setPosition(i);
                    }
                }
            }
        }
    };

    public void setRadioButtonTextColor(float currentPercentage){
        // Recolors only when the fade has moved at least 0.1 since the last recolor. For example,
        // going from 0.0 to 0.05 is skipped, while 0.0 to 0.12 is applied and stored.
        if (Math.abs(currentPercentage - this.currentPercentage) >= 0.1f) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
                rb.setTextColor(rb.isChecked() ? ShopMsgUtile.getRadioCheckedAlphaColor(currentPercentage) : ShopMsgUtile.getRadioAlphaColor(currentPercentage));
            }
            this.currentPercentage = currentPercentage;
        }
    }
}
