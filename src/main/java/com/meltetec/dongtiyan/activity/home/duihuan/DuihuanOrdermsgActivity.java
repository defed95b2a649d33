/*
 * Shows the detail of one order and runs the actions its status allows. bindData reads the order
 * id and type from the intent, picks the detail endpoint and the amount prefix for that type, and
 * asks the presenter for the detail; getMsg then hands the bean to setMsg. setMsg fills the screen
 * and stores the ids, amount and status that the button handlers read later. onViewClicked routes
 * taps by status to payment, cancelling, receipt, review, logistics or deletion, with endpoints
 * chosen by order type, and the payment and cancel popups call back into click and orderquxiao.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.FabuActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegouActivity;
import com.meltetec.dongtiyan.activity.home.quanfan.QuanfanPinglunActivity;
import com.meltetec.dongtiyan.activity.wode.WuliumsgActivity;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.utile.CountDownTimerU;
import com.meltetec.dongtiyan.utile.OrderUtil;
import com.meltetec.dongtiyan.utile.Popfuqian;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DuihuanOrdermsgActivity extends MVPActivity<DuihuanoredermsgPresenter> implements IDuihuanordermsg, OrderUtil.OrderBack, Popfuqian.Callbacks {


    @BindView(R.id.fanback)
    ImageView fanback;
    @BindView(R.id.daojishi)
    TextView daojishi;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleimg)
    ImageView titleimg;
    @BindView(R.id.img)
    CustomRoundAngleImageView img;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.caizi)
    TextView caizi;
    @BindView(R.id.nums)
    TextView nums;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.redbttton1)
    TextView redbttton1;
    @BindView(R.id.graybttton1)
    TextView graybttton1;
    @BindView(R.id.graybttton2)
    TextView graybttton2;
    @BindView(R.id.shname)
    TextView shname;
    @BindView(R.id.shphone)
    TextView shphone;
    @BindView(R.id.shaddress)
    TextView shaddress;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.lianxi)
    LinearLayout lianxi;
    @BindView(R.id.tvordernum)
    TextView tvordernum;
    @BindView(R.id.tvquan)
    TextView tvquan;
    @BindView(R.id.rlordernum)
    RelativeLayout rlordernum;
    @BindView(R.id.shif)
    TextView shif;
    @BindView(R.id.tvsjmoney)
    TextView tvsjmoney;
    @BindView(R.id.rlallprice)
    RelativeLayout rlallprice;
    @BindView(R.id.rljifen)
    RelativeLayout rljifen;
    @BindView(R.id.tvxdtime)
    TextView tvxdtime;
    @BindView(R.id.rlxdtime)
    RelativeLayout rlxdtime;
    @BindView(R.id.tvcjtime)
    TextView tvcjtime;
    @BindView(R.id.rlcjtime)
    RelativeLayout rlcjtime;
    @BindView(R.id.tvjifen)
    TextView tvjifen;
    @BindView(R.id.rlfhtime)
    RelativeLayout rlfhtime;
    @BindView(R.id.tvfktime)
    TextView tvfktime;
    @BindView(R.id.rlfktime)
    RelativeLayout rlfktime;
    @BindView(R.id.llmoney)
    LinearLayout llmoney;
    @BindView(R.id.tvpsmoney)
    TextView tvpsmoney;
    @BindView(R.id.tvfhtime)
    TextView tvfhtime;
    @BindView(R.id.tvallprice)
    TextView tvallprice;
    /**
     * Order type from the intent, as a string; the code only recognises "2", "5" and "6".
     */
    private String order_type;
    private String msgapi;
    /**
     * Order id from the intent, used for the detail request, cancelling and deleting; order_id,
     * taken from the bean, is used for receipt and reviews.
     */
    private String id;
    private String goods_name;
    private String goods_img;
    private String goods_specname;
    private String wuliunum;
    private String ordernum;
    /**
     * Copied from the loaded bean and 0 until setMsg runs, so a red-button tap before then falls
     * to that switch's default branch.
     */
    private int orderstatus = 0;
    private String shouapi;
    private String goodsid;
    private String order_id;
    private int shopid;
    private String order_sn;
    private String order_amount;
    /**
     * Amount prefix, ￥ for cash types and 积分: for points; it is set in bindData and read in
     * setMsg.
     */
    private String typename;
    /**
     * Created only for status 1; onDestroy cancels it and clears the reference.
     */
    private CountDownTimerU countDownTimerU;
    /**
     * Set in `onCreate` to the most recently created instance, and cleared when it is destroyed.
     */
    public static DuihuanOrdermsgActivity duihuanOrdermsgActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duihuan_ordermsg);
        // The @BindView fields are null until this call, so any method that touches them needs it
        // done first.
        ButterKnife.bind(this);
        duihuanOrdermsgActivity = this;
    }


    @Override
    protected DuihuanoredermsgPresenter createPresenter() {
        return new DuihuanoredermsgPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling and dropping the countdown here ends its link to this screen's daojishi view.
        if (countDownTimerU != null) {
            countDownTimerU.cancel();
            countDownTimerU = null;
        }
        // Clears the static reference only if it still points here, so destroying an older
        // instance leaves a newer one's reference in place.
        if (duihuanOrdermsgActivity == this) {
            duihuanOrdermsgActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void bindData() {
        id = getIntent().getStringExtra("order_id");
        order_type = getIntent().getStringExtra("order_type");
        // Switching on a null String throws NullPointerException, so the intent must carry
        // order_type; any value other than 2, 5 or 6 leaves msgapi and typename null.
        switch (order_type) {
            case "2":
                msgapi = "api/orders/allback_orders/app_order_detail";
                typename="￥";
                shif.setText("实付款：");
                break;
            case "5":
                msgapi = "api/orders/exchange_orders/app_order_detail";
                typename="积分:";
                shif.setText("所需积分：");
                break;
            case "6":
                msgapi = "api/orders/orders/app_order_detail";
                typename="￥";
                shif.setText("实付款：");
                break;
        }

        // The result comes back through getMsg, which passes it to setMsg.
        getPresenter().getMsg(this, id, msgapi);

    }

    @Override
    public void getMsg(DuihuanordermsgBean.DataBean bean) {

        setMsg(bean);
    }

    /**
     * Fills the screen from one detail bean and stores the values that the button handlers and
     * popups use later; the status switch runs first, then the fields common to every status.
     */
    private void setMsg(DuihuanordermsgBean.DataBean bean) {
        order_sn=bean.getOrder_sn();
        goods_name = bean.getGoods_name();
        goods_img = bean.getGoods_pic_url();
        goods_specname = bean.getSpec_name();


        orderstatus=bean.getOrder_status();

        // Views are only ever hidden in this switch, never made visible, so each status relies on
        // the layout's default visibility.
        switch (bean.getOrder_status()) {
            case 1:
                // The remaining time is close_time in seconds turned into milliseconds, minus now:
                // a close time 900 s ahead gives 900000 ms, counted down once per second into
                // daojishi. The 1000L keeps the product in long arithmetic.
                countDownTimerU = new CountDownTimerU(daojishi, bean.getClose_time() * 1000L - new Date().getTime(), 1000);
                countDownTimerU.start();
                title.setText("等待付款");
                rlfhtime.setVisibility(View.GONE);
                rlcjtime.setVisibility(View.GONE);
                tvfktime.setText("未付款");
                break;
            case 2:

                daojishi.setText("商家正在努力备货");
                title.setText("等待发货");

                titleimg.setImageResource(R.mipmap.daishou);
                rlfhtime.setVisibility(View.GONE);
                rlcjtime.setVisibility(View.GONE);
                graybttton2.setVisibility(View.GONE);
                redbttton1.setText("提醒发货");




                break;
            case 3:

                daojishi.setText("你的宝贝已上路");
                title.setText("等待收货");

                titleimg.setImageResource(R.mipmap.daishou);
                rlcjtime.setVisibility(View.GONE);

                redbttton1.setText("确认收货");
                graybttton2.setText("查看物流");
                break;
            case 4:
                daojishi.setText("欢迎您下次光临");
                title.setText("订单待评价");

                titleimg.setImageResource(R.mipmap.daiping);

                graybttton2.setVisibility(View.GONE);
                redbttton1.setText("去评价");

                break;
            case 5:
                daojishi.setText("欢迎您下次光临");
                title.setText("订单已完成");

                titleimg.setImageResource(R.mipmap.wancheng);
                graybttton1.setVisibility(View.GONE);

                redbttton1.setText("去逛逛");
                graybttton2.setText("删除订单");
                break;
            // Every status other than 1 to 5 lands here: the money block and the delivery, confirm
            // and pay-time rows are hidden, leaving 去逛逛 and 删除订单.
            default:
                daojishi.setText("欢迎您下次光临");
                title.setText("订单已关闭");
                titleimg.setImageResource(R.mipmap.guanbi);
                llmoney.setVisibility(View.GONE);
                rlfhtime.setVisibility(View.GONE);
                rlcjtime.setVisibility(View.GONE);
                rlfktime.setVisibility(View.GONE);
                graybttton1.setVisibility(View.GONE);
                redbttton1.setText("去逛逛");
                graybttton2.setText("删除订单");
                break;

        }
        Glide.with(this).load(goods_img).into(img);
        content.setText(goods_name);

        caizi.setText(goods_specname);
        nums.setText("×"+bean.getNum());
        // The unit price view is hidden for every order on this screen.
        money.setVisibility(View.GONE);

        shopid=bean.getStore_id();
        // The ids become strings with + "" because they go into intent extras and requests as
        // text.
        goodsid=bean.getGoods_id()+"";
        ordernum=bean.getOrder_sn();
        order_id=bean.getId()+"";
        wuliunum=bean.getInvoice_number();
        shname.setText(bean.getConsignee());
        shphone.setText(bean.getMobile());
        shaddress.setText(bean.getAddress());
        shopname.setText(bean.getStore_name());
        tvordernum.setText(ordernum);

        order_amount=bean.getOrder_amount();
        // With typename from bindData, a type 5 order with amount 200 shows 积分:200.
        tvallprice.setText(typename+order_amount);


        // This view gets the raw amount with no prefix.
        tvsjmoney.setText(bean.getOrder_amount());

        // Each timestamp is in seconds, multiplied by 1000L into milliseconds, then formatted in
        // the device's default time zone; a zero value is formatted as well, unlike pay time
        // below.
        String xd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Long(bean.getCreate_time() * 1000L));
        tvxdtime.setText(xd);
        String fh = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Long(bean.getInvoice_time() * 1000L));
        tvfhtime.setText(fh);
        String cj = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Long(bean.getConfirm_time() * 1000L));
        tvcjtime.setText(cj);


        // Runs after the status switch, so it decides the pay-time row last: zero hides the row,
        // and any other value replaces the 未付款 text set for status 1 with the formatted time.
        if (bean.getPay_time() == 0) {
            rlfktime.setVisibility(View.GONE);
        } else {
            String fk = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Long(bean.getPay_time() * 1000L));
            tvfktime.setText(fk);
        }
        // Freight always carries ￥, whatever the order type.
        tvpsmoney.setText("￥" + bean.getFreight());

        tvjifen.setText(typename + bean.getOrder_amount());
    }

    /**
     * shouhuo, quxiao and delect each just finish the activity.
     */
    @Override
    public void shouhuo() {
        finish();
    }

    @Override
    public void quxiao() {
        finish();
    }

    @Override
    public void delect() {
        finish();
    }

    /**
     * Receives the reason chosen in the OrderUtil cancel popup, maps order types 2 and 6 to their
     * cancel endpoints, and sends the intent's order id.
     */
    @Override
    public void orderquxiao(String quxiaoyuanyin) {
        String apiurl="";
        switch (order_type){
            case "2":
                apiurl="api/orders/allback_orders/app_order_cancel";
                break;
            case "6":
                apiurl="api/orders/orders/app_order_cancel";
                break;
        }

        getPresenter().quXiao(this,apiurl,id,quxiaoyuanyin);
    }

    /**
     * Called back by the Popfuqian payment popup; it picks the pay endpoint by order type and
     * passes the goods name, order number and amount stored by setMsg, so the detail must have
     * loaded first.
     */
    @Override
    public void click() {
        String apiurl="";
        switch (order_type){
            case "2":
                apiurl="api/wxpay/app_wxpay_allback/pay_order";
                break;
            case "6":
                apiurl="api/wxpay/app_wxpay/pay_order";
                break;
        }

        getPresenter().getpayorder(this,order_type,apiurl,goods_name,order_sn,order_amount);
    }


    @OnClick({R.id.fanback, R.id.lianxi, R.id.graybttton1, R.id.graybttton2, R.id.redbttton1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanback:
                finish();
                break;
            case R.id.redbttton1:
                // The red button's action follows the stored status, matching the label setMsg
                // gave it.
                switch (orderstatus){
                    case 1:
                        // Opens the payment popup with the amount; its callback, click, starts the
                        // payment request.
                        Popfuqian popfuqian=new Popfuqian(this,this);
                        popfuqian.openPopwind(order_amount);
                        break;
                    // Status 2, whose button reads 提醒发货, sends nothing here.
                    case 2:

                        break;
                    // Confirming receipt uses order_id from the bean, not the intent id.
                    case 3:
                        if (order_type.equals("2")){
                            shouapi="api/orders/allback_orders/app_confirm_receipt";
                        }else if (order_type.equals("5")){
                            shouapi="api/orders/exchange_orders/app_confirm_receipt";
                        }else if (order_type.equals("6")){
                            shouapi="api/orders/orders/app_confirm_receipt";
                        }
                        getPresenter().shouhuo(this,order_id,shouapi);
                        break;
                    case 4:
                        // Type 6 reviews open FabuActivity with the goods id, the order number and
                        // an empty id; other types open QuanfanPinglunActivity with goods details,
                        // order and shop ids, and goods_type 3.
                        if (order_type.equals("6")){
                            Intent intent=new Intent(DuihuanOrdermsgActivity.this, FabuActivity.class);
                            intent.putExtra("goodsid",goodsid);
                            intent.putExtra("ordernum",ordernum);
                            intent.putExtra("id","");
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(DuihuanOrdermsgActivity.this, QuanfanPinglunActivity.class);
                            intent.putExtra("goods_name", goods_name);
                            intent.putExtra("goods_img", goods_img);
                            intent.putExtra("goods_id", goodsid + "");
                            intent.putExtra("goods_specname", goods_specname);
                            intent.putExtra("goods_type", "3");
                            intent.putExtra("order_id",order_id);
                            intent.putExtra("shop_id", shopid + "");
                            startActivity(intent);
                        }
                        break;

                    // Status 5, closed orders and the initial 0 open LegouActivity, matching the
                    // 去逛逛 label.
                    default:
                        startActivity(new Intent(this, LegouActivity.class));
                        break;
                }

                break;
            case R.id.graybttton2:
                switch (orderstatus){
                    // Opens the cancel popup; the chosen reason comes back through orderquxiao.
                    case 1:
                        OrderUtil orderUtil=new OrderUtil(this,this);
                        orderUtil.openPopwind();
                        break;
                    // Maps the order type to the logistics key (2 to allback, 5 to exchange, 6 to
                    // orders) and passes the bean's invoice number.
                    case 3:
                        String wuliutype="";

                        if (order_type.equals("2")){
                            wuliutype="allback";
                        }else if (order_type.equals("5")){
                            wuliutype="exchange";
                        }else if (order_type.equals("6")){
                            wuliutype="orders";
                        }

                        Intent intent=new Intent(DuihuanOrdermsgActivity.this, WuliumsgActivity.class);
                        intent.putExtra("wuliunum",wuliunum);
                        intent.putExtra("order_type",wuliutype);

                        startActivity(intent);
                        break;
                    // Statuses 5 and 7 delete the order with the intent id and the delete endpoint
                    // for its type; any other type sends no request.
                    case 5:
                    case 7:
                        if (order_type.equals("2")){
                            getPresenter().delect(this,id,"api/orders/allback_orders/app_delete_order");
                        }else if (order_type.equals("5")){
                            getPresenter().delect(this,id,"api/orders/exchange_orders/app_delete_order");
                        }else if (order_type.equals("6")){
                            getPresenter().delect(this,id,"api/orders/orders/app_delete_order");
                        }
                        break;

                }
                break;


        }
    }
}
