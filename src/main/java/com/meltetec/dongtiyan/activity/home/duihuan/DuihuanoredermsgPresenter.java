/*
 * Sends the exchange-order detail requests (load details, confirm receipt, cancel, delete, and a
 * WeChat payment request) as form POSTs to StringUtiles.URL plus a path chosen by the caller, and
 * reports results to an IDuihuanordermsg view. Each response is parsed by a Gson with
 * GsonTypeAdapterFactory registered, and its code picks the outcome. Code 1 calls the matching
 * view method. Code 2 opens ShixiaoDialog for cancel, delete and payment. Other codes show the
 * server message as a toast. A successful payment request leads to wechatPay, which stores a
 * marker derived from the order type and hands a PayReq to the WeChat API held by MyApplication.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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

public class DuihuanoredermsgPresenter extends BasePresenter<IDuihuanordermsg> {
    public DuihuanoredermsgPresenter(IDuihuanordermsg view) {
        super(view);
    }

    /**
     * Only code 1 passes data to the view; any other code shows the server message. A network
     * error shows a toast.
     */
    public void getMsg(Context context, String order_id, String api) {
        OkHttpUtils.post().url(StringUtiles.URL + api)
                .addParams("id",order_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("兑换订单详情", JsonFormat.format(response));
                GsonBuilder gb = new GsonBuilder();
                gb.registerTypeAdapterFactory(new GsonTypeAdapterFactory());
                Gson gson = gb.create();
                DuihuanordermsgBean bean = gson.fromJson(response, DuihuanordermsgBean.class);
                int code = bean.getCode();
                if (code != 1) {
                    Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    getView().getMsg(bean.getData());
                }

            }
        });
    }

    /**
     * Confirms receipt of order_id. Both branches toast the server message, but only code 1 also
     * calls view.shouhuo. A network error is only printed, so the user sees nothing.
     */
    public void shouhuo(Context context, String order_id,String api) {
        OkHttpUtils.post().url(StringUtiles.URL + api)
                .addParams("id", order_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                GsonBuilder gb = new GsonBuilder();
                gb.registerTypeAdapterFactory(new GsonTypeAdapterFactory());
                Gson gson = gb.create();
                ZhuangtaiBean bean = gson.fromJson(response, ZhuangtaiBean.class);
                int code = bean.getCode();
                if (code != 1) {
                    Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    getView().shouhuo();
                }

            }
        });
    }

    /**
     * Cancels order_id with the given reason. The parameter order is (url, order_id, reason), with
     * the path before the id, unlike shouhuo and delect where the path comes last.
     */
    public void quXiao(Context context, String url,String order_id,String data) {
        OkHttpUtils.post().url(StringUtiles.URL + url)
                .addParams("id",order_id)
                .addParams("cancel_reason",data)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("撤销订单", response);
                GsonBuilder gb = new GsonBuilder();
                gb.registerTypeAdapterFactory(new GsonTypeAdapterFactory());
                Gson gson = gb.create();
                ZhuangtaiBean bean = gson.fromJson(response, ZhuangtaiBean.class);
                int code = bean.getCode();
                // Only code 1 reaches view.quxiao. Code 2 shows the message in ShixiaoDialog
                // instead of a toast.
                switch (code) {
                    case 1:
                        Toast.makeText(context,bean.getMsg(),Toast.LENGTH_SHORT).show();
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
     * Deletes order_id with the same code handling as quXiao, calling view.delect on code 1.
     */
    public void delect(Context context, String order_id,String url) {
        OkHttpUtils.post().url(StringUtiles.URL + url)
                .addParams("id",order_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("撤销订单", response);
                GsonBuilder gb = new GsonBuilder();
                gb.registerTypeAdapterFactory(new GsonTypeAdapterFactory());
                Gson gson = gb.create();
                ZhuangtaiBean bean = gson.fromJson(response, ZhuangtaiBean.class);
                int code = bean.getCode();
                switch (code) {
                    case 1:
                        Toast.makeText(context,bean.getMsg(),Toast.LENGTH_SHORT).show();
                        getView().delect();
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
     * Asks the server for WeChat prepay fields for order_sn and price. The token comes from
     * SharedPreferencesUtil and payment_type is sent as "body". order_type is not sent; it is only
     * passed on to wechatPay.
     */
    public void getpayorder(final Context context, String order_type,String url , String payment_type, String order_sn, String price) {
        OkHttpUtils.post().url(StringUtiles.URL + url)
                .addParams("token",SharedPreferencesUtil.getshare("token"))
                .addParams("body",payment_type)
                .addParams("order_sn",order_sn)
                .addParams("price",price)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("微信支付", JsonFormat.format(response));
                GsonBuilder gb = new GsonBuilder();
                gb.registerTypeAdapterFactory(new GsonTypeAdapterFactory());
                Gson gson = gb.create();
                WePayBean bean = gson.fromJson(response, WePayBean.class);
                int code = bean.getCode();
                switch (code) {
                    case 1:
                        // Only code 1 starts the payment, using the prepay data from the response.
                        wechatPay(context,order_type, bean.getData());
                        break;
                    case 2:
                        ShixiaoDialog.openDialog(context,bean.getMsg());
                        break;
                    default:
                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * Saves "paybiao" in the private "user_info" preferences: "tymsgorder" when goodstype is "6",
     * otherwise "qfmsgorder". It then fills a PayReq from the server's prepay data. goodstype must
     * not be null, since equals is called on it.
     */
    private void wechatPay(Context context,String goodstype, WePayBean.DataBean data) {
        SharedPreferences sp = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("paybiao", goodstype.equals("6") ? "tymsgorder" : "qfmsgorder");
        // commit writes synchronously, so the marker is stored before sendReq runs.
        edit.commit();
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        // The package value is a fixed constant; partner, prepay id, nonce, timestamp and sign all
        // come straight from the server response.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        MyApplication.api.sendReq(req);
    }
}
