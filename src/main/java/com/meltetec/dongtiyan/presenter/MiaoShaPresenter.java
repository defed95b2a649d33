/*
 * Fetches pages of goods from the AppSkillList endpoint for the IMiaoshaActivity view. getJson and
 * loadmore send identical type and page fields. getJson hands the view the goods list together
 * with the banner, while loadmore passes only the goods list. A non-1 code shows the server's msg
 * as a toast. Only loadmore calls hideProgress when it fails, both on a network error and on a bad
 * code.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.bean.MiaoshaBean;
import com.meltetec.dongtiyan.interfaces.IMiaoshaActivity;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MiaoShaPresenter extends BasePresenter<IMiaoshaActivity> {

    public MiaoShaPresenter(IMiaoshaActivity view) {
        super(view);
    }

    /**
     * A network failure here only prints the stack trace, so the view gets no call.
     */
    public void getJson(Context context, String type, String page) {
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/legou_goods/Legou_goods/AppSkillList")
                .addParams("type", type)
                .addParams("page", page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("秒杀", response);
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        MiaoshaBean data = gson.fromJson(response, MiaoshaBean.class);
                        if (data.getCode() != 1) {
                            Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            // The goods list and the banner both come from the same parsed data
                            // object.
                            getView().getData(data.getData().getGoods_list(), data.getData().getBanner());
                        }
                    }
                });
    }

    //加载下一页
    public void loadmore(Context context, String type, String page) {
        // Repeats getJson's request for another page. The banner in the reply is not used.
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/legou_goods/Legou_goods/AppSkillList")
                .addParams("type", type)
                .addParams("page", page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        if (getView() != null) getView().hideProgress();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("秒杀", response);
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        MiaoshaBean data = gson.fromJson(response, MiaoshaBean.class);
                        // On a non-1 code the msg toast comes first, and then the view's progress
                        // is hidden if a view is present.
                        if (data.getCode() != 1) {
                            Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
                            if (getView() != null) getView().hideProgress();
                        } else {
                            // The success path does not call hideProgress. The view's loadmore
                            // receives the list directly.
                            getView().loadmore(data.getData().getGoods_list());
                        }
                    }
                });

    }
}
