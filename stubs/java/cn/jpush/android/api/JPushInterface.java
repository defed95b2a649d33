// Stand-in for JPushInterface of the JPush (Jiguang push) SDK.
package cn.jpush.android.api;

import android.content.Context;

/**
 * No push service here: the alias the app sets for this device is only recorded.
 */
public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
