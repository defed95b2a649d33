/*
 * Counts down a flash-sale deadline in a TextView. On each tick the remaining milliseconds are
 * split into hours, minutes and seconds when under one day, or into days, hours and minutes
 * otherwise. The formatted text is written to the view, and on finish the view shows a fixed end
 * message.
 */
package com.meltetec.dongtiyan.utile;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 秒杀页面使用的倒计时器
 */

public class CountDownTimerU extends CountDownTimer {
    /**
     * Holds the last formatted text; it is rebuilt on every tick.
     */
    private String shijian = "";
    private TextView mTextView;

    public CountDownTimerU(TextView textView, long startTime, long interval) {
        super(startTime, interval);
        mTextView = textView;
    }

    @Override
    public void onTick(long l) {
        // The view stays unclickable while the countdown runs; onFinish does not set it clickable
        // again.
        mTextView.setClickable(false);
        // 不足一天显示时分秒，否则显示天时分
        if (l < 1000 * 60 * 60 * 24) {
            // Example: l = 3,725,000 ms gives hour 1, then 125,000 ms left gives minute 2, then
            // 5,000 ms gives second 5, shown as "1时2分5秒".
            long hour = l / (1000 * 60 * 60);
            long minute = (l % (1000 * 60 * 60)) / (1000 * 60);
            long second = ((l % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
            shijian = hour + "时" + minute + "分" + second + "秒";
        } else {
            // Example: l = 90,061,000 ms gives day 1, then 3,661,000 ms left gives hour 1 and
            // minute 1; seconds are dropped in this branch.
            long day = l / (24 * 1000 * 60 * 60);
            long hour = (l % (24 * 1000 * 60 * 60)) / (1000 * 60 * 60);
            long minute = ((l % (24 * 1000 * 60 * 60)) % (1000 * 60 * 60)) / (1000 * 60);
            shijian = day + "天" + hour + "时" + minute + "分";
        }
        mTextView.setText(shijian);
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#AAAAAA"));
        spannableString.setSpan(foregroundColorSpan, 0, 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText("秒杀结束");
    }
}
