/*
 * Shows one order's detail screen and drives the actions allowed on it. bindData reads the order
 * id from the launching Intent and asks the presenter to load it. The presenter answers through
 * getData, which restyles the page by numeric order status and stores the fields that later clicks
 * need. onViewClicked dispatches on that stored status. It can start cancel, pay, delete or
 * confirm-receipt requests through the presenter, or open the logistics or review screens. The
 * presenter's shouhuo, quxiao and delect callbacks close the screen, and the two popups call back
 * into orderquxiao and click.
 */
package com.meltetec.dongtiyan.activity.home.pingou;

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
import com.meltetec.dongtiyan.activity.home.legou.LegouActivity;
import com.meltetec.dongtiyan.activity.home.pingou.bean.PingouOrdermsgBean;
import com.meltetec.dongtiyan.activity.home.pingou.interf.IPingouOrdermsg;
import com.meltetec.dongtiyan.activity.home.pingou.presenter.PingouOrderPresenter;
import com.meltetec.dongtiyan.activity.home.quanfan.QuanfanPinglunActivity;
import com.meltetec.dongtiyan.activity.wode.WuliumsgActivity;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.utile.OrderUtil;
import com.meltetec.dongtiyan.utile.Popfuqian;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

import java.text.SimpleDateFormat;

/**
 * Implements three callback interfaces: IPingouOrdermsg receives presenter results,
 * OrderUtil.OrderBack receives the cancel popup's choice, and Popfuqian.Callbacks receives the pay
 * popup's confirmation.
 */
public class PingouOrdermsgActivity extends MVPActivity<PingouOrderPresenter> implements IPingouOrdermsg, OrderUtil.OrderBack, Popfuqian.Callbacks {


    /**
     * The back arrow and the three bottom buttons (fanback, graybttton1, graybttton2, redbttton1)
     * are also click targets routed to onViewClicked; the other bound views are only written to.
     */
    @BindView(R.id.fanback)
    ImageView fanback;
    @BindView(R.id.titleimg)
    ImageView titleimg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.daojishi)
    TextView daojishi;
    @BindView(R.id.shname)
    TextView shname;
    @BindView(R.id.shphone)
    TextView shphone;
    @BindView(R.id.shaddress)
    TextView shaddress;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.img)
    CustomRoundAngleImageView img;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.caizi)
    TextView caizi;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.nums)
    TextView nums;
    @BindView(R.id.lianxi)
    LinearLayout lianxi;
    @BindView(R.id.tvordernum)
    TextView tvordernum;
    @BindView(R.id.rlordernum)
    RelativeLayout rlordernum;
    @BindView(R.id.tvxdtime)
    TextView tvxdtime;
    @BindView(R.id.rlxdtime)
    RelativeLayout rlxdtime;
    @BindView(R.id.tvfktime)
    TextView tvfktime;
    @BindView(R.id.rlfktime)
    RelativeLayout rlfktime;
    @BindView(R.id.tvfhtime)
    TextView tvfhtime;
    @BindView(R.id.rlfhtime)
    RelativeLayout rlfhtime;
    @BindView(R.id.tvcjtime)
    TextView tvcjtime;
    @BindView(R.id.rlcjtime)
    RelativeLayout rlcjtime;
    @BindView(R.id.tvallprice)
    TextView tvallprice;
    @BindView(R.id.rlallprice)
    RelativeLayout rlallprice;
    @BindView(R.id.tvpsmoney)
    TextView tvpsmoney;
    @BindView(R.id.tvquan)
    TextView tvquan;
    @BindView(R.id.tvjifen)
    TextView tvjifen;
    @BindView(R.id.rljifen)
    RelativeLayout rljifen;
    @BindView(R.id.shif)
    TextView shif;
    @BindView(R.id.tvsjmoney)
    TextView tvsjmoney;
    @BindView(R.id.llmoney)
    LinearLayout llmoney;
    @BindView(R.id.graybttton1)
    TextView graybttton1;
    @BindView(R.id.graybttton2)
    TextView graybttton2;
    @BindView(R.id.redbttton1)
    TextView redbttton1;

    /**
     * The binding looks views up in the window's decor view, so ButterKnife.bind has to run after
     * setContentView or the required lookups find nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duihuan_ordermsg);
        ButterKnife.bind(this);
    }

    /**
     * Taken from the Intent in bindData and used for loading, cancelling and deleting;
     * confirm-receipt and review use order_id, which comes from the loaded data instead.
     */
    private String id;//订单id
    /**
     * Stays 0 until getData runs, so a tap on the red button before the data arrives falls into
     * its default branch.
     */
    private int orderstatus;//订单状态
    private String shopid;//商家id
    private String goodsid;//商品id
    private String ordernum;//订单号
    private String order_id;//订单id
    private String wuliunum;//物流单号
    private String typename;
    private String goods_name;//商品名称
    private String goods_img;//商品图片
    private String goods_specname;//商品规格
    /**
     * Kept as the server's string, unparsed, and handed unchanged to the pay popup and to
     * getpayorder.
     */
    private String order_amount;

    @Override
    protected PingouOrderPresenter createPresenter() {
        return new PingouOrderPresenter(this);
    }

    /**
     * Sets the paid-amount label and starts the detail request; every other view is filled only
     * when the presenter later calls getData.
     */
    @Override
    public void bindData() {
        id = getIntent().getStringExtra("order_id");
        shif.setText("实付款");
        getPresenter().getMsg(this, id);
    }


    /**
     * Forwards the string chosen in the OrderUtil popup, together with the Intent's order id, to
     * the presenter's cancel request; success comes back through quxiao.
     */
    @Override
    public void orderquxiao(String s) {
        getPresenter().quXiao(this, id, s);
    }

    @OnClick({R.id.fanback, R.id.graybttton1, R.id.graybttton2, R.id.redbttton1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanback:
                finish();
                break;
            case R.id.graybttton2:
                // The grey button's meaning depends on the status stored by getData; statuses 2
                // and 4 hide this button in getData, and any status without a case ignores the
                // tap.
                switch (orderstatus) {
                    case 1: //待付款取消
                        new OrderUtil(this, this).openPopwind();
                        break;
                    case 3://待收货查看物流
                        Intent wuliuIntent = new Intent(this, WuliumsgActivity.class);
                        wuliuIntent.putExtra("wuliunum", wuliunum);
                        wuliuIntent.putExtra("order_type","pindan");
                        startActivity(wuliuIntent);
                        break;
                    case 5://删除订单
                        getPresenter().delect(this, id);
                        break;
                    case 7://关闭删除
                        getPresenter().delect(this, id);
                        break;
                }
                break;
            case R.id.redbttton1:
                switch (orderstatus) {
                    case 1://付款
                        // Opens the pay popup showing order_amount; the actual payment request
                        // starts only when the popup calls click().
                        new Popfuqian(this, PingouOrdermsgActivity.this).openPopwind(order_amount);
                        break;
                    case 2://提醒发货
                        break;
                    case 3://确认收货
                        getPresenter().shouhuo(this, order_id);
                        break;
                    case 4://去评价
                        Intent pingjiaIntent = new Intent(this, QuanfanPinglunActivity.class);
                        pingjiaIntent.putExtra("goods_name", goods_name);
                        pingjiaIntent.putExtra("goods_img", goods_img);
                        pingjiaIntent.putExtra("goods_id", "" + goodsid);
                        pingjiaIntent.putExtra("goods_specname", goods_specname);
                        pingjiaIntent.putExtra("goods_type", "3");
                        pingjiaIntent.putExtra("order_id", order_id);
                        pingjiaIntent.putExtra("shop_id", shopid);
                        startActivity(pingjiaIntent);
                        break;
                    // Reached for status 5, 7, any unlisted status, and 0 before data loads; each
                    // of these opens LegouActivity.
                    default:
                        startActivity(new Intent(this, LegouActivity.class));
                        break;
                }
                break;
        }
    }


    /**
     * Runs once per presenter response. The status switch only hides views or changes their text
     * and never makes a view visible again, so a view hidden here stays hidden for the life of the
     * screen. The later lines then copy the data into views and fields.
     */
    @Override
    public void getData(PingouOrdermsgBean.DataBean data) {
        orderstatus = data.getOrder_status();
        switch (orderstatus) {
            case 1://待付款
                title.setText("等待付款");
                rlfhtime.setVisibility(View.GONE);
                rlcjtime.setVisibility(View.GONE);
                tvfktime.setText("未付款");
                break;
            case 2://待发货
                daojishi.setText("商家正在努力备货");
                title.setText("等待发货");
                titleimg.setImageResource(R.mipmap.daishou);
                rlfhtime.setVisibility(View.GONE);
                rlcjtime.setVisibility(View.GONE);
                graybttton2.setVisibility(View.GONE);
                redbttton1.setText("提醒发货");
                break;
            case 3://待收货
                daojishi.setText("你的宝贝已上路");
                title.setText("等待收货");
                titleimg.setImageResource(R.mipmap.daishou);
                rlcjtime.setVisibility(View.GONE);
                redbttton1.setText("确认收货");
                graybttton2.setText("查看物流");
                break;
            case 4://待评价
                daojishi.setText("欢迎您下次光临");
                title.setText("订单待评价");
                titleimg.setImageResource(R.mipmap.daiping);
                graybttton2.setVisibility(View.GONE);
                redbttton1.setText("去评价");
                break;
            case 5://已完成
                daojishi.setText("欢迎您下次光临");
                title.setText("订单已完成");
                titleimg.setImageResource(R.mipmap.wancheng);
                graybttton1.setVisibility(View.GONE);
                redbttton1.setText("去逛逛");
                graybttton2.setText("删除订单");
                break;
            case 7://已关闭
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
            // Any status without its own case gets exactly the same layout as status 7.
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
        goods_name = data.getGoods_name();
        goods_img = data.getGoods_pic_url();
        goods_specname = data.getSpec_name();//规格
        // Glide loads the goods picture asynchronously into img, tied to this activity's
        // lifecycle.
        Glide.with(this).load(goods_img).into(img);
        order_amount = data.getOrder_amount();
        content.setText(goods_name);
        caizi.setText(goods_specname);
        nums.setText("×" + data.getNum());
        money.setVisibility(View.GONE);
        // Concatenating with an empty string gives a String whatever type the getter returns;
        // these strings become Intent extras in the review branch.
        shopid = "" + data.getStore_id();
        goodsid = "" + data.getGoods_id();
        ordernum = data.getOrder_sn();
        order_id = "" + data.getId();
        wuliunum = data.getInvoice_number();
        //收货信息
        shname.setText(data.getConsignee());
        shphone.setText(data.getMobile());
        shaddress.setText(data.getAddress());
        //订单信息
        shopname.setText(data.getStore_name());
        tvordernum.setText(ordernum);
        tvallprice.setText("￥" + data.getOrder_amount());
        tvsjmoney.setText(data.getOrder_amount());//实付款
        // Server times are in seconds and SimpleDateFormat expects milliseconds. For example, a
        // create_time of 86400 becomes 86400000 ms, which is one day after the epoch, shown in the
        // device's default time zone.
        String dateStr1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.valueOf(data.getCreate_time() * 1000L));
        tvxdtime.setText(dateStr1);
        // Invoice and confirm times are formatted even when they are 0. Their rows are hidden by
        // the status switch for statuses 1, 2, 7 and the default case, and the confirm row also
        // for status 3.
        String dateStr2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.valueOf(data.getInvoice_time() * 1000L));
        tvfhtime.setText(dateStr2);
        String dateStr3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.valueOf(data.getConfirm_time() * 1000L));
        tvcjtime.setText(dateStr3);
        // Runs after the status switch, so a zero pay time hides the payment-time row in any
        // status, including status 1 where the switch had set placeholder text.
        if (data.getPay_time() == 0) {
            rlfktime.setVisibility(View.GONE);
        } else {
            String dateStr4 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.valueOf(data.getPay_time() * 1000L));
            tvfktime.setText(dateStr4);
        }
        tvpsmoney.setText("￥" + data.getFreight());
        // The tvjifen row is filled from the same order_amount as the total and paid-amount rows.
        tvjifen.setText("￥" + data.getOrder_amount());
    }

    /**
     * Presenter reports that receipt was confirmed; the screen closes rather than reloading.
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
     * Called by the pay popup when the user confirms; it passes the goods name, order number and
     * amount stored by getData.
     */
    @Override
    public void click() {
        getPresenter().getpayorder(this, goods_name, ordernum, order_amount);
    }
}
