/*
 * Sends the add-address form and the delete-address request to the server, then routes each reply
 * by its numeric code. Both methods post the token stored in SharedPreferences along with their
 * fields. On reply, code 1 means success, code 2 opens ShixiaoDialog with the server message, and
 * any other code shows that message as a toast. A successful save is reported through the view's
 * addaddress. A successful delete toasts and finishes the given activity instead, so the view
 * never hears about deletes.
 */
package com.meltetec.dongtiyan.presenter;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.interfaces.IAddAddressAvtivity;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAddressPresenter extends BasePresenter<IAddAddressAvtivity> {
    public AddAddressPresenter(IAddAddressAvtivity view) {
        super(view);
    }
    //添加地址
    public void address(final Context context, String privince, String city, String area, String address, String username, String phone, String status, String address_attr, String id) {
        // Every argument is sent unchanged as a form field of the same name, plus the stored
        // token. No field is checked here, so validation rests with the caller.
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
                    // Network failures are only printed to the log; the user gets no toast and the
                    // view is not called.
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("添加地址", response);
                        // A new Gson with the project's type adapter factory is built for each
                        // reply to decode the status bean.
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        ZhuangtaiBean bean = gson.fromJson(response, ZhuangtaiBean.class);
                        int code = bean.getCode();
                        // For example, a reply with code 1 and message "ok" calls addaddress("ok")
                        // on the view, code 2 opens the dialog, and code 0 only shows a toast.
                        switch (code) {
                            case 1:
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

    /**
     * Deletes the address with the given id; the context is used for toasts and the dialog, and
     * the activity is closed only after a successful delete.
     */
    public void delect(final Activity activity,final Context context, String id) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/user/user/AppAddressDel")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Unlike saving, a failed delete request is reported to the user with a
                        // fixed toast.
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // The reply is read with org.json rather than Gson. A missing code or msg
                        // key throws JSONException, which is only printed, so the user sees
                        // nothing.
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            switch (code) {
                                case 1:
                                    Toast.makeText(context, object.getString("msg"), Toast.LENGTH_SHORT).show();
                                    activity.finish();
                                    break;
                                case 2:
                                    ShixiaoDialog.openDialog(context, object.getString("msg"));
                                    break;
                                default:
                                    Toast.makeText(context, object.getString("msg"), Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
}
