/*
 * Serves the Legou goods list with paging, filtered either by a first-level category or by search
 * text, and also the left category list. getData and getsouData load a first page and record their
 * filter in lastCat1Id or lastSerch, clearing the other one. loadmore then reuses whichever filter
 * is set, so it should follow one of them on the same instance; otherwise it fetches with no
 * filter. All three list calls hit one endpoint and parse LegouBean. First-page calls give
 * goods_list and rotation to the view's getData, and loadmore gives goods_list to the view's
 * loadmore. getFenlei reads app_sort1.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.LeftFenleiBean;
import com.meltetec.dongtiyan.bean.LegouBean;
import com.meltetec.dongtiyan.interfaces.ILegouActivity;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.JsonFormat;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LegouPresenter extends BasePresenter<ILegouActivity> {
    /**
     * The category filter of the latest getData call; getsouData sets it to null.
     */
    private String lastCat1Id;
    /**
     * The search text of the latest getsouData call; getData sets it to null.
     */
    private String lastSerch;

    public LegouPresenter(ILegouActivity view) {
        super(view);
    }
    public void getData(int page, String tab, String cat1Id){
        // The filter is recorded when the request is sent, not when it succeeds, so a failed first
        // load still sets what loadmore will send.
        lastCat1Id = cat1Id;
        // Clearing the search matters when cat1Id is null. Without this line, getData(1, tab,
        // null) after a search would leave the old text for loadmore to send.
        lastSerch = null;
        OkHttpUtils
                .post()
                .url(StringUtiles.URL+"api/legou_goods/Legou_goods/app_legou_list")
                .addParams("page", page+"")
                .addParams("tab", tab)
                .addParams("cat_id1", cat1Id)
                .build()
                .execute(new StringCallback() {
                    // Errors are printed and end the view's loading.
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        if (getView() != null) getView().hideProgress();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("乐购列表", JsonFormat.format(response));
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        LegouBean legouBean = gson.fromJson(response, LegouBean.class);
                        int code = legouBean.getCode();
                        // Any code other than 1 toasts msg and hides the progress, so the view's
                        // loading state ends.
                        switch (code){
                            default:
                                Toast.makeText(MyApplication.context, legouBean.getMsg(), Toast.LENGTH_SHORT).show();
                                if (getView() != null) getView().hideProgress();
                                break;
                            case 1:
                                getView().getData(legouBean.getData().getGoods_list(),legouBean.getData().getRotation());
                                break;

                        }
                    }
                });
    }

    public void getsouData(int page, String tab, String serch){
        // Example: getsouData(1, "t", "shoes") sets lastSerch to "shoes" and lastCat1Id to null. A
        // later loadmore(2, "t") then posts page=2, tab=t and seach=shoes.
        lastSerch = serch;
        lastCat1Id = null;
        OkHttpUtils
                .post()
                .url(StringUtiles.URL+"api/legou_goods/Legou_goods/app_legou_list")
                .addParams("page", page+"")
                .addParams("tab", tab)
                .addParams("seach", serch)
                .build()
                .execute(new StringCallback() {
                    // Unlike getData, this error path only prints and does not call hideProgress.
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("乐购列表", JsonFormat.format(response));
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        LegouBean legouBean = gson.fromJson(response, LegouBean.class);
                        int code = legouBean.getCode();
                        // Non-1 codes toast msg here without calling hideProgress.
                        switch (code){
                            default:
                                Toast.makeText(MyApplication.context, legouBean.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                            case 1:
                                getView().getData(legouBean.getData().getGoods_list(),legouBean.getData().getRotation());
                                break;

                        }
                    }
                });
    }

    //加载更多数据
    public void loadmore(int page,String grade){
        // Next page with page and tab, plus the category or search text of the last first-page load.
        OkHttpUtils.PostFormBuilder builder = OkHttpUtils.post()
                .url(StringUtiles.URL+"api/legou_goods/Legou_goods/app_legou_list")
                .addParams("page",page+"")
                .addParams("tab",grade);
        // The two fields are never both non-null, because each first-page call clears the other.
        // If both are null, only page and tab are sent, and grade goes out as tab.
        if (lastCat1Id != null) {
            builder.addParams("cat_id1",lastCat1Id);
        } else if (lastSerch != null) {
            builder.addParams("seach",lastSerch);
        }
        // The request is built only after the optional filter has been added to the builder.
        builder.build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        if (getView() != null) getView().hideProgress();
                    }
                    @Override
                    public void onResponse(String response) {
                        LogCat.e("乐购列表", JsonFormat.format(response));
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        LegouBean legouBean = gson.fromJson(response, LegouBean.class);
                        int code = legouBean.getCode();
                        // Every code except 1 toasts msg and calls hideProgress, so a failed next
                        // page still ends the loading state.
                        switch (code){
                            default:
                                Toast.makeText(MyApplication.context, legouBean.getMsg(), Toast.LENGTH_SHORT).show();
                                if (getView() != null) getView().hideProgress();
                                break;
                            case 1:
                                // On success only goods_list is passed; rotation is used only by
                                // the first-page calls.
                                getView().loadmore(legouBean.getData().getGoods_list());
                                break;

                        }
                    }
                });

    }

   //获取左侧分类的数据
    public void getFenlei(final Context context){
        // This is the same app_sort1 endpoint FenmleiPresent.getLeftlist uses, but here the data
        // goes to the view's getFenlei.
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/legou_goods/legou_goods/app_sort1")
                .build()
                .execute(new StringCallback() {
                    // A network failure is ignored, with no toast and no view call.
                    @Override
                    public void onError(Call call, Exception e) {
                    }
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        LeftFenleiBean leftFenleiBean = gson.fromJson(response, LeftFenleiBean.class);

                        int code = leftFenleiBean.getCode();
                        // Any code other than 1 toasts msg through the passed context.
                        switch (code){
                            default:
                                Toast.makeText(context,leftFenleiBean.getMsg(),Toast.LENGTH_SHORT).show();
                                break;
                            case 1:
                                getView().getFenlei(leftFenleiBean.getData());
                                break;

                        }
                    }

                });
    }


}
