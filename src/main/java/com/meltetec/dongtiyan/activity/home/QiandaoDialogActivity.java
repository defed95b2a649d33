/*
 * Shows a sign-in screen that plays a video while a countdown helper runs on the lingqu view.
 * Tapping lingqu hides the first panel and shows the confirmation panel. Tapping queren then posts
 * the stored token to the sign-in endpoint. On success the activity finishes, and
 * QiandaoActivity's onRestart reloads its calendar.
 */
package com.meltetec.dongtiyan.activity.home;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.utile.CountDownTimerUtils;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

public class QiandaoDialogActivity extends AppCompatActivity {
    @BindView(R.id.daojishi)
    TextView daojishi;
    @BindView(R.id.lingqu)
    TextView lingqu;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.queren)
    Button queren;
    @BindView(R.id.llinear)
    RelativeLayout llinear;
    @BindView(R.id.videoView)
    VideoView videoView;
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiandao_dialog);
        ButterKnife.bind(this);
        initVideo();
        // Created after ButterKnife.bind, so lingqu is already set when it is handed to the
        // helper.
        countDownTimerUtils = new CountDownTimerUtils(lingqu, "", 5000, 1000);
        countDownTimerUtils.start();
        // While this is true, a touch outside the window closes the activity. It holds only until
        // lingqu is tapped.
        setFinishOnTouchOutside(true);
    }

    private void initVideo() {
        Uri parse = Uri.parse("http://media.example/video.mp4");
        MediaController controller = new MediaController(this);
        // 设置是否显示
        controller.setVisibility(View.GONE);
        videoView.setMediaController(controller);
        // The completion listener is empty, so playback simply ends, with no other action such as
        // closing the screen.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
            }
        });
        // The URI has to be set before start is called, otherwise there is nothing to play.
        videoView.setVideoURI(parse);
        videoView.start();
    }

    @OnClick({R.id.lingqu, R.id.queren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lingqu:
                relative.setVisibility(View.GONE);
                lingqu.setVisibility(View.GONE);
                // Turned off so that a tap outside cannot dismiss the screen once the confirmation
                // panel is showing.
                setFinishOnTouchOutside(false);
                llinear.setVisibility(View.VISIBLE);
                break;
            case R.id.queren:
                qiandao();
                break;
        }
    }

    private void qiandao() {
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/user/user/AppUserSign")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // A network failure is reported to the user here, so they can tap queren
                        // again.
                        Toast.makeText(QiandaoDialogActivity.this, "网络错误，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("签到", response);
                        Gson gson = new GsonBuilder()
                                // 注册适配器工厂
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        ZhuangtaiBean bean = gson.fromJson(response, ZhuangtaiBean.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 1:
                                Toast.makeText(QiandaoDialogActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                // Finishing returns to QiandaoActivity, whose onRestart refreshes
                                // the month's log so that today shows as signed.
                                finish();
                                break;
                            case 2:
                                // Code 2 passes the server message to ShixiaoDialog and keeps this
                                // screen open.
                                ShixiaoDialog.openDialog(QiandaoDialogActivity.this, bean.getMsg());
                                break;
                            default:
                                Toast.makeText(QiandaoDialogActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }
}
