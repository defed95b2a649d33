/*
 * Screen for moving an entered amount into EU currency from one of two sources chosen by the
 * launching intent, submitting through ZhuanEuPresenter. bindData reads the intent's type and
 * money extras, sets the title and picks the endpoint path stored in api. The submit button passes
 * api and the entered text to the presenter, and the presenter's success callback zhuaneu closes
 * the screen. The submit path relies on bindData having set api.
 */
package com.meltetec.dongtiyan.activity.wode.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.wode.wallet.presenter.ZhuanEuPresenter;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;

public class ZhuanEuActivity extends MVPActivity<ZhuanEuPresenter> implements IZhuanEu{


    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.ktmoney)
    TextView ktmoney;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.tixian)
    Button tixian;
    /**
     * api is the endpoint path that the presenter appends to the base URL; allmoney is only
     * displayed.
     */
    private String api,allmoney;
    private int type;//余额转eu币或零钱转eu币

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuan_eu);
        ButterKnife.bind(this);
    }

    @Override
    protected ZhuanEuPresenter createPresenter() {
        return new ZhuanEuPresenter(this);
    }

    @Override
    public void zhuaneu() {
        finish();
    }

    @Override
    public void bindData() {
        // A missing type defaults to 0, the balance case; any value other than 0 or 1 leaves api
        // and the title unset.
        type = getIntent().getIntExtra("type",0);
        allmoney = getIntent().getStringExtra("money");
        ktmoney.setText("当前可转余额为："+ allmoney +"元");
        switch (type){
            case 0://余额
                title.setText("余额转EU币");
                api="api/user/user/AppTakeEu";
                break;
            case 1://零钱

                title.setText("零钱转EU币");
                api="api/user/user/TakeSurety";
                break;
        }
        tixian.setText("提交");
    }

    @OnClick({R.id.fanhui, R.id.tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.tixian:
                // Only emptiness is checked here, and the text is sent exactly as typed, with no
                // numeric parsing.
                if(!money.getText().toString().isEmpty()){
                    getPresenter().zhuanEu(this,api,money.getText().toString());
                }else {
                    Toast.makeText(this,"请输入余额",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
