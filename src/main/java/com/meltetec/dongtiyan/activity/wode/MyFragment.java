/*
 * Personal-center screen showing the user's profile, counters and entry points to account pages.
 * Each onResume asks the presenter for user info, and getData writes it into the views. getData
 * also caches the nickname, avatar, sex and account-binding flags. The single click handler later
 * passes those cached values to the activities it starts, so they hold whatever the last getData
 * delivered. When the view is created, lazyLoad runs bindData, which sets up the status bar and
 * toolbar.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.YaoqingActivity;
import com.meltetec.dongtiyan.activity.home.plus.NewplusActivity;
import com.meltetec.dongtiyan.activity.wode.shezhi.ShezhiActivity;
import com.meltetec.dongtiyan.activity.wode.wallet.MoneyPackageActivity;
import com.meltetec.dongtiyan.activity.wode.yhkguanli.YhangkaActivity;
import com.meltetec.dongtiyan.bean.MyFragmentBean;
import com.meltetec.dongtiyan.interfaces.IMyFragment;
import com.meltetec.dongtiyan.mvp.base.MVPFragment;
import com.meltetec.dongtiyan.presenter.MyFragmentPresent;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment extends MVPFragment<MyFragmentPresent> implements IMyFragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvssnum)
    TextView tvssnum;
    @BindView(R.id.tvgznum)
    TextView tvgznum;
    @BindView(R.id.tvquabnum)
    TextView tvquabnum;
    @BindView(R.id.tvyaoqing)
    TextView tvyaoqing;
    @BindView(R.id.headimg)
    CircleImageView headimg;
    @BindView(R.id.name)
    TextView name;
    /**
     * Cached from the last getData for the profile-edit screen; null until the first result
     * arrives.
     */
    private String names;
    private String touxiang;
    private int sex;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    private Boolean isPrepared;
    @BindView(R.id.llhy)
    LinearLayout llhy;
    @BindView(R.id.renzheng)
    RelativeLayout renzheng;
    @BindView(R.id.llle)
    LinearLayout llle;
    @BindView(R.id.llty)
    LinearLayout llty;
    @BindView(R.id.llpin)
    LinearLayout llpin;
    @BindView(R.id.lldui)
    LinearLayout lldui;
    @BindView(R.id.llsoucang)
    LinearLayout llsoucang;
    @BindView(R.id.llquan)
    LinearLayout llquan;
    @BindView(R.id.llmyguanzhu)
    LinearLayout llmyguanzhu;
    @BindView(R.id.lljl)
    LinearLayout lljl;
    @BindView(R.id.mytiyan)
    RelativeLayout mytiyan;
    @BindView(R.id.pingj)
    RelativeLayout pingj;
    @BindView(R.id.rlshouyi)
    RelativeLayout rlshouyi;
    @BindView(R.id.address)
    RelativeLayout address;
    @BindView(R.id.duihuan)
    RelativeLayout duihuan;
    @BindView(R.id.yinhang)
    RelativeLayout yinhang;
    @BindView(R.id.jifen)
    RelativeLayout jifen;
    /**
     * Binding flags copied from the server data and handed to the settings screen. They stay 0 if
     * getData has not run yet.
     */
    private int bindwx = 0;
    private int bindzfb = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so counts and profile refresh after returning from any screen this
        // one opened.
        getPresenter().getInfo(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        // Drives bindData from onViewCreated, when the bound views are available.
        lazyLoad();
    }

    @Override
    protected MyFragmentPresent createPresenter() {
        return new MyFragmentPresent(this);
    }

    @Override
    protected void onInvisible() {

    }


    @Override
    protected void lazyLoad() {
        bindData();
    }

    @Override
    protected void bindData() {
        // Pads the toolbar for the immersive status bar; dark status-bar text suits a light
        // background.
        ImmersionBar.setTitleBar(this, toolbar);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        title.setVisibility(View.GONE);
        fanhui.setVisibility(View.GONE);
        rightimg.setVisibility(View.VISIBLE);
        title.setText("个人中心");
    }

    @Override
    protected int gerResId() {
        // Layout resource this fragment supplies to its base class.
        return R.layout.fragment_my;
    }


    @Override
    public void getData(MyFragmentBean.DataBean data) {
        names = data.getUser_nickname();
        touxiang = data.getAvatar();
        sex = data.getSex();
        Glide.with(getContext()).load(data.getAvatar()).into(headimg);
        name.setText(data.getUser_nickname());
        // Appending "" turns the number into text; passing a bare int to setText would be read as
        // a string resource id.
        tvssnum.setText(data.getCollect() + "");
        tvgznum.setText(data.getInterest_shop() + "");
        tvquabnum.setText(data.getCoupon() + "");
        tvyaoqing.setText(data.getRefer_num() + "");
        bindwx = data.getBindWx();
        bindzfb = data.getBindZfb();
        // The membership entry shows only when is_plus is non-zero.
        if (data.getIs_plus() == 0) {
            llhy.setVisibility(View.GONE);
        } else {
            llhy.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Every id listed here must also have a case below, or its click does nothing.
     */
    @OnClick({R.id.rlshouyi, R.id.lldui, R.id.address, R.id.yinhang, R.id.rightimg, R.id.duihuan, R.id.llle, R.id.headimg, R.id.llty, R.id.llpin, R.id.llsoucang, R.id.llquan, R.id.llmyguanzhu, R.id.lljl, R.id.mytiyan, R.id.llhy, R.id.jifen, R.id.renzheng})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.jifen:
                intent = new Intent(getContext(), MoneyPackageActivity.class);
                startActivity(intent);
                break;
            case R.id.yinhang:
                intent = new Intent(getContext(), YhangkaActivity.class);
                startActivity(intent);
                break;
            case R.id.rlshouyi:
                intent = new Intent(getContext(), MytuiguangActivity.class);
                startActivity(intent);
                break;
            case R.id.address:
                intent = new Intent(getContext(), AddressActivity.class);
                startActivity(intent);
                break;
            case R.id.llhy:
                intent = new Intent(getContext(), NewplusActivity.class);
                startActivity(intent);
                break;
            case R.id.rightimg:
                // Passes the binding flags cached by getData, so settings opened before data
                // arrives get 0 for both.
                intent = new Intent(getContext(), ShezhiActivity.class).putExtra("bindwx", bindwx).putExtra("bindzfb", bindzfb);
                startActivity(intent);
                break;
            case R.id.lljl:
                // OrderActivity is reused for several entries, told apart by "biao": llle 0, llty
                // 1, lldui 2, llpin 3, lljl 4.
                intent = new Intent(getContext(), OrderActivity.class).putExtra("biao", 4);
                startActivity(intent);
                break;
            case R.id.duihuan:
                intent = new Intent(getContext(), YaoqingActivity.class);
                startActivity(intent);

                break;
            case R.id.llle:
                intent = new Intent(getContext(), OrderActivity.class).putExtra("biao", 0);
                startActivity(intent);
                break;
            case R.id.headimg:
                intent = new Intent(getContext(), PeopleInfoActivity.class);

                // Values come from the last getData; tapping before it returns sends null for
                // touxiang and name and 0 for sex.
                intent.putExtra("touxiang", touxiang);
                intent.putExtra("name", names);
                intent.putExtra("sex", sex);

                startActivity(intent);
                break;
            case R.id.llty:
                intent = new Intent(getContext(), OrderActivity.class).putExtra("biao", 1);
                startActivity(intent);
                break;
            case R.id.llpin:
                intent = new Intent(getContext(), OrderActivity.class).putExtra("biao", 3);
                startActivity(intent);
                break;
            case R.id.lldui:
                intent = new Intent(getContext(), OrderActivity.class).putExtra("biao", 2);
                startActivity(intent);
                break;
            case R.id.llsoucang:
                intent = new Intent(getContext(), SoucangActivity.class);
                startActivity(intent);
                break;
            case R.id.mytiyan:
                intent = new Intent(getContext(), MytiyanBaogaoActivity.class);
                startActivity(intent);
                break;
            case R.id.llquan:
                intent = new Intent(getContext(), UseQuanActivity.class);
                startActivity(intent);
                break;
            case R.id.llmyguanzhu:
                intent = new Intent(getContext(), MyGuanzhuActivity.class);
                startActivity(intent);
                break;
        }
    }



}
