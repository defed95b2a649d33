/*
 * Sends the EU transfer request for ZhuanEuActivity and turns the server's reply into a view
 * callback or a message. zhuanEu posts the saved token, the amount and a fixed PostType to the
 * base URL plus the caller's endpoint path. The reply is parsed into a ZhuangtaiBean, and its code
 * picks the outcome.
 */
package com.meltetec.dongtiyan.activity.wode.wallet.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.activity.wode.wallet.IZhuanEu;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

public class ZhuanEuPresenter extends BasePresenter<IZhuanEu> {
    public ZhuanEuPresenter(IZhuanEu view) {
        super(view);
    }

    /**
     * api is concatenated directly onto StringUtiles.URL, and money is sent exactly as given,
     * without parsing.
     */
    public void zhuanEu(final Context context, String api, String money) {

        OkHttpUtils
                .post()
                .url(StringUtiles.URL+api)
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                // 转出金额
                .addParams("balance",money)
                .addParams("PostType", "2")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response) {
                        // A new parser is built for each response with the project's type adapter
                        // factory registered, the same way the add-account screens parse this
                        // status bean.
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        ZhuangtaiBean bean;
                        try {
                            bean = gson.fromJson(response, ZhuangtaiBean.class);
                        } catch (JsonParseException e) {
                            bean = null;
                        }
                        if (bean == null) {
                            Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Code 1 is success and closes the screen through the view; code 2 opens
                        // ShixiaoDialog with the server message; any other code shows that message
                        // as a toast.
                        switch (bean.getCode()) {
                            case 1:
                                getView().zhuaneu();
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context,bean.getMsg());
                                break;
                            default:
                                Toast.makeText(context,bean.getMsg(),Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }
}
