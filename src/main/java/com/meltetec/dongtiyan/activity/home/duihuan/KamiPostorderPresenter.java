/*
 * Runs the three network calls behind the order screen and passes the parsed results to the
 * IKamiPostorder view. getJson loads the goods summary, getAddress loads address data and
 * postduihuan submits the order. Each call posts form fields, with the stored token, to
 * StringUtiles.URL plus a path. It parses the reply with a Gson that has GsonTypeAdapterFactory
 * registered and then acts on the reply's code. Code 1 hands the data to the view and code 2 opens
 * ShixiaoDialog with the server's msg. Other codes show a toast only in postduihuan and are
 * ignored by the other two calls.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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

import okhttp3.Call;

public class KamiPostorderPresenter extends BasePresenter<IKamiPostorder> {
    public KamiPostorderPresenter(IKamiPostorder view) {
        super(view);
    }

    /**
     * apiurl is joined directly onto StringUtiles.URL. nums is sent as goods_num exactly as the
     * caller formats it. For example, the activity sends nums + "", so a missing Intent extra goes
     * out as "0".
     */
    public void getJson(Context context, String apiurl, String goodsid, String prokey, String nums) {
        OkHttpUtils.post().url(StringUtiles.URL + apiurl)
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("goods_id", goodsid)
                .addParams("spec_key", prokey)
                .addParams("goods_num", nums)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Only a toast is shown and the view gets no callback, so the screen keeps
                        // whatever it already showed.
                        Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("提交订单", JsonFormat.format(response));
                        // A new Gson with the same factory is built for each reply, so all three
                        // calls parse their beans under the same adapter rules.
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        PostDuihuanBean duihuanBean = gson.fromJson(response, PostDuihuanBean.class);
                        int code = duihuanBean.getCode();
                        // Only codes 1 and 2 are handled here. Any other code leaves the view
                        // untouched and shows nothing.
                        switch (code) {
                            case 1:
                                getView().getorderData(duihuanBean.getData());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, duihuanBean.getMsg());
                                break;
                        }
                    }
                });
    }

    /**
     * Sends only the token. The reply goes to the view's getAddress, which decides from the
     * username alone whether an address exists.
     */
    public void getAddress(Context context) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/user/user/AppAddressDefault")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .build()
                .execute(new StringCallback() {
                    // A failed request does nothing, so the view keeps its current address state
                    // and submission stays blocked if no address has been loaded yet.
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
     * The parameters are all Strings passed by position, so callers must keep this exact order.
     * price is sent as shop_price, money as order_amount, nums as num and carmi as carmi.
     */
    public void postduihuan(Context context, String storeid, String storename, String goodsid, String goodsname, String nums, String specid, String spcename, String shouname, String address, String shouphone, String beizhu, String price, String money, String carmi) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/exchange_goods/app_exchange_goods/app_confirm_order_sub")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("goods_id", goodsid)
                .addParams("goods_name", goodsname)
                .addParams("shop_price", price)
                .addParams("order_amount", money)
                .addParams("num", nums)
                .addParams("spec_name", spcename)
                .addParams("spec_id", specid)
                .addParams("address", address)
                .addParams("consignee", shouname)
                .addParams("mobile", shouphone)
                .addParams("store_id", storeid)
                .addParams("store_name", storename)
                .addParams("user_note", beizhu)
                .addParams("request_type", "2")
                .addParams("carmi", carmi)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("兑换提交", JsonFormat.format(response));
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        XiadanBean.PostOrder postOrder = gson.fromJson(response, XiadanBean.PostOrder.class);
                        int code = postOrder.getCode();
                        switch (code) {
                            case 1:
                                getView().postOrder(postOrder.getData());
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, postOrder.getMsg());
                                break;
                            // Unlike the other two calls, any code other than 1 or 2 still tells
                            // the user something by showing the server's msg in a toast.
                            default:
                                Toast.makeText(context, postOrder.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }


                    }
                });
    }
}
