/*
 * Builds the app's home screen and routes taps to the matching list or detail activities.
 * onCreateView inflates and binds the layout; bindData then creates empty backing lists and
 * adapters, sets up the three-tab pager, and asks HomeFragmentPresenter for data. The presenter
 * answers through getData, which copies each HomeBean section into its list, refreshes the grid,
 * list and both carousels, and fills the two-slot showcases. Taps reach the fragment three ways:
 * from adapters through the UtileCallback click method, from the carousels' OnBannerListener, and
 * from the ButterKnife @OnClick method. All of them read the same lists by position to pick the
 * target activity and its goodsid and shopid extras.
 */
package com.meltetec.dongtiyan.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.adapter.HomeTiyanAdapter;
import com.meltetec.dongtiyan.activity.home.dianpu.DianpuListActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanmsgActivity;
import com.meltetec.dongtiyan.activity.home.hongbao.HongbaoActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegouActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegoushopmsgActivity;
import com.meltetec.dongtiyan.activity.home.miaosha.MiaoShaMsgActivity;
import com.meltetec.dongtiyan.activity.home.miaosha.MiaoshaActivity;
import com.meltetec.dongtiyan.activity.home.pingou.PingouActivity;
import com.meltetec.dongtiyan.activity.home.pingou.PingouMsgActivity;
import com.meltetec.dongtiyan.activity.home.plus.NewplusActivity;
import com.meltetec.dongtiyan.activity.home.quanfan.QuanfanListActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanListActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanShangpinMsgActivity;
import com.meltetec.dongtiyan.adapter.GroupLunboAdapter;
import com.meltetec.dongtiyan.adapter.HomeOneGrideAdapter;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.bean.HomeBean;
import com.meltetec.dongtiyan.interfaces.IHomeFragment;
import com.meltetec.dongtiyan.presenter.HomeFragmentPresenter;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.utile.UtileFragmentadapter;
import com.meltetec.dongtiyan.view.ShixiaoDialog;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: a banner, a navigation grid, deposit-experience items, a discount banner, four
 * two-slot showcases and a three-tab pager. Views are bound in onCreateView and unbound in
 * onDestroyView.
 */
public class NewHomeFragment extends MVPsFragment<HomeFragmentPresenter> implements IHomeFragment, UtileCallback {

    /**
     * Root of the inflated layout, returned from onCreateView and passed to ButterKnife.bind.
     */
    private View view;
    private Unbinder unbinder;
    /**
     * Navigation grid, set up in initData as two horizontal rows and fed from daohanglist.
     */
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * Top carousel fed from lunbolist; its click listener routes each slide by its list_type and
     * is_list values.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Horizontal list of deposit-experience items fed from yajinlist through HomeTiyanAdapter.
     */
    @BindView(R.id.tyrecycle)
    RecyclerView tyrecycle;
    /**
     * Second carousel, given a GroupLunboAdapter over zhekoulist in getData; its pages open
     * TiyanShangpinMsgActivity.
     */
    @BindView(R.id.banner2)
    Banner banner2;
    /**
     * Showcase slots come in pairs (qf, ms, plus, mty): slot 1 of each pair shows item 0 of its
     * section and slot 2 shows item 1, filled by setGouwu, miaosha, plus and mfbuy.
     */
    @BindView(R.id.qfimg1)
    ImageView qfimg1;
    @BindView(R.id.qfimg2)
    ImageView qfimg2;
    @BindView(R.id.qfprcie1)
    TextView qfprcie1;
    @BindView(R.id.qfprcie2)
    TextView qfprcie2;
    @BindView(R.id.msimg1)
    ImageView msimg1;
    @BindView(R.id.msimg2)
    ImageView msimg2;
    @BindView(R.id.msprcie1)
    TextView msprcie1;
    @BindView(R.id.msprcie2)
    TextView msprcie2;
    @BindView(R.id.plusimg1)
    ImageView plusimg1;
    @BindView(R.id.plusimg2)
    ImageView plusimg2;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.imxinren)
    ImageView imxinren;
    @BindView(R.id.tvmore)
    TextView tvmore;
    @BindView(R.id.mtyimg1)
    ImageView mtyimg1;
    @BindView(R.id.mtyimg2)
    ImageView mtyimg2;
    @BindView(R.id.llqftv)
    LinearLayout llqftv;
    @BindView(R.id.llqfim)
    LinearLayout llqfim;
    @BindView(R.id.tymore)
    LinearLayout tymore;

    /**
     * Backing lists for the banner, navigation grid and deposit list. initData creates them empty
     * and hands the last two to their adapters; getData later appends into them and calls
     * notifyDataSetChanged instead of building new adapters.
     */
    private List<HomeBean.DataBean.RotationBean> lunbolist;
    private List<HomeBean.DataBean.NavigationBean> daohanglist;
    private List<HomeBean.DataBean.YajinRecommendBean> yajinlist;
    private HomeOneGrideAdapter daohangadapter;
    private HomeTiyanAdapter yajinadapter;

    /**
     * Per-section item lists filled by getData, kept so the click handlers can look up the goods
     * and shop ids behind each tapped slot or banner2 page.
     */
    private List<HomeBean.DataBean.ZhekoRecommendBean> zhekoulist;
    private List<HomeBean.DataBean.AllbackRecommendBean> quanfanlist;
    private List<HomeBean.DataBean.SeckillRecommendBean> miaoshalist;
    private List<HomeBean.DataBean.PlusRecommendGoodsListBean> pluslist;
    private List<HomeBean.DataBean.ExperienceRecommendBean> mflist;

    /**
     * Tab pages and their labels, index-aligned: page i of the pager is list.get(i) and its tab
     * label is titles.get(i).
     */
    private List<Fragment> list;
    private List<String> titles;
    private UtileFragmentadapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_new_home, container, false);
        // Binding must come before the next line, which reads the toolbar field that this call
        // fills.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(this, toolbar);
        // Requests dark status-bar icons and text while this fragment is shown.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        return view;
    }


    @Override
    protected void bindData() {
        // initData must run before the presenter request so that the lists and adapters exist by
        // the time getData delivers results.
        initData();
        addfragments();
        // Results come back through getData, which this fragment implements for IHomeFragment.
        getPresenter().getData(getContext());
        // Registers both carousels with this fragment's lifecycle so the banner library can pause
        // and resume them along with it.
        banner.addBannerLifecycleObserver(this);
        banner2.addBannerLifecycleObserver(this);

    }

    private void initData() {
        lunbolist = new ArrayList<>();
        daohanglist = new ArrayList<>();
        yajinlist = new ArrayList<>();

        zhekoulist = new ArrayList<>();
        pluslist = new ArrayList<>();
        quanfanlist = new ArrayList<>();
        miaoshalist = new ArrayList<>();
        mflist = new ArrayList<>();

        // Span count 2 with horizontal orientation gives two rows that scroll sideways; items fill
        // column by column, so item 0 is top-left and item 1 sits below it.
        recycle.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false));
        // The fragment is passed as the UtileCallback, so item taps from this adapter arrive in
        // click.
        daohangadapter = new HomeOneGrideAdapter(getContext(), R.layout.home_onegrid_item, daohanglist, this);
        recycle.setAdapter(daohangadapter);
        appbar.setFitsSystemWindows(false);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        tyrecycle.setLayoutManager(manager);
        // Also reports taps to click; the R.id.relative branch there indexes yajinlist with the
        // reported position.
        yajinadapter = new HomeTiyanAdapter(getContext(), R.layout.home_tiyan_item, yajinlist, this);
        tyrecycle.setAdapter(yajinadapter);
    }

    @Override
    protected HomeFragmentPresenter createPresenter() {
        // Passes this fragment as the IHomeFragment view that the presenter calls back.
        return new HomeFragmentPresenter(this);
    }

    @Override
    public void click(View view, int position) {
        // Dispatches on the id of the tapped child view: R.id.linear is resolved against
        // daohanglist and R.id.relative against yajinlist, each using the adapter position passed
        // in.
        switch (view.getId()) {
            case R.id.linear:
                // Navigation entries open only when the stored token is not the empty string;
                // otherwise a ShixiaoDialog is shown and nothing starts. The deposit-item branch
                // below has no such check.
                if (!SharedPreferencesUtil.getshare("token").equals("")) {
                    // Routing uses the item's own id, not its grid position, so the order of
                    // daohanglist does not change where an entry leads. Ids 13, 46 and 47 all open
                    // TiyanActivity, with type "2", "1" and "3"; an id not listed here does
                    // nothing.
                    switch (daohanglist.get(position).getId()) {
                        case 13:
                            startActivity(new Intent(getContext(), TiyanActivity.class).putExtra("type", "2"));
                            break;
                        case 14:
                            startActivity(new Intent(getContext(), MiaoshaActivity.class));
                            break;
                        case 15://积分兑换
                            startActivity(new Intent(getContext(), DuihuanActivity.class));
                            break;
                        case 16://拼购
                            startActivity(new Intent(getContext(), PingouActivity.class));
                            break;
                        case 17://乐购
                            startActivity(new Intent(getContext(), LegouActivity.class));
                            break;
                        case 18://签到
                            startActivity(new Intent(getContext(), QiandaoActivity.class));
                            break;
                        case 19://店铺
                            startActivity(new Intent(getContext(), DianpuListActivity.class));
                            break;
                        case 20:
                            // type is stored as an int extra here, whereas the TiyanActivity cases
                            // put String values; goodsid is sent as an empty string.
                            Intent intent = new Intent(getContext(), TiyanListActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("goodsid", "");
                            startActivity(intent);
                            break;
                        case 21://+会员
                            startActivity(new Intent(getContext(), NewplusActivity.class));
                            break;
                        case 22://全返
                            startActivity(new Intent(getContext(), QuanfanListActivity.class));
                            break;

                        case 44://新人
                            startActivity(new Intent(getContext(), XinrenShopActivity.class));
                            break;
                        case 45://红包
                            startActivity(new Intent(getContext(), HongbaoActivity.class));
                            break;
                        case 46:
                            startActivity(new Intent(getContext(), TiyanActivity.class).putExtra("type", "1"));
                            break;

                        case 47:
                            startActivity(new Intent(getContext(), TiyanActivity.class).putExtra("type", "3"));
                            break;
                    }
                } else {
                    ShixiaoDialog.openDialog(getContext(), "请先登录");
                }
                break;
            case R.id.relative:
                Intent intent = new Intent(getContext(), TiyanShangpinMsgActivity.class);
                // The "" + prefix makes goodsid a String extra whatever type the getter returns;
                // shopid keeps the getter's own type.
                intent.putExtra("goodsid", "" + yajinlist.get(position).getGoods_id());
                intent.putExtra("shopid", yajinlist.get(position).getShop_id());
                startActivity(intent);
                break;
        }
    }


    @Override
    public void getData(HomeBean.DataBean bean) {
        // Sections are appended to the lists created once in initData, so each call adds its items
        // after any entries already there.
        for (HomeBean.DataBean.RotationBean rotationBean : bean.getRotation()) {
            lunbolist.add(rotationBean);
        }
        // The banner adapter is built only after lunbolist has been filled.
        setBannerlist();
        for (HomeBean.DataBean.NavigationBean navigationBean : bean.getNavigation()) {
            daohanglist.add(navigationBean);
        }
        // The grid and deposit adapters already exist from initData, so they are only notified,
        // not replaced.
        daohangadapter.notifyDataSetChanged();
        for (HomeBean.DataBean.YajinRecommendBean yajinRecommendBean : bean.getYajin_recommend()) {
            yajinlist.add(yajinRecommendBean);
        }
        yajinadapter.notifyDataSetChanged();
        for (HomeBean.DataBean.ZhekoRecommendBean zhekoRecommendBean : bean.getZheko_recommend()) {
            zhekoulist.add(zhekoRecommendBean);
        }
        // banner2 gets a new adapter and indicator on each getData call; BannerUtils.dp2px
        // converts 15 dp to pixels for the selected indicator's width.
        banner2.setAdapter(new GroupLunboAdapter(zhekoulist, getContext()));
        banner2.setIndicator(new RectangleIndicator(getContext()));
        banner2.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
        // position is the page's data index, so it indexes zhekoulist directly.
        banner2.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Intent intent = new Intent(getContext(), TiyanShangpinMsgActivity.class);
                intent.putExtra("goodsid", "" + zhekoulist.get(position).getGoods_id());
                intent.putExtra("shopid", zhekoulist.get(position).getShop_id());
                startActivity(intent);
            }
        });
        // setGouwu draws from the bean's list directly, and quanfanlist is filled right after so
        // the qfimg click handlers find the same items; the seckill, plus and experience sections
        // repeat this pattern.
        setGouwu(bean.getAllback_recommend());
        for (HomeBean.DataBean.AllbackRecommendBean allbackRecommendBean : bean.getAllback_recommend()) {
            quanfanlist.add(allbackRecommendBean);
        }
        miaosha(bean.getSeckill_recommend());
        for (HomeBean.DataBean.SeckillRecommendBean seckillRecommendBean : bean.getSeckill_recommend()) {
            miaoshalist.add(seckillRecommendBean);
        }
        plus(bean.getPlus_recommend_goods_list());
        for (HomeBean.DataBean.PlusRecommendGoodsListBean plusRecommendGoodsListBean : bean.getPlus_recommend_goods_list()) {
            pluslist.add(plusRecommendGoodsListBean);
        }
        mfbuy(bean.getExperience_recommend());
        for (HomeBean.DataBean.ExperienceRecommendBean experienceRecommendBean : bean.getExperience_recommend()) {
            mflist.add(experienceRecommendBean);
        }
    }

    private void setBannerlist() {
        // Each slide loads its image through Glide with 30-pixel rounded corners.
        banner.setAdapter(new BannerImageAdapter<HomeBean.DataBean.RotationBean>(lunbolist) {
            @Override
            public void onBindView(BannerImageHolder holder, HomeBean.DataBean.RotationBean data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.getImage())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        });
        banner.setIndicator(new RectangleIndicator(getContext()));
        banner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
        // Example: a slide with list_type 4 and is_list 2 opens MiaoShaMsgActivity with biao 1,
        // its app_details_id as goodsid, its shop_id as shopid and goods_type "2". A list_type
        // outside 1 to 6, or an is_list other than 1 or 2, starts nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // list_type 决定目标模块; is_list: 1 打开列表, 2 打开商品详情
                switch (lunbolist.get(position).getList_type()) {
                    // The list entry opens LegouActivity; the detail entry opens
                    // LegoushopmsgActivity with goods_type "1".
                    case 1:
                        switch (lunbolist.get(position).getIs_list()) {
                            case 1:
                                startActivity(new Intent(getContext(), LegouActivity.class));
                                break;
                            case 2:
                                //乐购商品详情（轮播图）
                                Intent intent = new Intent(getContext(), LegoushopmsgActivity.class);
                                // goodsid keeps the getter's own type in this branch, unlike the
                                // tiyan, miaosha and pingou branches, which prefix "" to send a
                                // String.
                                intent.putExtra("goodsid", lunbolist.get(position).getApp_details_id());
                                intent.putExtra("shopid", lunbolist.get(position).getShop_id());
                                intent.putExtra("goods_type", "1");
                                startActivity(intent);
                                break;
                        }
                        break;
                    case 2:
                        switch (lunbolist.get(position).getIs_list()) {
                            case 1:
                                startActivity(new Intent(getContext(), TiyanActivity.class).putExtra("type", "2"));
                                break;
                            case 2:
                                //体验商品详情（轮播图）
                                Intent intent = new Intent(getContext(), TiyanShangpinMsgActivity.class);
                                intent.putExtra("goodsid", "" + lunbolist.get(position).getApp_details_id());
                                intent.putExtra("shopid", lunbolist.get(position).getShop_id());
                                startActivity(intent);
                                break;
                        }
                        break;
                    // Type 3 opens QuanfanListActivity as its list but DuihuanmsgActivity for
                    // detail with goods_type "2"; type 5 uses the same detail screen with
                    // goods_type "5", so goods_type is what tells the two apart there.
                    case 3:
                        switch (lunbolist.get(position).getIs_list()) {
                            case 1:
                                startActivity(new Intent(getContext(), QuanfanListActivity.class));
                                break;
                            case 2:
                                //详情（轮播图）
                                Intent intent = new Intent(getContext(), DuihuanmsgActivity.class);
                                intent.putExtra("goodsid", lunbolist.get(position).getApp_details_id());
                                intent.putExtra("shopid", lunbolist.get(position).getShop_id());
                                intent.putExtra("goods_type", "2");
                                startActivity(intent);
                                break;
                        }
                        break;
                    case 4:
                        switch (lunbolist.get(position).getIs_list()) {
                            case 1:
                                startActivity(new Intent(getContext(), MiaoshaActivity.class));
                                break;
                            case 2:
                                //详情（轮播图）
                                Intent intent = new Intent(getContext(), MiaoShaMsgActivity.class);
                                // goodsid and shopid are both sent as Strings here, the same way
                                // the msimg click handlers send them.
                                intent.putExtra("biao", 1);
                                intent.putExtra("goodsid", "" + lunbolist.get(position).getApp_details_id());
                                intent.putExtra("shopid", "" + lunbolist.get(position).getShop_id());
                                intent.putExtra("goods_type", "2");
                                startActivity(intent);
                                break;
                        }
                        break;
                    case 5:
                        switch (lunbolist.get(position).getIs_list()) {
                            case 1:
                                startActivity(new Intent(getContext(), DuihuanActivity.class));
                                break;
                            case 2:
                                //详情（轮播图）
                                Intent intent = new Intent(getContext(), DuihuanmsgActivity.class);
                                intent.putExtra("goodsid", lunbolist.get(position).getApp_details_id());
                                intent.putExtra("shopid", lunbolist.get(position).getShop_id());
                                intent.putExtra("goods_type", "5");
                                startActivity(intent);
                                break;
                        }
                        break;
                    case 6:
                        switch (lunbolist.get(position).getIs_list()) {
                            case 1:
                                startActivity(new Intent(getContext(), PingouActivity.class));
                                break;
                            case 2:
                                //详情（轮播图）
                                Intent intent = new Intent(getContext(), PingouMsgActivity.class);
                                intent.putExtra("goodsid", "" + lunbolist.get(position).getApp_details_id());
                                intent.putExtra("shopid", lunbolist.get(position).getShop_id());
                                startActivity(intent);
                                break;
                        }
                        break;
                }
            }
        });
    }

    /**
     * Fills the all-back pair by list size: 0 leaves both slots as the layout has them, 1 fills
     * slot 1 only, and 2 or more fills both and ignores the rest. Each price reads "￥" followed by
     * shop_price.
     */
    private void setGouwu(List<HomeBean.DataBean.AllbackRecommendBean> list) {
        int size = list.size();
        switch (size) {
            case 0:

                break;
            case 1:
                Glide.with(getContext()).load(list.get(0).getGoods_pic_url()).into(qfimg1);
                qfprcie1.setText("￥" + list.get(0).getShop_price());
                break;
            default:
                Glide.with(getContext()).load(list.get(0).getGoods_pic_url()).into(qfimg1);
                qfprcie1.setText("￥" + list.get(0).getShop_price());

                Glide.with(getContext()).load(list.get(1).getGoods_pic_url()).into(qfimg2);
                qfprcie2.setText("￥" + list.get(1).getShop_price());
                break;
        }

    }

    /**
     * Same size rule as setGouwu for the seckill pair; for example three items fill msimg1 and
     * msimg2 from items 0 and 1 and item 2 is not shown.
     */
    private void miaosha(List<HomeBean.DataBean.SeckillRecommendBean> list) {
        int size = list.size();
        switch (size) {
            case 0:

                break;
            case 1:
                Glide.with(getContext()).load(list.get(0).getGoods_pic_url()).into(msimg1);
                msprcie1.setText("￥" + list.get(0).getShop_price());
                break;
            default:
                Glide.with(getContext()).load(list.get(0).getGoods_pic_url()).into(msimg1);
                msprcie1.setText("￥" + list.get(0).getShop_price());

                Glide.with(getContext()).load(list.get(1).getGoods_pic_url()).into(msimg2);
                msprcie2.setText("￥" + list.get(1).getShop_price());
                break;
        }
    }

    /**
     * Same size rule for the plus pair, with images only and no price text.
     */
    private void plus(List<HomeBean.DataBean.PlusRecommendGoodsListBean> list) {
        int size = list.size();
        switch (size) {
            case 0:

                break;
            case 1:
                Glide.with(getContext()).load(list.get(0).getGoods_pic_url()).into(plusimg1);
                break;
            default:
                Glide.with(getContext()).load(list.get(0).getGoods_pic_url()).into(plusimg1);
                Glide.with(getContext()).load(list.get(1).getGoods_pic_url()).into(plusimg2);
                break;
        }
    }

    /**
     * Same size rule for the experience pair, also images only.
     */
    private void mfbuy(List<HomeBean.DataBean.ExperienceRecommendBean> list) {
        int size = list.size();
        switch (size) {
            case 0:

                break;
            case 1:
                Glide.with(getContext()).load(list.get(0).getGoods_pic_url()).into(mtyimg1);
                break;
            default:
                Glide.with(getContext()).load(list.get(0).getGoods_pic_url()).into(mtyimg1);
                Glide.with(getContext()).load(list.get(1).getGoods_pic_url()).into(mtyimg2);
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the @BindView fields, so the bound views must not be used after this
        // point.
        unbinder.unbind();
    }



    /**
     * Each detail tap checks its list size first, so a slot that setGouwu, miaosha, plus or mfbuy
     * left empty does nothing; for example with one all-back item, tapping qfimg2 finds size 1,
     * fails the check for 2 and starts nothing.
     */
    @OnClick({R.id.rightimg, R.id.imxinren, R.id.tvmore, R.id.mtyimg1, R.id.mtyimg2, R.id.qfimg1, R.id.qfimg2,
            R.id.msimg1, R.id.msimg2, R.id.plusimg1, R.id.plusimg2,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rightimg:
                startActivity(new Intent(getContext(), FenleiActivity.class));
                break;
            case R.id.imxinren:
                startActivity(new Intent(getContext(), XinrenShopActivity.class));
                break;
            case R.id.tvmore:
                // Same target as navigation id 13, but reached without the token check.
                startActivity(new Intent(getContext(), TiyanActivity.class).putExtra("type", "2"));
                break;
            case R.id.mtyimg1:
                if (mflist.size() >= 1){
                    Intent intent = new Intent(getContext(), TiyanShangpinMsgActivity.class);
                    intent.putExtra("goodsid", "" + mflist.get(0).getGoods_id());
                    intent.putExtra("shopid", mflist.get(0).getShop_id());
                    startActivity(intent);
                }
                break;
            case R.id.mtyimg2:
                //体验商品详情
                if (mflist.size() >= 2){
                    Intent intent = new Intent(getContext(), TiyanShangpinMsgActivity.class);
                    intent.putExtra("goodsid", "" + mflist.get(1).getGoods_id());
                    intent.putExtra("shopid", mflist.get(1).getShop_id());
                    startActivity(intent);
                }

                break;
            case R.id.qfimg1:
                //全返商品详情
                if (quanfanlist.size() >= 1){
                    // All-back detail taps reuse DuihuanmsgActivity with goods_type "2", matching
                    // the list_type 3 detail slide.
                    Intent intent = new Intent(getContext(), DuihuanmsgActivity.class);
                    intent.putExtra("goodsid", quanfanlist.get(0).getGoods_id());
                    intent.putExtra("shopid", quanfanlist.get(0).getShop_id());
                    intent.putExtra("goods_type", "2");
                    startActivity(intent);
                }
                break;
            case R.id.qfimg2:
                if (quanfanlist.size() >= 2){
                    Intent intent = new Intent(getContext(), DuihuanmsgActivity.class);
                    intent.putExtra("goodsid", quanfanlist.get(1).getGoods_id());
                    intent.putExtra("shopid", quanfanlist.get(1).getShop_id());
                    intent.putExtra("goods_type", "2");
                    startActivity(intent);
                }
                break;
            case R.id.msimg1:
                //秒杀详情
                if (miaoshalist.size() >= 1){
                    // biao 1 is sent here as it is from the list_type 4 detail slide.
                    Intent intent = new Intent(getContext(), MiaoShaMsgActivity.class);
                    intent.putExtra("biao", 1);
                    intent.putExtra("goodsid", "" + miaoshalist.get(0).getGoods_id());
                    intent.putExtra("shopid", "" + miaoshalist.get(0).getShop_id());
                    startActivity(intent);
                }

                break;
            case R.id.msimg2:
                if (miaoshalist.size() >= 2){
                    Intent intent1 = new Intent(getContext(), MiaoShaMsgActivity.class);
                    intent1.putExtra("biao", 1);
                    intent1.putExtra("goodsid", "" + miaoshalist.get(1).getGoods_id());
                    intent1.putExtra("shopid", "" + miaoshalist.get(1).getShop_id());
                    startActivity(intent1);
                }

                break;
            case R.id.plusimg1:
                //plus会员
                if (pluslist.size() >= 1){
                    // Plus items open the legou detail screen, marked with goods_type "7".
                    Intent intentlegou7 = new Intent(getContext(), LegoushopmsgActivity.class);
                    intentlegou7.putExtra("goodsid", pluslist.get(0).getGoods_id());
                    intentlegou7.putExtra("shopid", pluslist.get(0).getShop_id());
                    intentlegou7.putExtra("goods_type", "7");
                    startActivity(intentlegou7);
                }

                break;
            case R.id.plusimg2:
                if (pluslist.size() >= 2){
                    Intent intentlegou72 = new Intent(getContext(), LegoushopmsgActivity.class);
                    intentlegou72.putExtra("goodsid", pluslist.get(1).getGoods_id());
                    intentlegou72.putExtra("shopid", pluslist.get(1).getShop_id());
                    intentlegou72.putExtra("goods_type", "7");
                    startActivity(intentlegou72);
                }

                break;
        }
    }


    private void addfragments() {
        // Three fixed tabs, built in bindData before the presenter request is made.
        titles = new ArrayList<>();
        titles.add("天天拼购");
        titles.add("赏金乐购");
        titles.add("社交专区");
        list = new ArrayList<>();
        list.add(new PingouFragment());
        list.add(new LegouFragment());
        list.add(new BaogaoFragment());
        // getChildFragmentManager makes the tab pages children of this fragment rather than of the
        // activity.
        adapter = new UtileFragmentadapter(getChildFragmentManager(), list, titles, 0);
        viewpager.setAdapter(adapter);
        // The tab strip reads the pager's adapter to build its tabs, so this call must follow
        // setAdapter.
        tabs.setViewPager(viewpager);
        tabs.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.daohangtextcolor));
        tabs.setIndicatorWidth(40);
    }
}
