/*
 * Shows the detail screen for one log entry. onCreate inflates and binds the layout, bindData sets
 * the title and hides mywen, and the back button finishes the activity. getData, onError and
 * refreshNone have empty bodies, so the detail views (image, name, amount, status, order, number,
 * notes and content) show only what the layout itself gives them.
 */
package com.meltetec.dongtiyan.activity.wode.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.MingximsgBean;
import com.meltetec.dongtiyan.interfaces.Imingximsg;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.MingxiMsgPresenter;

/*
 * 明细详情
 * */
public class MingxiMsgActivity extends MVPActivity<MingxiMsgPresenter> implements Imingximsg {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mywen)
    TextView mywen;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.mongey)
    TextView mongey;
    @BindView(R.id.zhuantai)
    TextView zhuantai;
    @BindView(R.id.dingdan)
    TextView dingdan;
    @BindView(R.id.bianhao)
    TextView bianhao;
    @BindView(R.id.shuoming)
    TextView shuoming;
    @BindView(R.id.content)
    TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mingxi_msg);
        // Binding must follow setContentView, since the lookup root is the window's decor view and
        // required views would otherwise be missing.
        ButterKnife.bind(this);
    }

    @Override
    protected MingxiMsgPresenter createPresenter() {
        // The presenter receives this activity as its Imingximsg view.
        return new MingxiMsgPresenter(this);
    }


    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getData(MingximsgBean bean) {

    }

    @Override
    public void bindData() {
        // Sets the toolbar title and hides the mywen view in the same shared toolbar layout used
        // by the top-up screen.
        title.setText("明细详情");
        mywen.setVisibility(View.GONE);
    }

    @Override
    public void onError() {

    }

    @Override
    public void refreshNone() {

    }
}
