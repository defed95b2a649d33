/*
 * Shopping cart screen. It asks the presenter for cart data when it binds and again each time it
 * is unhidden, and keeps the shops and their goods in one list that it shares with CartAdapter.
 * Shop and goods checkbox taps go to the presenter, and the IGouwuFragment callbacks below then
 * update that list. After every selection change, showCommodityCalculation rebuilds the total
 * price, the selected count and the select-all box from the list. The toolbar's right text
 * switches between a normal footer with total and checkout and an editing footer with delete, and
 * biao holds that mode.
 */
package com.meltetec.dongtiyan.activity.gouwu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.QuerenOrderActivity;
import com.meltetec.dongtiyan.adapter.CartAdapter;
import com.meltetec.dongtiyan.bean.GwcarBean;
import com.meltetec.dongtiyan.interfaces.IGouwuFragment;
import com.meltetec.dongtiyan.itemclick.OnClickListenterModel;
import com.meltetec.dongtiyan.itemclick.OnItemMoneyClickListener;
import com.meltetec.dongtiyan.itemclick.OnViewItemClickListener;
import com.meltetec.dongtiyan.mvp.base.MVPFragment;
import com.meltetec.dongtiyan.presenter.GouwuPresenter;
import com.meltetec.dongtiyan.utile.MyGridLayoutManager;
import com.meltetec.dongtiyan.utile.MyLinearLayoutManager;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class GwcarFragment extends MVPFragment<GouwuPresenter> implements IGouwuFragment {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_nest_demo)
    RecyclerView rvNestDemo;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.jiesuan)
    TextView jiesuan;
    @BindView(R.id.id_rl_foot)
    RelativeLayout idRlFoot;
    @BindView(R.id.zanwuliner)
    LinearLayout zanwuliner;
    @BindView(R.id.gouwuimg)
    ImageView gouwuimg;
    @BindView(R.id.goutext)
    TextView goutext;
    @BindView(R.id.id_rl_cart_is_empty)
    RelativeLayout idRlCartIsEmpty;
    @BindView(R.id.delete_all)
    TextView deleteAll;
    @BindView(R.id.editing_all_state)
    LinearLayout editingAllState;
    @BindView(R.id.id_ll_normal_all_state)
    LinearLayout idLlNormalAllState;
    private CartAdapter cartAdapter;

    /**
     * Created in initView and handed to the adapter. Later code only clears, refills or edits it
     * in place, so the adapter keeps seeing the same instance.
     */
    private List<GwcarBean.DataBean> list;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calling lazyLoad here makes bindData run each time the view is created.
        lazyLoad();
    }

    @Override
    protected int gerResId() {
        return R.layout.fragment_gwcar;
    }

    @Override
    protected void lazyLoad() {
        bindData();
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void bindData() {

        ImmersionBar.setTitleBar(this, toolbar);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        title.setText("购物车");
        fanhui.setVisibility(View.GONE);
        // biao is a field, so a rebuilt view returns to the mode (0 normal, 1 editing) that was in
        // effect.
        if (biao == 0) {
            rightText.setText("编辑");
            idLlNormalAllState.setVisibility(View.VISIBLE);
            editingAllState.setVisibility(View.GONE);
        } else {
            rightText.setText("完成");
            idLlNormalAllState.setVisibility(View.GONE);
            editingAllState.setVisibility(View.VISIBLE);
        }

        // initView must come before getCarData so list and cartAdapter exist when carJson fills
        // them.
        initView();

        getPresenter().getCarData();


    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The cart is fetched again each time the fragment is shown after being hidden, not only
        // on creation.
        if (!hidden) {
            getPresenter().getCarData();
        }
    }

    @Override
    protected GouwuPresenter createPresenter() {
        return new GouwuPresenter(this);
    }

    private Boolean xuanze = false;//选中的是否商品全部选中
    /**
     * 0 is normal mode with the total and checkout footer; 1 is editing mode with the delete
     * footer.
     */
    private int biao = 0;

    @OnClick({R.id.delete_all, R.id.jiesuan, R.id.right_text, R.id.checkbox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_all:

                // The ids of all selected goods are sent as a JSON array; the delectshop callback
                // then updates the local list.
                getPresenter().delectshop(getContext(), shanchu());
                break;
            case R.id.jiesuan:
                // num is the number of selected goods lines from the last
                // showCommodityCalculation, not the unit quantity; 0 blocks checkout.
                if (num == 0) {
                    Toast.makeText(getContext(), "请选择商品", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(getContext(), QuerenOrderActivity.class));
                }

                break;
            case R.id.right_text:
                if (biao == 1) {
                    biao = 0;
                    rightText.setText("编辑");
                    idLlNormalAllState.setVisibility(View.VISIBLE);
                    editingAllState.setVisibility(View.GONE);

                } else {
                    biao = 1;
                    rightText.setText("完成");
                    idLlNormalAllState.setVisibility(View.GONE);
                    editingAllState.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.checkbox:
                // The click has already flipped the box, so isChecked is the new state. It is
                // applied to every shop and every goods line locally, without a presenter call.
                if (checkbox.isChecked()) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIscheck(true);
                        for (int j = 0; j < list.get(i).getGoods_list().size(); j++) {
                            list.get(i).getGoods_list().get(j).setSelected(true);
                        }
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIscheck(false);
                        for (int j = 0; j < list.get(i).getGoods_list().size(); j++) {
                            list.get(i).getGoods_list().get(j).setSelected(false);
                        }
                    }
                }
                cartAdapter.notifyDataSetChanged();
                showCommodityCalculation();
                break;
        }
    }

    /**
     * 初始化购物车recyclerview的数据
     */
    private void initView() {
        list = new ArrayList<>();
        MyLinearLayoutManager linearLayout = new MyLinearLayoutManager(getContext());
        linearLayout.setScrollEnabled(false);//设为false设置recyclerview不能滚动
        rvNestDemo.setLayoutManager(linearLayout);
        cartAdapter = new CartAdapter(getContext(), list);
        rvNestDemo.setAdapter(cartAdapter);
        showExpandData();

        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(getContext(), 2);
        myGridLayoutManager.setScrollEnabled(false);

        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
    }

    /**
     * num and prices are rebuilt from list by showCommodityCalculation on each call.
     */
    int num;
    double prices;

    /**
     * 设置商品的点击事件
     */
    private void showExpandData() {

        cartAdapter.setOnItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(boolean checked, View view, int pos) {
                // The store id goes to the presenter with the row position, which shopsxuan(pos,
                // checked) later uses to update that shop.
                getPresenter().setShopXuan(getContext(), checked, "" + list.get(pos).getStore_id(), pos);
            }
        });
        cartAdapter.setOnClickListenterModel(new OnClickListenterModel() {
            @Override
            public void onItemClick(boolean isCheck, View view, int index, int postion) {
                // A goods line is identified by goods id plus spec key; index (shop) and postion
                // (goods) are passed along so goodsxuan can find the shop.
                getPresenter().setGoodsXuan(getContext(), "" + list.get(index).getGoods_list().get(postion).getGoods_id(), list.get(index).getGoods_list().get(postion).getSpec_key(), isCheck, index, postion);
            }
        });
        cartAdapter.setOnItemMoneyClickListener(new OnItemMoneyClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

                // A quantity change only needs the totals recomputed, since the selection is
                // unchanged.
                showCommodityCalculation();

            }
        });
    }


    /**
     * 设置金额和选择商品数量和底部全选状态
     */
    private void showCommodityCalculation() {
        // Totals are rebuilt from scratch on every call, so stale values cannot carry over.
        prices = 0.0;
        num = 0;
        xuanze = false;

        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getGoods_list().size(); j++) {
                if (list.get(i).getGoods_list().get(j).getSelected()) {
                    // Each selected line adds quantity times unit price. For example, 2 at 12.5
                    // plus 1 at 3 gives prices 28.0 and num 2.
                    prices += Double.valueOf(list.get(i).getGoods_list().get(j).getGoods_num() * Double.valueOf(list.get(i).getGoods_list().get(j).getGoods_price()));
                    num++;
                }
            }
        }
        // Select-all is true only if every goods line in every shop is selected; the first
        // unselected line stops the scan. An empty list leaves it false.
        outer:
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getGoods_list().size(); j++) {
                if (list.get(i).getGoods_list().get(j).getSelected()) {
                    xuanze = true;
                } else {
                    xuanze = false;
                    break outer;
                }
            }
        }
        checkbox.setChecked(xuanze);
        // With nothing selected, or only zero-priced goods, the total shows "¥ 0.0".
        if (prices == 0.000000) {
            price.setText("¥ 0.0");
            jiesuan.setText("结算(" + num + ")");
        } else {
            try {
                // The price is rounded to cents and s includes the dot, so at most two decimals
                // show. For example 25.456 shows "25.46" and 25.5 shows "25.5".
                String a = String.valueOf(Math.round(prices * 100) / 100.0);
                String s = a.substring(a.indexOf("."), a.length());
                if (s.length() > 2) {
                    price.setText("¥ " + a.substring(0, a.indexOf(".") + 3));
                } else {
                    price.setText("¥ " + a.substring(0, a.indexOf(".") + 2));
                }
                jiesuan.setText("结算(" + num + ")");


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError() {

    }

    /**
     * 获取过服务器购物车的数据
     *
     * @param bean
     */
    @Override
    public void carJson(GwcarBean bean) {
        // Code 1 carries cart data, code 2 opens ShixiaoDialog with the server message, and any
        // other code shows the message as a toast.
        switch (bean.getCode()) {
            case 1:
                if (bean.getData().size() != 0) {
                    list.clear();
                    zanwuliner.setVisibility(View.GONE);
                    rvNestDemo.setVisibility(View.VISIBLE);

                    // a shop with no goods keeps the state of the previous shop
                    boolean check = false;
                    for (GwcarBean.DataBean dataBean : bean.getData()) {
                        List<GwcarBean.DataBean.GoodsListBean> goods_list = dataBean.getGoods_list();
                        // The shop ends up checked only if every one of its goods is selected; the
                        // first unselected one sets false and stops.
                        for (int i = 0; i < goods_list.size(); i++) {
                            if (!goods_list.get(i).getSelected()) {
                                check = false;
                                break;
                            }
                            check = true;
                        }
                        // The shop's flag is derived from its goods rather than taken from the
                        // server.
                        dataBean.setIscheck(check);
                        list.add(dataBean);
                    }
                    cartAdapter.notifyDataSetChanged();
                    showCommodityCalculation();
                } else {
                    // An empty cart still recomputes, so the total resets to "¥ 0.0", the count to
                    // 0 and select-all to unchecked before the empty view shows.
                    list.clear();
                    cartAdapter.notifyDataSetChanged();
                    showCommodityCalculation();
                    zanwuliner.setVisibility(View.VISIBLE);
                    rvNestDemo.setVisibility(View.GONE);
                }

                break;
            case 2:
                ShixiaoDialog.openDialog(getContext(), bean.getMsg());
                break;
            default:
                Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * @param index
     * @param postion
     * @param isCheck 选中其中一个商品
     */
    @Override
    public void goodsxuan(int index, int postion, boolean isCheck) {
        // The shop flag is true only when every goods line of shop index is selected, so a shop
        // with no goods gets true.
        boolean check = true;
        for (int i = 0; i < list.get(index).getGoods_list().size(); i++) {
            if (!list.get(index).getGoods_list().get(i).getSelected()) {
                check = false;
                break;
            }
        }
        list.get(index).setIscheck(check);
        cartAdapter.notifyDataSetChanged();

    }

    /**
     * 选择商铺下所有的商品
     *
     * @param pos
     * @param checked
     */

    @Override
    public void shopsxuan(int pos, boolean checked) {
        // The shop and all its goods take the same state, and then the totals and select-all box
        // are recomputed.
        list.get(pos).setIscheck(checked);
        for (int i = 0; i < list.get(pos).getGoods_list().size(); i++) {
            list.get(pos).getGoods_list().get(i).setSelected(checked);
        }
        cartAdapter.notifyDataSetChanged();
        showCommodityCalculation();

    }

    @Override
    public void delectshop() {
        // Local removal is left to the adapter's removeChecked; totals are then recomputed from
        // what list still holds.
        cartAdapter.removeChecked();
        showCommodityCalculation();

    }

    /**
     * 获取所有被选中商品的id
     */
    private String shanchu() {
        // Ids are collected across all shops in list order, and an empty selection gives "[]".
        JSONArray jsonObject = new JSONArray();
        for (int i = 0; i < list.size(); i++) {

            for (int j = 0; j < list.get(i).getGoods_list().size(); j++) {
                if (list.get(i).getGoods_list().get(j).getSelected()) {

                    jsonObject.put(list.get(i).getGoods_list().get(j).getId());

                }
            }

        }

        return jsonObject.toString();
    }

    @Override
    public void refreshNone() {

    }
}
