/*
 * Screen for claiming shopping-reward red packets: it shows up to six claimable packet icons and a
 * list of past claim records. bindData sets the title texts, creates the record list and adapter,
 * then asks the presenter for data. The presenter answers through getJson, whose xianshi call maps
 * the first six packets onto img1–img6 and stores their ids. Tapping an icon sends the matching id
 * to the presenter's lingqu. A successful claim returns through lingqu(amount), which plays an
 * animated notice and reloads everything.
 */
package com.meltetec.dongtiyan.activity.home.hongbao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.hongbao.bean.RedPackageBean;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;

import java.util.ArrayList;
import java.util.List;

public class HongbaoActivity extends MVPActivity<HongbaoPresenter> implements Ihongbao{

    /**
     * These fields are filled by the generated binding that ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.img6)
    ImageView img6;
    @BindView(R.id.tishi)
    TextView tishi;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * Shared with the adapter; getJson refills this same instance, so it must not be replaced
     * after the adapter is built.
     */
    private List<RedPackageBean.DataBean.LogBean> list;
    private JiluAdapter adapter;
    /**
     * Ids of the packets behind img1–img6, set by xianshi as strings because the presenter sends
     * them as request parameters. When fewer packets arrive, the later slots keep old values, but
     * their icons are GONE and cannot be tapped.
     */
    private String id1, id2, id3, id4, id5, id6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hongbao);
        // Binding must follow setContentView so that the looked-up views exist.
        ButterKnife.bind(this);
    }

    @Override
    protected HongbaoPresenter createPresenter() {
        return new HongbaoPresenter(this);
    }

    /**
     * Each icon maps to its own id slot; img3, for example, claims id3, the third packet of the
     * latest response.
     */
    @OnClick({R.id.fanhui, R.id.right_text, R.id.img1, R.id.img2,
            R.id.img3, R.id.img4, R.id.img5, R.id.img6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.right_text:
                startActivity(new Intent(this,HongbaomoreActivity.class));
                break;
            case R.id.img1:
                getPresenter().lingqu(this, id1);
                break;
            case R.id.img2:
                getPresenter().lingqu(this, id2);
                break;
            case R.id.img3:
                getPresenter().lingqu(this, id3);
                break;
            case R.id.img4:
                getPresenter().lingqu(this, id4);
                break;
            case R.id.img5:
                getPresenter().lingqu(this, id5);
                break;
            case R.id.img6:
                getPresenter().lingqu(this, id6);
                break;
        }
    }

    /**
     * The packet count picks how many slots are filled and how many icons are shown. With 4
     * packets, id1–id4 are set, img1–img4 are visible and img5–img6 are gone. More than six falls
     * to default, so only the first six are shown. With zero, every icon is hidden and the ids
     * stay unchanged.
     */
    private void xianshi(List<RedPackageBean.DataBean.ListBean> listBeans) {
        switch (listBeans.size()) {
            case 6:
                id1 = "" + listBeans.get(0).getId();
                id2 = "" + listBeans.get(1).getId();
                id3 = "" + listBeans.get(2).getId();
                id4 = "" + listBeans.get(3).getId();
                id5 = "" + listBeans.get(4).getId();
                id6 = "" + listBeans.get(5).getId();
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);
                img5.setVisibility(View.VISIBLE);
                img6.setVisibility(View.VISIBLE);
                break;
            case 5:
                id1 = "" + listBeans.get(0).getId();
                id2 = "" + listBeans.get(1).getId();
                id3 = "" + listBeans.get(2).getId();
                id4 = "" + listBeans.get(3).getId();
                id5 = "" + listBeans.get(4).getId();
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);
                img5.setVisibility(View.VISIBLE);
                img6.setVisibility(View.GONE);
                break;
            case 4:
                id1 = "" + listBeans.get(0).getId();
                id2 = "" + listBeans.get(1).getId();
                id3 = "" + listBeans.get(2).getId();
                id4 = "" + listBeans.get(3).getId();
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);
                img5.setVisibility(View.GONE);
                img6.setVisibility(View.GONE);
                break;
            case 3:
                id1 = "" + listBeans.get(0).getId();
                id2 = "" + listBeans.get(1).getId();
                id3 = "" + listBeans.get(2).getId();
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.GONE);
                img5.setVisibility(View.GONE);
                img6.setVisibility(View.GONE);
                break;
            case 2:
                id1 = "" + listBeans.get(0).getId();
                id2 = "" + listBeans.get(1).getId();
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                img5.setVisibility(View.GONE);
                img6.setVisibility(View.GONE);
                break;
            case 1:
                id1 = "" + listBeans.get(0).getId();
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                img5.setVisibility(View.GONE);
                img6.setVisibility(View.GONE);
                break;
            case 0:
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                img5.setVisibility(View.GONE);
                img6.setVisibility(View.GONE);
                break;
            default:
                id1 = "" + listBeans.get(0).getId();
                id2 = "" + listBeans.get(1).getId();
                id3 = "" + listBeans.get(2).getId();
                id4 = "" + listBeans.get(3).getId();
                id5 = "" + listBeans.get(4).getId();
                id6 = "" + listBeans.get(5).getId();
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);
                img5.setVisibility(View.VISIBLE);
                img6.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The list and adapter are created before getPackage so that getJson has somewhere to put the
     * records.
     */
    @Override
    public void bindData() {
        title.setText("领取购物奖励");
        rightText.setText("查看更多");
        list = new ArrayList<>();
        recycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JiluAdapter(this, R.layout.redpackage_item, list);
        recycle.setAdapter(adapter);
        getPresenter().getPackage(this);
    }

    @Override
    public void getJson(RedPackageBean.DataBean dataBean) {
        xianshi(dataBean.getList());
        list.clear();
        for (RedPackageBean.DataBean.LogBean logBeans : dataBean.getLog()) {
            list.add(logBeans);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void lingqu(String amount) {
        tishi.setText("+  " + amount + "  领取成功");
        tishi.setVisibility(View.VISIBLE);
        pingyi();
        getPresenter().getPackage(this);
    }

    /**
     * The notice is shown before this call, and the listener's onAnimationEnd hides it again once
     * the animation finishes.
     */
    private void pingyi() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.pingyi_anima);
        tishi.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tishi.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

}
