package com.meltetec.dongtiyan.wxapi;

import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 微信登录: exchanges the authorisation code for an access token at WeChat's OAuth endpoint.
 */
public class WechatLogin {

    public static void getToken(String code) {
        OkHttpUtils.post()
                .url("https://api.weixin.qq.com/sns/oauth2/access_token")
                .addParams("appid", "YOUR_WECHAT_APP_ID")
                .addParams("secret", "YOUR_WECHAT_APP_SECRET")
                .addParams("code", code)
                .addParams("grant_type", "authorization_code")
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
