/*
 * Lets the user rate each item of an order, attach photos and submit it all in one request.
 * onCreate takes the rows and order ids from the intent, requests an upload token in the
 * background, and gives the rows to PostPingjiaAdapter, which calls setping for the two scores and
 * img when a row wants a picture. A picture is taken or picked, cropped, shown at once from its
 * local path and uploaded with that token; a successful upload stores its key in the row. postPing
 * then sends the scores, the ids and the per-row JSON built by setJson, and closes the screen on
 * success.
 */
package com.meltetec.dongtiyan.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kongzue.dialog.listener.OnMenuItemClickListener;
import com.kongzue.dialog.v2.BottomMenu;
import com.kongzue.dialog.v2.WaitDialog;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.adapter.GridViewAddImgesAdpter;
import com.meltetec.dongtiyan.adapter.PostPingjiaAdapter;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.PostPingBean;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.PhotoUtils;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaPingjiaActivity extends AppCompatActivity implements PostPingjiaAdapter.Pingfen, PostPingjiaAdapter.SelectImg {
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private List<String> datalist;
    private RecyclerView.LayoutManager layoutManager;
    private PostPingjiaAdapter adapter;
    /**
     * Delivery and service scores set by setping; each stays 0 until the user moves the matching
     * control.
     */
    private float wlfen = 0, fwfen = 0;
    /**
     * token is filled asynchronously by getToken and read by upimg; it is the upload token, not
     * the login token that postPing sends.
     */
    private String shop_id, goods_type, order_id, token;
    private GridViewAddImgesAdpter gridViewAddImgesAdpter;
    private Uri imageUri;//zh 拍照图片Uri
    private Uri cartImageUri;//zh 裁切图片Uri
    /**
     * Index of the row whose image grid asked for a picture; the activity result callbacks rely on
     * it still naming that row.
     */
    private int grouposition;
    /**
     * Rows passed in from the intent and shared with the adapter; each row keeps imglist for
     * display and imglists for the uploaded keys.
     */
    private List<PostPingBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_pingjia);
        ButterKnife.bind(this);
        rightText.setText("提交");
        // Fired here without waiting; an upload started before the response arrives uses whatever
        // token holds at that moment.
        getToken();
        Intent intent = getIntent();
        // Unchecked cast: the caller must pass a serializable List of PostPingBean under
        // listdetail, and the list is used as it is.
        list = (List<PostPingBean>) intent.getSerializableExtra("listdetail");
        goods_type = intent.getStringExtra("goods_type");
        order_id = intent.getStringExtra("order_id");
        shop_id = intent.getStringExtra("shop_id");
        layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        adapter = new PostPingjiaAdapter(this, list, this, this);
        recycle.setAdapter(adapter);
    }

    @OnClick({R.id.fanhui, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                break;
            case R.id.right_text:
                postPing();
                break;
        }
    }

    @Override
    public void img(GridViewAddImgesAdpter gridViewAddImgesAdpter, int position) {
        // Records which row and which grid asked, so the later crop result can be attached to that
        // row.
        this.gridViewAddImgesAdpter = gridViewAddImgesAdpter;
        grouposition = position;
        opendialog();
    }

    //选择相机还是相册
    public void opendialog() {
        List<String> datalist = new ArrayList<>();
        datalist.add("打开相机");
        datalist.add("打开相册");
        BottomMenu.show(this, datalist, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                // Index 0 starts the camera with request code 2 and index 1 the gallery with
                // request code 3; both results end in a crop that returns with code 4.
                switch (index) {
                    case 0://打开相机
                        takePhoto();
                        break;
                    case 1://打开相册
                        getPhoto();
                        break;
                    case 2:

                        break;
                    case 3://视频

                        Intent intent = new Intent();
                        intent.setType("video/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, 6);

                        break;
                }
            }
        }, true);
    }

    public void takePhoto() {
        //获取文件Uri
        File outputFile = getOutputMediaFile();
        if (outputFile == null) {
            return;
        }
        // imageUri is set before the camera starts because the crop step in onActivityResult reads
        // it as the source.
        imageUri = Uri.fromFile(outputFile);
        try {
            // From Android 7.0 a file Uri cannot be handed to another app, so a content Uri from
            // the FileProvider is used instead; the authority string must match the provider
            // declared for the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //兼容android7.0 使用共享文件的形式
                imageUri = FileProvider.getUriForFile(this,
                        "com.meltetec.dongtiyan.fileprovider",//需要和清单文件中的android:authorities保持一致
                        getOutputMediaFile());
            }
            PhotoUtils.takePicture(this, imageUri, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void getPhoto() {
        PhotoUtils.openPic(this, 3);
    }

    /*
     * zh 创建存储文件
     */
    private File getOutputMediaFile() {
        // zh 检查SD卡是否挂载
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Returns null when external storage is not mounted, and every caller stops on null.
            Toast.makeText(this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
            return null;
        }
        // Creates the directory on first use; only the path of the returned file is built, the
        // file itself is not created here.
        File mediaStorageDir = new File(StringUtiles.PATH);
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        // zh 创建一个日期格式,用于格式化日期作为文件名
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        //zh 创建文件
        return new File(mediaStorageDir.getPath() + File.separator + "JPG_" + dateFormat.format(new Date()) + ".jpg");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 2 (camera) and 3 (gallery) each start a crop into a fresh file with request code
        // 4, and code 4 attaches and uploads the cropped image.
        switch (requestCode) {
            case 2: { // zh 拍照
                if (resultCode == RESULT_OK) {
                    //zh 创建文件Uri用于存储裁切图片
                    File cropFile = getOutputMediaFile();
                    if (cropFile == null) {
                        break;
                    }
                    // cartImageUri must survive until the result for request 4 arrives, where its
                    // path is read.
                    cartImageUri = Uri.fromFile(cropFile);
                    //zh  裁切后返回请求码4
                    PhotoUtils.cropImageUri(this, imageUri, cartImageUri, 9998, 9999, 9998, 9999, 4);
                }
                break;
            }
            case 3: {//zh 从相册获得图片
                if (resultCode == RESULT_OK) {
                    //zh 创建文件Uri用于存储裁切图片
                    File cropFile = getOutputMediaFile();
                    if (cropFile == null) {
                        break;
                    }
                    cartImageUri = Uri.fromFile(cropFile);
                    Uri originalUri = data.getData();
                    // zh 获取图片绝对路径
                    String path = PhotoUtils.getPath(FaPingjiaActivity.this, originalUri);
                    //zh 安卓7.0版本执行
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri contentUri = FileProvider.getUriForFile(FaPingjiaActivity.this, "com.meltetec.dongtiyan.fileprovider", new File(Uri.parse(path).getPath()));
                        //zh 裁剪后返回请求码4
                        PhotoUtils.cropImageUri(this, contentUri, cartImageUri, 9998, 9999, 9998, 9999, 4);
                    } else {
                        Uri uri = Uri.parse(path);
                        //zh 裁剪后返回请求码4
                        PhotoUtils.cropImageUri(this, uri, cartImageUri, 9998, 9999, 9998, 9999, 4);
                    }
                }
                break;
            }
            case 4:
                if (resultCode == RESULT_OK) {
                    // The crop is shown at once from its local path while the upload runs, and
                    // upimg removes it again if the upload fails.
                    photoPath(cartImageUri.getPath());
                    upimg(cartImageUri.getPath());
                }
                break;

        }
    }

    /**
     * Adds a local image (type 0) to the current row's display list.
     */
    public void photoPath(String path) {
        PostPingBean.ImgBean imgBean = new PostPingBean.ImgBean();
        imgBean.setType(0);
        imgBean.setImg(path);
        list.get(grouposition).getImglist().add(imgBean);
        // notifyDataSetChanged redraws all rows, so the new thumbnail appears in that row's grid.
        adapter.notifyDataSetChanged();

    }

    /**
     * Records an uploaded key in the row's imglists, which is what setJson sends; the display
     * entries in imglist are untouched.
     */
    public void photoPaths(String path) {
        PostPingBean.ImgBeans imgBean = new PostPingBean.ImgBeans();
        imgBean.setType(0);
        imgBean.setImg(path);
        list.get(grouposition).getImglists().add(imgBean);
        adapter.notifyDataSetChanged();

    }

    public void videoPath(String path) {
        PostPingBean.ImgBean imgBean = new PostPingBean.ImgBean();
        imgBean.setType(1);
        imgBean.setImg(path);
        if (list.get(grouposition).getImglist().size() != 0) {
            if (list.get(grouposition).getImglist().get(0).getType() == 0) {
                list.get(grouposition).getImglist().add(0, imgBean);
            } else {
                list.get(grouposition).getImglist().set(0, imgBean);
            }
        } else {
            list.get(grouposition).getImglist().add(0, imgBean);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void setping(View view, float i) {
        // The adapter passes the rating control itself, so its id decides which score is stored;
        // other ids are ignored.
        switch (view.getId()) {
            case R.id.wlfu:
                wlfen = i;
                break;
            case R.id.futd:
                fwfen = i;
                break;
        }
    }

    private void getToken() {
        OkHttpUtils.post().url(StringUtiles.URL + "api/shop/shop/QiNiuToken").build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.getInt("code");
                    LogCat.e("token", "code=" + code);
                    // Only code 1 sets the token; any other code, or a network error, leaves it
                    // null.
                    if (code == 1) {
                        token = json.getString("token");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    public void postPing() {

        // Sends the scores as strings such as 4.0, the order data from the intent and the per-item
        // JSON built by setJson; is_niming is always 1.
        OkHttpUtils.post().url(StringUtiles.URL + "api/goods_comment/goods_comment/CommonAddGoodsCmment")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("fast_mail_score", wlfen + "")
                .addParams("goods_type", goods_type)
                .addParams("serve_score", fwfen + "")
                .addParams("order_id", order_id)
                .addParams("shop_id", shop_id)
                .addParams("goods_comment", setJson())
                .addParams("is_niming", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(FaPingjiaActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                ZhuangtaiBean zhuangtaiBean = gson.fromJson(response, ZhuangtaiBean.class);
                // Code 1 closes the screen, code 2 hands the server message to ShixiaoDialog, and
                // 0 or any other code shows the failure toast.
                switch (zhuangtaiBean.getCode()) {
                    case 1://success
                        Toast.makeText(FaPingjiaActivity.this, "评价成功", Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    case 2:
                        ShixiaoDialog.openDialog(FaPingjiaActivity.this, zhuangtaiBean.getMsg());
                        break;
                    case 0://error
                    default:
                        Toast.makeText(FaPingjiaActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * Builds an object whose goods_comment array has one entry per row, in list order; on a JSON
     * error it returns an empty string, which postPing sends as it is.
     */
    private String setJson() {
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < list.size(); i++) {
                JSONObject goods = new JSONObject();
                goods.put("goods_id", list.get(i).getGoodsid());
                goods.put("starDesc", list.get(i).getPingfen());
                goods.put("video", list.get(i).getVideo());
                goods.put("textArea", list.get(i).getContent());
                goods.put("spec_key_name", list.get(i).getSpecname());
                JSONArray imgArray = new JSONArray();
                // Only type 0 entries, the uploaded image keys, go into imageGather.
                for (PostPingBean.ImgBeans imgBean : list.get(i).getImglists()) {
                    if (imgBean.getType() == 0) {
                        imgArray.put(imgBean.getImg());
                    }
                }
                goods.put("imageGather", imgArray);
                array.put(goods);
            }
            json.put("goods_comment", array);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";
    }

    public void upimg(final String path) {

        // The row is captured now because the completion runs later, after the user may have
        // picked a picture for another row.
        final int position = grouposition;
        final UploadManager uploadManager = new UploadManager();
        // The upload key is the current time in milliseconds followed by .jpg, for example
        // 1234567.jpg.
        String path1 = System.currentTimeMillis()+ ".jpg";
        uploadManager.put(path, path1, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // photoPaths reads grouposition, so it is pointed at the captured row for this one
                // call and then restored.
                if (info.isOK()) {
                    int current = grouposition;
                    grouposition = position;
                    photoPaths(key);
                    grouposition = current;
                } else {
                    // Walks backwards so that removing an entry does not shift the ones still to
                    // check; every display entry with this local path is removed.
                    for (int i = list.get(position).getImglist().size() - 1; i >= 0; i--) {
                        if (path.equals(list.get(position).getImglist().get(i).getImg())) {
                            list.get(position).getImglist().remove(i);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    WaitDialog.dismiss();
                    Toast.makeText(MyApplication.context, "提交失败", Toast.LENGTH_SHORT).show();
                    LogCat.i("qiniu", "上传失败！");
                }
                LogCat.i("qiniu", key + ",\r\n " + info + ",\r\n " + response);
            }
        }, new UploadOptions(null, null, false, null, null));
    }
}
