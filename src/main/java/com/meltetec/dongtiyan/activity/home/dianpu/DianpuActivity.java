/*
 * Shows one shop's page: a header with avatar, name and description, a follow toggle, and a tabbed
 * pager with one fragment per shop category. bindData reads the shop id from the intent and asks
 * the presenter for the shop details and the category titles. The presenter answers through
 * getMsg, which fills the header, and getTitle, which builds the tabs. Follow state is split
 * between guanzhudata, the state last known from the server, and guanzhutarget, the state asked
 * for by the last tap; getGuanzhu reconciles the two when the request result arrives. shopModel is
 * kept so the header row can hand it to the detail page.
 */
package com.meltetec.dongtiyan.activity.home.dianpu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.DianpuFragment;
import com.meltetec.dongtiyan.bean.DianpuBean;
import com.meltetec.dongtiyan.interfaces.IDianpuActivity;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.DianpuPresenter;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.UtileFragmentadapter;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class DianpuActivity extends MVPActivity<DianpuPresenter> implements IDianpuActivity {
    @BindView(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.img)
    CustomRoundAngleImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.guanzhu)
    ImageView guanzhu;
    @BindView(R.id.linear)
    LinearLayout linear;
    private List<Fragment> list;
    private List<String> titles;
    private List<DianpuBean.TitleBean.DataBean> titlelist;
    private UtileFragmentadapter adapter;
    /**
     * Shop id from the intent. It is sent as a string to every presenter call and put into each
     * tab fragment's arguments.
     */
    private int id;
    private int guanzhudata;
    private int guanzhutarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dianpu);
        ButterKnife.bind(this);
    }

    @Override
    protected DianpuPresenter createPresenter() {
        return new DianpuPresenter(this);
    }

    @Override
    public void bindData() {
        // With no "shopid" extra the id is 0, and that 0 is still sent to both requests. titles is
        // created here because getTitle appends to it.
        id=getIntent().getIntExtra("shopid",0);
        titles=new ArrayList<>();
        getPresenter().getDianpuMsg(this, SharedPreferencesUtil.getshare("token"),id+"");
        getPresenter().getTitles(id+"");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this page reloads only the shop details, so the header and follow icon are
        // refreshed while the tabs stay as built.
        getPresenter().getDianpuMsg(this, SharedPreferencesUtil.getshare("token"),id+"");
    }

    /**
     * 添加数据
     */
    private void setData() {
        // Builds one fragment per title and gives each the shop id and the category id at the same
        // index in titlelist. For example, titles [A, B] paired with categories of ids 5 and 9
        // give two tabs whose fragments get biao 5 and biao 9. This pairing holds because getTitle
        // fills titles from the same list it stores in titlelist.
        list=new ArrayList<>();
        for (int i=0;i<titles.size() ;i++){
            DianpuFragment zhiboFragment=new DianpuFragment();
            Bundle bundle=new Bundle();
            bundle.putInt("shopid",id);
            bundle.putInt("biao",titlelist.get(i).getId());
            zhiboFragment.setArguments(bundle);
            list.add(zhiboFragment);
        }
        adapter=new UtileFragmentadapter(getSupportFragmentManager(), list, titles,0);
        viewpager.setAdapter(adapter);
        tabs.setViewPager(viewpager);
        tabs.setIndicatorColor(ContextCompat.getColor(this,R.color.daohangtextcolor));
        tabs.setIndicatorWidth(60);
    }
    /**
     * Last shop details delivered by getMsg. getGuanzhu updates them in place, and the header row
     * passes them to the detail page.
     */
    private DianpuBean.DianpuList.DataBean.ShopModelBean shopModel;
    @Override
    public void getMsg(DianpuBean.DianpuList.DataBean data) {
        shopModel = data.getShopModel();
        // 0 means not followed and loads the plain follow icon; any other value loads the followed
        // icon.
        guanzhudata=shopModel.getInterest_status();
        if (shopModel.getInterest_status()==0){
            Glide.with(this).load(R.mipmap.zhiboguanzhu).into(guanzhu);
        }else{
            Glide.with(this).load(R.mipmap.yiguanzhu).into(guanzhu);
        }
        Glide.with(this).load(shopModel.getShop_avatar()).into(img);
        name.setText(shopModel.getShop_name());
        content.setText(shopModel.getInfomation());
    }

    @Override
    public void getGuanzhu(int code) {
        // Only code 1 sets the local state and icon to the state requested at click time; any
        // other code leaves both unchanged.
        if (code==1){
            if (guanzhutarget!=0){
                guanzhudata=1;
                Glide.with(this).load(R.mipmap.yiguanzhu).into(guanzhu);
            }else{
                guanzhudata=0;
                Glide.with(this).load(R.mipmap.zhiboguanzhu).into(guanzhu);
            }
            // The new status is written back into shopModel so the detail page opened from linear
            // receives it. shopModel is only updated once getMsg has set it.
            if (shopModel!=null){
                shopModel.setInterest_status(guanzhudata);
            }
        }
    }
    @Override
    public void getTitle(List<DianpuBean.TitleBean.DataBean> data) {
        // The beans are kept so setData can read each tab's category id at the same index as its
        // name.
        titlelist=data;
        for (DianpuBean.TitleBean.DataBean bean:data){
            titles.add(bean.getName());
        }
        setData();
    }
    @OnClick({R.id.fanhui, R.id.guanzhu, R.id.linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.guanzhu:
                // The current state picks the endpoint: 0 sends the follow path and sets
                // guanzhutarget to 1, and anything else sends the cancel path and sets it to 0.
                // guanzhudata changes only in getGuanzhu, so repeated taps before the reply send
                // the same request again.
                String se="";
                if (guanzhudata==0){
                    se="api/shop/shop/AppInterestShop";
                    guanzhutarget=1;
                }else{
                    se="api/shop/shop/AppInterestShopCancel";
                    guanzhutarget=0;
                }
                getPresenter().guanzhu(this,se,SharedPreferencesUtil.getshare("token"),id+"");
                break;
            case R.id.linear:
                // shopModel is null until getMsg has run, and in that case the detail page
                // receives a null "bean" extra.
                Intent intent=new Intent(this,DianpuMsgActivity.class);
                Bundle bundle=new Bundle();
                bundle.putSerializable("bean",shopModel);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }
}
