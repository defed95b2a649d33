/*
 * Shows a list of notifications. bindData attaches an adapter over an empty list and asks the
 * presenter for messages with the argument "0". The presenter hands results back through getJson,
 * which appends them and refreshes the list.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.adapter.TongzhiAdapter;
import com.meltetec.dongtiyan.bean.TongzhiBean;
import com.meltetec.dongtiyan.interfaces.ITongzhi;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.TongzhiPresenter;

import java.util.ArrayList;
import java.util.List;

public class XiaoxiListActivity extends MVPActivity<TongzhiPresenter> implements ITongzhi {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private List<TongzhiBean.DataBean> list;
    private TongzhiAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoxi_list);
        ButterKnife.bind(this);
        // The title is set only after ButterKnife.bind, since the field is null until then.
        title.setText("消息通知");
    }

    @Override
    protected TongzhiPresenter createPresenter() {
        return new TongzhiPresenter(this);
    }

    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void bindData() {
        recycle.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        // The adapter holds the same list that getJson appends to, which is why
        // notifyDataSetChanged is enough to show new items.
        adapter = new TongzhiAdapter(this, R.layout.xiaoxi_item, list);
        recycle.setAdapter(adapter);
        //请求接口
        getPresenter().getMsg(this, "0");
    }

    @Override
    public void getJson(List<TongzhiBean.DataBean> data) {
        // Appends without clearing first; an empty result leaves the list as it was, and a null
        // one throws NullPointerException.
        for (TongzhiBean.DataBean dataBean : data) {
            list.add(dataBean);
        }
        adapter.notifyDataSetChanged();
    }
}
