/*
 * Shows the details of an experience-type product and lets the user view its parameters, pick a
 * spec, favourite it, contact the shop, share it and go on to ordering. bindData reads the goods
 * and shop ids from the launching intent and asks the presenter for data. The presenter answers
 * through getMsg, which fills the page, builds the spec list and sets the favourite state, and
 * through getGuige, which stores the SKU array. The spec popup uses both: it lists guigelist and
 * resolves a chosen spec against jsonArray into a price, a stock figure and a spec key. The buy
 * actions pass that key and the selection text on to the order screen.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.content.DialogInterface;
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

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jpush.im.android.api.JMessageClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v2.MessageDialog;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.dianpu.DianpuActivity;
import com.meltetec.dongtiyan.adapter.ShopPopAdapter;
import com.meltetec.dongtiyan.bean.ParamBean;
import com.meltetec.dongtiyan.bean.ShangpinMsgBean;
import com.meltetec.dongtiyan.bean.ShopPopGuigeBean;
import com.meltetec.dongtiyan.interfaces.IShangpinMsg;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.ShangpinMsgPresent;
import com.meltetec.dongtiyan.utile.JisuanMonet;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.PlatActionListener;
import com.meltetec.dongtiyan.utile.ShopUtilemsg;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.meltetec.dongtiyan.view.IdeaBanner;
import com.meltetec.dongtiyan.view.IdeaScrollView;
import com.meltetec.dongtiyan.view.OpenChatDialog;
import com.meltetec.dongtiyan.view.xiangqingpop.CanshuPop;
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
 * 体验商品详情页
 */
public class TiyanShangpinMsgActivity extends MVPActivity<ShangpinMsgPresent> implements IShangpinMsg, View.OnClickListener, ShopPopAdapter.NumCallback {


    @BindView(R.id.imwuliu)
    ImageView imwuliu;
    @BindView(R.id.imfuwu)
    ImageView imfuwu;
    @BindView(R.id.headimg)
    CircleImageView headimg;
    @BindView(R.id.tvcontent)
    TextView tvcontent;
    @BindView(R.id.shop_content)
    TextView shopContent;
    @BindView(R.id.tvyun)
    TextView tvyun;
    @BindView(R.id.linearping)
    LinearLayout linearping;
    @BindView(R.id.dianpu)
    LinearLayout dianpu;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.guanzhu)
    TextView guanzhu;
    @BindView(R.id.tvzhekou)
    TextView tvzhekou;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.tiwen)
    TextView tiwen;
    @BindView(R.id.dingbu)
    ImageView dingbu;
    @BindView(R.id.img)
    CustomRoundAngleImageView img;
    @BindView(R.id.yuanmoney)
    TextView yuanmoney;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.layer)
    View layer;
    @BindView(R.id.wdnum1)
    TextView wdnum1;
    @BindView(R.id.wdnum2)
    TextView wdnum2;
    @BindView(R.id.wenti1)
    TextView wenti1;
    @BindView(R.id.wenti2)
    TextView wenti2;
    @BindView(R.id.guide_ll_point)
    LinearLayout guideLlPoint;
    @BindView(R.id.rlwen1)
    RelativeLayout rlwen1;
    @BindView(R.id.rlwen2)
    RelativeLayout rlwen2;
    @BindView(R.id.tvwenda)
    TextView rlwenda;
    @BindView(R.id.chakanall)
    TextView chakanall;
    @BindView(R.id.fenxiang)
    ImageView fenxiang;
    @BindView(R.id.tvpingfen)
    TextView tvpingfen;
    @BindView(R.id.impingfen)
    ImageView impingfen;
    @BindView(R.id.tvwuliu)
    TextView tvwuliu;
    @BindView(R.id.tvfuwu)
    TextView tvfuwu;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.ratig)
    RatingBar ratig;
    @BindView(R.id.xuan)
    TextView xuan;
    @BindView(R.id.headerParent)
    LinearLayout headerParent;
    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.two)
    LinearLayout two;
    @BindView(R.id.three)
    LinearLayout three;
    @BindView(R.id.four)
    LinearLayout four;
    @BindView(R.id.linearlegou)
    LinearLayout linearlegou;
    @BindView(R.id.yunfei)
    LinearLayout yunfei;
    @BindView(R.id.buys)
    TextView buys;
    @BindView(R.id.tvcan)
    TextView tvcan;
    @BindView(R.id.can)
    TextView can;
    @BindView(R.id.tiyanbaogao)
    TextView tiyanbaogao;
    @BindView(R.id.goumai)
    TextView goumai;
    @BindView(R.id.addgouwu)
    View addgouwu;
    @BindView(R.id.addcar)
    TextView addcar;
    @BindView(R.id.fuwu)
    LinearLayout fuwu;
    @BindView(R.id.llkefu)
    LinearLayout llkefu;
    @BindView(R.id.llpingjia)
    LinearLayout llpingjia;
    @BindView(R.id.llwenda)
    LinearLayout llwenda;
    @BindView(R.id.rlcanshu)
    RelativeLayout rlcanshu;
    @BindView(R.id.rlguige)
    RelativeLayout rlguige;
    @BindView(R.id.shoucang)
    LinearLayout shoucang;
    @BindView(R.id.imshoucang)
    ImageView imshoucang;
    @BindView(R.id.tvsoucang)
    TextView tvsoucang;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvzanwupj)
    TextView tvzanwupj;
    @BindView(R.id.tvzanwuwd)
    TextView tvzanwuwd;
    @BindView(R.id.xiaoliangnum)
    TextView xiaoliangnum;
    @BindView(R.id.yunmoney)
    TextView yunmoney;
    @BindView(R.id.zhouqi)
    TextView zhouqi;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.banner)
    IdeaBanner banner;
    @BindView(R.id.zhuanmoney)
    TextView zhuanmoney;
    @BindView(R.id.llyongjin)
    LinearLayout llyongjin;
    @BindView(R.id.jianlijin)
    TextView jianlijin;
    @BindView(R.id.jiangli)
    LinearLayout jiangli;
    @BindView(R.id.tvxuan)
    TextView tvxuan;
    @BindView(R.id.lineimg)
    LinearLayout lineimg;
    @BindView(R.id.jindian)
    Button jindian;
    private PopupWindow window2;
    private TextView bottomqued;
    private RecyclerView shoprecy;
    private TextView nowbuy, addgouwu2, pop_money, popkucun, xuanzelei;
    private CustomRoundAngleImageView customing;
    /**
     * Quantity sent to the order screen; click never changes it, so it stays at 1.
     */
    private int num = 1;//商品数量
    /**
     * Label for the product type, set in setGoodsmsg for types 1 to 3 and added to the share link;
     * it stays empty for other types and until the details arrive.
     */
    private String type = "";
    /**
     * One entry per spec title, each holding that title's options; getMsg fills it and the spec
     * popup lists it.
     */
    private List<ShopPopGuigeBean> guigelist = new ArrayList<>();
    /**
     * SKU array stored by getGuige; the popup resolves a chosen spec against it through
     * JisuanMonet.
     */
    private JSONArray jsonArray;
    private PopupWindow window;
    /**
     * shopmoney is the price of the resolved SKU and stays empty while no SKU matches, which keeps
     * the buy actions reopening the picker; xuan1 is the selection text and spcid the spec key
     * sent to the order screen; minmoney and ku are the goods-level price and stock shown before
     * any choice.
     */
    private String shopmoney = "", shopnames = "", xuan1 = "", spcid = "", markprice = ""
            , imgs = "", pics = "", goodnames = "", minmoney = "", ku = "";
    private String goods_id;
    /**
     * soucang is 0 when the goods is not favourited and any other value when it is; it decides
     * which endpoint a favourite tap calls.
     */
    private int shop_id, soucang;
    private String goodspicurl;
    private List<ParamBean> canshuList;
    /**
     * True when the goods detail has spec titles; the buy actions then require a resolved SKU
     * before ordering.
     */
    private boolean boolguige;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shangpin_msg);
        ButterKnife.bind(this);
    }

    @Override
    protected ShangpinMsgPresent createPresenter() {
        // The activity passes itself as the view, so the presenter's results come back through
        // getMsg, getGuige and soucang.
        return new ShangpinMsgPresent((IShangpinMsg) this);
    }

    @Override
    public void bindData() {
        banner.addBannerLifecycleObserver(this);
        // shopid falls back to 0 when the extra is missing, and it is sent to the presenter and to
        // later screens as text.
        goods_id = getIntent().getStringExtra("goodsid");
        shop_id = getIntent().getIntExtra("shopid", 0);
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.toolbar).keyboardEnable(true).init();
        // Strike-through is added to the paint's existing flags on the original price.
        yuanmoney.getPaint().setFlags(yuanmoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The "view all" link and the Q&A block start hidden, and nothing in this class shows them
        // again.
        chakanall.setVisibility(View.GONE);
        llwenda.setVisibility(View.GONE);
        // Hands the tab group, scroll view and back-to-top button to ShopUtilemsg together with
        // the sections it links them to.
        new ShopUtilemsg(radioGroup, ideaScrollView, dingbu).initData(banner, headerParent, toolbar, one, two, three);
        canshuList = new ArrayList<>();
        // Loads the data asynchronously; the page stays mostly empty until the presenter calls
        // getMsg.
        getPresenter().getshopMsg(TiyanShangpinMsgActivity.this, goods_id, shop_id+"");
    }

    /**
     * Rebuilds the detail-image column: existing views are removed first, so a repeat call does
     * not stack duplicates. Each URL gets one full-width image view.
     */
    private void setXqimg(List<String> urllist) {
        lineimg.removeAllViews();
        for (int i = 0; i < urllist.size(); i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(params);
            String ss = urllist.get(i);
            // Removes every backslash before loading, so an escaped URL such as a\/b.jpg loads as
            // a/b.jpg.
            String s = ss.replace("\\", "");
            Glide.with(this).load(s).into(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            lineimg.addView(imageView);
        }
    }

    /**
     * Clicks on the views with the listed ids arrive here; an id with no matching case below is
     * ignored.
     */
    @OnClick({2131231175, 2131231543, 2131231918, 2131231913, 2131231390, 2131231514, 2131231064, 2131231188,
            2131231540, 2131231525, 2131231066, 2131232020, 2131231133})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlcanshu:
                // Opens the parameter popup with canshuList, which setGoodsmsg filled; if there
                // were no parameters the row is hidden and cannot be tapped.
                CanshuPop canshuPop = new CanshuPop();
                canshuPop.openPopwind(this, canshuList);
                break;
            case R.id.rlguige:
                openPopwinds();
                break;
            case R.id.dianpu:
            case R.id.jindian:
                // The shop row and the enter-shop button both open the same shop page, keyed by
                // shop_id.
                startActivity(new Intent(this, DianpuActivity.class).putExtra("shopid", shop_id));
                break;
            case R.id.llkefu:
            // With no logged-in chat user, OpenChatDialog is shown instead of the chat screen.
            if (JMessageClient.getMyInfo()==null){
                OpenChatDialog.openDialog(this);
            }else {
                Intent intent = new Intent(this, ChatActivity.class);
                // The chat target is the shop id prefixed with "user", for example shop 42 becomes
                // "user42", titled with the shop name stored by getShopmsg.
                intent.putExtra("targetId", "user" + shop_id);
                intent.putExtra("conv_title", shopnames);
                intent.putExtra("targetAppKey", StringUtiles.LIAOTIAN);
                startActivity(intent);
            }

                break;
            case R.id.llpingjia:
                // Opens the experience report list; type 2 is passed with the goods id.
                startActivity(new Intent(this, TiyanListActivity.class).putExtra("type",2).putExtra("goodsid",goods_id));
                break;
            case R.id.shoucang:
                String posturl = "";
                // A goods that is not favourited calls the collect endpoint and a favourited one
                // calls the delete endpoint. The icon changes only when the presenter calls
                // soucang back.
                if (soucang == 0) {
                    posturl = "api/collect/collect/AppTiYanCollect";
                } else {
                    posturl = "api/collect/collect/ToyanCollectDel";
                }
                getPresenter().soucang(this, posturl, goods_id);
                break;
            case R.id.llyongjin:
                duihua();
                break;
            case R.id.fenxiang:
                fenxiang();
                break;
            case R.id.dingbu:
                // Posted to the scroll view's queue so the scroll runs after pending layout work;
                // the back-to-top button is then hidden.
                ideaScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        ideaScrollView.fullScroll(View.FOCUS_UP);
                        dingbu.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.goumai:
                // With specs present and no SKU resolved (empty shopmoney), the picker opens
                // instead of ordering. Goods without specs go straight to ordering with an empty
                // spec key and name.
                if (boolguige) {
                    if (shopmoney.equals("")) {
                        openPopwinds();
                    } else {
                        Intent intent = new Intent(this, TiyanPostorderActivity.class);
                        intent.putExtra("goodsid", goods_id);
                        intent.putExtra("shopid", shop_id + "");
                        intent.putExtra("nums", num);
                        intent.putExtra("speckey", spcid);
                        intent.putExtra("speckeyname", xuan1);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, TiyanPostorderActivity.class);
                    intent.putExtra("goodsid", goods_id);
                    intent.putExtra("shopid", shop_id + "");
                    intent.putExtra("nums", num);
                    intent.putExtra("speckey", "");
                    intent.putExtra("speckeyname", "");
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * Shares a web page to WeChat that is titled with the goods name, with the goods id, shop id
     * and type label added as query parameters.
     */
    private void fenxiang() {
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle(goodnames);
        shareParams.setText("我在示例商店发现一个不错的商品哦快来看看吧");
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setUrl("http://m.shop.example/#/packageB/pages/goods-details-tiyan/index?goodsid=" + goods_id + "&shopid=" + shop_id + "&title=" + type);
        JShareInterface.share(Wechat.Name, shareParams, new PlatActionListener());
    }

    /**
     * Shows a one-button dialog that explains the reward amount; the button only dismisses it.
     */
    private void duihua() {
            MessageDialog.show(this, "赏金说明", "页面显示为该型号最高可得赏金，最终赏金金额以实际订单产生赏金为准", "确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
    }

    /**
     * Builds a fresh bottom popup on each call and replaces window and the popup view fields, so
     * onClick always acts on the latest popup. Price and stock start at the goods-level values
     * until a spec is chosen.
     */
    public void openPopwinds() {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_guige, null);
        window = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        //设置背景
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.bantouming));
        window.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        shoprecy = contentView.findViewById(R.id.recycle);
        LinearLayout bottomline = contentView.findViewById(R.id.bottomline);
        addgouwu2 = contentView.findViewById(R.id.addgouwu);
        nowbuy = contentView.findViewById(R.id.nowbuy);
        bottomqued = contentView.findViewById(R.id.bottomqued);
        pop_money = contentView.findViewById(R.id.pop_money);
        popkucun = contentView.findViewById(R.id.popkucun);
        customing = contentView.findViewById(R.id.customing);
        xuanzelei = contentView.findViewById(R.id.xuanzelei);
        // The popup's two-button bar is hidden and its single confirm button is shown, so ordering
        // from the popup goes through onClick's bottomqued case.
        bottomline.setVisibility(View.GONE);
        bottomqued.setVisibility(View.VISIBLE);
        View bai = contentView.findViewById(R.id.bai);
        popkucun.setText("库存:" + ku);
        pop_money.setText("￥" + minmoney);
        xuanzelei.setText("请选择规格");
        shoprecy.setLayoutManager(new LinearLayoutManager(this));
        // One empty slot per spec title; the adapter records the chosen option for each title in
        // it.
        String[] shopxuan = new String[guigelist.size()];
        for (int i = 0; i < shopxuan.length; i++) {
            shopxuan[i] = "";
        }
        Glide.with(this).load(goodspicurl).into(customing);
        ShopPopAdapter popAdapter = new ShopPopAdapter(this, guigelist, shopxuan, new ShopPopAdapter.Callbacks() {
            @Override
            public void clic(String shopxuan1) {
                // An empty selection string is ignored, so the previous selection and price stay
                // as they were.
                if (!shopxuan1.equals("")) {
                    xuan1 = shopxuan1;
                    tvxuan.setText(shopxuan1);
                    xuanzelei.setText(shopxuan1);
                    // Resolves the selection against the SKU array from getGuige; an empty result
                    // means no SKU matches and clears the price and key.
                    String money = new JisuanMonet(jsonArray).getMoney(guigelist.size(), shopxuan1);
                    LogCat.e("xuanguige", money);
                    if (!money.equals("")) {
                        // The result must contain ',', then '|', then '*', or substring throws.
                        // For "12.5,30|k1_k2*p": the price is "12.5", markprice is "30" (shown as
                        // stock) and imgs is "k1_k2".
                        shopmoney = money.substring(0, money.indexOf(","));//现价
                        //          库存
                        markprice = money.substring(shopmoney.length() + 1, money.indexOf("|"));
                        //                规格key
                        imgs = money.substring(money.substring(0, money.indexOf("|")).length() + 1, money.indexOf("*"));
                        // spcid briefly holds everything before '*' ("12.5,30|k1_k2") so that pics
                        // can take the rest ("p"); it is then replaced by the spec key.
                        spcid = money.substring(0, money.indexOf("*"));
                        pics = money.substring(spcid.length() + 1, money.length());
                        pop_money.setText("￥" + shopmoney);
                        popkucun.setText("库存：" + markprice);
                        Glide.with(TiyanShangpinMsgActivity.this).load(goodspicurl).into(customing);
                        LogCat.e("sdadadadadadadad", markprice + "\n" + imgs + "\n" + pics);
                        spcid = imgs;
                    } else {
                        // Clearing shopmoney makes the buy actions reopen the picker rather than
                        // order with a stale SKU.
                        shopmoney = "";
                        spcid = "";
                    }
                }
            }
        }, this);
        shoprecy.setAdapter(popAdapter);
        bai.setOnClickListener(this);
        bottomqued.setOnClickListener(this);
        addgouwu2.setOnClickListener(this);
        nowbuy.setOnClickListener(this);
    }

    private List<String> tablelist;

    /**
     * Handles clicks from the spec popup. The buy and add-to-cart views also get this listener,
     * but only the close area and the confirm button have cases here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bai:
                window.dismiss();
                break;
            case R.id.bottomqued:
                if (boolguige) {
                    if (shopmoney.equals("")) {
                        // With specs present and no SKU resolved, the popup is dismissed and a
                        // fresh one is built, which resets the displayed price and stock.
                        window.dismiss();
                        openPopwinds();
                    } else {
                        Intent intent = new Intent(this, TiyanPostorderActivity.class);
                        intent.putExtra("goodsid", goods_id);
                        intent.putExtra("shopid", shop_id + "");
                        intent.putExtra("nums", num);
                        intent.putExtra("speckey", spcid);
                        intent.putExtra("speckeyname", xuan1);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, TiyanPostorderActivity.class);
                    intent.putExtra("goodsid", goods_id);
                    intent.putExtra("shopid", shop_id + "");
                    intent.putExtra("nums", num);
                    intent.putExtra("speckey", "");
                    intent.putExtra("speckeyname", "");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * The presenter's callback with the goods data. It fills the product, report and shop sections
     * and the detail images, then builds the spec model and the favourite state.
     */
    @Override
    public void getMsg(ShangpinMsgBean.DataBean data) {
        setGoodsmsg(data.getGoods_detail());
        setPingjia(data.getReports());
        getShopmsg(data.getShop_infomation());
        setXqimg(data.getGoods_detail().getGoods_detail_pic());
        // A null title list means the goods has no specs, so the spec row is hidden and ordering
        // skips the SKU check.
        if (data.getSpec().getTitle() != null) {
            for (String s : data.getSpec().getTitle()) {
                ShopPopGuigeBean guigeBean = new ShopPopGuigeBean();
                guigeBean.setName(s);
                guigelist.add(guigeBean);
            }
            // The option lists are matched to titles by index, so there must not be more option
            // lists than titles; guigelist is appended to, not cleared.
            for (int i = 0; i < data.getSpec().getName().size(); i++) {
                List<String> xiliegelist = new ArrayList<>();
                for (String liname : data.getSpec().getName().get(i)
                ) {
                    xiliegelist.add(liname);
                }
                guigelist.get(i).setList(xiliegelist);
            }
            boolguige = true;
        } else {
            rlguige.setVisibility(View.GONE);
            boolguige = false;
        }
        // The favourite icon and text colour are set from the server state here; later taps toggle
        // them in soucang.
        soucang = data.getIs_collect();
        if (soucang==0){
            Glide.with(this).load(R.mipmap.sc).into(imshoucang);
            tvsoucang.setTextColor(ContextCompat.getColor(this,R.color.graycolor));
        }else {
            Glide.with(this).load(R.mipmap.sc2).into(imshoucang);
            tvsoucang.setTextColor(ContextCompat.getColor(this,R.color.daohangtextcolor));
        }
    }

    /**
     * Writes the product fields to the page and stores the values that sharing and the spec popup
     * read later.
     */
    private void setGoodsmsg(ShangpinMsgBean.DataBean.GoodsDetailBean goods_detail) {

        // The type sets the label and the cycle text; only type 2 shows the experience period in
        // days.
        switch (goods_detail.getType()) {
            case 1:
                type = "0元购";
                zhouqi.setText("该商品为" + type + "商品");
                break;
            case 2:
                type = "赏金体验";
                zhouqi.setText("该商品为" + type + "商品;体验周期为" + goods_detail.getDays() + "天");
                break;
            case 3:
                type = "品牌折扣";
                zhouqi.setText("该商品为" + type + "商品");
                break;
        }
        double commission_max = goods_detail.getCommission_max();
        // A maximum commission of 0 hides the reward row; any other value is formatted by
        // StringUtiles.xiaoshu.
        if (commission_max == 0) {
            llyongjin.setVisibility(View.GONE);
        } else {
            zhuanmoney.setText("￥" + StringUtiles.xiaoshu(commission_max));
        }
        setBannerlist(goods_detail.getGoods_banner());
        goodspicurl = goods_detail.getGoods_pic_url();
        // The shop price and stock are kept as text so the spec popup can show them before a spec
        // is chosen.
        minmoney = goods_detail.getShop_price();
        //  库存
        ku = goods_detail.getGoods_stock() + "";
        tvmoney.setText("￥" + goods_detail.getShop_price());
        yuanmoney.setText("￥" + goods_detail.getMarket_price());
        goodnames = goods_detail.getGoods_name();
        shopContent.setText(goods_detail.getGoods_name());
        yunmoney.setText("剩" + goods_detail.getGoods_stock() + "个体验名额");
        xiaoliangnum.setText("共" + goods_detail.getSold_num() + "已体验");
        // An empty money string leaves the reward row as it is, and "0" hides it. Any other text
        // must parse as a double or Double.valueOf throws.
        if (!goods_detail.getMoney().equals("")) {
            double jiangli2 = Double.valueOf(goods_detail.getMoney());
            if (jiangli2 == 0.0) {
                jiangli.setVisibility(View.GONE);
            } else {
                jianlijin.setText(goods_detail.getMoney()+"元体验奖励");
            }
        }
        // An empty parameter list hides the parameter row. Otherwise canshuList is cleared before
        // refilling, so repeat calls do not duplicate entries.
        if (goods_detail.getParam().size() == 0) {
            rlcanshu.setVisibility(View.GONE);
        } else {
            rlcanshu.setVisibility(View.VISIBLE);
            canshuList.clear();
            for (ShangpinMsgBean.DataBean.GoodsDetailBean.ParamBean param : goods_detail.getParam()) {
                ParamBean param1 = new ParamBean(param.getId(), param.getGid(), param.getParam_name(), param.getParam_value());
                canshuList.add(param1);
            }
        }
        // Postage text is set only when is_postage is 1; otherwise the layout's default text
        // stays.
        if (goods_detail.getIs_postage() == 1) {
            tvyun.setText(goods_detail.getPostage() + "元");
        }
    }

    /**
     * Sets the top banner adapter over the banner list, with a rectangle indicator whose selected
     * item is 15dp wide.
     */
    private void setBannerlist(List<ShangpinMsgBean.DataBean.GoodsDetailBean.GoodsBannerBean> goods_banner) {
        banner.setAdapter(new BannerImageAdapter<ShangpinMsgBean.DataBean.GoodsDetailBean.GoodsBannerBean>(goods_banner) {

            @Override
            public void onBindView(BannerImageHolder holder, ShangpinMsgBean.DataBean.GoodsDetailBean.GoodsBannerBean data, int position, int size) {
                //图片加载自己实现
                if (data != null) {
                    // Entries that are null are skipped; each image is loaded with corners rounded
                    // by 30 pixels.
                    Glide.with(holder.itemView)
                            .load(data.getUrl())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                            .into(holder.imageView);
                }

            }

        });
        banner.setIndicator(new RectangleIndicator(this));
        banner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
    }

    /**
     * Shows the first report's author, avatar and text; with no reports, the report row is hidden
     * and a placeholder is shown.
     */
    private void setPingjia(List<ShangpinMsgBean.DataBean.ReportsBean> reports) {
        if (reports.size()!=0){
            name.setText(reports.get(0).getUser_name());
            Glide.with(this).load(reports.get(0).getAvatar()).into(headimg);
            tvcontent.setText(reports.get(0).getContent());
        }else {
            linearping.setVisibility(View.GONE);
            tvzanwupj.setText("暂无体验报告");
            tvzanwupj.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Stores the shop name for the chat title and fills the shop card, including the three score
     * badges.
     */
    public void getShopmsg(ShangpinMsgBean.DataBean.ShopInfomationBean data) {
        shopnames = data.getShop_name();
        shopname.setText(data.getShop_name());
        guanzhu.setText(data.getNum() + "关注");
        Glide.with(this).load(data.getShop_avatar()).into(img);
        tvpingfen.setText("评价：" + data.getScore());
        tvwuliu.setText("物流：" + data.getMail_score());
        tvfuwu.setText("服务：" + data.getServe_score());
        setpingfen(data.getScore(), impingfen);
        setpingfen(data.getMail_score(), imwuliu);
        setpingfen(data.getServe_score(), imfuwu);
    }

    /**
     * Picks a badge by score: below 3 gives the low icon, from 3 up to but not including 4 the
     * middle icon, and 4 or more the high icon. For example, 3.5 gives the middle icon.
     */
    private void setpingfen(double score, ImageView imgs) {
        if (score < 3) {
            Glide.with(this).load(R.mipmap.di).into(imgs);
        } else if (score < 4) {
            Glide.with(this).load(R.mipmap.zhong).into(imgs);
        } else {
            Glide.with(this).load(R.mipmap.gao).into(imgs);
        }
    }

    @Override
    public void getGuige(JSONObject object) {
        try {
            // Goods without specs have no "sku" key, so optJSONArray returns null and the spec
            // row is hidden.
            if (object.optJSONArray("sku") == null) {
                rlguige.setVisibility(View.GONE);
                return;
            }
            // The stored array is what the popup matches selections against; a JSONException here
            // is only printed, which leaves jsonArray unset.
            jsonArray = object.getJSONArray("sku");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the presenter after the favourite request, it flips soucang between 1 and 0 and
     * swaps the icon and text colour to match.
     */
    @Override
    public void soucang() {
        if (soucang == 1) {
            soucang = 0;
            Glide.with(this).load(R.mipmap.sc).into(imshoucang);
            tvsoucang.setTextColor(ContextCompat.getColor(this,R.color.graycolor));
        } else {
            soucang = 1;
            Glide.with(this).load(R.mipmap.sc2).into(imshoucang);
            tvsoucang.setTextColor(ContextCompat.getColor(this,R.color.daohangtextcolor));
        }
    }

    /**
     * The quantity buttons only show toasts: adding says one item is the limit and subtracting
     * says at least one is needed, so num never changes.
     */
    @Override
    public void click(View views, TextView view, int xuan) {
        switch (views.getId()) {
            case R.id.lladd:
                Toast.makeText(this, "体验商品最多只能购买一件", Toast.LENGTH_SHORT).show();
                break;
            case R.id.lljian:
                Toast.makeText(this, "商品数量不能少于一件", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
