/*
 * Shows an order screen where five text tabs switch a single container between five order-list
 * fragments. `bindData` reads the int extra "biao" (default 0) and opens that tab. Each click
 * calls `setTabSelection` with an index from 0 to 4, except the back icon, which closes the
 * screen. `setTabSelection` resets every tab to the unselected look through `gray()` and then
 * highlights the chosen tab. In one transaction it hides every fragment already held in a field,
 * via `hideFragments`, and then adds or shows the chosen one. The five fragment fields are the
 * state that `setTabSelection` and `hideFragments` share.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.pingou.PintuanOrderFragment;
import com.meltetec.dongtiyan.activity.home.quanfan.QuanfanOrderFragment;
import com.meltetec.dongtiyan.activity.wode.order.DuihuanOrderFragment;
import com.meltetec.dongtiyan.activity.wode.order.MyOrderFragment;
import com.meltetec.dongtiyan.activity.wode.order.TiyanOrderFragment;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;

/**
 * Uses the plain `BasePresenter`, since all of the screen's work is local fragment switching
 * driven by the `IMVP` callbacks.
 */
public class OrderActivity extends MVPActivity<BasePresenter> implements IMVP {


    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.myorder)
    TextView myorder;
    @BindView(R.id.tyorder)
    TextView tiyanorder;
    @BindView(R.id.duihuanorder)
    TextView duihuanorder;
    @BindView(R.id.frag)
    LinearLayout frag;
    @BindView(R.id.pgorder)
    TextView pgorder;
    @BindView(R.id.xforder)
    TextView xforder;


    /**
     * Reassigned on every tab switch; it only serves as a shortcut to the support fragment
     * manager.
     */
    private FragmentManager fragmentManager;
    /**
     * Each fragment field stays null until its tab is first opened or its tagged fragment is found
     * after recreation; `hideFragments` skips null fields.
     */
    private MyOrderFragment myOrderFragment;
    private TiyanOrderFragment tiyanOrderFragment;

    //兑换订单
    private DuihuanOrderFragment duihuanOrderFragment;

    private PintuanOrderFragment pintuanOrderFragment;
    //全返订单
    private QuanfanOrderFragment quanfan;


    /**
     * `ButterKnife.bind` must run after `setContentView`, because it looks up the tab views in the
     * inflated layout and attaches the click handler below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    /**
     * The index passed for each id must match the case numbers in `setTabSelection`, and the extra
     * "biao" uses the same numbering: 0 my orders, 1 tiyan, 2 duihuan, 3 pintuan, 4 quanfan.
     */
    @OnClick({R.id.fanhui, R.id.myorder, R.id.tyorder, R.id.duihuanorder, R.id.pgorder,R.id.xforder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.myorder:
                setTabSelection(0);
                break;
            case R.id.tyorder:
                setTabSelection(1);
                break;
            case R.id.duihuanorder:
                setTabSelection(2);
                break;
            case R.id.pgorder:
                setTabSelection(3);
                break;
                case R.id.xforder:
                setTabSelection(4);
                break;
        }
    }


    @Override
    public void bindData() {
        // With no extra the first tab opens. A value outside 0..4 matches no case, so every
        // existing fragment is hidden and no tab is highlighted.
        int position = getIntent().getIntExtra("biao", 0);
        setTabSelection(position);
    }

    /**
     * Switches tabs in one transaction: hide every fragment created so far, then add or show the
     * chosen one. The fields hold the fragments and are looked up again by tag after recreation,
     * so each is built at most once and keeps its state across switches.
     */
    private void setTabSelection(int index) {
        // Every call repeats the tag lookups, because after recreation the fields are null while
        // the manager still holds the restored fragments. Without the lookup a second copy would
        // be added on top of the restored one.
        fragmentManager = getSupportFragmentManager();
        // Each tag string here must equal the tag used in the matching `transaction.add` call
        // below, or the lookup never finds the fragment.
        if (myOrderFragment == null) myOrderFragment = (MyOrderFragment) fragmentManager.findFragmentByTag("myOrderFragment");
        if (tiyanOrderFragment == null) tiyanOrderFragment = (TiyanOrderFragment) fragmentManager.findFragmentByTag("tiyanOrderFragment");
        if (duihuanOrderFragment == null) duihuanOrderFragment = (DuihuanOrderFragment) fragmentManager.findFragmentByTag("duihuanOrderFragment");
        if (pintuanOrderFragment == null) pintuanOrderFragment = (PintuanOrderFragment) fragmentManager.findFragmentByTag("pintuanOrderFragment");
        if (quanfan == null) quanfan = (QuanfanOrderFragment) fragmentManager.findFragmentByTag("quanfan");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The chosen fragment is hidden too if it already exists. The `show` call later in this
        // same transaction cancels that out, so only the chosen one ends up visible.
        hideFragments(transaction);
        switch (index) {


            case 0:  //第一个图标
                // `gray()` has to run before the highlight lines, because it repaints all five
                // tabs. For example, tab 2 gets the gray look along with the others and then gets
                // the white drawable with colored text.
                gray();
                myorder.setBackgroundResource(R.drawable.login_white);
                myorder.setTextColor(ContextCompat.getColor(OrderActivity.this, R.color.daohangtextcolor));
                if (myOrderFragment == null) {
                    // 如果fragment为空，则创建一个并添加到界面上
                    myOrderFragment = new MyOrderFragment();
                    // A fragment is added only on the first visit; later visits use `show`, so its
                    // view and loaded list survive tab switches.
                    transaction.add(R.id.frag, myOrderFragment, "myOrderFragment");
                } else {
                    // 如果fragment不为空，则直接将它显示出来
                    transaction.show(myOrderFragment);
                }
                break;
            case 1:  //第二个图标
                gray();
                tiyanorder.setBackgroundResource(R.drawable.login_white);
                tiyanorder.setTextColor(ContextCompat.getColor(OrderActivity.this, R.color.daohangtextcolor));
                if (tiyanOrderFragment == null) {
                    // 如果fragment为空，则创建一个并添加到界面上
                    tiyanOrderFragment = new TiyanOrderFragment();
                    transaction.add(R.id.frag, tiyanOrderFragment, "tiyanOrderFragment");
                } else {
                    // 如果fragment不为空，则直接将它显示出来
                    transaction.show(tiyanOrderFragment);
                }
                break;
            case 2:  //第三个图标
                gray();
                duihuanorder.setBackgroundResource(R.drawable.login_white);
                duihuanorder.setTextColor(ContextCompat.getColor(OrderActivity.this, R.color.daohangtextcolor));
                if (duihuanOrderFragment == null) {
                    // 如果fragment为空，则创建一个并添加到界面上
                    duihuanOrderFragment = new DuihuanOrderFragment();
                    transaction.add(R.id.frag, duihuanOrderFragment, "duihuanOrderFragment");
                } else {
                    // 如果fragment不为空，则直接将它显示出来
                    transaction.show(duihuanOrderFragment);
                }
                break;

            case 3:
                gray();
                pgorder.setBackgroundResource(R.drawable.login_white);
                pgorder.setTextColor(ContextCompat.getColor(OrderActivity.this, R.color.daohangtextcolor));
                if (pintuanOrderFragment == null) {
                    // 如果fragment为空，则创建一个并添加到界面上
                    pintuanOrderFragment = new PintuanOrderFragment();
                    transaction.add(R.id.frag, pintuanOrderFragment, "pintuanOrderFragment");
                } else {
                    // 如果fragment不为空，则直接将它显示出来
                    transaction.show(pintuanOrderFragment);
                }
                break;

                case 4:
                gray();
                xforder.setBackgroundResource(R.drawable.login_white);
                xforder.setTextColor(ContextCompat.getColor(OrderActivity.this, R.color.daohangtextcolor));
                if (quanfan == null) {
                    // 如果fragment为空，则创建一个并添加到界面上
                    quanfan = new QuanfanOrderFragment();
                    transaction.add(R.id.frag, quanfan, "quanfan");
                } else {
                    // 如果fragment不为空，则直接将它显示出来
                    transaction.show(quanfan);
                }
                break;




        }
        // `commit()` schedules the transaction on the main thread rather than applying it right
        // away. The UI changes land on a later frame.
        transaction.commit();
    }

    /**
     * Applies the unselected look to all five tabs: a `daohangtextcolor` background with white
     * text. The selected tab swaps this for the `login_white` drawable and `daohangtextcolor`
     * text.
     */
    private void gray() {


        myorder.setBackgroundResource(R.color.daohangtextcolor);
        myorder.setTextColor(ContextCompat.getColor(this, R.color.white));
        tiyanorder.setBackgroundResource(R.color.daohangtextcolor);
        tiyanorder.setTextColor(ContextCompat.getColor(this, R.color.white));
        duihuanorder.setBackgroundResource(R.color.daohangtextcolor);
        duihuanorder.setTextColor(ContextCompat.getColor(this, R.color.white));
        pgorder.setBackgroundResource(R.color.daohangtextcolor);
        pgorder.setTextColor(ContextCompat.getColor(this, R.color.white));
        xforder.setBackgroundResource(R.color.daohangtextcolor);
        xforder.setTextColor(ContextCompat.getColor(this, R.color.white));


    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {

        // Each fragment is hidden only if its field is set, so tabs never opened add nothing to
        // the transaction.
        if (myOrderFragment != null) {
            transaction.hide(myOrderFragment);
        }

        if (tiyanOrderFragment != null) {
            transaction.hide(tiyanOrderFragment);
        }
        if (duihuanOrderFragment != null) {
            transaction.hide(duihuanOrderFragment);
        }

        if (pintuanOrderFragment != null) {
            transaction.hide(pintuanOrderFragment);
        }

        if (quanfan != null) {
            transaction.hide(quanfan);
        }


    }
}
