/*
 * Runs the posting flow for the IFabu view. getToken fetches an upload token from the server,
 * upvideo and upimg upload files to Qiniu storage with that token, and postTiyan or postPing send
 * the final form. Each step reports back through a view callback: getToken, getVideo, getImg or
 * getMsg. A WaitDialog opened elsewhere stays open on the success paths of the token and upload
 * steps, so the chain runs under one dialog. Each failure path dismisses the dialog and shows a
 * toast, as do the two post responses.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.kongzue.dialog.v2.WaitDialog;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class FabuPresenter extends BasePresenter<IFabu> {
    public FabuPresenter(IFabu fabu) {
        super(fabu);
    }

    //获取七牛云token
    public void getToken(Context context) {
        // The request carries no parameters. Errors are reported with the context passed in, not
        // the application context.
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/shop/shop/QiNiuToken")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        WaitDialog.dismiss();
                        Toast.makeText(context, "提交失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // A body that is not JSON, or that lacks code, msg or token, closes the
                        // wait dialog, and the view gets no callback.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Code 1 is the only success value. For any other code the dialog
                            // closes and the server's msg is shown.
                            if (jsonObject.getInt("code") != 1) {
                                WaitDialog.dismiss();
                                Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                // On success the dialog stays open, so the upload that follows
                                // runs under it.
                                String token = jsonObject.getString("token");
                                //调用接口返回token
                                getView().getToken(token);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            WaitDialog.dismiss();
                            Toast.makeText(context, "提交失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //宣传发布
    public void postTiyan(Context context, String id, String goods_id, String image, String title, String content, String order_sn, String video) {
        // The user is identified by the token saved in shared preferences. PostType is always "2";
        // the other values are sent exactly as given.
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/reports/reports/APPAddReportsPost")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("id", id)
                .addParams("goods_id", goods_id)
                .addParams("image", image)
                .addParams("title", title)
                .addParams("content", content)
                .addParams("order_sn", order_sn)
                .addParams("video", video)
                .addParams("PostType", "2")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        WaitDialog.dismiss();
                        Toast.makeText(MyApplication.context, "提交失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // The dialog is dismissed before parsing, so it closes for every response
                        // body, whatever its code.
                        WaitDialog.dismiss();
                        LogCat.e("提交报告", response);
                        ZhuangtaiBean zhuangtaiBean = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create()
                                .fromJson(response, ZhuangtaiBean.class);
                        int code = zhuangtaiBean.getCode();
                        // Code 2 opens ShixiaoDialog with msg. Code 1 shows msg and calls the
                        // view's getMsg. Any other code only shows msg.
                        switch (code) {
                            case 2://失效
                                ShixiaoDialog.openDialog(context, zhuangtaiBean.getMsg());
                                break;
                            case 1://成功
                                Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                                getView().getMsg();
                                break;
                            default:
                                Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }

    //提交评论
    public void postPing(Context context, String fast_mail_score, String goods_type, String serve_score, String order_id, String shop_id, String goods_comment) {
        // Same request and response handling as postTiyan, with is_niming always sent as "1".
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/goods_comment/goods_comment/CommonAddGoodsCmment")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("fast_mail_score", fast_mail_score)
                .addParams("goods_type", goods_type)
                .addParams("serve_score", serve_score)
                .addParams("order_id", order_id)
                .addParams("shop_id", shop_id)
                .addParams("goods_comment", goods_comment)
                .addParams("is_niming", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        WaitDialog.dismiss();
                        Toast.makeText(MyApplication.context, "提交失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        WaitDialog.dismiss();
                        LogCat.e("提交评论", response);
                        ZhuangtaiBean zhuangtaiBean = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create()
                                .fromJson(response, ZhuangtaiBean.class);
                        int code = zhuangtaiBean.getCode();
                        // The branches are the same as in postTiyan: 2 opens ShixiaoDialog, 1
                        // shows msg and calls getMsg, and any other code only shows msg.
                        switch (code) {
                            case 2://失效
                                ShixiaoDialog.openDialog(context, zhuangtaiBean.getMsg());
                                break;
                            case 1://成功
                                Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                                getView().getMsg();
                                break;
                            default:
                                Toast.makeText(context, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }

    //上传视频
    public void upvideo(String mPath, String token) {
        // 创建上传对象
        String fileName = System.currentTimeMillis() + ".mp4";
        // The storage key is the current millisecond count plus ".mp4"; for example, 123 gives
        // "123.mp4". Two uploads started in the same millisecond get the same key.
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(mPath, fileName, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK()) {
                            // The view receives the URL built from StringUtiles.IMG plus the
                            // returned key; the dialog stays open for the next step.
                            getView().getVideo(StringUtiles.IMG + key);
                        } else {
                            WaitDialog.dismiss();
                            Toast.makeText(MyApplication.context, "提交失败", Toast.LENGTH_SHORT).show();
                            LogCat.i("qiniu", "上传失败" + info);
                        }
                        // Every completion is logged, both success and failure.
                        LogCat.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                    }
                }, new UploadOptions(null, null, false, null, null));
    }

    //上传图片
    public void upimg(String token, List<String> datas, List<String> imgs) {
        // Uploads the paths in datas one at a time. The path to upload is chosen by imgs.size(),
        // so imgs must start shorter than datas, normally empty; if not, datas.get throws
        // IndexOutOfBoundsException. Each call, including each recursive one, builds a new
        // millisecond-based key.
        String fileName = System.currentTimeMillis() + ".jpg";
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(datas.get(imgs.size()), fileName, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK()) {
                            // URLs are appended to the caller's own list in upload order, so imgs
                            // lines up with datas. Example with 3 paths and imgs empty: datas[0]
                            // is uploaded and imgs reaches size 1 (1<3), so upimg recurses for
                            // datas[1], then datas[2]. At size 3 == 3, getImg receives all three
                            // URLs.
                            imgs.add(StringUtiles.IMG + key);
                            if (imgs.size()<datas.size()){
                                upimg(token,datas,imgs);
                            }else if (imgs.size()==datas.size()){
                                getView().getImg(imgs);
                            }
                        } else {
                            // A failed upload ends the chain: imgs keeps the URLs already added,
                            // and the view's getImg is not called.
                            WaitDialog.dismiss();
                            Toast.makeText(MyApplication.context, "提交失败", Toast.LENGTH_SHORT).show();
                            LogCat.i("qiniu", "上传失败！");
                        }
                        LogCat.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                    }
                }, new UploadOptions(null, null, false, null, null));
    }


}
