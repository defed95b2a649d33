/*
 * Loads, page by page, the shops the user follows. getJson and loadmore post the same request with
 * the stored token and a page number; getJson passes results to the view's getData and loadmore to
 * lodemore. In both methods code 2 opens ShixiaoDialog, and any other code except 1 toasts the
 * server message. loadmore also calls hideProgress on every outcome except success, network
 * failure included.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.bean.DianpuzgBean;
import com.meltetec.dongtiyan.interfaces.IDianpugz;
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

/**
 * 店铺关注列表的P
 */
public class DianpugzPresenter extends BasePresenter<IDianpugz> {
    public DianpugzPresenter(IDianpugz iDianpugz) {
        super(iDianpugz);
    }

    /**
     * 获取数据
     *
     * @param context
     * @param page
     */
    public void getJson(final Context context, String page) {
        // The token is read from SharedPreferencesUtil at call time, and page is sent as the
        // caller's string.
        OkHttpUtils.post()

                .url(StringUtiles.URL + "api/shop/shop/AppInterestShopList")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("page", page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network error only prints the stack trace, so the first load gives the
                        // view no callback and the user no message.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {

                        LogCat.e("关注列表", JsonFormat.format(response));
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new GsonTypeAdapterFactory());
                        DianpuzgBean dianpuzgBean = gsonBuilder.create().fromJson(response, DianpuzgBean.class);


                        // Any code other than 1 or 2, for example 0, toasts the server message and
                        // leaves the view untouched.
                        switch (dianpuzgBean.getCode()) {

                            case 1:
                                getView().getData(dianpuzgBean.getData());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, dianpuzgBean.getMsg());
                                break;

                            default:
                                Toast.makeText(context, dianpuzgBean.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }


                    }
                });
    }

    public void loadmore(final Context context, String page) {
        // Posts exactly the same endpoint and fields as getJson; only the view method and the
        // progress handling differ.
        OkHttpUtils.post()

                .url(StringUtiles.URL + "api/shop/shop/AppInterestShopList")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("page", page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // The null check lets a failure that arrives after the view is gone skip
                        // hideProgress.
                        if (getView() != null) getView().hideProgress();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("关注列表", JsonFormat.format(response));
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new GsonTypeAdapterFactory());
                        DianpuzgBean dianpuzgBean = gsonBuilder.create().fromJson(response, DianpuzgBean.class);


                        // Branches as getJson does, and other codes also end the load-more. Code 1
                        // hands the data to the view's lodemore.
                        switch (dianpuzgBean.getCode()) {

                            case 1:
                                getView().lodemore(dianpuzgBean.getData());
                                break;

                            case 2:
                                ShixiaoDialog.openDialog(context, dianpuzgBean.getMsg());
                                if (getView() != null) getView().hideProgress();
                                break;

                            default:
                                Toast.makeText(context, dianpuzgBean.getMsg(), Toast.LENGTH_SHORT).show();
                                if (getView() != null) getView().hideProgress();
                                break;

                        }


                    }
                });
    }
}
