/*
 * Loads one experience product's detail and saves or unsaves it for a product screen. Each request
 * posts a form built from the stored login token, and each JSON reply goes to the view according
 * to its numeric code. Replies are decoded into beans by a Gson instance that carries
 * GsonTypeAdapterFactory. In both flows, code 2 opens ShixiaoDialog with the server message.
 * getshopMsg and soucang do not depend on each other and may be called in any order.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.ShangpinMsgBean;
import com.meltetec.dongtiyan.interfaces.IShangpinMsg;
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

public class ShangpinMsgPresent extends BasePresenter<IShangpinMsg> {
    public ShangpinMsgPresent(IShangpinMsg view) {
        super(view);
    }

    /**
     * Posts goods_id and shop_id to the fixed detail endpoint. A failed request only shows a toast
     * with fixed text, and the view gets no callback.
     */
    public void getshopMsg(final Context context,String goods_id , String shopid) {
        OkHttpUtils.post().
                url(StringUtiles.URL + "api/goods/Experiencegoods/app_detail").
                addParams("token", SharedPreferencesUtil.getshare("token")).
                addParams("goods_id" ,goods_id ).
                addParams("shop_id" ,shopid  ).
                build().
                execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(context,"请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("体验详情", JsonFormat.format(response));
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                        .create();

                ShangpinMsgBean bean = gson.fromJson(response  ,ShangpinMsgBean.class );
                int code = bean.getCode();
                // The switch has no default branch, so a code other than 0, 1 or 2 leaves the
                // screen untouched.
                switch (code){
                    case 0:
                        // Code 0 shows the server message through the application context rather
                        // than the context passed in.
                        Toast.makeText(MyApplication.context, bean.getMsg(),Toast.LENGTH_SHORT ).show();
                        break;

                    case 1:
                        // The bean's data reaches the view first. The spec part is then read a
                        // second time from the raw reply.
                        getView().getMsg( bean.getData()  );
                        try {
                            // data.spec is handed over as a raw JSONObject, parsed separately from
                            // the bean. If it is missing or is not an object, the JSONException is
                            // only printed, so getMsg has already run but getGuige never does.
                            JSONObject jsonObjectSource = (new JSONObject(response)).getJSONObject("data").getJSONObject("spec");
                            getView().getGuige(jsonObjectSource);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    case 2:
                        ShixiaoDialog.openDialog( context ,  bean.getMsg() );
                        break;
                }
            }
        });
    }

    /**
     * The caller supplies the endpoint path, which is appended to StringUtiles.URL, so the same
     * method serves whichever saving action the caller names. Network failures are only printed.
     */
    public void soucang(final Context context, String url, String goods_id) {
        OkHttpUtils.post().
                url(StringUtiles.URL + url).
                addParams("token", SharedPreferencesUtil.getshare("token") ).
                addParams("goods_id" ,goods_id  ).
                build().
                execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {

                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                        .create();

                ZhuangtaiBean bean = gson.fromJson(response  , ZhuangtaiBean.class  );

                int code = bean.getCode();

                switch (code)
                {
                    case 1:
                        // On success the server message is toasted before the view's soucang
                        // callback runs.
                        Toast.makeText(context,bean.getMsg(),Toast.LENGTH_SHORT).show();
                        getView().soucang();
                        break;

                    case 2:
                        ShixiaoDialog.openDialog( context ,   bean.getMsg()  );
                        break;

                    default:
                        Toast.makeText(context,bean.getMsg(),Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }
}
