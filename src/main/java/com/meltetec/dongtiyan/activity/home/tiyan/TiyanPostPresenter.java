/*
 * Loads the data for a trial-order page, submits the order and starts a WeChat payment, sending
 * each request as a form POST to the backend with the saved token. Every reply is parsed by a Gson
 * built with GsonTypeAdapterFactory and then branched on its code: 1 passes the data on, and 2
 * opens ShixiaoDialog with the server message. In three of the four requests, any other code shows
 * that message as a toast. The order flow runs postorder, then the view's postOrder, then the
 * view's popup, then getpayorder, then wechatPay. The presenter keeps no state of its own beyond
 * the view that BasePresenter holds.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.MorenBean;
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

public class TiyanPostPresenter extends BasePresenter<ITiyanpostorder> {


    /**
     * Hands the view to BasePresenter; every callback below reaches it again through getView().
     */
    public TiyanPostPresenter(ITiyanpostorder mvpView) {
        super(mvpView);
    }

    //体验提交订单页面数据
    public void getMsg(Context context,String goods_id) {
        // Sends goods_id and token; on code 1 the view gets the whole data block, which holds the
        // goods detail and the coupon list.
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/orders/app_order_goods_detail")
                .addParams("goods_id",goods_id)
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // On a network failure only a fixed "network error, please retry" toast appears;
                // nothing reaches the view, so the page keeps whatever it showed before.
                Toast.makeText(context, "网络错误，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("体验提交订单", JsonFormat.format(response));
                // A fresh Gson is built for each reply, with GsonTypeAdapterFactory registered, so
                // this reply is parsed through that factory's adapters wherever they apply.
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapterFactory(new GsonTypeAdapterFactory());
                Gson gson = gsonBuilder.create();
                TiyanPostmsgBean.Tiyanorder tiyanorder = gson.fromJson(response, TiyanPostmsgBean.Tiyanorder.class);
                int code=tiyanorder.getCode();
                switch (code){
                    case 1:
                        getView().getData(tiyanorder.getData());
                        break;
                    case 2:
                        ShixiaoDialog.openDialog(context,tiyanorder.getMsg());
                        break;
                    default:
                        Toast.makeText(context, tiyanorder.getMsg(), Toast.LENGTH_SHORT).show();
                        break;
                }

            }
        });
    }

    //获取默认地址
    public void getAddress(Context context) {
        // Sends only the token. bindData calls this first, and onRestart calls it again each time
        // the page comes back to the front.
        OkHttpUtils.post().url(StringUtiles.URL + "api/user/user/AppAddressDefault")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .build().execute(new StringCallback() {
            // A failure is ignored, so the view keeps the address state it already had.
            @Override
            public void onError(Call call, Exception e) {

            }
            @Override
            public void onResponse(String response) {
                LogCat.e("获取默认地址", JsonFormat.format(response));
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapterFactory(new GsonTypeAdapterFactory());
                Gson gson = gsonBuilder.create();
                MorenBean morenBean = gson.fromJson(response, MorenBean.class);
                int code=morenBean.getCode();
                // Only codes 1 and 2 are handled; any other code does nothing and shows no toast.
                switch (code){
                    case 1:
                        getView().getAddress(morenBean.getData());
                        break;
                    case 2:
                        ShixiaoDialog.openDialog(context,morenBean.getMsg());
                        break;
                }
            }
        });
    }


    //提交体验订单
    public void postorder(Context context,
            String goods_id,String goods_name, String freight, String shop_price, String order_amount, String num, String spec_name, String spec_id,
                          String address, String consignee, String mobile, String type, String store_id, String store_name, String user_note, String plus_coupon_id) {
        // Every value goes as a string form parameter; pay_name is always sent empty, and the
        // token is added first, as in the other requests.
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/orders/app_confirm_order")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("goods_id",goods_id)
                .addParams("goods_name",goods_name)
                .addParams("freight",freight)
                .addParams("shop_price",shop_price)
                .addParams("order_amount",order_amount)
                .addParams("num",num)
                .addParams("spec_name", spec_name)
                .addParams("spec_id", spec_id)
                .addParams("address",address)
                .addParams("consignee",consignee)
                .addParams("mobile",mobile)
                .addParams("type",type)
                .addParams("store_id",store_id)
                .addParams("store_name",store_name)
                .addParams("user_note",user_note)
                .addParams("plus_coupon_id",plus_coupon_id)
                .addParams("pay_name","")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "网络错误，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("提交体验订单", JsonFormat.format(response));
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapterFactory(new GsonTypeAdapterFactory());
                Gson gson = gsonBuilder.create();
                TiyanPostmsgBean.TiyanPostBean tiyanPostBean = gson.fromJson(response, TiyanPostmsgBean.TiyanPostBean.class);
                int code=tiyanPostBean.getCode();
                switch (code){
                    case 1:
                        // On success the data carries the new order number; the view stores it and
                        // opens the payment popup.
                        getView().postOrder(tiyanPostBean.getData());
                        break;
                    case 2:
                        ShixiaoDialog.openDialog(context,tiyanPostBean.getMsg());
                        break;
                    default:
                        Toast.makeText(context, tiyanPostBean.getMsg(), Toast.LENGTH_SHORT).show();
                        break;
                }

            }
        });
    }

    //微信支付
    public void getpayorder(Context context,String body,String order_sn,String price) {
        // Requests payment parameters for an order already created: body carries the goods name,
        // and price carries the formatted total the popup shows.
        OkHttpUtils.post().url(StringUtiles.URL + "api/wxpay/app_wxpay/pay_order")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("body",body)
                .addParams("order_sn",order_sn)
                .addParams("price",price)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(context, "网络错误，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("微信支付", JsonFormat.format(response));
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapterFactory(new GsonTypeAdapterFactory());
                Gson gson = gsonBuilder.create();
                WePayBean wePayBean = gson.fromJson(response, WePayBean.class);
                int code=wePayBean.getCode();
                switch (code){
                    case 1:
                        // Code 1 does not call the view; the parameters go straight to wechatPay,
                        // which opens the WeChat app.
                        wechatPay(context,wePayBean.getData());
                        break;
                    case 2:
                        ShixiaoDialog.openDialog(context,wePayBean.getMsg());
                        break;
                    default:
                        Toast.makeText(context, wePayBean.getMsg(), Toast.LENGTH_SHORT).show();
                        break;
                }

            }
        });
    }

    /**
     * Marks the payment as started from this page, then launches WeChat with the prepay data the
     * server returned.
     */
    private void wechatPay(Context context, WePayBean.DataBean dataBean) {

        // Mode 0 is Context.MODE_PRIVATE; "paybiao" is set to "tyorder" in the "user_info" file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("paybiao","tyorder");
        // commit() writes synchronously, so the flag is on disk before the payment request leaves
        // the app.
        edit.commit();

        PayReq request = new PayReq();      //调起微信
        request.appId = "YOUR_WECHAT_APP_ID";
        // partnerId, prepayId, nonceStr, timeStamp and sign are copied unchanged from the server
        // reply; packageValue is the fixed "Sign=WXPay" literal that the WeChat SDK takes for app
        // payments.
        request.partnerId = dataBean.getPartnerid();
        request.prepayId = dataBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = dataBean.getNoncestr();
        request.timeStamp = dataBean.getTimestamp();
        request.sign = dataBean.getSign();
        // Hands the request to WeChat through the shared api object on MyApplication; the payment
        // result is not delivered back to this presenter.
        MyApplication.api.sendReq(request);
    }
}
