/*
 * Posts exchange-order requests to the server and routes the parsed replies back to the
 * IDuihuanOrderlist view. Each method builds a form POST, parses the JSON reply with Gson and
 * GsonTypeAdapterFactory, and branches on its code. getJson and loadmore hit the same list
 * endpoint with the token, order status and page, and differ only in which view method receives
 * the data and in loadmore calling hideProgress on failures. The cancel, delete and
 * confirm-receipt requests send only the order id, with no token.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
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

public class DuihuanListPresenter extends BasePresenter<IDuihuanOrderlist> {

    public DuihuanListPresenter(IDuihuanOrderlist iFragment) {
        super(iFragment);
    }

    /**
     * Loads a page of exchange orders filtered by order_status; network errors are ignored here,
     * so the view gets no callback on failure.
     */
    public void getJson(Context context, String order_type, String page) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/exchange_orders/app_order_list").addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("order_status", order_type)
                .addParams("page", page)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                LogCat.e("兑换订单" + order_type, JsonFormat.format(response));
                // Each reply is parsed with a fresh Gson that has the project's type adapter
                // factory registered.
                DuihuanOrderlistBean duihuanOrderlistBean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, DuihuanOrderlistBean.class);
                int code = duihuanOrderlistBean.getCode();
                // Code 1 is success, 2 opens ShixiaoDialog with the server message, and any other
                // code only toasts that message.
                switch (code) {
                    case 1:
                        getView().getJson(duihuanOrderlistBean.getData());
                        break;
                    case 2:
                        ShixiaoDialog.openDialog(context, duihuanOrderlistBean.getMsg());
                        break;
                    default:
                        Toast.makeText(context, duihuanOrderlistBean.getMsg(), Toast.LENGTH_SHORT).show();
                        break;
                }

            }
        });
    }

    /**
     * Same request as getJson, but a successful page goes to the view's loadmore, and every
     * failure path calls hideProgress when the view is still attached.
     */
    public void loadmore(Context context, String order_type, String page) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/exchange_orders/app_order_list").addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("order_status", order_type)
                .addParams("page", page)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                if (getView() != null) getView().hideProgress();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("兑换订单" + order_type, JsonFormat.format(response));
                DuihuanOrderlistBean duihuanOrderlistBean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, DuihuanOrderlistBean.class);
                int code = duihuanOrderlistBean.getCode();
                switch (code) {
                    case 1:
                        getView().loadmore(duihuanOrderlistBean.getData());
                        break;
                    case 2:
                        ShixiaoDialog.openDialog(context, duihuanOrderlistBean.getMsg());
                        if (getView() != null) getView().hideProgress();
                        break;
                    default:
                        Toast.makeText(context, duihuanOrderlistBean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (getView() != null) getView().hideProgress();
                        break;
                }

            }
        });
    }


    /**
     * Cancels one exchange order by id; on code 1 it toasts the server message and then calls the
     * view's quxiao.
     */
    public void quXiao(Context context, String id, String page) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/exchange_orders/app_order_cancel").addParams("id", id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("撤销订单", response);
                // Only code and msg are read from this status reply.
                ZhuangtaiBean order_status = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, ZhuangtaiBean.class);
                int code = order_status.getCode();
                switch (code) {
                    case 1:
                        Toast.makeText(context, order_status.getMsg(), Toast.LENGTH_SHORT).show();
                        getView().quxiao();
                        break;
                    case 2:
                        ShixiaoDialog.openDialog(context, order_status.getMsg());
                        break;
                    default:
                        Toast.makeText(context, order_status.getMsg(), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * Deletes one order by id with the same branching as quXiao; success ends in the view's
     * sanchu.
     */
    public void delect(Context context, String id) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/exchange_orders/app_delete_order").addParams("id", id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("撤销订单", response);
                ZhuangtaiBean order_status = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, ZhuangtaiBean.class);
                int code = order_status.getCode();
                switch (code) {
                    case 1:
                        Toast.makeText(context, order_status.getMsg(), Toast.LENGTH_SHORT).show();
                        getView().sanchu();
                        break;
                    case 2:
                        ShixiaoDialog.openDialog(context, order_status.getMsg());
                        break;
                    default:
                        Toast.makeText(context, order_status.getMsg(), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * Confirms receipt of one order by id. Unlike the other requests, code 2 gets no dialog: every
     * code other than 1 just toasts the message, and a network error toasts a fixed failure text.
     */
    public void shouhuo(Context context, String id) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/exchange_orders/app_confirm_receipt").addParams("id", id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                ZhuangtaiBean order_status = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, ZhuangtaiBean.class);
                int code = order_status.getCode();
                if (code == 1) {
                    Toast.makeText(context, order_status.getMsg(), Toast.LENGTH_SHORT).show();
                    getView().shouhuo();
                } else {
                    Toast.makeText(context, order_status.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
