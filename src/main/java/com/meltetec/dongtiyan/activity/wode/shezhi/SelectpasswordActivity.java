/*
 * Changes the account password. The form takes the old password and the new one twice,
 * onViewClicked checks them locally, and tijiao posts them with the stored token to the
 * AppEditPass endpoint. The reply is parsed as ZhuangtaiBean, and its code decides the outcome: 1
 * shows the message and closes the screen, 2 opens ShixiaoDialog with the message, and any other
 * code only shows the message. A network failure only shows a toast and leaves the form as it was.
 */
package com.meltetec.dongtiyan.activity.wode.shezhi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

/**
 * 修改密码
 */
public class SelectpasswordActivity extends AppCompatActivity {

    /**
     * 控件
     */
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.yuanmima)
    EditText yuanmima;
    @BindView(R.id.newmima)
    EditText newmima;
    @BindView(R.id.againmima)
    EditText againmima;
    @BindView(R.id.tijiao)
    Button tijiao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectpassword);
        ButterKnife.bind(this);
        title.setText("修改密码");
    }

    @OnClick({R.id.fanhui, R.id.tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.tijiao:
                // Checks run in a fixed order: an empty field stops first, then an old password
                // equal to the new one, then a new password that does not match the repeat. The
                // request is sent only when all checks pass. Text is compared exactly as typed, so
                // a field holding only spaces counts as filled.
                if (!yuanmima.getText().toString().isEmpty() && !newmima.getText().toString().isEmpty() && !againmima.getText().toString().isEmpty()) {
                    // E.g. old "abc1" and new "abc1" is rejected here even when the repeat also
                    // matches.
                    if (yuanmima.getText().toString().equals(newmima.getText().toString())) {
                        Toast.makeText(SelectpasswordActivity.this, "新密码和原密码不能一致", Toast.LENGTH_SHORT).show();
                    } else {
                        // E.g. new "abc2" with repeat "abc3" is rejected, while "abc2" twice goes
                        // on to tijiao.
                        if (newmima.getText().toString().equals(againmima.getText().toString())) {
                            tijiao();
                        } else {
                            Toast.makeText(SelectpasswordActivity.this, "密码不一致", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(SelectpasswordActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 提交
     */
    private void tijiao() {
        // Field values are read when the request is built, so edits made after the tap do not
        // change what is sent; both new-password fields are sent to the server.
        OkHttpUtils.post().url(StringUtiles.URL + "api/user/user/AppEditPass")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("old_pass", yuanmima.getText().toString())
                .addParams("password", newmima.getText().toString())
                .addParams("repassword", againmima.getText().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(SelectpasswordActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                // Parsing uses a Gson with GsonTypeAdapterFactory registered; a malformed reply
                // makes fromJson throw JsonSyntaxException inside this callback.
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                ZhuangtaiBean bean = gson.fromJson(response, ZhuangtaiBean.class);
                switch (bean.getCode()) {
                    case 1:
                        Toast.makeText(SelectpasswordActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        // Only success closes the screen; every other code leaves the form open so
                        // the user can try again.
                        finish();
                        break;
                    case 2:
                        ShixiaoDialog.openDialog(SelectpasswordActivity.this, bean.getMsg());
                        break;
                    default:
                        Toast.makeText(SelectpasswordActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        break;

                }
            }
        });
    }

}
