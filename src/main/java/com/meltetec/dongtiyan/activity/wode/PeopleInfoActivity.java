/*
 * Shows and edits the user's profile: avatar, nickname and sex, read from intent extras. The
 * screen starts read-only, and the right-hand text toggles edit mode, which enables the inputs and
 * shows the confirm button. A new avatar comes from camera (request 2) or gallery (request 3) and
 * is then cropped (request 4). The crop's local path goes into `scimg` and into the preview. On
 * confirm, with no new avatar, the existing URL is submitted with name and sex. Otherwise
 * `getToken` starts an upload whose result returns through `postPhoto`, which submits the profile,
 * and `postinfo` closes the screen.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kongzue.dialog.listener.OnMenuItemClickListener;
import com.kongzue.dialog.v2.BottomMenu;
import com.kongzue.dialog.v2.WaitDialog;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.interfaces.IPeopleInfo;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.PeopleInfoPresenter;
import com.meltetec.dongtiyan.utile.PhotoUtils;
import com.meltetec.dongtiyan.utile.StringUtiles;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 个人信息
 */
public class PeopleInfoActivity extends MVPActivity<PeopleInfoPresenter> implements IPeopleInfo {


    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.headimg)
    CircleImageView headimg;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.nanimg)
    ImageView nanimg;
    @BindView(R.id.llnan)
    LinearLayout llnan;
    @BindView(R.id.nvimg)
    ImageView nvimg;
    @BindView(R.id.llnv)
    LinearLayout llnv;
    @BindView(R.id.queren)
    Button queren;
    @BindView(R.id.rlname)
    RelativeLayout rlname;
    @BindView(R.id.nicheng)
    TextView nicheng;

    /**
     * Sex code: 0 when not set, 1 male, 2 female, matching the branches in `setSex`. It is sent as
     * a string such as "1".
     */
    private int sex = 0;
    /**
     * Edit-mode flag toggled by `setBianji`: 0 read-only, 1 editing.
     */
    private int bianji = 0;
    private String path = "";
    /**
     * Empty until a crop finishes. A non-empty value is the local path of a new avatar and makes
     * confirm upload it first.
     */
    private String scimg = "";
    /**
     * The camera output target and the crop output target are saved in `onSaveInstanceState` and
     * restored in `onCreate`. This keeps them available to `onActivityResult` if the activity is
     * recreated while another app is open.
     */
    private Uri imageUri;

    private File file;
    private String touxiang;
    private String names;
    private Uri cropImageUri;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
            cropImageUri = savedInstanceState.getParcelable("cropImageUri");
        }
        setContentView(R.layout.activity_people_info);
        ButterKnife.bind(this);
        // These calls must follow `ButterKnife.bind`, because attaching a click listener makes a
        // view clickable again. Placed earlier, the avatar and sex rows would respond in read-only
        // mode.
        llnv.setClickable(false);
        llnan.setClickable(false);
        headimg.setClickable(false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
        outState.putParcelable("cropImageUri", cropImageUri);
    }

    @Override
    protected PeopleInfoPresenter createPresenter() {
        return new PeopleInfoPresenter(this);
    }

    @OnClick({R.id.fanhui, R.id.right_text, R.id.queren, R.id.llnan, R.id.llnv, R.id.headimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.right_text:
                setBianji();
                break;
            case R.id.queren:
                // An empty `scimg` means no new avatar was cropped, so the current avatar URL
                // `touxiang` is submitted as-is. Otherwise a wait dialog is shown and the local
                // file goes through `getToken` first.
                if (scimg.equals("")) {
                    getPresenter().selectinfo(this,touxiang, name.getText().toString(), sex + "");

                }else {
                    WaitDialog.show(this, "修改中...");
                    getPresenter().getToken(this, scimg);

                }

                break;
            case R.id.llnan:
                sex = 1;
                setSex();
                break;
            case R.id.llnv:
                sex = 2;

                setSex();
                break;


            // Reachable only in edit mode, since `headimg` is made clickable only by `setBianji`.
            case R.id.headimg:
                opendialog();
        }
    }

    @Override
    public void postPhoto(String string) {
        // Called by the presenter after the avatar upload. The string it receives replaces
        // `touxiang` as the avatar value submitted with the current name and sex.
        getPresenter().selectinfo(this,string, name.getText().toString(), sex + "");

    }

    @Override
    public void postinfo() {
        finish();
    }

    @Override
    public void bindData() {
        title.setText("个人信息");
        rightText.setText("编辑");

        Intent intent = getIntent();

        // The avatar URL from the extras is kept in `touxiang` for a confirm that comes without a
        // new photo.
        touxiang = intent.getStringExtra("touxiang");
        Glide.with(this).load(touxiang).into(headimg);

        name.setText(intent.getStringExtra("name"));
        // With no "sex" extra the value is 0, and `setSex` leaves both icons at their layout
        // defaults.
        sex = intent.getIntExtra("sex", 0);
        setSex();


        // `TYPE_NULL` stops the keyboard from editing the name until edit mode restores
        // `TYPE_CLASS_TEXT`.
        name.setInputType(InputType.TYPE_NULL);
        queren.setVisibility(View.GONE);
    }


    /**
     * Marks the chosen sex with the checked icon and the other with the unchecked one. Any value
     * other than 1 or 2 changes neither icon.
     */
    private void setSex() {
        if (sex == 1) {
            //男
            int checked = R.mipmap.checks;
            int nochecked = R.mipmap.nochecks;
            Glide.with(this).load(checked).into(nanimg);
            Glide.with(this).load(nochecked).into(nvimg);
        } else if (sex == 2) {
            //女
            int checked = R.mipmap.checks;
            int nochecked = R.mipmap.nochecks;
            Glide.with(this).load(nochecked).into(nanimg);
            Glide.with(this).load(checked).into(nvimg);
        }
    }

    /**
     * Turning edit mode off only disables the inputs and hides confirm. It leaves the name text,
     * the sex value and any cropped avatar in `scimg` as they are.
     */
    private void setBianji() {
        if (bianji == 0) {
            //编辑状态
            bianji = 1;
            llnv.setClickable(true);
            llnan.setClickable(true);
            headimg.setClickable(true);
            name.setInputType(InputType.TYPE_CLASS_TEXT);
            rightText.setText("取消");
            queren.setVisibility(View.VISIBLE);
        } else {
            bianji = 0;
            llnv.setClickable(false);
            llnan.setClickable(false);
            headimg.setClickable(false);
            name.setInputType(InputType.TYPE_NULL);
            rightText.setText("编辑");
            queren.setVisibility(View.GONE);
        }
    }



 /**
  * The menu index maps to the entries in list order, so `temp` must keep "相机" (camera) at 0 and
  * "相册" (album) at 1.
  */
 public void opendialog(){
     List<String> temp = new ArrayList<>();
temp.add("相机");
temp.add("相册");
     BottomMenu.show(this, temp, new OnMenuItemClickListener() {
         @Override
         public void onClick(String text, int index) {
             switch (index){
                 case 0:
                     takePhoto();
                     break;
                 case 1:
                     getPhoto();

                     break;
             }

         }
     }, true);


 }
    public void takePhoto() {
        // A null result means external storage is not mounted; the user has already been shown a
        // toast.
        File outFile = getOutputMediaFile();
        if (outFile == null) {
            return;
        }
        imageUri = Uri.fromFile(outFile);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(this, "com.meltetec.dongtiyan.fileprovider", getOutputMediaFile());
            }

            // Request code 2 sends the camera result to case 2 of `onActivityResult`.
            PhotoUtils.takePicture(this, imageUri, 2);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }
    public void getPhoto() {
        // Request code 3 sends the picked image to case 3 of `onActivityResult`.
        PhotoUtils.openPic(this, 3);
    }
    private File getOutputMediaFile() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Toast.makeText(this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
            return null;
        }
        File mediaStorageDir = new File(StringUtiles.PATH);
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        // The name has one-second resolution: "JPG_" plus yyyyMMdd_HHmmss plus ".jpg". Two calls
        // within the same second return the same file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        mediaFile = new File(mediaStorageDir, "JPG_" + timeStamp + ".jpg");
        return mediaFile;
    }
       @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 2 is the camera, 3 is the gallery, and 4 is the crop that both of them
        // launch. Any other code is ignored.
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    File cropFile = getOutputMediaFile();
                    if (cropFile == null) {
                        break;
                    }
                    cropImageUri = Uri.fromFile(cropFile);
                    // The crop writes into a fresh file, `cropImageUri`, and reports back under
                    // request code 4.
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, 480, 480, 4);
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    File cropFile = getOutputMediaFile();
                    if (cropFile == null) {
                        break;
                    }
                    cropImageUri = Uri.fromFile(cropFile);
                    // The gallery `Uri` is turned into a file path by `PhotoUtils.getPath` and
                    // wrapped again as a content `Uri` on Android 7 and later, so the crop app can
                    // read it.
                    Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        newUri = FileProvider.getUriForFile(this, "com.meltetec.dongtiyan.fileprovider", new File(newUri.getPath()));
                    }
                    PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, 480, 480, 4);

                }
                break;
            case 4:
                if (resultCode == RESULT_OK) {

                    // `cropImageUri` must have been set by case 2 or 3 or restored from saved
                    // state. Its path becomes `scimg`, which only updates the preview; the upload
                    // happens on confirm.
                    file = new File(cropImageUri.getPath());
                    scimg = cropImageUri.getPath();
                    Glide.with(this).load(scimg).into(headimg);

                }
                break;
        }
    }
}
