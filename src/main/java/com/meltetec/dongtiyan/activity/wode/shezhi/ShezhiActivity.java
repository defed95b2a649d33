/*
 * Runs a settings screen that shows the masked phone number, whether the two payout accounts are
 * bound, the size of the cache folder and whether a newer app version exists, and routes each row
 * tap to another screen or action. onCreate inflates the layout and binds views through
 * ButterKnife, and bindData reads the binding flags from the launching intent, measures the cache
 * and starts the asynchronous version request in gengxin. The response stores url, version_name,
 * versionContent, is_enforce and versionCode in fields. Later, the update row and openDialogs read
 * those fields, so a tap before the response arrives compares the installed version against the
 * initial 0.
 */
package com.meltetec.dongtiyan.activity.wode.shezhi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kongzue.dialog.v2.CustomDialog;
import com.kongzue.dialog.v2.SelectDialog;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.YinsiActivity;
import com.meltetec.dongtiyan.activity.login.LoginActivity;
import com.meltetec.dongtiyan.activity.wode.ToushuActivity;
import com.meltetec.dongtiyan.activity.wode.yhkguanli.AddwechatActivity;
import com.meltetec.dongtiyan.bean.GengxinBean;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.BanbenUtile;
import com.meltetec.dongtiyan.utile.FileUtil;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.JsonFormat;
import com.meltetec.dongtiyan.utile.NewUpdateManager;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

/**
 * Screen that uses the plain BasePresenter; all of its screen logic lives in this activity.
 */
public class ShezhiActivity extends MVPActivity<BasePresenter> implements IMVP {


    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.phone)
    RelativeLayout phone;
    @BindView(R.id.loginpasswort)
    RelativeLayout loginpasswort;
    @BindView(R.id.jypassword)
    RelativeLayout jypassword;
    @BindView(R.id.renzheng)
    RelativeLayout renzheng;
    @BindView(R.id.wechartnum)
    TextView wechartnum;
    @BindView(R.id.wechart)
    RelativeLayout wechart;
    @BindView(R.id.zfbnum)
    TextView zfbnum;
    @BindView(R.id.zfb)
    RelativeLayout zfb;
    @BindView(R.id.tousu)
    RelativeLayout tousu;
    @BindView(R.id.banbennum)
    TextView banbennum;
    @BindView(R.id.gengxin)
    RelativeLayout gengxin;
    @BindView(R.id.huncunnum)
    TextView huncunnum;
    @BindView(R.id.qingchu)
    RelativeLayout qingchu;
    @BindView(R.id.above)
    RelativeLayout above;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.tuichu)
    RelativeLayout tuichu;
    /**
     * Binding flags from the intent: 0 means not bound and any other value means bound. They
     * decide both the labels and whether a tap opens the binding screen.
     */
    private int bindwx, bindzfb;
    /**
     * Update details written by the gengxin response and read by openDialogs; until a response
     * with code 1 arrives they keep these initial values.
     */
    private String url="";
    private String version_name="";
    private String versionContent="";
    /**
     * When true, the update dialog hides its close button, so the user can only start the
     * download; it starts as true and is only changed by a successful response.
     */
    private boolean is_enforce=true;
    private int versionCode=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shezhi);

        ButterKnife.bind(this);
        title.setText("设置");
        // Masks the middle four of an 11-digit run, e.g. 13812345678 becomes 138****5678; a stored
        // value without such a run is shown unchanged.
        tvphone.setText(SharedPreferencesUtil.getshare("phone").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    public void bindData() {
        // Missing extras default to 0, so a launch without them shows both accounts as unbound.
        bindwx = getIntent().getIntExtra("bindwx", 0);
        bindzfb = getIntent().getIntExtra("bindzfb", 0);
        // Measures the cache folder and shows a formatted size.
        File file = new File(StringUtiles.PATH);
        double size = FileUtil.getFolderSize(file);
        String format = FileUtil.getFormatSize(size);
        huncunnum.setText(format);


        if (bindwx == 0) {
            wechartnum.setText("未绑定");

        } else {
            wechartnum.setText("已绑定");

        }
        if (bindzfb == 0) {

            zfbnum.setText("未绑定");

        } else {
            zfbnum.setText("已绑定");

        }
        // The version check runs each time bindData runs, and its result only arrives later in the
        // callback.
        gengxin();
    }


    /**
     * Every listed id comes here via the binding class; the phone and renzheng cases do nothing.
     */
    @OnClick({R.id.fanhui, R.id.phone, R.id.loginpasswort, R.id.renzheng, R.id.wechart, R.id.zfb, R.id.tousu, R.id.gengxin, R.id.qingchu, R.id.above, R.id.tuichu, R.id.xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.phone:
                break;
            case R.id.loginpasswort:
                startActivity(new Intent(this, SelectpasswordActivity.class));
                break;
            case R.id.renzheng:
                break;
            case R.id.wechart:
                // Both binding rows open the same screen and tell it which account to add with the
                // "type" extra, "1" here and "2" for the other one; an account that is already
                // bound only gets a toast.
                if (bindwx==0){
                    startActivity(new Intent(ShezhiActivity.this, AddwechatActivity.class).putExtra("type","1"));

                }else {
                    Toast.makeText(this, "你已绑定过微信", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.zfb:
                if(bindzfb==0){
                    startActivity(new Intent(ShezhiActivity.this, AddwechatActivity.class).putExtra("type", "2"));

                }else {
                    Toast.makeText(this, "你已绑定过支付宝", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tousu:
                startActivity(new Intent(this, ToushuActivity.class));
                break;
            case R.id.gengxin:
                // versionCode comes from the last successful gengxin response, e.g. installed 5
                // against server 6 opens the dialog, while 6 against 6 only shows a toast.
                if (BanbenUtile.getVersionCode(ShezhiActivity.this)< versionCode) {
                    openDialogs();
                }else {
                    Toast.makeText(this, "暂无新版本", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.qingchu:
                // Asks for confirmation first; the cancel listener is empty, so cancelling leaves
                // the cache untouched.
                SelectDialog.show(this, "提示", "是否清除缓存", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        FileUtil.deleteFolderFile(StringUtiles.PATH,false);
                        dialog.dismiss();
                        // The size is measured again after the delete, so the label shows whatever
                        // is left in the folder rather than a fixed zero.
                        File file = new File(StringUtiles.PATH);
                        double size = FileUtil.getFolderSize(file);
                        String format = FileUtil.getFormatSize(size);
                        Toast.makeText(ShezhiActivity.this, "已清除", Toast.LENGTH_SHORT).show();
                        huncunnum.setText(format);
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                break;
            case R.id.above:
                startActivity(new Intent(this, AboveActivity.class));
                break;
            case R.id.tuichu:
                // Logging out removes the push alias only when a uid is stored, since an empty uid
                // cannot be turned into an Integer.
                String id = SharedPreferencesUtil.getshare("uid");
                if(!id.equals("")){
                    JPushInterface.deleteAlias(ShezhiActivity.this,Integer.valueOf(id));
                }
                SharedPreferences loginactivity = getSharedPreferences("user_info", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = loginactivity.edit();
                // Overwrites the token with an empty string instead of removing the key; commit
                // writes synchronously, so the token is cleared before the login screen starts.
                editor.putString("token", "");
                editor.commit();
                // NEW_TASK together with CLEAR_TASK removes the current task's activities,
                // including this one, so Back cannot return to the logged-in screens.
                startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                break;
            case R.id.xieyi:
                startActivity(new Intent(this, YinsiActivity.class));
                break;
        }
    }
    /**
     * Posts to the version endpoint without parameters and fills the update fields from the reply.
     */
    public void gengxin(){
        OkHttpUtils.post().url(StringUtiles.URL + "api/home_page/index/versions_details").build()
                .execute(new StringCallback() {
                    // A failed request is ignored, so the fields keep their earlier values and the
                    // label stays as the layout sets it.
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String s) {
                        Log.e("更新", JsonFormat.format(s));
                        // Parses with a Gson that registers the app's GsonTypeAdapterFactory for
                        // the reply.
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        GengxinBean gengxinBean = gson.fromJson(s, GengxinBean.class);
                        // Only a reply with code 1 updates the fields; any other code leaves them
                        // as they were.
                        if(gengxinBean.getCode()==1){
                            GengxinBean.DataBean data = gengxinBean.getData();
                            url = data.getUrl();
                            version_name = data.getVersionName();
                            versionContent = data.getTitle();
                            // The server sends the version code in a form that has to be converted
                            // to an int before it can be compared with the installed one.
                            versionCode = Integer.valueOf(data.getVersionCode());
                             // is_update 1 makes the update mandatory, and any other value lets
                             // the dialog be closed.
                             if(data.getIs_update()==1){
                                 is_enforce=true;
                             }else{
                                 is_enforce=false;
                             }
                             // The label only changes when the server version is higher; otherwise
                             // it keeps its layout text.
                             if(BanbenUtile.getVersionCode(ShezhiActivity.this)< versionCode){
                                 banbennum.setText("发现新版本");
                             }
                        }

                    }
                });
    }
    /**
     * 更新
     */
    public void openDialogs() {
        // Fills the update dialog from the stored fields; the progress row stays hidden until a
        // download starts.
        CustomDialog.show(this, R.layout.gengxin_dialog, new CustomDialog.BindView() {
            @Override
            public void onBind(CustomDialog dialog, View rootView) {
                TextView content = rootView.findViewById(R.id.content);
                TextView title = rootView.findViewById(R.id.title);
                TextView jindu = rootView.findViewById(R.id.jindu);
                ProgressBar progress=rootView.findViewById(R.id.progress);
                Button update = rootView.findViewById(R.id.update);
                ImageView close = rootView.findViewById(R.id.close);
                LinearLayout lljindu=rootView.findViewById(R.id.lljindu);
                title.setText("发现新版本(" + version_name + ")");
                content.setText(versionContent);
                lljindu.setVisibility(View.GONE);
                if(is_enforce){
                    close.setVisibility(View.GONE);
                }else {
                    close.setVisibility(View.VISIBLE);
                }
                update.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starting the download shows the progress row, hides close and disables
                        // the button so a second tap cannot start another download; the manager
                        // receives the dialog, the bar and the percentage text to report on.
                        lljindu.setVisibility(View.VISIBLE);
                        close.setVisibility(View.GONE);
                        update.setBackgroundResource(R.drawable.grayback);
                        update.setEnabled(false);
                        NewUpdateManager manager = new NewUpdateManager(ShezhiActivity.this, url, dialog,progress,jindu);
                        manager.downloadAPK();
                    }
                });
                // Only reachable when the update is not mandatory, because the close button is
                // hidden otherwise.
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });

            }
        });
    }

}
