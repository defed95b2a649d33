/*
 * Loads one shop's goods list, page by page, from a single endpoint. getJson and loadmore post the
 * same parameters and parse the reply with Gson into DianpushopBean. They differ only in how they
 * hand the goods_list to the view: getJson calls getData for a first load, and loadmore calls the
 * view's loadmore. loadmore also calls hideProgress on network errors and on any code other than
 * 1, so the view can end its loading state; getJson never calls hideProgress. Each reply is logged
 * pretty-printed before it is parsed.
 */
package com.meltetec.dongtiyan.presenter;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.DianpushopBean;
import com.meltetec.dongtiyan.interfaces.IDianpushop;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.JsonFormat;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DianpushopPrsenter extends BasePresenter<IDianpushop> {
    public DianpushopPrsenter(IDianpushop view) {
        super(view);
    }

    //获取数据
    public void getJson(String shopId,String type,String search,String page){
        // The search text goes out under the key "seach", the same key that loadmore and
        // LegouPresenter post, so a change here has to be made in those requests too.
        OkHttpUtils.post()
                .url(StringUtiles.URL+"api/legou_goods/shop_goods_list/app_index")
                .addParams("shop_id",shopId)
                .addParams("type",type)
                .addParams("seach",search)
                .addParams("page",page)
                .build()
                .execute(new StringCallback() {
                    // A network failure is dropped here: there is no toast and no view call.
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("店铺商品列表",JsonFormat.format(response));
                        // A new Gson is built for each reply, with GsonTypeAdapterFactory
                        // registered so that DianpushopBean is read through the project's
                        // adapters.
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        DianpushopBean dianpushopBean = gson.fromJson(response, DianpushopBean.class);
                        int code = dianpushopBean.getCode();
                        // Only codes 0 and 1 are handled. 0 toasts the server message and 1 passes
                        // goods_list to the view. Any other code leaves the view unchanged.
                        switch (code){
                            case 0:
                                Toast.makeText(MyApplication.context,dianpushopBean.getMsg(),Toast.LENGTH_SHORT).show();
                                break;
                            case 1:
                                getView().getData(dianpushopBean.getData().getGoods_list());
                                break;
                        }

                    }
                });
    }

    //加载下一页数据
    public void loadmore(String shopId,String type,String search,String page){
        OkHttpUtils.post()
                .url(StringUtiles.URL+"api/legou_goods/shop_goods_list/app_index")
                .addParams("shop_id",shopId)
                .addParams("type",type)
                .addParams("seach",search)
                .addParams("page",page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // The null check covers the case where getView() returns null by the time
                        // the request finishes.
                        if (getView() != null) getView().hideProgress();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("店铺商品列表",JsonFormat.format(response));
                        Gson gson= new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        DianpushopBean dianpushopBean = gson.fromJson(response, DianpushopBean.class);

                        int code = dianpushopBean.getCode();
                        // Every code except 1 takes the default branch, 0 included, so a failed
                        // page both toasts its message and hides the progress. Listing default
                        // first does not change which codes it matches.
                        switch (code){
                            default:
                                Toast.makeText(MyApplication.context,dianpushopBean.getMsg(),Toast.LENGTH_SHORT).show();
                                if (getView() != null) getView().hideProgress();
                                break;
                            case 1:
                                // On success the page's goods_list goes to the view's loadmore.
                                // hideProgress is not called on this path, and getView() is used
                                // without a null check.
                                getView().loadmore(dianpushopBean.getData().getGoods_list());
                                break;
                        }


                    }
                });
    }
}
