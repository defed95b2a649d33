/*
 * Measures a cache folder recursively, formats a byte count for display, and deletes a folder's
 * contents depth-first. The size and format methods are separate, so callers pass the result of
 * getFolderSize into getFormatSize.
 */
package com.meltetec.dongtiyan.utile;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存目录的大小和清除
 */
public class FileUtil {

    /**
     * 目录大小 in bytes; 0 for a missing folder
     */
    public static long getFolderSize(File file) {
        long size = 0;
        // listFiles returns null for a plain file or an unreadable path, which is how the
        // single-file and missing cases are told apart.
        File[] files = file.listFiles();
        if (files == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File f : files) {
            // Subfolders recurse and add their whole tree. For example, a folder with a 100-byte
            // file and a subfolder holding 50 bytes gives 150.
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * 格式化大小, e.g. "0K", "12.50KB", "1.20MB"
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes shows as "0K". For example, 1536 gives 1.5 KB, which prints as
        // "1.50KB", and 1572864 prints as "1.50MB".
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return BigDecimal.valueOf(kiloByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return BigDecimal.valueOf(megaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
        }
        return BigDecimal.valueOf(gigaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
    }

    /**
     * 删除目录下的文件; the folder itself is removed too when deleteThisPath is true
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        File file = new File(filePath);
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children are always deleted with true, so each subfolder is emptied first and
                // then removed. File.delete only removes empty directories.
                deleteFolderFile(f.getAbsolutePath(), true);
            }
        }
        // The top directory is kept when deleteThisPath is false, but a path that is a plain file
        // is deleted either way.
        if (deleteThisPath || !file.isDirectory()) {
            file.delete();
        }
    }
}
