/*
 * Sends the goods Q&A form posts through OkHttpUtils and routes each reply to the screen. Each
 * request carries the saved "token" preference plus its own fields. The reply arrives on the main
 * thread, is parsed with a Gson that has GsonTypeAdapterFactory registered, and is switched on its
 * code: 1 calls the view (wendalist or wenti), 2 opens ShixiaoDialog with the server msg, and any
 * other code toasts that msg. A network or non-2xx failure is logged and shown as a "网络连接失败"
 * toast.
 */
package com.meltetec.dongtiyan.presenter.wenda;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.bean.WendaBean;
import com.meltetec.dongtiyan.interfaces.wendan.IWendaActivity;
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

/**
 * Loads the questions of one goods item and posts a new question.
 */
public class WendaPresenter extends BasePresenter<IWendaActivity> {
    public WendaPresenter(IWendaActivity view) {
        // Hands the view to BasePresenter, where getView() later reads it back in the callbacks.
        super(view);
    }

    //问答列表
    public void getWendaList(final Context context, String goods_id, String goods_type, String page) {
        // page is sent as given, so the caller does the paging, for example "1", then "2" for the
        // next batch.
        OkHttpUtils.post().url(StringUtiles.URL + "api/news/news/AppNewsList")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("goods_id", goods_id)
                .addParams("goods_type", goods_type)
                .addParams("page", page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // onError gets both network failures and non-2xx replies, since
                        // OkHttpUtils turns a bad status into an IOException.
                        LogCat.e("问答列表", String.valueOf(e));
                        // Toast is safe to call here because StringCallback methods are posted to
                        // the main thread.
                        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // The raw reply is formatted and logged before parsing, so the JSON is
                        // visible even when parsing or the code branch goes wrong.
                        LogCat.e("问答列表", JsonFormat.format(response));
                        // A new Gson with the custom adapter factory is built per reply, so
                        // WendaBean is read with the same type adapters used elsewhere.
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        WendaBean bean = gson.fromJson(response, WendaBean.class);
                        // code selects the branch: 1 is success, 2 and every other value show the
                        // server's msg in different ways.
                        switch (bean.getCode()) {
                            case 1:
                                // Only on code 1 does the list reach the view, so a failed page
                                // leaves the displayed list as it was.
                                getView().wendalist(bean.getData());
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

    //提问
    public void tiwen(final Context context, String goods_id, String shop_id, String goods_type, String content) {
        // Posts the question text with the goods, shop and goods type it belongs to. Success is
        // signalled back through wenti().
        OkHttpUtils.post().url(StringUtiles.URL + "api/news/news/AppAddNews")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("goods_id", goods_id)
                .addParams("shop_id", shop_id)
                .addParams("goods_type", goods_type)
                .addParams("content", content)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogCat.e("提问", String.valueOf(e));
                        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        // ZhuangtaiBean is read only for its code and msg, since this reply
                        // carries no data the view uses.
                        ZhuangtaiBean bean = gson.fromJson(response, ZhuangtaiBean.class);
                        switch (bean.getCode()) {
                            case 1:
                                // wenti() takes no arguments, so the screen has to reload the list
                                // itself if it wants to show the new question.
                                getView().wenti();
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
