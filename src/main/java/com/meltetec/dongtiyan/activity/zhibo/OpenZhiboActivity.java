/*
 * Shows a titled page for starting a live stream, with a back action as its only behaviour. It
 * uses the generic BasePresenter and IMVP, so there is no data callback to fill.
 */
package com.meltetec.dongtiyan.activity.zhibo;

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
 * 开直播 entry page; the live feature has no service behind it.
 */
public class OpenZhiboActivity extends MVPActivity<BasePresenter> implements IMVP {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_zhibo);
        // Bound after setContentView so the annotated views exist in the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void bindData() {
        title.setText("开直播");
    }

    /**
     * The only click handler; it closes the page.
     */
    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }
}
