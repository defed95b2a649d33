/*
 * Backs a shop's page. getDianpuMsg loads the shop details, guanzhu posts to a caller-chosen
 * follow path, and getTitles loads the shop's navigation list. getDianpuMsg and getTitles parse
 * replies with a Gson that has GsonTypeAdapterFactory registered, while guanzhu reads the code and
 * msg fields directly with org.json. The three requests are independent of one another, and each
 * result reaches IDianpuActivity through its own method.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.DianpuBean;
import com.meltetec.dongtiyan.interfaces.IDianpuActivity;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.JsonFormat;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DianpuPresenter extends BasePresenter<IDianpuActivity> {
    public DianpuPresenter(IDianpuActivity iDianpuActivity) {
        super(iDianpuActivity);
    }

    /**
     * 获取店铺详情
     *
     * @param context
     */
    public void getDianpuMsg(final Context context, String token, String shop_id) {
        // Loads one shop's details, sending the caller's token and shop_id.
        OkHttpUtils.post()

                .url(StringUtiles.URL + "api/shop/shop/ShopDetails")
                .addParams("token", token)
                .addParams("shop_id", shop_id)
                .build()
                .execute(new StringCallback() {
                    // The empty onError means a network failure leaves the view without data and
                    // shows the user nothing.
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("店铺详情", JsonFormat.format(response));

                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new GsonTypeAdapterFactory());

                        DianpuBean.DianpuList dianpuList = gsonBuilder.create().fromJson(response, DianpuBean.DianpuList.class);

                        // Only codes 1 and 2 have any effect; code 0 or any other code produces
                        // nothing on screen.
                        switch (dianpuList.getCode()) {
                            case 1:
                                getView().getMsg(dianpuList.getData());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, dianpuList.getMsg());
                                break;
                            default:
                                break;
                        }


                    }
                });
    }

    /**
     * 关注或取消关注
     *
     * @param context
     * @param path
     * @param token
     * @param shop_id
     */
    public void guanzhu(final Context context, String path, String token, String shop_id) {

        // The endpoint path comes from the caller and is appended to StringUtiles.URL, so one
        // method serves every follow path given to it, and every reply is handled the same way.
        OkHttpUtils.post()

                .url(StringUtiles.URL + path)
                .addParams("token", token)
                .addParams("shop_id", shop_id)
                .build()
                .execute(new StringCallback()

                {


                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // Case 1 runs only when code is 1, so getGuanzhu always receives 1. A
                            // missing code or msg field throws JSONException, which is printed and
                            // otherwise dropped.
                            switch (jsonObject.getInt("code")) {
                                case 1:
                                    getView().getGuanzhu(jsonObject.getInt("code"));
                                    break;
                                case 0:
                                    Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                    break;
                                case 2:
                                    ShixiaoDialog.openDialog(context, jsonObject.getString("msg"));
                                    break;
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Network errors toast the exception's own message instead of a fixed
                        // text.
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                });


    }

    /**
     * Requests a shop's navigation list with shop_id only and no token. A network error is only
     * printed.
     */
    public void getTitles(String shop_id) {
        OkHttpUtils.post()

                .url(StringUtiles.URL + "api/legou_goods/shop_goods_list/navigation_list")
                .addParams("shop_id", shop_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("标题", JsonFormat.format(response));

                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new GsonTypeAdapterFactory());

                        DianpuBean.TitleBean titleBean = gsonBuilder.create().fromJson(response, DianpuBean.TitleBean.class);

                        // Code 0 toasts through the application context. Code 2 gets no
                        // ShixiaoDialog here and falls into the silent default, like every other
                        // code.
                        switch (titleBean.getCode()) {
                            case 0:
                                Toast.makeText(MyApplication.context, titleBean.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                            case 1:
                                getView().getTitle(titleBean.getData());
                                break;
                            default:
                                break;
                        }


                    }
                });
    }
}
