/*
 * Updates the signed-in user's profile for an IPeopleInfo view, with an image upload step.
 * getToken asks the API for a Qiniu upload token, then postQiniu uploads the local file at path
 * with it and returns the image address to the view through postPhoto. selectinfo posts avatar,
 * nickname and sex to AppEditAvatar and calls postinfo on success. The methods share no fields,
 * only the token stored in preferences. WaitDialog is dismissed in their response paths, so a
 * dialog shown before the request closes once a body arrives.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.kongzue.dialog.v2.TipDialog;
import com.kongzue.dialog.v2.WaitDialog;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.interfaces.IPeopleInfo;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PeopleInfoPresenter extends BasePresenter<IPeopleInfo> {
    public PeopleInfoPresenter(IPeopleInfo iPeopleInfo) {
        super(iPeopleInfo);
    }

    /**
     * path is carried unchanged into postQiniu once the upload token arrives.
     */
    public void getToken(final Context context, final String path) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/shop/shop/QiNiuToken").addParams("token", SharedPreferencesUtil.getshare("token"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        TipDialog.show(context, "请求失败", 1, 1);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // WaitDialog is dismissed here once the body parses as JSON, or in the
                            // catch below. A non-1 code then ends silently.
                            WaitDialog.dismiss();
                            if (object.getInt("code") == 1) {
                                // The upload token is the top-level token field of the response,
                                // not part of a data object.
                                String token = object.getString("token");
                                postQiniu(context, path, token);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            WaitDialog.dismiss();
                            TipDialog.show(context, "请求失败", 1, 1);
                        }
                    }
                });
    }

    private void postQiniu(final Context context, String path, String token) {
        // The object key is the current time in whole seconds plus .jpg; for example, 123456789 ms
        // gives 123456.jpg. Two uploads started in the same second therefore get the same key.
        long time = System.currentTimeMillis();
        String time1 = time / 1000 + ".jpg";
        // A new UploadManager is created for each upload; nothing is reused between calls.
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(path, time1, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK()) {
                            LogCat.e("imageurl=================", key);
                            // The view gets the full image address built from StringUtiles.IMG and
                            // the stored key.
                            getView().postPhoto(StringUtiles.IMG + key);

                        } else {
                            // A failed upload shows the same 请求失败 tip as a failed token request.
                            TipDialog.show(context, "请求失败", 1, 1);
                            LogCat.i("qiniu", "上传失败！");

                        }
                        // The key, response info and result JSON are logged after either branch.
                        LogCat.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                    }
                }, new UploadOptions(null, null, false, null, null));
    }

    /**
     * Avatar, nickname and sex go in one request together with the stored token.
     */
    public void selectinfo(final Context context, String avatar, String nickname, String sex) {
        OkHttpUtils.post().url(StringUtiles.URL + "api/user/user/AppEditAvatar")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("avatar", avatar)
                .addParams("user_nickname", nickname)
                .addParams("sex",sex)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        TipDialog.show(context, "请求失败", 1, 1);
                    }

                    @Override
                    public void onResponse(String response) {
                        ZhuangtaiBean bean = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create().fromJson(response, ZhuangtaiBean.class);
                        // The dialog is closed after parsing and before the code is checked, so it
                        // closes for every code.
                        WaitDialog.dismiss();
                        switch (bean.getCode()) {
                            case 1:
                                Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                // The server message is toasted first, then the view is told
                                // through postinfo that the edit succeeded.
                                getView().postinfo();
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
