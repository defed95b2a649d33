/*
 * Lets a user write an experience report with a title, text, cropped photos and at most one video,
 * then publishes it through a chain of presenter calls. Photos from the camera or gallery pass
 * through a crop step before they enter the grid, while a video enters as a thumbnail and its real
 * path stays in videourl. On submit the presenter fetches a token, then getToken uploads the video
 * first if there is one; getVideo stores the video result and moves on to the images, and getImg
 * or getVideo posts the report, after which getMsg closes the screen. datalist, upList, videourl
 * and video are the state these callbacks share, so the order of the calls matters.
 */
package com.meltetec.dongtiyan.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kongzue.dialog.listener.OnMenuItemClickListener;
import com.kongzue.dialog.v2.BottomMenu;
import com.kongzue.dialog.v2.WaitDialog;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.tiyan.FabuPresenter;
import com.meltetec.dongtiyan.activity.home.tiyan.IFabu;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanGrideviewAddAdapter;
import com.meltetec.dongtiyan.adapter.GridViewAddImgesAdpter;
import com.meltetec.dongtiyan.bean.GrideBean;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.PhotoUtils;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.UpdataVideo;
import com.meltetec.dongtiyan.utile.UriUtils;
import com.meltetec.dongtiyan.view.MyGridView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class FabuActivity extends MVPActivity<FabuPresenter> implements IFabu {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.fabu)
    TextView fabu;
    @BindView(R.id.biaoti)
    EditText biaoti;
    @BindView(R.id.content)
    EditText content;
    /**
     * Adapter over datalist; its delete callback below removes entries.
     */
    private TiyanGrideviewAddAdapter gridViewAddImgesAdpter;
    /**
     * Where the camera writes the photo; it is also the crop source when request code 2 returns.
     */
    private Uri imageUri;
    /**
     * cartImageUri receives the cropped image, and its path becomes the grid entry and upload
     * path.
     */
    private Uri cartImageUri, cropImageUri;
    /**
     * Grid entries: type 0 is a cropped photo path, type 1 a video thumbnail path.
     */
    private List<GrideBean> datalist;
    /**
     * Menu labels are rebuilt on each grid tap, and their positions are the indexes opendialog
     * switches on.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Local path of the chosen video. Empty means none is chosen, which both offers the video menu
     * item and makes getToken upload images only.
     */
    private String videourl = "";
    private String token;
    /**
     * Image paths to upload, rebuilt from datalist in getToken.
     */
    private List<String> upList;
    private String id = "";
    private String goodsid;
    /**
     * This class only creates it empty and hands it to the image upload, then posts it as JSON in
     * getVideo.
     */
    private List<String> getimgList;
    private String ordernum;
    /**
     * Result of the video upload, reported through getVideo; it stays empty when no video is sent,
     * and getImg posts it either way.
     */
    private String video="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu);
        ButterKnife.bind(this);
    }

    @Override
    protected FabuPresenter createPresenter() {
        return new FabuPresenter(this);
    }

    @Override
    public void bindData() {
        title.setText("发布体验报告");
        Intent intent = getIntent();
        ordernum = intent.getStringExtra("ordernum");
        goodsid = intent.getStringExtra("goodsid");
        id = intent.getStringExtra("id");
        getimgList = new ArrayList<>();
        upList = new ArrayList<>();
        setGride();
    }

    private void setGride() {
        datalist = new ArrayList<>();
        gridViewAddImgesAdpter = new TiyanGrideviewAddAdapter(datalist, FabuActivity.this
                , new GridViewAddImgesAdpter.Callback() {

            @Override
            public void click(View v, int index) {
                // Deleting the video thumbnail clears videourl so the video option returns.
                // Deleting a photo needs nothing more because getToken rebuilds upList from
                // datalist.
                if (datalist.get(index).getType() == 1) {
                    videourl = "";
                }
                datalist.remove(index);
                gridViewAddImgesAdpter.notifyDataSetChanged();
            }
        });
        gridview.setAdapter(gridViewAddImgesAdpter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                list.clear();
                // The video item is offered only while no video is chosen, so index 2 cannot be
                // picked once one exists and the grid holds at most one video.
                if (videourl.equals("")) {
                    list.add("打开相机");
                    list.add("打开相册");
                    list.add("选择视频");
                } else {
                    list.add("打开相机");
                    list.add("打开相册");
                }
                opendialog();
            }
        });
    }


    public void opendialog() {
        BottomMenu.show(FabuActivity.this, list, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                // Maps menu index to request code: 0 is the camera (2), 1 the gallery (3) and 2
                // the video picker (6); onActivityResult keys on these codes.
                switch (index) {
                    case 0:
                        //点击拍照
                        takePhoto();
                        break;
                    case 1://点击从相册中选择图片
                        getPhoto();
                        break;
                    case 2:
                        Intent intent = new Intent();
                        intent.setType("video/*");
                        /* 使用Intent.ACTION_GET_CONTENT这个Action */
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        FabuActivity.this.startActivityForResult(intent, 6);
                        break;
                }
            }
        }, true);
    }

    public void takePhoto() {
        try {
            // If storage is not mounted, getOutputMediaFile returns null and Uri.fromFile throws.
            // The catch below swallows that, so no camera opens.
            imageUri = Uri.fromFile(getOutputMediaFile());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // This calls getOutputMediaFile again, which gives the same name as the line above
                // when both run within the same second.
                imageUri = FileProvider.getUriForFile(FabuActivity.this, "com.meltetec.dongtiyan" + ".fileprovider", getOutputMediaFile());
            }
            PhotoUtils.takePicture(FabuActivity.this, imageUri, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getPhoto() {
        PhotoUtils.openPic(FabuActivity.this, 3);
    }

    /**
     * Returns null and shows a toast when external storage is not mounted. The file is placed inside
     * StringUtiles.PATH, named as "JPG_yyyyMMdd_HHmmss.jpg". Two calls in the same
     * second give the same file.
     */
    private File getOutputMediaFile() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File mediaStorageDir = new File(StringUtiles.PATH);
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }
            // The pattern gives eight date digits, an underscore and six time digits, so file
            // names have one-second resolution.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
            String date = format.format(new Date());
            File mediaFile = new File(mediaStorageDir, "JPG_" + date + ".jpg");
            return mediaFile;
        } else {
            Toast.makeText(FabuActivity.this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // Camera finished: a fresh file becomes the crop output, and the crop result comes
            // back under code 4.
            case 2:
                if (resultCode == RESULT_OK) {
                    File outImage = getOutputMediaFile();
                    if (outImage == null) {
                        break;
                    }
                    cartImageUri = Uri.fromFile(outImage);
                    PhotoUtils.cropImageUri(FabuActivity.this, imageUri, cartImageUri, 9998, 9999, 9998, 9999, 4);//构造裁剪参数
                }
                break;

            // Gallery pick: the returned URI is resolved to a file path, then turned back into a
            // URI the crop app can read.
            case 3:
                if (resultCode == RESULT_OK) {
                    File outImage = getOutputMediaFile();
                    if (outImage == null) {
                        break;
                    }
                    cartImageUri = Uri.fromFile(outImage);
                    String path = PhotoUtils.getPath(FabuActivity.this, data.getData());
                    Uri uri = Uri.parse(path);
                    // Uses the same version split as takePhoto, and for the same reason.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上的系统
                        uri = FileProvider.getUriForFile(FabuActivity.this, "com.meltetec.dongtiyan" + ".fileprovider"
                                , new File(uri.getPath()));
                    } else {//7.0以下的系统
                        uri = Uri.parse(path);
                    }
                    PhotoUtils.cropImageUri(FabuActivity.this, uri, cartImageUri, 9998, 9999, 9998, 9999, 4);//构造裁剪参数
                }
                break;


            // Crop finished: only now does a photo enter the grid, as a type 0 entry with the
            // cropped file's path.
            case 4:
                if (resultCode == RESULT_OK) {
                    GrideBean bean = new GrideBean(0, cartImageUri.getPath());
                    datalist.add(bean);
                    upList.add(cartImageUri.getPath());
                    gridViewAddImgesAdpter.notifyDataSetChanged();
                }
                break;

            // Video picked: videourl keeps the real file for upload while the grid shows a saved
            // frame.
            case 6:
                if (resultCode == RESULT_OK) {

                    videourl = UriUtils.getPath(FabuActivity.this, data.getData());
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();//解析视频文件
                    mmr.setDataSource(videourl);
                    // The no-argument getFrameAtTime returns a representative frame chosen by the
                    // retriever.
                    Bitmap getbt = mmr.getFrameAtTime();
                    // release declares IOException on newer API levels, so the call has to be
                    // wrapped.
                    try {
                        mmr.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The thumbnail file is named from the current time in milliseconds, e.g. a
                    // thirteen-digit count followed by .jpg.
                    String path = UpdataVideo.saveBitmap(getbt, System.currentTimeMillis()+".jpg");
                    LogCat.e("shipinpath", path);
                    // Type 1 marks this entry as the video, so the delete callback knows to clear
                    // videourl.
                    GrideBean bean = new GrideBean(1, path);
                    datalist.add(bean);
                    gridViewAddImgesAdpter.notifyDataSetChanged();
                }
                break;

        }
    }

    @Override
    public void getToken(String httpToken) {
        token = httpToken;
        upList.clear();
        for (GrideBean bean : datalist) {
            if (bean.getType() == 0) {
                upList.add(bean.getUrl());
            }
        }
        // Without a video, the images go straight up and getImg posts. With a video, it is
        // uploaded first and getVideo decides the next step.
        if (videourl.equals("")) {
            getPresenter().upimg(httpToken, upList, getimgList);
        } else {
            getPresenter().upvideo(videourl, httpToken);
        }

    }

    @Override
    public void getMsg() {
        finish();
    }

    @Override
    public void getVideo(String video) {
        this.video=video;
        // A video-only report is posted at once with getimgList as the image JSON. Otherwise the
        // images are uploaded with the saved token and getImg posts.
        if (upList.size() == 0) {
            getPresenter().postTiyan(FabuActivity.this, id, goodsid, json(getimgList), biaoti.getText().toString(), content.getText().toString(),ordernum,this.video);
        }else{
            getPresenter().upimg(token, upList, getimgList);
        }
    }

    @Override
    public void getImg(List<String> list) {
        getPresenter().postTiyan(FabuActivity.this, id, goodsid, json(list), biaoti.getText().toString(), content.getText().toString(),ordernum,this.video);
    }

    /**
     * @desc:生成所选图片上传时的格式
     */
    private String json(List<String> list) {
        // Each string becomes one array element, e.g. entries a and b give ["a","b"], and an empty
        // list gives [].
        JSONArray jsonarry = new JSONArray();
        for (String code : list) {
            jsonarry.put(code);
        }
        return jsonarry.toString();
    }

    @OnClick({R.id.fanhui, R.id.fabu})
    public void onViewClicked(View view) {
        // The back icon just finishes the screen.
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.fabu:
                // Checks run in order: title and content must both be non-empty, then at least one
                // grid item, photo or video, must exist. Only then do the wait dialog and token
                // request start the upload chain.
                if (biaoti.getText().toString().isEmpty() || content.getText().toString().isEmpty()) {
                    Toast.makeText(FabuActivity.this, "标题和内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    if (datalist.size() == 0) {
                        Toast.makeText(FabuActivity.this, "请选择图片或视频后在提交", Toast.LENGTH_SHORT).show();
                    } else {
                        WaitDialog.show(FabuActivity.this, "正在提交...");
                        getPresenter().getToken(FabuActivity.this);
                    }
                }
                break;
        }
    }
}
