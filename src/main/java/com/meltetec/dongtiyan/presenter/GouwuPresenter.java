/*
 * Drives the shopping-cart screen: reading the cart, toggling selection for each item and each
 * shop, and deleting items. Every request reads the token from SharedPreferencesUtil at call time,
 * so it uses whatever login is stored at that moment. The two selection calls pass the caller's
 * row positions and flag back to the view only when the server answers code 1, so the view changes
 * a checkbox only after the server has confirmed it. Code 2 opens ShixiaoDialog with the server
 * message in both selection calls and in the delete call. getCarData gives the parsed GwcarBean to
 * the view whatever its code.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.GwcarBean;
import com.meltetec.dongtiyan.interfaces.IGouwuFragment;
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

public class GouwuPresenter extends BasePresenter<IGouwuFragment> {
    public GouwuPresenter(IGouwuFragment view) {
        super(view);
    }

    //获取购物车数据
    public void getCarData() {
        // The token is looked up anew on each call, not cached in the presenter.
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/legou_goods/goods_cart/app_cart_list")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .build()
                .execute(new StringCallback() {
                    // No context parameter exists here, so the failure toast uses
                    // MyApplication.context.
                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(MyApplication.context, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("购物车", JsonFormat.format(response));
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        // There is no code check, so the view receives the whole bean and has to
                        // read its code itself.
                        GwcarBean gwcarBean = gson.fromJson(response, GwcarBean.class);
                        getView().carJson(gwcarBean);
                    }
                });
    }

    //设置商品的选中状态
    public void setGoodsXuan(final Context context, String cartid, String goodsSwaID, final boolean isselected, final int groupPostion, final int childPostion) {
        // cartid is posted as "goods_id" and goodsSwaID as "spec_key". The flag becomes "true" or
        // "false" through string concatenation. The row positions are not sent; they are final so
        // the callback can tell the view which row changed.
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/legou_goods/goods_cart/app_cart_selected")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("goods_id", cartid)
                .addParams("spec_key", goodsSwaID)
                .addParams("selected", isselected + "")
                .build()
                .execute(new StringCallback() {
                    // A network failure does nothing, so the view keeps its previous selection.
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("商品选择", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // Only codes 1 and 2 are handled. Any other code, or a JSONException
                            // (which is printed), leaves the view uncalled.
                            switch (code) {
                                case 1:
                                    getView().goodsxuan(groupPostion, childPostion, isselected);
                                    break;
                                case 2:
                                    String msg = jsonObject.getString("msg");
                                    ShixiaoDialog.openDialog(context, msg);
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    //设置店铺的选中状态
    public void setShopXuan(final Context context, final boolean isselected, String storeId, final int groupPosition) {
        // store_id picks the shop, and groupPosition is captured only so the callback can name the
        // group row.
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/legou_goods/goods_cart/app_shop_cart_selected")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("selected", isselected + "")
                .addParams("store_id", storeId)
                .build()
                .execute(new StringCallback() {
                    // The failure is only printed, and the view is not told.
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("店铺选择", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // The rule matches setGoodsXuan: 1 updates the shop row, 2 opens the
                            // dialog, and other codes are ignored.
                            switch (code) {
                                case 1:
                                    getView().shopsxuan(groupPosition, isselected);
                                    break;
                                case 2:
                                    String msg = jsonObject.getString("msg");
                                    ShixiaoDialog.openDialog(context, msg);
                                    break;
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    //删除商品
    public void delectshop(final Context se, String cartid) {
        // Here the cart entry goes out as "id", while setGoodsXuan sends its cart id as
        // "goods_id".
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/legou_goods/goods_cart/app_cart_del")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("id", cartid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("删除商品", JsonFormat.format(response));
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        // ZhuangtaiBean is read only for its code and msg.
                        ZhuangtaiBean zhuangtaiBean = gson.fromJson(response, ZhuangtaiBean.class);
                        int code = zhuangtaiBean.getCode();
                        // Three outcomes: 1 calls delectshop on the view with no arguments, 2
                        // opens ShixiaoDialog, and every other code toasts msg through the passed
                        // context se.
                        switch (code) {
                            default:
                                Toast.makeText(se, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                            case 1:
                                getView().delectshop();
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(se, zhuangtaiBean.getMsg());
                                break;
                        }

                    }
                });
    }
}
