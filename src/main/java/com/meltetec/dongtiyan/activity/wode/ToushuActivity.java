/*
 * Lets the user type feedback and send it to the server, closing the screen on success. A click on
 * tiujiao checks that the text is not empty and then calls postyijian, which posts the stored
 * token and the text. The reply's code decides between closing the screen, opening a ShixiaoDialog
 * or just showing the message.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

public class ToushuActivity extends AppCompatActivity {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.edtext)
    EditText edtext;
    @BindView(R.id.tiujiao)
    TextView tiujiao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toushu);
        ButterKnife.bind(this);
        title.setText("投诉建议");
    }
    /**
     * One handler serves both views, chosen by id; any other id does nothing.
     */
    @OnClick({R.id.fanhui, R.id.tiujiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.tiujiao:
                // Only a truly empty field is rejected; text made only of spaces is still sent.
                if(edtext.getText().toString().isEmpty()){
                    Toast.makeText(this,"请输入反馈建议",Toast.LENGTH_SHORT).show();
                }else{
                    postyijian();

                }
                break;
        }
    }

    /*
    * 问题反馈接口*/
    private void postyijian(){
        // The request carries the token read from shared preferences, the text as it is when the
        // request is built, and an empty image parameter.
        OkHttpUtils.post()
                .url(StringUtiles.URL + "api/user/user/suggestion_add")
                .addParams("token",SharedPreferencesUtil.getshare("token"))
                .addParams("content",edtext.getText().toString())
                .addParams("image","")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Errors are printed and shown as a toast. The screen stays open.
                e.printStackTrace();
                Toast.makeText(ToushuActivity.this,"提交失败，请检查网络后重试",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("tousu",response);
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                ZhuangtaiBean zhuangtaiBean;
                zhuangtaiBean = gson.fromJson(response,ZhuangtaiBean.class);
                // Code 1 shows the message and closes the screen. Code 2 opens ShixiaoDialog with
                // the message. Any other code only shows the message and leaves the typed text in
                // place for another try.
                switch (zhuangtaiBean.getCode()){
                    case 1:
                        Toast.makeText(ToushuActivity.this,zhuangtaiBean.getMsg(),Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    case 2:
                        ShixiaoDialog.openDialog(ToushuActivity.this,zhuangtaiBean.getMsg());
                        break;
                    default:
                        Toast.makeText(ToushuActivity.this,zhuangtaiBean.getMsg(),Toast.LENGTH_SHORT).show();
                        break;
                }

            }
        });
    }

}
