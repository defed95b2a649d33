/*
 * Loads the goods screen served by the Experiencegoods endpoints for the IMianfeiFragment view:
 * the category list, a page of goods with its rotation data, further pages, and a rule text.
 * getJson and loadmore post the same endpoint with the same type, page and cate_id fields. They
 * differ only in which view method receives the result and in loadmore's hideProgress calls. Every
 * reply is parsed with Gson and GsonTypeAdapterFactory. Code 1 means success, and any other code
 * shows the server's msg as a toast.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.GuizheBean;
import com.meltetec.dongtiyan.bean.LeftFenleiBean;
import com.meltetec.dongtiyan.bean.MianfeiBean;
import com.meltetec.dongtiyan.interfaces.IMianfeiFragment;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.JsonFormat;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MianfeiPresenter extends BasePresenter<IMianfeiFragment> {

    public MianfeiPresenter(IMianfeiFragment view) {
        super(view);
    }

    //获取分类
    public void getFenlei(Context context, String type) {
        // Posts the given type to sort_list. On code 1 the LeftFenleiBean data goes to the view's
        // getFenlei.
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/goods/Experiencegoods/sort_list")
                .addParams("type",type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // In every request of this class but loadmore, a network error only
                        // prints a stack trace. The view gets no callback.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        LeftFenleiBean lfbdata = gson.fromJson(response, LeftFenleiBean.class);
                        if (lfbdata.getCode()!=1){
                            Toast.makeText(context,lfbdata.getMsg(),Toast.LENGTH_SHORT).show();
                        }else {
                            getView().getFenlei(lfbdata.getData());
                        }
                    }
                });
    }

    //获取json数据
    public void getJson(Context context,String type,String page,String cate_id) {
        // The page and cate_id values are sent as the strings given, so the caller owns page
        // numbering and the category choice. The method neither parses nor checks them.
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/goods/Experiencegoods/app_index")
                .addParams("type",type)
                .addParams("page",page)
                .addParams("cate_id",cate_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("体验商品", JsonFormat.format(response));
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        MianfeiBean data = gson.fromJson(response, MianfeiBean.class);
                        if (data.getCode()!=1){
                            Toast.makeText(context,data.getMsg(),Toast.LENGTH_SHORT).show();
                        }else {
                            // One successful response feeds the view both the goods list and the
                            // rotation data from the same data object.
                            getView().getData(data.getData().getGoods_list(),data.getData().getRotation());
                        }
                    }
                });
    }

    //加载下一页
    public void loadmore(Context context,String type,String page,String cate_id) {
        // Sends the same request as getJson, but on success only the goods list is handed to the
        // view's loadmore. The rotation data in that reply is not used.
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/goods/Experiencegoods/app_index")
                .addParams("type",type)
                .addParams("page",page)
                .addParams("cate_id",cate_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // A failed network call and a non-1 code both end with hideProgress. The
                        // success branch below does not call it, so that step is left to the
                        // view's loadmore.
                        if (getView() != null) getView().hideProgress();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("体验商品",response);
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        MianfeiBean data = gson.fromJson(response, MianfeiBean.class);
                        if (data.getCode()!=1){
                            Toast.makeText(context,data.getMsg(),Toast.LENGTH_SHORT).show();
                            if (getView() != null) getView().hideProgress();
                        }else {
                            getView().loadmore(data.getData().getGoods_list());
                        }
                    }
                });
    }
    //获取规则
    public void getGuizhe(String type){
        // Takes no Context, so its error toast uses MyApplication.context. On code 1 the rule data
        // goes to the view's getGuize.
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/home_page/index/RuleBook")
                .addParams("type",type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("规则",response);
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        GuizheBean data = gson.fromJson(response, GuizheBean.class);
                        if (data.getCode()!=1){
                            Toast.makeText(MyApplication.context,data.getMsg(),Toast.LENGTH_SHORT).show();
                        }else {
                            getView().getGuize(data.getData());
                        }
                    }
                });
    }
}
