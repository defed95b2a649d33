/*
 * Drives a cart checkout through four requests: it loads cart data, loads the default address,
 * submits the cart as an order and starts WeChat payment, reporting each reply to the IQuerenOrder
 * view. Each method posts the stored token through OkHttpUtils and parses the reply with a new
 * Gson carrying GsonTypeAdapterFactory. Code 1 feeds a view method, and code 2 opens ShixiaoDialog
 * with the server message. wechatpay leads to the private wechatPay, which stores scorder as the
 * paybiao marker in user_info before sending the PayReq.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.MorenBean;
import com.meltetec.dongtiyan.bean.QuerenOrderBean;
import com.meltetec.dongtiyan.bean.WechatPayBean;
import com.meltetec.dongtiyan.bean.XiadanBean;
import com.meltetec.dongtiyan.interfaces.IQuerenOrder;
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

public class QuerenOrderPresenter extends BasePresenter<IQuerenOrder> {

    public QuerenOrderPresenter(IQuerenOrder view) {
        super(view);
    }

    /**
     * Loads data from goods_cart/app_cart2 with only the token, so the server chooses what to
     * return from the token alone. On code 1 the QuerenOrderBean data goes to getView().getData.
     */
    public void getJson(final Context context) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/legou_goods/goods_cart/app_cart2")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // This failure toast uses MyApplication.context rather than the context
                        // argument, and no stack trace is printed.
                        Toast.makeText(MyApplication.context, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("提交订单", JsonFormat.format(response));
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        QuerenOrderBean bean = gson.fromJson(response, QuerenOrderBean.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 1:
                                getView().getData(bean.getData());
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
     * Submits the cart through app_subcart with the address, coupon, coin and note fields. No
     * goods are named in the request, so the items are whatever the server holds for the token.
     * The reply is XiadanBean.Postorderlist, and code 1 calls getView().postorder with its data.
     */
    public void postorder(final Context context,String coupon_id,String user_coin,
                          String consignee, String province, String city,String district,
                          String address, String mobile, String user_note, String plus_coupon_id) {
         OkHttpUtils.post()
                .url(StringUtiles.URL +"api/legou_goods/goods_cart/app_subcart")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("coupon_id",coupon_id)
                .addParams("user_coin",user_coin)
                .addParams("consignee",consignee)
                .addParams("province",province)
                .addParams("city",city)
                .addParams("district",district)
                .addParams("address",address)
                .addParams("mobile",mobile)
                .addParams("user_note",user_note)
                .addParams("plus_coupon_id",plus_coupon_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(MyApplication.context, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("提交订单", JsonFormat.format(response));
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        XiadanBean.Postorderlist bean = gson.fromJson(response, XiadanBean.Postorderlist.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 1:
                                getView().postorder(bean.getData());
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
     * Sends the same request as PostOrderPresenter.getAddress, but onError is empty here, so a
     * failed request leaves no log and no toast. As there, codes other than 1 and 2 are ignored.
     */
    public void getAddress(final Context context ) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/user/user/AppAddressDefault")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("获取默认地址", JsonFormat.format(response));
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        MorenBean bean = gson.fromJson(response, MorenBean.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 1:
                                getView().getAddress(bean.getData());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, bean.getMsg());
                                break;

                        }
                    }
                });
    }
    /**
     * Calls the same app_wxpay_legou/pay_order endpoint as PostOrderPresenter.getlegoupayorder,
     * with order_sn sent under the master_order_sn name. The reply is parsed as WechatPayBean,
     * whose getters differ from those of WePayBean.
     */
    public void wechatpay(final Context context,String body, String order_sn,String price) {
         OkHttpUtils.post()
                .url(StringUtiles.URL +"api/wxpay/app_wxpay_legou/pay_order")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("body",body)
                .addParams("master_order_sn",order_sn)
                .addParams("price",price)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("微信支付", response);
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        WechatPayBean bean = gson.fromJson(response, WechatPayBean.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 1:
                                // No type is passed on, because this flow always writes the same
                                // marker.
                                wechatPay(context,bean.getData());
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
     * Always stores scorder as paybiao, with no switch on type, and commits it before the PayReq
     * is sent. The fields map from WechatPayBean as mch_id to partnerId, prepay_id to prepayId,
     * and nonceStr, timeStamp and paySign to the matching PayReq fields. They must be the values
     * the server signed, since sign covers them.
     */
    private void wechatPay(Context context, WechatPayBean.DataBean data) {
        SharedPreferences share = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = share.edit();
        edit.putString("paybiao", "scorder");
        edit.commit();
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = data.getMch_id();
        req.prepayId = data.getPrepay_id();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = data.getNonceStr();
        req.timeStamp = data.getTimeStamp();
        req.sign = data.getPaySign();
        MyApplication.api.sendReq(req);
    }
}
