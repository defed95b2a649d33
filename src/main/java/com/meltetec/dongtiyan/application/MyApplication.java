/*
 * Runs once at process start. It publishes the application context and a registered WeChat API
 * object through static fields, and it sets up the notification click receiver.
 */
package com.meltetec.dongtiyan.application;

import android.app.Application;
import android.content.Context;

import com.meltetec.dongtiyan.utile.NotificationClickEventReceiver;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Application: keeps the app context, registers the WeChat API and listens for chat notification
 * clicks.
 */
public class MyApplication extends Application {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static Context context;
    public static IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else in onCreate, so later steps and getContext can use it.
        context = getApplicationContext();
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
        // The receiver is built with the application context; no reference to it is kept here.
        new NotificationClickEventReceiver(context);
    }

    public static Context getContext() {
        return context;
    }
}
