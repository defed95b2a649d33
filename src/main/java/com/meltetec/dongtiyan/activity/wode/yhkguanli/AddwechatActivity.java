/*
 * Form that registers a payout account of one of two kinds, chosen by the string extra type ("1"
 * or "2"), and posts it to the bank-add endpoint. onCreate reads type, sets the label and title,
 * and stores the kind's display name in names. The submit click checks both fields and calls
 * getJson. getJson sends the account, type, names and holder name, and on a success code it shows
 * the server message and closes the form.
 */
package com.meltetec.dongtiyan.activity.wode.yhkguanli;

import android.content.Context;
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
import com.meltetec.dongtiyan.utile.JsonFormat;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

public class AddwechatActivity extends AppCompatActivity {


    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.kaname)
    TextView kaname;
    @BindView(R.id.kahao)
    EditText kahao;
    @BindView(R.id.tijiao)
    Button tijiao;
    /**
     * type is sent unchanged as account_type, so the server sees the extra exactly as the caller
     * passed it.
     */
    private String type = "";
    /**
     * Display name of the account kind, sent as bank_name; it stays empty if type matches neither
     * case.
     */
    private String names = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addwechat);
        ButterKnife.bind(this);

        type = getIntent().getStringExtra("type");
        // Other values leave the layout's default labels and an empty names, and submission still
        // goes ahead with that type.
        switch (type) {
            case "1":
                // names is what the server receives as the bank name for this account kind.
                names = "微信";
                kaname.setText("微信号");
                title.setText("微信");
                break;
            case "2":
                names = "支付宝";
                kaname.setText("支付宝号");
                title.setText("支付宝");
                break;
        }
    }

    @OnClick({R.id.fanhui, R.id.tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.tijiao:
                // Both fields must be non-empty; the check is on raw length, so whitespace counts
                // as input.
                if(!kahao.getText().toString().isEmpty()&&!name.getText().toString().isEmpty()){
                    getJson(this,kahao.getText().toString(),names,name.getText().toString());
                }else {
                    Toast.makeText(this,"姓名、银行卡号不能为空",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * bankname receives names rather than anything typed, and the token is read from shared
     * preferences at call time.
     */
    private void getJson(final Context context,String account,String bankname,String username) {
        OkHttpUtils
                .post()
                .url(StringUtiles.URL+"api/withdraw_cash/withdraw_cash/AppBankAdd")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("account",account)
                .addParams("account_type",type)
                .addParams("bank_name",bankname)
                .addParams("username",username)
                .build()
                .execute(new StringCallback() {
                    // Failures are printed and shown as a toast. The form stays open.
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Logs the formatted reply before parsing, so the raw body is visible even
                        // when parsing goes wrong.
                        LogCat.e("添加银行卡", JsonFormat.format(response));
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        ZhuangtaiBean bean = gson.fromJson(response, ZhuangtaiBean.class);
                        // Code 1 shows the server message and closes the form through the
                        // enclosing activity's finish; code 2 opens ShixiaoDialog with the
                        // message; any other code only shows it as a toast.
                        switch (bean.getCode()) {
                            case 1:
                                Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(context, bean.getMsg());
                                break;
                            default:
                                Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }

                    }
                });
    }
}
