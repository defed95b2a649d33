/*
 * Displays the "我的直播" page with only a working back button. The presenter comes from
 * createPresenter, and every IMyZhiboActivity callback has an empty body, so nothing the presenter
 * reports changes the screen.
 */
package com.meltetec.dongtiyan.activity.zhibo;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.MyzhiboBean;
import com.meltetec.dongtiyan.interfaces.IMyZhiboActivity;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.MyZhiboPresenter;

import java.util.List;

/**
 * 我的直播. MyZhiboPresenter sends no requests, so the screen keeps its empty state.
 */
public class MyZhiboActivity extends MVPActivity<MyZhiboPresenter> implements IMyZhiboActivity {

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
        setContentView(R.layout.activity_my_zhibo);
        // Binding must follow setContentView so that the annotated fields are found in this
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected MyZhiboPresenter createPresenter() {
        return new MyZhiboPresenter(this);
    }

    @Override
    public void bindData() {
        title.setText("我的直播");
    }

    /**
     * Takes no View argument because the back button is the only wired click.
     */
    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }

    /**
     * The list, error and empty-refresh notices are all ignored here.
     */
    @Override
    public void getData(List<MyzhiboBean> list) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void refreshNone() {

    }
}
