/*
 * Loads one page of the user's saved addresses and submits the address form, posting the stored
 * token with each request. Replies are decoded by Gson into AddressBean or ZhuangtaiBean and
 * routed by code. Code 1 passes the result to the view, code 2 opens ShixiaoDialog with the server
 * message, and any other code shows that message as a toast.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.bean.AddressBean;
import com.meltetec.dongtiyan.interfaces.IAddress;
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

public class AddressPresenter extends BasePresenter<IAddress> {

    public AddressPresenter(final IAddress view) {
        super(view);
    }

    //地址列表
    public void getAddress(final Context context, String page) {
        // The page number is sent as a string form field exactly as the caller gives it.
        String url = StringUtiles.URL + "api/user/user/AppaddressIndex";
        OkHttpUtils.post()
                .url(url)
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("page", page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed list request is logged and reported with a fixed toast; the
                        // view receives no data.
                        e.printStackTrace();
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // JsonFormat pretty-prints the reply for the log only; the parsing below
                        // still uses the raw string.
                        LogCat.e("地址列表", JsonFormat.format(response));
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        AddressBean bean = gson.fromJson(response, AddressBean.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 1:
                                // On success only the data part of the bean goes to the view; its
                                // code and message stay here.
                                getView().getData(bean.getData());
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
    //添加地址
    public void address(final Context context, String privince, String city, String area, String address, String username, String phone, String status, String address_attr, String id) {
        // Same request as AddAddressPresenter.address: every argument is sent as a field of the
        // same name, plus the token.
        String url = StringUtiles.URL + "api/user/user/AppAddressAdd";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("privince", privince)
                .addParams("city", city)
                .addParams("area", area)
                .addParams("address", address)
                .addParams("username", username)
                .addParams("phone", phone)
                .addParams("status", status)
                .addParams("address_attr", address_attr)
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Here network failures are only printed, unlike the list request, so the
                        // user gets no feedback.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("添加地址", response);
                        // A new Gson with the project type adapter factory decodes each reply.
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        ZhuangtaiBean bean = gson.fromJson(response, ZhuangtaiBean.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 1:
                                // On success the server message is shown as a toast and then
                                // passed to addaddress; the address method in AddAddressPresenter
                                // skips the toast.
                                Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                getView().addaddress(bean.getMsg());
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
