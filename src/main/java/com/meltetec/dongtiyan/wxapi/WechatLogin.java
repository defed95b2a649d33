package com.meltetec.dongtiyan.wxapi;

import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 微信登录: hands the authorisation code to the server, which exchanges it with WeChat.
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
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("weixindenglu", response);
                    }
                });
    }
}
