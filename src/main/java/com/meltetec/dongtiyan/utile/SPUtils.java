/*
 * Lazily makes one SPUtils instance. getInstance is synchronized, so two first calls cannot each
 * create one.
 */
package com.meltetec.dongtiyan.utile;

/**
 * SharedPreferences 工具 (单例)
 */
public class SPUtils {
    private static SPUtils instance;

    private SPUtils() {
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }
}
