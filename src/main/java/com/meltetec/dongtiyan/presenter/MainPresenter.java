/*
 * Issues two home-screen requests for the IMain view: a bonus request that carries the token
 * stored in SharedPreferences, and a version-details request with no parameters. Both parse the
 * reply with Gson and GsonTypeAdapterFactory and call the view only on success. Both onError
 * bodies are empty, so a network failure gives the view no call, no toast and no log entry.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.bean.GengxinBean;
import com.meltetec.dongtiyan.interfaces.IMain;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.JsonFormat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

public class MainPresenter extends BasePresenter<IMain> {

    public MainPresenter(IMain imain) {
        super(imain);
    }

    /**
     * Sends the stored token with request_type "2". A fresh token is read from SharedPreferences
     * on every call.
     */
    public void jiangli(Context context) {
        //全返奖励
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/home_page/index/allback_bouns")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("request_type", "2")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("全返奖励", JsonFormat.format(response));
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        ZhuangtaiBean data = gson.fromJson(response, ZhuangtaiBean.class);
                        // Code 1 calls the view's jiangli, and code 2 opens ShixiaoDialog with the
                        // server's msg on the caller's context. Any other code matches no case and
                        // produces nothing.
                        switch (data.getCode()) {
                            case 1:
                                getView().jiangli();
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, data.getMsg());
                                break;
                        }
                    }
                });
    }

    /**
     * Posts to versions_details with no parameters. Only code 1 hands the parsed GengxinBean data
     * to the view's gengxin. Other codes and network failures give the view no call at all.
     */
    public void gengxin() {
        //获取更新信息
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/home_page/index/versions_details")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("更新", JsonFormat.format(response));
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        GengxinBean data = gson.fromJson(response, GengxinBean.class);
                        if (data.getCode() == 1) {
                            getView().gengxin(data.getData());
                        }
                    }
                });
    }
}
