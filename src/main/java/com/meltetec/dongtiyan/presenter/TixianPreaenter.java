/*
 * Drives a cash-withdrawal screen. Two requests load withdrawal details, one plain and one with
 * PostType "2", and a third submits the withdrawal itself. Every request carries the stored token.
 * Every reply is decoded by a Gson instance with GsonTypeAdapterFactory and then routed on its
 * code: 1 delivers to the view, 2 opens ShixiaoDialog with the server message, and anything else
 * shows that message as a toast. Both detail requests decode into TixianBean and report through
 * the same getData callback.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.bean.TixianBean;
import com.meltetec.dongtiyan.interfaces.ITixian;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

public class TixianPreaenter extends BasePresenter<ITixian> {

    public TixianPreaenter(ITixian view) {
        super(view);
    }

    /**
     * Posts only the token to the fixed withdrawal index endpoint.
     */
    public void getMsg(final Context context ) {
        OkHttpUtils.post().
                url(StringUtiles.URL + "api/withdraw_cash/withdraw_cash/AppWithdrawAddIndex" ).
                addParams("token", SharedPreferencesUtil.getshare("token")).
                build().
                execute(new StringCallback() {
                    // A failure is printed and shown as a toast. The view gets no callback, so any
                    // loading state it shows stays as it is.
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {

                        // The raw reply is logged as received, without passing it through
                        // JsonFormat.
                        LogCat.e("提现详情", response);

                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();

                        TixianBean bean = gson.fromJson(response  ,TixianBean.class  );
                        // code is an int read from the bean. Any value other than 1 or 2,
                        // including 0, falls through to the toast.
                        int code = bean.getCode();
                        switch (code)
                        {
                            case 1:
                                getView().getData(  bean.getData()   );
                                break;

                            case 2:
                                ShixiaoDialog.openDialog( context, bean.getMsg() );
                                break;

                            default:
                                Toast.makeText(context, bean.getMsg() ,Toast.LENGTH_SHORT ).show();
                                break;
                        }
                    }
                });
    }

    /**
     * Posts the token plus PostType "2" to a separate index endpoint. Unlike getMsg, a failure is
     * only printed, with no toast and no view call.
     */
    public void getYajinMsg(final Context context ) {
        OkHttpUtils.post().
                url(StringUtiles.URL + "api/withdraw_cash/withdraw_cash/WithdrawSuretyCashIndex" ).
                addParams("token", SharedPreferencesUtil.getshare("token")).
                addParams("PostType" , "2").
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {

                        LogCat.e("押金提现详情", response);

                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();

                        TixianBean bean = gson.fromJson(response  ,TixianBean.class  );
                        int code = bean.getCode();
                        switch (code)
                        {
                            case 1:
                                // Success reuses getData, the same view method that getMsg feeds,
                                // so the call itself does not tell the view which of the two
                                // requests produced the data.
                                getView().getData(bean.getData());
                                break;

                            case 2:
                                ShixiaoDialog.openDialog( context , bean.getMsg() );
                                break;

                            default:
                                Toast.makeText(context, bean.getMsg(),Toast.LENGTH_SHORT ).show();
                                break;
                        }
                    }
                });
    }

    /**
     * Submits a withdrawal. balance, account_type and account are posted as given, with PostType
     * fixed to "2". The caller supplies the endpoint path, which is appended to StringUtiles.URL.
     * A failed request is only printed.
     */
    public void tixian(final Context context, String url, String balance, String account_type, String account) {
        OkHttpUtils.post().
                url(StringUtiles.URL + url).
                addParams("token", SharedPreferencesUtil.getshare("token")).
                addParams("balance" , balance).
                addParams("account_type" , account_type).
                addParams("account" , account).
                addParams("PostType" ,"2" ).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {

                        LogCat.e("提现", response);

                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();

                        // The reply is decoded into ZhuangtaiBean instead of TixianBean, and only
                        // its code and message are read.
                        ZhuangtaiBean bean = gson.fromJson(response, ZhuangtaiBean.class  );
                        int code = bean.getCode();
                        switch (code)
                        {
                            case 1:
                                // On success the server message is toasted first, and the view's
                                // tixian callback runs after it.
                                Toast.makeText(context, bean.getMsg(),Toast.LENGTH_SHORT ).show();
                                getView().tixian();
                                break;

                            case 2:
                                ShixiaoDialog.openDialog( context , bean.getMsg()   );
                                break;

                            default:
                                Toast.makeText(context, bean.getMsg(),Toast.LENGTH_SHORT ).show();
                                break;
                        }
                    }
                });
    }
}
