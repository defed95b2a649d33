package com.meltetec.dongtiyan.utile;

import android.content.Context;
import android.net.Uri;

/**
 * 由 Uri 得到文件路径 (the picked video)
 */
public class UriUtils {

    public static String getPath(Context context, Uri uri) {
        return PhotoUtils.getPath(context, uri);
    }
}
