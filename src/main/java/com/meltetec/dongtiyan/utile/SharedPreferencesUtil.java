/*
 * Reads the string stored under the given key in the private preferences file
 * StringUtiles.USRE_INFO, returning an empty string when the key is absent.
 */
package com.meltetec.dongtiyan.utile;

import android.content.Context;

import com.meltetec.dongtiyan.application.MyApplication;

public class SharedPreferencesUtil {
    static String text;
    public static String getshare(String key){
         text = MyApplication.getContext().getSharedPreferences(StringUtiles.USRE_INFO
        , Context.MODE_PRIVATE).getString(key, "");

        return text;
    }
}
