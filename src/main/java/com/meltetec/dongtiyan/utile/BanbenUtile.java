/*
 * Reads the installed app's versionCode from the package manager, with 0 when the package is not
 * found.
 */
package com.meltetec.dongtiyan.utile;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 版本工具
 */
public class BanbenUtile {

    /**
     * 当前安装的 versionCode, 0 if it cannot be read
     */
    public static int getVersionCode(Context context) {
        try {
            // Flag 0 requests no extra package details, since only versionCode is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
