/*
 * Second step of the shop application: it reads the shop id passed under "shopid" and lets the
 * user switch between two options, llnan and llnv. Choosing llnan sets sanzheng to 1 and hides
 * llzhu and llshui. Choosing llnv sets it back to 0 and shows them again. Each choice swaps the
 * check images on nanimg and nvimg to match.
 */
package com.meltetec.dongtiyan.activity.openshop;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltetec.dongtiyan.R;

public class OpenShopSecendActivity extends AppCompatActivity {
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.nanimg)
    ImageView nanimg;
    @BindView(R.id.llnan)
    LinearLayout llnan;
    @BindView(R.id.nvimg)
    ImageView nvimg;
    @BindView(R.id.llnv)
    LinearLayout llnv;
    @BindView(R.id.zzpai)
    ImageView zzpai;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.zhizaonum)
    EditText zhizaonum;
    @BindView(R.id.times)
    TextView times;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.alladdress)
    EditText alladdress;
    @BindView(R.id.zupai)
    ImageView zupai;
    @BindView(R.id.zuzhinum)
    EditText zuzhinum;
    @BindView(R.id.zuzhitime)
    TextView zuzhitime;
    @BindView(R.id.llzhu)
    LinearLayout llzhu;
    @BindView(R.id.suipai)
    ImageView suipai;
    @BindView(R.id.shuinum)
    EditText shuinum;
    @BindView(R.id.llshui)
    LinearLayout llshui;
    @BindView(R.id.tijiao)
    TextView tijiao;

    /**
     * Starts at 0, the same value the llnv branch sets.
     */
    private int sanzheng = 0;
    //0女  1男
    private String shopid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_shop_secend);
        // Must run after setContentView so the bound views exist.
        ButterKnife.bind(this);
        // Set by getData in OpenShopFirstActivity; it is null if the activity is started without
        // that extra.
        shopid = getIntent().getStringExtra("shopid");
    }


    @OnClick({R.id.fanhui, R.id.llnan, R.id.llnv, R.id.zzpai, R.id.zupai, R.id.suipai, R.id.tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.llnan:
                // The two branches always set opposite images on nanimg and nvimg, so only one of
                // them shows checks at a time.
                sanzheng = 1;
                llzhu.setVisibility(View.GONE);
                llshui.setVisibility(View.GONE);
                nanimg.setImageResource(R.mipmap.checks);
                nvimg.setImageResource(R.mipmap.nochecks);
                break;
            case R.id.llnv:
                sanzheng = 0;
                llzhu.setVisibility(View.VISIBLE);
                llshui.setVisibility(View.VISIBLE);
                nanimg.setImageResource(R.mipmap.nochecks);
                nvimg.setImageResource(R.mipmap.checks);
                break;
        }
    }
}
