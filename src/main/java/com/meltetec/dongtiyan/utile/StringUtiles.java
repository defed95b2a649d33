/*
 * Holds app-wide constants and small helpers: two-decimal money text, hiding the keyboard, and
 * dp-to-pixel conversion. IMG is built from URL when the class loads, so a later change to URL
 * does not change IMG.
 */
package com.meltetec.dongtiyan.utile;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 常量和小工具
 */
public class StringUtiles {
    /**
     * 服务器地址, set by the system property "dongtiyan.url"; ends in "/".
     */
    public static String URL = System.getProperty("dongtiyan.url", "http://localhost:8080/");
    /**
     * 上传文件的访问地址, followed by the upload key.
     */
    public static String IMG = URL + "upload/";
    /**
     * 图片保存目录
     */
    public static String PATH = Environment.getExternalStorageDirectory().getPath() + "/dongtiyan/";
    /**
     * 极光聊天 appkey
     */
    public static String LIAOTIAN = "YOUR_JMESSAGE_APP_KEY";
    /**
     * SharedPreferences 文件名
     */
    public static String USRE_INFO = "user_info";

    /**
     * 保留两位小数
     */
    public static String xiaoshu(double num) {
        // BigDecimal.valueOf takes the double's shortest decimal text, so 2.345 becomes "2.35"
        // with HALF_UP rounding and 3 becomes "3.00".
        return BigDecimal.valueOf(num).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 关闭软键盘
     */
    public static void closekeybord(Activity activity) {
        // The keyboard is tied to the focused view's window token. With no focused view there is
        // nothing to hide, and the method does nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel for positive values.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds the result. For example, 10dp at density 2.75 is 27.5,
        // plus 0.5 is 28.0, so 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
