/*
 * Backs a news-entry detail view with three independent posts: loading the entry, adding a reply,
 * and a follow action whose endpoint the caller chooses. Each post carries the stored token and
 * decodes its reply with a Gson instance that carries GsonTypeAdapterFactory. Each routes on the
 * code: 1 notifies the view, 2 opens ShixiaoDialog with the server message, and any other code
 * shows that message as a toast. Only the load returns data. The reply and follow calls decode
 * into ZhuangtaiBean and report success through view callbacks that take no arguments.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.bean.WendaMsgBean;
import com.meltetec.dongtiyan.interfaces.IWendamsg;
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

public class WendaMsgPresenter extends BasePresenter<IWendamsg> {
    public WendaMsgPresenter(IWendamsg view) {
        super(view);
    }

    /**
     * Posts goods_id, goods_type and id to the detail endpoint, then logs the formatted reply
     * before decoding it into WendaMsgBean.
     */
    public void getWenMsg(final Context context,String goods_id, String goods_type ,String id) {
        OkHttpUtils.post().
                url(StringUtiles.URL + "api/news/news/NewDetatils").
                addParams("token", SharedPreferencesUtil.getshare("token")).
                addParams("goods_id" , goods_id).
                addParams("goods_type" , goods_type).
                addParams("id" ,id ).
                build().
                execute(new StringCallback() {
            // A failure is printed and shown as a toast.
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {

                LogCat.e("问答详情", JsonFormat.format(response));

                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                        .create();

                WendaMsgBean bean = gson.fromJson(response  , WendaMsgBean.class);
                int code = bean.getCode();

                switch (code) {

                    case 1:
                        // Only code 1 reaches the view, carrying the decoded data. The view is not
                        // told about code 2 or any other code.
                        getView().getData( bean.getData() );
                        break;

                    case 2:
                        ShixiaoDialog.openDialog( context , bean.getMsg() );
                        break;

                    default:
                        Toast.makeText(context , bean.getMsg() ,Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * Posts the reply text as content, tied to the entry by id. A network failure shows a toast,
     * and the view is not called.
     */
    public void huida(final Context context, String id, String replyContent) {
        OkHttpUtils.post().
                url(StringUtiles.URL + "api/news/news/AppAddReplyNews").
                addParams("token", SharedPreferencesUtil.getshare("token")).
                addParams("id", id).
                addParams("content", replyContent).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {

                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();

                        // Only the code and message of ZhuangtaiBean are read.
                        ZhuangtaiBean bean = gson.fromJson(response, ZhuangtaiBean.class);
                        int code = bean.getCode();

                        switch (code) {

                            case 1:
                                // Success calls huifu without a toast, so any confirmation to the
                                // user comes from the view.
                                getView().huifu();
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
     * The caller supplies the endpoint path, which is appended to StringUtiles.URL. news_id is the
     * only parameter besides the token, so the same method serves whichever follow-related path
     * the caller passes. Network failures are only printed.
     */
    public void guanzhu(final Context context, String news_id, String url) {
        OkHttpUtils.post().
                url(StringUtiles.URL + url).
                addParams("token", SharedPreferencesUtil.getshare("token")).
                addParams("news_id" , news_id).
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
                        // Success calls guanzhu with no argument and no toast; the server message
                        // is not shown on this path.
                        getView().guanzhu();
                        break;

                    case 2:
                       ShixiaoDialog.openDialog( context ,  bean.getMsg()  );
                       break;
                    default:
                        Toast.makeText( context , bean.getMsg(), Toast.LENGTH_SHORT ).show();
                        break;
                }
            }
        });
    }
}
