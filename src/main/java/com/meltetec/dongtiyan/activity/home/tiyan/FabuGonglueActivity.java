/*
 * Shows a screen for writing a guide, with its title set in code, where the back icon closes the
 * activity. It uses a plain BasePresenter, and bindData does nothing.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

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

/*
* 写攻略*/
public class FabuGonglueActivity extends MVPActivity<BasePresenter> implements IMVP {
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
        setContentView(R.layout.activity_fabu_gonglue);
        // Binding must come after setContentView, since the views are looked up in the inflated
        // layout; the title is set after binding because title is null until then.
        ButterKnife.bind(this);
        title.setText("发布攻略");
    }

    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        // A generic presenter is enough here because the screen makes no requests.
        return new BasePresenter(this);
    }

    @Override
    public void bindData() {

    }
}
