/*
 * Shows the detail of one exchange item and leads on to order placement. bindData reads the goods
 * id, shop id and goods type from the launching Intent. It hides the rows this screen does not use
 * and asks the presenter for the exchange detail, sending the stored token. getduiMsg is the
 * interface callback for that reply; it fills the banner, name, price in points, counts, origin
 * and postage, then the detail pictures. The exchange button forwards the ids and type to
 * KamipostOrderActivity with quantity 1 and no spec. The other interface callbacks have empty
 * bodies.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.legou.IlegoushopmsgActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegouShopmsgBean;
import com.meltetec.dongtiyan.activity.home.legou.LegoushopmsgPresenter;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.view.IdeaBanner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * 卡密兑换商品详情: the exchange detail (goods_type "5"); "立即兑换" opens KamipostOrderActivity,
 * where the card password is entered.
 */
public class KamishopmsgActivity extends MVPActivity<LegoushopmsgPresenter> implements IlegoushopmsgActivity {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.banner)
    IdeaBanner banner;
    @BindView(R.id.shop_content)
    TextView shopContent;
    @BindView(R.id.fenxiang)
    ImageView fenxiang;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.yuanmoney)
    TextView yuanmoney;
    @BindView(R.id.zhuanmoney)
    TextView zhuanmoney;
    @BindView(R.id.llyongjin)
    LinearLayout llyongjin;
    @BindView(R.id.manjian)
    TextView manjian;
    @BindView(R.id.lingquan)
    LinearLayout lingquan;
    @BindView(R.id.kucun)
    TextView kucun;
    @BindView(R.id.yishou)
    TextView yishou;
    @BindView(R.id.fahuo)
    TextView fahuo;
    @BindView(R.id.guide_ll_point)
    LinearLayout guideLlPoint;
    @BindView(R.id.fuwutopview)
    View fuwutopview;
    @BindView(R.id.tvzhekou)
    TextView tvzhekou;
    @BindView(R.id.fuwu)
    LinearLayout fuwu;
    @BindView(R.id.jiangli)
    LinearLayout jiangli;
    @BindView(R.id.xuan)
    TextView xuan;
    @BindView(R.id.tvguige)
    TextView tvguige;
    @BindView(R.id.rlguige)
    RelativeLayout rlguige;
    @BindView(R.id.can)
    TextView can;
    @BindView(R.id.rlcanshu)
    RelativeLayout rlcanshu;
    @BindView(R.id.tvyunfei)
    TextView tvyunfei;
    @BindView(R.id.yunfei)
    LinearLayout yunfei;
    @BindView(R.id.lineimg)
    LinearLayout lineimg;
    @BindView(R.id.four)
    LinearLayout four;
    @BindView(R.id.duihuan)
    TextView duihuan;
    @BindView(R.id.moneylinear)
    LinearLayout moneylinear;

    /**
     * Comes in as an int extra and is kept as a string; a missing extra gives "0".
     */
    private String id;
    private int shop_id;
    /**
     * Null when the launcher did not pass goods_type; it is passed on unchanged both to the
     * request and to the next screen.
     */
    private String goods_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kamishopmsg);
        // Must come after setContentView, because the views have to exist before ButterKnife can
        // find them.
        ButterKnife.bind(this);
    }

    @Override
    protected LegoushopmsgPresenter createPresenter() {
        // The presenter gets this activity as its view, which is how replies reach getduiMsg.
        return new LegoushopmsgPresenter(this);
    }

    @Override
    public void bindData() {
        title.setText("商品详情");
        // Ties the banner to this activity's lifecycle events.
        banner.addBannerLifecycleObserver(this);
        // Same extras as DuihuanmsgActivity gets from JifenduihuanFragment.
        id = getIntent().getIntExtra("goodsid", 0) + "";
        // Read as an int, with 0 when absent, and sent on as a string, e.g. 0 becomes "0".
        shop_id = getIntent().getIntExtra("shopid", 0);
        goods_type = getIntent().getStringExtra("goods_type");

        // Hides the commission, original price, coupon, service, reward, spec and parameter rows,
        // which this exchange screen does not fill.
        llyongjin.setVisibility(View.GONE);
        yuanmoney.setVisibility(View.GONE);
        lingquan.setVisibility(View.GONE);
        fuwutopview.setVisibility(View.GONE);
        fuwu.setVisibility(View.GONE);
        jiangli.setVisibility(View.GONE);
        rlguige.setVisibility(View.GONE);
        rlcanshu.setVisibility(View.GONE);
        // The OR keeps the paint's existing flags and adds strike-through, so the original price
        // is drawn crossed out whenever its row is shown.
        yuanmoney.getPaint().setFlags(yuanmoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        duihuan.setText("立即兑换");

        // The token is read from shared preferences under "token"; the shop id is turned into a
        // string to match the other string arguments.
        getPresenter().getJSON(this, "api/exchange_goods/app_exchange_goods/app_detail", id, SharedPreferencesUtil.getshare("token"), goods_type, shop_id + "");
    }

    @Override
    public void getduiMsg(DuihuanShopBean.DataBean dataBean) {
        // Assumes goods_detail is present; a reply without it throws here.
        DuihuanShopBean.DataBean.GoodsDetaiBean response = dataBean.getGoods_detail();
        setBannerlist(response.getGoods_banner());
        shopContent.setText(response.getGoods_name());
        tvmoney.setText(response.getExchange_price() + "积分");
        // Two spaces separate the label from the number, e.g. a sold count of 12 shows "已兑换  12".
        yishou.setText("已兑换  " + response.getSold_num());
        kucun.setText("库存  " + response.getGoods_stock());
        fahuo.setText("发货地  " + response.getGoods_address());
        // is_postage 0 shows the postage amount. Any other value shows free shipping.
        if (response.getIs_postage() == 0) {
            // The postage string is shown as it is, e.g. "8.00" becomes "￥8.00".
            tvyunfei.setText("￥" + response.getPostage());
        } else {
            tvyunfei.setText("免运费");
        }
        // Pictures are added last; a null list throws inside setXqimg after the text fields are
        // already set.
        setXqimg(response.getGoods_detail_pic());
    }

    /**
     * Replaces the banner's adapter with one built over this list, then sets a rectangle indicator
     * with a 15dp selected width.
     */
    private void setBannerlist(List<DuihuanShopBean.DataBean.GoodsDetaiBean.GoodsBannerBean> list) {
        banner.setAdapter(new BannerImageAdapter<DuihuanShopBean.DataBean.GoodsDetaiBean.GoodsBannerBean>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, DuihuanShopBean.DataBean.GoodsDetaiBean.GoodsBannerBean data, int position, int size) {
                // Glide ties each load to the item view, and RoundedCorners(30) rounds the corners
                // with a 30-pixel radius.
                Glide.with(holder.itemView)
                        .load(data.getUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).setIndicator(new RectangleIndicator(this));
        // dp2px turns 15dp into pixels for the current screen density.
        banner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
    }

    /**
     * Rebuilds the picture column from scratch: one full-width ImageView per URL, in list order.
     * removeAllViews first keeps a second reply from stacking its images under the first.
     */
    private void setXqimg(List<String> imgs) {
        lineimg.removeAllViews();
        for (int i = 0; i < imgs.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Glide.with(this).load(imgs.get(i)).into(imageView);
            // Set after load is called; Glide reads the scale type when it applies the image, so
            // the crop still takes effect.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            lineimg.addView(imageView);
        }
    }

    /**
     * Handles only the back and exchange ids; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.fanhui, R.id.duihuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.duihuan:
                // goodsid goes out as a string here, although it arrived as an int, and shopid is
                // also a string. The next screen must read both with getStringExtra. nums is an
                // int, 1.
                Intent intent = new Intent(this, KamipostOrderActivity.class);
                intent.putExtra("goods_type", goods_type);
                intent.putExtra("goodsid", id);
                intent.putExtra("shopid", shop_id + "");
                intent.putExtra("nums", 1);
                intent.putExtra("speckey", "");
                intent.putExtra("speckeyname", "");
                startActivity(intent);
                break;
        }
    }

    /**
     * getGuige, getquan, soucang and getMsg are empty; the interface requires them, and this
     * screen acts only on getduiMsg.
     */
    @Override
    public void getGuige(JSONObject jsonObject) {

    }

    @Override
    public void getquan() {

    }

    @Override
    public void soucang() {

    }

    @Override
    public void getMsg(LegouShopmsgBean.DataBean data) {

    }
}
