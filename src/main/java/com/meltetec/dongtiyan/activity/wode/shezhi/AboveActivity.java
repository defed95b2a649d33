/*
 * Shows a static screen with a title bar. onCreate sets the layout and binds the views, bindData
 * sets the title text, and tapping the back image closes the screen. bindData relies on title
 * already being bound, so it must run after ButterKnife.bind in onCreate.
 */
package com.meltetec.dongtiyan.activity.wode.shezhi;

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
 * 关于界面
 */
public class AboveActivity extends MVPActivity<BasePresenter> implements IMVP {

    /**
     * 控件
     */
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
        setContentView(R.layout.activity_above);
        ButterKnife.bind(this);

    }

    @Override
    protected BasePresenter createPresenter() {
        // The presenter is built with this activity as its view.
        return new BasePresenter<>(this);
    }

    @Override
    public void bindData() {
        title.setText("关于懂体验");
    }

    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }
}
