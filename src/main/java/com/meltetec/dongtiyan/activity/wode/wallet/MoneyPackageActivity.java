/*
 * Shows a wallet screen with four account amounts and their rule texts, and routes taps to detail
 * or withdrawal screens. bindData sets the title, shows a wait dialog and asks the presenter for
 * data. The presenter answers through getData, which fills the amount fields, the bank flag and
 * the rule strings that the click handlers read later. Each amount row opens MingxiActivity with a
 * type from 0 to 3 and its amount. The withdrawal button either offers a two-item menu leading to
 * TixianActivity or, when no card is bound, a prompt leading to AddyhkActivity.
 */
package com.meltetec.dongtiyan.activity.wode.wallet;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kongzue.dialog.listener.OnMenuItemClickListener;
import com.kongzue.dialog.v2.BottomMenu;
import com.kongzue.dialog.v2.SelectDialog;
import com.kongzue.dialog.v2.WaitDialog;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.wode.yhkguanli.AddyhkActivity;
import com.meltetec.dongtiyan.bean.MoneyPackageBean;
import com.meltetec.dongtiyan.interfaces.IMoneyPackage;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.MoneyPackagePresenter;

import java.util.ArrayList;
import java.util.List;

public class MoneyPackageActivity extends MVPActivity<MoneyPackagePresenter> implements IMoneyPackage {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.tvyu)
    TextView tvyu;
    @BindView(R.id.llyu)
    LinearLayout llyu;
    @BindView(R.id.tvlq)
    TextView tvlq;
    @BindView(R.id.lllq)
    LinearLayout lllq;
    @BindView(R.id.tveu)
    TextView tveu;
    @BindView(R.id.lleu)
    LinearLayout lleu;
    @BindView(R.id.tvjf)
    TextView tvjf;
    @BindView(R.id.lljf)
    LinearLayout lljf;
    @BindView(R.id.tixian)
    Button tixian;
    /**
     * Amounts are kept as text so the click handlers can pass them on as extras. They stay null
     * until getData runs, so a tap before then sends a null amount.
     */
    private String yue, lingq, eu, jf;
    private List<MoneyPackageBean.DataBean.RuleBalanceBean.ListsBean> yulist;
    private List<MoneyPackageBean.DataBean.RuleSureyBean.ListsBeanX> lqlist;
    private List<MoneyPackageBean.DataBean.RuleScoreBean.ListsBeanXXX> jflist;
    private List<MoneyPackageBean.DataBean.RuleEuBean.ListsBeanXX> eulist;
    /**
     * Only the value 1 opens the withdrawal menu. Any other value, including this default 0 before
     * data arrive, shows the bind-card prompt instead.
     */
    private int bank = 0;
    @BindView(R.id.yugui)
    TextView yugui;
    @BindView(R.id.lqgui)
    TextView lqgui;
    @BindView(R.id.eugui)
    TextView eugui;
    @BindView(R.id.jfgui)
    TextView jfgui;
    /**
     * These start empty so the first append in getData yields the rule text itself rather than a
     * leading "null".
     */
    private String yueguizhe = "", lingqguizhe = "", euguizhe = "", jfguizhe = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_package);
        ButterKnife.bind(this);
    }

    @Override
    protected MoneyPackagePresenter createPresenter() {
        return new MoneyPackagePresenter(this);
    }


    /**
     * This is bound to the same back arrow as the View overload below, so a tap on the arrow runs
     * this method and then that one.
     */
    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getData(MoneyPackageBean.DataBean data) {
        MoneyPackageBean.DataBean.UserAccountBean userAccount = data.getUserAccount();
        // Appending "" turns each amount into its text form whatever its numeric type; for
        // example, a numeric 12.5 becomes "12.5".
        yue = userAccount.getBalance() + "";
        lingq = userAccount.getSurety() + "";
        eu = userAccount.getE_u() + "";
        jf = userAccount.getScore() + "";
        tvyu.setText(yue);
        tveu.setText(eu);
        tvjf.setText(jf);
        tvlq.setText(lingq);
        bank = userAccount.getBank();
        // Each rule list's items are joined with no separator into one string per section, so
        // items with contents "A" and "B" give "AB".
        yulist = data.getRuleBalance().getLists();
        lqlist = data.getRuleSurey().getLists();
        jflist = data.getRuleScore().getLists();
        eulist = data.getRuleEu().getLists();
        for (int i = 0; i < yulist.size(); i++) {
            yueguizhe += yulist.get(i).getContent();
        }
        for (int i = 0; i < lqlist.size(); i++) {
            lingqguizhe += lqlist.get(i).getContent();
        }
        for (int i = 0; i < eulist.size(); i++) {
            euguizhe += eulist.get(i).getContent();
        }
        for (int i = 0; i < jflist.size(); i++) {
            jfguizhe += jflist.get(i).getContent();
        }

        yugui.setText(yueguizhe);
        lqgui.setText(lingqguizhe);
        eugui.setText(euguizhe);
        jfgui.setText(jfguizhe);
    }

    @Override
    public void bindData() {
        // Loading starts here: the presenter is given this activity and reports back through
        // getData.
        title.setText("我的钱包");
        WaitDialog.show(this, "加载中...");
        getPresenter().getJsonmsg(this);
    }

    @OnClick({R.id.fanhui, R.id.right_text, R.id.llyu, R.id.lllq, R.id.lleu, R.id.lljf, R.id.tixian})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.llyu:
                // Types 0 to 3 tell MingxiActivity which of the four amounts it is showing, and
                // each case pairs its type with the matching amount text.
                intent = new Intent(this, MingxiActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("money", yue);
                startActivity(intent);
                break;
            case R.id.lllq:
                intent = new Intent(this, MingxiActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("money", lingq);
                startActivity(intent);
                break;
            case R.id.lleu:
                intent = new Intent(this, MingxiActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("money", eu);
                startActivity(intent);
                break;
            case R.id.lljf:
                intent = new Intent(this, MingxiActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("money", jf);
                startActivity(intent);
                break;
            case R.id.tixian:
                if (bank == 1) {//已绑卡
                    opendialig();
                } else {//未绑卡
                    openDialog();
                }
                break;
        }
    }

    /**
     * Menu positions double as the withdrawal type. Position 0 sends type 0 with yue, and position
     * 1 sends type 1 with lingq, matching the two branches of TixianActivity.bindData.
     */
    private void opendialig() {
        List<String> list = new ArrayList<>();
        list.add("余额提现");
        list.add("零钱提现");
        BottomMenu.show(this, list, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                switch (index) {
                    case 0:
                        Intent intent0 = new Intent(MoneyPackageActivity.this, TixianActivity.class);
                        intent0.putExtra("type", index).putExtra("balance", yue);
                        startActivity(intent0);
                        break;
                    case 1:
                        Intent intent1 = new Intent(MoneyPackageActivity.this, TixianActivity.class);
                        intent1.putExtra("type", index).putExtra("balance", lingq);
                        startActivity(intent1);
                        break;
                }
            }
        }, true);
    }

    /**
     * Confirming opens AddyhkActivity and closes this screen, so the user is not returned to this
     * instance. Cancelling only dismisses the prompt.
     */
    private void openDialog() {
        SelectDialog.show(this, "提示", "请先绑定银行卡", "确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(MoneyPackageActivity.this, AddyhkActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
    }
}
