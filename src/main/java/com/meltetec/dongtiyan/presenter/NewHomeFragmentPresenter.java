/*
 * Requests the home page data from the index endpoint, parses it into NewHomeBean, and gives its
 * data to an INewHomeFragment view when the code is 1. Any other code toasts the server message.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.home.bean.NewHomeBean;
import com.meltetec.dongtiyan.interfaces.INewHomeFragment;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.JsonFormat;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import okhttp3.Call;

public class NewHomeFragmentPresenter extends BasePresenter<INewHomeFragment> {
    public NewHomeFragmentPresenter(INewHomeFragment iNewHomeFragment) {
        super(iNewHomeFragment);
    }

    //获取数据
    public void getData(final Context context) {
        // The POST carries no parameters at all and does not read the stored token.
        OkHttpUtils.post().url(StringUtiles.URL + "api/home_page/index/index")
                .build()
                .execute(new StringCallback() {
                    // A failed request leaves the view untouched: nothing is logged or shown.
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        // The full response is pretty-printed to the log on every call.
                        Log.e("首页", JsonFormat.format(response));
                        NewHomeBean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, NewHomeBean.class);
                        // Any code other than 1, including 2, is shown as a toast of the server
                        // message; ShixiaoDialog is not used here.
                        if (bean.getCode() == 1) {
                            getView().getData(bean.getData());
                        } else {
                            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
