/*
 * Drives the shop-opening screen of an IOpenShopActivity view through three POSTs. getZhuying
 * loads the category list from ShopAdd for the view's getLeimu. opemdian submits the form to
 * ShopAddPost and passes the returned shop id to getData. The private getYanzheng requests a code
 * for a phone number from the message API and calls the view's getCode on success. The two shop
 * calls parse into LeimuBean, whose data holds either cates or shop_id depending on the endpoint,
 * and the token is passed in by the caller instead of being read from preferences.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.LeimuBean;
import com.meltetec.dongtiyan.interfaces.IOpenShopActivity;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenShopPersenter extends BasePresenter<IOpenShopActivity> {
    public OpenShopPersenter(IOpenShopActivity iOpenShopActivity) {
        super(iOpenShopActivity);
    }

    //开店
    public void opemdian(final Context context, String token, String code, String shopname, String typeid, String storeType) {
        // All five values are sent as given; the caller gathers the form fields, including the
        // code and chosen type id, before calling.
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/shop/shop/ShopAddPost")
                .addParams("token", token)
                .addParams("code", code)
                .addParams("shop_name", shopname)
                .addParams("type_id", typeid)
                .addParams("store_type", storeType)
                .build()
                .execute(new StringCallback() {
                    // Failures are logged and a short message is shown to the user.
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(MyApplication.context, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("主营类目", response);
                        // The ShopAddPost reply is parsed into the same LeimuBean used for the
                        // category list; only getShop_id is read from its data.
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        LeimuBean bean = gson.fromJson(response, LeimuBean.class);
                        switch (bean.getCode()) {
                            case 1:
                                // On success only the new shop id reaches the view.
                                getView().getData(bean.getData().getShop_id());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, bean.getMsg());
                                break;
                            default:
                                // Toasts here use MyApplication.context rather than the passed
                                // Context, so only the code-2 dialog depends on the caller's
                                // Context.
                                Toast.makeText(MyApplication.context,bean.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }

    //获取主营类目
    public void getZhuying(final Context context, String token) {
        // Sends just the token; the cates list in the response is what goes to getLeimu.
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/shop/shop/ShopAdd")
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    // A failed request does nothing, so the view receives no categories in that
                    // case.
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("主营类目", response);
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        LeimuBean bean = gson.fromJson(response, LeimuBean.class);
                        // Here code 0 is the toast case and code 2 opens ShixiaoDialog; any other
                        // code is ignored.
                        switch (bean.getCode()) {
                            case 1:
                                getView().getLeimu(bean.getData().getCates());
                                break;
                            case 0:
                                Toast.makeText(MyApplication.context,bean.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, bean.getMsg());
                                break;
                        }
                    }
                });
    }

    private void getYanzheng(final Context context, String phone) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/message/message/AppIndex")
                .addParams("phone", phone)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("验证码", response);
                        try {
                            // The body is read with org.json. A missing code or msg key throws
                            // JSONException, which is only printed, so the user sees nothing.
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            if (code == 1) {
                                // getCode runs before the toast, and both branches toast the
                                // server msg, so success and failure differ only by this view
                                // call.
                                getView().getCode();
                                Toast.makeText(context, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
