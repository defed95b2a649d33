/*
 * Reads a text file from the app's assets into one string. Because readLine drops line breaks, the
 * lines are joined with no separators. On an IOException it prints the stack trace and returns
 * whatever was read so far, which may be an empty string.
 */
package com.meltetec.dongtiyan.utile;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Json 数据工具类，从 assets 读取文件内容
 */
public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
