/*
 * Fetches an item list and rule data over HTTP POST and hands the parsed results to an IQuanfan
 * view. getJson and loadmore post the same page and tab to the same endpoint: the first delivers
 * goods plus rotation for a fresh list, the second delivers goods only, for appending. Each
 * response is parsed with a Gson built with GsonTypeAdapterFactory, and a code of 1 counts as
 * success. Any other code shows the server's msg as a toast.
 */
package com.meltetec.dongtiyan.activity.home.quanfan;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.GuizheBean;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import okhttp3.Call;

public class QuanfanPresenter extends BasePresenter<IQuanfan> {
    public QuanfanPresenter(IQuanfan view) {
        super(view);
    }

    /**
     * For the first page or a tab change; on success the view receives both the goods list and the
     * rotation list. Network errors are ignored here, so the view gets no callback of any kind.
     */
    public void getJson(String page, String tab) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/back_goods/back_goods/app_index")
                .addParams("page", page)
                .addParams("tab", tab)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {

                        LogCat.e("全返列表", response);
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();

                        QuanfanListBean quanfanListBean = gson.fromJson(response, QuanfanListBean.class);

                        // Failure messages are toasted through the application context, not
                        // through the view.
                        if (quanfanListBean.getCode() == 1) {

                            getView().getJson(quanfanListBean.getData().getGoods_list(), quanfanListBean.getData().getRotation());
                        } else {
                            Toast.makeText(MyApplication.context, quanfanListBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }

    /**
     * Same request as getJson, but the goods are passed to loadmore for appending. Unlike getJson,
     * a network error or a non-success code calls hideProgress, and only while a view is attached.
     */
    public void loadmore(String page, String tab) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/back_goods/back_goods/app_index")
                .addParams("page", page)
                .addParams("tab", tab)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        if (getView() != null) getView().hideProgress();
                    }

                    @Override
                    public void onResponse(String response) {

                        LogCat.e("全返列表", response);
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();

                        QuanfanListBean quanfanListBean = gson.fromJson(response, QuanfanListBean.class);

                        if (quanfanListBean.getCode() == 1) {

                            getView().loadmore(quanfanListBean.getData().getGoods_list());
                        } else {
                            Toast.makeText(MyApplication.context, quanfanListBean.getMsg(), Toast.LENGTH_SHORT).show();
                            if (getView() != null) getView().hideProgress();
                        }
                    }


                });
    }

    /**
     * Loads the rule data for the given type and hands only its data part to getGuize; request
     * errors are just printed.
     */
    public void getGuizhe(String type) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/home_page/index/RuleBook")
                .addParams("type", type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("规则", response);
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();

                        GuizheBean guizheBean = gson.fromJson(response, GuizheBean.class);
                        if (guizheBean.getCode() == 1) {
                            getView().getGuize(guizheBean.getData());
                        } else {
                            Toast.makeText(MyApplication.context, guizheBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
