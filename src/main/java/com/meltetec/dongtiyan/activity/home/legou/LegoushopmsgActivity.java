/*
 * Shows one goods item's detail page. bindData reads the goods id, shop id and goods_type from the
 * starting intent and asks LegoushopmsgPresenter for the details. Those come back through getMsg
 * and getGuige, which fill the banner, prices, specs, comments, questions and shop scores. In the
 * spec popup built by openPopwinds, each pick is priced against the sku array from getGuige; the
 * result leaves the price, spec key, spec text and quantity in fields that the buy and cart
 * handlers read to open PostOrderActivity, send an add-to-cart request, or reopen the popup while
 * no spec price is set. Collect and coupon actions go through the presenter, sharing goes through
 * JShareInterface, and a claimed coupon triggers getquan, which reloads the whole page.
 */
package com.meltetec.dongtiyan.activity.home.legou;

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

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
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
import com.meltetec.dongtiyan.activity.home.PinglunActivity;
import com.meltetec.dongtiyan.activity.home.PostOrderActivity;
import com.meltetec.dongtiyan.activity.home.WendaActivity;
import com.meltetec.dongtiyan.activity.home.dianpu.DianpuActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanShopBean;
import com.meltetec.dongtiyan.adapter.ShopPopAdapter;
import com.meltetec.dongtiyan.bean.ParamBean;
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
import com.meltetec.dongtiyan.view.xiangqingpop.CanshuPop;
import com.meltetec.dongtiyan.view.xiangqingpop.GetQuanpop;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jiguang.chat.activity.ChatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for LegoushopmsgPresenter and also as the callback for the spec adapter's
 * quantity buttons, for the buttons inside the spec popup, and for the coupon popup's claim
 * action.
 */
public class LegoushopmsgActivity extends MVPActivity<LegoushopmsgPresenter> implements IlegoushopmsgActivity, ShopPopAdapter.NumCallback, View.OnClickListener, GetQuanpop.Callback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.guide_ll_point)
    LinearLayout guideLlPoint;
    @BindView(R.id.banner)
    IdeaBanner banner;
    @BindView(R.id.shop_content)
    TextView shopContent;
    @BindView(R.id.shoucang)
    LinearLayout shoucang;
    @BindView(R.id.fenxiang)
    ImageView fenxiang;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.yuanmoney)
    TextView yuanmoney;
    @BindView(R.id.tvzhekou)
    TextView tvzhekou;
    @BindView(R.id.yunfei)
    LinearLayout yunfei;
    @BindView(R.id.tiyanbaogao)
    TextView tiyanbaogao;
    @BindView(R.id.tiwen)
    TextView tiwen;
    @BindView(R.id.addcar)
    TextView addcar;
    @BindView(R.id.buys)
    TextView buys;
    @BindView(R.id.addgouwu)
    View addgouwu;
    @BindView(R.id.goumai)
    TextView goumai;
    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.four)
    LinearLayout four;
    @BindView(R.id.dianpu)
    LinearLayout dianpu;
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.headerParent)
    LinearLayout headerParent;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.dingbu)
    ImageView dingbu;
    @BindView(R.id.rlguige)
    RelativeLayout rlguige;
    @BindView(R.id.rlcanshu)
    RelativeLayout rlcanshu;
    @BindView(R.id.tvwuliu)
    TextView tvwuliu;
    @BindView(R.id.kucun)
    TextView kucun;
    @BindView(R.id.yishou)
    TextView yishou;
    @BindView(R.id.img)
    CustomRoundAngleImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.guanzhu)
    TextView guanzhu;
    @BindView(R.id.linearping)
    LinearLayout linearping;
    @BindView(R.id.jindian)
    Button jindian;
    @BindView(R.id.imfuwu)
    ImageView imfuwu;
    @BindView(R.id.impingfen)
    ImageView impingfen;
    @BindView(R.id.imwuliu)
    ImageView imwuliu;
    @BindView(R.id.tvfuwu)
    TextView tvfuwu;
    @BindView(R.id.tvpingfen)
    TextView tvpingfen;
    @BindView(R.id.ratig)
    RatingBar ratig;
    @BindView(R.id.headimg)
    CircleImageView headimg;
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
    @BindView(R.id.tvguige)
    TextView tvguige;
    @BindView(R.id.rlwen1)
    RelativeLayout rlwen1;
    @BindView(R.id.rlwen2)
    RelativeLayout rlwen2;
    @BindView(R.id.tvzanwuwd)
    TextView tvzanwuwd;
    @BindView(R.id.tvzanwupj)
    TextView tvzanwupj;
    @BindView(R.id.fuwutopview)
    View fuwutopview;
    @BindView(R.id.can)
    TextView can;
    @BindView(R.id.chakanall)
    TextView chakanall;
    @BindView(R.id.two)
    LinearLayout two;
    @BindView(R.id.three)
    LinearLayout three;
    @BindView(R.id.fahuo)
    TextView fahuo;
    @BindView(R.id.fuwu)
    LinearLayout fuwu;
    @BindView(R.id.xuan)
    TextView xuan;
    @BindView(R.id.jiangli)
    LinearLayout jiangli;
    @BindView(R.id.tvyunfei)
    TextView tvyunfei;
    @BindView(R.id.imshoucang)
    ImageView imshoucang;
    @BindView(R.id.tvsoucang)
    TextView tvsoucang;
    @BindView(R.id.linearlegou)
    LinearLayout linearlegou;
    @BindView(R.id.lingquan)
    LinearLayout lingquan;
    @BindView(R.id.lineimg)
    LinearLayout lineimg;
    @BindView(R.id.layer)
    View layer;

    @BindView(R.id.manjian)
    TextView manjian;
    /**
     * Holds the most recent spec popup. Each openPopwinds call replaces it; it is handed to the
     * presenter's addcar and dismissed before the order screen opens.
     */
    private PopupWindow window;
    /**
     * Holds the price of the currently selected sku, parsed from the JisuanMonet result. An empty
     * value means no matching sku is chosen, and the buy, cart and popup buttons test this before
     * acting.
     */
    private String shopmoney = "";
    private RecyclerView shoprecy;
    private TextView addgouwu2, nowbuy, pop_money, bottomqued, popkucun;
    private TextView xuanzelei;
    private String goodsnames = "";
    private String shopnames = "";
    private CustomRoundAngleImageView customing;
    /**
     * Holds the text of the last non-empty selection from the adapter. It is sent as speckeyname
     * and shown in tvguige and in the popup header.
     */
    private String xuan1 = "";
    /**
     * Holds one entry per spec title with its option list. getMsg rebuilds it and the popup's
     * adapter displays it.
     */
    private List<ShopPopGuigeBean> guigelist = new ArrayList<>();
    /**
     * Holds the spec key of the selected sku, sent as speckey to PostOrderActivity and to addcar.
     * It is cleared when a selection matches no sku.
     */
    private String spcid = "";
    private String markprice = "";
    private String pics = "";
    private int biaoshi = 0;
    /**
     * Holds the goods id as a string built from the int intent extra, so a missing extra gives
     * "0".
     */
    private String id;
    private int shop_id;
    /**
     * Holds the quantity shared by the stepper callback and every order or cart request. It starts
     * at 1 and keeps its value when the popup is reopened.
     */
    private int num = 1;
    private Boolean boolguige;
    private String imgs;
    /**
     * minmoney and ku hold the shop price and stock from the details. The popup shows them until a
     * spec is picked.
     */
    private String minmoney = "";
    private String ku = "";

    private String goods_type;
    private LegouShopmsgBean.DataBean.GoodsDetailBean shopbean;
    /**
     * Holds the sku array from getGuige, which JisuanMonet searches on each selection. It stays
     * null until getGuige has stored an array.
     */
    private JSONArray jsonArray;
    /**
     * Holds the collect flag: 0 means not collected, any other value collected. It is loaded in
     * getMsg and flipped by the soucang callback.
     */
    private int soucang = 0;

    @BindView(R.id.llpingjia)
    LinearLayout llpingjia;
    @BindView(R.id.llwenda)
    LinearLayout llwenda;
    @BindView(R.id.llyongjin)
    LinearLayout llyongjin;
    @BindView(R.id.zhuanmoney)
    TextView zhuanmoney;
    private List<ParamBean> canshuList;
    private String goodmsgapi;
    @BindView(R.id.tvwenda)
    TextView tvwenda;
    @BindView(R.id.llkefu)
    LinearLayout llkefu;
    /**
     * Holds the coupons from the latest details response. The coupon popup reads them, and the
     * manjian label shows the first one.
     */
    private List<LegouShopmsgBean.DataBean.ShopCouponListBean.CouponBean> quanlist;
    /**
     * Holds the coupon popup's window, saved when a coupon is tapped so getquan can close it after
     * the claim.
     */
    private PopupWindow quanwindow;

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
     * Routes each bound view's click by comparing the view id with the R.id constants. The buy and
     * cart cases read the spec state left by the popup, so they behave differently before and
     * after a spec is picked.
     */
    @OnClick({2131231514, 2131231064, 2131231390, 2131232020, 2131230830, 2131230829, 2131230948, 2131231066,
            2131231918, 2131231913, 2131231525, 2131231540, 2131231473, 2131231543, 2131231188, 2131231133})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlguige:
                openPopwinds();
                break;
            case R.id.lingquan:
                new GetQuanpop(this,quanlist,this).openPopwind();
                break;
            case R.id.rlcanshu:
                // canshuList is filled in setGoodsmsg. When the goods has no parameters, rlcanshu
                // is hidden instead.
                if (canshuList!=null){
                    new CanshuPop().openPopwind(this,canshuList);
                }
                break;
            case R.id.llyongjin:
                //赚钱
                duihua();
                break;
            case R.id.shoucang:
                // The collect flag picks the add or the delete API. The local flag and icon change
                // only in the soucang() callback, not here.
                String api="";
                if (soucang==0){
                    api="api/collect/collect/AppCommonCollect";
                }else {
                    api="api/collect/collect/AppCommonCollectDel";
                }
                getPresenter().soucang(this,api,id,goods_type);
                break;
            case R.id.dianpu:
            case R.id.jindian:
                startActivity(new Intent(this, DianpuActivity.class).putExtra("shopid", shop_id));
                break;
            case R.id.fenxiang:
                fenxiang();
                break;
            case R.id.llpingjia:
                //去评论
                Intent intent1=new Intent(this, PinglunActivity.class);
                intent1.putExtra("goodsid",id);
                intent1.putExtra("goodstype",goods_type);
                startActivity(intent1);
                break;
            case R.id.llwenda:
                //去问答
                Intent intent3=new Intent(this, WendaActivity.class);
                // The shop id is sent as a string here, while the DianpuActivity case above sends
                // it as an int extra.
                intent3.putExtra("shopid",shop_id+"");
                intent3.putExtra("goodname",goodsnames);
                intent3.putExtra("imgs",imgs);
                intent3.putExtra("markprice",markprice);
                intent3.putExtra("goodsid",id);
                intent3.putExtra("goodstype",goods_type);
                startActivity(intent3);
                break;
            case R.id.llkefu:
                // With no logged-in chat user, OpenChatDialog is shown instead. Otherwise the chat
                // opens with the shop id prefixed by "user" as target and the shop name as title.
                if (JMessageClient.getMyInfo()==null){
                    OpenChatDialog.openDialog(this);
                }else {
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("targetId","user"+shop_id);
                    intent.putExtra("conv_title", shopnames);
                    intent.putExtra("targetAppKey", StringUtiles.LIAOTIAN);
                    startActivity(intent);
                }
                break;
            case R.id.buys:
            case R.id.goumai:
                // boolguige is a Boolean that is set only in getMsg. These buttons do nothing
                // until the details have loaded, because it is null before that.
                if (boolguige == null) {
                    break;
                }
                // Goods with specs go to the order screen only after a priced sku is chosen.
                // Example: specs exist but nothing matched yet, so shopmoney is empty and the
                // popup opens for a pick.
                if (boolguige){
                    if (shopmoney.equals("")){
                  openPopwinds();
                    }else {
                        Intent postorder = new Intent(this, PostOrderActivity.class);
                        postorder.putExtra("goods_type",goods_type);
                        postorder.putExtra("goodsid", id);
                        postorder.putExtra("shopid", shop_id+"");
                        postorder.putExtra("nums",num);
                        postorder.putExtra("speckey",spcid);
                        postorder.putExtra("speckeyname", xuan1);
                        startActivity(postorder);
                    }
                }else {
                    // Goods without specs order directly with an empty spec key and spec name,
                    // using the current num.
                    Intent postorder = new Intent(this, PostOrderActivity.class);
                    postorder.putExtra("goods_type",goods_type);
                    postorder.putExtra("goodsid", id);
                    postorder.putExtra("shopid", shop_id+"");
                    postorder.putExtra("nums",num);
                    postorder.putExtra("speckey","");
                    postorder.putExtra("speckeyname", "");
                    startActivity(postorder);
                }
                break;
            case R.id.addcar:
                if (boolguige == null) {
                    break;
                }
                if (boolguige){
                    if (shopmoney.equals("")){
                        openPopwinds();
                    }else {
                        // Sends the selected sku price and spec fields. The no-spec branch below
                        // sends the goods' shop price with empty spec name and key instead.
                        getPresenter().addcar(this,id+""
                                ,goodsnames,
                                num+""
                                ,xuan1,spcid,
                                shop_id+"",
                                shopbean.getStore_name(),
                                shopmoney,shopbean.getMarket_price(),window);
                    }
                }else {
                    getPresenter().addcar(this,id+""
                            ,goodsnames,
                            num+""
                            ,"","",
                            shop_id+"",
                            shopbean.getStore_name(),
                            shopbean.getShop_price(),shopbean.getMarket_price(),window);
                }
                break;
        }
    }

    /**
     * Shows a toast for share success or failure. On cancel it shows the platform's string form.
     */
    private PlatActionListener mPlatActionListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Toast.makeText(LegoushopmsgActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onError(Platform platform, int i, int i1, Throwable throwable) {
            Toast.makeText(LegoushopmsgActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onCancel(Platform platform, int i) {
            Toast.makeText(LegoushopmsgActivity.this, platform + "", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Shares a webpage to the Wechat platform with the goods name as title and a link carrying the
     * goods id and shop id. It relies on bindData and getMsg having set id, shop_id and
     * goodsnames.
     */
    private void fenxiang() {
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle(goodsnames);
        shareParams.setText("我在优选商城发现一个不错的商品哦快来看看吧");
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setUrl("http://m.shop.example/#/packageB/pages/goods-details-legou/index?goodsid="+id+"&shopid="+shop_id);
        JShareInterface.share(Wechat.Name, shareParams, mPlatActionListener);
    }


    /**
     * Reads the goods id, shop id and goods_type from the starting intent. Every request and
     * intent below uses them. goods_type is compared with equals here and in later methods, so the
     * starting intent has to supply it.
     */
    @Override
    public void bindData() {
        id = "" + getIntent().getIntExtra("goodsid", 0);
        shop_id = getIntent().getIntExtra("shopid", 0);
        goods_type = getIntent().getStringExtra("goods_type");
        banner.addBannerLifecycleObserver(this);
        // The service and reward rows, their top divider and the view-all link are hidden for
        // these goods, while the question section is shown.
        fuwu.setVisibility(View.GONE);
        jiangli.setVisibility(View.GONE);
        llwenda.setVisibility(View.VISIBLE);
        fuwutopview.setVisibility(View.GONE);
        tiyanbaogao.setText("评价");
        canshuList = new ArrayList<>();
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.toolbar).keyboardEnable(true).init();
        // ORs the strike-through flag into the market price paint's existing flags, keeping its
        // other flags.
        yuanmoney.getPaint().setFlags(yuanmoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        chakanall.setVisibility(View.GONE);
        // Type "1" shows linearlegou and hides goumai. Other types show goumai and hide both
        // linearlegou and lingquan; getMsg reveals lingquan again only for type "1".
        if (goods_type.equals("1")) {
            goumai.setVisibility(View.GONE);
            linearlegou.setVisibility(View.VISIBLE);
        } else {
            goumai.setVisibility(View.VISIBLE);
            linearlegou.setVisibility(View.GONE);
            lingquan.setVisibility(View.GONE);
        }


        new ShopUtilemsg(radioGroup, ideaScrollView, dingbu).initData(banner, headerParent, toolbar, one, two, three);
        //获取信息
        goodmsgapi="api/legou_goods/Legou_goods/app_detail";
        // Requests the details with the stored token, and the presenter answers through getMsg.
        // getquan sends the same request again after a coupon is claimed, which is why goodmsgapi
        // is kept in a field.
        getPresenter().getJSON(this, goodmsgapi, id, SharedPreferencesUtil.getshare("token"), goods_type, shop_id + "");
    }
    /**
     * Adds one full-width image per URL, in list order. Removing the old views first keeps a
     * reload through getquan from appending a second copy.
     */
    private void setXqimg(List<String> list) {
        lineimg.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Glide.with(this).load(list.get(i)).into(imageView);

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            lineimg.addView(imageView);

        }
    }
    /**
     * Holds the main picture URL, shown in the popup header when the popup opens.
     */
    private String goodspicurl="";
    /**
     * Fills the whole page from one details response and sets the state the click handlers depend
     * on. shopbean, quanlist, guigelist and boolguige are set here, and the buy and cart handlers
     * return early until boolguige is non-null.
     */
    @Override
    public void getMsg(LegouShopmsgBean.DataBean dataBean) {
        double commission_max = dataBean.getCommission_max();
        // A zero maximum commission hides llyongjin; otherwise the amount is formatted through
        // StringUtiles.xiaoshu with a yuan sign.
        if (commission_max==0){
            llyongjin.setVisibility(View.GONE);
        }else {
            zhuanmoney.setText("￥"+ StringUtiles.xiaoshu(commission_max));
        }
        shopbean = dataBean.getGoods_detail();
        quanlist = dataBean.getShop_coupon_list().getCoupon();
        // Only the first coupon is shown, and only for goods_type "1". Example: total 100 and
        // minus 10 give "满100减10".
        if (quanlist.size()!=0){
            if (goods_type.equals("1")){
                lingquan.setVisibility(View.VISIBLE);
                manjian.setText("满"+quanlist.get(0).getTotal()+"减"+quanlist.get(0).getMinus());
            }
        }
        setGoodsmsg(shopbean);
        setXqimg(shopbean.getGoods_detail_pic());

        // A non-null title list marks goods with specs. Each title becomes one group in guigelist.
        if (dataBean.getSpec().getTitle()!=null){
            // the data is reloaded after a coupon is claimed, so start from an empty list
            guigelist.clear();
            for (String s :
                    dataBean.getSpec().getTitle()) {
                ShopPopGuigeBean bean=new ShopPopGuigeBean();
                bean.setName(s);
                guigelist.add(bean);
            }
            // Option list i is attached to title i, so the name list must not be longer than the
            // title list, or guigelist.get(i) runs past the end.
            for (int i = 0; i < dataBean.getSpec().getName().size(); i++) {
                List<String> list=new ArrayList<>();
                for (String s :
                        dataBean.getSpec().getName().get(i)) {
                    list.add(s);
                }
                guigelist.get(i).setList(list);
            }
            boolguige=true;
        }else {
            // Without specs the spec row is hidden and buying skips the popup, since boolguige is
            // false.
            rlguige.setVisibility(View.GONE);
            boolguige=false;
        }
        setPingjia(dataBean.getComment().getGoodsCommentModels());
        setWenda(dataBean.getQA());
        // The icon and text colour follow the collect flag; soucang() later flips both together.
        soucang=dataBean.getIs_collect();
        if (soucang==0){
            Glide.with(this).load(R.mipmap.sc).into(imshoucang);
            tvsoucang.setTextColor(ContextCompat.getColor(this,R.color.graycolor));
        }else {
            Glide.with(this).load(R.mipmap.sc2).into(imshoucang);
            tvsoucang.setTextColor(ContextCompat.getColor(this,R.color.daohangtextcolor));
        }
        getShopmsg(dataBean.getShop_infomation());
    }

    /**
     * Keeps the sku array for price lookup. A response with no "sku" array hides the spec row and
     * leaves jsonArray unchanged.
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
     * Binds each banner entry's URL with 30 px rounded corners. Adds a rectangle indicator whose
     * selected width is 15 dp converted to pixels.
     */
    private void setBannerlist(List<LegouShopmsgBean.DataBean.GoodsDetailBean.GoodsBannerBean> bannerlist) {
        banner.setAdapter(new BannerImageAdapter<LegouShopmsgBean.DataBean.GoodsDetailBean.GoodsBannerBean>(bannerlist) {
            @Override
            public void onBindView(BannerImageHolder holder, LegouShopmsgBean.DataBean.GoodsDetailBean.GoodsBannerBean data, int position, int size) {
                Glide.with(holder.itemView).load(data.getUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(holder.imageView);
            }
        });


        banner.setIndicator(new RectangleIndicator(this));
        banner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
    }

    /**
     * Keeps the shop name as the chat title used by the llkefu case. Each of the three scores is
     * shown as text and mapped to an icon by setpingfen.
     */
    public void getShopmsg(LegouShopmsgBean.DataBean.ShopInfomationBean dataBean) {
        shopnames=dataBean.getShop_name();
        shopname.setText(dataBean.getShop_name());
        guanzhu.setText(dataBean.getNum() + "关注");
        Glide.with(this).load(dataBean.getShop_avatar()).into(img);
        tvpingfen.setText("评价：" + dataBean.getScore());
        tvwuliu.setText("物流：" + dataBean.getMail_score());
        tvfuwu.setText("服务：" + dataBean.getServe_score());
        setpingfen(dataBean.getScore(),impingfen);
        setpingfen(dataBean.getMail_score(),imwuliu);
        setpingfen(dataBean.getServe_score(),imfuwu);
    }

    /**
     * Runs after a coupon claim succeeds. It closes the coupon popup saved in click(PopupWindow,
     * String) and reloads the details, so getMsg rebuilds the coupons, specs, images and
     * parameters.
     */
    @Override
    public void getquan() {
        quanwindow.dismiss();
        getPresenter().getJSON(this, goodmsgapi, id, SharedPreferencesUtil.getshare("token"), goods_type, shop_id + "");
    }

    /**
     * Flips the collect flag after the presenter's request, so the flag must still match what was
     * sent. Example: 0 sends the add request, then this callback sets 1 with the second icon and
     * colour.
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

    /**
     * Picks one of three icons by score: below 3 the first, from 3 up to below 4 the second, and 4
     * or above the third. Example: 3.5 fails the first test and passes the second.
     */
    private void setpingfen(double mail_score,ImageView imView) {
        if (mail_score<3){
            Glide.with(this).load(R.mipmap.di).into(imView);
        }else if (mail_score<4){
            Glide.with(this).load(R.mipmap.zhong).into(imView);
        }else {
            Glide.with(this).load(R.mipmap.gao).into(imView);
        }
    }

    /**
     * Copies the goods fields into the views and into the fields used by the popup, the question
     * screen and sharing: goodsnames, markprice, minmoney, ku, goodspicurl and imgs.
     */
    private void setGoodsmsg(LegouShopmsgBean.DataBean.GoodsDetailBean bean) {
        setBannerlist(bean.getGoods_banner());
        goodsnames=bean.getGoods_name();
        shopContent.setText(goodsnames);
        tvmoney.setText("￥" + bean.getShop_price());
        markprice = bean.getMarket_price();
        minmoney=bean.getShop_price();
        ku=bean.getGoods_stock()+"";
        yuanmoney.setText("￥" + markprice);
        kucun.setText("库存  " + bean.getGoods_stock());
        yishou.setText("已售  " + bean.getSold_num());
        kucun.setText("库存  " + bean.getGoods_stock());
        fahuo.setText("发货地  " + bean.getDeliver_goods());
        goodspicurl=bean.getGoods_pic_url();
        imgs=bean.getGoods_pic_url();
        // The postage text is set only when is_postage is 0; otherwise tvyunfei keeps its layout
        // text.
        if (bean.getIs_postage() == 0) {
            tvyunfei.setText("￥" + bean.getPostage());
        }
        // An empty param list hides rlcanshu. Otherwise canshuList is cleared first so a reload
        // after a coupon claim does not double it.
        if (bean.getParam().size()==0){
            rlcanshu.setVisibility(View.GONE);
        }else {
            canshuList.clear();
            for (LegouShopmsgBean.DataBean.GoodsDetailBean.ParamBean paramBean :
                    bean.getParam()) {
                ParamBean bean1=new ParamBean(paramBean.getId(),paramBean.getGid(),paramBean.getParam_name(),paramBean.getParam_value());
                canshuList.add(bean1);

            }

        }
    }

    /**
     * Shows only the first comment's user, avatar and text. An empty list hides linearping and
     * shows the empty-state text.
     */
    private void setPingjia(List<LegouShopmsgBean.DataBean.CommentBean.GoodsCommentModelsBean> list) {
        if (list.size() == 0) {
            linearping.setVisibility(View.GONE);
            tvzanwupj.setVisibility(View.VISIBLE);
        } else {
            name.setText(list.get(0).getUser_name());
            Glide.with(this).load(list.get(0).getAvatar()).into(headimg);
            tvcontent.setText(list.get(0).getContent());
        }
    }

    /**
     * Shows at most two entries. None shows the empty text; one hides the second row; two or more
     * fill both rows and ignore the rest.
     */
    private void setWenda(List<LegouShopmsgBean.DataBean.QABean> qa) {
        int size = qa.size();
        if (size == 0) {
            rlwen1.setVisibility(View.GONE);
            rlwen2.setVisibility(View.GONE);
            tvzanwuwd.setVisibility(View.VISIBLE);
        } else if (size == 1) {
            wenti1.setText(qa.get(0).getContent());
            wdnum1.setText(qa.get(0).getNums() + "个回答");
            rlwen2.setVisibility(View.GONE);
        } else {
            wenti1.setText(qa.get(0).getContent());
            wdnum1.setText(qa.get(0).getNums() + "个回答");
            wenti2.setText(qa.get(1).getContent());
            wdnum2.setText(qa.get(1).getNums() + "个回答");
        }
    }

    /**
     * Explains in a dialog that the shown commission is the highest for the model and that the
     * final amount depends on the actual order.
     */
    private void duihua() {
        MessageDialog.show(this, "赏金说明", "页面显示为该型号最高可得赏金，最终赏金金额以实际订单产生赏金为准",
                "确认",
                (dialog, which) -> {
                    dialog.dismiss();
                });

    }

    /**
     * Builds a new spec popup on every call, replacing window and the popup view fields, and shows
     * it at the bottom. It starts from minmoney, ku and goodspicurl. Each selection from
     * ShopPopAdapter updates xuan1, shopmoney, spcid and the popup labels, which the buy and cart
     * handlers later read.
     */
    public void openPopwinds() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_guige, null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.bantouming));
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        shoprecy = view.findViewById(R.id.recycle);
        LinearLayout bottomline = view.findViewById(R.id.bottomline);
        addgouwu2 = view.findViewById(R.id.addgouwu);
        nowbuy = view.findViewById(R.id.nowbuy);
        bottomqued = view.findViewById(R.id.bottomqued);
        pop_money = view.findViewById(R.id.pop_money);
        popkucun = view.findViewById(R.id.popkucun);
        customing = view.findViewById(R.id.customing);
        xuanzelei = view.findViewById(R.id.xuanzelei);

        if (biaoshi == 0) {
            bottomline.setVisibility(View.VISIBLE);
            bottomqued.setVisibility(View.GONE);
        } else {
            bottomline.setVisibility(View.GONE);
            bottomqued.setVisibility(View.VISIBLE);
        }
        View close = view.findViewById(R.id.bai);
        shoprecy.setLayoutManager(new LinearLayoutManager(this));
        int len = guigelist.size();
        // Passes the adapter one empty string per spec group, alongside guigelist.
        String[] time = new String[len];
        for (int i = 0; i < len; i++) {
            time[i] = "";
        }
        // This check runs after the biaoshi check above, so it decides which bar shows. Type "1"
        // gets bottomline with cart and buy; other types get the single confirm button.
        if (goods_type.equals("1")) {
            bottomline.setVisibility(View.VISIBLE);
            bottomqued.setVisibility(View.GONE);
        } else {
            bottomline.setVisibility(View.GONE);
            bottomqued.setVisibility(View.VISIBLE);
        }
        popkucun.setText("库存:" + ku);
        pop_money.setText("￥" + minmoney);
        xuanzelei.setText("请选择规格");
        Glide.with(this).load(goodspicurl).into(customing);
        ShopPopAdapter adapters = new ShopPopAdapter(this, guigelist, time, new ShopPopAdapter.Callbacks() {
            @Override
            public void clic(String msg) {
                // Empty messages are ignored, so xuan1, tvguige and the price keep their last
                // values.
                if (!msg.equals("")) {
                    xuan1 = msg;
                    tvguige.setText(msg);
                    xuanzelei.setText(msg);
                    // An empty result means the selection matched no sku, so the price and
                    // spcid are cleared and confirming asks for a spec again.
                    String money = new JisuanMonet(jsonArray).getMoney(guigelist.size(), msg);
                    LogCat.e("xuanguige", money);
                    if (!money.equals("")) {
                        // A non-empty result must contain ',', '|' and '*' in that order. Example:
                        // "99.00,12|5_7*p.jpg" gives price 99.00, stock 12 (between ',' and '|'),
                        // spec key 5_7 (between '|' and '*') and pics p.jpg (after '*').
                        shopmoney = money.substring(0, money.indexOf(","));
                        String kus = money.substring(shopmoney.length() + 1, money.indexOf("|"));
                        String s2 = money.substring(money.substring(0, money.indexOf("|")).length() + 1, money.indexOf("*"));
                        String pic = money.substring(0, money.indexOf("*"));
                        pics = money.substring(pic.length() + 1, money.length());
                        pop_money.setText("￥" + shopmoney);
                        popkucun.setText("库存：" + kus);
                        // The header reloads imgs, the main goods picture, not the per-sku pics
                        // parsed above.
                        Glide.with(LegoushopmsgActivity.this).load(imgs).into(customing);
                        LogCat.e("sdadadadadadadad", kus + "\n" + s2 + "\n" + pics);
                        spcid=s2;
                    } else {
                        shopmoney = "";
                        spcid = "";
                    }

                }
            }
        }, this);
        shoprecy.setAdapter(adapters);
        // The close button and the three action buttons all go to this activity's onClick.
        close.setOnClickListener(this);
        bottomqued.setOnClickListener(this);
        addgouwu2.setOnClickListener(this);
        nowbuy.setOnClickListener(this);
    }

    /**
     * Stepper callback from ShopPopAdapter with the tapped view, its count label and the count
     * shown. Minus at 1 or less shows a toast and stores num1; otherwise, for example, 3 becomes
     * 2. Plus is refused for goods_type "8"; other types go, for example, from 2 to 3.
     */
    @Override
    public void click(View id, TextView view1, int num1) {
        switch (id.getId()) {
            case R.id.lljian:
                num = num1;
                if (num <= 1) {
                    Toast.makeText(this, "商品数量不得少于1", Toast.LENGTH_SHORT).show();
                } else {
                    num = num1 - 1;
                    view1.setText("" + num);
                }
                break;
            case R.id.lladd:
                if (goods_type.equals("8")){
                    Toast.makeText(this, "该商品最多只能购买一件", Toast.LENGTH_SHORT).show();
                }else {
                    num = num1;
                    num = num1 + 1;
                    view1.setText("" + num);
                }
                break;
        }
    }

    /**
     * Handles the popup's cart, buy and confirm buttons. Each one first requires a priced sku and
     * otherwise asks for a spec with a toast.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addgouwu:
                if (shopmoney.equals("")){
                    Toast.makeText(this, "请先选择规格", Toast.LENGTH_SHORT).show();
                }else {
                    // Passes the popup window along with the cart request.
                    getPresenter().addcar(this,id,goodsnames,num+"",xuan1,spcid,shop_id+"",shopbean.getStore_name(),shopmoney,shopbean.getMarket_price(),window);
                }
                break;
            case R.id.nowbuy:
            case R.id.bottomqued:
                if (shopmoney.equals("")){
                    Toast.makeText(this, "请先选择规格", Toast.LENGTH_SHORT).show();
                }else {
                    // Closes the popup before the order screen opens, sending the selected spec
                    // key, spec text and quantity.
                    window.dismiss();
                    Intent intent = new Intent(this, PostOrderActivity.class);
                    intent.putExtra("goods_type",goods_type);
                    intent.putExtra("goodsid", id);
                    intent.putExtra("shopid", shop_id+"");
                    intent.putExtra("nums",num);
                    intent.putExtra("speckey",spcid);
                    intent.putExtra("speckeyname", xuan1);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Coupon popup callback: stores the popup's window for getquan and asks the presenter to claim
     * the coupon with the given id.
     */
    @Override
    public void click(PopupWindow window,String orderid) {
        quanwindow=window;
        getPresenter().lingquan(this,orderid);
    }

    @Override
    public void getduiMsg(DuihuanShopBean.DataBean dataBean) {

    }
}
