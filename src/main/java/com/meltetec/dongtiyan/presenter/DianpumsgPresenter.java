/*
 * Sends a follow or unfollow request for a shop and routes the server's reply to the screen.
 * guanzhu posts the token and shop id to a path under StringUtiles.URL that the caller chooses. It
 * parses the reply by hand with org.json and uses its integer code to pick one outcome: 0 shows
 * the server's message as a toast, 1 calls the view's getGuanzhu, and 2 opens ShixiaoDialog with
 * the message.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.meltetec.dongtiyan.interfaces.IDianpumsg;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DianpumsgPresenter extends BasePresenter<IDianpumsg> {

    public DianpumsgPresenter(IDianpumsg view) {
        super(view);
    }

    //关注店铺和取消关注
    public void guanzhu( final Context context, String url, String token, String Dshopid) {
        // The url argument is appended to StringUtiles.URL, so the caller's path alone decides
        // which endpoint is hit; this method adds only the token and shop_id.
        OkHttpUtils.post()
                .url(StringUtiles.URL + url)
                .addParams("token", token)
                .addParams("shop_id", Dshopid)
                .build()
                .execute(new StringCallback() {
                    // A network failure only shows a toast. The view gets no callback.
                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // Only codes 0, 1 and 2 are handled, and any other code does nothing.
                            // A reply with no "code" field throws JSONException, which is only
                            // printed, so the view is not called.
                            switch (code) {
                                case 0:
                                    Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                    break;
                                case 1:
                                    getView().getGuanzhu();
                                    break;
                                case 2:
                                    String msg = jsonObject.getString("msg");
                                    ShixiaoDialog.openDialog(context,msg);
                                    break;
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
