/*
 * Shows the service agreement and privacy policy screen: onCreate sets the layout and binds the
 * views, bindData sets the title, and the back arrow finishes the activity.
 */
package com.meltetec.dongtiyan.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;

/**
 * 服务协议及隐私政策界面; the text is in the layout.
 */
public class YinsiActivity extends MVPActivity<BasePresenter> implements IMVP {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.right_text)
    TextView rightText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsi);
        // Binding must follow setContentView, as the generated binder searches the decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    /**
     * Uses the bound title, so it depends on ButterKnife.bind having run in onCreate.
     */
    @Override
    public void bindData() {
        title.setText("服务协议及隐私政策");
    }

    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }
}
