/*
 * Shows a group-buy product detail screen and starts its ordering flow. bindData reads the goods
 * and shop ids from the launching Intent and asks the presenter for data. The IPingouMsg callbacks
 * then fill the screen: getData draws the banner, prices, open groups, reviews, Q&A, collect state
 * and shop scores, and getGuige keeps the sku array. A buy or join tap sets is_pindan and
 * pindan_sn and opens the spec popup. There, each selection is priced through PingouJisuan from
 * that sku array, so getGuige must have run before a spec is picked. The confirm button and the
 * join dialog pass the shared selection fields to PingouPostOrderActivity.
 */
package com.meltetec.dongtiyan.activity.home.pingou;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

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
import com.kongzue.dialog.v2.CustomDialog;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.PinglunActivity;
import com.meltetec.dongtiyan.activity.home.WendaActivity;
import com.meltetec.dongtiyan.activity.home.dianpu.DianpuActivity;
import com.meltetec.dongtiyan.adapter.ShopPopAdapter;
import com.meltetec.dongtiyan.bean.ParamBean;
import com.meltetec.dongtiyan.bean.PingouMsgBean;
import com.meltetec.dongtiyan.bean.ShopPopGuigeBean;
import com.meltetec.dongtiyan.interfaces.IPingouMsg;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.PingouMsgPresenter;
import com.meltetec.dongtiyan.utile.CountDownTimerU;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.ShopUtilemsg;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.meltetec.dongtiyan.view.IdeaBanner;
import com.meltetec.dongtiyan.view.IdeaScrollView;
import com.meltetec.dongtiyan.view.MatchImageview;
import com.meltetec.dongtiyan.view.OpenChatDialog;
import com.meltetec.dongtiyan.view.xiangqingpop.CanshuPop;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jiguang.chat.activity.ChatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity whose fields hold the current purchase selection (price, spec key, quantity, group
 * mode), shared by the spec popup callbacks, the quantity callback and the join-group dialog.
 */
public class PingouMsgActivity extends MVPActivity<PingouMsgPresenter> implements IPingouMsg, View.OnClickListener, ShopPopAdapter.NumCallback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.kuncun)
    TextView kuncun;
    @BindView(R.id.yipin)
    TextView yipin;
    @BindView(R.id.yunmoney)
    TextView yunmoney;
    @BindView(R.id.yunfei)
    LinearLayout yunfei;
    @BindView(R.id.marquee_view)
    ViewFlipper marqueeView;
    @BindView(R.id.lltuan)
    LinearLayout lltuan;
    @BindView(R.id.shop_content)
    TextView shopContent;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.yuanmoney)
    TextView yuanmoney;
    @BindView(R.id.groupbuymoney)
    TextView groupbuymoney;
    @BindView(R.id.groupbuy)
    LinearLayout groupbuy;
    @BindView(R.id.onebuymoney)
    TextView onebuymoney;
    @BindView(R.id.onebuy)
    LinearLayout onebuy;
    @BindView(R.id.rlcanshu)
    RelativeLayout rlcanshu;
    @BindView(R.id.linearping)
    LinearLayout linearping;
    @BindView(R.id.headimg)
    CircleImageView headimg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tvcontent)
    TextView tvcontent;
    @BindView(R.id.tvzanwupj)
    TextView tvzanwupj;
    @BindView(R.id.chamore)
    TextView chamore;
    @BindView(R.id.chakanall)
    TextView chakanall;
    @BindView(R.id.rlwen1)
    RelativeLayout rlwen1;
    @BindView(R.id.rlwen2)
    RelativeLayout rlwen2;
    @BindView(R.id.tvzanwuwd)
    TextView tvzanwuwd;
    @BindView(R.id.wenti1)
    TextView wenti1;
    @BindView(R.id.wdnum1)
    TextView wdnum1;
    @BindView(R.id.wenti2)
    TextView wenti2;
    @BindView(R.id.wdnum2)
    TextView wdnum2;
    @BindView(R.id.llwenda)
    LinearLayout llwenda;
    @BindView(R.id.tvwenda)
    TextView tvwenda;
    @BindView(R.id.llpingjia)
    LinearLayout llpingjia;
    @BindView(R.id.tiyanbaogao)
    TextView tiyanbaogao;
    @BindView(R.id.lineimg)
    LinearLayout lineimg;
    @BindView(R.id.jindian)
    Button jindian;
    @BindView(R.id.dianpu)
    LinearLayout dianpu;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.two)
    LinearLayout two;
    @BindView(R.id.three)
    LinearLayout three;
    @BindView(R.id.four)
    LinearLayout four;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.dingbu)
    ImageView dingbu;
    @BindView(R.id.headerParent)
    LinearLayout headerParent;
    @BindView(R.id.banner)
    IdeaBanner banner;
    @BindView(R.id.img)
    CustomRoundAngleImageView img;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.fenxiang)
    ImageView fenxiang;
    @BindView(R.id.tvwuliu)
    TextView tvwuliu;
    @BindView(R.id.tvfuwu)
    TextView tvfuwu;
    @BindView(R.id.tvpingfen)
    TextView tvpingfen;
    @BindView(R.id.people)
    TextView people;
    @BindView(R.id.ratig)
    RatingBar ratig;
    @BindView(R.id.tiwen)
    TextView tiwen;
    @BindView(R.id.lingquan)
    LinearLayout lingquan;
    @BindView(R.id.can)
    TextView can;
    @BindView(R.id.layer)
    View layer;
    @BindView(R.id.pinnum)
    TextView pinnum;
    @BindView(R.id.newpeople)
    TextView newpeople;
    @BindView(R.id.xinrentit)
    RelativeLayout xinrentit;
    @BindView(R.id.tuans)
    TextView tuans;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.guanzhu)
    TextView guanzhu;
    @BindView(R.id.llkefu)
    LinearLayout llkefu;
    @BindView(R.id.shoucang)
    LinearLayout shoucang;
    @BindView(R.id.guide_ll_point)
    LinearLayout guideLlPoint;
    @BindView(R.id.imshoucang)
    ImageView imshoucang;
    @BindView(R.id.tvsoucang)
    TextView tvsoucang;
    @BindView(R.id.impingfen)
    ImageView impingfen;
    @BindView(R.id.imwuliu)
    ImageView imwuliu;
    @BindView(R.id.imfuwu)
    ImageView imfuwu;
    /**
     * The "sku" array stored by getGuige and handed to every PingouJisuan; it stays null until
     * getGuige succeeds.
     */
    private  JSONArray jsonArray;
    private List<PingouMsgBean.DataBean.GoodsDetailBean.GoodsBannerBean> bannerlist;
    private int shopid;
    private String goodsid;
    private RecyclerView shoprecy;
    private PopupWindow window;
    private TextView bottomqued;
    private TextView pop_money;
    private TextView popkucun;
    private TextView xuanzelei;
    private CustomRoundAngleImageView customing;
    /**
     * Quantity sent as "nums"; only click() changes it, and opening the spec popup does not reset
     * it.
     */
    private int num = 1;
    private String imgs;
    /**
     * Text of the spec combination last reported by the popup adapter; sent as "spec_keyname".
     */
    private String xuan1 = "";
    /**
     * Spec key of the priced combination, taken from the PingouJisuan result; sent as "spec_key"
     * and cleared when a combination has no price.
     */
    private String spcid = "";
    private String pics = "";
    /**
     * Price of the selected combination; an empty value makes the confirm button show a toast
     * instead of ordering.
     */
    private String shopmoney = "";
    /**
     * Open group orders from order_list, shared by the flipper pages, the "see more" dialog and
     * pintuan.
     */
    private List<PingouMsgBean.DataBean.OrderListBean> titlelist;
    private String onemoney = "";
    /**
     * Set true only when the spec data has a non-null title list; the buy buttons open the popup
     * only when it is true.
     */
    private boolean boolguige; //是否有规格
    private List<ParamBean> canshuList ;
    private String groupmoney = "";
    /**
     * One bean per spec title with its option list; getData appends to it without clearing first.
     */
    private List<ShopPopGuigeBean> guigelist = new ArrayList<>();
    private String is_pindan = "2";//isPindan: 1是拼团 2是单独购买',
    private String pindan_sn = "";//pindanSn: 拼团订单号 可空',
    private String postage = "";
    private String goodnames = "";
    private String shopnames="";
    /**
     * The shop_price shown in the popup before any combination has been priced.
     */
    private String minmoney = "";
    /**
     * Stock count as text, shown in the popup until a combination supplies its own stock.
     */
    private String ku = "";
    private String goodspicurl = "";
    private int selectposition = 0;
    private int biaoshi = 0;//标识
    /**
     * 0 selects the collect endpoint on tap and 1 the delete endpoint; soucang() flips it after
     * the request returns.
     */
    private int soucang = 0;//是否收藏


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pingou_msg);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.toolbar)
                .keyboardEnable(true)
                .init();
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's other flags and strikes through the
        // original price.
        yuanmoney.getPaint().setFlags(yuanmoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        fenxiang.setVisibility(View.GONE);
        banner.addBannerLifecycleObserver(this);
        tiyanbaogao.setText("评价");
        bannerlist = new ArrayList<>();
        Intent intent = getIntent();
        goodsid = intent.getStringExtra("goodsid");
        // A missing "shopid" extra gives 0, which is then used in the request, the chat target and
        // the shop screen.
        shopid = intent.getIntExtra("shopid", 0);
        // Created here before the request, so setGoodsid can clear and refill it when the data
        // arrives.
        canshuList = new ArrayList<>();
        new ShopUtilemsg(radioGroup, ideaScrollView, dingbu).initData(banner, headerParent, toolbar, one, two, three);
        // The int shop id is sent as a string by concatenating it onto an empty string.
        getPresenter().getJson(this, goodsid,""+shopid);
    }


    @Override
    protected PingouMsgPresenter createPresenter() {
        return new PingouMsgPresenter(this);
    }

    @Override
    public void getData(PingouMsgBean.DataBean data) {
        setGoodsid(data.getGoods_detail(), data.getOrder_list());
        if (data.getSpec().getTitle() != null) {
            // Each spec title becomes one bean, in order, so title i lines up with option row i
            // below.
            for (String agr : data.getSpec().getTitle()) {
                ShopPopGuigeBean bean = new ShopPopGuigeBean();
                bean.setName(agr);
                guigelist.add(bean);
            }
            // Option row i is attached to guigelist.get(i), so the name rows may not outnumber the
            // beans; e.g. titles [color, size] and rows [[red, blue], [S, M]] give two beans with
            // two options each.
            for (int i = 0; i < data.getSpec().getName().size(); i++) {
                List<String> list = new ArrayList<>();
                for (String agrss : data.getSpec().getName().get(i)) {
                    list.add(agrss);
                }
                guigelist.get(i).setList(list);
            }
            boolguige = true;

        }else {
            boolguige = false;
        }
        setPingjia(data.getComment().getGoodsCommentModels());
        setWenda(data.getQA());
        // The server's collect flag decides the starting icon and text colour: sc with gray for 0,
        // sc2 with the highlight colour otherwise.
        soucang = data.getIs_collect();
        if (soucang==0){
            Glide.with(this).load(R.mipmap.sc).into(imshoucang);
            tvsoucang.setTextColor(ContextCompat.getColor(this,R.color.graycolor));
        }else {
            Glide.with(this).load(R.mipmap.sc2).into(imshoucang);
            tvsoucang.setTextColor(ContextCompat.getColor(this,R.color.daohangtextcolor));
        }
        getShopmsg(data.getShop_infomation());
    }

    @Override
    public void getGuige(JSONObject data) {
        try {
            jsonArray = data.getJSONArray("sku");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void soucang() {
        if (soucang==1){
            soucang = 0;
            Glide.with(this).load(R.mipmap.sc).into(imshoucang);
            tvsoucang.setTextColor(ContextCompat.getColor(this,R.color.graycolor));
        }else {
            soucang = 1;
            Glide.with(this).load(R.mipmap.sc2).into(imshoucang);
            tvsoucang.setTextColor(ContextCompat.getColor(this,R.color.daohangtextcolor));
        }
    }

    private void setGoodsid(PingouMsgBean.DataBean.GoodsDetailBean data, List<PingouMsgBean.DataBean.OrderListBean> orderList) {
        // Copies the goods detail into fields and views: shop_price is the group price and
        // direct_price the single-buy price, shown struck through as the original price.
        setBannerlist(data.getGoods_banner());
        imgs=data.getGoods_pic_url();
        postage = data.getPostage();
        goodnames = data.getGoods_name();
        groupmoney=data.getShop_price();
        onemoney=data.getDirect_price();
        goodspicurl = data.getGoods_pic_url();
        // The popup starts from the same shop_price as the group price until a combination is
        // priced.
        minmoney =data.getShop_price();
        ku = data.getGoods_stock()+"";
        money.setText("￥"+groupmoney);
        groupbuymoney.setText("￥"+groupmoney);
        yuanmoney.setText("￥"+onemoney);
        onebuymoney.setText("￥"+onemoney);
        shopContent.setText(goodnames);
        kuncun.setText("库存 " + data.getGoods_stock());
        yipin.setText("已拼 " + data.getSold_num());
        address.setText("发货地: " + data.getGoods_address());
        // With open groups the flipper shows them and lltuan hides; e.g. a first order with 2
        // people gives "已有2人在拼单，可直接参与".
        if (orderList.size() != 0) {
            pinnum.setText("已有" + orderList.get(0).getPindan_already_people() + "人在拼单，可直接参与");
            marqueeView.setVisibility(View.VISIBLE);
            lltuan.setVisibility(View.GONE);
        } else {
            pinnum.setText("暂无人拼单");
            marqueeView.setVisibility(View.GONE);
            lltuan.setVisibility(View.VISIBLE);
        }
        // The postage text is written only when is_postage is non-zero; otherwise yunmoney keeps
        // its layout text.
        if (data.getIs_postage() != 0) {
            yunmoney.setText(postage);
        }
        // An empty parameter list hides the parameter row; otherwise the beans are copied into
        // ParamBean objects for CanshuPop.
        if (data.getParam().size() == 0) {
            rlcanshu.setVisibility(View.GONE);
        } else {
            canshuList.clear();
            for (PingouMsgBean.DataBean.GoodsDetailBean.ParamBean bean : data.getParam()) {
                ParamBean paramBean = new ParamBean(bean.getId(), bean.getGid(), bean.getParam_name(), bean.getParam_value());
                canshuList.add(paramBean);
            }
        }
        // titlelist must be set before setViews, which reads it to build the flipper pages.
        titlelist = orderList;
        // The "see more" link shows from three open groups on; e.g. 2 orders hide it and 3 show
        // it.
        if (orderList.size()<3){
            chamore.setVisibility(View.GONE);
        }else {
            chamore.setVisibility(View.VISIBLE);
        }
        setViews();
        setXqimg(data.getGoods_detail_pic());
    }

    private void setBannerlist(List<PingouMsgBean.DataBean.GoodsDetailBean.GoodsBannerBean> goods_banner) {
        // Appends to bannerlist without clearing, then sets a new adapter over the whole list.
        for (PingouMsgBean.DataBean.GoodsDetailBean.GoodsBannerBean bean:goods_banner){
            bannerlist.add(bean);
        }
        banner.setAdapter(new BannerImageAdapter<PingouMsgBean.DataBean.GoodsDetailBean.GoodsBannerBean>(bannerlist) {
            @Override
            public void onBindView(BannerImageHolder holder, PingouMsgBean.DataBean.GoodsDetailBean.GoodsBannerBean data, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.itemView)
                        .load(data.getUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        });
        banner.setIndicator(new RectangleIndicator(this));
        // The selected indicator width is 15 dp, converted to pixels by BannerUtils.dp2px.
        banner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
    }

    private void setViews() {
        // Builds one flipper page per pair of orders: i steps by 2 and each page shows order i on
        // the left and order i+1 on the right. For 5 orders the pages are (0,1), (2,3) and (4)
        // with the right half invisible.
        if (titlelist.size() > 0) {
            for (int i = 0; i < titlelist.size(); i+=2) {
                View views = View.inflate(this, R.layout.pingou_team, null);
                LinearLayout teamline1 = views.findViewById(R.id.teamline1);
                LinearLayout teamline2 = views.findViewById(R.id.teamline2);
                CircleImageView oneoimg1 = views.findViewById(R.id.one_oimg1);
                CircleImageView oneoimg2 = views.findViewById(R.id.one_oimg2);
                TextView onetuans = views.findViewById(R.id.onetuans);
                TextView onetuans2 = views.findViewById(R.id.onetuans2);
                TextView onetimes = views.findViewById(R.id.onetimes);
                TextView onetimes2 = views.findViewById(R.id.onetimes2);
                TextView onecantuan = views.findViewById(R.id.onecantuan);
                TextView onecantuan2 = views.findViewById(R.id.onecantuan2);

                //计算剩余时间
                long s = titlelist.get(i).getSurplus_time() * 1000L - new Date().getTime();
                new CountDownTimerU(onetimes, s, 1000).start();
                // finalI is a copy the anonymous listeners can capture, since the loop variable i
                // changes.
                int finalI = i;
                onecantuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pintuan(titlelist.get(finalI));
                    }
                });
                Glide.with(this).load(titlelist.get(i).getUserimg()).into(oneoimg1);
                onetuans.setText(titlelist.get(i).getUsername());
                // The second slot is filled only when an order exists at i+1; otherwise that half
                // stays INVISIBLE and keeps its space.
                if (titlelist.size() > i + 1) {
                    //计算剩余时间
                    long s1 = titlelist.get(i + 1).getSurplus_time() * 1000L - new Date().getTime();
                    new CountDownTimerU(onetimes2, s1, 1000).start();
                    Glide.with(this).load(titlelist.get(i + 1).getUserimg()).into(oneoimg2);
                    onetuans2.setText(titlelist.get(i + 1).getUsername());
                    onecantuan2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pintuan(titlelist.get(finalI+1));
                        }
                    });

                } else {
                    teamline2.setVisibility(View.INVISIBLE);
                }
                marqueeView.addView(views);
            }
            // Flipping runs every 3000 ms when titlelist has more than one order; with one order
            // it does not start on its own.
            if (titlelist.size() > 1) {
                marqueeView.setAutoStart(true);
                marqueeView.setFlipInterval(3000);
                marqueeView.startFlipping();
            } else {
                marqueeView.setAutoStart(false);
            }
        }
    }

    public void getShopmsg(PingouMsgBean.DataBean.ShopInfomationBean shop_infomation) {
        // Keeps the shop name in shopnames for the chat title and the order screen, then fills the
        // follower count, avatar and three score texts.
        shopnames = shop_infomation.getShop_name();
        shopname.setText(shopnames);
        guanzhu.setText(shop_infomation.getNum()+"关注");
        Glide.with(this).load(shop_infomation.getShop_avatar()).into(img);
        tvpingfen.setText("评价："+shop_infomation.getScore());
        tvwuliu.setText("物流："+shop_infomation.getMail_score());
        tvfuwu.setText("服务："+shop_infomation.getServe_score());
        // Each score picks its own level icon through setpingfen.
        setpingfen(shop_infomation.getScore(),impingfen);
        setpingfen(shop_infomation.getMail_score(),imwuliu);
        setpingfen(shop_infomation.getServe_score(),imfuwu);


    }

    private void setpingfen(double score, ImageView impingfen) {
        // Three levels: below 3.0 loads di, 3.0 up to below 4.0 loads zhong, and 4.0 or more loads
        // gao; e.g. 3.5 gives zhong and 4.0 gives gao.
        if (score<3.0){
            Glide.with(this).load(R.mipmap.di).into(impingfen);
        }else if (score<4.0){
            Glide.with(this).load(R.mipmap.zhong).into(impingfen);
        }else {
            Glide.with(this).load(R.mipmap.gao).into(impingfen);
        }
    }

    private void setPingjia(List<PingouMsgBean.DataBean.CommentBean.GoodsCommentModelsBean> dataBeans) {
        // Only the first comment is shown; with none, the comment block hides and the "no reviews"
        // text shows.
        if (dataBeans.size() != 0) {
            name.setText(dataBeans.get(0).getUser_name());
            Glide.with(this).load(dataBeans.get(0).getAvatar()).into(headimg);
            tvcontent.setText(dataBeans.get(0).getContent());
        } else {
            linearping.setVisibility(View.GONE);
            tvzanwupj.setVisibility(View.VISIBLE);
        }
    }

    private void setWenda(List<PingouMsgBean.DataBean.QABean> dataBeans) {
        // Shows up to two questions with their answer counts; 0 hides both rows and shows the "no
        // Q&A" text, 1 hides the second row, and sizes above two match no case, so the rows keep
        // their layout state.
        int size = dataBeans.size();
        switch (size) {
            case 0:
                rlwen1.setVisibility(View.GONE);
                rlwen2.setVisibility(View.GONE);
                tvzanwuwd.setVisibility(View.VISIBLE);
                break;
            case 1:
                wenti1.setText(dataBeans.get(0).getContent());
                wdnum1.setText(dataBeans.get(0).getNums() + "个回答");
                rlwen2.setVisibility(View.GONE);
                break;
            case 2:
                wenti1.setText(dataBeans.get(0).getContent());
                wdnum1.setText(dataBeans.get(0).getNums() + "个回答");
                wenti2.setText(dataBeans.get(1).getContent());
                wdnum2.setText(dataBeans.get(1).getNums() + "个回答");


                break;
        }

    }

    private void setXqimg(List<String> dataBeans) {
        // Removes earlier detail images first, then adds one full-width, wrap-height
        // MatchImageview per URL in list order.
        lineimg.removeAllViews();

        for (int i = 0; i < dataBeans.size(); i++) {
            MatchImageview image = new MatchImageview(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            image.setLayoutParams(lp);
            Glide.with(this).load(dataBeans.get(i)).into(image);
            lineimg.addView(image);
        }
    }


    @OnClick({R.id.jindian, R.id.llpingjia, R.id.rlcanshu, R.id.llwenda, R.id.llkefu, R.id.dianpu, R.id.shoucang,
            R.id.onebuy, R.id.groupbuy, R.id.dingbu, R.id.chamore, R.id.tuans})
    public void onViewClicked(View view) {
        // ButterKnife routes the listed ids here. Both buy buttons reset pindan_sn so that a new
        // purchase is not tied to an earlier group, and they do nothing when the goods have no
        // specs.
        Intent intent;
        switch (view.getId()) {
            case R.id.onebuy:
                if (boolguige){
                    is_pindan = "2";//isPindan: 1是拼团 2是单独购买',
                    pindan_sn = "";
                    // Mode 0 is passed into PingouJisuan for single-buy pricing, while the group
                    // buttons pass 1.
                    openPopwinds(0);
                }
                break;
            case R.id.groupbuy:
            case R.id.tuans:
                if (boolguige){
                    is_pindan = "1";//isPindan: 1是拼团 2是单独购买',
                    pindan_sn = "";
                    openPopwinds(1);
                }
                break;
            case R.id.rlcanshu:
                // canshuList is created in bindData, so the parameter popup opens even with an
                // empty list.
                if (canshuList != null) {
                    new CanshuPop().openPopwind(this, canshuList);
                }
                break;
            case R.id.chamore:
                setKuang();
                break;
            case R.id.llwenda:
                // The Q&A, review and collect calls all send goods type "3".
                intent = new Intent(PingouMsgActivity.this, WendaActivity.class);
                intent.putExtra("shopid", "" + shopid);
                intent.putExtra("goodname", goodnames);
                intent.putExtra("imgs", imgs);
                intent.putExtra("markprice", groupmoney);
                intent.putExtra("goodsid", goodsid);
                intent.putExtra("goodstype", "3");
                startActivity(intent);
                break;
            case R.id.llpingjia:
                intent = new Intent(PingouMsgActivity.this, PinglunActivity.class);
                intent.putExtra("goodsid", goodsid);
                intent.putExtra("goodstype", "3");
                startActivity(intent);
                break;
            case R.id.llkefu:
                // Without a logged-in JMessage user a prompt dialog opens; otherwise the chat
                // opens with target "user" plus the shop id and the shop name as title.
                if (JMessageClient.getMyInfo() == null) {
                    OpenChatDialog.openDialog(PingouMsgActivity.this);
                } else {
                    intent = new Intent(PingouMsgActivity.this, ChatActivity.class);
                    intent.putExtra("targetId", "user"+shopid);
                    intent.putExtra("conv_title",shopnames);
                    intent.putExtra("targetAppKey", StringUtiles.LIAOTIAN);
                    startActivity(intent);
                }
                break;
            case R.id.shoucang:
                String url ;
                // The current collect flag picks the request: add when 0, delete otherwise; the
                // flag changes only in soucang().
                if (soucang==0) {
                    url = "api/collect/collect/AppCommonCollect";
                }else {
                    url = "api/collect/collect/AppCommonCollectDel";
                }
                getPresenter().soucang(this,url,goodsid,"3");
                break;
            case R.id.jindian:
            case R.id.dianpu:
                // This screen gets shopid as an int extra, while the Q&A screen gets it as a
                // string.
                intent = new Intent(this, DianpuActivity.class).putExtra("shopid", shopid);
                startActivity(intent);
                break;
            case R.id.dingbu:
                // Posting the scroll lets it run after any pending layout, so fullScroll(FOCUS_UP)
                // reaches the top.
                ideaScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        ideaScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
                break;

        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.bottomqued:
                // shopmoney is cleared each time the popup opens, so confirming needs a
                // combination priced in this popup; otherwise a toast asks for a spec.
                if (shopmoney.equals("")){
                    Toast.makeText(PingouMsgActivity.this, "请先选择规格", Toast.LENGTH_SHORT).show();
                }else {
                    // Carries the shared selection fields and the goods data to the order screen;
                    // is_pindan and pindan_sn come from the button or group that opened the popup.
                    Intent intent = new Intent(PingouMsgActivity.this, PingouPostOrderActivity.class);
                    intent.putExtra("spec_key",spcid);
                    intent.putExtra("spec_keyname",xuan1);
                    intent.putExtra("goodsid",goodsid);
                    intent.putExtra("shopid",shopid);
                    intent.putExtra("is_pindan",is_pindan);
                    intent.putExtra("pindan_sn",pindan_sn);
                    intent.putExtra("goodsmoney",shopmoney);
                    intent.putExtra("postage",postage);
                    intent.putExtra("goodnames",goodnames);
                    intent.putExtra("shopnames",shopnames);
                    intent.putExtra("goods_pic_url",imgs);
                    intent.putExtra("nums",num);
                    startActivity(intent);
                }
                break;
            case R.id.bai:
                // The dimmed area dismisses the popup; the selection fields keep their values.
                window.dismiss();
                break;
        }
    }
    @Override
    public void click(View v, TextView tvNum, int num) {
        switch (v.getId()) {
            case R.id.lljian:
                this.num = num;
                // Minus refuses to go below 1 with a toast: 3 becomes 2, while 1 stays 1.
                if (num <= 1) {
                    Toast.makeText(PingouMsgActivity.this, "商品数量不得少于1", Toast.LENGTH_SHORT).show();
                } else {
                    int i = --num;
                    this.num = i;
                    tvNum.setText(i+"");
                }
                break;
            case R.id.lladd:
                this.num = num;
                // Plus adds one with no upper limit in this code: 3 becomes 4.
                int i = this.num + 1;
                this.num = i;
                tvNum.setText(i+"");
                break;
        }
    }
    public void openPopwinds(int biaos) {
        // biaos is 0 for single buy and 1 for group price and is captured into each PingouJisuan.
        // The price, spec key and spec text are reset so an older selection cannot be confirmed.
        shopmoney = "";
        spcid = "";
        xuan1 = "";
        View viewgg = LayoutInflater.from(this).inflate(R.layout.pop_guige, null);
        window = new PopupWindow(viewgg, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable with a background drawable lets a tap outside close the
        // popup.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.bantouming));
        window.showAtLocation(viewgg, Gravity.BOTTOM, 0, 0);
        shoprecy = viewgg.findViewById(R.id.recycle);
        LinearLayout lineguige = viewgg.findViewById(R.id.bottomline);
        bottomqued = viewgg.findViewById(R.id.bottomqued);
        pop_money = viewgg.findViewById(R.id.pop_money);
        popkucun = viewgg.findViewById(R.id.popkucun);
        customing = viewgg.findViewById(R.id.customing);
        xuanzelei = viewgg.findViewById(R.id.xuanzelei);
        // The bottomline layout is hidden and only the confirm button is shown.
        lineguige.setVisibility(View.GONE);
        bottomqued.setVisibility(View.VISIBLE);
        View bai = viewgg.findViewById(R.id.bai);
        Glide.with(this).load(goodspicurl).into(customing);
        popkucun.setText("库存:" + ku);
        pop_money.setText("￥"+minmoney);
        xuanzelei.setText("请选择规格");
        shoprecy.setLayoutManager(new LinearLayoutManager(this));
        // One empty entry per spec group is handed to the adapter as its starting values.
        int size = guigelist.size();
        String[] str = new String[size];
        for (int i = 0; i < size; i++) {
            str[i] = "";
        }
        Glide.with(this).load(imgs).into(customing);
        ShopPopAdapter adapter = new ShopPopAdapter(this, guigelist, str, new ShopPopAdapter.Callbacks() {
            @Override
            public void clic(String s) {
                // An empty selection string from the adapter is ignored and leaves the earlier
                // values in place.
                if (!s.equals("")) {
                    xuan1 = s;
                    xuanzelei.setText(s);
                    // A new PingouJisuan is made per selection over the stored sku array and mode,
                    // and getMoney receives the group count and the selection text.
                    PingouJisuan jisuan  = new PingouJisuan(jsonArray,biaos);
                    String money = jisuan.getMoney(guigelist.size(),s);
                    LogCat.e("xuanguige",money);
                    if (!money.equals("")) {
                        // The string from PingouJisuan.getMoney is cut at the first ',', the first
                        // '|' and the first '*' as "price,stock|specKey*pics". For example,
                        // "99.00,20|12_34*a.jpg" gives shopmoney "99.00", kucun "20", xuanzhong
                        // "12_34" and pics "a.jpg". Each separator must be present and in that
                        // order, or substring throws. An empty result clears the price and
                        // spec key, so confirming waits for a priced combination.
                        shopmoney = money.substring(0, money.indexOf(","));
                        String kucun = money.substring(shopmoney.length() + 1, money.indexOf("|"));
                        String priceStock = money.substring(0, money.indexOf("|"));
                        String xuanzhong = money.substring(priceStock.length() + 1, money.indexOf("*"));
                        spcid = money.substring(0, money.indexOf("*"));
                        pics = money.substring(spcid.length() + 1, money.length());
                        pop_money.setText("￥"+shopmoney);
                        popkucun.setText("库存："+kucun);
                        LogCat.e("sdadadadadadadad", kucun + "\n" + xuanzhong+"\n"+pics);
                        spcid = xuanzhong;
                    } else {
                        shopmoney = "";
                        spcid = "";
                    }
                }
            }
        }, this);
        shoprecy.setAdapter(adapter);
        bai.setOnClickListener(this);
        bottomqued.setOnClickListener(this);
    }

    private void setKuang() {
        // Opens a dialog listing every open group with the same row layout as the flipper, with
        // the right half hidden. Its join button closes the dialog before opening the join dialog.
        CustomDialog.show(this, R.layout.alltuan_dialog, new CustomDialog.BindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                RecyclerView recycle = v.findViewById(R.id.recycle);
                recycle.setLayoutManager(new LinearLayoutManager(PingouMsgActivity.this));
                recycle.setAdapter(new CommonAdapter<PingouMsgBean.DataBean.OrderListBean>(PingouMsgActivity.this, R.layout.pingou_team, titlelist) {
                    @Override
                    protected void convert(ViewHolder holder, PingouMsgBean.DataBean.OrderListBean bean, int position) {
                        holder.setText(R.id.onetuans, bean.getUsername());
                        Glide.with(PingouMsgActivity.this).load(bean.getUserimg()).into((ImageView) holder.getView(R.id.one_oimg1));
                        // Each bound row starts its own countdown from the order's end time in
                        // seconds minus now.
                        new CountDownTimerU(holder.getView(R.id.onetimes), bean.getSurplus_time() * 1000L - new Date().getTime(), 1000).start();
                        holder.getView(R.id.teamline2).setVisibility(View.GONE);
                        holder.getView(R.id.onecantuan).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                                pintuan(bean);
                            }
                        });
                    }
                });
                ImageView imageView = v.findViewById(R.id.quxiao);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
            }
        });
    }
    private void pintuan(PingouMsgBean.DataBean.OrderListBean orderListBean) {
        // Shows the join dialog for one group: owner name, avatar, people still missing and a
        // countdown to the group's end.
        CustomDialog.show(this, R.layout.pintuan_dialog, new CustomDialog.BindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                CircleImageView oneoimg1 = v.findViewById(R.id.one_oimg1);
                ImageView quxiao = v.findViewById(R.id.quxiao);
                TextView tvtuanpeople = v.findViewById(R.id.tvtuanpeople);
                TextView tvtimes = v.findViewById(R.id.tvtimes);
                TextView tuanname = v.findViewById(R.id.tuanname);
                TextView tuanbuy = v.findViewById(R.id.tuanbuy);
                tuanname.setText("参与" + orderListBean.getUsername() + "的拼购");
                tvtuanpeople.setText("还差" + orderListBean.getCha() + "人成团，");
                Glide.with(PingouMsgActivity.this).load(orderListBean.getUserimg()).into(oneoimg1);
                //设置倒计时
                long s1 = orderListBean.getSurplus_time() * 1000L - new Date().getTime();
                new CountDownTimerU(tvtimes, s1, 1000).start();
                // The span runs from index 2 to length minus 3, covering the missing count and the
                // character after it; e.g. cha 12 gives an 8-character text and colours indices 2
                // to 4, "12人".
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.daohangtextcolor));
                // 创建字符串
                SpannableStringBuilder ssb = new SpannableStringBuilder(tvtuanpeople.getText().toString());
                // 给指定位置字符串设置文字颜色
                ssb.setSpan(foregroundColorSpan, 2, tvtuanpeople.getText().toString().length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvtuanpeople.setText(ssb);
                tuanbuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                        // Joining an existing group always sets is_pindan to "1" and the group's
                        // pindan_sn. With specs, the picker opens in group-price mode. Without
                        // specs, the order screen opens at once with the current spcid and xuan1
                        // values and the group price.
                        if (boolguige) {
                            pindan_sn = orderListBean.getPindan_sn();
                            is_pindan = "1";
                            openPopwinds(1);
                        }else {
                            shopmoney = groupmoney;
                            pindan_sn = orderListBean.getPindan_sn();
                            is_pindan = "1";
                            Intent intent = new Intent(PingouMsgActivity.this, PingouPostOrderActivity.class);
                            intent.putExtra("spec_key",spcid);
                            intent.putExtra("spec_keyname",xuan1);
                            intent.putExtra("goodsid",goodsid);
                            intent.putExtra("shopid",shopid);
                            intent.putExtra("is_pindan",is_pindan);
                            intent.putExtra("pindan_sn",pindan_sn);
                            intent.putExtra("goodsmoney",shopmoney);
                            intent.putExtra("postage",postage);
                            intent.putExtra("goodnames",goodnames);
                            intent.putExtra("shopnames",shopnames);
                            intent.putExtra("goods_pic_url",imgs);
                            intent.putExtra("nums",num);
                            startActivity(intent);
                        }
                    }
                });
                quxiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
            }
        });
    }
}
