/*
 * Sends the order list's HTTP POST requests and passes each reply to the view. The replies cover
 * page loads, cancel, delete, confirm and a payment request whose data goes to the WeChat SDK.
 * Each reply is parsed with a newly built Gson into a bean with a code and msg. Code 1 calls the
 * matching view method, code 2 opens ShixiaoDialog, and other codes show msg as a toast. The list
 * and payment requests send the stored token, while cancel, delete and confirm send only the order
 * id and, for cancel, the reason. Of the list failures, only those of the load-more request call
 * hideProgress.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanOrderlistBean;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.JsonFormat;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import okhttp3.Call;

public class TiyanOrderListPresenter extends BasePresenter<ITiyanorderlist> {
    public TiyanOrderListPresenter(ITiyanorderlist iView) {
        super(iView);
    }

    /**
     * order_status and page are sent exactly as the fragment formats them.
     */
    public void getJson(Context context, String order_status, String page) {
        // The token is read from shared preferences on every call, so it follows the current saved
        // value.
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/orders/app_order_list")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("order_status", order_status)
                .addParams("page", page)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A failed request only prints the error. The view gets no callback, so its rows
                // stay as they were.
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("体验订单列表", JsonFormat.format(response));

                DuihuanOrderlistBean bean = new GsonBuilder()
                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                        .create().fromJson(response, DuihuanOrderlistBean.class);
                switch (bean.getCode()) {
                    case 1:
                        // The view replaces its rows and advances its page counter.
                        getView().getJson(bean.getData());

                        break;
                    case 2:
                        ShixiaoDialog.openDialog(context,bean.getMsg());
                        break;
                    default:
                        Toast.makeText(context,bean.getMsg(),Toast.LENGTH_SHORT).show();
                        break;
                }


            }
        });
    }

    /**
     * Same endpoint and parameters as getJson, but rows go to the view's loadmore, which appends
     * them.
     */
    public void loadmore(Context context, String order_status, String page) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/orders/app_order_list")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("order_status", order_status)
                .addParams("page", page)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
                // Calling hideProgress stops the load-more footer even though no rows arrived.
                // getView() is checked for null first.
                if (getView() != null) getView().hideProgress();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("体验订单列表", JsonFormat.format(response));

                DuihuanOrderlistBean bean = new GsonBuilder()
                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                        .create().fromJson(response, DuihuanOrderlistBean.class);
                switch (bean.getCode()) {
                    case 1:
                        // No hideProgress here, because the view's loadmore stops the footer
                        // itself.
                        getView().loadmore(bean.getData());

                        break;
                    case 2:
                        ShixiaoDialog.openDialog(context,bean.getMsg());
                        // Stops the footer on replies that are not code 1, so the next pull can
                        // ask for the same page again.
                        if (getView() != null) getView().hideProgress();
                        break;
                    default:
                        Toast.makeText(context,bean.getMsg(),Toast.LENGTH_SHORT).show();
                        if (getView() != null) getView().hideProgress();
                        break;
                }
            }
        });
    }

    /**
     * The order id and the text from the cancel popup are sent; no token is added.
     */
    public void quXiao(Context context, String order_id, String text) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/orders/app_order_cancel")
                .addParams("id", order_id)
                .addParams("cancel_reason", text)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("撤销订单", response);
                ZhuangtaiBean bean = new GsonBuilder()
                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                        .create().fromJson(response, ZhuangtaiBean.class);
                switch (bean.getCode()) {
                    case 1:
                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        // The view marks the saved row as status 7.
                        getView().quxiao();

                        break;
                    case 2:
                        ShixiaoDialog.openDialog(context,bean.getMsg());
                        break;
                    default:
                        Toast.makeText(context,bean.getMsg(),Toast.LENGTH_SHORT).show();
                        break;
                }


            }
        });
    }

    /**
     * Only the order id is sent; on code 1 the view removes the saved row.
     */
    public void delect(Context context, String id) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/orders/app_delete_order")
                .addParams("id", id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("撤销订单", response);
                ZhuangtaiBean bean = new GsonBuilder()
                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                        .create().fromJson(response, ZhuangtaiBean.class);
                switch (bean.getCode()) {
                    case 1:
                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        getView().sanchu();

                        break;
                    case 2:
                        ShixiaoDialog.openDialog(context,bean.getMsg());
                        break;
                    default:
                        Toast.makeText(context,bean.getMsg(),Toast.LENGTH_SHORT).show();
                        break;
                }


            }
        });
    }

    /**
     * This reply has no code 2 branch: any code other than 1, including 2, is shown as a toast.
     */
    public void shouhuo(Context context ,String order_id) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/orders/app_confirm_receipt")
                .addParams("id", order_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                ZhuangtaiBean bean = new GsonBuilder()
                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                        .create().fromJson(response, ZhuangtaiBean.class);
                switch (bean .getCode()){
                    case 1:
                        Toast.makeText(context,bean.getMsg(),Toast.LENGTH_SHORT).show();
                        // The view moves the saved row to status 4.
                        getView().shouhuo();
                        break;
                    default:
                        Toast.makeText(context,bean.getMsg(),Toast.LENGTH_SHORT).show();
                        break;
                }

            }
        });
    }
    /**
     * Asks the server for payment parameters. body, order_sn and price come from the saved row's
     * goods name, order number and amount.
     */
    public void fuqian(Context context,String body,String order_sn,String price){
        OkHttpUtils.post().url(StringUtiles.URL+"api/wxpay/app_wxpay/pay_order")
                .addParams("token",SharedPreferencesUtil.getshare("token"))
                .addParams("body",body)
                .addParams("order_sn",order_sn)
                .addParams("price",price)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                LogCat.e("微信支付", JsonFormat.format(response));
                WePayBean bean = new GsonBuilder()
                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                        .create().fromJson(response, WePayBean.class);
                switch (bean .getCode()){
                case 1:
                    // The payment app is launched only for code 1, using the parameters from the
                    // reply's data.
                    wechatPay(context, bean.getData());

                    break;
                    case 2:
                        ShixiaoDialog.openDialog(context,bean.getMsg());
                    break;
                default:
                    Toast.makeText(context,bean.getMsg(), Toast.LENGTH_SHORT).show();
                    break;

            }

        }

        // Pay request errors are printed and shown as a toast.
        @Override
        public void onError (Call call, Exception e){
            e.printStackTrace();
            Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
        }
    });
}


    private void wechatPay(Context context, WePayBean.DataBean bean) {
        // commit() writes synchronously, so the "paybiao" value is stored before the payment
        // request is sent.
        SharedPreferences sp = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("paybiao", "tyforder");
        editor.commit();
        // Partner, prepay id, nonce, timestamp and sign are copied from the server reply. The
        // package value is a fixed string.
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        // This method gets no result back from sendReq, and the payment outcome is not passed to
        // this presenter or its view.
        MyApplication.api.sendReq(request);
    }
}
