/*
 * Shows the order confirmation screen and submits the order. bindData reads the goods, shop and
 * spec values from the launching Intent and asks the presenter for the address and the goods
 * summary. The presenter fills the screen through getAddress and getorderData, which also store
 * the values later sent with the order. Tapping duihuan checks that etkami is filled and an
 * address is known, then calls postduihuan. On success, OrderActivity opens and this screen
 * closes. onRestart reloads the address so that returning from AddressActivity shows the current
 * one.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.wode.AddressActivity;
import com.meltetec.dongtiyan.activity.wode.OrderActivity;
import com.meltetec.dongtiyan.bean.MorenBean;
import com.meltetec.dongtiyan.bean.XiadanBean;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

public class KamipostOrderActivity extends MVPActivity<KamiPostorderPresenter> implements IKamiPostorder {
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.img)
    CustomRoundAngleImageView img;
    @BindView(R.id.guige)
    TextView guige;
    @BindView(R.id.goodsname)
    TextView goodsname;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.tvbeizhu)
    TextView tvbeizhu;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.beizhu)
    EditText beizhu;
    @BindView(R.id.etkami)
    EditText etkami;
    @BindView(R.id.addardress)
    LinearLayout addardress;
    @BindView(R.id.llselectadd)
    LinearLayout llselectadd;
    @BindView(R.id.lladdress)
    LinearLayout lladdress;
    @BindView(R.id.duihuan)
    TextView duihuan;
    @BindView(R.id.money)
    TextView money;
    private String shopid;
    private String goods_type;
    private String goodsid;
    private int nums;
    private String speckey;
    private String speckeyname;
    /**
     * Set only by getAddress. The submit path refuses to post while this is 0, so no order goes
     * out before an address reply that has a username.
     */
    private int addressstype = 0;//是否有默认地址 0 没有  1 有
    /**
     * Initialised to "" so any value not yet filled by a reply is sent as an empty string rather
     * than null.
     */
    private String names = "";
    private String user_coin = "";
    private String shouname = "";
    private String shouprovide = "";
    private String shoucity = "";
    private String shouaire = "";
    private String shouaddress = "";
    private String shouphone = "";
    private String coupon_id = "";
    private String user_note = "";
    private String market_price = "";
    private String is_seckill = "";
    private String plus_coupon_id = "";
    private String shimoney = "";
    private String dianname = "";
    private String jifen = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kamipost_order);
        ButterKnife.bind(this);
    }

    @Override
    protected KamiPostorderPresenter createPresenter() {
        return new KamiPostorderPresenter(this);
    }

    @Override
    public void getorderData(PostDuihuanBean.DataBean bean) {
        PostDuihuanBean.DataBean.GoodsDetailBean goods_detail = bean.getGoods_detail();
        // market_price, dianname, names and jifen are kept for the later postduihuan call, so a
        // submit made before this reply sends them as "".
        market_price = goods_detail.getShop_price();
        dianname = goods_detail.getStore_name();
        names = goods_detail.getGoods_name();
        shopname.setText(dianname);
        goodsname.setText(names);
        // The label always reads ×1 and submission always sends "1", whatever nums was used for
        // the confirmation request.
        num.setText("×1");
        Glide.with(this).load(goods_detail.getGoods_pic_url()).into(img);
        // Converts the exchange price to text, for example 300 becomes "300". The same string is
        // shown in money and later sent as order_amount.
        jifen = goods_detail.getExchange_price() + "";
        money.setText(jifen);

    }

    @Override
    public void getAddress(MorenBean.DataBean bean) {
        // A null username is the only test for having no address. The other fields are not
        // checked.
        if (bean.getUsername() == null) {
            addardress.setVisibility(View.VISIBLE);
            llselectadd.setVisibility(View.GONE);
            addressstype = 0;
        } else {
            addressstype = 1;
            addardress.setVisibility(View.GONE);
            llselectadd.setVisibility(View.VISIBLE);
            shouname = bean.getUsername();
            shouprovide = bean.getPrivince();
            shoucity = bean.getCity();
            shouaire = bean.getArea();
            shouaddress = bean.getAddress();
            shouphone = bean.getPhone();
            name.setText(shouname);
            phone.setText(shouphone);
            // The parts are shown with no separators. Submission joins the same four parts with
            // single spaces, for example "A B C D" instead of "ABCD".
            address.setText(shouprovide + shoucity + shouaire + shouaddress);
        }
    }

    @Override
    public void postOrder(XiadanBean.PostOrder.DataBean data) {
        // Passes biao 2 to OrderActivity. finish() removes this screen, so Back does not return to
        // an order that was already submitted.
        startActivity(new Intent(this, OrderActivity.class).putExtra("biao", 2));
        finish();

    }

    @Override
    public void bindData() {
        title.setText("提交订单");
        Intent intent = getIntent();
        speckeyname = intent.getStringExtra("speckeyname");
        guige.setText(speckeyname);
        shopid = intent.getStringExtra("shopid");
        goods_type = intent.getStringExtra("goods_type");
        goodsid = intent.getStringExtra("goodsid");
        // A missing nums extra becomes 0 and is sent as "0" in the confirmation request.
        nums = intent.getIntExtra("nums", 0);
        speckey = intent.getStringExtra("speckey");
        // Both requests start together and their replies can arrive in either order. Each reply
        // updates separate fields, so the order does not matter.
        getPresenter().getAddress(this);
        getPresenter().getJson(this, "api/exchange_goods/app_exchange_goods/app_confirm_order", goodsid + "", speckey, nums + "");

    }

    @OnClick({R.id.lladdress, R.id.duihuan, R.id.fanhui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lladdress:
                // Passes dizhi 1 to AddressActivity. Any new address is picked up by onRestart,
                // not by a result callback.
                startActivity(new Intent(this, AddressActivity.class).putExtra("dizhi", 1));
                break;
            case R.id.fanhui:
                finish();
                break;
            case R.id.duihuan:
                user_note = beizhu.getText().toString();
                // The checks run in order, so when both etkami and the address are missing only
                // the etkami message appears.
                if (etkami.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请输入兑换卡密码", Toast.LENGTH_SHORT).show();
                } else if (addressstype == 0) {
                    Toast.makeText(this, "请先选择地址", Toast.LENGTH_SHORT).show();
                } else {
                    // The address is sent joined with spaces, market_price goes as the price and
                    // jifen as the order amount. The etkami text is read again at send time.
                    getPresenter().postduihuan(this, shopid, dianname, goodsid, names, "1", speckey, speckeyname, shouname, shouprovide + " " + shoucity + " " + shouaire + " " + shouaddress, shouphone, user_note, market_price, jifen, etkami.getText().toString());
                }
                break;

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on every return to this screen, so an address added or changed elsewhere
        // replaces the stored fields and resets addressstype.
        getPresenter().getAddress(this);
    }
}
