/*
 * Screen where the user confirms a trial-goods order and pays for it. bindData reads the goods id,
 * spec, quantity and store id from the Intent, then asks the presenter for the page data and the
 * default address. getData and getAddress fill the views and the fields that are later sent with
 * the order. Tapping postding checks that an address is loaded and submits the order. postOrder
 * keeps the returned order number and opens a bottom popup, where the user either pays, which
 * calls getpayorder, or leaves for OrderActivity. Prices live in postage and allmoneys, and each
 * displayed or sent total is their sum.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.wode.AddressActivity;
import com.meltetec.dongtiyan.activity.wode.OrderActivity;
import com.meltetec.dongtiyan.bean.MorenBean;
import com.meltetec.dongtiyan.bean.UseQuanBean;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class TiyanPostorderActivity extends MVPActivity<TiyanPostPresenter> implements ITiyanpostorder, View.OnClickListener {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.llselectadd)
    LinearLayout llselectadd;
    @BindView(R.id.addardress)
    LinearLayout addardress;
    @BindView(R.id.lladdress)
    LinearLayout lladdress;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.img)
    CustomRoundAngleImageView img;
    @BindView(R.id.goodsname)
    TextView goodsname;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.guige)
    TextView guige;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.peisong)
    TextView peisong;
    @BindView(R.id.tvquan)
    TextView tvquan;
    @BindView(R.id.quan)
    RelativeLayout quan;
    @BindView(R.id.tvbeizhu)
    TextView tvbeizhu;
    @BindView(R.id.beizhu)
    EditText beizhu;
    @BindView(R.id.yingfu)
    TextView yingfu;
    @BindView(R.id.allmoney)
    TextView allmoney;
    @BindView(R.id.postding)
    TextView postding;
    /**
     * Filled in getData from the server coupon list, each entry starting unselected.
     */
    private List<UseQuanBean> quanBeanList;
    private String goodsid;
    private String nums;
    private String speckeyname;
    private String speckey;
    private String goods_type;
    private String shopid;
    private String names;
    private String use_note;
    /**
     * Postage parsed from the goods detail; a value of exactly 0 shows the free-shipping text.
     */
    private double postage;
    private String shopnames;
    private String shimoney;
    /**
     * The goods shop_price as a double; the total is allmoneys + postage.
     */
    private double allmoneys;
    /**
     * Starts empty and is sent as plus_coupon_id with the order.
     */
    private String pluscouponid = "";
    /**
     * The receiver fields start as "", so if no address has loaded they join into an empty-looking
     * address instead of the text "null".
     */
    private String shouname = "";
    private String shouprovide = "";
    private String shoucity = "";
    private String shouaire = "";
    private String shouaddress = "";
    private String shouphone = "";
    private String type = "";
    private String order_sn = "";
    private PopupWindow window;
    /**
     * 0 means no default address (postding is refused), 1 means the receiver fields are filled;
     * only getAddress changes it.
     */
    private int addressstype = 0;
    /**
     * Public static handle on the most recently created instance of this screen.
     */
    public static Activity tiyanActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiyan_postorder);
        ButterKnife.bind(this);
        tiyanActivity = this;

    }

    @Override
    protected void onDestroy() {
        // Clears the handle only if it still points here, so a newer instance created before this
        // one is destroyed keeps its reference.
        if (tiyanActivity == this) {
            tiyanActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the default address on return, for example after adding one in AddressActivity.
        getPresenter().getAddress(this);
    }

    @Override
    protected TiyanPostPresenter createPresenter() {
        return new TiyanPostPresenter(this);
    }

    //体验提交订单页面数据
    @Override
    public void getData(TiyanPostmsgBean.Tiyanorder.DataBean dataBean) {
        // Example: shop_price "99.00" and postage 10 set allmoneys to 99.0 and format 109.0 for
        // the total line.
        TiyanPostmsgBean.Tiyanorder.DataBean.GoodsDetailBean goods_detail = dataBean.getGoods_detail();

        type = goods_detail.getType() + "";
        shimoney = goods_detail.getShop_price();
        names = goods_detail.getGoods_name();
        postage = Double.valueOf(goods_detail.getPostage());
        shopnames = goods_detail.getStore_name();
        shopname.setText(shopnames);
        goodsname.setText(goods_detail.getGoods_name());
        // nums is set in bindData before getMsg is sent, so it is ready when this reply arrives.
        num.setText("×" + nums);

        money.setText("￥" + goods_detail.getShop_price());
        allmoneys = Double.valueOf(goods_detail.getShop_price());
        allmoney.setText("￥" + StringUtiles.xiaoshu(allmoneys + postage));
        Glide.with(this).load(goods_detail.getGoods_pic_url()).into(img);

        //判断是否包邮
        if (postage == 0) {
            peisong.setText("免邮");
        } else {
            peisong.setText("￥" + goods_detail.getPostage());
        }

        List<TiyanPostmsgBean.Tiyanorder.DataBean.CouponListPlusBean> couponList_plus = dataBean.getCouponList_plus();
        // An empty list hides the coupon row, and the loop below then adds nothing.
        if (couponList_plus.size() == 0) {
            quan.setVisibility(View.GONE);
        }
        quanBeanList = new ArrayList<>();
        for (TiyanPostmsgBean.Tiyanorder.DataBean.CouponListPlusBean couponListPlusBean : couponList_plus) {
            int coupon_id = couponListPlusBean.getId();
            String m = couponListPlusBean.getTotal();
            String minus = couponListPlusBean.getMinus();
            long startTime = couponListPlusBean.getStart_time();//开始时间
            long day = couponListPlusBean.getExpiry_date(); //结束时间
            // The second argument is always "" and the last is false, so every coupon is built
            // unselected.
            UseQuanBean model = new UseQuanBean(coupon_id, "", m, minus, startTime, day, false);
            quanBeanList.add(model);
        }
    }


    //体验提交订单
    @Override
    public void postOrder(TiyanPostmsgBean.TiyanPostBean.DataBean dataBean) {
        // The order number is kept for getpayorder, which runs when the popup's pay button is
        // tapped.
        order_sn = dataBean.getOrder_sn();
        openPopwind();
    }
    @Override
    public void getAddress(MorenBean.DataBean dataBean) {
        // A null username is taken as "no default address": the add-address layout shows and
        // submitting is blocked.
        if (dataBean.getUsername() == null) {
            addardress.setVisibility(View.VISIBLE);
            llselectadd.setVisibility(View.GONE);
            addressstype=0;
        } else {
            addardress.setVisibility(View.GONE);
            llselectadd.setVisibility(View.VISIBLE);
            addressstype=1;
            shouname = dataBean.getUsername();
            shouprovide = dataBean.getPrivince();
            shoucity = dataBean.getCity();
            shouaire = dataBean.getArea();
            shouaddress = dataBean.getAddress();
            shouphone = dataBean.getPhone();
            name.setText(shouname);
            phone.setText(shouphone);
            // For display the parts are joined with no separator; postding sends the same parts
            // separated by spaces.
            address.setText(shouprovide + shoucity + shouaire + shouaddress);
        }
    }

    @Override
    public void bindData() {
        Intent intent = getIntent();
        speckeyname = intent.getStringExtra("speckeyname");
        guige.setText(speckeyname);
        shopid = intent.getStringExtra("shopid");
        goods_type = intent.getStringExtra("goods_type");
        goodsid = intent.getStringExtra("goodsid");
        // A missing "nums" extra becomes "0"; it is only used for the "×" quantity text.
        nums = intent.getIntExtra("nums", 0) + "";
        speckey = intent.getStringExtra("speckey");
        // Both requests go out together and their replies can arrive in either order; each one
        // fills only its own views and fields.
        getPresenter().getMsg(this, goodsid);
        getPresenter().getAddress(this);
    }

    @OnClick({R.id.fanhui, R.id.lladdress, R.id.postding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.lladdress:
                // Opens the address list with dizhi=1; when this screen comes back, onRestart
                // reloads the default address.
                startActivity(new Intent(TiyanPostorderActivity.this, AddressActivity.class).putExtra("dizhi",1));
                break;
            case R.id.postding:
                if (addressstype == 0) {
                    Toast.makeText(this, "请添加收货地址", Toast.LENGTH_SHORT).show();
                    // This break leaves the switch without sending anything.
                    break;
                }
                // use_note ends up equal to the field text either way, and is never null.
                if (beizhu.getText().toString().isEmpty()) {
                    use_note = "";
                } else {
                    use_note = beizhu.getText().toString();
                }
                // freight is postage, shop_price is allmoneys, and order_amount is their sum (10
                // and 99 give 109.0). num is always the literal "1", and the address parts are
                // joined with spaces.
                getPresenter().postorder(this, goodsid, names, StringUtiles.xiaoshu(postage), StringUtiles.xiaoshu(allmoneys), StringUtiles.xiaoshu(postage + allmoneys),
                        "1", speckeyname, speckey, shouprovide + " " + shoucity + " " + shouaire + " " +
                                shouaddress, shouname, shouphone, type, shopid, shopnames, use_note, pluscouponid);
                break;
        }
    }

    //调起支付页面
    private void openPopwind() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_fuqian, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the full width and sits
        // at the bottom.
        window = new PopupWindow(inflate, -1, -2);
        window.setFocusable(true);
        // Focusable and outside-touchable together with a background drawable let a touch outside
        // the popup dismiss it.
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.bantouming));
        window.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        TextView textView = inflate.findViewById(R.id.money);
        // Shows the same total as the allmoney line, formatted the same way.
        textView.setText("￥" + StringUtiles.xiaoshu(allmoneys + postage));
        Button btn = inflate.findViewById(R.id.button_fu);
        ImageView imageView = inflate.findViewById(R.id.quxiao);
        View viewById = inflate.findViewById(R.id.bai);
        // bai, button_fu and quxiao all go to onClick below.
        viewById.setOnClickListener(TiyanPostorderActivity.this);
        btn.setOnClickListener(TiyanPostorderActivity.this);
        imageView.setOnClickListener(TiyanPostorderActivity.this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bai:
            // Backing out of the payment opens OrderActivity with biao=1, where the unpaid order
            // is listed, and closes this screen.
            case R.id.quxiao:
                startActivity(new Intent(TiyanPostorderActivity.this, OrderActivity.class).putExtra("biao", 1));
                finish();
                window.dismiss();
                break;
            case R.id.button_fu:
                // The popup closes once the payment request is sent; this screen stays open while
                // WeChat handles the payment.
                getPresenter().getpayorder(this, names, order_sn, StringUtiles.xiaoshu(allmoneys + postage));
                window.dismiss();
                break;
        }
    }
}
