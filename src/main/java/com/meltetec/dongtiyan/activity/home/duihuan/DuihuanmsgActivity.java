/*
 * Shows the detail page for a points-exchange ("5") or purchase ("2") item and turns the user's
 * spec and quantity choices into cart or order requests. bindData reads the goods id, shop id and
 * type from the Intent, picks the matching detail endpoint and asks the presenter for data.
 * getGuige stores the SKU price table, and getduiMsg fills the banner, prices, spec groups,
 * reviews, Q&A, collect state and shop block. The spec popup prices each choice through
 * JisuanMonet and records shopmoney, spcid and xuan1. The buy, add-to-cart and confirm actions
 * read those fields, so a spec item can only be ordered once a priced combination has been picked.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v2.SelectDialog;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.PinglunActivity;
import com.meltetec.dongtiyan.activity.home.PostOrderActivity;
import com.meltetec.dongtiyan.activity.home.WendaActivity;
import com.meltetec.dongtiyan.activity.home.dianpu.DianpuActivity;
import com.meltetec.dongtiyan.activity.home.legou.IlegoushopmsgActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegouShopmsgBean;
import com.meltetec.dongtiyan.activity.home.legou.LegoushopmsgPresenter;
import com.meltetec.dongtiyan.adapter.ShopPopAdapter;
import com.meltetec.dongtiyan.bean.ShopPopGuigeBean;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.utile.JisuanMonet;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.ShopUtilemsg;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.meltetec.dongtiyan.view.IdeaBanner;
import com.meltetec.dongtiyan.view.IdeaScrollView;
import com.meltetec.dongtiyan.view.OpenChatDialog;
import com.meltetec.dongtiyan.view.xiangqingpop.GetQuanpop;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.ChatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides the presenter view interface, it serves as the quantity callback for ShopPopAdapter, the
 * click listener for the spec popup, and the callback for the coupon popup.
 */
public class DuihuanmsgActivity extends MVPActivity<LegoushopmsgPresenter> implements IlegoushopmsgActivity, ShopPopAdapter.NumCallback, View.OnClickListener, GetQuanpop.Callback {

    @BindView(R.id.banner)
    IdeaBanner banner;

    @BindView(R.id.yuanmoney)
    TextView yuanmoney;
    @BindView(R.id.zhuanmoney)
    TextView zhuanmoney;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.yishou)
    TextView yishou;
    @BindView(R.id.tvzhekou)
    TextView tvzhekou;
    @BindView(R.id.manjian)
    TextView manjian;
    @BindView(R.id.headimg)
    CircleImageView headimg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.ratig)
    RatingBar ratig;
    @BindView(R.id.tvcontent)
    TextView tvcontent;
    @BindView(R.id.wenti1)
    TextView wenti1;
    @BindView(R.id.wdnum1)
    TextView wdnum1;
    @BindView(R.id.wenti2)
    TextView wenti2;
    @BindView(R.id.wdnum2)
    TextView wdnum2;
    @BindView(R.id.addgouwu)
    View addgouwu;
    @BindView(R.id.tiyanbaogao)
    TextView tiyanbaogao;
    @BindView(R.id.llyongjin)
    LinearLayout llyongjin;
    @BindView(R.id.yunfei)
    LinearLayout yunfei;
    @BindView(R.id.fuwutopview)
    View fuwutopview;
    @BindView(R.id.fuwu)
    LinearLayout fuwu;
    @BindView(R.id.jiangli)
    LinearLayout jiangli;
    @BindView(R.id.linearlegou)
    LinearLayout linearlegou;
    @BindView(R.id.llwenda)
    LinearLayout llwenda;
    @BindView(R.id.tvfuwu)
    TextView tvfuwu;
    @BindView(R.id.tvwuliu)
    TextView tvwuliu;
    @BindView(R.id.tvpingfen)
    TextView tvpingfen;
    @BindView(R.id.impingfen)
    ImageView impingfen;
    @BindView(R.id.imwuliu)
    ImageView imwuliu;
    @BindView(R.id.imfuwu)
    ImageView imfuwu;
    @BindView(R.id.shoucang)
    LinearLayout shoucang;
    @BindView(R.id.llkefu)
    LinearLayout llkefu;
    @BindView(R.id.guanzhu)
    TextView guanzhu;
    @BindView(R.id.img)
    CustomRoundAngleImageView img;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.jindian)
    Button jindian;
    @BindView(R.id.linearping)
    LinearLayout linearping;
    @BindView(R.id.llpingjia)
    LinearLayout llpingjia;

    @BindView(R.id.dianpu)
    LinearLayout dianpu;
    @BindView(R.id.fenxiang)
    ImageView fenxiang;
    @BindView(R.id.shop_content)
    TextView shopContent;
    @BindView(R.id.chakanall)
    TextView chakanall;
    @BindView(R.id.tvyunfei)
    TextView tvyunfei;
    @BindView(R.id.kucun)
    TextView kucun;
    @BindView(R.id.fahuo)
    TextView fahuo;

    @BindView(R.id.guide_ll_point)
    LinearLayout guideLlPoint;

    @BindView(R.id.xuan)
    TextView xuan;
    @BindView(R.id.tvguige)
    TextView tvguige;

    @BindView(R.id.tvwenda)
    TextView tvwenda;
    @BindView(R.id.tvsoucang)
    TextView tvsoucang;
    @BindView(R.id.imshoucang)
    ImageView imshoucang;
    @BindView(R.id.rlcanshu)
    RelativeLayout rlcanshu;
    @BindView(R.id.can)
    TextView can;
    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.two)
    LinearLayout two;
    @BindView(R.id.three)
    LinearLayout three;
    @BindView(R.id.four)
    LinearLayout four;
    @BindView(R.id.goumai)
    TextView goumai;
    @BindView(R.id.buys)
    TextView buys;
    @BindView(R.id.addcar)
    TextView addcar;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dingbu)
    ImageView dingbu;
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.headerParent)
    LinearLayout headerParent;
    @BindView(R.id.layer)
    View layer;
    @BindView(R.id.tvzanwuwd)
    TextView tvzanwuwd;
    @BindView(R.id.tvzanwupj)
    TextView tvzanwupj;
    @BindView(R.id.rlguige)
    RelativeLayout rlguige;
    @BindView(R.id.rlwen1)
    RelativeLayout rlwen1;
    @BindView(R.id.rlwen2)
    RelativeLayout rlwen2;
    @BindView(R.id.lineimg)
    LinearLayout lineimg;
    @BindView(R.id.tiwen)
    TextView tiwen;
    @BindView(R.id.lingquan)
    LinearLayout lingquan;


    /**
     * Set only when the goods have at least one parameter; boolcanshu records which case applied.
     */
    private List<DuihuanShopBean.DataBean.GoodsDetaiBean.ParamBean> canshuList;

    private String id;
    private Boolean boolcanshu;

    /**
     * Set by getduiMsg; the add-to-cart branch reads store name and prices from it, so it stays
     * null until the first detail reply.
     */
    private DuihuanShopBean.DataBean.GoodsDetaiBean shopbean;

    /**
     * SKU table from getGuige; JisuanMonet uses it to find the price, stock, spec id and image of
     * the chosen combination.
     */
    private JSONArray jsonArray;

    private TextView pop_money;//价格
    /**
     * Price of the currently chosen spec combination. Empty means nothing priced has been chosen,
     * so buy and add-to-cart open the popup and the confirm button shows a toast.
     */
    private String shopmoney = "";
    //商品的名字
    private String shopnames = "";

    /**
     * xuan1 holds the chosen spec text and spcid its spec id, both sent with orders; markprice is
     * the displayed money or points price handed to the Q&A screen.
     */
    private String xuan1 = "";//规格的字符串
    //选择的规格id
    private String spcid = "";
    //金额
    private String markprice = "";
    /**
     * Image part of the last JisuanMonet result, the text after '*'.
     */
    private String pics = "";


    /**
     * Only inflates the layout and binds the annotated views; ButterKnife.bind has to run before
     * any bound field is used.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legoushopmsg);
        ButterKnife.bind(this);

    }

    @Override
    protected LegoushopmsgPresenter createPresenter() {
        return new LegoushopmsgPresenter(this);
    }


    /**
     * "5" selects the exchange endpoint and points pricing; "2" selects the purchase endpoint and
     * money pricing.
     */
    private String goods_type;
    private int shop_id;
    private int biaoshi = 0;
    /**
     * Purchase quantity, starting at 1; the adapter's +/- callback changes it and it is sent as
     * the "nums" extra.
     */
    private int num = 1;

    /**
     * Reads the Intent, sets the static layout state, then starts the detail request; goodmsgapi
     * must be chosen before getJSON runs.
     */
    @Override
    public void bindData() {
        banner.addBannerLifecycleObserver(this);
        // The goods id arrives as an int and is kept as a String; a missing extra gives "0".
        id = getIntent().getIntExtra("goodsid", 0)+"";
        shop_id = getIntent().getIntExtra("shopid", 0);
        goods_type = getIntent().getStringExtra("goods_type");


        // Hides the commission, original price, legou, service and reward sections and relabels
        // the report tab; setGoodsmsg shows llyongjin again when the commission is nonzero.
        llyongjin.setVisibility(View.GONE);
        yuanmoney.setVisibility(View.GONE);
        goumai.setVisibility(View.VISIBLE);
        linearlegou.setVisibility(View.GONE);
        fuwu.setVisibility(View.GONE);
        jiangli.setVisibility(View.GONE);
        llwenda.setVisibility(View.VISIBLE);
        fuwutopview.setVisibility(View.GONE);
        tiyanbaogao.setText("评价");
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.toolbar).keyboardEnable(true).init();
        // ORs in the strike-through flag so the paint's existing flags are kept.
        yuanmoney.getPaint().setFlags(yuanmoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        chakanall.setVisibility(View.GONE);


        new ShopUtilemsg(radioGroup, ideaScrollView, dingbu).initData(banner, headerParent, toolbar, one, two, three);


        //按商品类型选择按钮文字和详情接口
        switch (goods_type){
            // Any goods_type other than "5" or "2" matches no case, which leaves goodmsgapi null
            // and the buy label unchanged.
            case "5":
                goumai.setText("立即兑换");
                goodmsgapi="api/exchange_goods/app_exchange_goods/app_detail";
                break;
            case "2":
                goumai.setText("立即购买");
                goodmsgapi="api/back_goods/back_goods/app_detail";
                break;
        }

        // getquan issues the same request to reload the page after a coupon is claimed.
        getPresenter().getJSON(this,goodmsgapi, id,SharedPreferencesUtil.getshare("token"),goods_type,shop_id+"");

        }

    /**
     * Clears the container first so a reload does not stack a second set of images; each URL gets
     * a full-width, center-cropped ImageView in list order.
     */
    private void setXqimg(List<String> imgs){
        lineimg.removeAllViews();
        for (int i = 0; i < imgs.size(); i++) {

            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            Glide.with(this).load(imgs.get(i)).into(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            lineimg.addView(imageView);
        }

    }
    /**
     * goodmsgapi is the detail endpoint chosen in bindData; imgs is the goods picture URL used by
     * the spec popup and passed to the Q&A screen.
     */
    private String goodmsgapi,imgs;

    /**
     * Hides the spec row when the reply carries no "sku" array; otherwise keeps it for pricing in
     * the spec popup.
     */
    @Override
    public void getGuige(JSONObject jsonObject) {
        try {
            if (jsonObject.getJSONArray("sku")==null){
                rlguige.setVisibility(View.GONE);
            }else {
                jsonArray = jsonObject.getJSONArray("sku");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the page from one detail reply, then builds the spec groups, reviews, Q&A, collect
     * state and shop block in that order.
     */
    @Override
    public void getduiMsg(DuihuanShopBean.DataBean dataBean) {
            //数据设置

            zhuanmoney.setText("￥"+dataBean.getCommission_max());
            // setGoodsmsg replaces the zhuanmoney text just set with a formatted value when the
            // commission is nonzero.
            shopbean = dataBean.getGoods_detail();
            //@头部数据
            lingquan.setVisibility(View.GONE);
            setGoodsmsg(shopbean);
            //@商品详情图片的处理
            setXqimg(shopbean.getGoods_detail_pic());

            //sku 处理

            if (dataBean.getSpec().getTitle() != null) {
                // Each title becomes one spec group, and the i-th entry of getName() holds that
                // group's options, so both lists must have matching order and length.
                for (String s : dataBean.getSpec().getTitle()) {
                    ShopPopGuigeBean guigeBean = new ShopPopGuigeBean();
                    guigeBean.setName(s);
                    guigelist.add(guigeBean);
                }

                //数据处理
                for (int i = 0; i < dataBean.getSpec().getName().size(); i++) {
                    List<String> list = new ArrayList<>();
                    for (String s : dataBean.getSpec().getName().get(i)) {
                        list.add(s);
                    }
                    // Builds the options as a separate list copied from the name entry before
                    // attaching it to group i.
                    guigelist.get(i).setList(list);
                }
                // true means a spec has to be chosen before buying; false lets buy and add-to-cart
                // skip the popup and send empty spec fields.
                boolguige=true;
            } else {
                rlguige.setVisibility(View.GONE);
                boolguige=false;
            }


            // Only the first comment is shown; an empty list hides the block and shows the "no
            // reviews" text.
            setPingjia(dataBean.getComment().getGoodsCommentModels());

            setWenda(dataBean.getQA());
            // 0 is not collected and 1 is collected; the icon and text colour below follow that
            // value, and the collect button picks its URL from it.
            soucang = dataBean.getIs_collect();

           // 是否收藏 0为未收藏，1为收藏

            if (soucang==0){
                Glide.with(this).load(R.mipmap.sc).into(imshoucang);
                tvsoucang.setTextColor(ContextCompat.getColor(this,R.color.graycolor));
            }else {
                Glide.with(this).load(R.mipmap.sc2).into(imshoucang);
                tvsoucang.setTextColor(ContextCompat.getColor(this,R.color.daohangtextcolor));
            }

            getShopmsg(dataBean.getShop_infomation());
        }


    //店铺信息
    public void getShopmsg(DuihuanShopBean.DataBean.ShopInfomationBean shoppmsgBean){
        // Fills the shop card; each of the three scores is shown as text and mapped to an icon by
        // setpingfen.
        shopname.setText(shoppmsgBean.getShop_name());
        guanzhu.setText(shoppmsgBean.getNum()+"关注");
        Glide.with(this).load(shoppmsgBean.getShop_avatar()).into(img);
        tvpingfen.setText("评价："+shoppmsgBean.getScore());
        tvwuliu.setText("物流："+shoppmsgBean.getMail_score());
        tvfuwu.setText("服务："+shoppmsgBean.getServe_score());

        setpingfen(shoppmsgBean.getScore(),impingfen);
        setpingfen(shoppmsgBean.getMail_score(),imwuliu);
        setpingfen(shoppmsgBean.getServe_score(),imfuwu);
    }

    //领券
    @Override
    public void getquan() {
        // Closes the coupon popup stored by click(PopupWindow, String), then reloads the details
        // with the same arguments as bindData.
        quanwindow.dismiss();
        getPresenter().getJSON(this,goodmsgapi, id,SharedPreferencesUtil.getshare("token"),goods_type,shop_id+"");
    }
    private int soucang=0;
    /**
     * Flips the local collect state and its icon and colour; the next collect click then calls the
     * opposite endpoint.
     */
    @Override
    public void soucang() {
        if (soucang==1){
            soucang=0;
            Glide.with(this).load(R.mipmap.sc).into(imshoucang);
            tvsoucang.setTextColor(ContextCompat.getColor(this,R.color.graycolor));
        }else {
            soucang=1;
            Glide.with(this).load(R.mipmap.sc2).into(imshoucang);
            tvsoucang.setTextColor(ContextCompat.getColor(this,R.color.daohangtextcolor));
        }

    }

    //设置评分

    private void setpingfen(double pingfen,ImageView imageView){
        // Below 3 gives the low icon, from 3 up to below 4 the middle icon, and 4 or more the high
        // one; for example 2.9 is low, 3.5 middle and 4.0 high.
        if (pingfen<3){
            Glide.with(this).load(R.mipmap.di).into(imageView);

        }
        else if (pingfen<4){
            Glide.with(this).load(R.mipmap.zhong).into(imageView);
        }
        else {
            Glide.with(this).load(R.mipmap.gao).into(imageView);
        }
    }
    /**
     * Base price and stock shown in the spec popup before any combination is chosen.
     */
    private String minmoney="",ku="";

    /**
     * Fills the header, price, stock, origin and shipping, and records the values the popup and
     * the action buttons need later.
     */
    private void setGoodsmsg(DuihuanShopBean.DataBean.GoodsDetaiBean response){

        // A commission of 0 keeps the commission row hidden; otherwise the row is shown with the
        // formatted maximum.
        if (response.getCommission_max()==0){
            llyongjin.setVisibility(View.GONE);
        }else {
            llyongjin.setVisibility(View.VISIBLE);
            zhuanmoney.setText("￥"+ StringUtiles.xiaoshu(response.getCommission_max()));
        }
        setBannerlist(response.getGoods_banner());
        shopnames = response.getGoods_name();
        shopContent.setText(shopnames);
        minmoney = response.getShop_price();
        ku = response.getGoods_stock()+"";
        //用于判断价格的问题
        if (goods_type.equals("2")){
            // Purchase goods show the money price and sold count, and markprice becomes the shop
            // price.
            tvmoney.setText("￥"+response.getShop_price());
            yishou.setText("已售  "+response.getSold_num());
            markprice = response.getShop_price();
        }else {
            // Every other type is shown in points: exchange price plus "积分", with the exchanged
            // count.
            tvmoney.setText(response.getExchange_price()+"积分");
            markprice = response.getExchange_price();
            yishou.setText("已兑换  "+response.getSold_num());

        }
        kucun.setText("库存  "+response.getGoods_stock());
        kucun.setText("库存  "+response.getGoods_stock());
        fahuo.setText("发货地  "+response.getGoods_address());
         imgs = response.getGoods_pic_url();

        // is_postage 0 shows the postage amount; any other value shows free shipping.
        if (response.getIs_postage()==0){
            tvyunfei.setText("￥"+response.getPostage());
        }else {
            tvyunfei.setText("免运费");
        }
        //判断规格的参数 是否带有参数  有参数显示 没有参数隐藏


        if (response.getParam().size()==0){
            // With no parameters the parameter row is hidden and canshuList stays unset.
            rlcanshu.setVisibility(View.GONE);
            boolcanshu=false;
        }else {
            canshuList = response.getParam();
            boolcanshu=true;
        }

    }

    /**
     * Binds one rounded-corner image per banner entry, with a 30 px corner radius, and a rectangle
     * indicator whose selected mark is 15 dp wide.
     */
    private void setBannerlist(List<DuihuanShopBean.DataBean.GoodsDetaiBean.GoodsBannerBean> list){
        banner.setAdapter(new BannerImageAdapter<DuihuanShopBean.DataBean.GoodsDetaiBean.GoodsBannerBean>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, DuihuanShopBean.DataBean.GoodsDetaiBean.GoodsBannerBean data, int position, int size) {
                //Glide加载圆角图片

                Glide.with(holder.itemView)
                        .load(data.getUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).setIndicator(new RectangleIndicator(this));
        banner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
    }

    //评价

    private void setPingjia(List<DuihuanShopBean.DataBean.CommentBean.GoodsCommentModelsBean> list){
        // The review block shows the first comment's name, avatar and text only.
        if (list.size() != 0) {
            name.setText(list.get(0).getUser_name());
            Glide.with(this).load(list.get(0).getAvatar()).into(headimg);
            tvcontent.setText(list.get(0).getContent());
        } else {
            linearping.setVisibility(View.GONE);
            tvzanwupj.setVisibility(View.VISIBLE);
        }
    }

    //问答

    private void setWenda(List<DuihuanShopBean.DataBean.QABean> list){

        // 0 questions hide both rows and show the empty text, 1 fills row one and hides row two, 2
        // fill both rows; any larger size matches no case and leaves the rows as they are.
        switch (list.size()){
            case 0:
                rlwen1.setVisibility(View.GONE);
                rlwen2.setVisibility(View.GONE);
                tvzanwuwd.setVisibility(View.VISIBLE);
                break;
            case 2:
                wenti1.setText(list.get(0).getContent());
                wdnum1.setText(list.get(0).getNums()+"个回答");
                wenti2.setText(list.get(1).getContent());
                wdnum2.setText(list.get(1).getNums()+"个回答");
                break;
            case 1:
                wenti1.setText(list.get(0).getContent());
                wdnum1.setText(list.get(0).getNums()+"个回答");
                rlwen2.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Explains that the shown commission is the maximum for the model and that the actual order
     * decides the final amount.
     */
    private void duihua() {
        SelectDialog.show(this, "赏金说明", "页面显示为该型号最高可得赏金，最终赏金金额以实际订单产生赏金为准", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Handles the page's fixed buttons: collect, add to cart, shop, buy, chat, spec, Q&A, reviews,
     * commission info and parameters.
     */
    @OnClick({R.id.jindian, R.id.dianpu, R.id.goumai, R.id.llkefu, R.id.rlguige, R.id.llwenda, R.id.llyongjin, R.id.llpingjia, R.id.rlcanshu,R.id.shoucang,R.id.addcar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shoucang:

                String url;
                // The current soucang value decides the request: 0 sends the collect URL and 1
                // sends the delete URL.
                if (soucang==0){
                    url = "api/collect/collect/AppCommonCollect";
                }else {
                    url = "api/collect/collect/AppCommonCollectDel";
                }
                getPresenter().soucang(this, url, id,goods_type);
                break;
            case R.id.addcar:
                // When specs exist, an unpriced choice opens the popup instead of adding;
                // otherwise the chosen spec price, text and id go to the presenter along with the
                // last popup window.
                if (boolguige){
                    if (shopmoney.equals("")){
                        openPopwinds();
                    }else {
                        getPresenter().addcar(this,id+"",shopnames,num+"",xuan1,spcid,shop_id+"",shopbean.getStore_name(),
                                shopmoney,shopbean.getMarket_price(),window);
                    }
                }else {
                    // Without specs the shop price is sent and the spec text and id are left
                    // empty.
                    getPresenter().addcar(this,id+"",shopnames, ""+num,"","",shop_id+"",shopbean.getStore_name(),
                            shopbean.getShop_price(),shopbean.getMarket_price(),window);
                }
                break;

            case R.id.dianpu:
            case R.id.jindian:
                //进店
                startActivity(new Intent(this, DianpuActivity.class).putExtra("shopid", shop_id));
                break;
            case R.id.goumai://@订单页面 跳转

                // Same rule as add to cart: a spec item without a priced choice opens the popup,
                // and otherwise the order screen gets the type, ids, quantity and spec.
                if (boolguige){
                    if (shopmoney.equals("")){
                        openPopwinds();
                    }else {
                        Intent intent = new Intent(this, PostOrderActivity.class);
                        intent.putExtra("goods_type", goods_type);
                        intent.putExtra("goodsid", id);
                        intent.putExtra("shopid", shop_id+"");
                        intent.putExtra("nums", num);
                        intent.putExtra("speckey",spcid);
                        intent.putExtra("speckeyname",xuan1);
                        startActivity(intent);
                    }
                }else {
                    Intent intent = new Intent(this, PostOrderActivity.class);
                    intent.putExtra("goods_type", goods_type);
                    intent.putExtra("goodsid", id);
                    intent.putExtra("shopid", shop_id+"");
                    intent.putExtra("nums", num);
                    intent.putExtra("speckey","");
                    intent.putExtra("speckeyname","");
                    startActivity(intent);
                }
               break;
            case R.id.llkefu:
                // Without a logged-in chat user a dialog is opened; otherwise chat starts with the
                // shop's account.
                if (JMessageClient.getMyInfo() == null) {
                    OpenChatDialog.openDialog(this);
                } else {
                    Intent intent = new Intent(this, ChatActivity.class);
                    // The chat target is "user" followed by the shop id, so shop 12 becomes
                    // "user12".
                    intent.putExtra("targetId", "user" + shop_id);
                    intent.putExtra("conv_title", shopnames);
                    intent.putExtra("targetAppKey", StringUtiles.LIAOTIAN);
                    startActivity(intent);
                }
                break;
            case R.id.rlguige:
                //sku 规格
                openPopwinds();
                break;

            case R.id.llwenda:
                Intent intent=new Intent(this, WendaActivity.class);
                intent.putExtra("shopid", shop_id+"");
                intent.putExtra("goodname",shopnames);
                intent.putExtra("imgs",imgs);
                intent.putExtra("markprice",markprice);
                intent.putExtra("goodsid",id);
                intent.putExtra("goodstype",goods_type);
                startActivity(intent);
                break;

            case R.id.llpingjia:
                startActivity(new Intent(this, PinglunActivity.class)
                .putExtra("goodsid",id).putExtra("goodstype",goods_type));
                break;

            case R.id.llyongjin:
                duihua();
                break;
            case R.id.rlcanshu:
                break;
        }
    }
    /**
     * Most recent spec popup; it stays null until openPopwinds runs and is passed to the
     * presenter's addcar.
     */
    private PopupWindow window;

    private RecyclerView shoprecy;

    //规格
    private List<ShopPopGuigeBean> guigelist = new ArrayList<>();
    /**
     * Set by getduiMsg from whether spec titles exist.
     */
    private Boolean boolguige=false;
    private TextView addgouwu2, bottomqued;
    private TextView popkucun, xuanzelei;
    private CustomRoundAngleImageView customing;


    //规格选择弹窗

    public void openPopwinds() {
        // Builds a new spec popup each time it opens, showing base price and stock, and lets the
        // adapter report each selection through clic.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_guige, null);
        window = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        // A background drawable is set alongside outside-touchable so touches outside the popup
        // can dismiss it.
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.bantouming));
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        shoprecy = view.findViewById(R.id.recycle);

        LinearLayout linear = view.findViewById(R.id.bottomline);
        addgouwu2 = view.findViewById(R.id.addgouwu);
        nowbuy = view.findViewById(R.id.nowbuy);
        bottomqued = view.findViewById(R.id.bottomqued);
        pop_money = view.findViewById(R.id.pop_money);
        popkucun = view.findViewById(R.id.popkucun);
        customing = view.findViewById(R.id.customing);
        xuanzelei = view.findViewById(R.id.xuanzelei);
        // Hides the popup's two-button bar and shows only the confirm button, which onClick
        // handles.
        linear.setVisibility(View.GONE);
        bottomqued.setVisibility(View.VISIBLE);
        View baiView = view.findViewById(R.id.bai);
        popkucun.setText("库存:" + ku);
            // Uses minmoney and ku from setGoodsmsg until a combination is priced.
            pop_money.setText("￥" + minmoney);


        xuanzelei.setText("请选择规格");
        Glide.with(this).load(imgs).into(customing);
        //设置SPECS
        shoprecy.setLayoutManager(new LinearLayoutManager(this));

        // One empty selection slot per spec group, passed to the adapter as the starting state.
        String[] string = new String[guigelist.size()];
        for (int i = 0; i < guigelist.size(); i++) {
            string[i] = "";
        }


        ShopPopAdapter tuijianAdapter = new ShopPopAdapter(this, guigelist, string, new ShopPopAdapter.Callbacks() {
            @Override
            public void clic(String content) {

                // An empty content string changes nothing, so the previous choice and price stay
                // in effect.
                if (!content.equals("")) {
                    xuan1 = content;
                    tvguige.setText(content);
                    xuanzelei.setText(content);
                    // getMoney gets the group count and the selection text and returns an empty
                    // string or a "price,stock|specId*pic" record.
                    String money = new JisuanMonet(jsonArray).getMoney(guigelist.size(), content);
                    LogCat.e("xuanguige", money);

                    // An empty result clears shopmoney and spcid, so buying waits until a priced
                    // spec combination is chosen.
                    if (!money.equals("")) {
                        // Splits the record by position: "99,20|15*a.jpg" gives price "99", stock
                        // "20", spec id "15" and image "a.jpg"; jifen is the text before '*' and
                        // only marks where the image starts.
                        shopmoney = money.substring(0, money.indexOf(","));
                        String ku = money.substring(shopmoney.length() + 1, money.indexOf("|"));
                        // This local id holds the spec id and hides the goods id field only inside
                        // this callback; spcid gets its value.
                        String id = money.substring(money.substring(0, money.indexOf("|")).length() + 1, money.indexOf("*"));
                        String jifen =money.substring(0, money.indexOf("*"));
                        pics = money.substring(jifen.length()+1, money.length());
                        pop_money.setText("￥" + shopmoney);
                        popkucun.setText("库存：" + ku);
                        LogCat.e("sdadadadadadadad", ku+"\n"+id+"\n"+pics);
                        spcid = id;
                    } else {
                        shopmoney = "";
                        spcid = "";
                    }
                }
            }
        }, this);
        shoprecy.setAdapter(tuijianAdapter);
        baiView.setOnClickListener(this);
        bottomqued.setOnClickListener(this);
        addgouwu2.setOnClickListener(this);
        nowbuy.setOnClickListener(this);

    }

    private TextView nowbuy;

    @Override
    public void click(View view, TextView tv, int num1) {
        // Quantity callback: num1 is the count the row currently shows, and num takes the new
        // value.
        switch (view.getId()) {
            case R.id.lladd:
                // Plus always adds one: 3 becomes 4.
                num = num1;
                num = num1 + 1;
                tv.setText("" + num);
                break;
            case R.id.lljian:
                // Minus stops at 1, so 1 stays 1 and shows a toast, while 3 becomes 2.
                this.num = num1;
                if (num1 <= 1) {
                    Toast.makeText(this, "商品数量不得少于1", Toast.LENGTH_SHORT).show();
                } else {
                    num = num1 - 1;
                    tv.setText(num + "");

                }


                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The confirm button needs a priced choice; it then closes the popup and opens the order
        // screen with the chosen spec id, spec text and quantity.
        switch (view.getId()) {
            case R.id.bottomqued:
                if (shopmoney.equals("")){
                    Toast.makeText(this, "请先选择规格", Toast.LENGTH_SHORT).show();
                }else {
                    window.dismiss();
                    Intent intent = new Intent(this, PostOrderActivity.class);
                    intent.putExtra("goods_type", goods_type);
                    intent.putExtra("goodsid", id);
                    intent.putExtra("shopid", shop_id+"");
                    intent.putExtra("nums", num);
                    intent.putExtra("speckey",spcid);
                    intent.putExtra("speckeyname",xuan1);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Coupon popup from the last claim, kept so getquan can close it.
     */
    private PopupWindow quanwindow;

    @Override
    public void click(PopupWindow window, String url) {
        // Stores the popup, then asks the presenter to claim the coupon at the given URL.
        quanwindow = window;
        getPresenter().lingquan(this, url);
    }

    /**
     * The page fills itself from getduiMsg, so this legou-detail callback leaves the views
     * unchanged.
     */
    @Override
    public void getMsg(LegouShopmsgBean.DataBean response) {

    }
}
