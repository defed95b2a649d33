/*
 * Shows a list of PLUS goods under a coupon header and lets the user open a goods page, read the
 * coupon rules or claim a reward. bindData sets up the shared lists and adapter, then asks
 * PLUSPresenter for page 1 of goods and for rule set "12". Replies come back through getgoodlist,
 * getQuan and getGuize. When the goods reply marks the user as PLUS (1), coupon data is fetched
 * before the list is redrawn. The level that the coupon data carries is what enables the reward
 * dialog.
 */
package com.meltetec.dongtiyan.activity.home.plus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v2.CustomDialog;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.legou.LegoushopmsgActivity;
import com.meltetec.dongtiyan.activity.home.plus.adapter.PLUSAdapter;
import com.meltetec.dongtiyan.activity.home.plus.bean.PLUSBean;
import com.meltetec.dongtiyan.activity.home.plus.bean.PlusHongbaoBean;
import com.meltetec.dongtiyan.activity.home.plus.interfaces.IPLUSActivity;
import com.meltetec.dongtiyan.activity.home.plus.presenter.PLUSPresenter;
import com.meltetec.dongtiyan.bean.GuizheBean;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.utile.GuizheDialog;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class NewplusActivity extends MVPActivity<PLUSPresenter> implements IPLUSActivity, UtileCallback {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * PLUSAdapter holds this same list instance, so rows appear by adding here and calling
     * notifyDataSetChanged.
     */
    private List<PLUSBean.DataBean.GoodsListBean> list;
    /**
     * Coupon entries shown by the adapter; only getQuan adds to this list.
     */
    private List<PlusHongbaoBean.DataBean> beanlist;
    private PLUSAdapter adapter;
    private List<GuizheBean.DataBean.ListsBean> guizhelist;
    /**
     * Static, so the latest value from getgoodlist is visible without an instance; bindData resets
     * it to 0.
     */
    public static int is_plus;
    /**
     * Never changes in this class, so the goods request always sends the string "1".
     */
    private int page = 1;
    /**
     * moneys and level both stay empty until getQuan runs, and an empty level keeps the reward
     * button from opening its dialog.
     */
    public String moneys = "";
    public String level = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus);
        ButterKnife.bind(this);
    }


    @Override
    protected PLUSPresenter createPresenter() {
        return new PLUSPresenter(this);
    }


    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void click(View view, int position) {
        switch (view.getId()) {
            case R.id.lingqujiangli:
                //领取奖励
                if (!level.equals("")) {
                    openlingmoney();
                }
                break;
            case R.id.guize:
                //规则
                GuizheDialog.openDialog(NewplusActivity.this, "【 优惠券详细规则 】", guizhelist, "plus");
                break;
            case R.id.linear:
                //跳转到详情
                Intent tiyantopingou = new Intent(NewplusActivity.this, LegoushopmsgActivity.class);
                tiyantopingou.putExtra("goodsid", list.get(position).getGoods_id());
                tiyantopingou.putExtra("shopid", list.get(position).getShop_id());
                // The detail page receives the goods id, the shop id and the fixed goods_type "7".
                tiyantopingou.putExtra("goods_type", "7");
                startActivity(tiyantopingou);
                break;
        }
    }


    @Override
    public void getgoodlist(int mis_plus, int a, List<PLUSBean.DataBean.GoodsListBean> mlist) {
        is_plus = mis_plus;
        if (mlist.size() != 0) {
            for (PLUSBean.DataBean.GoodsListBean bean : mlist) {
                list.add(bean);
            }
            if (mis_plus == 1) {
                getPresenter().gethongbao(NewplusActivity.this);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        if (a == 0) {
            lingquan();
        }
    }

    @Override
    public void getQuan(PlusHongbaoBean.DataBean bean) {
        // Both values become strings. A take_level of 0 becomes "0", which is not empty, so the
        // reward button still opens its dialog.
        moneys = bean.getMoney() + "";
        level = bean.getTake_level() + "";
        beanlist.add(bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getGuize(GuizheBean.DataBean data) {
        // Rules are appended as they arrive, so opening the rules dialog earlier passes an empty
        // list.
        for (GuizheBean.DataBean.ListsBean bean : data.getLists()) {
            guizhelist.add(bean);
        }
    }

    @Override
    public void bindData() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.toolbar).keyboardEnable(true).init();
        recycle.setLayoutManager(new LinearLayoutManager(NewplusActivity.this));
        list = new ArrayList<>();
        beanlist = new ArrayList<>();
        guizhelist = new ArrayList<>();
        is_plus = 0;
        // The adapter receives beanlist and list by reference, so later additions in getQuan and
        // getgoodlist reach it without a new adapter.
        adapter = new PLUSAdapter(NewplusActivity.this, beanlist, list, this);
        recycle.setAdapter(adapter);
        getPresenter().getgoodlist(NewplusActivity.this, page + "");
        getPresenter().getGuizhe("12");

    }

    /**
     * The dialog title shows moneys as getQuan stored it. "lingqu" sends level to lingmoney and
     * closes the dialog, while "zhuanmoney" only closes it.
     */
    public void openlingmoney() {
        CustomDialog.show(this, R.layout.lingqu_dialog, new CustomDialog.BindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView title = v.findViewById(R.id.title);
                title.setText(moneys);
                TextView zhuan = v.findViewById(R.id.zhuanmoney);
                zhuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
                TextView lingqu = v.findViewById(R.id.lingqu);
                lingqu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().lingmoney(NewplusActivity.this, level);
                        dialog.doDismiss();
                    }
                });
            }
        });
    }

    /**
     * Opened from getgoodlist when a is 0. Tapping the image asks the presenter to claim the
     * coupon and dismisses the dialog; the close icon only dismisses it.
     */
    private void lingquan() {
        CustomDialog.show(this, R.layout.quan_dialog, new CustomDialog.BindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView image = v.findViewById(R.id.imgs);
                ImageView cancel = v.findViewById(R.id.close);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().lingquan(NewplusActivity.this);
                        dialog.doDismiss();
                    }
                });
            }
        });
    }
}
