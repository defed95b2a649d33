/*
 * Shows the user's withdrawal bank accounts as plain text rows and lets them open AddyhkActivity
 * to add one. bindData fills the title bar and starts a POST carrying the stored token. The
 * callback parses the reply and, on success, passes the account list to getData, which rebuilds
 * the rows. onRestart runs the same request again, and getData clears the container first, so each
 * reload replaces the rows rather than adding to them.
 */
package com.meltetec.dongtiyan.activity.wode.yhkguanli;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.YhangkaBean;
import com.meltetec.dongtiyan.interfaces.IYhangka;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.JsonFormat;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import java.util.List;

import okhttp3.Call;

/**
 * 我的银行卡: the withdrawal accounts from the withdraw index (bankLists); "添加" opens AddyhkActivity.
 */
public class YhangkaActivity extends MVPActivity<BasePresenter> implements IYhangka {

    /**
     * Filled by ButterKnife.bind in onCreate; right_text also serves as the "添加" button.
     */
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.linear)
    LinearLayout linear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhangka);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // layout just set.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void bindData() {
        title.setText("我的银行卡");
        rightText.setText("添加");
        getJson(this);
    }

    @Override
    protected void onRestart() {
        // Reloads after returning from AddyhkActivity.
        super.onRestart();
        getJson(this);
    }

    /**
     * Dispatches on the clicked view's id; any other id does nothing.
     */
    @OnClick({R.id.fanhui, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.right_text:
                startActivity(new Intent(this, AddyhkActivity.class));
                break;
        }
    }

    @Override
    public void getData(List<YhangkaBean.DataBean.BankListsBean> list) {
        // Clearing first keeps a reload from stacking a second copy of every row.
        linear.removeAllViews();
        for (YhangkaBean.DataBean.BankListsBean bean : list) {
            TextView textView = new TextView(this);
            // The padding is 30 pixels on each side; rows are built in code, not inflated from a
            // layout.
            textView.setPadding(30, 30, 30, 30);
            // The row text is the bank name, two spaces, then the account, so name "A" and account
            // "123" give "A  123".
            textView.setText(bean.getBank_name() + "  " + bean.getAccount());
            linear.addView(textView);
        }
    }

    /**
     * The bank accounts come with the withdraw index, as in TixianPreaenter.
     */
    private void getJson(final Context context) {
        // The activity is passed in as context so the callback can show toasts and the dialog on
        // it.
        OkHttpUtils
                .post()
                .url(StringUtiles.URL + "api/withdraw_cash/withdraw_cash/AppWithdrawAddIndex")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // Transport failures end here with a toast, and the list keeps whatever
                        // rows it already had.
                        Toast.makeText(context, "获取银行卡失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("银行卡", JsonFormat.format(response));
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        YhangkaBean bean = gson.fromJson(response, YhangkaBean.class);
                        // Code 1 carries the account list, code 2 opens ShixiaoDialog with the
                        // server's message, and any other code only shows the message as a toast.
                        switch (bean.getCode()) {
                            case 1:
                                getData(bean.getData().getBankLists());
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
