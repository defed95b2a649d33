/*
 * Lets the user rate an ordered item, write a review, and attach cropped pictures or a video, then
 * submits it through FabuPresenter. bindData reads the order and item fields from the launching
 * Intent and sets all three star bars to 5. Picked media go into datalist, which feeds the grid,
 * with type 0 for a cropped image and type 1 for a video thumbnail. On publish with media, control
 * passes through the presenter callbacks in order: getToken, then upvideo and getVideo when a
 * video is set, then upimg and getImg, and finally postPing. The success callback getMsg closes
 * the screen, while publishing without media goes straight to postPing.
 */
package com.meltetec.dongtiyan.activity.home.quanfan;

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
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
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
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.meltetec.dongtiyan.view.MyGridView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QuanfanPinglunActivity extends MVPActivity<FabuPresenter> implements IFabu {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.goodimg)
    CustomRoundAngleImageView goodimg;
    @BindView(R.id.goodname)
    TextView goodname;
    @BindView(R.id.goodspingjia)
    RatingBar goodspingjia;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.wlfu)
    RatingBar wlfu;
    @BindView(R.id.futd)
    RatingBar futd;
    private Intent intent;
    private String goods_type, order_id, shop_id;
    private String goods_name, goods_img, goods_id, goods_specname;
    /**
     * Grid items in display order, each GrideBean typed 0 for a cropped image path or 1 for a
     * video thumbnail path; whether this list is empty decides if publishing uploads anything at
     * all.
     */
    private List<GrideBean> datalist;
    private TiyanGrideviewAddAdapter gridViewAddImgesAdpter;
    /**
     * Entries for the bottom menu, refilled on every grid tap; their position is the index
     * opendialog switches on.
     */
    private List<String> list = new ArrayList<>();
    private Uri imageUri;
    /**
     * Handed unchanged to upimg and later written into the review JSON as imageGather; it is
     * created in bindData and this class itself never adds to it.
     */
    private List<String> getimgList;
    /**
     * Local paths of images to upload; getToken rebuilds it from datalist before each upload, so
     * items deleted from the grid are not sent.
     */
    private List<String> upList;
    /**
     * Crop output location, set when a crop is started and read back when request 4 returns, so it
     * has to survive between the two results.
     */
    private Uri cartImageUri;
    /**
     * Absolute path of the chosen video, or empty when there is none; a non-empty value makes
     * getToken upload the video first, and the grid delete callback resets it when the type 1 item
     * is removed.
     */
    private String videourl = "";
    /**
     * Upload token from getToken, kept so getVideo can start the image upload after the video is
     * done.
     */
    private String token;
    /**
     * Result reported by getVideo, sent as the video field of the review; it stays empty when no
     * video was uploaded.
     */
    private String video = "";
    private String ordernum;
    private String goodsid;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quanfan_pinglun);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData() {
        // All bars start at full marks, so an untouched form submits 5.0 for each rating.
        rightText.setText("发布");
        goodspingjia.setRating(5);
        wlfu.setRating(5);
        futd.setRating(5);
        intent = getIntent();
        // Extras are read without defaults, so a missing one stays null and is passed on to the
        // request as null.
        goods_type = intent.getStringExtra("goods_type");
        order_id = intent.getStringExtra("order_id");
        shop_id = intent.getStringExtra("shop_id");
        goods_name = intent.getStringExtra("goods_name");
        goods_img = intent.getStringExtra("goods_img");
        goods_id = intent.getStringExtra("goods_id");
        goods_specname = intent.getStringExtra("goods_specname");
        goodname.setText(goods_name);
        Glide.with(this).load(goods_img).into(goodimg);

        // Both lists are created here and not at declaration, so onActivityResult and the publish
        // chain rely on bindData having run first.
        getimgList = new ArrayList<>();
        upList = new ArrayList<>();
        setGride();
    }

    @Override
    protected FabuPresenter createPresenter() {
        return new FabuPresenter(this);
    }

    /**
     * Builds the grid adapter over datalist; its delete callback removes the tapped item, clearing
     * videourl first when that item is the video thumbnail so publishing no longer uploads the
     * video.
     */
    private void setGride() {
        datalist = new ArrayList<>();


        gridViewAddImgesAdpter = new TiyanGrideviewAddAdapter(datalist, this, new GridViewAddImgesAdpter.Callback() {
            @Override
            public void click(View v, int position) {
                if (datalist.get(position).getType() == 1) {
                    videourl = "";
                }
                datalist.remove(position);

                gridViewAddImgesAdpter.notifyDataSetChanged();
            }
        });
        gridview.setAdapter(gridViewAddImgesAdpter);

        // Every grid tap offers the same two entries, camera at index 0 and album at index 1.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                list.clear();
                if (videourl.equals("")) {
                    list.add("打开相机");
                    list.add("打开相册");
                } else {
                    list.add("打开相机");
                    list.add("打开相册");
                }
                opendialog();

            }
        });
    }

    /**
     * Maps the picked index to a launch: 0 starts the camera with request code 2, 1 opens the
     * album with request code 3, and 3 starts a video picker with request code 6.
     */
    public void opendialog() {
        BottomMenu.show(this, list, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                switch (index) {
                    case 0://拍照
                        takePhoto();
                        break;
                    case 1://从相册中选择图片
                        getPhoto();
                        break;
                    case 3://打开视频
                        Intent intent = new Intent();
                        intent.setType("video/*"); //选择视频
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, 6);

                        break;
                }
            }
        }, true);
    }


    /**
     * Back finishes the screen; publish validates the text and starts the submit chain.
     */
    @OnClick({R.id.fanhui, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.right_text:
                // Only the review text is checked; ratings and media may be left as they are.
                if (content.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请添加评论内容", Toast.LENGTH_SHORT).show();
                } else {
                    // The wait dialog stays up across the whole chain of uploads and the final
                    // post.
                    WaitDialog.show(this, "正在提交...");
                    // Any grid item, image or video, needs an upload token first, and getToken
                    // continues the chain from there.
                    if (datalist.size() != 0) {
                        getPresenter().getToken(this);
                    } else {
                        //未添加视频图片
                        getPresenter().postPing(this, wlfu.getRating() + "", goods_type, futd.getRating() + "", order_id, shop_id, setJson());
                    }
                }

                break;
        }
    }

    /**
     * First step of the upload chain: it stores the token and collects the type 0 paths into
     * upList. With a video set, the video goes up first and getVideo continues with the images;
     * otherwise the images go up now and getImg posts the review. Example: two images plus a video
     * give an upList of size 2 and the calls upvideo, upimg, postPing.
     */
    @Override
    public void getToken(String token) {
        this.token = token;
        upList.clear();
        for (GrideBean litem : datalist) {
            if (litem.getType() == 0) {
                upList.add(litem.getUrl());
            }
        }
        if (videourl.equals("")) {
            //上传图片
            getPresenter().upimg(token, upList, getimgList);
        } else {
            //上传视频
            getPresenter().upvideo(videourl, token);
        }
    }

    @Override
    public void getMsg() {
        finish();
    }

    /**
     * Runs after the video upload. With no images to send it posts the review at once; otherwise
     * it uploads them with the saved token and getImg does the post.
     */
    @Override
    public void getVideo(String img) {
        video = img;
        if (upList.size() == 0) {
            getPresenter().postPing(this, wlfu.getRating() + "", goods_type, futd.getRating() + "", order_id, shop_id, setJson());
        } else {
            getPresenter().upimg(token, upList, getimgList);
        }

    }

    /**
     * The imgs argument is not read; the review takes getimgList, the same list that was handed to
     * upimg.
     */
    @Override
    public void getImg(List<String> imgs) {
        getPresenter().postPing(this, wlfu.getRating() + "", goods_type, futd.getRating() + "", order_id, shop_id, setJson());
    }

    /**
     * Serialises a one-element list holding this item's comment: goods id, main star rating, text,
     * spec name, image list and video result. Gson writes a List as a JSON array, so the result
     * has the form [{...}]. The two other ratings are not in it; callers send them as separate
     * strings, where a full bar becomes "5.0".
     */
    private String setJson() {
        List<PostQuanfanPinglunBean.GoodsCommentBean> formList = new ArrayList<>();
        PostQuanfanPinglunBean.GoodsCommentBean goodsCommentBean = new PostQuanfanPinglunBean.GoodsCommentBean();
        goodsCommentBean.setGoods_id(goods_id);
        goodsCommentBean.setStarDesc(goodspingjia.getRating());
        goodsCommentBean.setTextArea(content.getText().toString());
        goodsCommentBean.setSpec_key_name(goods_specname);
        goodsCommentBean.setImageGather(getimgList);
        goodsCommentBean.setVideo(video);
        formList.add(goodsCommentBean);
        Gson gson = new Gson();
        String json = gson.toJson(formList).toString();
        return json;
    }

    //相机拍摄
    public void takePhoto() {
        try {
            // When storage is not mounted the null file makes this line throw, and the catch below
            // only prints it, so no camera opens.
            imageUri = Uri.fromFile(getOutputMediaFile());
            // From Android N on, a file URI handed to another app raises FileUriExposedException,
            // so a content URI from the app's FileProvider replaces it; this calls
            // getOutputMediaFile again for a fresh File of the current second.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(this, "com.meltetec.dongtiyan.fileprovider", getOutputMediaFile());
            }
            PhotoUtils.takePicture(this, imageUri, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //相册
    public void getPhoto() {
        // Request code 3 routes the picked image to the album branch of onActivityResult.
        PhotoUtils.openPic(this, 3);
    }

    /**
     * 创建存放图片的文件
     */
    private File getOutputMediaFile() {
        // Check that the SDCard is mounted before doing this.
        String state = Environment.getExternalStorageState();
        // Returns null after a toast when external storage is not mounted; the branches in
        // onActivityResult stop on that null.
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            Toast.makeText(this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
            return null;
        }
        File mediaStorageDir = new File(StringUtiles.PATH);
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name has one-second resolution, JPG_ plus the yyyyMMdd_HHmmss stamp plus .jpg, under
        // StringUtiles.PATH; only the File object is made here, not the file on disk.
        String temp = mediaStorageDir.getPath() + File.separator + "JPG_" + timeStamp + ".jpg";
        File mediaFile = new File(temp);
        return mediaFile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests chain together: 2 (camera) and 3 (album) both start a crop that returns as 4, 4
        // adds the cropped image to the grid, and 6 handles the picked video.
        switch (requestCode) {
            case 2://拍照
                if (resultCode == RESULT_OK) {
                    File cropFile = getOutputMediaFile();
                    if (cropFile == null) {
                        break;
                    }
                    cartImageUri = Uri.fromFile(cropFile);
                    // imageUri is the file the camera wrote, set in takePhoto; the crop writes to
                    // the new file held in cartImageUri.
                    PhotoUtils.cropImageUri(this, imageUri, cartImageUri, 9998, 9999, 9998, 9999, 4);
                }
                break;
            case 3://相册
                if (resultCode == RESULT_OK) {
                    File cropFile = getOutputMediaFile();
                    if (cropFile == null) {
                        break;
                    }
                    cartImageUri = Uri.fromFile(cropFile);
                    // The picked content URI is resolved to a filesystem path, and on Android N
                    // and later wrapped again in a FileProvider URI so the crop activity may open
                    // it.
                    Uri uripTombp = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        File cropPhotoFile2 = new File(uripTombp.getPath());
                        uripTombp = FileProvider.getUriForFile(this, "com.meltetec.dongtiyan.fileprovider", cropPhotoFile2);
                    }
                    PhotoUtils.cropImageUri(this, uripTombp, cartImageUri, 9998, 9999, 9998, 9999, 4);//图片裁剪
                }
                break;

            case 4://获取裁剪好的图片
                if (resultCode == RESULT_OK) {
                    // The cropped file path becomes a type 0 grid item.
                    GrideBean grideBean = new GrideBean(0, cartImageUri.getPath());
                    datalist.add(grideBean);
                    upList.add(cartImageUri.getPath());
                    gridViewAddImgesAdpter.notifyDataSetChanged();


                }
                break;
            case 6://视频回调
                if (resultCode == RESULT_OK) {
                    Uri selectedImageUri = data.getData();
                    //调用方法获取绝对路径
                    videourl = UriUtils.getPath(this, selectedImageUri);
                    // videourl holds a filesystem path, which setDataSource(String) below and the
                    // later upvideo call both take.
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(videourl);

                    //截取视频帧作为缩略图
                    Bitmap bitmap = mmr.getFrameAtTime();
                    try {
                        mmr.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The extracted frame is saved under a millisecond timestamp name, and the
                    // returned path is what the grid shows as the type 1 thumbnail.
                    String name = System.currentTimeMillis() + ".jpg";
                    String file = UpdataVideo.saveBitmap(bitmap, name);

                    //添加数据
                    LogCat.e("shipinpath", file);

                    GrideBean grideBean = new GrideBean(1, file);
                    datalist.add(grideBean);
                    gridViewAddImgesAdpter.notifyDataSetChanged();

                }
                break;

        }
    }
}
