/*
 * Sends the report-detail screen's three POST requests, to load details, toggle a like and post a
 * reply, each carrying the stored token, and passes results to the attached view. Each response is
 * parsed with Gson plus the project's type adapter factory and switched on its code: 1 calls the
 * matching view method, 2 opens the expired-session dialog with the server message, and any other
 * code shows that message as a toast. A network error in any of them shows a fixed failure toast
 * instead.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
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

public class TiyanbgMsgPresenter extends BasePresenter<ITiyanbgMsg> {

    public TiyanbgMsgPresenter(ITiyanbgMsg view) {
        super(view);
    }

    /**
     * Loads one page of a report's details and comments; pageno is sent unchanged as the page
     * parameter.
     */
    public void getMsg(Context context, String id, String pageno) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/reports/reports/AppDetails")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("id", id)
                .addParams("page", pageno)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure is logged and shown to the user.
                        e.printStackTrace();
                        Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Logs the pretty-printed response before it is parsed.
                        LogCat.e("体验报告详情", JsonFormat.format(response));
                        // A new Gson instance is built for each response, with the project's type
                        // adapter factory registered.
                        TiyanMsgBean data = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, TiyanMsgBean.class);

                        // 1: success, 2: login expired, otherwise show the message
                        int code = data.getCode();
                        if (code == 1) {
                            // Only a code of 1 hands the parsed data to the view.
                            getView().getMsg(data.getData());
                        } else if (code == 2) {
                            ShixiaoDialog.openDialog(context, data.getMsg());
                        } else {
                            Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //体验报告点赞、点赞取消
    public void dianZan(Context context, String type, String id) {
        // type is appended to the base URL as the endpoint path, so the caller picks between the
        // like and unlike endpoints; both get the same token and id parameters.
        OkHttpUtils.post()
                .url(StringUtiles.URL + type)
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    // Failures are shown to the user here.
                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        ZhuangtaiBean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, ZhuangtaiBean.class);
                        int code = bean.getCode();
                        if (code == 1) {
                            // Code 1 only notifies the view through zan(); no like state is read
                            // from this response.
                            getView().zan();
                        } else if (code == 2) {
                            ShixiaoDialog.openDialog(context, bean.getMsg());
                        } else {
                            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //回复
    public void huifu(Context context, String id, String pingjia) {
        // Posts the reply text as the send parameter for the report with this id.
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/reports/reports/AppAdd")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("id", id)
                .addParams("send", pingjia)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        ZhuangtaiBean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, ZhuangtaiBean.class);
                        int code = bean.getCode();
                        if (code == 1) {
                            // On success the server's message is shown first, then the view's
                            // pingjia() runs.
                            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            getView().pingjia();
                        } else if (code == 2) {
                            ShixiaoDialog.openDialog(context, bean.getMsg());
                        } else {
                            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
