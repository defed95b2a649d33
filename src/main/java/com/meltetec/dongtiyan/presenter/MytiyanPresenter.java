/*
 * Fetches one page of the signed-in user's list from the AppUserReports endpoint and hands it to
 * an IMytiyan view. getJson and loadmore send the same POST with the stored token, a status filter
 * and a page number. They differ only in which view method receives the data: getData or loadmore.
 * Each response is parsed with Gson plus GsonTypeAdapterFactory, then dispatched on its response
 * code.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.bean.MytiyanBean;
import com.meltetec.dongtiyan.interfaces.IMytiyan;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

public class MytiyanPresenter extends BasePresenter<IMytiyan> {
    public MytiyanPresenter(IMytiyan iMytiyan) {
        super(iMytiyan);
    }

    //获取我的体验列表
    public void getJson(final Context context, String status, String page) {
        // The token is read from shared preferences at call time, so this must run after it has
        // been stored; status and page are sent as given, as strings.
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/user/user/AppUserReports")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("status", status)
                .addParams("page", page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure only prints the stack trace; the view gets no call, so
                        // its list stays as it was.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("我的体验报告", response);
                        // A fresh Gson is built for each response with the project's type adapter
                        // factory registered; keep that builder when changing how MytiyanBean is
                        // parsed.
                        MytiyanBean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, MytiyanBean.class);
                        // Code 1 is success, code 2 opens ShixiaoDialog with the server message,
                        // and every other code shows that message as a toast.
                        switch (bean.getCode()) {
                            case 1:
                                getView().getData(bean.getData());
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
    public void loadmore(final Context context, String status, String page) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/user/user/AppUserReports")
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
                        LogCat.e("我的体验报告", response);
                        MytiyanBean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, MytiyanBean.class);
                        switch (bean.getCode()) {
                            case 1:
                                // Same dispatch as getJson; only this branch differs, passing the
                                // data to the view's loadmore instead of getData.
                                getView().loadmore(bean.getData());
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
}
