/*
 * Fetches pages of goods from app_sort_list for three category ids and a tab, without a token, and
 * hands each page to the ISecondfenlei view. getJson and loadmore send identical requests. They
 * differ only in the view method that receives the data, and in loadmore calling hideProgress when
 * the request fails or the code is not 1.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.bean.SecondfenleiBean;
import com.meltetec.dongtiyan.interfaces.ISecondfenlei;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SecondfenleiPresenter extends BasePresenter<ISecondfenlei> {
    public SecondfenleiPresenter( ISecondfenlei view) {
        super(view);
    }
    /**
     * page is an int sent as its decimal string, so 2 is sent as "2". Any code other than 1 toasts
     * the server message, and this class has no ShixiaoDialog branch.
     */
    public void getJson( final Context context,String cat_id1,String cat_id2,
                         String cat_id3,String tab, final int page){
        OkHttpUtils.post()
                .url(StringUtiles.URL +"api/legou_goods/legou_goods/app_sort_list")
                .addParams("page", page+"")
                .addParams("cat_id1", cat_id1)
                .addParams("cat_id2", cat_id2)
                .addParams("cat_id3", cat_id3)
                .addParams("tab", tab)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed first load only prints the stack trace. Unlike loadmore, it
                        // does not call hideProgress.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        SecondfenleiBean bean = gson.fromJson(response, SecondfenleiBean.class);
                        if (bean.getCode()==1){
                            getView().getJson(bean.getData());
                        }else {
                            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Sends the same request as getJson for a page the caller chooses, so keeping track of which
     * page comes next stays outside this presenter.
     */
    public void loadmore(final Context context,String cat1,String cat2,String cat3,
                         String tab, int page) {
        OkHttpUtils.post()
                .url(StringUtiles.URL +"api/legou_goods/legou_goods/app_sort_list")
                .addParams("page", page+"")
                .addParams("cat_id1", cat1)
                .addParams("cat_id2", cat2)
                .addParams("cat_id3", cat3)
                .addParams("tab", tab)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // hideProgress runs only while a view is attached, because getView() is
                        // checked first. A reply with code 1 does not call hideProgress here.
                        if (getView() != null) getView().hideProgress();
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        SecondfenleiBean bean = gson.fromJson(response, SecondfenleiBean.class);
                        if (bean.getCode()==1){
                            getView().loadmore(bean.getData());
                        }else {
                            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            if (getView() != null) getView().hideProgress();
                        }
                    }
                });
    }
}
