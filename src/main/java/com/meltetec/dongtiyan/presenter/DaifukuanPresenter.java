/*
 * Serves the single-order detail screen. getJson loads one order by order_id, and quXiao, delect
 * and shouhuo post cancel, delete and confirm-receipt requests. Each reply is parsed with a Gson
 * that has GsonTypeAdapterFactory registered and branched on its code, and code 1 goes to the
 * matching IDaifukuan method through getView(). The three actions post to the same endpoints with
 * the same fields as AllOrderPresenter, so a change to those endpoints affects both screens.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.wode.order.bean.OrderMsgBean;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.interfaces.IDaifukuan;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.JsonFormat;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

/**
 * 待付款
 */

public class DaifukuanPresenter extends BasePresenter<IDaifukuan> {
    public DaifukuanPresenter(IDaifukuan iDaifukuan) {
        super(iDaifukuan);
    }


    /**
     * 获取订单
     *
     * @param order_id
     */
    public void getJson(String order_id) {

        // Fetches one order's detail with only order_id and no token. No Context is passed in, so
        // toasts here go through MyApplication.context.
        OkHttpUtils.post()

                .url(StringUtiles.URL + "api/orders/legou_orders/app_order_detail")
                .addParams("order_id", order_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                        e.printStackTrace();
                        Toast.makeText(MyApplication.context, "请求失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response) {
                        // The pretty-printed detail is logged before parsing, so a reply that
                        // fails to parse can still be seen in the log.
                        LogCat.e("订单详情", JsonFormat.format(response));

                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new GsonTypeAdapterFactory());

                        OrderMsgBean orderMsgBean = gsonBuilder.create().fromJson(response, OrderMsgBean.class);

                        // Every code other than 1, including 2, is only toasted, so the detail
                        // load never opens ShixiaoDialog.
                        if (orderMsgBean.getCode() == 1) {

                            getView().getJson(orderMsgBean.getData());

                        } else {
                            Toast.makeText(MyApplication.context, orderMsgBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });


    }

    /**
     * 取消订单
     *
     * @param context
     * @param userNote
     */
    public void quXiao(final Context context, String master_order_sn, String userNote) {

        // Cancel request with the same endpoint and fields as the list screen: master_order_sn and
        // user_note, no token.
        OkHttpUtils.post()

                .url(StringUtiles.URL + "api/orders/legou_orders/app_order_cancel")
                .addParams("master_order_sn", master_order_sn)
                .addParams("user_note", userNote)
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response) {

                        LogCat.e("撤销订单", response);

                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new GsonTypeAdapterFactory());

                        ZhuangtaiBean zhuangtaiBean = gsonBuilder.create().fromJson(response, ZhuangtaiBean.class);

                        // Code 1 toasts and then calls the view's quxiao. Code 2 opens
                        // ShixiaoDialog, and any other code only toasts the server message.
                        switch (zhuangtaiBean.getCode()) {
                            case 1:
                                Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                                getView().quxiao();
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, zhuangtaiBean.getMsg());
                                break;
                            default:
                                Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }

                    }
                });


    }

    /**
     * 删除订单
     *
     * @param context
     * @param master_order_sn
     */
    public void delect(final Context context, String master_order_sn) {
        // Delete by master_order_sn without a token. A network failure is printed and the user
        // sees no message.
        OkHttpUtils.post()

                .url(StringUtiles.URL + "api/orders/legou_orders/app_delete_order")
                .addParams("master_order_sn", master_order_sn)
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onResponse(String response) {

                        LogCat.e("撤销订单", response);

                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new GsonTypeAdapterFactory());

                        ZhuangtaiBean zhuangtaiBean = gsonBuilder.create().fromJson(response, ZhuangtaiBean.class);

                        // Same branching as quXiao, except that success calls the view's sanchu.
                        switch (zhuangtaiBean.getCode()) {
                            case 1:
                                Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                                getView().sanchu();
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, zhuangtaiBean.getMsg());
                                break;
                            default:
                                Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }

                    }
                });
    }

    /**
     * 确认收货
     *
     * @param context
     * @param order_id
     */
    public void shouhuo(final Context context, String order_id) {
        // Confirm receipt is keyed by order_id. Network errors are shown as a toast.
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/orders/legou_orders/app_confirm_receipt")
                .addParams("order_id", order_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {

                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new GsonTypeAdapterFactory());
                        ZhuangtaiBean zhuangtaiBean = gsonBuilder.create().fromJson(response, ZhuangtaiBean.class);

                        // There is no code-2 branch here: every code other than 1 is toasted, and
                        // the reply is not logged.
                        if (zhuangtaiBean.getCode() == 1) {
                            Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                            getView().shouhuo();
                        } else {
                            Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Unlike the other callbacks in this class, this one toasts the failure
                        // without printing the exception.
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
