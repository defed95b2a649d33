/*
 * Hosts five bottom tabs whose fragments share one container, and checks for a newer app version
 * at start. bindData opens the first tab and asks the presenter for update info. When gengxin
 * receives that info it either shows an update dialog or, if the installed build is current, asks
 * the presenter for the reward step; jiangli then reveals a reward panel. Tab taps go through
 * setTabSelection, which hides every known fragment and then shows or creates the chosen one. The
 * back key needs two presses within two seconds to quit.
 */
package com.meltetec.dongtiyan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;

import com.kongzue.dialog.v2.CustomDialog;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.chars.CharsFragment;
import com.meltetec.dongtiyan.activity.gouwu.GwcarFragment;
import com.meltetec.dongtiyan.activity.home.NewHomeFragment;
import com.meltetec.dongtiyan.activity.home.hongbao.HongbaoActivity;
import com.meltetec.dongtiyan.activity.wode.MyFragment;
import com.meltetec.dongtiyan.activity.zhibo.ZhiboFragment;
import com.meltetec.dongtiyan.bean.GengxinBean;
import com.meltetec.dongtiyan.interfaces.IMain;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.MainPresenter;
import com.meltetec.dongtiyan.utile.BanbenUtile;
import com.meltetec.dongtiyan.utile.NewUpdateManager;
import com.meltetec.dongtiyan.view.OpenChatDialog;

public class MainActivity extends MVPActivity<MainPresenter> implements IMain {


    @BindView(R.id.ivhome)
    ImageView ivhome;
    @BindView(R.id.tvhome)
    TextView tvhome;
    @BindView(R.id.llhome)
    LinearLayout llhome;
    @BindView(R.id.ivchar)
    ImageView ivchar;
    @BindView(R.id.tvchar)
    TextView tvchar;
    @BindView(R.id.llchar)
    LinearLayout llchar;
    @BindView(R.id.ivzb)
    ImageView ivzb;
    @BindView(R.id.tvzb)
    TextView tvzb;
    @BindView(R.id.llzb)
    LinearLayout llzb;
    @BindView(R.id.ivgwcar)
    ImageView ivgwcar;
    @BindView(R.id.tvgwcar)
    TextView tvgwcar;
    @BindView(R.id.llgwcar)
    LinearLayout llgwcar;
    @BindView(R.id.ivwd)
    ImageView ivwd;
    @BindView(R.id.tvwd)
    TextView tvwd;
    @BindView(R.id.llwd)
    LinearLayout llwd;
    @BindView(R.id.frag)
    LinearLayout frag;
    @BindView(R.id.guanbi)
    ImageView guanbi;
    @BindView(R.id.lingqu)
    TextView lingqu;
    @BindView(R.id.llshu)
    LinearLayout llshu;
    private FragmentManager fragmentManager;
    /**
     * 首页
     */
    private NewHomeFragment homeFragment;
    private CharsFragment charsFragment;
    /**
     * 直播
     */
    private ZhiboFragment zhiboFragment;
    /**
     * 购物车
     */
    private GwcarFragment gwcarFragment;
    /**
     * 我的
     */
    private MyFragment myFragment;
    //返回时用到
    private static boolean isExit;
    /**
     * url, version_name, versionContent, is_enforce and versionCode are filled in by gengxin and
     * read by openDialogs while it builds the dialog.
     */
    private String url="";

    private String version_name="";

    private String versionContent="";

    /**
     * true marks a forced update, and the dialog then hides its close button.
     */
    private boolean is_enforce=true;

    private int versionCode=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Tab setup and the update check are started from bindData, not here.
        ButterKnife.bind(this);


    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @OnClick({R.id.llhome, R.id.llchar, R.id.llzb, R.id.llgwcar, R.id.llwd, R.id.llshu, R.id.lingqu, R.id.guanbi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llhome:
                // Tab indexes are 0 home, 1 chat, 2 live, 3 cart and 4 mine, matching the cases in
                // setTabSelection.
                setTabSelection(0);
                break;
            case R.id.llchar:
                // The chat tab opens only when JMessageClient reports a current user; otherwise a
                // dialog is shown and the current tab stays selected.
                if (JMessageClient.getMyInfo() == null) {
                    OpenChatDialog.openDialog(this);
                } else {
                    setTabSelection(1);
                }
                break;
            case R.id.llzb:
                setTabSelection(2);
                break;
            case R.id.llgwcar:
                setTabSelection(3);
                break;
            case R.id.llwd:
                setTabSelection(4);
                break;
            // guanbi only hides the reward panel; lingqu hides it and also opens HongbaoActivity.
            case R.id.guanbi:
                llshu.setVisibility(View.GONE);
                break;
            case R.id.lingqu:
                llshu.setVisibility(View.GONE);
                startActivity(new Intent(MainActivity.this, HongbaoActivity.class));
                break;
        }
    }

    private void setTabSelection(int index) {
        // Fragments are looked up by tag first, so any that the FragmentManager restored after the
        // activity was recreated are reused rather than added a second time under the same tag.
        fragmentManager = getSupportFragmentManager();
        if (homeFragment == null) homeFragment = (NewHomeFragment) fragmentManager.findFragmentByTag("home");
        if (charsFragment == null) charsFragment = (CharsFragment) fragmentManager.findFragmentByTag("chars");
        if (zhiboFragment == null) zhiboFragment = (ZhiboFragment) fragmentManager.findFragmentByTag("zhibo");
        if (gwcarFragment == null) gwcarFragment = (GwcarFragment) fragmentManager.findFragmentByTag("gwcar");
        if (myFragment == null) myFragment = (MyFragment) fragmentManager.findFragmentByTag("my");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // All known fragments are hidden first, so only the chosen one is visible after commit;
        // fragments never created are still null and are skipped.
        hideFragments(transaction);
        switch (index) {
            case 0:
                // gray resets every tab's icon and label, and each case then highlights its own
                // tab.
                gray();
                ivhome.setImageResource(R.mipmap.home2);
                tvhome.setTextColor(ContextCompat.getColor(this,R.color.daohangtextcolor));
                // The first visit adds the fragment under its tag; later visits only show it, so
                // it keeps its state.
                if (homeFragment == null) {
                    homeFragment = new NewHomeFragment();
                    transaction.add(R.id.frag, homeFragment, "home");
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                gray();
                ivchar.setImageResource(R.mipmap.chars2);
                tvchar.setTextColor(ContextCompat.getColor(this,R.color.daohangtextcolor));
                if (charsFragment == null) {
                    charsFragment = new CharsFragment();
                    transaction.add(R.id.frag, charsFragment, "chars");
                } else {
                    transaction.show(charsFragment);
                }
                break;
            case 2:
                gray();
                ivzb.setImageResource(R.mipmap.zhibo2);
                tvzb.setTextColor(ContextCompat.getColor(this,R.color.daohangtextcolor));
                if (zhiboFragment == null) {
                    zhiboFragment = new ZhiboFragment();
                    transaction.add(R.id.frag, zhiboFragment, "zhibo");
                } else {
                    transaction.show(zhiboFragment);
                }
                break;
            case 3:
                gray();
                ivgwcar.setImageResource(R.mipmap.gouwu2);
                tvgwcar.setTextColor(ContextCompat.getColor(this,R.color.daohangtextcolor));
                if (gwcarFragment == null) {
                    gwcarFragment = new GwcarFragment();
                    transaction.add(R.id.frag, gwcarFragment, "gwcar");
                } else {
                    transaction.show(gwcarFragment);
                }
                break;
            case 4:
                gray();
                ivwd.setImageResource(R.mipmap.wode2);
                tvwd.setTextColor(ContextCompat.getColor(this,R.color.daohangtextcolor));
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    transaction.add(R.id.frag, myFragment, "my");
                } else {
                    transaction.show(myFragment);
                }
                break;
        }
        // commit schedules the transaction, and the main thread applies it later.
        transaction.commit();
    }

    /**
     * Puts all five tabs back to their unselected icons and the gray label color.
     */
    private void gray() {
        ivhome.setImageResource(R.mipmap.home);
        tvhome.setTextColor(ContextCompat.getColor(this,R.color.daohanggraycolor));
        ivchar.setImageResource(R.mipmap.chars);
        tvchar.setTextColor(ContextCompat.getColor(this,R.color.daohanggraycolor));
        ivzb.setImageResource(R.mipmap.zhibo);
        tvzb.setTextColor(ContextCompat.getColor(this,R.color.daohanggraycolor));
        ivgwcar.setImageResource(R.mipmap.gouwu);
        tvgwcar.setTextColor(ContextCompat.getColor(this,R.color.daohanggraycolor));
        ivwd.setImageResource(R.mipmap.wode);
        tvwd.setTextColor(ContextCompat.getColor(this,R.color.daohanggraycolor));
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) transaction.hide(homeFragment);
        if (charsFragment != null) transaction.hide(charsFragment);
        if (zhiboFragment != null) transaction.hide(zhiboFragment);
        if (gwcarFragment != null) transaction.hide(gwcarFragment);
        if (myFragment != null) transaction.hide(myFragment);
    }

    @Override
    public void bindData() {
        // Home is shown before the update check is requested.
        setTabSelection(0);
        getPresenter().gengxin();
    }

    @Override
    public void jiangli() {
        llshu.setVisibility(View.VISIBLE);
    }

    @Override
    public void gengxin(GengxinBean.DataBean data) {
        url=data.getUrl();
        version_name=data.getVersionName();
        versionContent=data.getTitle();
        // The version code arrives as text and must be a decimal integer, or Integer.valueOf
        // throws NumberFormatException.
        versionCode=Integer.valueOf(data.getVersionCode());
        // is_update 1 marks a forced update; any other value lets the user close the dialog.
        if (data.getIs_update()==1) {
            is_enforce=true;
        }else {
            is_enforce=false;
        }
        // Example: an installed code of 5 with a server code of 6 opens the dialog; an equal or
        // higher installed code goes to the reward step instead, so the reward step is only
        // requested when no update is pending.
        if (BanbenUtile.getVersionCode(MainActivity.this)<versionCode) {
            openDialogs();
        }else {
            getPresenter().jiangli(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here without calling super, so this method alone decides what the key
        // does; false is returned after exit runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Example: the first press sets isExit and shows a toast; a second press within 2000 ms
        // finishes the activity and ends the process with System.exit(0); otherwise mHandler
        // clears isExit after 2000 ms and the next press starts over. isExit is static, so it
        // outlives this activity instance within the process.
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            // 利用handler延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
            System.exit(0);
        }
    }

    /**
     * Any message clears the exit flag; the only message sent to this handler here is the delayed
     * one from exit.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };


    public void openDialogs() {
        CustomDialog.show(MainActivity.this, R.layout.gengxin_dialog, new CustomDialog.BindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                TextView title=v.findViewById(R.id.title);
                TextView content=v.findViewById(R.id.content);
                TextView jindu=v.findViewById(R.id.jindu);
                ProgressBar progress=v.findViewById(R.id.progress);
                Button update=v.findViewById(R.id.update);
                ImageView close=v.findViewById(R.id.close);
                LinearLayout lljindu=v.findViewById(R.id.lljindu);
                title.setText("发现新版本("+version_name+")");
                content.setText(versionContent);
                // The progress row stays hidden until the user taps update.
                lljindu.setVisibility(View.GONE);
                // A forced update hides the close button from the start.
                if (is_enforce) {
                    close.setVisibility(View.GONE);
                }else {
                    close.setVisibility(View.VISIBLE);
                }
                update.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On tap the progress row appears, close is hidden and update is disabled,
                        // so a second tap cannot start another download.
                        lljindu.setVisibility(View.VISIBLE);
                        close.setVisibility(View.GONE);
                        update.setBackgroundResource(R.drawable.grayback);
                        update.setEnabled(false);
                        // NewUpdateManager receives the url set by gengxin along with the dialog,
                        // progress bar and progress text.
                        NewUpdateManager newUpdateManager=new NewUpdateManager(MainActivity.this,url,dialog,progress,jindu);
                        newUpdateManager.downloadAPK();
                    }
                });
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only reachable when the update is not forced and no download has
                        // started, because close is hidden in both of those cases.
                        dialog.doDismiss();
                    }
                });
            }
        });
    }

}
