/*
 * Shows the transaction log for one of four account kinds, chosen by the "type" extra: 0 balance,
 * 1 change, 2 EU, 3 points. bindData picks the matching title and endpoint and loads the first
 * page. getJson answers in getData, which replaces the list, while loadmore answers in loadmore,
 * which appends to it. Both advance page only when rows arrive. Pull-to-refresh and onRestart
 * reset page to 1 and reload, and the right-hand text opens ZhuanEuActivity with the type and the
 * last amount shown.
 */
package com.meltetec.dongtiyan.activity.wode.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.adapter.MingxiAdapter;
import com.meltetec.dongtiyan.bean.MingxiBean;
import com.meltetec.dongtiyan.interfaces.IMingxi;
import com.meltetec.dongtiyan.itemclick.Callbacks;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.MingxiPresenter;

import java.util.ArrayList;
import java.util.List;

/*
 * 明细
 * */
public class MingxiActivity extends MVPActivity<MingxiPresenter> implements IMingxi {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.moneys)
    TextView moneys;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.linearkong)
    LinearLayout linearkong;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Next page to request. It starts at 1 and rises by one after each non-empty result, so after
     * pages 1 and 2 have loaded it holds 3.
     */
    private int page = 1;
    /**
     * Endpoint path chosen from type in bindData; it stays empty if type is outside 0–3.
     */
    private String api = "";
    private MingxiAdapter adapter;
    /**
     * Same instance the adapter renders; it is changed in place and the adapter notified, so
     * reassigning it after the adapter exists would detach the two.
     */
    private List<MingxiBean.DataBean.LoggBean> list;
    private int type;
    /**
     * Last amount string read in getData and forwarded to ZhuanEuActivity; empty until the first
     * response arrives.
     */
    private String money = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mingxi);
        ButterKnife.bind(this);

    }

    @Override
    protected MingxiPresenter createPresenter() {
        return new MingxiPresenter(this);
    }


    @OnClick({R.id.fanhui, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui://返回
                finish();
                break;
            case R.id.right_text://兑换
                // right_text is hidden for types 2 and 3, so this only opens for balance or
                // change; before the first response, money is still empty.
                startActivity(new Intent(this, ZhuanEuActivity.class)
                        .putExtra("type", type)
                        .putExtra("money", money));
                break;

        }
    }

    @Override
    public void bindData() {
        Intent intent = getIntent();
        // A missing extra defaults to 0, the balance view.
        type = intent.getIntExtra("type", 0);
        switch (type) {
            case 0:   //余额
                title.setText("余额");
                api = "api/user_account/user_account/AppBalanceLog";
                rightText.setText("余额转EU币");
                break;
            case 1:  //零钱
                title.setText("零钱");
                api = "api/user_account/user_account/AppSuretyLog";
                rightText.setText("零钱转EU币");
                break;
            case 2:     //EU
                title.setText("EU");
                api = "api/user_account/user_account/AppEuLog";
                rightText.setVisibility(View.GONE);
                break;
            case 3:    //积分
                title.setText("积分");
                api = "api/user_account/user_account/AppScoreLog";
                rightText.setVisibility(View.GONE);
                break;

            default:
                break;
        }
        recycle.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        // The adapter also receives type, and its item-click callback has an empty body, so
        // tapping a row does nothing.
        adapter = new MingxiAdapter(this, R.layout.mingxi_item, list, type, new Callbacks() {
            @Override
            public void click(View view, int position) {

            }
        });
        recycle.setAdapter(adapter);

        // Requests page 1; the response arrives in getData.
        getPresenter().getJson(this, api, page + "");

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset to 1 so that getData's increment makes the next load-more request page 2.
                page = 1;
                getPresenter().getJson(MingxiActivity.this, api, page + "");
                // finishRefresh is called right after the request is issued, so the header closes
                // before the data comes back.
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the current page; the footer is closed in loadmore or in hideProgress.
                getPresenter().loadmore(MingxiActivity.this, api, page + "");
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from page 1 when the user comes back to this screen, such as from
        // ZhuanEuActivity, so the amount and list reflect any change.
        page = 1;
        getPresenter().getJson(this, api, page + "");
    }

    @Override
    public void getData(MingxiBean.DataBean bean) {

        // type decides which amount field of the bean is shown and stored in money; a value
        // outside 0–3 leaves both unchanged.
        switch (type) {         //0:余额  1:零钱  2:EU  3:积分
            case 0:
                money = bean.getBalance();
                moneys.setText("余额:￥" + money);
                break;
            case 1:
                money = bean.getSurety();
                moneys.setText("零钱:￥" + money);
                break;
            case 2:
                money = bean.getE_u();
                moneys.setText("EU:"+money);
                break;
            case 3:
                money = bean.getScore();
                moneys.setText("积分:" + money);
                break;
        }

        // An empty first page shows the empty-state layout, keeps the old rows in list and leaves
        // page as it is; for example, a refresh that returns no logs keeps page at 1.
        if (bean.getLogs().size() == 0) {
            recycle.setVisibility(View.GONE);
            linearkong.setVisibility(View.VISIBLE);
        } else {
            recycle.setVisibility(View.VISIBLE);
            linearkong.setVisibility(View.GONE);
            // Cleared rather than appended to, because this path always answers a page-1 request.
            list.clear();
            for (MingxiBean.DataBean.LoggBean loggBaan : bean.getLogs()) {
                list.add(loggBaan);
            }
            adapter.notifyDataSetChanged();
            // After page 1 fills the list, page goes from 1 to 2, ready for load-more.
            page++;
        }
    }

    @Override
    public void loadmore(MingxiBean.DataBean bean) {
        // Closed before the size check so the footer stops on an empty result too.
        refresh.finishLoadMore();
        // On an empty page, page is not advanced, so the next pull asks for the same page again.
        if (bean.getLogs().size() == 0) {
            Toast.makeText(this, "暂无更多数据", Toast.LENGTH_SHORT).show();
        } else {
            for (MingxiBean.DataBean.LoggBean loggBaan : bean.getLogs()) {
                list.add(loggBaan);
            }
            adapter.notifyDataSetChanged();
            // Advances only after appending; for example, a second page of rows moves page from 2
            // to 3.
            page++;
        }
    }

    /**
     * Also called when a page request fails, so the next pull may ask for that page again.
     */
    @Override
    public void hideProgress() {
        super.hideProgress();
        // Also stops the load-more footer, on top of what the base class hides.
        refresh.finishLoadMore();
    }
}
