/*
 * Fetches pages of a list for a tab from one endpoint, sending no token, and routes each result to
 * an IPingouActivity view. getJson and loadmore send identical requests and differ only in
 * delivery. getJson hands the whole data object to the view's getData, while loadmore passes only
 * its goods list to the view's loadmore. Toasts use MyApplication.context because neither method
 * receives a Context. Every failure path, whether a network error or a non-1 code, ends the view's
 * loading.
 */
package com.meltetec.dongtiyan.presenter;

import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.PingouBean;
import com.meltetec.dongtiyan.interfaces.IPingouActivity;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.JsonFormat;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PingouPresenter extends BasePresenter<IPingouActivity> {
    public PingouPresenter(IPingouActivity view) {
        super(view);
    }

    public void getJson(String tab0, String page) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/pindan_goods/pindan_goods/app_index")
                .addParams("tab", tab0)
                .addParams("page", page)
                .build()
                .execute(new StringCallback() {

                    // A failure only ends the view's loading; no data follows.
                    @Override
                    public void onError(Call call, Exception e) {
                        if (getView() != null) getView().hideProgress();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("拼购", JsonFormat.format(response));
                        PingouBean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, PingouBean.class);
                        // A non-1 code toasts msg through the application context and then hides
                        // progress, so the view is not left loading.
                        if (bean.getCode() != 1) {
                            Toast.makeText(MyApplication.context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            if (getView() != null) getView().hideProgress();
                        } else {
                            getView().getData(bean.getData());
                        }
                    }
                });
    }

    /**
     * The request is identical to getJson's. Nothing here counts pages, so the caller must pass
     * the next page value.
     */
    public void loadmore(String tab0, String page) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/pindan_goods/pindan_goods/app_index")
                .addParams("tab", tab0)
                .addParams("page", page)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        if (getView() != null) getView().hideProgress();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("拼购", JsonFormat.format(response));
                        PingouBean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, PingouBean.class);
                        if (bean.getCode() != 1) {
                            Toast.makeText(MyApplication.context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            if (getView() != null) getView().hideProgress();
                        } else {
                            // Only getGoods_list is delivered, so other fields of data from later
                            // pages never reach the view.
                            getView().loadmore(bean.getData().getGoods_list());
                        }
                    }
                });
    }
}
