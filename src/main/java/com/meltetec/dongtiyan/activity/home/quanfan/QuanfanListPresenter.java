/*
 * Sends POST requests to the back end for this order list: fetch the first page, load more,
 * cancel, delete, confirm receipt, and start a WeChat payment. Each response is parsed with a Gson
 * instance that registers GsonTypeAdapterFactory, and the code then branches on its status code.
 * Code 1 calls the matching callback on the view returned by getView(). In most methods code 2
 * opens ShixiaoDialog with the server message, and any other code shows that message in a toast.
 * zhifu passes a successful reply to wechatPay, which stores a marker in SharedPreferences and
 * then sends a PayReq through MyApplication.api.
 */
package com.meltetec.dongtiyan.activity.home.quanfan;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanOrderlistBean;
import com.meltetec.dongtiyan.activity.home.tiyan.ITiyanorderlist;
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

public class QuanfanListPresenter extends BasePresenter<ITiyanorderlist> {
    /**
     * The view is held by BasePresenter and returned later by getView() inside the response
     * callbacks.
     */
    public QuanfanListPresenter(ITiyanorderlist iview) {
        super(iview);
    }

    /**
     * Posts the stored token, the order status and the page to the list endpoint; on code 1 the
     * data goes to the view's getJson. A failed request only prints the stack trace, so the view
     * gets no callback.
     */
    public void getJson(Context context, String ordertype, String page) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/allback_orders/app_order_list")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("order_status", ordertype)
                .addParams("page", page)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String json) {
                LogCat.e("全返列表", json);
                // A fresh Gson instance is built for each response, registering the project's
                // adapter factory.
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                        .create();
                DuihuanOrderlistBean bean = gson.fromJson(json, DuihuanOrderlistBean.class);
                // Code 1 means success, code 2 opens ShixiaoDialog, and any other code shows the
                // server message as a toast.
                switch (bean.getCode()) {
                    case 1:
                        getView().getJson(bean.getData());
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
     * Same endpoint and parameters as getJson. It differs in sending data to the view's loadmore
     * and in calling hideProgress on every failure path.
     */
    public void loadmore(Context context, String ordertype, String page) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/allback_orders/app_order_list")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("order_status", ordertype)
                .addParams("page", page)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // Stops the view's loading indicator when the request itself fails; the null check
                // covers a view that is already gone.
                if (getView() != null) getView().hideProgress();
            }

            @Override
            public void onResponse(String json) {
                LogCat.e("全返列表", json);
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                        .create();
                DuihuanOrderlistBean bean = gson.fromJson(json, DuihuanOrderlistBean.class);
                switch (bean.getCode()) {
                    case 1:
                        getView().loadmore(bean.getData());
                        break;
                    case 2:
                        ShixiaoDialog.openDialog(context, bean.getMsg());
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

    /**
     * Posts only the order id and the cancel reason, with no token. On success it shows the server
     * message and then calls the view's quxiao.
     */
    public void quXiao(Context context, String orderid, String cancel_reason) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/allback_orders/app_order_cancel")
                .addParams("id", orderid)
                .addParams("cancel_reason", cancel_reason)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String json) {
                LogCat.e("撤销订单", json);
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                        .create();
                ZhuangtaiBean bean = gson.fromJson(json, ZhuangtaiBean.class);
                switch (bean.getCode()) {
                    case 1:
                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        getView().quxiao();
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
     * Posts only the order id to the delete endpoint. On success it shows the server message and
     * then calls the view's sanchu.
     */
    public void delect(Context context, String orderid) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/allback_orders/app_delete_order")
                .addParams("id", orderid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String json) {
                LogCat.e("撤销订单", json);
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                        .create();
                ZhuangtaiBean bean = gson.fromJson(json, ZhuangtaiBean.class);
                switch (bean.getCode()) {
                    case 1:
                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        getView().sanchu();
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
     * Unlike the other methods, this has no branch for code 2, so code 2 ends up in the toast. A
     * failed request shows a fixed failure toast.
     */
    public void shouhuo(Context context, String orderid) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/allback_orders/app_confirm_receipt")
                .addParams("id", orderid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String json) {
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                        .create();
                ZhuangtaiBean bean = gson.fromJson(json, ZhuangtaiBean.class);
                // Only code 1 calls the view's shouhuo; every other code just shows the message.
                switch (bean.getCode()) {
                    case 1:
                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        getView().shouhuo();
                        break;
                    default:
                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * Posts the token, the goods name as body, the order number and the price to the payment
     * endpoint. A reply with code 1 carries the signed fields that wechatPay needs.
     */
    public void zhifu(Context context, String goodsname, String order_sn, String price) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/wxpay/app_wxpay_allback/pay_order")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("body", goodsname)
                .addParams("order_sn", order_sn)
                .addParams("price", price)
                .build().execute(new StringCallback() {
            // A failed request starts no payment and shows a toast.
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String json) {
                // Logs the reply after JsonFormat has formatted it.
                LogCat.e("微信支付", JsonFormat.format(json));
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                        .create();
                WePayBean weBean = gson.fromJson(json, WePayBean.class);
                switch (weBean.getCode()) {
                    case 1:
                        // The payment is started only after the server returns code 1; other codes
                        // stop here.
                        wechatPay(context, weBean.getData());
                        break;
                    case 2:
                        ShixiaoDialog.openDialog(context, weBean.getMsg());
                        break;
                    default:
                        Toast.makeText(context, weBean.getMsg(), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * Builds the WeChat pay request from the server's signed fields. The marker is written with
     * commit, which stores it before the method goes on, so it is already saved when control
     * passes to WeChat.
     */
    private void wechatPay(Context context, WePayBean.DataBean data) {
        //标识是哪个支付界面发出的微信支付
        SharedPreferences userinfo = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userinfo.edit();
        editor.putString("paybiao", "qflistorder");
        editor.commit();
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";//appid
        request.partnerId = data.getPartnerid();//商户号
        request.prepayId = data.getPrepayid();//预支付交易会话ID
        // A fixed package value, as the WeChat app-pay request expects.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.getNoncestr();//随机字符串
        request.timeStamp = data.getTimestamp();//时间戳
        request.sign = data.getSign();//签名
        // The boolean that sendReq returns is ignored, and the payment result is not handled in
        // this class.
        MyApplication.api.sendReq(request);
    }
}
