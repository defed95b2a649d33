/*
 * Sends the requests of an order flow and routes each server reply to the IPostOrder view: order
 * data for one item, the default address, three kinds of order submission and WeChat pay orders.
 * Each public method posts form fields through OkHttpUtils, with the stored token in all of them
 * but postEU, and handles the reply in an anonymous StringCallback. That callback parses the JSON
 * with a new Gson carrying GsonTypeAdapterFactory and switches on the code field. Code 1 passes
 * the data to a view method, code 2 shows the message through ShixiaoDialog, and other codes
 * mostly toast it. The two pay-order methods go on to wechatPay, which records a paybiao marker in
 * the user_info preferences before handing a PayReq to MyApplication.api.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.home.duihuan.PostDuihuanBean;
import com.meltetec.dongtiyan.activity.home.quanfan.PostQuanfanBean;
import com.meltetec.dongtiyan.activity.home.tiyan.WePayBean;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.MorenBean;
import com.meltetec.dongtiyan.bean.PostOrderBean;
import com.meltetec.dongtiyan.bean.XiadanBean;
import com.meltetec.dongtiyan.interfaces.IPostOrder;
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

public class PostOrderPresenter extends BasePresenter<IPostOrder> {

    /**
     * The view goes to BasePresenter; every callback below reaches it again through getView() only
     * when a reply arrives.
     */
    public PostOrderPresenter(IPostOrder view) {
        super(view);
    }
    /**
     * Posts the token, goods_id, spec_key and goods_num to the endpoint named by path, then picks
     * the reply type by goodtype. path is appended directly to StringUtiles.URL, so it takes the
     * same form as the literal paths elsewhere in this class, such as
     * api/user/user/AppAddressDefault.
     */
    public void getJson(final Context context,String path,final String goodtype, String goods_id,String spec_key,
                        String goods_num ) {
        //商品id，属性key，商品数量
        OkHttpUtils.post()
                .url(StringUtiles.URL + path)
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("goods_id", goods_id)
                .addParams("spec_key", spec_key)
                .addParams("goods_num", goods_num)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Network or HTTP failures end here: the stack trace is printed and a
                        // short toast shown, and the view gets no call on this path.
                        e.printStackTrace();
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // JsonFormat.format only shapes the text for the log; Gson parses the raw
                        // response string below.
                        LogCat.e("提交订单", JsonFormat.format(response));
                        // A new Gson is built for each reply with GsonTypeAdapterFactory
                        // registered, so every bean in this class is parsed through the same
                        // adapter factory.
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        // goodtype is compared as an exact string. For example, goodtype "2" with
                        // a reply whose code is 1 ends in getView().getQuanfan(bean.getData()),
                        // while goodtype "3" falls to the last branch, which parses PostOrderBean
                        // and calls getData.
                        if (goodtype.equals("5")){//兑换馆
                            PostDuihuanBean bean = gson.fromJson(response, PostDuihuanBean.class);
                            int code = bean.getCode();
                            // The same switch on code recurs in each branch and in most callbacks
                            // below: 1 delivers the data, 2 opens ShixiaoDialog with the server
                            // message, and any other value toasts that message.
                            switch (code) {
                                case 1:
                                    getView().getorderData(bean.getData());
                                    break;
                                case 2:
                                    ShixiaoDialog.openDialog(context, bean.getMsg());
                                    break;
                                default:
                                    Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }else if (goodtype.equals("2")){//全返
                            // The "2" branch reads its reply as PostQuanfanBean, so the view
                            // receives a different data type than in the other two branches.
                            PostQuanfanBean bean = gson.fromJson(response, PostQuanfanBean.class);
                            int code = bean.getCode();
                            switch (code) {
                                case 1:
                                    getView().getQuanfan(bean.getData());
                                    break;
                                case 2:
                                    ShixiaoDialog.openDialog(context, bean.getMsg());
                                    break;
                                default:
                                    Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }else {
                            // Every goodtype other than "5" and "2" is handled here and read as
                            // PostOrderBean.
                            PostOrderBean bean = gson.fromJson(response, PostOrderBean.class);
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
                    }
                });
    }
    /**
     * Fetches the default address and passes it to getView().getAddress on code 1. The switch has
     * no default branch, so a code other than 1 or 2 produces neither a toast nor a view call. A
     * network failure only prints the stack trace.
     */
    public void getAddress(final Context context ) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/user/user/AppAddressDefault")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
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
     * Submits an order for a single item to goods_cart/app_confirm_order_sub. All 22
     * caller-supplied fields go out under their own parameter names, together with the token.
     * Amounts and flags such as is_seckill are sent as strings exactly as given, with no checks in
     * this method. On code 1 the XiadanBean.PostOrder data goes to getView().postOrder.
     */
    public void postOrder( final Context context, String goods_id, String goods_name,
                           String goods_num, String spec_key, String spec_key_name, String shop_id, String user_coin,
                           String consignee, String province, String city, String district, String address, String mobile,
                           String coupon_id, String user_note, String goods_price, String total_amount, String order_amount,
                           String market_price, String postage, String is_seckill, String plus_coupon_id) {

         OkHttpUtils.post()
                .url(StringUtiles.URL +"api/legou_goods/goods_cart/app_confirm_order_sub")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("goods_id",goods_id)
                .addParams("goods_name",goods_name)
                .addParams("goods_num",goods_num)
                .addParams("spec_key",spec_key)
                .addParams("spec_key_name",spec_key_name)
                .addParams("shop_id",shop_id)
                .addParams("user_coin",user_coin)
                .addParams("consignee",consignee)
                .addParams("province",province)
                .addParams("city",city)
                .addParams("district",district)
                .addParams("address",address)
                .addParams("mobile",mobile)
                .addParams("coupon_id",coupon_id)
                .addParams("user_note",user_note)
                .addParams("goods_price",goods_price)
                .addParams("total_amount",total_amount)
                .addParams("order_amount",order_amount)
                .addParams("market_price",market_price)
                .addParams("postage",postage)
                .addParams("is_seckill",is_seckill)
                .addParams("plus_coupon_id",plus_coupon_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Unlike the other callbacks in this class, this one logs the raw response
                        // without JsonFormat.
                        LogCat.e("提交订单", response);
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        // The reply type XiadanBean.PostOrder is shared with postduihuan and
                        // postquanfan.
                        XiadanBean.PostOrder bean = gson.fromJson(response, XiadanBean.PostOrder.class);
                        int code = bean.getCode();
                        switch (code) {
                            case  1:
                                getView().postOrder(bean.getData());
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
     * Submits an order to the exchange_goods app_confirm_order_sub endpoint. request_type is fixed
     * at "2" here instead of coming from the caller, and carmi is forwarded as given. Code 1 calls
     * the same getView().postOrder as postOrder, so the view receives both results through one
     * method.
     */
    public void postduihuan( final Context context, String store_id, String store_name,
                             String goods_id, String goods_name, String num, String spec_id,
                             String spec_name, String consignee, String address,String mobile,
                             String user_note,String shop_price, String order_amount,String carmi) {
         OkHttpUtils.post()
                .url(StringUtiles.URL +"api/exchange_goods/app_exchange_goods/app_confirm_order_sub")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("goods_id",goods_id)
                .addParams("goods_name",goods_name)
                .addParams("shop_price",shop_price)
                .addParams("order_amount",order_amount)
                .addParams("num",num)
                .addParams("spec_name",spec_name)
                .addParams("spec_id",spec_id)
                .addParams("address",address)
                .addParams("consignee",consignee)
                .addParams("mobile",mobile)
                .addParams("store_id",store_id)
                .addParams("store_name",store_name)
                .addParams("user_note",user_note)
                .addParams("request_type","2")
                .addParams("carmi",carmi)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("兑换提交", JsonFormat.format(response));
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        XiadanBean.PostOrder bean = gson.fromJson(response, XiadanBean.PostOrder.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 1:
                                getView().postOrder(bean.getData());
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
     * Posts the same fields as postduihuan to allback_orders/app_confirm_order, but sends freight
     * in place of carmi and adds no request_type. The reply also goes through XiadanBean.PostOrder
     * and getView().postOrder, so that view callback alone does not show which of the three submit
     * methods answered.
     */
    public void postquanfan( final Context context, String store_id, String store_name,
                             String goods_id, String goods_name, String num, String spec_id,
                             String spec_name, String consignee, String address,String mobile,
                             String user_note,String shop_price, String order_amount,String freight) {
         OkHttpUtils.post()
                .url(StringUtiles.URL +"api/orders/allback_orders/app_confirm_order")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("goods_id",goods_id)
                .addParams("goods_name",goods_name)
                .addParams("shop_price",shop_price)
                .addParams("order_amount",order_amount)
                .addParams("num",num)
                .addParams("spec_name",spec_name)
                .addParams("spec_id",spec_id)
                .addParams("address",address)
                .addParams("consignee",consignee)
                .addParams("mobile",mobile)
                .addParams("store_id",store_id)
                .addParams("store_name",store_name)
                .addParams("user_note",user_note)
                .addParams("freight",freight)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("兑换提交", JsonFormat.format(response));
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        XiadanBean.PostOrder bean = gson.fromJson(response, XiadanBean.PostOrder.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 1:
                                getView().postOrder(bean.getData());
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
     * Requests WeChat pay parameters from app_wxpay_legou/pay_order, sending the order number as
     * master_order_sn. On code 1 the WePayBean data and the goodstype given here go to wechatPay.
     * wechatPay uses goodstype only to pick the paybiao value.
     */
    public void getlegoupayorder(final Context context, final String goodstype, String body,
                                 String master_order_sn, String price ) {
         OkHttpUtils.post()
                .url(StringUtiles.URL +"api/wxpay/app_wxpay_legou/pay_order")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("body",body)
                .addParams("master_order_sn",master_order_sn)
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
                        LogCat.e("微信支付", JsonFormat.format(response));
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        // WePayBean supplies the partnerid, prepayid, noncestr, timestamp and sign
                        // that wechatPay copies into the PayReq.
                        WePayBean bean = gson.fromJson(response, WePayBean.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 1:
                                wechatPay(context,goodstype,bean.getData());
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
     * Posts master_order_sn alone, without a token, to Legou_goods/app_detail. The reply is only
     * logged, so nothing reaches the view and the user sees neither success nor failure.
     */
    public void postEU(String master_order_sn){
        OkHttpUtils.post()
                .url(StringUtiles.URL +"api/legou_goods/Legou_goods/app_detail")
                .addParams("master_order_sn",master_order_sn)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("0元支付", JsonFormat.format(response));
                    }
                });
    }
    /**
     * Works like getlegoupayorder, but for app_wxpay_allback/pay_order, and sends the order number
     * as order_sn instead of master_order_sn. The reply handling and the call into wechatPay are
     * the same.
     */
    public void getpayorder(final Context context,final String goodstype, String body,
                            String order_sn, String price) {
         OkHttpUtils.post()
                .url(StringUtiles.URL +"api/wxpay/app_wxpay_allback/pay_order")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("body",body)
                .addParams("order_sn",order_sn)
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
                        LogCat.e("微信支付", JsonFormat.format(response));
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        WePayBean bean = gson.fromJson(response, WePayBean.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 1:
                                wechatPay(context,goodstype,bean.getData());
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
     * type "1" stores lgorder and "2" stores qforder as paybiao. Any other type matches no case,
     * so paybiao keeps whatever was written before, for example the scorder that
     * QuerenOrderPresenter writes to the same user_info file.
     */
    private void wechatPay(Context context,String type,WePayBean.DataBean data) {
        SharedPreferences share = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = share.edit();
        switch (type){
            case "1"://乐购支付
                edit.putString("paybiao", "lgorder");
                break;
            case "2"://全返支付
                edit.putString("paybiao", "qforder");
                break;
        }

        // commit writes synchronously, so the marker is stored before sendReq passes control to
        // WeChat, whereas apply would only schedule the write.
        edit.commit();
        // Every PayReq field except appId and packageValue comes from the server's pay-order
        // reply. packageValue is the fixed Sign=WXPay that the WeChat SDK app-pay request uses.
        // The fields must match what the server signed, because sign covers them.
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        // sendReq only hands the request to the WeChat app. This class receives no payment result
        // and nothing here waits for one.
        MyApplication.api.sendReq(req);
    }

}
