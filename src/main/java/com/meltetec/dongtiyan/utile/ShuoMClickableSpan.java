/*
 * A clickable text span drawn in R.color.blue that opens YinsiActivity when tapped.
 */
package com.meltetec.dongtiyan.utile;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.YinsiActivity;

public class ShuoMClickableSpan extends ClickableSpan {
    Context context;
    String string;

    public ShuoMClickableSpan(String string,Context context) {
        this.string = string;
        this.context = context;
    }

    //去除下划线
    @Override
    public void updateDrawState(TextPaint ds) {
        // Super is not called, so this span sets only the color and leaves the paint's other
        // settings, such as underline, unchanged.
        ds.setColor(ContextCompat.getColor(context,R.color.blue));
    }

    @Override
    public void onClick(View view) {
        context.startActivity(new Intent(context, YinsiActivity.class));
    }

}
