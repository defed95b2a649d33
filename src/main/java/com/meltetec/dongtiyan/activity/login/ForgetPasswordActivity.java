/*
 * Runs the password-reset screen, where the user enters a phone number, a new password and a
 * verification code. The get-code button posts the phone number to the message endpoint. It starts
 * the resend countdown on that button only when the JSON reply has code 1. The submit button posts
 * phone, new password and code to the reset endpoint. Both requests toast the server's msg, and a
 * successful reset closes the screen. Views are filled by ButterKnife in onCreate, and the
 * countdown helper is built after that because it holds the bound code button.
 */
package com.meltetec.dongtiyan.activity.login;

import android.os.Bundle;
import android.util.Log;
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
import com.meltetec.dongtiyan.utile.CountDownTimerUtils;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends AppCompatActivity {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.etphone)
    EditText etphone;
    @BindView(R.id.etpassword)
    EditText etpassword;
    @BindView(R.id.etyanzheng)
    EditText etyanzheng;
    @BindView(R.id.getyzm)
    TextView getyzm;
    @BindView(R.id.btlogin)
    Button btlogin;
    /**
     * Built in onCreate around the get-code view and started only from the code-request callback,
     * so a rejected request leaves the button usable at once.
     */
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Must follow setContentView, since binding looks views up in the window's decor view;
        // before it every @BindView field, including getyzm used on the next line, is null.
        ButterKnife.bind(this);
        countDownTimerUtils = new CountDownTimerUtils(getyzm, "zhuce", 60000, 1000);
        title.setText("忘记密码");
    }

    /**
     * Validation here is only non-emptiness: submit needs all three fields, while a code request
     * needs only the phone.
     */
    @OnClick({R.id.btlogin, R.id.fanhui, R.id.getyzm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btlogin:
                if (!etphone.getText().toString().isEmpty() && !etpassword.getText().toString().isEmpty() && !etyanzheng.getText().toString().isEmpty()) {
                    tijiao();
                } else {
                    Toast.makeText(this, "账号、密码、验证码不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.fanhui:
                finish();
                break;
            case R.id.getyzm:
                if (etphone.getText().toString().isEmpty()) {
                    Toast.makeText(this, "账号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    getYanzheng();
                }
                break;
        }
    }

    /**
     * Posts the phone field to the message endpoint; the reply is read as JSON with an int code
     * and a msg string.
     */
    private void getYanzheng() {
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/message/message/AppIndex")
                .addParams("phone", etphone.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(ForgetPasswordActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("验证码", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getInt throws JSONException if code is missing or not numeric, which
                            // lands in the catch below and shows no toast.
                            int code = jsonObject.getInt("code");
                            // Only code 1 starts the countdown; a reply such as {code:0,msg:...}
                            // just toasts msg and leaves the button clickable.
                            if (code == 1) {
                                countDownTimerUtils.start();
                                Toast.makeText(ForgetPasswordActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ForgetPasswordActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Submits the reset, sending the phone as username together with the new password and the
     * verification code as typed.
     */
    private void tijiao() {
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/user/user/ForgetPass")
                .addParams("username", etphone.getText().toString())
                .addParams("password", etpassword.getText().toString())
                .addParams("code", etyanzheng.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(ForgetPasswordActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Parses the reply with a Gson that has the app's GsonTypeAdapterFactory
                        // registered, into a ZhuangtaiBean exposing code and msg.
                        Gson db = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        ZhuangtaiBean zhuangtaiBean = db.fromJson(response, ZhuangtaiBean.class);
                        // Both branches toast the server msg; only code 1 also finishes, returning
                        // to the screen that opened this one, such as the login screen's
                        // forgot-password link.
                        if (zhuangtaiBean.getCode() != 1) {
                            Toast.makeText(ForgetPasswordActivity.this, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ForgetPasswordActivity.this, zhuangtaiBean.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }
}
