/*
 * Form for adding a bank card as a payout account, posting it to the same bank-add endpoint with a
 * fixed account_type of 3. On submit, once both fields are non-empty, the card number goes to
 * VerificationPerson to get a bank name. That name is shown in leibie and then read back for the
 * request. getJson sends the token, card number, bank name and holder name, and closes the form on
 * a success code.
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
import com.meltetec.dongtiyan.utile.VerificationPerson;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import okhttp3.Call;

public class AddyhkActivity extends AppCompatActivity {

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
    /**
     * Display-only label filled with the detected bank name on each submit; the request takes its
     * bank name from here.
     */
    @BindView(R.id.leibie)
    TextView leibie;
    @BindView(R.id.imgs)
    ImageView imgs;
    @BindView(R.id.kahao)
    EditText kahao;
    @BindView(R.id.tijiao)
    Button tijiao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addyhk);
        ButterKnife.bind(this);
        // Only the title is set here; leibie stays blank until the first submit attempt.
        title.setText("添加银行卡");


    }

    @OnClick({R.id.fanhui, R.id.tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.tijiao:
                // Only emptiness of the raw text is checked; no card-number format check happens
                // here.
                if(!kahao.getText().toString().isEmpty()&&!name.getText().toString().isEmpty()){
                    // The bank name is worked out again on every submit, so editing the card
                    // number and resubmitting updates leibie before the request.
                    String bank = new VerificationPerson(kahao.getText().toString()).getBankName();
                    leibie.setText(bank);
                    // Reading leibie back means the posted bank name is exactly what the user sees
                    // on screen.
                    getJson(this,kahao.getText().toString(),leibie.getText().toString(),name.getText().toString());
                }else {
                    Toast.makeText(this,"姓名、银行卡号不能为空",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * bankname is whatever leibie showed; account_type is fixed here, unlike AddwechatActivity,
     * which forwards its intent extra.
     */
    private void getJson(final Context context,String account,String bankname,String username) {
        OkHttpUtils
                .post()
                .url(StringUtiles.URL+"api/withdraw_cash/withdraw_cash/AppBankAdd")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("account",account)
                .addParams("account_type","3")
                .addParams("bank_name",bankname)
                .addParams("username",username)
                .build()
                .execute(new StringCallback() {
                    // Failures are printed and a message is shown. The form stays open.
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "网络连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // The response is logged in formatted form before it is parsed.
                        LogCat.e("添加银行卡", JsonFormat.format(response));
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        ZhuangtaiBean bean = gson.fromJson(response, ZhuangtaiBean.class);
                        // Code 1 shows the server message and finishes the activity; code 2 hands
                        // the message to ShixiaoDialog; any other code only shows it as a toast
                        // and leaves the form open for correction.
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
