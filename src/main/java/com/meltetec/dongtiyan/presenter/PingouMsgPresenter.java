/*
 * Loads one item's detail and sends a second request tied to that item, reporting both results to
 * an IPingouMsg view. getJson posts the goods and shop ids with the saved token. On code 1 it
 * gives the view the parsed bean data and then, from a second parse of the same reply with
 * org.json, the raw spec object. soucang posts to a path the caller supplies and calls the view's
 * soucang only on success. Both methods follow the same code rule: 1 delivers, 2 opens
 * ShixiaoDialog with the server message, and any other code toasts that message.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.bean.PingouMsgBean;
import com.meltetec.dongtiyan.interfaces.IPingouMsg;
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

import org.json.JSONException;
import org.json.JSONObject;

public class PingouMsgPresenter extends BasePresenter<IPingouMsg> {
    public PingouMsgPresenter(IPingouMsg view) {
        super(view);
    }

    public void getJson(Context context, String goods_id, String shop_id) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/pindan_goods/pindan_goods/app_detail")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("goods_id", goods_id)
                .addParams("shop_id", shop_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("拼购详情", JsonFormat.format(response));
                        // The typed bean supplies code, msg and data. The spec part is read again
                        // below as an untyped JSONObject rather than taken from the bean.
                        PingouMsgBean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, PingouMsgBean.class);
                        switch (bean.getCode()) {
                            case 1:
                                // getData runs before spec is parsed, so the view already holds
                                // the bean data if the spec lookup then fails.
                                getView().getData(bean.getData());
                                try {
                                    // getJSONObject throws JSONException if data or spec is
                                    // missing or is not an object. In that case the trace is
                                    // printed and getGuige is never called.
                                    JSONObject map = new JSONObject(response).getJSONObject("data").getJSONObject("spec");
                                    getView().getGuige(map);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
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

    /**
     * soucang is the path appended to StringUtiles.URL, and goods_type is passed through unchanged
     * alongside the goods id.
     */
    public void soucang(Context context, String soucang, String goods_id, String goods_type) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + soucang)
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("goods_id", goods_id)
                .addParams("goods_type", goods_type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Unlike getJson, this reply is not logged, and only the code and msg of
                        // ZhuangtaiBean are used.
                        ZhuangtaiBean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, ZhuangtaiBean.class);
                        switch (bean.getCode()) {
                            case 1:
                                Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                // The view is told of success with no payload, after the toast has
                                // already been shown.
                                getView().soucang();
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
