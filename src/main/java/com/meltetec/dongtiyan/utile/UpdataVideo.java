/*
 * Writes a bitmap as a JPEG into the app's picture folder and returns the file's absolute path.
 */
package com.meltetec.dongtiyan.utile;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存视频截图
 */
public class UpdataVideo {

    /**
     * Saves bitmap as a JPEG named name under StringUtiles.PATH and returns its path.
     */
    public static String saveBitmap(Bitmap bitmap, String name) {
        File dir = new File(StringUtiles.PATH);
        if (!dir.exists()) {
            // mkdirs creates the missing parent folders as well, so the first save works on a
            // fresh install.
            dir.mkdirs();
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 on the 0 to 100 JPEG scale. The try-with-resources closes the stream even
            // if compress fails.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned whether or not the write succeeded. An IOException is only printed.
        return file.getAbsolutePath();
    }
}
