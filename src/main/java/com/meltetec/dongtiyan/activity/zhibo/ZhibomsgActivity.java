/*
 * Shows a live-stream detail screen: it sets the header title, hides the secondary header text,
 * and fills a container with eight explanatory lines for the statistics fields. onCreate sets the
 * layout and binds the views with ButterKnife. bindData, required by IZhibomsgActivity, builds one
 * TextView per entry of list inside linear. The presenter is built in createPresenter and given
 * this activity as its view.
 */
package com.meltetec.dongtiyan.activity.zhibo;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.ZhiboBean;
import com.meltetec.dongtiyan.interfaces.IZhibomsgActivity;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.ZhibomsgPresenter;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class ZhibomsgActivity extends MVPActivity<ZhibomsgPresenter> implements IZhibomsgActivity{
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mywen)
    TextView mywen;
    @BindView(R.id.img)
    CustomRoundAngleImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.biao)
    TextView biao;
    @BindView(R.id.alltime)
    TextView alltime;
    @BindView(R.id.opentime)
    TextView opentime;
    @BindView(R.id.looknum)
    TextView looknum;
    @BindView(R.id.peoplenum)
    TextView peoplenum;
    @BindView(R.id.addnum)
    TextView addnum;
    @BindView(R.id.pjnum)
    TextView pjnum;
    @BindView(R.id.ddnum)
    TextView ddnum;
    @BindView(R.id.ddmoney)
    TextView ddmoney;
    @BindView(R.id.yhxdl)
    TextView yhxdl;
    @BindView(R.id.csxdl)
    TextView csxdl;
    @BindView(R.id.linear)
    LinearLayout linear;
    private List<String>list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhibomsg);
        // Binding must follow setContentView, because the lookup searches the window's decor view
        // and would throw if the ids were not inflated yet.
        ButterKnife.bind(this);
    }

    @Override
    protected ZhibomsgPresenter createPresenter() {
        // The presenter receives this activity as its IZhibomsgActivity view.
        return new ZhibomsgPresenter(this);
    }


    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        // The back icon simply closes this activity.
        finish();
    }

    @Override
    public void bindData() {
        title.setText("直播详情");
        mywen.setVisibility(View.GONE);
        // Each entry added below becomes one line of text in linear, in the order added.
        list=new ArrayList<>();
        list.add("1.用户支付订单：直播间售卖商品在本直播间成功支付的订单笔数");
        list.add("2.用户支付金额：直播间售卖商品在本直播间成功支付订单总金额");
        list.add("3.观看用户下单率：发生购买行为的直播间用户/累计观看人数");
        list.add("4.观看次数下单率：直播间用户支付订单/累计观看次数");
        list.add("5.累计观看：累计进入直播间的人数");
        list.add("6.最高同时在线人数：直播间中最高同时在线的人数");
        list.add("7.新增粉丝：直播间用户产生的新增粉丝人数");
        list.add("8.评论：累计评论的条数");
        // Creates one wrap_content TextView per entry and appends it, so linear gets the eight
        // lines in order, after any children it already holds.
        for (int i=0;i<list.size();i++){
            TextView textView=new TextView(this);
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(layoutParams);
            textView.setText(list.get(i));
            linear.addView(textView);
        }
    }

    @Override
    public void getData(ZhiboBean data) {

    }
}
