/*
 * Shows a street of shops, with a horizontal category strip above a vertical shop list. bindData
 * sets up both adapters on empty lists and requests shops with an empty category id. The presenter
 * answers through setFenlei, which fills the strip once and adds a leading 全部 entry, and through
 * setJson, which replaces the shop list. Tapping a category marks it as selected and requests
 * shops for its id. Tapping a shop row opens DianpuActivity with that shop's id and follow status.
 */
package com.meltetec.dongtiyan.activity.home.dianpu;

import android.content.Intent;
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
import com.meltetec.dongtiyan.activity.openshop.OpenShopFirstActivity;
import com.meltetec.dongtiyan.adapter.DianpuListAdapter;
import com.meltetec.dongtiyan.adapter.TitanFenleiAdapter;
import com.meltetec.dongtiyan.bean.DianpuListBean;
import com.meltetec.dongtiyan.interfaces.IDianpuList;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.DianpuListPresenter;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class DianpuListActivity extends MVPActivity<DianpuListPresenter> implements IDianpuList, UtileCallback {
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.recycles)
    RecyclerView recycles;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.linearkong)
    LinearLayout linearkong;
    /**
     * adapter shows fenleilist and dianpuListAdapter shows dianpulist. Both lists are changed in
     * place, never reassigned, so each adapter keeps seeing the current data.
     */
    TitanFenleiAdapter adapter;
    private List<DianpuListBean.DataBean.CatesBean> fenleilist;
    private List<DianpuListBean.DataBean.ListsBean> dianpulist;
    private DianpuListAdapter dianpuListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dianpu_list);
        ButterKnife.bind(this);
    }

    @Override
    protected DianpuListPresenter createPresenter() {
        return new DianpuListPresenter(this);
    }

    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void bindData() {
        // The first request sends an empty category id. Tapping the 全部 entry later sends "0"
        // instead.
        getPresenter().getJsonList(this, SharedPreferencesUtil.getshare("token"), "");
        title.setText("店铺街");
        // right_text is hidden, so the right_text branch of onViewClicked can fire only while this
        // view is visible.
        rightText.setVisibility(View.GONE);
        rightText.setText("申请开店");
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycles.setLayoutManager(layoutManager);
        fenleilist =new ArrayList<>();
        adapter = new TitanFenleiAdapter(this, R.layout.tiyan_fenlei_item,fenleilist , new TitanFenleiAdapter.Callback() {
            @Override
            public void click(View view, int position) {
                // Clears the selection flag on every category and then sets it on the tapped one,
                // so exactly one entry is marked. For example, a tap at position 2 leaves biao 1
                // only at index 2, and that entry's id is sent to reload the shops.
                for (int i = 0; i< fenleilist.size(); i++){
                    fenleilist.get(i).setBiao(0);
                }
                fenleilist.get(position).setBiao(1);
                adapter.notifyDataSetChanged();
                getPresenter().getJsonList(DianpuListActivity.this, SharedPreferencesUtil.getshare("token"), fenleilist.get(position).getId()+"");
            }
        });
        recycles.setAdapter(adapter);

        recycle.setLayoutManager(new LinearLayoutManager(this));
        dianpulist=new ArrayList<>();
        dianpuListAdapter=new DianpuListAdapter(this,R.layout.dianpugz_item,dianpulist,this);
        recycle.setAdapter(dianpuListAdapter);

    }



    @OnClick({R.id.fanhui, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.right_text:
                Intent intent=new Intent(this, OpenShopFirstActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void refreshNone() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void setJson(List<DianpuListBean.DataBean.ListsBean> lists) {
        // Shops whose goods list is empty are dropped. For example, if three shops come back and
        // one has no goods, two are shown. When none remain, the list is hidden and the
        // empty-state layout linearkong is shown.
        dianpulist.clear();
        for (DianpuListBean.DataBean.ListsBean bean:lists){
            if (bean.getGoods().size()>0){
                dianpulist.add(bean);
            }
        }
        dianpuListAdapter.notifyDataSetChanged();
        if (dianpulist.size()==0){
            recycle.setVisibility(View.GONE);
            linearkong.setVisibility(View.VISIBLE);
        }else{
            recycle.setVisibility(View.VISIBLE);
            linearkong.setVisibility(View.GONE);
        }
    }
    // 添加标志位
    private int categoriesLoaded = 0;
    @Override
    public void setFenlei(List<DianpuListBean.DataBean.CatesBean> cates) {
        // 只在首次加载分类时添加
        if (categoriesLoaded == 0) {
            // The loop runs cates.size()+1 times. Index 0 creates the 全部 entry with id 0 and marks
            // it selected, and index i takes cates.get(i-1) with its flag cleared. With 3
            // categories, fenleilist ends with 4 entries.
            for (int i=0;i<cates.size()+1;i++){
                if (i==0){
                    DianpuListBean.DataBean.CatesBean catesBean=new DianpuListBean.DataBean.CatesBean();
                    catesBean.setName("全部");
                    catesBean.setBiao(1);
                    catesBean.setId(0);
                    fenleilist.add(catesBean);
                }else{
                    DianpuListBean.DataBean.CatesBean catesBean= cates.get(i-1);
                    catesBean.setBiao(0);
                    fenleilist.add(catesBean);
                }
                adapter.notifyDataSetChanged();
            }
            // 设置标志位
            categoriesLoaded = 1;
        }
    }

    @Override
    public void click(View view, int position) {
        switch (view.getId()){
            case R.id.linear:
                Intent intent=new Intent(this,DianpuActivity.class);
                intent.putExtra("shopid",dianpulist.get(position).getId());
                intent.putExtra("guanzhu",dianpulist.get(position).getInterest_status());
                startActivity(intent);
                break;
        }
    }
}
