/*
 * Sends four kinds of POST request for a goods detail screen and routes each result back to an
 * IlegoushopmsgActivity view. Each request is built with OkHttpUtils against StringUtiles.URL plus
 * a path, and its response arrives as a string in a StringCallback. Every response is read for a
 * numeric code: 1 hands data to the view or confirms with a toast, 2 opens ShixiaoDialog with the
 * server message, and any other code toasts that message. The presenter keeps no state of its own
 * beyond the view it is constructed with.
 */
package com.meltetec.dongtiyan.activity.home.legou;

import android.content.Context;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanShopBean;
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

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getView(), inherited from BasePresenter, supplies the view the callbacks report to; addcar never
 * calls it and reports only by toast and dialog.
 */
public class LegoushopmsgPresenter extends BasePresenter<IlegoushopmsgActivity> {
    public LegoushopmsgPresenter(IlegoushopmsgActivity view) {
        super(view);
    }

    //乐购商品详情
    public void getJSON(final Context context, String url, String goods_id, String token, final String goods_type,
                        String shop_id) {

        // url is a path appended to StringUtiles.URL, so callers pass only the relative part; the
        // token comes from the caller here rather than from SharedPreferencesUtil as in the other
        // three methods.
        OkHttpUtils.post().url(StringUtiles.URL + url)
                .addParams("goods_id", goods_id)
                .addParams("token", token)
                .addParams("goods_type", goods_type)
                .addParams("shop_id", shop_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A transport failure is only logged; the view gets no callback, so the
                        // screen keeps whatever it showed before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("乐购详情", JsonFormat.format(response));
                        // A new Gson is built on every response, with GsonTypeAdapterFactory
                        // registered before the bean is parsed.
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        // goods_type picks the bean shape: "5" and "2" parse as DuihuanShopBean
                        // and report through getduiMsg, while any other value parses as
                        // LegouShopmsgBean and reports through getMsg. goods_type is final so this
                        // callback can read it.
                        if (goods_type.equals("5") || goods_type.equals("2")) {
                            DuihuanShopBean duihuanShopBean = gson.fromJson(response, DuihuanShopBean.class);
                            switch (duihuanShopBean.getCode()) {
                                default:
                                    Toast.makeText(MyApplication.context, duihuanShopBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    break;
                                case 1:
                                    // The typed data goes to the view first; spec is then taken
                                    // from the same raw response with org.json and handed to
                                    // getGuige as a JSONObject.
                                    getView().getduiMsg(duihuanShopBean.getData());
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        JSONObject spec = data.getJSONObject("spec");
                                        getView().getGuige(spec);
                                    } catch (JSONException e) {
                                        // If data or data.spec is absent, getJSONObject throws and
                                        // lands here, so getduiMsg has already run but getGuige is
                                        // skipped.
                                        e.printStackTrace();
                                    }
                                    break;
                                case 2:
                                    // Code 2 opens ShixiaoDialog with the caller's context, not
                                    // the application context the toasts use.
                                    ShixiaoDialog.openDialog(context, duihuanShopBean.getMsg());
                                    break;
                            }
                        } else {
                            LegouShopmsgBean legouShopmsgBean = gson.fromJson(response, LegouShopmsgBean.class);
                            // As in the branch above, every code other than 1 or 2 shows the
                            // message.
                            switch (legouShopmsgBean.getCode()) {
                                default:
                                    Toast.makeText(MyApplication.context, legouShopmsgBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    break;
                                case 1:
                                    // This follows the same two-step hand-off as code 1 above:
                                    // getMsg receives the bean data, then getGuige receives
                                    // data.spec, and a JSONException skips only the second step.
                                    getView().getMsg(legouShopmsgBean.getData());
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        JSONObject spec = data.getJSONObject("spec");
                                        getView().getGuige(spec);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 2:
                                    ShixiaoDialog.openDialog(context, legouShopmsgBean.getMsg());
                                    break;
                            }
                        }


                    }

                });


    }

    //加入购物车
    public void addcar(final Context context, String goods_id, String goods_name, String goods_num, String spec_key_name, String spec_key, String store_id,
                       String store_name, String goods_price, String market_price, final PopupWindow popupWindow) {
        // The endpoint is fixed and the token is read from SharedPreferencesUtil at call time, so
        // the caller supplies only the goods, price and store fields.
        OkHttpUtils.post().url(StringUtiles.URL + "api/legou_goods/goods_cart/add_shopping_cart")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("goods_id", goods_id)
                .addParams("goods_name", goods_name)
                .addParams("goods_num", goods_num)
                .addParams("spec_key", spec_key)
                .addParams("spec_key_name", spec_key_name)
                .addParams("store_id", store_id)
                .addParams("store_name", store_name)
                .addParams("goods_price", goods_price)
                .addParams("market_price", market_price)
                .build()
                .execute(new StringCallback() {
                    // Transport failures are ignored entirely: nothing is logged, no toast appears
                    // and popupWindow stays open.
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("加入购物车", JsonFormat.format(response));
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // code is read as an int, turned into a string and parsed back, so a
                            // response code of 1 becomes "1" and then 1 again; the switch sees the
                            // same value getInt returned. A missing or non-numeric code throws
                            // JSONException, which is caught below, and nothing is shown.
                            String code = jsonObject.getInt("code") + "";
                            switch (Integer.valueOf(code)) {
                                default:
                                    Toast.makeText(MyApplication.context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();

                                    break;
                                case 1:
                                    // popupWindow may be null; when present it is closed only on
                                    // success, so for other codes it stays open while the message
                                    // is toasted.
                                    if (popupWindow != null) {
                                        popupWindow.dismiss();
                                    }
                                    Toast.makeText(MyApplication.context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                    break;
                                case 2:
                                    ShixiaoDialog.openDialog(context, jsonObject.getString("msg"));
                                    break;

                            }
                        } catch (JSONException e) {
                            // Any parse failure, including a missing msg, ends here without
                            // feedback to the user.
                            e.printStackTrace();
                        }

                    }
                });

    }

    //领取优惠券
    public void lingquan(final Context context, String id) {
        // coupon_type is always sent as "1"; only the coupon id varies per call.
        OkHttpUtils.post().url(StringUtiles.URL + "api/coupon/coupon/AppUserAddCoupon")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("coupon_id", id)
                .addParams("coupon_type", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // Unlike getJSON and addcar, a failed request here tells the user, using
                        // the caller's context.
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        // Only code and msg are read from ZhuangtaiBean; on code 1 the message is
                        // toasted before the view's getquan is called.
                        ZhuangtaiBean zhuangtaiBean = gson.fromJson(response, ZhuangtaiBean.class);
                        switch (zhuangtaiBean.getCode()) {
                            case 1:
                                Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                                getView().getquan();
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

    //商品收藏
    public void soucang(final Context context, String url, String id, String type) {
        // As in getJSON, the path comes from the caller, so any endpoint taking token, goods_id
        // and goods_type can be reached; type is sent as goods_type.
        OkHttpUtils.post().url(StringUtiles.URL + url)
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("goods_id", id)
                .addParams("goods_type", type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Failures are only logged, so the view's soucang is never called for
                        // them.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        // Codes are handled as in lingquan: 1 toasts and then calls the view's
                        // soucang, 2 opens ShixiaoDialog, and anything else toasts msg.
                        ZhuangtaiBean zhuangtaiBean = gson.fromJson(response, ZhuangtaiBean.class);
                        switch (zhuangtaiBean.getCode()) {
                            case 1:
                                Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                                getView().soucang();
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





}
