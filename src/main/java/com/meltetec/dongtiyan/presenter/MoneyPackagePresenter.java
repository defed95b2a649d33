/*
 * Fetches the account info from the user_account endpoint for the IMoneyPackage view, sending the
 * stored token. WaitDialog.dismiss() runs on both network failure and response. A WaitDialog shown
 * by the caller before getJsonmsg is therefore closed however the request ends. A reply with code
 * 1 goes to the view's getData, code 2 opens ShixiaoDialog, and other codes show msg as a toast.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kongzue.dialog.v2.WaitDialog;
import com.meltetec.dongtiyan.bean.MoneyPackageBean;
import com.meltetec.dongtiyan.interfaces.IMoneyPackage;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

public class MoneyPackagePresenter extends BasePresenter<IMoneyPackage> {

    public MoneyPackagePresenter(IMoneyPackage imp) {
        super(imp);
    }

    public void getJsonmsg(Context context) {
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/user_account/user_account/AppIndex")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // Without this dismiss, a network failure would leave the wait dialog
                        // open, because onError makes no other call.
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response) {
                        // The dialog is dismissed before parsing, so it closes even if the parse
                        // or a later step throws.
                        WaitDialog.dismiss();
                        LogCat.e("钱包信息",response);
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        MoneyPackageBean data = gson.fromJson(response, MoneyPackageBean.class);
                        // Code 1 passes the parsed data to the view. Code 2 opens ShixiaoDialog
                        // with the server's msg on the given context. Any other code toasts msg.
                        switch (data.getCode()) {
                            case 1:
                                getView().getData(data.getData());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context,data.getMsg());
                                break;
                            default:
                                Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }
}
