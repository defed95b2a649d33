/*
 * Runs the combined login and registration screen, using two tab labels to switch between a login
 * panel and a registration panel. Network work goes through the LoginFragmentPresent returned by
 * createPresenter. This class validates fields and calls getLogin, getYanzheng or zhuce on it, and
 * the presenter answers through the ILoginFragment callbacks getData, getYanzheng and zhuce.
 * bindData sets up the status bar, the code-button countdown and, until the user agrees, a consent
 * dialog. A successful login signs into JMessage, sets the JPush alias, saves uid, token and phone
 * to user_info preferences and replaces this screen with MainActivity.
 */
package com.meltetec.dongtiyan.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.gyf.immersionbar.ImmersionBar;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.MainActivity;
import com.meltetec.dongtiyan.activity.YinsiActivity;
import com.meltetec.dongtiyan.bean.LoginBean;
import com.meltetec.dongtiyan.interfaces.ILoginFragment;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.LoginFragmentPresent;
import com.meltetec.dongtiyan.utile.CountDownTimerUtils;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.view.XieyiDialog;

public class LoginActivity extends MVPActivity<LoginFragmentPresent> implements ILoginFragment {

    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.zhuce)
    TextView zhuce;
    @BindView(R.id.dlphone)
    EditText dlphone;
    @BindView(R.id.dlpassword)
    EditText dlpassword;
    @BindView(R.id.btlogin)
    Button btlogin;
    @BindView(R.id.forgetpass)
    TextView forgetpass;
    @BindView(R.id.weilogin)
    TextView weilogin;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.yinsi)
    TextView yinsi;
    @BindView(R.id.lllogin)
    LinearLayout lllogin;
    @BindView(R.id.zcphone)
    EditText zcphone;
    @BindView(R.id.zcpassword)
    EditText zcpassword;
    @BindView(R.id.zcyanzheng)
    EditText zcyanzheng;
    @BindView(R.id.getyzm)
    TextView getyzm;
    @BindView(R.id.zcyaoqing)
    EditText zcyaoqing;
    @BindView(R.id.btzhuce)
    Button btzhuce;
    @BindView(R.id.llzhuce)
    LinearLayout llzhuce;
    /**
     * Created in bindData, not onCreate; the presenter's getYanzheng callback starts it, so
     * bindData must have run before a code request succeeds.
     */
    private CountDownTimerUtils countDownTimerUtils;
    /**
     * Assigned only inside the JMessage login callback.
     */
    private SharedPreferences sharedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

    }

    /**
     * Resets both tab labels to the unselected look; callers then restyle the chosen tab, so this
     * call must come first or the chosen tab would be reset too.
     */
    private void gray() {
        login.setTextColor(ContextCompat.getColor(this, R.color.daohangtextcolor));
        login.setBackgroundResource(R.drawable.login_white);
        zhuce.setTextColor(ContextCompat.getColor(this, R.color.daohangtextcolor));
        zhuce.setBackgroundResource(R.drawable.login_white);

    }

    @Override
    protected LoginFragmentPresent createPresenter() {
        return new LoginFragmentPresent(this);
    }


    @Override
    public void bindData() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        countDownTimerUtils = new CountDownTimerUtils(getyzm, "zhuce", 60000, 1000);
        // First start: the consent dialog; agreeing is remembered, disagreeing closes the app.
        if (SharedPreferencesUtil.getshare("xieyi").isEmpty()) {
            XieyiDialog xieyiDialog = new XieyiDialog(this);
            xieyiDialog.setYesOnclickListener("同意", () -> {
                // commit writes synchronously, so the stored flag is in place before the dialog
                // closes.
                getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putString("xieyi", "1").commit();
                xieyiDialog.dismiss();
            });
            // Declining finishes this activity and stores nothing, leaving the flag empty.
            xieyiDialog.setNoOnclickListener("不同意", () -> {
                xieyiDialog.dismiss();
                finish();
            });
            xieyiDialog.show();
        }
    }


    @OnClick({R.id.btlogin, R.id.btzhuce, R.id.getyzm, R.id.login, R.id.zhuce, R.id.forgetpass, R.id.xieyi, R.id.yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both legal links open the same YinsiActivity.
            case R.id.yinsi:
            case R.id.xieyi:
                startActivity(new Intent(this, YinsiActivity.class));
                break;
            case R.id.forgetpass:
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
                break;
            case R.id.btlogin:
                //登录
                StringUtiles.closekeybord(LoginActivity.this);
                denglu();
                break;
            case R.id.btzhuce:
                StringUtiles.closekeybord(LoginActivity.this);
                zhece();
                break;
            case R.id.getyzm:
                // Only the registration phone field is needed to request a code; the presenter
                // also receives this activity as context.
                if (zcphone.getText().toString().isEmpty()) {
                    Toast.makeText(LoginActivity.this, "账号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    getPresenter().getYanzheng(LoginActivity.this, zcphone.getText().toString());
                }
                break;
            // Each tab switch leaves exactly one of the two panels visible; text typed into the
            // hidden panel is kept.
            case R.id.login:
                gray();
                login.setTextColor(ContextCompat.getColor(this, R.color.white));
                login.setBackgroundResource(R.drawable.shop_buy);
                lllogin.setVisibility(View.VISIBLE);
                llzhuce.setVisibility(View.GONE);
                break;
            case R.id.zhuce:
                gray();
                zhuce.setTextColor(ContextCompat.getColor(this, R.color.white));
                zhuce.setBackgroundResource(R.drawable.shop_buy);
                lllogin.setVisibility(View.GONE);
                llzhuce.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Login needs both fields and the agreement checkbox; the checkbox is tested only after the
     * non-empty check, so empty fields get the empty-field toast first.
     */
    private void denglu() {
        if (!dlphone.getText().toString().isEmpty() && !dlpassword.getText().toString().isEmpty()) {
            if (check.isChecked()) {
                getPresenter().getLogin(dlphone.getText().toString(), dlpassword.getText().toString());
            } else {
                Toast.makeText(this, "请先同意隐私政策和服务协议", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "账号密码不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    private void zhece() {
        // The invite field is optional: empty input sends an empty string, otherwise its text is
        // sent.
        String picode = "";
        if (zcyaoqing.getText().toString().isEmpty()) {
            picode = "";
        } else {
            picode = zcyaoqing.getText().toString();
        }
        // Phone, password and code are required; the presenter's zhuce callback clears the form
        // after a successful registration.
        if (!zcphone.getText().toString().isEmpty() && !zcpassword.getText().toString().isEmpty() && !zcyanzheng.getText().toString().isEmpty()) {
            getPresenter().zhuce(LoginActivity.this,
                    zcphone.getText().toString(),
                    zcpassword.getText().toString(),
                    zcyanzheng.getText().toString(),
                    picode);
        } else {
            Toast.makeText(this, "账号密码验证码不能为空", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Called by the presenter with the login result; the chat account name is "user" followed by
     * the user id, so id 42 gives user42.
     */
    @Override
    public void getData(LoginBean.DataBean loginBean) {
        JMessageClient.login("user" + loginBean.getUser_id(), "<jmessage-password>", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMsg) {
                // The code treats response 0 as success; any other value shows a failure toast and
                // stores nothing.
                if (0 == responseCode) {
                    //极光推送 设置别名
                    JPushInterface.setAlias(LoginActivity.this, loginBean.getUser_id(), "user" + loginBean.getUser_id());
                    sharedPreferences = getSharedPreferences("user_info", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("uid", loginBean.getUser_id() + "");
                    edit.putString("token", loginBean.getToken());
                    // The saved phone is the text typed into the login field, not a value returned
                    // by the server.
                    edit.putString("phone", dlphone.getText().toString());
                    edit.commit();

                    // Finishing after starting MainActivity takes login off the back stack, so
                    // Back from the main screen does not return here.
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));

                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, "登陆失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Presenter callback after a code request succeeds; starts the resend countdown on the code
     * button.
     */
    @Override
    public void getYanzheng() {
        countDownTimerUtils.start();
    }

    /**
     * Presenter callback after registration succeeds: switches to the login tab and clears the
     * four registration fields, restoring their hints.
     */
    @Override
    public void zhuce() {
        gray();
        login.setTextColor(ContextCompat.getColor(this, R.color.white));
        login.setBackgroundResource(R.drawable.shop_buy);
        lllogin.setVisibility(View.VISIBLE);
        llzhuce.setVisibility(View.GONE);
        zcphone.setText("");
        zcpassword.setText("");
        zcyanzheng.setText("");
        zcyaoqing.setText("");
        zcphone.setHint("请输入手机号");
        zcpassword.setHint("请输入密码");
        zcyanzheng.setHint("请输入验证码");
        zcyaoqing.setHint("请输入邀请人手机号");
    }
}
