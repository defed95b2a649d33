/*
 * Posts the token stored in SharedPreferences to AppUserInfo and parses the reply into
 * MyFragmentBean with Gson and GsonTypeAdapterFactory. It then routes the result by code: 1 to the
 * IMyFragment view's getData, 2 to ShixiaoDialog, and anything else to a toast of the server's
 * msg.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.bean.MyFragmentBean;
import com.meltetec.dongtiyan.interfaces.IMyFragment;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

public class MyFragmentPresent extends BasePresenter<IMyFragment> {

    public MyFragmentPresent(IMyFragment imyfragmentPresent) {
        super(imyfragmentPresent);
    }

    public void getInfo(Context context) {
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/user/user/AppUserInfo")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure only prints the stack trace, so the view gets no call
                        // and no message is shown.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("个人信息", response);
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        MyFragmentBean data = gson.fromJson(response, MyFragmentBean.class);
                        // Same code routing as MoneyPackagePresenter and MingxiPresenter. Only
                        // code 1 reaches the view. Code 2 and every other code show msg, through
                        // the dialog or a toast.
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
}
