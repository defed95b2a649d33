/*
 * Posts two requests to paths under StringUtiles.URL, each with the saved token, and passes the
 * parsed results back to the IpinglunActivity view. getJson fetches one page of comments for a
 * goods id and type and hands only the comment list to the view. dianzan posts an id to a path the
 * caller supplies and notifies the view only when the code is 1. Both replies are parsed with Gson
 * using GsonTypeAdapterFactory, and the numeric code chooses between delivering data, toasting the
 * server message, or, in dianzan, opening ShixiaoDialog on code 2.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.bean.PinglunBean;
import com.meltetec.dongtiyan.interfaces.IpinglunActivity;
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

public class PinglunPresenter extends BasePresenter<IpinglunActivity> {
    public PinglunPresenter(IpinglunActivity view) {
        super(view);
    }

    /**
     * page is sent exactly as given, and the view receives only the comment list, so the caller
     * keeps any paging count; this presenter holds no state between calls.
     */
    public void getJson(Context context, String goods_id, String type, String page) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/goods_comment/goods_comment/AppLists")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("goods_id", goods_id)
                .addParams("goods_type", type)
                .addParams("page", page)
                .build()
                .execute(new StringCallback() {
                    // Network errors end here, so the view gets no callback and the user sees no
                    // toast.
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("评论列表", JsonFormat.format(response));
                        PinglunBean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, PinglunBean.class);
                        // Any code other than 1 shows msg as a toast and skips the view, so code 0
                        // and code 2 both only toast here.
                        if (bean.getCode() != 1) {
                            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            getView().getJson(bean.getData().getComment());
                        }
                    }
                });
    }

    /**
     * dianzan is the path appended to StringUtiles.URL, so this method serves any endpoint that
     * takes just a token and an id.
     */
    public void dianzan(Context context, String dianzan, String id) {
        OkHttpUtils.post()
                .url(StringUtiles.URL + dianzan)
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("点赞", response);
                        ZhuangtaiBean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, ZhuangtaiBean.class);
                        // Code 1 toasts msg and then calls the view's dianzan with no arguments,
                        // so the view must update its own display. Code 2 opens ShixiaoDialog
                        // instead of a toast, and any other code only toasts msg.
                        switch (bean.getCode()) {
                            case 1:
                                Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                getView().dianzan();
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
