/*
 * Runs a countdown on a button-like TextView in one of two modes, chosen by biaoshi. "zhuce" shows
 * the seconds left before a verification code can be requested again. Any other value shows
 * seconds until a reward can be claimed and swaps background images. The view is unclickable
 * during ticks and clickable again on finish, so starting the timer locks the button until it
 * ends.
 */
package com.meltetec.dongtiyan.utile;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.meltetec.dongtiyan.R;

/**
 * 倒计时按钮：注册获取验证码或签到领取
 */

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    /**
     * Mode string compared with equals in both callbacks; it must be non-null or onTick and
     * onFinish throw NullPointerException.
     */
    private String biaoshi;
    private int type;

    public CountDownTimerUtils(TextView textView, String biaoshi, long startTime, long interval) {
        super(startTime, interval);
        mTextView = textView;
        this.biaoshi = biaoshi;
        this.type = type;
    }

    @Override
    public void onTick(long l) {
        mTextView.setClickable(false);
        SpannableString spannableString;
        if (biaoshi.equals("zhuce")) {
            // Integer division truncates, so l = 59,800 ms shows "59秒 ".
            mTextView.setText(l / 1000 + "秒 ");
            spannableString = new SpannableString(mTextView.getText().toString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
            // Colors characters 0 to 3; even a one-digit count gives the three-character text "5秒
            // ", so the range never runs past the end.
            spannableString.setSpan(foregroundColorSpan, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            mTextView.setText(l / 1000 + "秒后可领取 ");
            mTextView.setBackgroundResource(R.mipmap.qiandaobutton2);
            spannableString = new SpannableString(mTextView.getText().toString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ffffff"));
            // The suffix plus trailing space is six characters, so a one-digit count gives seven
            // and the 0 to 7 range always fits.
            spannableString.setSpan(foregroundColorSpan, 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        if (biaoshi.equals("zhuce")) {
            mTextView.setText("获取验证码");
        } else {
            mTextView.setText("立即领取");
            mTextView.setBackgroundResource(R.mipmap.qiandaobutton3);
        }
        // Restores the clicks that each onTick turned off.
        mTextView.setClickable(true);
    }
}
