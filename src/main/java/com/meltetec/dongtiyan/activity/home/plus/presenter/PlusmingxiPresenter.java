/*
 * Loads the current user's PLUS log by posting the stored token, then parses the JSON reply with
 * Gson and the project's type adapter factory. The reply is routed by code: 1 sends the logs and
 * money to the IPlusmingxi view, 2 opens ShixiaoDialog, and any other code shows the message as a
 * toast. A network failure only prints the stack trace, leaving the view unchanged.
 */
package com.meltetec.dongtiyan.activity.home.plus.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.home.plus.bean.PlusMingxi;
import com.meltetec.dongtiyan.activity.home.plus.interfaces.IPlusmingxi;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

public class PlusmingxiPresenter extends BasePresenter<IPlusmingxi> {

    public PlusmingxiPresenter(IPlusmingxi v) {
        super(v);
    }
    /**
     * No page parameter is sent. The caller's context serves both the ShixiaoDialog on code 2 and
     * the toast for every other non-success code.
     */
    public void getList(Context context){
        OkHttpUtils.post().url(StringUtiles.URL + "api/user/user/AppUserPlusLog")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // On failure, neither getList nor any message is shown, so the view gets no signal
                // that the request ended.
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("mingxi", response);
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                PlusMingxi mingxi = gson.fromJson(response, PlusMingxi.class);
                int code = mingxi.getCode();
                switch (code) {
                    case 1:
                        // String concatenation turns the money value into text whatever its type;
                        // for example, a double 12.5 reaches the view as "12.5".
                        getView().getList(mingxi.getData().getLogs(), mingxi.getData().getMoney()+"");
                        break;
                    case 2:
                        ShixiaoDialog.openDialog(context, mingxi.getMsg());
                        break;
                    default:
                        Toast.makeText(context, mingxi.getMsg(), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }
}
