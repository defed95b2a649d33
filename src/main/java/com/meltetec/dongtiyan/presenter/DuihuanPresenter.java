/*
 * Fetches one page of the exchange goods list and hands it to the view. getData posts page, tab,
 * cate_id and type, logs the formatted reply, and parses it with Gson into DuihuanBean. On code 1
 * it passes the bean's whole data object to the view; any other code toasts the server message. A
 * network error toasts a fixed failure text through the caller's context.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.DuihuanBean;
import com.meltetec.dongtiyan.interfaces.IDuihuanActivity;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.JsonFormat;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DuihuanPresenter extends BasePresenter<IDuihuanActivity> {
    public DuihuanPresenter(IDuihuanActivity view) {
        super(view);
    }
    public void getData(final Context context, int page, String tab, String catID, String type) {
        OkHttpUtils
                .post()
                .url(StringUtiles.URL+"api/exchange_goods/app_exchange_goods/app_index")
                .addParams("page", page + "")
                .addParams("tab", tab)
                .addParams("cate_id", catID)
                .addParams("type", type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("兑换列表", JsonFormat.format(response));
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        DuihuanBean duihuanBean = gson.fromJson(response, DuihuanBean.class);
                        int code = duihuanBean.getCode();
                        // default matches every code except 1, for example 0 or 2. Its toast uses
                        // MyApplication.context, while onError uses the context passed in.
                        switch (code) {
                            default:
                                Toast.makeText(MyApplication.context, duihuanBean.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                            case 1:
                                // The whole data object goes to the view, not a list taken from
                                // it.
                                getView().getData(duihuanBean.getData());
                                break;
                        }
                    }
                });
    }
}
