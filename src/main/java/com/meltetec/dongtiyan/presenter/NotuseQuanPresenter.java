/*
 * Fetches pages from the AppUserCoupon endpoint for the stored token and a status filter, and
 * gives them to an INotuseQuan view. getQuanList feeds the view's getData and loadmore feeds its
 * loadmore. Both log the formatted body under a tag that includes the status, parse with Gson and
 * GsonTypeAdapterFactory, and switch on the code. Code 1 delivers data and code 2 opens
 * ShixiaoDialog, and neither method shows a toast for any code. Only loadmore calls hideProgress,
 * after request failures and for every code other than 1.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.bean.NotuseQuanbean;
import com.meltetec.dongtiyan.interfaces.INotuseQuan;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.JsonFormat;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

public class NotuseQuanPresenter extends BasePresenter<INotuseQuan> {
    public NotuseQuanPresenter(INotuseQuan iNotuseQuan) {
        super(iNotuseQuan);
    }

    //获取优惠券列表
    public void getQuanList(final Context context, final String status, String page) {
        // status is final because the callback reads it again to build the log tag.
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/user/user/AppUserCoupon")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("status", status)
                .addParams("page", page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        // The tag includes the status, so lists fetched with different statuses
                        // log under separate tags.
                        LogCat.e("未使用"+status, JsonFormat.format(response));
                        NotuseQuanbean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, NotuseQuanbean.class);
                        // Only codes 1 and 2 are handled; any other code leaves the view unchanged
                        // and shows no message.
                        switch (bean.getCode()){
                            case 1:
                                getView().getData(bean.getData());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, bean.getMsg());
                                break;
                        }


                    }
                });
    }

    //加载跟多
    public void loadmore(final Context context, final String status, String page) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/user/user/AppUserCoupon")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("status", status)
                .addParams("page", page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // A network failure during load-more ends the view's progress, behind a
                        // null check on getView().
                        if (getView() != null) getView().hideProgress();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("未使用"+status, JsonFormat.format(response));
                        NotuseQuanbean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, NotuseQuanbean.class);
                        // As in getQuanList, codes other than 1 and 2 show nothing. Here every
                        // failure also ends the view's loading.
                        switch (bean.getCode()){
                            case 1:
                                // The success path does not call hideProgress; the view's loadmore
                                // receives the page instead.
                                getView().loadmore(bean.getData());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, bean.getMsg());
                                if (getView() != null) getView().hideProgress();
                                break;
                            default:
                                if (getView() != null) getView().hideProgress();
                                break;
                        }


                    }
                });
    }
}
