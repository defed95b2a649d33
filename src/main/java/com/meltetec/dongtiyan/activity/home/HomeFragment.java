/*
 * Shows the shop home screen as one RecyclerView driven by NewHomeAdapter, whose seven section
 * lists are filled from a single home response. onViewCreated runs lazyLoad, which runs bindData.
 * bindData sets up the header, builds empty lists and the adapter in initData, and only then asks
 * the presenter for data, so a response arriving through getData finds the lists and adapter in
 * place. Taps on the header icon open FenleiActivity, and taps passed to click open a flash-sale
 * item.
 */
package com.meltetec.dongtiyan.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.miaosha.MiaoShaMsgActivity;
import com.meltetec.dongtiyan.adapter.NewHomeAdapter;
import com.meltetec.dongtiyan.bean.HomeBean;
import com.meltetec.dongtiyan.interfaces.IHomeFragment;
import com.meltetec.dongtiyan.mvp.base.MVPFragment;
import com.meltetec.dongtiyan.presenter.HomeFragmentPresenter;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends MVPFragment<HomeFragmentPresenter> implements IHomeFragment, UtileCallback {


    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.right_text)
    TextView rightText;

    /**
     * These section lists are created empty in initData and passed to NewHomeAdapter. getData
     * later appends to these same list objects.
     */
    private List<HomeBean.DataBean.RotationBean> lunbolist;
    private LinearLayoutManager layoutManager;
    private List<HomeBean.DataBean.NavigationBean> daohanglist;
    private List<HomeBean.DataBean.PlusRecommendGoodsListBean> pluslist;
    private List<HomeBean.DataBean.GroupRecommendBean> pingoulist;
    private List<HomeBean.DataBean.ExperienceRecommendBean> tiyanlist;
    private List<HomeBean.DataBean.LegouRecommendBean> legoulist;
    private List<HomeBean.DataBean.SeckillRecommendBean> miaoshalist;


    private NewHomeAdapter adapter;
    @BindView(R.id.rightimg)
    ImageView rightimg;


    @Override
    protected void lazyLoad() {
        bindData();
    }

    @Override
    protected void onInvisible() {

    }


    @Override
    protected int gerResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindData touches rightimg, title and recycle, so it runs here, after
        // super.onViewCreated.
        lazyLoad();
    }

    @Override
    protected void bindData() {
        rightimg.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(R.mipmap.fen).into(rightimg);
        title.setText("懂体验商城");
        // initData must run before the request below, because getData writes into the lists and
        // adapter it creates. Calling bindData again replaces them with new empty ones.
        initData();
        getPresenter().getData(getContext());
    }

    private void initData() {
        layoutManager = new LinearLayoutManager(getContext());
        recycle.setLayoutManager(layoutManager);
        daohanglist = new ArrayList<>();
        lunbolist = new ArrayList<>();
        pluslist = new ArrayList<>();
        pingoulist = new ArrayList<>();
        tiyanlist = new ArrayList<>();
        legoulist = new ArrayList<>();
        miaoshalist = new ArrayList<>();
        adapter = new NewHomeAdapter(getContext(), lunbolist, daohanglist,
                pluslist, pingoulist, tiyanlist, legoulist, miaoshalist, this, this);
        recycle.setAdapter(adapter);
    }

    @Override
    protected HomeFragmentPresenter createPresenter() {
        return new HomeFragmentPresenter(this);
    }

    @OnClick({R.id.rightimg})
    public void onViewClicked() {
        startActivity(new Intent(getContext(), FenleiActivity.class));
    }

    /**
     * Copies each section of the response into its list in turn, then refreshes the adapter once.
     * Entries are added after whatever the lists already hold. Every getter must return a non-null
     * list, because each loop iterates it directly. Example: 3 rotation items and 2 flash-sale
     * items add 3 to lunbolist and 2 to miaoshalist before the single notifyDataSetChanged.
     */
    @Override
    public void getData(HomeBean.DataBean beans) {
        for (HomeBean.DataBean.RotationBean s : beans.getRotation()) {
            lunbolist.add(s);
        }
        for (HomeBean.DataBean.NavigationBean s : beans.getNavigation()) {
            daohanglist.add(s);
        }
        for (HomeBean.DataBean.SeckillRecommendBean s : beans.getSeckill_recommend()) {
            miaoshalist.add(s);
        }


        for (HomeBean.DataBean.PlusRecommendGoodsListBean plusbean : beans.getPlus_recommend_goods_list()) {
            pluslist.add(plusbean);
        }

        for (HomeBean.DataBean.GroupRecommendBean groupbool : beans.getGroup_recommend()) {
            pingoulist.add(groupbool);
        }
        for (HomeBean.DataBean.ExperienceRecommendBean tiyanbean : beans.getExperience_recommend()) {
            tiyanlist.add(tiyanbean);
        }
        for (HomeBean.DataBean.LegouRecommendBean legoubean : beans.getLegou_recommend()) {
            legoulist.add(legoubean);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only taps on R.id.linearlayout are acted on. position indexes miaoshalist, so it must lie
     * within that list's size.
     */
    @Override
    public void click(View view, int position) {
        switch (view.getId()) {
            case R.id.linearlayout:
                //限时秒杀
                Intent intent = new Intent(getContext(), MiaoShaMsgActivity.class);
                intent.putExtra("biao", 1);
                // Appending an empty string sends the ids as String extras; for example, goods id
                // 25 becomes the extra "25".
                intent.putExtra("goodsid", miaoshalist.get(position).getGoods_id() + "");
                intent.putExtra("shopid", miaoshalist.get(position).getShop_id() + "");
                startActivity(intent);

                break;

            default:
                break;
        }
    }
}
