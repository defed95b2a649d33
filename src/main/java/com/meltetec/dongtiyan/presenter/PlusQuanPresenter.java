/*
 * Requests a list for a given status from one endpoint, with the saved token, and hands the parsed
 * data to an IPlusQuan view. getData sends the token and status. loadmore also sends page. On code
 * 1 each passes the whole data object to the matching view method, and on code 2 each opens
 * ShixiaoDialog with the server message. getData leaves network errors and other codes silent
 * apart from a printed trace. loadmore hides the view's progress on every failure path, but not on
 * success.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.bean.PlusQuanBean;
import com.meltetec.dongtiyan.interfaces.IPlusQuan;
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

public class PlusQuanPresenter extends BasePresenter<IPlusQuan> {
    public PlusQuanPresenter(IPlusQuan view) {
        super(view);
    }

    public void getData(Context context, String status, String page) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/user/user/AppUserPlusCouponList")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("status", status)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        // status is part of the log tag, so each status value logs under its own
                        // tag.
                        LogCat.e("未使用" + status, JsonFormat.format(response));
                        PlusQuanBean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, PlusQuanBean.class);
                        // Only code 1 reaches the view. Code 2 shows ShixiaoDialog with msg, and
                        // any other code shows nothing.
                        switch (bean.getCode()) {
                            case 1:
                                getView().getData(bean.getData());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, bean.getMsg());
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * This hits the same endpoint as getData, with page added, and the view's loadmore receives
     * that page's full data object.
     */
    public void loadmore(Context context, String status, String page) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/user/user/AppUserPlusCouponList")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("status", status)
                .addParams("page", page)
                .build()
                .execute(new StringCallback() {

                    // A failure only ends the view's loading; no data follows.
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        if (getView() != null) getView().hideProgress();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("未使用" + status, JsonFormat.format(response));
                        PlusQuanBean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, PlusQuanBean.class);
                        // Handles codes the same way as getData; every failure also ends the view's
                        // loading.
                        switch (bean.getCode()) {
                            case 1:
                                // Success never calls hideProgress here, so ending the loading on
                                // this path is left to the view's loadmore.
                                getView().loadmore(bean.getData());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, bean.getMsg());
                                // The dialog uses the passed context, so it opens even when
                                // getView() returns null.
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
