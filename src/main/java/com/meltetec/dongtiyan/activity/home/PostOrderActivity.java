/*
 * Runs the order-confirmation screen for one product. bindData reads the product, spec, quantity
 * and goods_type from the launching Intent, hides sections to suit goods_type, and asks the
 * presenter for the delivery address and an order preview. The presenter's callbacks getData,
 * getorderData and getQuanfan fill the views and the price fields (allmoneys, postage, coupon
 * lists). Coupon and EU controls recompute the shown total. postorder submits through the
 * presenter, and postOrder then either opens the order list or shows a payment popup whose buttons
 * start payment or navigate through tiaozhuan.
 */
package com.meltetec.dongtiyan.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.meltetec.dongtiyan.activity.home.duihuan.PostDuihuanBean;
import com.meltetec.dongtiyan.activity.home.homeutil.QuanPopUtile;
import com.meltetec.dongtiyan.activity.home.quanfan.PostQuanfanBean;
import com.meltetec.dongtiyan.activity.wode.AddressActivity;
import com.meltetec.dongtiyan.activity.wode.OrderActivity;
import com.meltetec.dongtiyan.bean.MorenBean;
import com.meltetec.dongtiyan.bean.PostOrderBean;
import com.meltetec.dongtiyan.bean.UseQuanBean;
import com.meltetec.dongtiyan.bean.XiadanBean;
import com.meltetec.dongtiyan.interfaces.IPostOrder;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.PostOrderPresenter;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

import static com.meltetec.dongtiyan.utile.StringUtiles.xiaoshu;

/**
 * Implements IPostOrder to receive the presenter's callbacks, and View.OnClickListener for the
 * views inside the payment popup, which ButterKnife does not bind.
 */
public class PostOrderActivity extends MVPActivity<PostOrderPresenter> implements IPostOrder, View.OnClickListener {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.addardress)
    LinearLayout addardress;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.lladdress)
    LinearLayout lladdress;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.img)
    CustomRoundAngleImageView img;
    @BindView(R.id.goodsname)
    TextView goodsname;
    @BindView(R.id.guige)
    TextView guige;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.quan)
    RelativeLayout quan;
    @BindView(R.id.allmoney)
    TextView allmoney;
    @BindView(R.id.postding)
    TextView postding;
    @BindView(R.id.yingfu)
    TextView yingfu;
    @BindView(R.id.tveu)
    TextView tveu;
    @BindView(R.id.rleu)
    RelativeLayout rleu;
    @BindView(R.id.peisong)
    TextView peisong;
    @BindView(R.id.tvquan)
    TextView tvquan;
    @BindView(R.id.tvplusquan)
    TextView tvplusquan;
    @BindView(R.id.imcheck)
    ImageView imcheck;
    @BindView(R.id.llall)
    LinearLayout llall;
    @BindView(R.id.tvbeizhu)
    TextView tvbeizhu;
    @BindView(R.id.beizhu)
    EditText beizhu;
    @BindView(R.id.llselectadd)
    LinearLayout llselectadd;
    @BindView(R.id.plusquan)
    RelativeLayout plusquan;
    /**
     * EU balance as a string from getData, parsed with Double.valueOf wherever a total is
     * computed, so it must stay numeric; "0" until data arrives.
     */
    private String user_coin = "0";
    /**
     * Discount of the regular coupon chosen; plusmoney holds the plus coupon's. Each picker's
     * callback zeroes the other's amount and id, so only one coupon kind is applied at a time.
     */
    private double quanmoney = 0;
    private double postage = 0;
    private double plusmoney = 0;
    /**
     * Unit price times quantity from getData or getQuanfan, without postage.
     */
    private double allmoneys;
    private PopupWindow window;
    private String goodsid, shopid, speckey, speckeyname, goods_type;
    private int nums;
    /**
     * 0 until getAddress finds an address, then 1; postorder refuses to submit while it is 0.
     */
    private int addressstype = 0;
    private String names = "";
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
    private String useEu = "0";
    private List<UseQuanBean> quanBeanList;
    private List<UseQuanBean> plusBeanList;
    /**
     * Whether the user has ticked the EU checkbox; read by the total on screen, postorder and
     * openPopwind.
     */
    private boolean EU = false;
    private boolean openwind = false;
    /**
     * Endpoint path chosen in bindData; stays null for any goods_type other than 1, 2, 5, 7 or 8.
     */
    private String getorderapi;
    private XiadanBean.PostOrder.DataBean xiadanbean;
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy.
     */
    public static PostOrderActivity postOrderActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_order);
        postOrderActivity = this;
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the static reference, so it is cleared only
        // if it still points here.
        if (postOrderActivity == this) {
            postOrderActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected PostOrderPresenter createPresenter() {
        return new PostOrderPresenter(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the address when the screen comes back to the front, for example after the
        // address list opened from lladdress.
        getPresenter().getAddress(this);
    }

    @OnClick({R.id.fanhui, R.id.postding, R.id.lladdress, R.id.imcheck, R.id.quan,R.id.plusquan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.lladdress:
                startActivity(new Intent(this, AddressActivity.class).putExtra("dizhi", 1));
                break;
            case R.id.postding:
                postorder();
                break;
            // Toggles EU. When on, the whole balance is subtracted and the result is clamped at
            // zero: allmoneys 50, postage 5, quanmoney 10, user_coin 100 gives max(-55, 0) = 0.
            // When off, the total is 50 + 5 - 10 = 45.
            case R.id.imcheck:
                if (EU == false) {
                    EU = true;
                    allmoney.setText("￥" + xiaoshu(Math.max(allmoneys + postage - quanmoney - Double.valueOf(user_coin), 0)));
                    Glide.with(this).load(R.mipmap.checks).into(imcheck);
                } else {
                    EU = false;
                    allmoney.setText("￥" + xiaoshu(allmoneys + postage - quanmoney));
                    Glide.with(this).load(R.mipmap.nochecks).into(imcheck);
                }
                break;
            // Opens the regular coupon picker. The callback clears any plus coupon, stores the
            // chosen id and discount, and redraws the total with the same EU clamp as the toggle.
            // A "0" amount blanks the label and leaves quanmoney at 0.
            case R.id.quan:
                if (quanBeanList != null) {
                    QuanPopUtile quanPopUtile = new QuanPopUtile(this, quanBeanList);
                    quanPopUtile.openquanPopwind();
                    quanPopUtile.getUsemoney(new QuanPopUtile.Callbacks() {
                        @Override
                        public void getmoney(String coupon_id, String mon) {
                            plusmoney=0;
                            if (!mon.equals("0")){
                                tvquan.setText(mon);
                                quanmoney = Double.valueOf(mon);
                            }else {
                                tvquan.setText("");
                                quanmoney = Double.valueOf(mon);
                            }
                            plus_coupon_id = "";
                            PostOrderActivity.this.coupon_id = coupon_id;
                            allmoney.setText("￥" + xiaoshu(Math.max(allmoneys + postage - quanmoney - (EU ? Double.valueOf(user_coin) : 0), 0)));
                        }
                    });
                }
                break;
            // Plus coupon picker. It clears the regular coupon, and its total leaves EU out with
            // no clamp: allmoneys 30, postage 0, plusmoney 5 shows 25.
            case R.id.plusquan:
                if (plusBeanList != null) {
                    QuanPopUtile quanPopUtile = new QuanPopUtile(this, plusBeanList);
                    quanPopUtile.openquanPopwind();
                    quanPopUtile.getUsemoney(new QuanPopUtile.Callbacks() {
                        @Override
                        public void getmoney(String coupon_id, String mon) {
                            quanmoney=0;
                            if (!mon.equals("0")){
                                tvplusquan.setText(mon);
                                plusmoney = Double.valueOf(mon);
                            }else {
                                tvplusquan.setText("");
                                plusmoney =0;
                            }
                            PostOrderActivity.this.coupon_id = "";
                            plus_coupon_id=coupon_id;
                            allmoney.setText("￥" + xiaoshu(allmoneys + postage - plusmoney));
                        }
                    });
                }
                break;
        }
    }

    /**
     * The note is taken only when the field is non-empty; otherwise user_note keeps its earlier
     * value, which is "" at first.
     */
    private void postorder() {
        if (!beizhu.getText().toString().isEmpty()) {
            user_note = beizhu.getText().toString();
        }
        if (addressstype == 0) {
            Toast.makeText(this, "请先选择地址", Toast.LENGTH_SHORT).show();
        } else {
            // Each goods_type goes to its own presenter call. Types 5 and 2 send the address as
            // one space-joined string, and type 5 always sends quantity "1" and no money amounts.
            switch (goods_type) {
                case "5":
                    getPresenter().postduihuan(this, shopid, dianname, goodsid, names, "1", speckey, speckeyname, shouname, shouprovide + " " + shoucity + " " + shouaire + " " + shouaddress, shouphone, user_note, market_price, jifen, "");
                    break;
                case "1":

                    // The EU sent is the smaller of the balance and the amount after the coupon:
                    // user_coin 100 against 50 + 5 - 10 sends 45, and user_coin 20 sends 20. The
                    // three amounts are the goods total, that plus postage, and that minus the
                    // coupon.
                    if (EU) {
                        if (Double.valueOf(user_coin) > allmoneys + postage - quanmoney) {
                            useEu = xiaoshu(allmoneys + postage - quanmoney);
                        } else {
                            useEu = xiaoshu(Double.valueOf(user_coin));
                        }
                        getPresenter().postOrder(this, goodsid, names, nums + "", speckey, speckeyname, shopid, useEu, shouname, shouprovide, shoucity, shouaire, shouaddress, shouphone, coupon_id, user_note, xiaoshu(allmoneys), xiaoshu(allmoneys + postage), xiaoshu(allmoneys + postage - quanmoney), shimoney, xiaoshu(postage), is_seckill,plus_coupon_id);
                    } else {
                        getPresenter().postOrder(this, goodsid, names, nums + "", speckey, speckeyname, shopid, "0", shouname, shouprovide, shoucity, shouaire, shouaddress, shouphone, coupon_id, user_note, xiaoshu(allmoneys), xiaoshu(allmoneys + postage), xiaoshu(allmoneys + postage - quanmoney), shimoney, xiaoshu(postage), is_seckill,plus_coupon_id);
                    }
                    break;
                case "2":
                    // Sends the goods total plus postage as the payable amount, with no coupon or
                    // EU deduction.
                    getPresenter().postquanfan(this, shopid, dianname, goodsid, names, nums + "", speckey, speckeyname, shouname, shouprovide + " " + shoucity + " " + shouaire + " " + shouaddress, shouphone, user_note, shimoney, xiaoshu(allmoneys + postage), xiaoshu(postage));
                    break;
                case "7":
                case "8":
                    // Types 7 and 8 never send EU, and their payable amount subtracts both coupon
                    // kinds.
                    getPresenter().postOrder(this, goodsid, names, nums + "", speckey, speckeyname, shopid, "0", shouname, shouprovide, shoucity, shouaire, shouaddress, shouphone, coupon_id, user_note, xiaoshu(allmoneys), xiaoshu(allmoneys + postage), xiaoshu(allmoneys + postage - quanmoney - plusmoney), shimoney, xiaoshu(postage), is_seckill,plus_coupon_id);
                    break;
            }
        }
    }

    /**
     * Reads the order parameters from the Intent; nums defaults to 0 if absent. Shows the default
     * address, then hides sections and picks the preview endpoint according to goods_type. Types
     * 1, 7 and 8 share one endpoint.
     */
    @Override
    public void bindData() {
        title.setText("提交订单");
        Intent intent = getIntent();
        speckeyname = intent.getStringExtra("speckeyname");
        guige.setText(speckeyname);
        shopid = intent.getStringExtra("shopid");
        goods_type = intent.getStringExtra("goods_type");
        goodsid = intent.getStringExtra("goodsid");
        nums = intent.getIntExtra("nums", 0);
        speckey = intent.getStringExtra("speckey");
        getPresenter().getAddress(this);
        switch (goods_type) {
            case "1":
                plusquan.setVisibility(View.GONE);
                getorderapi = "api/legou_goods/goods_cart/app_confirm_order";
                break;
            case "2":
                llall.setVisibility(View.GONE);
                quan.setVisibility(View.GONE);
                getorderapi = "api/orders/allback_orders/app_order_goods_detail";
                break;
            case "5":
                llall.setVisibility(View.GONE);
                quan.setVisibility(View.GONE);
                postding.setText("立即兑换");
                yingfu.setText("所需积分:");
                getorderapi = "api/exchange_goods/app_exchange_goods/app_confirm_order";
                break;
            case "7":
                quan.setVisibility(View.GONE);
                rleu.setVisibility(View.GONE);
                getorderapi = "api/legou_goods/goods_cart/app_confirm_order";
                break;
            case "8":
                quan.setVisibility(View.GONE);
                llall.setVisibility(View.GONE);
                getorderapi = "api/legou_goods/goods_cart/app_confirm_order";
                break;
        }
        // The preview request runs after getorderapi is set in the switch above; goodsid + ""
        // turns a null id into the text "null".
        getPresenter().getJson(this, getorderapi, goods_type, goodsid + "", speckey, nums + "");
    }

    /**
     * Fills the screen from the order preview. allmoneys is the unit price times the quantity:
     * shop_price "12.5" and goods_num "2" give 25, and with postage 6 the total shows 31.
     */
    @Override
    public void getData(PostOrderBean.DataBean dataBean) {
        PostOrderBean.DataBean.GoodsInfoBean goods_info = dataBean.getGoods_info();
        shimoney = goods_info.getMarket_price();
        names = goods_info.getGoods_name();
        user_coin = dataBean.getEu();
        postage = Double.valueOf(goods_info.getPostage());
        shopname.setText(goods_info.getStore_name());
        goodsname.setText(goods_info.getGoods_name());
        num.setText(goods_info.getGoods_num());
        money.setText(goods_info.getShop_price());
        allmoneys = Double.valueOf(goods_info.getShop_price()) * Double.valueOf(goods_info.getGoods_num());
        allmoney.setText("￥" + xiaoshu(allmoneys + postage));
        Glide.with(this).load(goods_info.getGoods_pic_url()).into(img);
        // is_postage 0 shows the free-shipping label; any other value shows the postage amount.
        if (goods_info.getIs_postage() == 0) {
            peisong.setText("免邮");
        } else {
            peisong.setText("￥" + goods_info.getPostage());
        }
        // Hides the regular coupon row when there are no coupons. The plus row keeps whatever
        // visibility bindData set.
        if (dataBean.getCouponList().size() == 0) {
            quan.setVisibility(View.GONE);
        }
        // Both lists are rebuilt on each call, so a repeated callback replaces the entries instead
        // of adding duplicates. Each entry starts unselected.
        quanBeanList = new ArrayList<>();
        plusBeanList=new ArrayList<>();
        for (PostOrderBean.DataBean.CouponListBean couponListBean : dataBean.getCouponList()) {
            int id = couponListBean.getId();
            String store_name = couponListBean.getStore_name();
            String total = couponListBean.getTotal();
            String minus = couponListBean.getMinus();
            long start_time = couponListBean.getStart_time();
            long expiry_date = couponListBean.getExpiry_date();
            UseQuanBean useQuanBean = new UseQuanBean(id, store_name, total, minus, start_time, expiry_date, false);
            quanBeanList.add(useQuanBean);
        }
        for (PostOrderBean.DataBean.CouponListPlusBean couponListPlusBean : dataBean.getCouponList_plus()) {
            // Only plus coupons with status 0 are offered, and they carry an empty store name.
            if (couponListPlusBean.getStatus()==0){
                int id = couponListPlusBean.getId();
                String total = couponListPlusBean.getTotal();
                String minus = couponListPlusBean.getMinus();
                long start_time = couponListPlusBean.getStart_time();
                long expiry_date = couponListPlusBean.getExpiry_date();
                UseQuanBean useQuanBean = new UseQuanBean(id, "", total, minus, start_time, expiry_date, false);
                plusBeanList.add(useQuanBean);
            }
        }
    }

    /**
     * Fills the screen for an exchange item. Quantity is fixed at ×1, and the price and total show
     * the exchange price (jifen) without a currency sign. market_price and dianname are kept for
     * postduihuan.
     */
    @Override
    public void getorderData(PostDuihuanBean.DataBean dataBean) {
        PostDuihuanBean.DataBean.GoodsDetailBean goods_detail = dataBean.getGoods_detail();
        market_price = goods_detail.getShop_price();
        dianname = goods_detail.getStore_name();
        names = goods_detail.getGoods_name();
        shopname.setText(dianname);
        goodsname.setText(names);
        num.setText("×1");
        Glide.with(this).load(goods_detail.getGoods_pic_url()).into(img);
        jifen = goods_detail.getExchange_price() + "";
        allmoney.setText(jifen);
        money.setText(jifen);

    }

    @Override
    public void getQuanfan(PostQuanfanBean.DataBean succecBean) {
        // The quantity comes from the Intent's nums, not the response. shimoney and market_price
        // both take the shop price.
        market_price = succecBean.getShop_price();
        dianname = succecBean.getStore_name();
        names = succecBean.getGoods_name();
        shopname.setText(dianname);
        goodsname.setText(names);
        peisong.setText("￥" + succecBean.getPostage());
        num.setText("×" + nums);
        Glide.with(this).load(succecBean.getGoods_pic_url()).into(img);
        // As in getData, this total leaves postage out; postage is stored separately below.
        allmoneys = Double.valueOf(succecBean.getShop_price()) * nums;
        allmoney.setText("￥" + xiaoshu(allmoneys + Double.valueOf(succecBean.getPostage())));
        shimoney = succecBean.getShop_price();
        postage = Double.valueOf(succecBean.getPostage());
        money.setText(succecBean.getShop_price());
        quan.setVisibility(View.GONE);
    }

    /**
     * Type 5 needs no payment step, so it goes straight to the order list (biao 2). Other types
     * keep the response, which onClick needs for order numbers and amounts, and open the payment
     * popup.
     */
    @Override
    public void postOrder(XiadanBean.PostOrder.DataBean dataBean) {
        if (goods_type.equals("5")) {
            startActivity(new Intent(this, OrderActivity.class).putExtra("biao", 2));
            finish();
        } else {
            xiadanbean = dataBean;
            openwind = true;
            openPopwind();
        }
    }

    /**
     * A null username means there is no address: the add prompt shows and ordering is blocked.
     * Otherwise the parts are stored and shown joined with no separators.
     */
    @Override
    public void getAddress(MorenBean.DataBean dataBeans) {
        if (dataBeans.getUsername() == null) {
            addardress.setVisibility(View.VISIBLE);
            llselectadd.setVisibility(View.GONE);
            addressstype = 0;
        } else {
            addardress.setVisibility(View.GONE);
            llselectadd.setVisibility(View.VISIBLE);
            addressstype = 1;
            shouname = dataBeans.getUsername();
            shouprovide = dataBeans.getPrivince();
            shoucity = dataBeans.getCity();
            shouaire = dataBeans.getArea();
            shouaddress = dataBeans.getAddress();
            shouphone = dataBeans.getPhone();
            name.setText(shouname);
            phone.setText(shouphone);
            address.setText(shouprovide + shoucity + shouaire + shouaddress);
        }
    }

    /**
     * Builds the payment sheet at the bottom of the screen. Focusable and outside-touchable let a
     * tap outside dismiss it, and a color resource serves as its background.
     */
    private void openPopwind() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_fuqian, null);
        window = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.bantouming));
        window.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        TextView tv_money = inflate.findViewById(R.id.money);
        // The amount shown subtracts the chosen coupon and, when EU is set, the EU that postorder
        // put in useEu.
        if (EU) {
            // With allmoneys 50, postage 5, quanmoney 10 and useEu "45", this shows 0.
            tv_money.setText("￥" + xiaoshu(allmoneys + postage - quanmoney - Double.valueOf(useEu)-plusmoney));
        } else {
            tv_money.setText("￥" + xiaoshu(allmoneys + postage - quanmoney-plusmoney));
        }
        Button button_fu = inflate.findViewById(R.id.button_fu);
        ImageView quxiao = inflate.findViewById(R.id.quxiao);
        View bai = inflate.findViewById(R.id.bai);
        // All three popup views report to onClick; bai has no case there, so taps on it do
        // nothing.
        bai.setOnClickListener(this);
        button_fu.setOnClickListener(this);
        quxiao.setOnClickListener(this);
    }

    /**
     * Cancel closes the popup and leaves for the order list through tiaozhuan, with no payment.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.quxiao:
                window.dismiss();
                tiaozhuan();
                break;
            case R.id.button_fu:
                // 判断支付方式
                if (goods_type.equals("1")) {
                    // For type 1, a server order_amount of 0 means the order is fully covered, so
                    // it is settled with postEU by master_order_sn instead of a payment request.
                    if (Double.valueOf(xiadanbean.getOrder_amount()) == 0) {
                        getPresenter().postEU(xiadanbean.getMaster_order_sn());
                    } else {
                        getPresenter().getlegoupayorder(this, goods_type, names, xiadanbean.getMaster_order_sn(), xiadanbean.getOrder_amount());
                    }
                } else if (goods_type.equals("2")) {
                    // Type 2 pays by order_sn and sends the locally computed goods total plus
                    // postage, not a server amount.
                    getPresenter().getpayorder(this, goods_type, names, xiadanbean.getOrder_sn(), xiaoshu(allmoneys + postage));
                } else if (goods_type.equals("7") || goods_type.equals("8")) {
                    getPresenter().getlegoupayorder(this, goods_type, names, xiadanbean.getMaster_order_sn(), xiadanbean.getOrder_amount());
                }
                // The popup closes after the payment request for every type, including types with
                // no branch above.
                window.dismiss();
                break;
        }
    }

    /**
     * Opens the order list on the tab for the goods_type (1, 7, 8 → 0; 2 → 4; 5 → 2) and finishes
     * so Back does not return here. Any other type stays on this screen.
     */
    private void tiaozhuan() {
        switch (goods_type) {
            case "1":
            case "7":
            case "8":
                startActivity(new Intent(this, OrderActivity.class).putExtra("biao", 0));
                finish();
                break;
            case "2":
                startActivity(new Intent(this, OrderActivity.class).putExtra("biao", 4));
                finish();
                break;
            case "5":
                startActivity(new Intent(this, OrderActivity.class).putExtra("biao", 2));
                finish();
                break;
        }
    }
}
