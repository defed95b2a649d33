/*
 * Fetches one page of the user's saved items for a chosen goods type and hands it to the view,
 * keeping a first load apart from pages added later. The caller supplies the endpoint path, which
 * is appended to StringUtiles.URL. Replies are decoded into SoucangBean and routed by their code.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.bean.SoucangBean;
import com.meltetec.dongtiyan.interfaces.ISoucangActivity;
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

public class SoucangPresenter extends BasePresenter<ISoucangActivity> {
    public SoucangPresenter(ISoucangActivity view) {
        super(view);
    }

    /**
     * page and goodstype are final because the callback reads them after the request returns. page
     * picks which view method is called, and goodstype tags the log line.
     */
    public void getJson(final Context context, String url, final String page, final String goodstype ) {
        OkHttpUtils.post().
                url(StringUtiles.URL + url).
                addParams("token", SharedPreferencesUtil.getshare("token")).
                addParams("page" ,page ).
                addParams("goods_type" , goodstype).
                build().
                execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A failure is printed and shown as a toast; neither getData nor loadmore is
                // called.
                e.printStackTrace();
                Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("收藏"+goodstype, JsonFormat.format(response));
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                        .create();

                SoucangBean bean = gson.fromJson( response ,  SoucangBean.class );

                int code = bean.getCode();
                switch(code){
                    case 1:
                        // The page is compared as text. "1" goes to getData to fill the list,
                        // while "2", or even "01", goes to loadmore to append.
                        if(page.equals("1")){
                            getView().getData(bean.getData());
                        }
                         else{
                            getView().loadmore(bean.getData() );
                        }
                        break;
                    // Code 2 opens ShixiaoDialog with the server message. Any other code shows
                    // that message as a toast.
                    case 2:
                        ShixiaoDialog.openDialog( context  , bean.getMsg()  );
                        break;
                    default:
                        Toast.makeText(context , bean.getMsg()  ,Toast.LENGTH_SHORT ).show();
                        break;
                }
            }
        });
    }
}
