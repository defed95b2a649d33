/*
 * Shows a list of TongzhiBean.DataBean messages in a RecyclerView and finishes when the fanhui
 * view is clicked. onCreate binds the views and sets the title. bindData creates the list and
 * adapter and asks the presenter for messages with the argument "1", and the reply arrives through
 * getJson.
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

public class TongzhiActivity extends MVPActivity<TongzhiPresenter> implements ITongzhi{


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

    private TongzhiAdapter adapter;
    /**
     * Created in bindData; getJson adds to it, so getJson must not run before bindData.
     */
    private List<TongzhiBean.DataBean> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoxi_list);
        ButterKnife.bind(this);
        title.setText("活动通知");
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
    public void getJson(List<TongzhiBean.DataBean> datalist) {
        // Appends to what is already shown rather than replacing it, so each reply adds its items
        // after the earlier ones; an empty reply only refreshes the adapter.
        for (TongzhiBean.DataBean bean :datalist){
            list.add(bean);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycle.setLayoutManager(manager);

        list = new ArrayList<>();
        adapter = new TongzhiAdapter(this,R.layout.xiaoxi_item,list);
        recycle.setAdapter(adapter);

        getPresenter().getMsg(this,"1");
    }
}
