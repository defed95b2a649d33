/*
 * Loads the home page data in one request with no parameters. getData posts, logs the formatted
 * reply, and parses it with Gson and GsonTypeAdapterFactory into HomeBean. On code 1 it passes the
 * bean's data to the view's getData. Any other code toasts the server message, and a network error
 * toasts a fixed failure text, both through the caller's context.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.bean.HomeBean;
import com.meltetec.dongtiyan.interfaces.IHomeFragment;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.JsonFormat;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import okhttp3.Call;

public class HomeFragmentPresenter extends BasePresenter<IHomeFragment> {
    public HomeFragmentPresenter(IHomeFragment view) {
        super(view);
    }
    public void getData(final Context context) {
        // No parameters are added, so this method sends the same request body on every call.
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/home_page/index/index")
                .build()
                .execute(new StringCallback() {
                    // Network errors show a toast via the given context.
                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response) {
                        LogCat.e("首页", JsonFormat.format(response));
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        HomeBean homeBean = gson.fromJson(response, HomeBean.class);
                        int code = homeBean.getCode();
                        // default matches every code except 1, so 0 or 2 toast msg. Both failure
                        // toasts use the context passed to getData, which is held until the reply
                        // arrives.
                        switch (code){
                            default:
                                Toast.makeText(context,homeBean.getMsg(),Toast.LENGTH_SHORT).show();
                                break;
                            case 1:
                                getView().getData(homeBean.getData());
                                break;
                        }
                    }
                });
    }
}
