/*
 * Loads paged detail records for the IMingxi view from an endpoint path the caller supplies, so
 * one presenter can serve several lists. Both methods send the stored token, the page and a fixed
 * PostType "2", and parse the reply into MingxiBean. They branch on code: 1 passes the data on, 2
 * opens ShixiaoDialog, and anything else shows msg as a toast. getJson delivers to the view's
 * getData. loadmore delivers to the view's loadmore and calls hideProgress on every path that does
 * not succeed.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.bean.MingxiBean;
import com.meltetec.dongtiyan.interfaces.IMingxi;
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

public class MingxiPresenter extends BasePresenter<IMingxi> {

    public MingxiPresenter(IMingxi imingxi) {
        super(imingxi);
    }

    /**
     * The url argument is joined straight after StringUtiles.URL with no separator, in the same
     * way as the fixed paths elsewhere, such as "api/user/user/AppUserInfo".
     */
    public void getJson(Context context, String url, String page) {
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + url)
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("page", page)
                .addParams("PostType", "2")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("明细", JsonFormat.format(response));
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        MingxiBean data = gson.fromJson(response, MingxiBean.class);
                        // Code 1 goes to the view's getData, and code 2 opens ShixiaoDialog with
                        // the server's msg. Every other code, for example 0, falls to the default
                        // branch and toasts msg.
                        switch (data.getCode()) {
                            case 1:
                                getView().getData(data.getData());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, data.getMsg());
                                break;
                            default:
                                Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }

    /**
     * Same request as getJson, used for later pages, with different delivery and cleanup on the
     * result.
     */
    public void loadmore(Context context, String url, String page) {
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + url)
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("page", page)
                .addParams("PostType", "2")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // A network failure hides the view's progress, and the view gets no data
                        // call.
                        if (getView() != null) getView().hideProgress();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("明细", JsonFormat.format(response));
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        MingxiBean data = gson.fromJson(response, MingxiBean.class);
                        switch (data.getCode()) {
                            case 1:
                                // Success delivers the records to the view's loadmore and leaves
                                // hideProgress to the view.
                                getView().loadmore(data.getData());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, data.getMsg());
                                // Both codes that do not succeed, code 2 and the default case,
                                // hide progress after showing their message.
                                if (getView() != null) getView().hideProgress();
                                break;
                            default:
                                Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
                                if (getView() != null) getView().hideProgress();
                                break;
                        }

                    }
                });

    }
}
