/*
 * Loads experience reports for a given type and goods ID, one page at a time, for a list view.
 * getJson and loadmore post identical parameters to the same endpoint and decode the same
 * MytiyanBean. They differ only in which view method receives the data, and in loadmore calling
 * hideProgress when a page does not arrive. The caller picks the page value; nothing here ties a
 * page number to either method.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.bean.MytiyanBean;
import com.meltetec.dongtiyan.interfaces.IMytiyan;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

public class TiyanListPresenter extends BasePresenter<IMytiyan> {
    public TiyanListPresenter(IMytiyan iMytiyan) {
        super(iMytiyan);
    }

    /**
     * Posts token, type, SearchGoodsID and page. A failure is only printed, so the view receives
     * no callback on that path.
     */
    public void getJson(final Context context, String type, String goods_id, String page) {
        OkHttpUtils.post().
                url(StringUtiles.URL + "api/reports/reports/APPLists").
                addParams("token", SharedPreferencesUtil.getshare("token")).
                addParams("type", type).
                addParams("SearchGoodsID", goods_id).
                addParams("page", page).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {

                        LogCat.e("我的体验报告", response);

                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        MytiyanBean bean = gson.fromJson(response, MytiyanBean.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 1:
                                // Code 1 hands the decoded data to getData. Code 2 opens
                                // ShixiaoDialog, and any other code shows the server message as a
                                // toast.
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

    /**
     * Sends the same request as getJson; only the handling of the reply differs.
     */
    public void loadmore(final Context context, String type, String goods_id, String page) {
        OkHttpUtils.post().
                url(StringUtiles.URL + "api/reports/reports/APPLists").
                addParams("token", SharedPreferencesUtil.getshare("token")).
                addParams("type", type).
                addParams("SearchGoodsID", goods_id).
                addParams("page", page).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                        e.printStackTrace();
                        // Every path that delivers no page calls hideProgress, guarded by a null
                        // check on the view. The success path calls only loadmore.
                        if (getView() != null) getView().hideProgress();
                    }

                    @Override
                    public void onResponse(String response) {

                        LogCat.e("我的体验报告", response);

                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        MytiyanBean bean = gson.fromJson(response, MytiyanBean.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 1:
                                // Success hands the page to the view's loadmore, with no
                                // hideProgress call made here.
                                getView().loadmore(bean.getData());
                                break;

                            case 2:
                                ShixiaoDialog.openDialog(context, bean.getMsg());
                                // The dialog or toast is shown first, then hideProgress runs if
                                // getView() returns a view.
                                if (getView() != null) getView().hideProgress();
                                break;

                            default:
                                Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                if (getView() != null) getView().hideProgress();
                                break;
                        }
                    }
                });


    }
}
