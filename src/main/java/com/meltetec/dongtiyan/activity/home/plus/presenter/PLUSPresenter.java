/*
 * Sends the PLUS screen's POST requests and parses each JSON reply with a Gson built with
 * GsonTypeAdapterFactory. The stored token is sent on every call except the rule-book request. The
 * goods-list and rule-book replies reach the IPLUSActivity view only on code 1; any other code
 * shows the server message as a toast. The two claim calls never call the view: code 2 opens
 * ShixiaoDialog and every other code shows a toast. gethongbao combines both patterns. Network
 * errors only print a stack trace, and the calls share no state beyond the presenter's view.
 */
package com.meltetec.dongtiyan.activity.home.plus.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.home.plus.bean.PLUSBean;
import com.meltetec.dongtiyan.activity.home.plus.bean.PlusHongbaoBean;
import com.meltetec.dongtiyan.activity.home.plus.interfaces.IPLUSActivity;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.GuizheBean;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

public class PLUSPresenter extends BasePresenter<IPLUSActivity> {

    public PLUSPresenter(IPLUSActivity v) {
        super(v);
    }
    /**
     * Requests one page of PLUS goods, with page passed through as given. On code 1 the view
     * receives is_plus, a coupon count and the goods list; otherwise the message is shown as a
     * toast through the caller's context.
     */
    public void getgoodlist(Context context,String page){
        OkHttpUtils.post().url(StringUtiles.URL + "api/legou_goods/upgrade_plus/AppPlusGoodsList")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("page", page)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Failures are only printed, with no toast and no view callback, so the screen
                // keeps whatever it showed before.
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("PLUS列表",response);
                // A new Gson with the project's type adapter factory is built for each reply;
                // every handler in this class repeats the same setup.
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                PLUSBean bean = gson.fromJson(response, PLUSBean.class);
                int code = bean.getCode();
                if (code != 1) {
                    Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    // A nonzero is_plus forwards the server's plus_coupon_num; for is_plus 0 the
                    // count is forced to 1. For example, is_plus 0 with plus_coupon_num 0 still
                    // reaches the view as 1.
                    if (bean.getData().getIs_plus() != 0){
                        getView().getgoodlist(bean.getData().getIs_plus(), bean.getData().getPlus_coupon_num(), bean.getData().getGoods_list());
                    }else {
                        getView().getgoodlist(bean.getData().getIs_plus(), 1, bean.getData().getGoods_list());
                    }
                }
            }
        });
    }

    /**
     * Fetches the rule book for the given type without sending a token. Because no Context is
     * passed in, the failure toast below has to use the application context.
     */
    public void getGuizhe(String type) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/home_page/index/RuleBook")
                .addParams("type", type)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("规则",response);
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                GuizheBean bean = gson.fromJson(response, GuizheBean.class);
                int code = bean.getCode();
                if (code != 1) {
                    Toast.makeText(MyApplication.context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    getView().getGuize(bean.getData());
                }
            }
        });
    }
    /** 领取PLUS券*/
    public void lingquan(Context context){
        // Claims the PLUS coupon with PostType 2. Success is not passed to the view: any code
        // other than 2, including 1, just shows the message as a toast.
        OkHttpUtils.post().url(StringUtiles.URL + "api/coupon/coupon/AppUserAddPlusCoupon")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("PostType", "2")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                ZhuangtaiBean bean = gson.fromJson(response, ZhuangtaiBean.class);
                int code = bean.getCode();
                // The caller's context is used only for ShixiaoDialog on code 2; toasts go through
                // MyApplication.context.
                if (code!=2){
                    Toast.makeText(MyApplication.context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }else {
                    ShixiaoDialog.openDialog(context,bean.getMsg());
                }
            }
        });
    }
    /** 领取红包*/
    public void lingmoney(Context context,String level){
        // Claims the red packet for the given level. The reply is handled exactly like lingquan:
        // code 2 opens ShixiaoDialog, every other code shows a toast, and the view gets no
        // callback.
        OkHttpUtils.post().url(StringUtiles.URL + "api/coupon/coupon/AddPlusRed")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("level", level)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                ZhuangtaiBean bean = gson.fromJson(response, ZhuangtaiBean.class);
                int code = bean.getCode();
                if (code!=2){
                    Toast.makeText(MyApplication.context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }else {
                    ShixiaoDialog.openDialog(context,bean.getMsg());
                }
            }
        });
    }
    /** 红包*/
    public void gethongbao(Context context){
        // Loads the user's PLUS coupon data. Unlike the claim calls, both the dialog and the toast
        // here use the caller's context.
        OkHttpUtils.post().url(StringUtiles.URL + "api/user/user/AppUserPlusCoupon")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("PLUS红包", response);
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                PlusHongbaoBean bean = gson.fromJson(response, PlusHongbaoBean.class);
                int code = bean.getCode();
                // There are three outcomes: code 1 passes the data to getQuan, code 2 opens
                // ShixiaoDialog, and every other code shows the server message as a toast.
                switch (code) {
                    case 1:
                        getView().getQuan(bean.getData());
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
}
