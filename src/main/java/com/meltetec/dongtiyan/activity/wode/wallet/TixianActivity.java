/*
 * Runs a withdrawal screen in one of two modes chosen by the type extra. Type 0 uses one endpoint
 * with whole-number input and a visible fee row; any other type uses another endpoint with decimal
 * input and hides that row. bindData must run before getData, because it creates the list that
 * getData fills with bank accounts and that the bottom popup shows for picking a card. The
 * withdraw button sends the chosen card's account number, held in ka, along with the entered
 * amount and the mode's endpoint. The ITixian callback tixian then closes the screen.
 */
package com.meltetec.dongtiyan.activity.wode.wallet;

import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.adapter.TixianPopAdapter;
import com.meltetec.dongtiyan.bean.TixianBean;
import com.meltetec.dongtiyan.interfaces.ITixian;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.TixianPreaenter;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class TixianActivity extends MVPActivity<TixianPreaenter> implements ITixian, View.OnClickListener {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.imgs)
    ImageView imgs;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.kahao)
    TextView kahao;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.tixian)
    Button tixian;
    private int type;
    private String balance;
    @BindView(R.id.ktmoney)
    TextView ktmoney;
    @BindView(R.id.sxf)
    TextView sxf;
    @BindView(R.id.feiyong)
    TextView feiyong;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.rlsx)
    RelativeLayout rlsx;
    @BindView(R.id.shoux)
    TextView shoux;
    /**
     * This holds the selected card's state, which stays empty until getData or a popup pick fills
     * it. ka is the account number sent on withdrawal.
     */
    private String ka = "", kaname = "", account_type = "";
    /**
     * The list is created in bindData and shared by reference with the popup adapter, so cards
     * added in getData appear there too.
     */
    private List<TixianBean.DataBean.BankListsBean> list;
    private PopupWindow window;
    /**
     * The endpoint path is chosen in bindData from the mode, and the withdraw button passes it to
     * the presenter.
     */
    private String api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);
        ButterKnife.bind(this);
    }

    @Override
    protected TixianPreaenter createPresenter() {
        return new TixianPreaenter(this);
    }

    @OnClick({R.id.fanhui, R.id.linear, R.id.tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.linear:
                openPopwind();
                break;
            case R.id.tixian:
                // Sends the amount text unparsed, together with the endpoint and the currently
                // selected account.
                getPresenter().tixian(this, api, money.getText().toString(), "3", ka);
                break;
        }
    }

    @Override
    public void getData(TixianBean.DataBean data) {
        // The fee rate is shown as a percentage: a procedure of 0.25 gives 25.0 and the text
        // "25.0%".
        sxf.setText(data.getProcedure() * 100.0 + "%");
        ktmoney.setText("可提现金额：" + data.getBalance() + "元");
        // With an empty bank list nothing is selected, and the card labels keep their layout text.
        if (data.getBankLists().size() != 0) {
            for (TixianBean.DataBean.BankListsBean bankListsBean : data.getBankLists()) {
                list.add(bankListsBean);
            }
            // The first card becomes the default selection. Only the last four characters of the
            // account are shown, so "6222000011112222" displays as 尾号(2222).
            ka = list.get(0).getAccount();
            kaname = list.get(0).getBank_name();
            account_type = list.get(0).getAccount_type() + "";
            name.setText(kaname);
            kahao.setText("尾号(" + ka.substring(ka.length() - 4, ka.length()) + ")");
        }
    }


    @Override
    public void tixian() {
        finish();
    }

    @Override
    public void bindData() {
        title.setText("提现");
        // The type defaults to 0 when the extra is absent, which selects the first mode.
        type = getIntent().getIntExtra("type", 0);
        balance = getIntent().getStringExtra("balance");
        list = new ArrayList<>();
        if (type == 0) {//0余额提现
            // Digits only; surety amounts below may also have decimals.
            money.setInputType(InputType.TYPE_CLASS_NUMBER);
            api = "api/withdraw_cash/withdraw_cash/AppWithdrawCash";
            rlsx.setVisibility(View.VISIBLE);
        } else {//1零钱提现
            money.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            api = "api/withdraw_cash/withdraw_cash/WithdrawSuretyCash";
            rlsx.setVisibility(View.GONE);
        }
        // Each mode asks the presenter for its page data through a different method.
        if (type == 0) {
            getPresenter().getMsg(this);
        } else {
            getPresenter().getYajinMsg(this);
        }
    }

    /**
     * Builds a new popup on every tap and keeps only the latest one in window, which the close
     * icon and the backdrop dismiss via onClick. A background drawable is set so that, with
     * outside touches enabled, tapping outside can dismiss the popup.
     */
    private void openPopwind() {
        View view = LayoutInflater.from(this).inflate(R.layout.tixian_pop, null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.bantouming));
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        RecyclerView recycle = view.findViewById(R.id.recycle);
        ImageView close = view.findViewById(R.id.close);
        View bai = view.findViewById(R.id.bai);
        close.setOnClickListener(this);
        bai.setOnClickListener(this);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        // Picking a row replaces the selected card and its labels, using the same four-character
        // tail as getData. The popup stays open until it is closed.
        TixianPopAdapter adapter = new TixianPopAdapter(this, R.layout.tixianpop_item, list, new UtileCallback() {
            @Override
            public void click(View view, int postion) {
                ka = list.get(postion).getAccount();
                kaname = list.get(postion).getBank_name();
                account_type = list.get(postion).getAccount_type() + "";
                name.setText(kaname);
                kahao.setText("尾号(" + ka.substring(ka.length() - 4, ka.length()) + ")");
            }
        });
        recycle.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // The close icon and the backdrop view both only dismiss the popup, because the card
        // choice already took effect when the row was tapped.
        switch (v.getId()) {
            case R.id.close:
                window.dismiss();
                break;
            case R.id.bai:
                window.dismiss();
                break;
        }

    }
}
