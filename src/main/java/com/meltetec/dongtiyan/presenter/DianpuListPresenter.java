/*
 * Loads the shop list and its categories for one search type. A single request always asks for
 * page 1. On code 1 the reply feeds both the shop lists and the category list to the IDianpuList
 * view. Code 0 toasts the message, code 2 opens ShixiaoDialog and any other code is ignored.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.DianpuListBean;
import com.meltetec.dongtiyan.interfaces.IDianpuList;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

/**
 * 店铺列表的P
 */

public class DianpuListPresenter extends BasePresenter<IDianpuList> {
    public DianpuListPresenter(IDianpuList iDianpuList) {
        super(iDianpuList);
    }

    /**
     * The caller passes the token in rather than it being read from preferences. Page is fixed at
     * "1", so this method can only fetch the first page.
     */
    public void getJsonList(final Context context, String token, String searchTypeId) {
        OkHttpUtils.post()

                .url(StringUtiles.URL + "api/shop/shop/AppShopLists")
                .addParams("token", token)
                .addParams("SearchTypeId", searchTypeId)
                .addParams("page", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network error is only printed: the view gets no callback and the user
                        // sees no message.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("店铺街", response);

                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new GsonTypeAdapterFactory());
                        DianpuListBean data = gsonBuilder.create().fromJson(response, DianpuListBean.class);

                        switch (data.getCode()) {
                            case 0:

                                // Code 0 toasts through the application context, not the context
                                // passed to this method.
                                Toast.makeText(MyApplication.context, data.getMsg(), Toast.LENGTH_SHORT).show();


                                break;
                            case 1:
                                // Both view calls read from the same parsed data object, the shop
                                // lists first and then the categories.
                                getView().setJson(data.getData().getLists());
                                getView().setFenlei(data.getData().getCates());


                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, data.getMsg());
                                break;
                            default:
                                break;

                        }

                    }
                });
    }
}
