/*
 * Sends the requests of the group-buy order list screen and routes each reply back to an
 * IPingouOrderList view. Every public method posts form parameters through OkHttpUtils and parses
 * the reply with a Gson that has GsonTypeAdapterFactory registered. It then branches on the reply
 * code: 1 forwards the data or signals the view, 2 opens ShixiaoDialog with the server message,
 * and any other code shows that message in a toast. shouhuo toasts on every reply and has no
 * code-2 branch. zhifu does not call the view; on success it passes the payment fields to
 * wechatPay, which stores a marker and sends a WeChat PayReq.
 */
package com.meltetec.dongtiyan.activity.home.pingou.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.home.pingou.bean.PingouOrderListBean;
import com.meltetec.dongtiyan.activity.home.pingou.interf.IPingouOrderList;
import com.meltetec.dongtiyan.activity.home.tiyan.WePayBean;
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

public class PingouOrderListPresenter extends BasePresenter<IPingouOrderList> {
    public PingouOrderListPresenter(IPingouOrderList iv) {
        super(iv);
    }

    /**
     * Requests one page of orders filtered by order_status and sends the stored token. Both values
     * travel as strings exactly as given. On a network error this only prints the trace and shows
     * a 请求失败 toast; the view is not called.
     */
    public void getJson(final Context context, String order_status, String page) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/pindan_orders/app_order_list")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("order_status", order_status)
                .addParams("page", page)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("拼购订单列表", JsonFormat.format(response));
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                // Malformed JSON makes fromJson throw, and nothing in this callback catches it.
                PingouOrderListBean pingouOrderListBean = gson.fromJson(response, PingouOrderListBean.class);
                int code = pingouOrderListBean.getCode();
                // For example, a reply with code 2 opens ShixiaoDialog with its msg and leaves the
                // view's list untouched.
                switch (code) {
                    case 1:
                        getView().getJson(pingouOrderListBean.getData());
                        break;
                    case 2:

                        ShixiaoDialog.openDialog(context,pingouOrderListBean.getMsg());
                        break;
                    default:
                        Toast.makeText(context, pingouOrderListBean.getMsg(), Toast.LENGTH_SHORT).show();

                        break;
                }
            }
        });
    }


    /**
     * Uses the same endpoint and parameters as getJson, with biao as the order_status filter, but
     * sends the results to the view's loadmore. Every path that delivers no data calls
     * hideProgress when a view is attached: a network error, code 2 and any other code.
     */
    public void loadmore(final Context context, String biao, String page) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/pindan_orders/app_order_list")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("order_status", biao)
                .addParams("page", page)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                if (getView() != null) getView().hideProgress();
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                PingouOrderListBean pingouOrderListBean = gson.fromJson(response, PingouOrderListBean.class);

                int code = pingouOrderListBean.getCode();
                switch (code) {
                    case 1:
                        // hideProgress is not called on this path; the view's loadmore receives
                        // the data instead.
                        getView().loadmore(pingouOrderListBean.getData());
                        break;
                    case 2:

                        ShixiaoDialog.openDialog(context,pingouOrderListBean.getMsg());
                        if (getView() != null) getView().hideProgress();
                        break;
                    default:
                        Toast.makeText(context, pingouOrderListBean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (getView() != null) getView().hideProgress();
                        break;
                }

            }
        });
    }


    /**
     * Cancels order id with the given cancel_reason and, unlike the list requests, sends no token.
     * On code 1 it toasts the server message and then calls the view's quxiao. A network error is
     * only printed, so the user sees nothing.
     */
    public void quXiao(final Context context,String id,String cancle) {


        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/pindan_orders/app_order_cancel")
                .addParams("id",id)
                .addParams("cancel_reason", cancle)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("撤销订单", response);
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();

                        ZhuangtaiBean zhuangtaiBean = gson.fromJson(response, ZhuangtaiBean.class);
                        int code = zhuangtaiBean.getCode();
                        switch (code) {
                            case 1:
                                Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                                getView().quxiao();
                                break;
                            case 2:

                                ShixiaoDialog.openDialog(context,zhuangtaiBean.getMsg());
                                break;
                            default:
                                Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }


    /**
     * Deletes order id through app_delete_order. On success it toasts the message and calls the
     * view's sanchu; code 2 and other codes follow the usual dialog-or-toast split. A network
     * error is only printed.
     */
    public void delect(final Context context,String id) {


        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/pindan_orders/app_delete_order")
                .addParams("id",id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("撤销订单", response);
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();

                        ZhuangtaiBean zhuangtaiBean = gson.fromJson(response, ZhuangtaiBean.class);
                        int code = zhuangtaiBean.getCode();
                        switch (code) {
                            case 1:
                                Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                                getView().sanchu();
                                break;
                            case 2:

                                ShixiaoDialog.openDialog(context,zhuangtaiBean.getMsg());
                                break;
                            default:
                                Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }


    /**
     * Confirms receipt of order id. The reply message is toasted whatever the code, and only code
     * 1 also calls the view's shouhuo; code 2 gets a toast, not ShixiaoDialog.
     */
    public void shouhuo(final Context context,String id) {

        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/pindan_orders/app_confirm_receipt")
                .addParams("id",id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();

                ZhuangtaiBean zhuangtaiBean = gson.fromJson(response, ZhuangtaiBean.class);
                int code = zhuangtaiBean.getCode();
                if (code != 1) {
                    Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                    getView().shouhuo();
                }

            }
        });

    }


    /**
     * Asks the pay_order endpoint to create a WeChat payment for order_sn, sending body, price and
     * the stored token as strings. On code 1 the returned signing fields go to wechatPay; this
     * method never notifies the view.
     */
    public void zhifu(final Context context,String body,String orderid,String prize) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/wxpay/app_wxpay_pindan/pay_order")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("body", body)
                .addParams("order_sn", orderid)
                .addParams("price", prize)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {

                LogCat.e("微信支付", JsonFormat.format(response));
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                WePayBean wePayBean = gson.fromJson(response, WePayBean.class);
                int code = wePayBean.getCode();
                switch (code) {
                    case 1:
                        wechatPay(context, wePayBean.getData());
                        break;
                    case 2:

                        ShixiaoDialog.openDialog(context,wePayBean.getMsg());
                        break;
                    default:
                        Toast.makeText(context, wePayBean.getMsg(), Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 微信支付
     */
    private void wechatPay(Context context,WePayBean.DataBean data) {
        // Stores paybiao=pglistorder in the private user_info preferences before payment starts.
        // PingouOrderPresenter writes pgmsgorder under the same key, so a reader of that key can
        // tell which screen started the payment. commit writes synchronously, so the value is
        // saved before sendReq hands off to WeChat.
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("paybiao", "pglistorder");
        edit.commit();
        // Every PayReq field comes from the server reply except appId and packageValue; Sign=WXPay
        // is the fixed package value the WeChat app-payment request uses.
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        // The request goes through the shared api object on MyApplication. Its result is ignored,
        // and nothing in this class receives the payment outcome.
        MyApplication.api.sendReq(req);


    }

}
