/*
 * Fetches the message list of one type and passes it to the ITongzhi view. The stored token and
 * the caller's type are posted to a fixed endpoint. The reply is decoded into TongzhiBean by a
 * Gson instance with GsonTypeAdapterFactory and routed by its code.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.bean.TongzhiBean;
import com.meltetec.dongtiyan.interfaces.ITongzhi;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

public class TongzhiPresenter extends BasePresenter<ITongzhi> {
    public TongzhiPresenter(ITongzhi iTongzhi) {
        super(iTongzhi);
    }

    /**
     * type is posted unchanged. Network failures are only printed: the view gets no callback and
     * no toast appears.
     */
    public void getMsg(final Context context, String type) {
        OkHttpUtils.post().
                url(StringUtiles.URL + "api/home_page/index/CommonMessages" ).
                addParams("token", SharedPreferencesUtil.getshare("token")).
                addParams("type" , type).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {

                        // The raw reply is logged without formatting, under a fixed tag.
                        LogCat.e("通知", response);

                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();

                        TongzhiBean bean = gson.fromJson(response, TongzhiBean.class);
                        int code = bean.getCode();
                        // Code 1 passes the data to the view's getJson, and code 2 opens
                        // ShixiaoDialog with the server message. Every other code, including 0,
                        // shows that message as a toast.
                        switch (code) {
                            case 1:
                                getView().getJson(bean.getData());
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
