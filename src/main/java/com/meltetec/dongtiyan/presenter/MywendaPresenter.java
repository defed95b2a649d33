/*
 * Loads three paged lists for the signed-in user from the news API and routes each to its own
 * method on an IWendaFragment view: AppMyAsk to myTiwen, AppMyReply to myHuida and AppMyFavorite
 * to myGuanzhu. The three methods are independent and may be called in any order. Each sends the
 * stored token and a page, parses the body into its own nested MywendaBean type, and switches on
 * the response code. Code 1 hands the data to the view, code 2 opens ShixiaoDialog with the server
 * message, and other codes toast that message.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.bean.MywendaBean;
import com.meltetec.dongtiyan.interfaces.IWendaFragment;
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

public class MywendaPresenter extends BasePresenter<IWendaFragment> {
    public MywendaPresenter(IWendaFragment iWendaFragment) {
        super(iWendaFragment);
    }

    //我的提问
    public void getWenda(final Context context, String page) {
        //AppMyAsk
        OkHttpUtils.post().url(StringUtiles.URL + "api/news/news/AppMyAsk")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("page", "" + page)
                .build()
                .execute(new StringCallback() {
                    // Failures are logged and shown to the user as a toast.
                    @Override
                    public void onError(Call call, Exception e) {
                        // String.valueOf(e) logs the exception's toString, class name plus
                        // message, so an exception without a message still produces a log line.
                        LogCat.e("提问", String.valueOf(e));
                        Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response) {
                        // Each response builds its own Gson with GsonTypeAdapterFactory
                        // registered; the three lists parse through the same setup and differ only
                        // in the target class.
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        // Tiwen is the target here, while getHuida and getGuanzhu use Huida and
                        // MyGuanzhu, so each view callback gets the data type of its own endpoint.
                        MywendaBean.Tiwen wenda = gson.fromJson(response, MywendaBean.Tiwen.class);
                        // Code 2 and any unknown code both surface the server msg, but only code 2
                        // does so through ShixiaoDialog.
                        switch (wenda.getCode()) {
                            case 1:
                                getView().myTiwen(wenda.getData());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, wenda.getMsg());
                                break;
                            default:
                                Toast.makeText(context, wenda.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }

    //我的回答
    public void getHuida(final Context context, String page) {
        //AppMyReply
        OkHttpUtils.post().url(StringUtiles.URL + "api/news/news/AppMyReply")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("page", "" + page)
                .build()
                .execute(new StringCallback() {
                    // Same failure handling as getWenda.
                    @Override
                    public void onError(Call call, Exception e) {
                        LogCat.e("回答", String.valueOf(e));
                        // The toast text is fixed here because this path has no response body and
                        // so no server msg to show.
                        Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response) {
                        // Only this list logs its response body, pretty-printed through JsonFormat
                        // before parsing.
                        LogCat.e("回答", JsonFormat.format(response));
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        MywendaBean.Huida wenda = gson.fromJson(response, MywendaBean.Huida.class);
                        switch (wenda.getCode()) {
                            case 1:
                                // Reply data goes to myHuida whole, with no unwrapping.
                                getView().myHuida(wenda.getData());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, wenda.getMsg());
                                break;
                            default:
                                Toast.makeText(context, wenda.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }

    //我的关注
    public void getGuanzhu(final Context context, String page) {
        //AppMyFavorite
        OkHttpUtils.post().url(StringUtiles.URL + "api/news/news/AppMyFavorite")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("page", "" + page)
                .build()
                .execute(new StringCallback() {
                    // Same failure handling as the other two lists.
                    @Override
                    public void onError(Call call, Exception e) {
                        LogCat.e("关注", String.valueOf(e));
                        // Same fixed message as the other two lists, so the user sees the same
                        // text whichever list failed.
                        Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        // Parsed as MywendaBean.MyGuanzhu and passed to myGuanzhu on code 1.
                        MywendaBean.MyGuanzhu wenda = gson.fromJson(response, MywendaBean.MyGuanzhu.class);
                        switch (wenda.getCode()) {
                            case 1:
                                getView().myGuanzhu(wenda.getData());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, wenda.getMsg());
                                break;
                            default:
                                Toast.makeText(context, wenda.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }
}
