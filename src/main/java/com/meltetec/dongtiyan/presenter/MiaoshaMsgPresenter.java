/*
 * Requests detail for one goods item from app_detail using goods id, token, goods type and shop
 * id. It parses the reply into LegouShopmsgBean with Gson and GsonTypeAdapterFactory. It then
 * branches on the reply's code.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.home.legou.LegouShopmsgBean;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.interfaces.IMiaoshaMsg;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.JsonFormat;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

public class MiaoshaMsgPresenter extends BasePresenter<IMiaoshaMsg> {

    public MiaoshaMsgPresenter(IMiaoshaMsg miaoshaMsg) {
        super(miaoshaMsg);
    }

    /**
     * The token comes from the caller. Presenters such as MingxiPresenter read it from
     * SharedPreferences instead.
     */
    public void getJSON(Context context, String goods_id, String token, String goods_type, String shop_id) {
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/legou_goods/Legou_goods/app_detail")
                .addParams("goods_id", goods_id)
                .addParams("token", token)
                .addParams("goods_type", goods_type)
                .addParams("shop_id", shop_id)
                .build()
                .execute(new StringCallback() {
                    // Network errors are logged and shown as a toast.
                    @Override
                    public void onError(Call call, Exception e) {
                        LogCat.e("乐购详情", String.valueOf(e));
                        Toast.makeText(MyApplication.context, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("乐购详情", JsonFormat.format(response));
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        LegouShopmsgBean data = gson.fromJson(response, LegouShopmsgBean.class);
                        // Code 0 shows the server's msg through the application context. Code 2
                        // opens ShixiaoDialog on the caller's context. Codes not listed match no
                        // case.
                        switch (data.getCode()) {
                            case 1:
                                break;
                            case 0:
                                Toast.makeText(MyApplication.context, data.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, data.getMsg());
                                break;
                        }
                    }
                });
    }
}
