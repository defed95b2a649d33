/*
 * Shows the order confirmation screen for a group-buy item and submits the order. bindData reads
 * the goods details from the launching Intent, fills the views with a computed total and asks the
 * presenter for the default address. The presenter answers through getAddress, which stores the
 * shou* fields and sets addressstype. Submission is refused until addressstype is 1. Once the
 * presenter returns an order number through postOrder, a bottom popup shows order_amount and
 * offers pay or cancel, and onClick then uses the stored order_sn and order_amount.
 */
package com.meltetec.dongtiyan.activity.home.pingou;

import android.app.Activity;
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
import com.meltetec.dongtiyan.activity.home.pingou.interf.IPingoupost;
import com.meltetec.dongtiyan.activity.home.pingou.presenter.PingouPostPresenter;
import com.meltetec.dongtiyan.activity.wode.AddressActivity;
import com.meltetec.dongtiyan.activity.wode.OrderActivity;
import com.meltetec.dongtiyan.bean.MorenBean;
import com.meltetec.dongtiyan.bean.XiadanBean;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

/**
 * The presenter reports back through the IPingoupost callbacks postOrder and getAddress, and popup
 * clicks arrive through the View.OnClickListener method onClick.
 */
public class PingouPostOrderActivity extends MVPActivity<PingouPostPresenter> implements IPingoupost, View.OnClickListener {


    /**
     * Created anew by each openPopwind call, and dismissed by the onClick branches.
     */
    private PopupWindow window;
    private String goodsid;
    private int shopid;
    private String is_pindan;
    private String pindan_sn;
    private int nums;
    private String goodsmoney;
    private String shopnames;
    private String goodnames;
    private String goods_pic_url;
    private String postage;
    private String spec_key;
    private String spec_keyname;
    /**
     * The annotated view fields are filled by ButterKnife.bind in onCreate, so they are null
     * before that call.
     */
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.right_text)
    TextView rightText;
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

    private String shouname = "";
    private String shouprovide = "";
    private String shoucity = "";
    private String shouaire = "";
    private String shouaddress = "";
    private String shouphone = "";
    private String user_note;
    /**
     * Set by postOrder and then sent with the payment request from the popup's pay button.
     */
    private String order_sn = "";
    /**
     * 0 means no address is loaded, so submitting only shows a toast. getAddress sets it to 1 once
     * the presenter returns a name.
     */
    private int addressstype=0;

    @BindView(R.id.tvplusquan)
    TextView tvplusquan;
    @BindView(R.id.plusquan)
    RelativeLayout plusquan;
    @BindView(R.id.tveu)
    TextView tveu;
    @BindView(R.id.imcheck)
    ImageView imcheck;
    @BindView(R.id.rleu)
    RelativeLayout rleu;
    @BindView(R.id.llall)
    LinearLayout llall;
    /**
     * Written on submit and read later by openPopwind and the pay button, so the popup shows
     * exactly the amount that was posted.
     */
    private String order_amount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_order);
        ButterKnife.bind(this);
    }

    /**
     * Set to the current instance in bindData, and cleared when that instance is destroyed.
     */
    public static Activity pingouActivity;

    @Override
    protected void onDestroy() {
        // Cleared only if the field still points at this instance, so a newer instance that has
        // already replaced it keeps its reference.
        if (pingouActivity == this) {
            pingouActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void bindData() {
        title.setText("提交订单");
        pingouActivity=this;
        Intent intent = getIntent();
        // Hidden for every order placed from this screen.
        llall.setVisibility(View.GONE);
        spec_key = intent.getStringExtra("spec_key");
        spec_keyname = intent.getStringExtra("spec_keyname");
        goodsid = intent.getStringExtra("goodsid");
        // A missing shopid becomes 0 and a missing nums becomes 1.
        shopid = intent.getIntExtra("shopid", 0);
        is_pindan = intent.getStringExtra("is_pindan");
        pindan_sn = intent.getStringExtra("pindan_sn");
        nums = intent.getIntExtra("nums", 1);
        goodsmoney = intent.getStringExtra("goodsmoney");
        postage = intent.getStringExtra("postage");
        goodnames = intent.getStringExtra("goodnames");
        shopnames = intent.getStringExtra("shopnames");
        goods_pic_url = intent.getStringExtra("goods_pic_url");
        shopname.setText(shopnames);
        goodsname.setText(goodnames);
        guige.setText(spec_keyname);
        money.setText("￥" + goodsmoney);
        num.setText("×" + nums);

        peisong.setText("￥" + postage);
        // Total is unit price × quantity + postage. For example, goodsmoney "12.5", nums 2 and
        // postage "6" give 31.0 before StringUtiles.xiaoshu formats it. A missing or non-numeric
        // price or postage extra makes Double.valueOf throw here.
        allmoney.setText("￥" + StringUtiles.xiaoshu(Double.valueOf(goodsmoney) * nums+Double.valueOf(postage)));
        Glide.with(this).load(goods_pic_url).into(img);
        // The result arrives asynchronously in getAddress, which decides whether submitting is
        // allowed.
        getPresenter().getAddress(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-fetches the address whenever the activity returns from the background, for example
        // after AddressActivity, so the address block shows whatever the presenter now returns.
        getPresenter().getAddress(this);
    }

    @Override
    protected PingouPostPresenter createPresenter() {
        return new PingouPostPresenter(this);
    }

    @OnClick({R.id.fanhui, R.id.lladdress, R.id.postding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.lladdress:
                startActivity(new Intent(this, AddressActivity.class).putExtra("dizhi", 1));
                break;
            case R.id.postding:
                // Blocks submission until getAddress has loaded an address with a username.
                if(addressstype==0){
                    Toast.makeText(this, "请先添加地址", Toast.LENGTH_SHORT).show();
                }else {
                    // An empty note box is sent as an empty user_note.
                    if (beizhu.getText().toString().isEmpty()) {
                        user_note = "";
                    } else {
                        user_note = beizhu.getText().toString();
                    }
                    // Uses the same formula as the total shown in bindData, and keeps the result
                    // in a field because the popup and the payment call reuse it.
                    order_amount = StringUtiles.xiaoshu(Double.valueOf(goodsmoney) * nums + Double.valueOf(postage));// 订单总金额
                    // The four address parts are joined with no separator into one address string.
                    // Quantity and shop id are sent as strings.
                    getPresenter().postOrder(this,goodsid,goodnames,postage,goodsmoney,order_amount,nums+"",spec_keyname,spec_key,shouprovide+shoucity+shouaire+shouaddress,shouname,shouphone,shopid+"",shopnames,user_note,pindan_sn,is_pindan);
                }
                break;
        }
    }

    @Override
    public void postOrder(XiadanBean.PostOrder.DataBean dataBean) {
          order_sn=dataBean.getOrder_sn();
        openPopwind();
    }

    @Override
    public void getAddress(MorenBean.DataBean data) {
        // A null username counts as no address: the add prompt shows, the selected-address block
        // hides and submission is blocked. The previous shou* values stay in place but can no
        // longer reach postOrder.
        if (data.getUsername() == null) {
            addardress.setVisibility(View.VISIBLE);
            llselectadd.setVisibility(View.GONE);
            addressstype=0;
        } else {
            addardress.setVisibility(View.GONE);
            llselectadd.setVisibility(View.VISIBLE);
            addressstype=1;
            shouname = data.getUsername();
            shouprovide = data.getPrivince();
            shoucity = data.getCity();
            shouaire = data.getArea();
            shouaddress = data.getAddress();
            shouphone = data.getPhone();
            name.setText(shouname);
            phone.setText(shouphone);
            address.setText(data.getPrivince() + data.getCity() + data.getArea() + data.getAddress());

        }
    }

    /**
     * 选择付款方式
     */
    private void openPopwind() {
        // Inflated with no parent, because the PopupWindow sizes it to full width and content
        // height.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_fuqian, null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a touch outside the popup dismiss it, and the
        // background drawable is set alongside for that behaviour.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.bantouming));
        // Anchored at the bottom of the activity's decor view, so it slides over the whole screen
        // rather than a single view.
        window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        TextView money = view.findViewById(R.id.money);
        money.setText("￥" + order_amount);
        Button fubao = view.findViewById(R.id.button_fu);
        ImageView quxiao = view.findViewById(R.id.quxiao);
        View bai = view.findViewById(R.id.bai);
        bai.setOnClickListener(this);
        fubao.setOnClickListener(this);
        quxiao.setOnClickListener(this);

    }

    /**
     * Handles the buttons inside the payment popup, which are wired in openPopwind. The screen's
     * own buttons go through onViewClicked.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancelling dismisses the popup, opens OrderActivity with extra biao 3 and finishes
            // this screen, so back does not return to a submitted form.
            case R.id.quxiao:
                window.dismiss();
                startActivity(new Intent(this, OrderActivity.class).putExtra("biao",3));
                finish();
                break;
            case R.id.button_fu:
                window.dismiss();
                // The popup is dismissed before the payment request, and this activity stays open
                // while the presenter handles payment.
                getPresenter().getpayorder(this ,goodnames,order_sn,order_amount);
                break;
        }
    }

}
