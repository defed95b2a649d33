/*
 * Drives the order list screen and the actions on each order. Every request method posts form
 * fields to a server endpoint, parses the JSON reply with a Gson that has GsonTypeAdapterFactory
 * registered, and branches on the reply's code. getOrderlist and loadmore post the same list
 * request and differ only in which IAllorderFragment method receives the page. quXiao, delect and
 * shouhuo report success to the view through quxiao, sanchu and shouhuo, and in every method
 * except shouhuo code 2 opens ShixiaoDialog with the server message. getlegoupayorder fetches
 * payment fields and, on code 1, passes them to wechatPay, which stores a marker in preferences
 * and sends a PayReq through the WeChat API held on MyApplication.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.home.tiyan.WePayBean;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.AllOrderBean;
import com.meltetec.dongtiyan.interfaces.IAllorderFragment;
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

/**
 * 全部订单
 */

public class AllOrderPresenter extends BasePresenter<IAllorderFragment> {
    /**
     * Passes the view to BasePresenter, and every callback below fetches it from there with
     * getView().
     */
    public AllOrderPresenter(IAllorderFragment iAllorderFragment) {
        super(iAllorderFragment);
    }

    /**
     * 订单列表
     *
     * @param context
     * @param page
     */
    public void getOrderlist(final Context context, String page, String order_status) {
        // Loads one page of orders filtered by order_status. The token is read from
        // SharedPreferencesUtil at call time rather than passed in, and page is sent as the
        // caller's string without checks.
        OkHttpUtils.post()

                .url(StringUtiles.URL + "api/orders/legou_orders/app_legou_order_list")
                .addParams("page", page)
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("order_status", order_status)
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // The first-page request shows a toast on network failure. The paging
                        // request below only prints the error and ends the view's loading.
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response) {

                        // JsonFormat only pretty-prints the reply for the log; the parse below
                        // reads the raw response string.
                        LogCat.e("订单列表", JsonFormat.format(response));


                        // Each callback in this class builds a fresh GsonBuilder with
                        // GsonTypeAdapterFactory registered before parsing, so every reply type is
                        // read through that factory.
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new GsonTypeAdapterFactory());
                        AllOrderBean allOrderBean = gsonBuilder.create().fromJson(response, AllOrderBean.class);


                        // Only codes 1 and 2 are handled here. Any other code, for example 0,
                        // reaches neither the view nor the user, so the first page load shows
                        // nothing for it.
                        switch (allOrderBean.getCode()) {

                            case 1:
                                // The first page goes to getData, while the paging request hands
                                // its pages to getView().loadmore instead.
                                getView().getData(allOrderBean.getData());
                                break;

                            case 2:
                                ShixiaoDialog.openDialog(context, allOrderBean.getMsg());
                                break;

                        }


                    }
                });
    }

    /**
     * 分页加载
     *
     * @param context
     * @param page
     */
    public void loadmore(final Context context, String page, String order_status) {
        // Posts exactly the same endpoint and fields as getOrderlist; only the handling of the
        // reply differs.
        OkHttpUtils.post()

                .url(StringUtiles.URL + "api/orders/legou_orders/app_legou_order_list")
                .addParams("page", page)
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("order_status", order_status)
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed page load is printed and ends the view's loading, so the list
                        // keeps what it already shows.
                        e.printStackTrace();
                        if (getView() != null) getView().hideProgress();
                    }

                    @Override
                    public void onResponse(String response) {

                        // The reply is logged under the same tag as the first-page request, so
                        // both show up together in the log.
                        LogCat.e("订单列表", JsonFormat.format(response));


                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new GsonTypeAdapterFactory());
                        AllOrderBean allOrderBean = gsonBuilder.create().fromJson(response, AllOrderBean.class);


                        // Every outcome except code 1 ends the view's loading through
                        // hideProgress. Code 1 passes the page to the view's loadmore and does not
                        // call hideProgress here.
                        switch (allOrderBean.getCode()) {

                            case 1:
                                getView().loadmore(allOrderBean.getData());
                                break;

                            case 2:
                                ShixiaoDialog.openDialog(context, allOrderBean.getMsg());
                                // hideProgress is null-checked, so ShixiaoDialog still opens even
                                // if the view is no longer attached.
                                if (getView() != null) getView().hideProgress();
                                break;

                            default:
                                if (getView() != null) getView().hideProgress();
                                break;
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

        // Cancels the order identified by master_order_sn and sends the user's note with it. No
        // token is sent, only these two fields.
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

                        // On code 1 the server message is toasted first and then the view's quxiao
                        // runs. Any code other than 1 or 2 only toasts the message and leaves the
                        // view as it was.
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
        // Deletes by master_order_sn with no token. A network failure is only printed, so the user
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

                        // Follows the same branching as quXiao, but on success it calls the view's
                        // sanchu.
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
        // Confirm receipt is keyed by order_id, not master_order_sn. Network errors are printed
        // and shown as a toast.
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/orders/legou_orders/app_confirm_receipt")
                .addParams("order_id", order_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {

                        // This callback neither logs the reply nor has a code-2 branch, so an
                        // expired-session code is shown only as a toast, like any other failure.
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new GsonTypeAdapterFactory());
                        ZhuangtaiBean zhuangtaiBean = gsonBuilder.create().fromJson(response, ZhuangtaiBean.class);

                        if (zhuangtaiBean.getCode() == 1) {
                            Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                            getView().shouhuo();
                        } else {
                            Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 生活购物微信支付
     *
     * @param context
     * @param body
     * @param master_order_sn
     * @param price
     */
    public void getlegoupayorder(final Context context, String body, String master_order_sn, String price) {
        // Requests WeChat payment fields for one order. The body, order number and price are
        // posted as the given strings, and the token comes from shared preferences.
        OkHttpUtils.post()

                .url(StringUtiles.URL + "api/wxpay/app_wxpay_legou/pay_order")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("body", body)
                .addParams("master_order_sn", master_order_sn)
                .addParams("price", price)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // The pretty-printed reply is logged before parsing, so a payment reply
                        // that fails to parse can still be seen in the log.
                        LogCat.e("微信支付", JsonFormat.format(response));

                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new GsonTypeAdapterFactory());
                        WePayBean wePayBean = gsonBuilder.create().fromJson(response, WePayBean.class);

                        // On code 1 the reply's data holds the prepay fields that wechatPay copies
                        // into a PayReq. The view is not called on any branch of this callback.
                        switch (wePayBean.getCode()) {

                            case 1:

                                wechatPay(context, wePayBean.getData());

                                break;

                            case 2:
                                ShixiaoDialog.openDialog(context, wePayBean.getMsg());
                                break;
                            default:

                                Toast.makeText(context, wePayBean.getMsg(), Toast.LENGTH_SHORT).show();

                                break;
                        }


                    }
                });

    }

    /**
     * 微信支付
     *
     * @param context
     * @param data
     */
    private void wechatPay(Context context, WePayBean.DataBean data) {

        // commit() writes synchronously, so the marker paybiao=allorder is stored in user_info
        // before sendReq hands control to WeChat.
        SharedPreferences.Editor editor = context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit();
        editor.putString("paybiao", "allorder");
        editor.commit();

        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";//appId
        // The partner id, prepay id, nonce, timestamp and sign are copied unchanged from the
        // server reply, so the server's signature covers exactly these values.
        req.partnerId = data.getPartnerid();//商户号
        req.prepayId = data.getPrepayid();//预支付交易会话ID
        // Sign=WXPay is the fixed package value the WeChat Open SDK uses for app payments.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = data.getNoncestr();//随机字符串
        req.timeStamp = data.getTimestamp();//时间戳
        req.sign = data.getSign();//签名
        // sendReq goes through the API object held statically on MyApplication. This method does
        // not wait for or receive the payment result.
        MyApplication.api.sendReq(req);


    }


}
