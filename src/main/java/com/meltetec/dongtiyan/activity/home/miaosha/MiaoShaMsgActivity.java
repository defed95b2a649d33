/*
 * Renders the detail page of a goods item with a countdown to its flash-sale end time, and lets
 * the user pick a spec, buy, share, chat, favorite and claim coupons. bindData reads the intent
 * extras, prepares the views and asks the presenter for the detail data. The presenter answers
 * through getMsg, which fills the shop, banner, goods, spec groups, comments and Q&A, and through
 * getGuige, which stores the SKU array. The spec popup resolves a chosen spec against that array
 * into price, stock and spec id. The buy paths then pass these values to the order screen.
 */
package com.meltetec.dongtiyan.activity.home.miaosha;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jpush.im.android.api.JMessageClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.PinglunActivity;
import com.meltetec.dongtiyan.activity.home.PostOrderActivity;
import com.meltetec.dongtiyan.activity.home.WendaActivity;
import com.meltetec.dongtiyan.activity.home.dianpu.DianpuActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanShopBean;
import com.meltetec.dongtiyan.activity.home.legou.IlegoushopmsgActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegouShopmsgBean;
import com.meltetec.dongtiyan.activity.home.legou.LegoushopmsgPresenter;
import com.meltetec.dongtiyan.adapter.ShopPopAdapter;
import com.meltetec.dongtiyan.adapter.ShopmsgImgAdapter;
import com.meltetec.dongtiyan.bean.ParamBean;
import com.meltetec.dongtiyan.bean.ShopPopGuigeBean;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.utile.CountDownTimerU;
import com.meltetec.dongtiyan.utile.JisuanMonet;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.PlatActionListener;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.ShopMsgHead;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.meltetec.dongtiyan.view.IdeaBanner;
import com.meltetec.dongtiyan.view.NestedScrollViewUtils;
import com.meltetec.dongtiyan.view.OpenChatDialog;
import com.meltetec.dongtiyan.view.xiangqingpop.CanshuPop;
import com.meltetec.dongtiyan.view.xiangqingpop.GetQuanpop;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jiguang.chat.activity.ChatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MiaoShaMsgActivity extends MVPActivity<LegoushopmsgPresenter> implements IlegoushopmsgActivity, ShopPopAdapter.NumCallback, View.OnClickListener, GetQuanpop.Callback {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner)
    IdeaBanner ideaBanner;
    @BindView(R.id.shop_content)
    TextView shopContent;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.yuanmoney)
    TextView yuanmoney;
    @BindView(R.id.kucun)
    TextView kucun;
    @BindView(R.id.yishou)
    TextView yishou;
    @BindView(R.id.fahuo)
    TextView fahuo;
    @BindView(R.id.img)
    CustomRoundAngleImageView img;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.guanzhu)
    TextView guanzhu;
    @BindView(R.id.dianpu)
    LinearLayout dianpu;
    @BindView(R.id.tvpingfen)
    TextView tvpingfen;
    @BindView(R.id.impingfen)
    ImageView impingfen;
    @BindView(R.id.tvwuliu)
    TextView tvwuliu;
    @BindView(R.id.ratig)
    RatingBar ratig;
    @BindView(R.id.tvfuwu)
    TextView tvfuwu;
    @BindView(R.id.imwuliu)
    ImageView imwuliu;
    @BindView(R.id.imfuwu)
    ImageView imfuwu;
    @BindView(R.id.tvguige)
    TextView tvguige;
    @BindView(R.id.can)
    TextView can;
    @BindView(R.id.tvyunfei)
    TextView tvyunfei;
    @BindView(R.id.rlguige)
    RelativeLayout rlguige;
    @BindView(R.id.four)
    LinearLayout four;
    @BindView(R.id.headimg)
    CircleImageView headimg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.chakanall)
    TextView chakanall;
    @BindView(R.id.linearping)
    LinearLayout linearping;
    @BindView(R.id.tvzanwupj)
    TextView tvzanwupj;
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
    @BindView(R.id.topsheng)
    TextView topsheng;
    @BindView(R.id.tvzanwuwd)
    TextView tvzanwuwd;
    @BindView(R.id.buys)
    TextView buys;
    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.two)
    LinearLayout two;
    @BindView(R.id.three)
    LinearLayout three;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.imshoucang)
    ImageView imshoucang;
    @BindView(R.id.tvsoucang)
    TextView tvsoucang;
    @BindView(R.id.shoucang)
    LinearLayout shoucang;
    @BindView(R.id.ideaScrollView)
    NestedScrollViewUtils ideaScrollView;
    @BindView(R.id.dingbu)
    ImageView dingbu;
    @BindView(R.id.fenxiang)
    ImageView fenxiang;
    @BindView(R.id.times)
    TextView times;
    @BindView(R.id.newpeople)
    TextView newpeople;
    @BindView(R.id.xinrentit)
    LinearLayout xinrentit;
    @BindView(R.id.rltit)
    RelativeLayout rltit;
    @BindView(R.id.jindian)
    Button jindian;
    @BindView(R.id.tiyanbaogao)
    TextView tiyanbaogao;
    @BindView(R.id.goumai)
    TextView goumai;
    @BindView(R.id.addcar)
    TextView addcar;
    @BindView(R.id.fuwu)
    LinearLayout fuwu;
    @BindView(R.id.addgouwu)
    View addgouwu;
    @BindView(R.id.tiwen)
    TextView tiwen;
    @BindView(R.id.llshou)
    LinearLayout llshou;
    @BindView(R.id.layer)
    View layer;
    @BindView(R.id.xuan)
    TextView xuan;
    /**
     * Page mode taken from the "biao" extra: 1 and 10 choose which title bar shows, and 1 also
     * sets goodstype.
     */
    private int biao;
    private String goodid;
    private CustomRoundAngleImageView customRoundAngleImageView;
    private TextView addgouwu2;
    private TextView nowbuy;
    private TextView bottomqued;
    private TextView pop_money;
    private TextView popkucun;
    private TextView xuanzelei;
    /**
     * Coupon popup handed over by the GetQuanpop callback, so getquan can dismiss it after the
     * claim succeeds.
     */
    private PopupWindow quanwindow;
    @BindView(R.id.tvheadbb)
    TextView tvheadbb;
    @BindView(R.id.tvheaddp)
    TextView tvheaddp;
    @BindView(R.id.tvheadpj)
    TextView tvheadpj;
    @BindView(R.id.tvheadxq)
    TextView tvheadxq;
    @BindView(R.id.rlwen1)
    RelativeLayout rlwen1;
    @BindView(R.id.rlwen2)
    RelativeLayout rlwen2;
    @BindView(R.id.llkefu)
    LinearLayout llkefu;
    private RecyclerView shoprecy;
    private ShopmsgImgAdapter adapter;
    private List<String> xiangqinglist;
    private List<LegouShopmsgBean.DataBean.GoodsDetailBean.GoodsBannerBean> bannerlist;
    private List<View> views;
    /**
     * Picture part of the last resolved SKU string, taken from the text after the "*".
     */
    private String pics = "";
    /**
     * Purchase quantity, kept at 1 or more by the quantity callback and passed as "nums" to the
     * order screen.
     */
    private int num = 1;
    private int posint = 0;
    /**
     * SKU array from getGuige. It must be set before a spec is chosen in the popup, because
     * JisuanMonet reads it to resolve price and stock.
     */
    private JSONArray jsonArray;
    /**
     * Countdown bound to the times view. It is replaced on every goods refresh and cancelled in
     * onDestroy.
     */
    private CountDownTimerU countDownTimer;


    /**
     * One entry per spec group, holding its title and the option names. It is rebuilt on every
     * getMsg and shared with the popup adapter.
     */
    private List<ShopPopGuigeBean> guigelist = new ArrayList<>();
    /**
     * Spec popup, recreated by each openPopwinds call; bottomqued dismisses it before going to the
     * order screen.
     */
    private PopupWindow window;
    /**
     * Visibility values for rltit and xinrentit. They stay 0 (View.VISIBLE) if biao is neither 1
     * nor 10.
     */
    private int zhuang1;
    private int zhuang2;
    private String shopid;
    private String goodstype;
    @BindView(R.id.linearlegou)
    LinearLayout linearlegou;
    @BindView(R.id.guide_ll_point)
    LinearLayout guideLlPoint;
    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;
    /**
     * Null until the first getMsg, which makes the buy button do nothing. True when the goods has
     * spec titles, false when it has none.
     */
    private Boolean boolguige;
    /**
     * Favorite state from the server, 0 for not favorited and 1 for favorited. It picks the add or
     * delete URL and is flipped by soucang().
     */
    private int soucang = 0;
    private LegouShopmsgBean.DataBean.GoodsDetailBean shopbean;
    /**
     * Price of the currently resolved spec. Empty means no complete spec is chosen yet, so buying
     * opens the spec popup or shows a toast.
     */
    private String shopmoney = "";
    private String goodnames = "";
    private String shopnames = "";
    private List<ParamBean> canshuList;
    private Boolean boolcanshu;
    /**
     * Text of the chosen spec, sent as "speckeyname" with the order.
     */
    private String xuan1 = "";
    /**
     * Spec value id parsed from the SKU string, sent as "speckey" with the order.
     */
    private String spcid = "";
    private String markprice = "";
    /**
     * Base price and stock from the goods detail, shown in the popup until a spec is resolved.
     */
    private String minmoney = "";
    private String ku = "";
    private String imgs;
    @BindView(R.id.lingquan)
    LinearLayout lingquan;
    private List<LegouShopmsgBean.DataBean.ShopCouponListBean.CouponBean> quanlist;
    @BindView(R.id.rlcanshu)
    RelativeLayout rlcanshu;
    @BindView(R.id.llpingjia)
    LinearLayout llpingjia;
    @BindView(R.id.llwenda)
    LinearLayout llwenda;
    @BindView(R.id.tvwenda)
    TextView rlwenda;
    @BindView(R.id.tvzhekou)
    TextView tvzhekou;
    @BindView(R.id.yunfei)
    LinearLayout yunfei;


    /**
     * Binds the annotated views before anything touches them, and ties the banner to this
     * activity's lifecycle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miao_sha_msg);
        ButterKnife.bind(this);
        ideaBanner.addBannerLifecycleObserver(this);
    }

    @Override
    protected LegoushopmsgPresenter createPresenter() {
        return new LegoushopmsgPresenter(this);
    }

    @Override
    public void bindData() {
        xiangqinglist = new ArrayList<>();
        bannerlist = new ArrayList<>();
        views = new ArrayList<>();
        // Strikes through the market price, so it reads as the old price next to the sale price.
        yuanmoney.getPaint().setFlags(yuanmoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tiyanbaogao.setText("评价");
        //初始化图片
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        recycle.setHasFixedSize(true);
        recycle.setLayoutManager(manager);
        // The adapter wraps xiangqinglist itself, so setXqimg only has to refill that list and
        // notify.
        adapter = new ShopmsgImgAdapter(this, xiangqinglist);
        recycle.setAdapter(adapter);

        Intent intent = getIntent();
        // A missing "biao" extra gives 0, which matches neither switch case.
        biao = intent.getIntExtra("biao", 0);
        goodid = intent.getStringExtra("goodsid");
        shopid = intent.getStringExtra("shopid");


        int biaoset = biao;
        // Case 10 does not set goodstype, so it stays null in the detail and favorite requests.
        switch (biaoset) {
            case 1:
                goodstype = "4";
                zhuang1 = 0;
                zhuang2 = View.GONE;

                break;
            case 10://秒杀
                zhuang1 = View.GONE;
                zhuang2 = View.VISIBLE;
                break;
        }
        rltit.setVisibility(zhuang1);
        xinrentit.setVisibility(zhuang2);
        // The 143 passed in goes straight to ShopMsgHead, which links the scroll view, the four
        // header tabs and the toolbar to the sections two, three and four.
        ShopMsgHead shopMsgHead = new ShopMsgHead(this, ideaScrollView, tvheadbb, tvheaddp, tvheadpj, tvheadxq, toolbar, two, three, four, 143);
        //渐变效果
        shopMsgHead.CommodityColor(0);
        shopMsgHead.initData();
        // Creates canshuList before the detail request goes out, because setGoodsmsg clears and
        // fills it when the response arrives.
        initData();
        //请求数据
        getPresenter().getJSON(this, "api/legou_goods/Legou_goods/app_detail", goodid, SharedPreferencesUtil.getshare("token"), goodstype, shopid);
    }

    //代码部分设置
    private void initData() {
        // The status bar gets dark icons and padding for the toolbar. keyboardEnable lets the
        // layout react when the soft keyboard opens.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.toolbar)
                .keyboardEnable(true)
                .init();
        yuanmoney.getPaint().setFlags(yuanmoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        chakanall.setVisibility(View.GONE);
        canshuList = new ArrayList<>();
    }

    //设置详情图片
    private void setXqimg(List<String> goodsDetailPic) {
        // An empty list keeps the images already shown. Otherwise the shared list is replaced and
        // the adapter redrawn.
        if (goodsDetailPic.size() != 0) {
            xiangqinglist.clear();
            for (String s : goodsDetailPic) {
                xiangqinglist.add(s);
            }
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * Routes clicks from the listed view ids. The switch below acts only on the ids it names and
     * ignores the others.
     */
    @OnClick({2131231175, 2131231918, 2131231913, 2131231390, 2131231514, 2131231064, 2131231188, 2131231540,
            2131231525, 2131231066, 2131231473, 2131232020, 2131231133})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jindian:
            case R.id.dianpu:
                // Both the enter-shop button and the shop row open the shop page only when a shop
                // id exists. The id is sent as an Integer parsed from the string.
                if (!shopid.equals("")) {
                    startActivity(new Intent(this, DianpuActivity.class).putExtra("shopid", Integer.valueOf(shopid)));
                }
                break;
            case R.id.fenxiang:
                fenxiang();
                break;
            case R.id.fuwu:
                // getMyInfo returns null when no chat user is logged in, so a dialog is shown
                // instead of the chat. Otherwise the chat targets "user" plus the shop id, for
                // example "user25" for shop 25.
                if (JMessageClient.getMyInfo() == null) {
                    OpenChatDialog.openDialog(this);
                } else {
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("targetId", "user" + shopid);
                    intent.putExtra("conv_title", shopnames);
                    intent.putExtra("targetAppKey", StringUtiles.LIAOTIAN);
                    startActivity(intent);
                }
                break;
            case R.id.goumai:
                // boolguige is only set once getMsg has run, so a tap before the data arrives is
                // ignored.
                if (boolguige == null) {
                    break;
                }
                if (boolguige) {
                    //去购买
                    if (shopmoney.equals("")) {
                        // No spec price has been resolved yet, so the popup opens and asks for a
                        // spec first.
                        openPopwinds();
                    } else {
                        Intent intent = new Intent(this, PostOrderActivity.class);
                        intent.putExtra("goodsid", goodid);
                        intent.putExtra("shopid", shopid);
                        intent.putExtra("nums", num);
                        intent.putExtra("speckey", spcid);
                        intent.putExtra("speckeyname", xuan1);
                        intent.putExtra("goods_type", "1");
                        startActivity(intent);
                    }
                } else {
                    // Goods without spec groups are ordered with empty spec key and name.
                    Intent intent = new Intent(this, PostOrderActivity.class);
                    intent.putExtra("goodsid", goodid);
                    intent.putExtra("shopid", shopid);
                    intent.putExtra("nums", num);
                    intent.putExtra("speckey", "");
                    intent.putExtra("speckeyname", "");
                    intent.putExtra("goods_type", "1");
                    startActivity(intent);
                }
                break;
            case R.id.rlguige:
                openPopwinds();
                break;
            case R.id.shoucang:
                //收藏

                String url = soucang == 0 ? "api/collect/collect/AppCommonCollect" : "api/collect/collect/AppCommonCollectDel";
                // The current state picks the URL: 0 adds a favorite, 1 deletes it. The icon only
                // changes when the presenter calls soucang() back.
                getPresenter().soucang(this, url, goodid, goodstype);
                break;
            case R.id.lingquan:
                new GetQuanpop(this, quanlist, this).openPopwind();
                break;
            case R.id.llpingjia://更多评价

                Intent intent = new Intent(this, PinglunActivity.class);
                intent.putExtra("goodsid", goodid);
                intent.putExtra("goodstype", goodstype);
                startActivity(intent);
                break;
            case R.id.llwenda:
                Intent intent2 = new Intent(this, WendaActivity.class);
                intent2.putExtra("shopid", "" + shopid);
                intent2.putExtra("goodname", goodnames);
                intent2.putExtra("imgs", imgs);
                intent2.putExtra("markprice", markprice);
                intent2.putExtra("goodsid", goodid);
                intent2.putExtra("goodstype", goodstype);
                startActivity(intent2);
                break;
            case R.id.rlcanshu:
                // Shows the parameter popup from the list setGoodsmsg filled.
                if (canshuList != null)
                    new CanshuPop().openPopwind(this, canshuList);
                break;

        }
    }

    /**
     * Shares a web page to WeChat. The title is the goods name, and the link carries this goods id
     * and shop id.
     */
    private void fenxiang() {
        final ShareParams shareParams = new ShareParams();
        shareParams.setTitle(goodnames);
        shareParams.setText("我在示例商城发现一个不错的商品哦快来看看吧");
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setUrl("http://m.shop.example/#/packageB/pages/goods-details-miaosha/index?goodsid=" + goodid + "&shopid=" + shopid + "&menuIndex=0");
        JShareInterface.share(Wechat.Name, shareParams, new PlatActionListener());
    }

    /**
     * Builds a new bottom popup on each call, showing the base price, base stock and main image
     * until a spec is picked. The adapter's selection callback resolves the chosen spec. The
     * confirm button is handled in onClick, and quantity taps arrive through click(View, TextView,
     * int).
     */
    public void openPopwinds() {

        View view = LayoutInflater.from(this).inflate(R.layout.pop_guige, null);
        window = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);//设置可以获取焦点
        window.setOutsideTouchable(true);//设置点击外部可以取消
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.bantouming));//让背景透明

        // The popup is anchored to its own inflated view at the bottom of the window. It is
        // focusable and closes on an outside tap.
        window.showAtLocation(view,
                Gravity.BOTTOM, 0, 0);//设置在底部显示
        shoprecy = view.findViewById(R.id.recycle);
        LinearLayout bottoml = view.findViewById(R.id.bottomline);
        addgouwu2 = view.findViewById(R.id.addgouwu);
        nowbuy = view.findViewById(R.id.nowbuy);
        bottomqued = view.findViewById(R.id.bottomqued);
        pop_money = view.findViewById(R.id.pop_money);
        popkucun = view.findViewById(R.id.popkucun);
        customRoundAngleImageView = view.findViewById(R.id.customing);
        xuanzelei = view.findViewById(R.id.xuanzelei);
        // Hides the add-to-cart and buy-now bar and shows only the confirm button, so this popup
        // always leads to ordering.
        bottoml.setVisibility(View.GONE);
        bottomqued.setVisibility(View.VISIBLE);
        View bai = view.findViewById(R.id.bai);
        popkucun.setText("库存:" + ku);
        pop_money.setText("￥" + minmoney);
        xuanzelei.setText("请选择规格");
        Glide.with(this).load(imgs).into(customRoundAngleImageView);
        shoprecy.setLayoutManager(new LinearLayoutManager(this));
        // One empty string per spec group is passed into the adapter with the group list.
        int size = guigelist.size();
        String[] strings = new String[size];
        for (int i = 0; i < size; i++) {
            strings[i] = "";
        }

        // The adapter calls clic with the selection text. An empty string changes nothing.
        ShopPopAdapter shopPopAdapter = new ShopPopAdapter(this, guigelist, strings, new ShopPopAdapter.Callbacks() {
            @Override
            public void clic(String itemch) {
                // Shows the chosen spec text on the page and in the popup, then looks it up among
                // the SKU entries for all guigelist.size() groups.
                if (!itemch.equals("")) {
                    xuan1 = itemch;
                    tvguige.setText(itemch);
                    xuanzelei.setText(itemch);
                    JisuanMonet jisuanMonet = new JisuanMonet(jsonArray);
                    String s1 = jisuanMonet.getMoney(guigelist.size(), itemch);
                    LogCat.e("xuanguige", s1);
                    // An empty result means no SKU matches, so the price and spec id are cleared
                    // and confirming shows "choose spec first".
                    if (!s1.equals("")) {
                        // The result has the form price,stock|valueId*pics. For example,
                        // "9.90,20|12_34*a.jpg" gives price "9.90", stock "20", spec id "12_34"
                        // and pics "a.jpg".
                        shopmoney = s1.substring(0, s1.indexOf(","));
                        String kucun1 = s1.substring(shopmoney.length() + 1, s1.indexOf("|"));//库存
                        String value = s1.substring(s1.substring(0, s1.indexOf("|")).length() + 1, s1.indexOf("*"));//规格值id
                        String idds = s1.substring(0, s1.indexOf("*"));
                        pics = s1.substring(idds.length() + 1, s1.length());//图片
                        pop_money.setText("￥" + shopmoney);
                        popkucun.setText("库存：" + kucun1);
                        Glide.with(MiaoShaMsgActivity.this).load(imgs).into(customRoundAngleImageView);
                        LogCat.e("sdadadadadadadad", kucun1 + "\n" + value + "\n" + pics);
                        spcid = value;
                    } else {
                        shopmoney = "";
                        spcid = "";
                    }


                }

            }
        }, MiaoShaMsgActivity.this);

        shoprecy.setAdapter(shopPopAdapter);
        bai.setOnClickListener(this);
        bottomqued.setOnClickListener(this);
        addgouwu2.setOnClickListener(this);
        nowbuy.setOnClickListener(this);

    }

    /**
     * Quantity callback from the popup adapter. num2 is the count shown now. Plus adds one. Minus
     * shows a toast at 1 or below, otherwise subtracts one. For example, 3 becomes 2, and 1 stays
     * 1.
     */
    @Override
    public void click(View view, TextView num1, int num2) {
        switch (view.getId()) {
            case R.id.lladd:
                num = num2;
                num = num + 1;
                num1.setText("" + num);
                break;
            case R.id.lljian:
                num = num2;
                if (num <= 1) {
                    Toast.makeText(this, "商品数量不得少于1", Toast.LENGTH_SHORT).show();
                } else {
                    num = num2;
                    num = num - 1;
                    num1.setText("" + num);
                }
                break;
        }
    }

    /**
     * Handles clicks inside the spec popup. Only the confirm button has a case; it needs a
     * resolved spec price before ordering.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.bottomqued:
                if (shopmoney.equals("")) {
                    Toast.makeText(MiaoShaMsgActivity.this, "请先选择规格", Toast.LENGTH_SHORT).show();
                } else {
                    window.dismiss();
                    Intent intent = new Intent(this, PostOrderActivity.class);
                    intent.putExtra("goodsid", goodid);
                    intent.putExtra("shopid", shopid);
                    intent.putExtra("nums", num);
                    intent.putExtra("speckey", spcid);
                    intent.putExtra("speckeyname", xuan1);
                    intent.putExtra("goods_type", "1");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Fills the whole page from one detail response. It also runs again after a coupon is claimed,
     * so every list is cleared before it is refilled. The shop info comes first so shopnames is
     * ready for the chat button.
     */
    @Override
    public void getMsg(LegouShopmsgBean.DataBean data) {
        //设置店铺信息
        setShopmsg(data.getShop_infomation());
        //设置商品轮播图
        setBannerlist(data.getGoods_detail().getGoods_banner());
        shopbean = data.getGoods_detail();
        quanlist = data.getShop_coupon_list().getCoupon();
        // The coupon row appears only when the list is non-empty. It is never hidden again here.
        if (quanlist.size() != 0) {
            lingquan.setVisibility(View.VISIBLE);
        }
        //商品信息
        setGoodsmsg(shopbean);
        setXqimg(shopbean.getGoods_detail_pic());
        guigelist.clear();
        // A non-null title list means the goods has specs. The i-th list of option names is
        // attached to the i-th title entry, so name lists are matched to titles by position.
        if (data.getSpec().getTitle() != null) {
            for (String t : data.getSpec().getTitle()) {
                ShopPopGuigeBean shopPopGuigeBean = new ShopPopGuigeBean();
                shopPopGuigeBean.setName(t);
                guigelist.add(shopPopGuigeBean);
            }

            for (int i = 0; i < data.getSpec().getName().size(); i++) {
                List<String> listkong = new ArrayList<>();
                for (String s : data.getSpec().getName().get(i)) {
                    listkong.add(s);
                }

                guigelist.get(i).setList(listkong);
            }
            // Turns on the spec path for the buy button. When there are no titles, the spec row is
            // hidden and buying goes straight to the order.
            boolguige = true;
        } else {
            rlguige.setVisibility(View.GONE);
            boolguige = false;
        }
        //评论
        setPingjia(data.getComment().getGoodsCommentModels());
        //问答
        setWenda(data.getQA());
        // Shows the favorite state from the server: a grey icon and grey text for 0, the
        // highlighted icon and color for any other value.
        soucang = data.getIs_collect();
        if (soucang == 0) {
            Glide.with(this).load(R.mipmap.sc).into(imshoucang);
            tvsoucang.setTextColor(ContextCompat.getColor(this, R.color.graycolor));

        } else {
            Glide.with(this).load(R.mipmap.sc2).into(imshoucang);
            tvsoucang.setTextColor(ContextCompat.getColor(this, R.color.daohangtextcolor));
        }

    }

    /**
     * Shows the shop name, follower count, avatar and the three scores. Each score gets a level
     * icon, and the overall score also sets the rating bar.
     */
    private void setShopmsg(LegouShopmsgBean.DataBean.ShopInfomationBean shopInfomation) {
        shopnames = shopInfomation.getShop_name();
        shopname.setText(shopnames);
        guanzhu.setText(shopInfomation.getNum() + "关注");
        Glide.with(this).load(shopInfomation.getShop_avatar()).into(img);
        tvpingfen.setText("评价：" + shopInfomation.getScore());
        tvwuliu.setText("物流：" + shopInfomation.getMail_score());
        tvfuwu.setText("服务：" + shopInfomation.getServe_score());
        setpingfen(shopInfomation.getScore(), impingfen);
        setpingfen(shopInfomation.getMail_score(), imwuliu);
        setpingfen(shopInfomation.getServe_score(), imfuwu);
        ratig.setRating((float) shopInfomation.getScore());
    }

    /**
     * Picks the level icon by score. Below 3 gives the low icon, from 3 up to but not including 4
     * gives the middle one, and 4 or more gives the high one. For example, 3.5 gives the middle
     * icon.
     */
    private void setpingfen(double score, ImageView impingfen) {
        if (score < 3) {
            Glide.with(this).load(R.mipmap.di).into(impingfen);
        } else if (score < 4) {
            Glide.with(this).load(R.mipmap.zhong).into(impingfen);
        } else {
            Glide.with(this).load(R.mipmap.gao).into(impingfen);
        }
    }

    /**
     * Stores the base price, stock, market price, name and main image for the popup and the other
     * screens, and shows them on the page.
     */
    private void setGoodsmsg(LegouShopmsgBean.DataBean.GoodsDetailBean goodsDetail) {

        minmoney=goodsDetail.getShop_price();
        ku=goodsDetail.getGoods_stock()+"";
        // Cancels the old countdown first, because a repeat getMsg would otherwise leave two
        // timers writing to the same view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The end time is in seconds and is turned into milliseconds before subtracting the
        // current time. For example, an end time 60 s ahead gives about 60000 ms, ticking every
        // second. The long literal keeps the product in long arithmetic.
        countDownTimer = new CountDownTimerU(times,goodsDetail.getSeckill_end_time()*1000L-new Date().getTime(),1000L);
        countDownTimer.start();

        goodnames = goodsDetail.getGoods_name();
        shopContent.setText(goodnames);
        tvmoney.setText("￥" + goodsDetail.getShop_price());
        markprice = goodsDetail.getMarket_price();
        yuanmoney.setText("￥" + markprice);
        kucun.setText("库存  " + goodsDetail.getGoods_stock());
        yishou.setText("已售  " + goodsDetail.getSold_num());
        kucun.setText("库存  " + goodsDetail.getGoods_stock());
        fahuo.setText("发货地  " + goodsDetail.getDeliver_goods());
        imgs = goodsDetail.getGoods_pic_url();
        // The postage amount is shown only when is_postage is 0. Otherwise the shipping view keeps
        // its layout text.
        if (goodsDetail.getIs_postage() == 0) {
            tvyunfei.setText("￥" + goodsDetail.getPostage());
        }
        // An empty parameter list hides the parameter row. Otherwise canshuList is rebuilt as
        // ParamBean copies for the parameter popup.
        if (goodsDetail.getParam().size() == 0) {
            rlcanshu.setVisibility(View.GONE);
            boolcanshu = false;
        } else {
            canshuList.clear();
            //参数设置
            for (LegouShopmsgBean.DataBean.GoodsDetailBean.ParamBean param : goodsDetail.getParam()) {
                ParamBean paramBean = new ParamBean(param.getId(), param.getGid(), param.getParam_name(), param.getParam_value());
                canshuList.add(paramBean);
            }
            boolcanshu = true;
        }


    }

    /**
     * Shows only the first comment. An empty list hides the comment block and shows the "no
     * comments" text.
     */
    private void setPingjia(List<LegouShopmsgBean.DataBean.CommentBean.GoodsCommentModelsBean> data) {
        if (data.size() != 0) {
            name.setText(data.get(0).getUser_name());
            Glide.with(this).load(data.get(0).getAvatar()).into(headimg);
            tvcontent.setText(data.get(0).getContent());
        } else {
            linearping.setVisibility(View.GONE);
            tvzanwupj.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows up to two questions with their answer counts, hiding the rows that have no data. Zero
     * questions shows the "no Q&A" text instead. Sizes above two match no case.
     */
    private void setWenda(List<LegouShopmsgBean.DataBean.QABean> qa) {
        switch (qa.size()) {
            case 0:
                rlwen1.setVisibility(View.GONE);
                rlwen2.setVisibility(View.GONE);
                tvzanwuwd.setVisibility(View.VISIBLE);
                break;
            case 1:
                wenti1.setText(qa.get(0).getContent());
                wdnum1.setText(qa.get(0).getNums() + "个回答");
                rlwen2.setVisibility(View.GONE);
                break;
            case 2:
                wenti1.setText(qa.get(0).getContent());
                wdnum1.setText(qa.get(0).getNums() + "个回答");
                wenti2.setText(qa.get(1).getContent());
                wdnum2.setText(qa.get(1).getNums() + "个回答");
                break;
        }


    }

    /**
     * Copies the banners into the field list and sets a fresh adapter on every call, so a refresh
     * replaces the earlier images.
     */
    private void setBannerlist(List<LegouShopmsgBean.DataBean.GoodsDetailBean.GoodsBannerBean> goodsBanner) {

        bannerlist.clear();
        for (LegouShopmsgBean.DataBean.GoodsDetailBean.GoodsBannerBean item : goodsBanner) {
            bannerlist.add(item);
        }

        ideaBanner.setAdapter(new BannerImageAdapter<LegouShopmsgBean.DataBean.GoodsDetailBean.GoodsBannerBean>(bannerlist) {
            @Override
            public void onBindView(BannerImageHolder holder, LegouShopmsgBean.DataBean.GoodsDetailBean.GoodsBannerBean data, int position, int size) {
                // Each image is loaded with a 30 px corner radius.
                Glide.with(holder.itemView).load(data.getUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(holder.imageView);
            }
        });
        ideaBanner.setIndicator(new RectangleIndicator(this));
        ideaBanner.setIndicatorSelectedWidth(BannerUtils.dp2px(15.0F));

    }

    /**
     * Keeps the "sku" array for spec lookups. optJSONArray returns null when the key is absent or
     * is not an array, and then the spec row is hidden.
     */
    @Override
    public void getGuige(JSONObject jsonObject) {
        try {
            if (jsonObject.optJSONArray("sku") == null) {
                rlguige.setVisibility(View.GONE);
            } else {
                jsonArray = jsonObject.getJSONArray("sku");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after a coupon is claimed. It closes the popup saved by the GetQuanpop callback, so
     * that callback must have run first, then reloads the detail to refresh the coupons.
     */
    @Override
    public void getquan() {

        quanwindow.dismiss();
        //领取成功还原数据
        getPresenter().getJSON(this, "api/legou_goods/Legou_goods/app_detail", goodid, SharedPreferencesUtil.getshare("token"), goodstype, shopid + "");

    }

    /**
     * Flips the favorite state after the server accepts the add or delete request, and swaps the
     * icon and text color to match.
     */
    @Override
    public void soucang() {
        if (soucang == 1) {
            soucang = 0;
            Glide.with(this).load(R.mipmap.sc).into(imshoucang);
            tvsoucang.setTextColor(ContextCompat.getColor(this, R.color.graycolor));

        } else {
            soucang = 1;
            Glide.with(this).load(R.mipmap.sc2).into(imshoucang);
            tvsoucang.setTextColor(ContextCompat.getColor(this, R.color.daohangtextcolor));
        }
    }

    @Override
    public void getduiMsg(DuihuanShopBean.DataBean data) {

    }

    /**
     * GetQuanpop callback. It keeps the popup so getquan can close it, then asks the presenter to
     * claim the coupon with the given code.
     */
    @Override
    public void click(PopupWindow window, String code) {
        quanwindow = window;
        getPresenter().lingquan(this, code);
    }

    /**
     * Stops the countdown so it no longer ticks or writes to the page after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        toolbar.getMeasuredHeight();
    }
}
