/*
 * Sends the two network requests behind the red-packet screen and routes the parsed replies to the
 * Ihongbao view. Both methods post the stored token and request_type "2" to an endpoint under
 * StringUtiles.URL. They parse the JSON with a Gson that uses GsonTypeAdapterFactory, then branch
 * on the reply code. Code 1 passes data to the view, code 2 opens ShixiaoDialog with the message,
 * and any other code shows the message as a toast. A network failure shows a fixed toast instead.
 */
package com.meltetec.dongtiyan.activity.home.hongbao;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.home.hongbao.bean.RedPackageBean;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

public class HongbaoPresenter extends BasePresenter<Ihongbao> {
    public HongbaoPresenter(Ihongbao view) {
        super(view);
    }

    /**
     * 获取可领取的红包和领取记录
     */
    public void getPackage(final Context context){
        // The context is used only for toasts and the dialog; the request itself carries just the
        // token and request_type.
        OkHttpUtils.post()
                .url(StringUtiles.URL+"api/orders/allback_orders/today_plan_bouns")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("request_type", "2")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("红包",response);
                        // The parsed reply's code chooses the branch; only code 1 reaches the
                        // view, through getJson with the data section.
                        RedPackageBean r= new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response,RedPackageBean.class);
                        switch (r.getCode()){
                            case 1:
                                getView().getJson(r.getData());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context,r.getMsg());
                                break;
                            default:
                                Toast.makeText(context,r.getMsg(),Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }

    /**
     * 领取指定的红包
     */
    public void lingqu(final Context context,String id){
        // The id comes from one of the activity's id slots, and a successful claim leads the view
        // to call getPackage again.
        OkHttpUtils.post()
                .url(StringUtiles.URL+"api/orders/allback_orders/allback_plan_bouns")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("id",id)
                .addParams("request_type", "2")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("红包",response);
                        ZhuangtaiBean r= new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response,ZhuangtaiBean.class);
                        switch (r.getCode()){
                            case 1:
                                // The data field holds the claimed amount as a string, which the
                                // view shows in its success notice.
                                getView().lingqu(r.getData());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context,r.getMsg());
                                break;
                            default:
                                Toast.makeText(context,r.getMsg(),Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }
}
