/*
 * Sends the login screen's three account requests as asynchronous form POSTs to paths under
 * StringUtiles.URL: login, verification-code request and registration. Each method returns at
 * once, and its result reaches the ILoginFragment view only through the StringCallback it
 * registers. The methods share no state, so they can be called in any order. A reply whose code is
 * 1 counts as success and is forwarded to the view. Any other code only shows the server's msg as
 * a toast. Login parses the reply with Gson into LoginBean, while the other two methods read code
 * and msg directly through org.json.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.LoginBean;
import com.meltetec.dongtiyan.interfaces.ILoginFragment;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragmentPresent extends BasePresenter<ILoginFragment> {

    public LoginFragmentPresent(ILoginFragment loginFragment) {
        super(loginFragment);
    }

    /**
     * Posts the phone as "username" together with the password. Only a reply with code 1 reaches
     * the view, which gets the data part of the LoginBean through getData.
     */
    public void getLogin(String phone, String password) {
        //登录
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/user/login/AppLogin")
                .addParams("username", phone)
                .addParams("password", password)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure prints the stack trace and shows a toast so the user can
                        // try again.
                        e.printStackTrace();
                        // This method takes no Context parameter, so the toast uses the
                        // application-wide context.
                        Toast.makeText(MyApplication.context,"登录失败，请检查网络",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("登录", response);
                        // A new Gson with GsonTypeAdapterFactory registered is built for every
                        // response, so LoginBean is read through the project's adapter factory
                        // rather than Gson's defaults.
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        LoginBean data = gson.fromJson(response, LoginBean.class);
                    // Any code other than 1, for example 0, shows the server's msg and stops
                    // there. The view hears nothing in that case.
                    if (data.getCode()!=1){
                        Toast.makeText(MyApplication.context,data.getMsg(),Toast.LENGTH_SHORT).show();
                    }else {
                        getView().getData(data.getData());
                    }
                    }
                });
    }
    //获取验证码
    public void getYanzheng(Context context, String phone) {
        // Posts only the phone number. Both outcomes show the server's msg, but only code 1 also
        // calls the view's getYanzheng.
        OkHttpUtils
                .post()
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
                            // If the body is not JSON, or lacks "code" or "msg", JSONException is
                            // thrown and caught below. Then only a stack trace is printed: there
                            // is no toast and no view call.
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("code")==1){
                                // On success the view is notified before the toast is shown.
                                getView().getYanzheng();
                                Toast.makeText(context,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(context,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    //注册
    public void zhuce(Context context, String phone, String password, String yanzheng, String reference) {
        // Sends the verification code as "code" and the reference as "refer", next to username and
        // password. On code 1 the msg toast is shown first and then the view's zhuce is called.
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/user/Register/index")
                .addParams("username", phone)
                .addParams("password", password)
                .addParams("code", yanzheng)
                .addParams("refer",reference)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Unlike the other two methods here, a network failure in registration
                        // shows no toast. It only prints the stack trace.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("注册", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("code")==1){
                                Toast.makeText(context,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show();
                                getView().zhuce();
                            }else {
                                Toast.makeText(context,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
