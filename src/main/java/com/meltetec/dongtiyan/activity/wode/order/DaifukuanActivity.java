/*
 * Shows the detail of one order, whose id arrives as the "order_id" intent extra, and offers the
 * actions that fit its status. bindData reads the id, prepares the item list and asks
 * DaifukuanPresenter for the order. The getJson callback passes the reply to setMsg, which fills
 * the views and stores the status, store id, master order number and shipping number that the
 * button handlers read later. The red and gray buttons branch on that stored status to open the
 * logistics, review or shop screens, or to cancel, delete or confirm receipt through the
 * presenter. A cancel, delete or receipt result closes the screen, and the countdown started for
 * status 1 orders is cancelled in onDestroy.
 */
package com.meltetec.dongtiyan.activity.wode.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.FaPingjiaActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegouActivity;
import com.meltetec.dongtiyan.activity.wode.WuliumsgActivity;
import com.meltetec.dongtiyan.activity.wode.order.adapter.OrderMsgAdapter;
import com.meltetec.dongtiyan.activity.wode.order.bean.OrderMsgBean;
import com.meltetec.dongtiyan.bean.PostPingBean;
import com.meltetec.dongtiyan.interfaces.IDaifukuan;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.DaifukuanPresenter;
import com.meltetec.dongtiyan.utile.CountDownTimerU;
import com.meltetec.dongtiyan.utile.MyLinearLayoutManager;
import com.meltetec.dongtiyan.utile.OrderUtil;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DaifukuanActivity extends MVPActivity<DaifukuanPresenter> implements UtileCallback, IDaifukuan, OrderUtil.OrderBack {


    @BindView(R.id.fanback)
    ImageView fanback;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleimg)
    ImageView titleimg;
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
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tvpsmoney)
    TextView tvpsmoney;
    @BindView(R.id.tvquan)
    TextView tvquan;
    @BindView(R.id.tvjifen)
    TextView tvjifen;
    @BindView(R.id.tvsjmoney)
    TextView tvsjmoney;
    @BindView(R.id.tvordernum)
    TextView tvordernum;
    @BindView(R.id.tvxdtime)
    TextView tvxdtime;
    @BindView(R.id.tvfhtime)
    TextView tvfhtime;
    @BindView(R.id.tvcjtime)
    TextView tvcjtime;
    @BindView(R.id.tvfktime)
    TextView tvfktime;
    @BindView(R.id.redbttton1)
    TextView redbttton1;
    @BindView(R.id.graybttton2)
    TextView graybttton2;
    @BindView(R.id.graybttton1)
    TextView graybttton1;
    @BindView(R.id.tvallprice)
    TextView tvallprice;
    @BindView(R.id.lianxi)
    LinearLayout lianxi;
    @BindView(R.id.rlallprice)
    RelativeLayout rlallprice;
    @BindView(R.id.rlordernum)
    RelativeLayout rlordernum;
    @BindView(R.id.rlxdtime)
    RelativeLayout rlxdtime;
    @BindView(R.id.rlfhtime)
    RelativeLayout rlfhtime;
    @BindView(R.id.rlcjtime)
    RelativeLayout rlcjtime;
    @BindView(R.id.rlfktime)
    RelativeLayout rlfktime;
    @BindView(R.id.rljifen)
    RelativeLayout rljifen;
    @BindView(R.id.llmoney)
    LinearLayout llmoney;
    /**
     * Read from the intent in initData and used for the detail request, receipt and review.
     */
    private String order_id;
    private OrderMsgAdapter adapter;
    private List<OrderMsgBean.DataBean.OrderGoodsBean> list;
    private MyLinearLayoutManager layoutManager;
    /**
     * Master order number from setMsg, used for cancel and delete.
     */
    private String ordernum;
    /**
     * Shipping number from setMsg, passed to the logistics screen.
     */
    private String wuliunum;
    /**
     * Order status from the last setMsg; it stays 0 until the detail arrives, so taps before then
     * fall to the default branches.
     */
    private int orderstatus = 0;
    private int shopid;
    private List<PostPingBean> pinglist = new ArrayList<>();
    /**
     * Created only for status 1, so it may stay null; hence the check in onDestroy.
     */
    private CountDownTimerU countDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daifukuan);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown started in setMsg before the activity is torn down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected DaifukuanPresenter createPresenter() {
        return new DaifukuanPresenter(this);
    }

    @OnClick({R.id.fanback, R.id.redbttton1, R.id.graybttton2, R.id.graybttton1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanback:
                finish();
                break;
            case R.id.redbttton1:
                // Red button: 3 confirms receipt, 4 opens the review screen, 1 and 2 do nothing,
                // and any other status (5, closed, or 0 before loading) opens LegouActivity.
                switch (orderstatus) {
                    case 1:
                        break;
                    case 2:

                        break;
                    case 3:
                        getPresenter().shouhuo(DaifukuanActivity.this, order_id);
                        break;
                    case 4:
                        pinglist.clear();
                        // One PostPingBean per item shown in the list, each with fresh empty image
                        // lists and 0 as the last argument; goods_id is sent empty.
                        for (OrderMsgBean.DataBean.OrderGoodsBean bean : list) {
                            ArrayList<String> listimgs = new ArrayList<>();
                            ArrayList<PostPingBean.ImgBean> listimgbean = new ArrayList<>();
                            ArrayList<PostPingBean.ImgBeans> listimgbeans = new ArrayList<>();

                            PostPingBean by = new PostPingBean(bean.getGoods_id(), bean.getGoods_pic_url(), bean.getGoods_name(), bean.getSpec_key_name(), "", listimgbean, listimgs, listimgbeans,0);
                            pinglist.add(by);
                        }
                        Intent intent1 = new Intent(DaifukuanActivity.this, FaPingjiaActivity.class);

                        intent1.putExtra("listdetail", (Serializable) pinglist);
                        intent1.putExtra("goods_type", 1 + "");
                        intent1.putExtra("order_id", order_id);
                        intent1.putExtra("goods_id", "");
                        intent1.putExtra("shop_id", shopid + "");
                        startActivity(intent1);
                        break;
                    default:
                        Intent intent = new Intent(DaifukuanActivity.this, LegouActivity.class);
                        startActivity(intent);
                        break;
                }
                break;
            case R.id.graybttton2:
                // Gray button 2: 1 opens OrderUtil's popup, whose orderquxiao callback calls
                // quXiao; 5 opens logistics; 2 to 4 do nothing; every other status deletes by
                // master order number.
                switch (orderstatus){
                    case 1:
                        new OrderUtil(DaifukuanActivity.this,this).openPopwind();
                        break;
                    case 2:
                    case 3:
                    case 4:

                        break;
                    case 5:
                        Intent intent = new Intent(DaifukuanActivity.this, WuliumsgActivity.class);
                        intent.putExtra("wuliunum", wuliunum);
                        intent.putExtra("order_type", "order_legou");
                        startActivity(intent);
                        break;
                        default:
                        getPresenter().delect(DaifukuanActivity.this, ordernum);
                  break;
                }

                break;
            case R.id.graybttton1:
                // Opens logistics whatever the status; setMsg makes this button visible for status
                // 3.
                Intent intent = new Intent(DaifukuanActivity.this, WuliumsgActivity.class);
                intent.putExtra("wuliunum", wuliunum);
                intent.putExtra("order_type", "order_legou");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void bindData() {
        // initData must come first so order_id is set before the request, and list and adapter
        // exist when the reply arrives.
        initData();
        getPresenter().getJson(order_id);
    }

    @Override
    public void getJson(OrderMsgBean.DataBean bean) {
        setMsg(bean);

    }

    @Override
    public void quxiao() {
        // Cancel, delete and receipt results all close the screen rather than refreshing it.
        finish();

    }

    @Override
    public void sanchu() {
        finish();
    }

    @Override
    public void shouhuo() {
        finish();
    }


    private void initData() {
        order_id = getIntent().getStringExtra("order_id");
        layoutManager = new MyLinearLayoutManager(DaifukuanActivity.this);
        layoutManager.setScrollEnabled(false);
        recycle.setLayoutManager(layoutManager);
        list = new ArrayList<>();
        // The adapter shares list; setMsg appends to it and then notifies.
        adapter = new OrderMsgAdapter(DaifukuanActivity.this, R.layout.ordermsg_item, list, this);
        recycle.setAdapter(adapter);


    }

    private void setMsg(OrderMsgBean.DataBean bean) {
        // Stored before the switch so that later button taps act on this order's status.
        orderstatus = bean.getOrder_status();
        switch (bean.getOrder_status()) {
            case 1:
                // close_time is in seconds; multiplying by 1000L gives milliseconds as a long
                // before the current time is subtracted. Example: a close_time of 2,000,000 gives
                // 2,000,000,000 ms; at 1,999,100,000 ms now, 900,000 ms (15 minutes) remain,
                // counted down in 1000 ms ticks.
                long time = bean.getClose_time() * 1000L - new Date().getTime();
                countDownTimer = new CountDownTimerU(daojishi, time, 1000L);
                countDownTimer.start();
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
                // graybttton2 is hidden for statuses 2 to 4, so the label set for it in those
                // cases is not shown.
                graybttton2.setVisibility(View.GONE);
                redbttton1.setText("提醒发货");
                graybttton2.setText("申请退款");
                break;
            case 3:
                daojishi.setText("你的宝贝已上路");
                title.setText("等待收货");
                titleimg.setImageResource(R.mipmap.daishou);
                rlcjtime.setVisibility(View.GONE);
                graybttton1.setVisibility(View.VISIBLE);
                graybttton2.setVisibility(View.GONE);
                redbttton1.setText("确认收货");
                graybttton2.setText("申请退款");
                graybttton1.setText("查看物流");
                break;
            case 4:
                daojishi.setText("欢迎您下次光临");
                title.setText("订单待评价");
                titleimg.setImageResource(R.mipmap.daiping);
                graybttton2.setVisibility(View.GONE);
                redbttton1.setText("去评价");
                graybttton2.setText("申请退款");
                break;
            case 5:
                daojishi.setText("欢迎您下次光临");
                title.setText("订单已完成");
                titleimg.setImageResource(R.mipmap.wancheng);
                redbttton1.setText("去逛逛");
                graybttton2.setText("查看物流");
                break;
            // Any status other than 1 to 5 is shown as closed, hiding the money block and the
            // shipping, confirm and payment time rows.
            default:
                daojishi.setText("欢迎您下次光临");
                title.setText("订单已关闭");
                titleimg.setImageResource(R.mipmap.guanbi);
                llmoney.setVisibility(View.GONE);
                rlfhtime.setVisibility(View.GONE);
                rlcjtime.setVisibility(View.GONE);
                rlfktime.setVisibility(View.GONE);
                redbttton1.setText("去逛逛");
                graybttton2.setText("删除订单");
                break;
        }
        // These four stored values are what the button handlers and orderquxiao use.
        shopid = bean.getStore_id();
        ordernum = bean.getMaster_order_sn();
        wuliunum = bean.getShipping_number();
        shname.setText(bean.getConsignee());
        shphone.setText(bean.getMobile());
        // The address parts are joined with no separator.
        shaddress.setText(bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getAddress());
        shopname.setText(bean.getStore_name());

        tvordernum.setText(bean.getOrder_sn());
        tvallprice.setText("￥" + bean.getTotal_amount());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Times arrive in seconds and are formatted in the device's default time zone.
        String xdtime = sdf.format(new Date(bean.getAdd_time() * 1000L));
        tvxdtime.setText(xdtime);
        // With a shipping_time of 0, tvfhtime keeps whatever text it already had.
        if (bean.getShipping_time() != 0) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String fhtime = sdf1.format(new Date(bean.getShipping_time() * 1000L));
            tvfhtime.setText(fhtime);
        }
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // confirm_time is formatted without a zero check; its row is hidden for statuses 1, 2 and
        // 3 and for closed orders.
        String cjtime = sdf2.format(new Date(bean.getConfirm_time() * 1000L));
        tvcjtime.setText(cjtime);
        // A pay_time of 0 hides the payment row completely.
        if (bean.getPay_time() == 0) {
            rlfktime.setVisibility(View.GONE);
        } else {
            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String fktime = sdf3.format(new Date(bean.getPay_time() * 1000L));
            tvfktime.setText(fktime);
        }


        tvpsmoney.setText("￥" + bean.getShipping_price());
        tvquan.setText("￥" + bean.getCoupon_price());
        tvjifen.setText("￥" + bean.getCoin());
        tvsjmoney.setText("￥" + bean.getOrder_amount());
        // list is not cleared first; bindData requests the detail only once.
        for (OrderMsgBean.DataBean.OrderGoodsBean bean2 : bean.getOrder_goods()) {
            list.add(bean2);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Row clicks from OrderMsgAdapter are ignored on this screen.
     */
    @Override
    public void click(View view, int position) {

    }

    @Override
    public void orderquxiao(String msg) {
        // Sends the cancel with the master order number stored by setMsg and the text from the
        // popup.
        getPresenter().quXiao(DaifukuanActivity.this,ordernum, msg);


    }

}
