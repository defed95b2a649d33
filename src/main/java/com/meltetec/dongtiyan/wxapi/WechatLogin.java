/*
 * Posts a WeChat authorisation code to the server and acts on the JSON reply inside the request
 * callback. The reply is parsed into LoginBean by a Gson instance with the project's
 * GsonTypeAdapterFactory registered. On success, the user id and token are written to the
 * user_info preferences, and then MainActivity is started from the application context.
 */
package com.meltetec.dongtiyan.wxapi;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.MainActivity;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.LoginBean;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 微信登录: hands the authorisation code to the server, which exchanges it with WeChat. Code 1 keeps
 * the login as LoginActivity does and opens MainActivity; any other code shows the server's msg.
 */
public class WechatLogin {

    public static void getToken(String code) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/user/login/WechatLogin")
                .addParams("code", code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Network failures are only printed. No toast appears and no screen
                        // changes, so the user stays wherever WeChat returned them.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("weixindenglu", response);
                        LoginBean data = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, LoginBean.class);
                        if (data.getCode() != 1) {
                            Toast.makeText(MyApplication.context, data.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            // The numeric id is stored as text through + "". commit finishes the
                            // write before MainActivity starts, so that screen can read the token.
                            MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                                    .putString("uid", data.getData().getUser_id() + "")
                                    .putString("token", data.getData().getToken())
                                    .commit();
                            // MyApplication.context is not an Activity, so FLAG_ACTIVITY_NEW_TASK
                            // is needed to start a screen from it.
                            MyApplication.context.startActivity(new Intent(MyApplication.context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    }
                });
    }
}
