/*
 * Invite-friend screen: onCreate sets the layout and binds the views, bindData puts the title and
 * the user's stored phone number on screen, and the back arrow finishes the activity.
 */
package com.meltetec.dongtiyan.activity.home;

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
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;

/**
 * 邀请好友: shows the user's phone, which a friend enters as the inviter phone when registering.
 */
public class YaoqingActivity extends MVPActivity<BasePresenter> implements IMVP {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.phone)
    TextView phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yaoqing);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void bindData() {
        title.setText("邀请好友");
        // The number is read from shared preferences under the key phone; what appears when none
        // was stored depends on SharedPreferencesUtil.getshare.
        phone.setText(SharedPreferencesUtil.getshare("phone"));
    }

    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }
}
