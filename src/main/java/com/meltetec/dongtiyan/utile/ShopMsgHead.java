/*
 * Keeps a page header's four tab labels in step with a scrolling view. After initData registers
 * this object for scroll and label clicks, each scroll turns the offset into a fade fraction that
 * tints the toolbar, and compares the offset with the tops of sections two, three and four to pick
 * the highlighted label. A click works the other way round: it scrolls to that section and
 * highlights its label at once. The context must be an Activity, because scroll handling casts it
 * to read the screen width.
 */
package com.meltetec.dongtiyan.utile;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.homeutil.ShopMsgUtile;
import com.meltetec.dongtiyan.view.NestedScrollViewUtils;

public class ShopMsgHead implements NestedScrollViewUtils.ScrollViewListener,View.OnClickListener {
    private NestedScrollViewUtils scrollViewUtils;
    private TextView tvheadbb,tvheaddp,tvheadpj,tvheadxq;
    private Context context;
    private Toolbar toolbar;
    private float percentage;
     private  LinearLayout two,three,four;
     private int height;
    public ShopMsgHead(Context context, NestedScrollViewUtils scrollViewUtils, TextView tvheadbb, TextView tvheaddp, TextView tvheadpj, TextView tvheadxq, Toolbar toolbar,LinearLayout two,LinearLayout three,LinearLayout four,int height) {
        this.context = context;
        this.scrollViewUtils = scrollViewUtils;
        this.tvheadbb = tvheadbb;
        this.tvheaddp = tvheaddp;
        this.tvheadpj = tvheadpj;
        this.tvheadxq = tvheadxq;
        this.toolbar = toolbar;
        this.two=two;
        this.three=three;
        this.four=four;
        this.height=height;
    }

    /**
     * Must run once after construction; until then this object receives no scroll or click events.
     */
    public void initData(){
        scrollViewUtils.setScrollViewListener( this);
        tvheadbb.setOnClickListener(this);
        tvheaddp.setOnClickListener(this);
        tvheadpj.setOnClickListener(this);
        tvheadxq.setOnClickListener(this);
    }

    @Override
    public void onScrollChanged(NestedScrollViewUtils scrollView, int x, int y, int oldx, int oldy) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
         // This is the fraction of the fade range scrolled so far. For example, a 1080px-wide
         // screen with height 200 gives a range of 880, so y=440 yields 0.5. The value is not
         // capped and goes above 1 past the range.
         percentage = Float.valueOf(y) / Float.valueOf(screenWidth - height);
        // Above 0.9 the fraction snaps to 1, so y=800 (0.909) already makes the toolbar fully
        // opaque.
        float radioP = percentage > 0.9 ? 1 : percentage;
        int radioCheckedColor = ShopMsgUtile.getAlphaColor(radioP);
        toolbar.setBackgroundColor(radioCheckedColor);
        toolbar.setAlpha(percentage > 0.9 ? 1 : percentage);
        // The first true branch wins: up to two's top the first label fades in, up to three's top
        // the second is highlighted, up to four's top the third, and below that the fourth.
        if(y <= two.getTop()){
            CommodityColor(this.percentage);
        }
         else  if (y>= two.getTop()&&y <=three.getTop()){
            ShopDetailColor();
        }
         else if (y>= two.getTop()&&y <=four.getTop()){
            CommentColor();
        }
         else  if(y>= two.getTop()){
            RecommendColor();
        }
    }
    /**
     * Highlights the first label and fades all four by the same clamped fraction, so near offset 0
     * the labels are nearly invisible.
     */
    public void  CommodityColor(float percentage){
        int radioCheckedColor = ShopMsgUtile.getRadioCheckedAlphaColor(percentage > 0.9 ? 1 : percentage);
      int radioColor = ShopMsgUtile.getRadioAlphaColor(percentage > 0.9 ? 1 : percentage);
        tvheadbb.setTextColor(radioCheckedColor);
        tvheaddp.setTextColor(radioColor);
        tvheadpj.setTextColor(radioColor);
        tvheadxq.setTextColor(radioColor);
        tvheadbb.setAlpha(percentage > 0.9 ? 1 : percentage);
        tvheaddp.setAlpha(percentage > 0.9 ? 1 : percentage);
        tvheadpj.setAlpha(percentage > 0.9 ? 1 : percentage);
        tvheadxq.setAlpha(percentage > 0.9 ? 1 : percentage);

    }
/**
 * Highlights the second label and greys the rest; alpha stays at whatever the last scroll set.
 */
private void ShopDetailColor(){
    tvheaddp.setTextColor(ContextCompat.getColor(context,R.color.daohangtextcolor));
    tvheadbb.setTextColor(ContextCompat.getColor(context,R.color.graycolor));
    tvheadpj.setTextColor(ContextCompat.getColor(context,R.color.graycolor));
    tvheadxq.setTextColor(ContextCompat.getColor(context,R.color.graycolor));
}
private  void CommentColor(){
    tvheadpj.setTextColor(ContextCompat.getColor(context,R.color.daohangtextcolor));
    tvheadbb.setTextColor(ContextCompat.getColor(context,R.color.graycolor));
    tvheaddp.setTextColor(ContextCompat.getColor(context,R.color.graycolor));
    tvheadxq.setTextColor(ContextCompat.getColor(context,R.color.graycolor));
}
    private  void RecommendColor(){
        tvheadxq.setTextColor(ContextCompat.getColor(context,R.color.daohangtextcolor));
        tvheadpj.setTextColor(ContextCompat.getColor(context,R.color.graycolor));
        tvheadbb.setTextColor(ContextCompat.getColor(context,R.color.graycolor));
        tvheaddp.setTextColor(ContextCompat.getColor(context,R.color.graycolor));
    }
    @Override
    public void onClick(View v) {
        // Each label scrolls to its section's top and sets the highlight directly; the first label
        // returns to offset 0 and restores full opacity through CommodityColor(1).
        switch (v.getId()){
            case R.id.tvheadbb:
                scrollViewUtils.scrollTo(0,0);
                CommodityColor(1);
                break;
            case R.id.tvheaddp:
                scrollViewUtils.scrollTo(0,two.getTop());
                ShopDetailColor();
                break;
            case R.id.tvheadpj:
                scrollViewUtils.scrollTo(0,three.getTop());
                CommentColor();
                break;
            case R.id.tvheadxq:
                scrollViewUtils.scrollTo(0,four.getTop());
                RecommendColor();
                break;
        }
    }
}
