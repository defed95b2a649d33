/*
 * Loads pages of the ReferLog list for the stored token and feeds the users it contains to an
 * IMytuiguang view. getJson delivers its result through the view's getData, and loadmore sends the
 * identical request and delivers through loadmore. Both parse the body with Gson and
 * GsonTypeAdapterFactory and switch on the response code: 1 passes data.users on, 2 opens
 * ShixiaoDialog, and anything else toasts the server message. Only loadmore calls hideProgress,
 * and it does so on every path except success.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.bean.MytuiguangBean;
import com.meltetec.dongtiyan.interfaces.IMytuiguang;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

public class MytuiguangPrasenter extends BasePresenter<IMytuiguang> {
    public MytuiguangPrasenter(IMytuiguang iMytuiguang) {
        super(iMytuiguang);
    }

    //获取我的推广
    public void getJson(final Context context, String page) {
        // No status filter here: the request carries just the stored token and the page string.
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/user/user/ReferLog")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("page", page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        MytuiguangBean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, MytuiguangBean.class);
                        switch (bean.getCode()) {
                            case 1:
                                // Success unwraps one level, passing getData().getUsers() rather
                                // than the whole data object.
                                getView().getData(bean.getData().getUsers());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, bean.getMsg());
                                break;
                            default:
                                Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }

    //加载跟哟多
    public void loadmore(final Context context, String page) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/user/user/ReferLog")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("page", page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // After a failed load-more request the view is told to stop its progress
                        // indicator, behind a null check on getView().
                        e.printStackTrace();
                        if (getView() != null) getView().hideProgress();
                    }

                    @Override
                    public void onResponse(String response) {
                        MytuiguangBean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, MytuiguangBean.class);
                        switch (bean.getCode()) {
                            case 1:
                                // No hideProgress call is made on success; the view's loadmore
                                // receives the users instead.
                                getView().loadmore(bean.getData().getUsers());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, bean.getMsg());
                                if (getView() != null) getView().hideProgress();
                                break;
                            default:
                                Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                if (getView() != null) getView().hideProgress();
                                break;
                        }
                    }
                });
    }
}
