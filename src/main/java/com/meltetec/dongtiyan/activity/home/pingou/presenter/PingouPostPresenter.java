/*
 * Runs the group-buy checkout calls for the signed-in user: loading the default shipping address,
 * submitting an order, and requesting WeChat payment parameters. Each method posts form fields
 * plus the stored "token" through OkHttpUtils. Each callback parses the reply with a Gson built
 * around GsonTypeAdapterFactory. A reply code of 1 passes the data to the IPingoupost view or to
 * the payment step, and code 2 opens ShixiaoDialog with the server message. getpayorder takes the
 * order numbers and, on success, calls wechatPay, which records a marker in preferences and hands
 * the request to the WeChat client.
 */
package com.meltetec.dongtiyan.activity.home.pingou.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.home.pingou.interf.IPingoupost;
import com.meltetec.dongtiyan.activity.home.tiyan.WePayBean;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.MorenBean;
import com.meltetec.dongtiyan.bean.XiadanBean;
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

public class PingouPostPresenter extends BasePresenter<IPingoupost> {


    public PingouPostPresenter(IPingoupost iPingoupost) {
        super(iPingoupost);
    }

    /**
     * Only codes 1 and 2 are handled. Any other code, and any network error (onError is empty),
     * leaves the view untouched and shows no message.
     */
    public void getAddress(Context context) {
        OkHttpUtils.post()
                .url(StringUtiles.URL+"api/user/user/AppAddressDefault")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("获取默认地址",JsonFormat.format(response));
                        // A new Gson is built for every response, so GsonTypeAdapterFactory takes
                        // part in parsing MorenBean.
                        Gson gson=new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        MorenBean bean=gson.fromJson(response,MorenBean.class);
                        switch (bean.getCode()){
                            case 1:
                                getView().getAddress(bean.getData());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context,bean.getMsg());
                                break;
                        }
                    }
                });
    }

    /**
     * The sixteen string arguments after the context are sent as form fields under their own
     * names, except goodsid, which goes out as "goods_id". pindan_sn and is_pindan are passed
     * through exactly as given.
     */
    public void postOrder(Context context, String goodsid, String goods_name, String freight, String shop_price, String order_amount, String num, String spec_name, String spec_id, String address, String consignee, String mobile, String store_id, String store_name, String user_note, String pindan_sn, String is_pindan) {
        OkHttpUtils.post()
                .url(StringUtiles.URL+"api/orders/pindan_orders/app_confirm_order")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("goods_id", goodsid)
                .addParams("goods_name", goods_name)
                .addParams("freight", freight)
                .addParams("shop_price", shop_price)
                .addParams("order_amount", order_amount)
                .addParams("num", num)
                .addParams("spec_name", spec_name)
                .addParams("spec_id", spec_id)
                .addParams("address", address)
                .addParams("consignee", consignee)
                .addParams("mobile", mobile)
                .addParams("store_id", store_id)
                .addParams("store_name", store_name)
                .addParams("user_note", user_note)
                .addParams("pindan_sn", pindan_sn)
                .addParams("is_pindan", is_pindan)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // A network failure shows only a fixed short toast, and the view is not
                        // notified.
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("拼购提交",JsonFormat.format(response));
                        Gson gson=new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        XiadanBean.PostOrder bean=gson.fromJson(response, XiadanBean.PostOrder.class);
                        // Unlike getAddress, any code other than 1 or 2 falls to the default
                        // branch and shows the server's message as a toast.
                        switch (bean.getCode()){
                            case 1:
                                getView().postOrder(bean.getData());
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
     * The field names differ from the parameter names: order_sn is sent as "body", order_sn1 as
     * "order_sn" and shop_price as "price". A code-1 reply never reaches the view and goes
     * straight to wechatPay.
     */
    public void getpayorder(Context context, String order_sn, String order_sn1, String shop_price) {
        OkHttpUtils.post()
                .url(StringUtiles.URL+"api/wxpay/app_wxpay_pindan/pay_order")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("body", order_sn)
                .addParams("order_sn", order_sn1)
                .addParams("price", shop_price)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("微信支付",JsonFormat.format(response));
                        Gson gson=new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        WePayBean bean=gson.fromJson(response,WePayBean.class);
                        switch (bean.getCode()){
                            case 1:
                                wechatPay(context,bean.getData());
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
     * Builds a PayReq from the server's prepay data and sends it through the shared
     * MyApplication.api instance.
     */
    private void wechatPay(Context context, WePayBean.DataBean data) {
        SharedPreferences share_info =context.getSharedPreferences("user_info", 0);
        // Stores "pgorder" under "paybiao" in the "user_info" preferences. commit writes
        // synchronously, so the marker is saved before sendReq hands the payment to WeChat.
        SharedPreferences.Editor editor = share_info.edit();//存入相对应的关键字对应的变量
        editor.putString("paybiao","pgorder");
        editor.commit();
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        // "Sign=WXPay" is the fixed package value of the WeChat app-pay API. Partner id, prepay
        // id, nonce, timestamp and signature are copied unchanged from the reply because the
        // signature covers them.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        MyApplication.api.sendReq(req);
    }
}
