/*
 * Loads the two levels of a category list. getLeftlist posts to app_sort1 with no parameters and
 * gives the reply's data to the view's getLeftList. getRightlist posts a parent_id to app_sort2
 * and gives its data to getRightList. Both parse the reply with Gson and GsonTypeAdapterFactory,
 * pass data to the view only on code 1, and toast the server message through the caller's context
 * for any other code. Network errors are ignored, and neither reply is logged.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.bean.LeftFenleiBean;
import com.meltetec.dongtiyan.bean.RightFenleiBean;
import com.meltetec.dongtiyan.interfaces.IFenleiActivity;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import okhttp3.Call;

public class FenmleiPresent extends BasePresenter<IFenleiActivity> {
    public FenmleiPresent(IFenleiActivity view) {
        super(view);
    }
    public void getLeftlist(final Context context){
        // This is the same app_sort1 endpoint that LegouPresenter.getFenlei calls, so the two read
        // the same first-level data.
        OkHttpUtils.post()
                .url(StringUtiles.URL+"api/legou_goods/legou_goods/app_sort1")
                .build()
                .execute(new StringCallback() {
                    // Network failures are dropped: the view gets neither data nor a toast.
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
                        // Every code other than 1 toasts msg. Only code 1 reaches getLeftList.
                        switch (code){
                            default:
                                Toast.makeText(context,leftFenleiBean.getMsg(),Toast.LENGTH_SHORT).show();
                                break;
                            case 1:
                                getView().getLeftList(leftFenleiBean.getData());
                                break;
                        }
                    }
                });
    }

    public void getRightlist(final Context context, String parentid){
        OkHttpUtils.post()
                .url(StringUtiles.URL+"api/legou_goods/legou_goods/app_sort2")
                .addParams("parent_id",parentid)
                .build()
                .execute(new StringCallback() {
                    // As with the left list, a network failure produces no feedback.
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson= new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();

                        RightFenleiBean rightFenleiBean = gson.fromJson(response, RightFenleiBean.class);
                        int code = rightFenleiBean.getCode();
                        // The same code rule applies as for the left list: 1 passes data to
                        // getRightList, and anything else toasts msg.
                        switch (code){
                            default:
                                Toast.makeText(context,rightFenleiBean.getMsg(),Toast.LENGTH_SHORT).show();
                                break;
                            case 1:
                                getView().getRightList(rightFenleiBean.getData());
                                break;
                        }

                    }
                });
    }
}
