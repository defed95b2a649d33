/*
 * Shows the top-up screen, with a back button, an account label, an amount field and a top-up
 * button. onCreate inflates the layout, binds the views with ButterKnife and styles the status
 * bar. createPresenter supplies the CongzhiPresenter for the MVP base class. bindData sets the
 * title and hides the mywen view. Clicks on both bound views reach onViewClicked, which acts only
 * on fanhui, by finishing the activity.
 */
package com.meltetec.dongtiyan.activity.wode.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.CongzhiBean;
import com.meltetec.dongtiyan.interfaces.ICongzhi;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.CongzhiPresenter;

/*
 * 充值
 * */
public class CongzhiActivity extends MVPActivity<CongzhiPresenter> implements ICongzhi {


    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mywen)
    TextView mywen;
    @BindView(R.id.zhanghu)
    TextView zhanghu;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.congzhi)
    Button congzhi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congzhi);
        // ButterKnife.bind must come after setContentView because the binding looks views up from
        // the window's decor view; called earlier, the required lookups would find nothing and
        // throw.
        ButterKnife.bind(this);
        // statusBarDarkFont gives dark status bar icons, titleBar pads the toolbar view below the
        // status bar, and keyboardEnable lets the layout shift when the soft keyboard opens over
        // the amount field.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.toolbar).keyboardEnable(true).init();

    }

    @Override
    protected CongzhiPresenter createPresenter() {
        // The presenter is handed this activity as its ICongzhi view.
        return new CongzhiPresenter(this);
    }

    @OnClick({R.id.fanhui, R.id.congzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui://返回
                finish();
                break;

        }
    }

    @Override
    public void getData(CongzhiBean bean) {

    }

    @Override
    public void bindData() {
        title.setText("充值");
        mywen.setVisibility(View.GONE);
    }
}
