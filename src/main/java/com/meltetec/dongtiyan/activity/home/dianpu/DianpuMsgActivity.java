/*
 * Shows one shop's profile, taken from a serialized ShopModelBean in the launching Intent's "bean"
 * extra, and lets the user follow or unfollow that shop. bindData fills every view and stores the
 * shop's follow status in guanzhudata and its id in shopid. A tap on the follow icon picks the
 * follow or cancel endpoint from guanzhudata, records the requested state in guanzhutarget and
 * hands the request to DianpumsgPresenter. The IDianpumsg callback getGuanzhu later copies
 * guanzhutarget into guanzhudata and swaps the icon, so it relies on a tap having set
 * guanzhutarget first.
 */
package com.meltetec.dongtiyan.activity.home.dianpu;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.DianpuBean;
import com.meltetec.dongtiyan.interfaces.IDianpumsg;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.DianpumsgPresenter;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

import java.text.SimpleDateFormat;

public class DianpuMsgActivity extends MVPActivity<DianpumsgPresenter> implements IDianpumsg {
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img)
    CustomRoundAngleImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.content)
    TextView content;
    /**
     * Shop id from the bean; it is sent as text with each follow or unfollow request.
     */
    private int shopid;
    @BindView(R.id.tvzonghe)
    TextView tvzonghe;
    @BindView(R.id.tvping)
    TextView tvping;
    @BindView(R.id.tvwiliuwu)
    TextView tvwiliuwu;
    @BindView(R.id.tvfuwu)
    TextView tvfuwu;
    @BindView(R.id.tvjianjie)
    TextView tvjianjie;
    @BindView(R.id.tvaddress)
    TextView tvaddress;
    @BindView(R.id.tvtime)
    TextView tvtime;
    @BindView(R.id.tvpinpai)
    TextView tvpinpai;
    @BindView(R.id.allshop)
    TextView allshop;
    @BindView(R.id.guanzhu)
    ImageView guanzhu;
    /**
     * Follow status: 0 means not followed and shows zhiboguanzhu, and any other value shows
     * yiguanzhu.
     */
    private int guanzhudata;
    /**
     * State the last tap asked for, 1 to follow or 0 to unfollow; getGuanzhu applies it.
     */
    private int guanzhutarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dianpu_msg);
        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.toolbar)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected DianpumsgPresenter createPresenter() {
        return new DianpumsgPresenter(this);
    }

    @Override
    public void bindData() {
        // The Intent must carry this extra; without it dianpu is null and the next line throws
        // NullPointerException.
        DianpuBean.DianpuList.DataBean.ShopModelBean dianpu = (DianpuBean.DianpuList.DataBean.ShopModelBean) getIntent().getSerializableExtra("bean");
        guanzhudata = dianpu.getInterest_status();
        if (guanzhudata == 0) {
            Glide.with(this).load(R.mipmap.zhiboguanzhu).into(guanzhu);
        } else {
            Glide.with(this).load(R.mipmap.yiguanzhu).into(guanzhu);
        }
        Glide.with(this).load(dianpu.getShop_avatar()).into(img);
        shopid = dianpu.getId();
        name.setText(dianpu.getShop_name());
        content.setText(dianpu.getInfomation());
        tvping.setText("用户评价  " + dianpu.getScore());
        tvwiliuwu.setText("物流评价  " + dianpu.getMail_score());
        tvfuwu.setText("服务评价  " + dianpu.getServe_score());
        tvjianjie.setText(dianpu.getInfomation());
        // Province and area are joined with no separator between them.
        tvaddress.setText(dianpu.getProvince() + dianpu.getArea());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // create_time is in seconds, and multiplying by 1000L gives the epoch milliseconds
        // SimpleDateFormat expects, computed in long arithmetic; for example 86400 becomes
        // 86400000. The pattern keeps only year, month and day, in the device's time zone.
        String format = simpleDateFormat.format(Long.valueOf(dianpu.getCreate_time() * 1000L));
        tvtime.setText(format);
        tvpinpai.setText(dianpu.getStore_type());
    }

    @OnClick({R.id.fanhui, R.id.allshop, R.id.guanzhu})
    public void onViewClicked(View view) {
        // The back arrow and the all-shops text both just close this screen.
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.allshop:
                finish();
                break;
            case R.id.guanzhu:
                String url;
                // The endpoint follows the current guanzhudata. Only getGuanzhu changes it, so a
                // second tap before the reply sends the same endpoint again.
                if (guanzhudata == 0) {
                    url = "api/shop/shop/AppInterestShop";
                    guanzhutarget = 1;
                } else {
                    url = "api/shop/shop/AppInterestShopCancel";
                    guanzhutarget = 0;
                }
                // The token comes from shared preferences and the shop id is sent as text; the
                // icon does not change until getGuanzhu runs.
                getPresenter().guanzhu(this, url, SharedPreferencesUtil.getshare("token"), "" + shopid);
                break;
        }
    }

    /**
     * Sets the local state and icon to the state requested at click time, without re-reading
     * the server status.
     */
    @Override
    public void getGuanzhu() {
        // Any nonzero target counts as followed, matching the test in bindData.
        if (guanzhutarget != 0) {
            guanzhudata = 1;
            Glide.with(this).load(R.mipmap.yiguanzhu).into(guanzhu);
        } else {
            guanzhudata = 0;
            Glide.with(this).load(R.mipmap.zhiboguanzhu).into(guanzhu);
        }
    }
}
