/*
 * Builds an order-confirmation screen: a ListView with one row per store, an address header and a
 * footer showing totals and an EU check box. bindData wires the header and footer and asks the
 * presenter for the cart and the default address, which come back through getData and getAddress.
 * Coupon picks made through click update the row and the shown total. Tapping postding runs
 * setjson and then submits the order. The postorder reply is kept in dataBean and opens a payment
 * popup whose button calls wechatpay, so getData must arrive before coupons can be picked and
 * postorder before paying.
 */
package com.meltetec.dongtiyan.activity.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.homeutil.QuanPopUtile;
import com.meltetec.dongtiyan.activity.wode.order.adapter.QuerenOrderAdapter;
import com.meltetec.dongtiyan.activity.wode.order.bean.TijiaoOrderBean;
import com.meltetec.dongtiyan.bean.MorenBean;
import com.meltetec.dongtiyan.bean.QuerenOrderBean;
import com.meltetec.dongtiyan.bean.UseQuanBean;
import com.meltetec.dongtiyan.bean.XiadanBean;
import com.meltetec.dongtiyan.interfaces.IQuerenOrder;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.QuerenOrderPresenter;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuerenOrderActivity extends MVPActivity<QuerenOrderPresenter> implements IQuerenOrder, View.OnClickListener, UtileCallback{

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.allmoney)
    TextView allmoney;
    @BindView(R.id.postding)
    TextView postding;
    @BindView(R.id.recycle)
    ListView recycle;

    private View headview, footview;
    private LinearLayout lladdress;
    private RelativeLayout rlplus, rleu;
    private ImageView ivchecks;
    private RecyclerView.LayoutManager layoutManager;
    private List<TijiaoOrderBean> tijiaolist;
    private QuerenOrderAdapter adapter;
    private TextView zongmoney, pszongmoney, eumoney, plusmoney;
    private List<TijiaoOrderBean.GoodsBean> goodslist;
    private TextView name, phone, address;
    /**
     * The sum of each store's picked coupon amount, rebuilt from scratch on every pick in click.
     */
    private double allquanmoney = 0.00;//全部优惠券减去的钱
    /**
     * Set from total_fee in getData. The allmoney label shows this minus allquanmoney, while
     * zongmoney keeps the full amount.
     */
    private double money = 0;//所有钱
    /**
     * The EU amount from getData. It is shown in eumoney and sent by tijiao only while eubiao is
     * 1.
     */
    private int eu = 0;
    /**
     * Holds 0 or 1 and is flipped by taps on ivchecks. It decides which check image is shown and
     * whether the EU balance is sent with the order.
     */
    private int eubiao = 0;
    private List<UseQuanBean> couponlist;
    /**
     * Null until postorder stores the server's order reply. openPopwind and the button_fu case
     * read it, and the popup holding that button only opens after it is set.
     */
    private XiadanBean.Postorderlist.DataBean dataBean;
    private PopupWindow window;
    private String names = "";
    private String user_coin = "";


    /**
     * Rebuilt by setjson right before each submit. Each array holds one entry per store, in the
     * order of tijiaolist.
     */
    private JSONArray couponArray, userArray;

    /**
     * These start empty and are filled by getAddress, so a submit sent before the address reply
     * carries empty strings.
     */
    private String shouname = "";
    private String shouprovide = "";
    private String shoucity = "";
    private String shouaire = "";
    private String shouaddress = "";
    private String shouphone = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queren_order);
        ButterKnife.bind(this);

    }

    @Override
    protected QuerenOrderPresenter createPresenter() {
        return new QuerenOrderPresenter(this);
    }

    @Override
    public void bindData() {
        title.setText("提交订单");
        // The header and footer are inflated without a parent because the ListView takes them
        // through addHeaderView and addFooterView.
        headview = LayoutInflater.from(this).inflate(R.layout.dizhi_head, null);
        name = headview.findViewById(R.id.name);
        phone = headview.findViewById(R.id.phone);
        address = headview.findViewById(R.id.address);
        lladdress = headview.findViewById(R.id.lladdress);
        lladdress.setOnClickListener(this);

        footview = LayoutInflater.from(this).inflate(R.layout.dingdan_foot, null);
        zongmoney = footview.findViewById(R.id.zongmoney);
        pszongmoney = footview.findViewById(R.id.pszongmoney);
        eumoney = footview.findViewById(R.id.eumoney);
        plusmoney = footview.findViewById(R.id.plusmoney);
        rlplus = footview.findViewById(R.id.rlplus);
        rleu = footview.findViewById(R.id.rleu);
        ivchecks = footview.findViewById(R.id.ivchecks);
        ivchecks.setOnClickListener(this);



        layoutManager = new LinearLayoutManager(this);
        tijiaolist = new ArrayList<>();
        // The adapter gets this activity as its UtileCallback, so a row's coupon tap reaches click
        // with a position used as an index into tijiaolist.
        adapter = new QuerenOrderAdapter(this, R.layout.queren_grouporder_item, tijiaolist, this);
        recycle.setAdapter(adapter);
        recycle.addHeaderView(headview);
        recycle.addFooterView(footview);

        // Both requests answer asynchronously, through getData and getAddress.
        getPresenter().getJson(this);
        getPresenter().getAddress(this);


    }

    private void openPopwind() {
        View popview = LayoutInflater.from(this).inflate(R.layout.pop_fuqian, null);
        // A new window is built for each postorder reply and replaces the field, so onClick always
        // dismisses the latest one.
        window = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        // With a background drawable set, focus and outside touch let a tap outside the popup
        // close it.
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.bantouming));
        //设置背景透明
        window.showAtLocation(popview, Gravity.BOTTOM, 0, 0);
        TextView pay_money = popview.findViewById(R.id.money);
        pay_money.setText("￥" + dataBean.getOrder_amount());

        Button button_fu = popview.findViewById(R.id.button_fu);
        ImageView quxiao = popview.findViewById(R.id.quxiao);
        View bai = popview.findViewById(R.id.bai);
        // All three popup views report to this activity's onClick, which tells them apart by view
        // id.
        bai.setOnClickListener(this);
        button_fu.setOnClickListener(this);
        quxiao.setOnClickListener(this);
    }


    @Override
    public void getData(QuerenOrderBean.DataBean dataBean) {
        // Clearing first keeps a repeated reply from doubling the rows.
        tijiaolist.clear();
        eu = dataBean.getEu();
        money = dataBean.getTotal_price().getTotal_fee();
        allmoney.setText("￥" + StringUtiles.xiaoshu(money));
        zongmoney.setText("￥" + StringUtiles.xiaoshu(money));
        pszongmoney.setText("￥" + dataBean.getStore_postage_total());
        eumoney.setText("" + eu);
        // Once the plus coupon list has been empty, rlplus stays hidden, because no path makes it
        // visible again.
        if(dataBean.getCouponList_plus().size() == 0){
            rlplus.setVisibility(View.GONE);
        }
        // Cart items and coupons are grouped by matching their store or shop id to each store's
        // id. With store ids 3 and 7 and cart items for stores 3, 7 and 3, the row for store 3
        // gets two goods and the row for store 7 gets one. An item whose store id matches no store
        // is not shown.
        for (QuerenOrderBean.DataBean.StoreListBean storeListBean : dataBean.getStoreList()) {
            TijiaoOrderBean listBean = new TijiaoOrderBean();
            listBean.setShop_name(storeListBean.getShop_name());
            listBean.setId(storeListBean.getId());
            listBean.setStore_goods_price(storeListBean.getStore_goods_price());
            listBean.setStore_postage(storeListBean.getStore_postage());
            // Starting at "0" lets click parse and sum every row before that row has a pick. An
            // empty quanid is what setjson sends as coupon_id for a store with no coupon.
            listBean.setQuanmoney("0");
            listBean.setQuanid("");
            listBean.setContent("");
            goodslist = new ArrayList<>();
            for (QuerenOrderBean.DataBean.CartListBean bean : dataBean.getCartList()) {
                if (bean.getStore_id() == storeListBean.getId()) {
                    TijiaoOrderBean.GoodsBean goodsBean = new TijiaoOrderBean.GoodsBean();
                    goodsBean.setGoods_name(bean.getGoods_name());
                    goodsBean.setGoods_num(bean.getGoods_num());
                    goodsBean.setImgs(bean.getGoods_pic_url());
                    goodsBean.setGoods_price(bean.getGoods_price());
                    goodsBean.setGoods_name(bean.getGoods_name());
                    goodsBean.setSpename(bean.getSpec_key_name());
                    goodslist.add(goodsBean);
                }
            }
            couponlist = new ArrayList<>();
            for (QuerenOrderBean.DataBean.CouponListBean bean : dataBean.getCouponList()) {
                if (bean.getShop_id() == storeListBean.getId()) {
                    int id = bean.getCoupon_id();
                    String shopaname = storeListBean.getShop_name();
                    long minused = bean.getStart_time();
                    long startTime = bean.getExpiry_date();
                    String manemoney = bean.getTotal();
                    String plusmoney = bean.getMinus();
                    UseQuanBean logsBean = new UseQuanBean(id, shopaname, manemoney, plusmoney, minused, startTime, false);
                    couponlist.add(logsBean);
                }
            }

            listBean.setGoodslist(goodslist);
            listBean.setCouponList(couponlist);
            tijiaolist.add(listBean);
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public void getAddress(MorenBean.DataBean dataBean) {
        shouname = dataBean.getUsername();
        shouprovide = dataBean.getPrivince();
        shoucity = dataBean.getCity();
        shouaire = dataBean.getArea();
        shouaddress = dataBean.getAddress();
        shouphone = dataBean.getPhone();
        name.setText(shouname);
        phone.setText(shouphone);
        // The four address parts are joined with no separator.
        address.setText(shouprovide + shoucity + shouaire + shouaddress);
    }

    @Override
    public void postorder(XiadanBean.Postorderlist.DataBean dataBean) {
        this.dataBean = dataBean;
        openPopwind();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.quxiao:
                window.dismiss();
                break;
            case R.id.bai:
                window.dismiss();
                break;
            // Each tap flips eubiao and swaps the image. The flag matters only at submit time.
            case R.id.ivchecks:
                if(eubiao == 0){
                    eubiao = 1;
                    Glide.with(this).load(R.mipmap.checks).into(ivchecks);
                }else {
                    eubiao = 0;
                    Glide.with(this).load(R.mipmap.nochecks).into(ivchecks);
                }
                break;
            case R.id.button_fu:
                // Pays with the order number and amount from the postorder reply, then closes the
                // popup.
                getPresenter().wechatpay(this, names, dataBean.getMaster_order_sn(), dataBean.getOrder_amount());
                window.dismiss();
                break;
        }
    }


    @OnClick({R.id.postding, R.id.fanhui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.postding:
                // postding is the only case handled here, and it submits the order.
                tijiao();
                break;

        }
    }


    @Override
    public void click(View view, int position) {
        // The popup lists only this store's coupons, which getData collected.
        QuanPopUtile utile = new QuanPopUtile(this, tijiaolist.get(position).getCouponList());
        utile.openquanPopwind();
        utile.getUsemoney(new QuanPopUtile.Callbacks() {
            @Override
            public void getmoney(String id, String money) {
                // id and money are strings from the popup. money must parse as a double, or
                // Double.valueOf throws in the loop below.
                tijiaolist.get(position).setQuanmoney(money);
                tijiaolist.get(position).setQuanid(id);
                // The coupon total is summed over the stores' current picks, so a store's new pick
                // replaces its old one. With money 100.00 and picks of 10 then 5 for one store,
                // the label shows ￥95.00.
                allquanmoney = 0;
                for (TijiaoOrderBean bean : tijiaolist) {
                    allquanmoney = allquanmoney + Double.valueOf(bean.getQuanmoney());
                }
                allmoney.setText("￥" + StringUtiles.xiaoshu(QuerenOrderActivity.this.money - allquanmoney));
            }
        });
    }

    private void tijiao() {
        setjson();
        // Sends eu when the box is checked and "0" when it is not. For example, eu 30 with the box
        // checked sends "30". The address strings are the ones getAddress stored.
        getPresenter().postorder(this, couponArray.toString(), (eubiao == 1 ? eu : 0) + "", shouname, shouprovide, shoucity, shouaire, shouaddress, shouphone,userArray.toString(),"");
    }

    private void setjson() {
        try {
            couponArray = new JSONArray();
            userArray = new JSONArray();
            // Each store gives one coupon entry holding shop_id and coupon_id, and one remark
            // entry holding shop_id and value. value is getContent, which getData sets to "".
            for (int i = 0; i < tijiaolist.size(); i++) {
                JSONObject jsoncoupon = new JSONObject();
                jsoncoupon.put("shop_id", tijiaolist.get(i).getId() + "");
                jsoncoupon.put("coupon_id", tijiaolist.get(i).getQuanid());
                couponArray.put(jsoncoupon);
                JSONObject jsonuser = new JSONObject();
                jsonuser.put("shop_id", tijiaolist.get(i).getId() + "");
                jsonuser.put("value", tijiaolist.get(i).getContent() + "");
                userArray.put(jsonuser);
            }
        } catch (JSONException e) {

            // On a JSONException, tijiao still sends whatever entries were built before the
            // failure.
            e.printStackTrace();
        }
    }
}
