/*
 * Fetches pages of goods from the app_index endpoint and passes the parsed results to the IQuanfan
 * view. getJson starts a search and remembers its keyword, and loadmore asks for more pages with
 * that keyword. Both methods post page, tab and seach, then parse the body with Gson and the
 * GsonTypeAdapterFactory. When code is not 1 they show msg in a toast; otherwise they call the
 * view. onError is empty in both, so after a network failure the view gets no callback.
 */
package com.meltetec.dongtiyan.activity.home.quanfan;

import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import okhttp3.Call;

public class QuanfanSouPresenter extends BasePresenter<IQuanfan> {

    /**
     * Written only by getJson and read by loadmore. It stays null until getJson first runs, and
     * loadmore then sends an empty string in its place.
     */
    private String lastSeach;

    public QuanfanSouPresenter(IQuanfan quanfan) {
        super(quanfan);
    }

    public void getJson(String page, String tab, String seach) {
        lastSeach = seach;
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/back_goods/back_goods/app_index")
                .addParams("page", page)
                .addParams("tab", tab)
                .addParams("seach", seach)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("全返列表", response);
                        // A new Gson is built for each response. Code 1 is the only success value;
                        // any other code, including 0, shows msg and leaves the view's list as it
                        // was.
                        QuanfanListBean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, QuanfanListBean.class);
                        if (bean.getCode() != 1) {
                            Toast.makeText(MyApplication.context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            // The first page passes both the goods list and the rotation data to
                            // the view.
                            getView().getJson(bean.getData().getGoods_list(),bean.getData().getRotation());
                        }
                    }
                });
    }
    /**
     * Sends the keyword last given to getJson as seach, so these pages stay filtered by it.
     */
    public void loadmore(String page, String tab) {
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/back_goods/back_goods/app_index")
                .addParams("page", page)
                .addParams("tab", tab)
                .addParams("seach", lastSeach != null ? lastSeach : "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("全返列表", response);
                        QuanfanListBean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, QuanfanListBean.class);
                        if (bean.getCode() != 1) {
                            Toast.makeText(MyApplication.context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            // Further pages pass only the goods list; rotation is not read here.
                            getView().loadmore(bean.getData().getGoods_list());
                        }
                    }
                });
    }
}
