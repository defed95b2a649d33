/*
 * Lists reward claim records with a total amount. The presenter from createPresenter is asked for
 * data in bindData and answers through getList. getList appends the records to the list the inner
 * adapter shares, refreshes it and fills in the total. An empty answer swaps the list for an
 * empty-state layout. Each row shows the amount with a plus sign, the day and the month of the
 * record.
 */
package com.meltetec.dongtiyan.activity.home.plus;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.plus.bean.PlusMingxi;
import com.meltetec.dongtiyan.activity.home.plus.interfaces.IPlusmingxi;
import com.meltetec.dongtiyan.activity.home.plus.presenter.PlusmingxiPresenter;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PlusMingxiActivity extends MVPActivity<PlusmingxiPresenter> implements IPlusmingxi{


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
    /**
     * Same list object the adapter renders; getList only appends to it, so a second call adds rows
     * after the first ones instead of replacing them.
     */
    private List<PlusMingxi.DataBean.LogsBean> lists;
    private PlusmingxiAdapter adapte;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_mingxi);
        ButterKnife.bind(this);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        lists = new ArrayList<>();
        adapte = new PlusmingxiAdapter(this, R.layout.plusmingxi_item, lists);
        recycle.setAdapter(adapte);
    }

    @Override
    protected PlusmingxiPresenter createPresenter() {
        return new PlusmingxiPresenter(this);
    }

    @Override
    public void bindData() {
        title.setText("领取明细");
        getPresenter().getList(this);
    }

    @Override
    public void getList(List<PlusMingxi.DataBean.LogsBean> list, String money) {
        // On an empty result any rows already in lists stay in memory, but the recycler is hidden.
        if(list.size()!=0){
            linearkong.setVisibility(View.GONE);
            recycle.setVisibility(View.VISIBLE);

            for (PlusMingxi.DataBean.LogsBean lb : list) {
                lists.add(lb);
            }
            adapte.notifyDataSetChanged();

        }else{
            linearkong.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
        }
        // The total is written in both branches, even when there are no rows.
        moneys.setText(money);
    }

    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }

    class PlusmingxiAdapter extends CommonAdapter<PlusMingxi.DataBean.LogsBean> {


        public PlusmingxiAdapter(Context context, int layoutId, List<PlusMingxi.DataBean.LogsBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final PlusMingxi.DataBean.LogsBean bean, final int position) {
            holder.setText(R.id.money, "+"+bean.getChanges());
            // create_time is in seconds; multiplying by 1000L does the product in long arithmetic,
            // so a value near 1.7 billion seconds becomes 1.7 trillion ms without int overflow.
            // Both formats use the device's default time zone.
            String time = new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(bean.getCreate_time() * 1000L));
            String riqi = new SimpleDateFormat("yyyy年MM月").format(Long.valueOf(bean.getCreate_time() * 1000L));
            holder.setText(R.id.times, time);
            holder.setText(R.id.riqi, riqi+"奖励");

        }
    }
}
