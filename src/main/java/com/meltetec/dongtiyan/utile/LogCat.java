/*
 * Wraps Android logging with static methods that prefix every tag with a fixed marker. Each method
 * drops its output unless the shared debug flag is set; the flag starts true and can be changed at
 * runtime.
 */
package com.meltetec.dongtiyan.utile;

import android.util.Log;

public class LogCat {
    //false表示release, true表示debug模式
    private static boolean IS_DEBUG = true;
    private static final String APP_TAG = "TAG------>";

    /**
     * Every method synchronizes on the class, so later log calls on any thread see a flag change,
     * and log calls run one at a time.
     */
    public static synchronized void setDebug( boolean isDebug ){
        IS_DEBUG = isDebug;
    }

    public static synchronized boolean getDebug(){
        return IS_DEBUG;
    }

    public static synchronized void d(String tag, String method){
        if(IS_DEBUG){
            Log.e(APP_TAG+ tag, method);
        }
    }

    public static synchronized void v(String tag, String method){
        if(IS_DEBUG){
            Log.e(APP_TAG + tag, method);
        }
    }

    public static synchronized void i(String tag, String method){
        if(IS_DEBUG){
            Log.i(APP_TAG + tag, method);
        }
    }

    public static synchronized void e(String tag, String method){
        if(IS_DEBUG){
            Log.e(APP_TAG + tag, method);
        }
    }
}
