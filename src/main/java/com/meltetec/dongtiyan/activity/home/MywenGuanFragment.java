/*
 * Shows the entries from getGuanzhu in a list. bindData requests page 1 from MywendaPresenter and
 * sets up an empty list with a MyTiwenAdapter. myGuanzhu turns each entry into a MytiwenBean row
 * before refreshing the adapter. The other IWendaFragment callbacks and click do nothing, and
 * views bound in onCreateView are released in onDestroy.
 */
package com.meltetec.dongtiyan.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.adapter.MyTiwenAdapter;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.bean.MytiwenBean;
import com.meltetec.dongtiyan.bean.MywendaBean;
import com.meltetec.dongtiyan.interfaces.IWendaFragment;
import com.meltetec.dongtiyan.presenter.MywendaPresenter;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class MywenGuanFragment extends MVPsFragment<MywendaPresenter> implements IWendaFragment, UtileCallback {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private Unbinder unbinder;
    private View view;

    private RecyclerView.LayoutManager layoutManager;
    private List<MytiwenBean> tiwenlist;
    private MyTiwenAdapter adapter;
    /**
     * Sent to the presenter as text, for example "1". Nothing in this class changes it.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mywenda, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void bindData() {
        layoutManager = new LinearLayoutManager(getContext());
        recycle.setLayoutManager(layoutManager);

        getPresenter().getGuanzhu(getContext(), page + "");
        layoutManager = new LinearLayoutManager(getContext());
        recycle.setLayoutManager(layoutManager);
        tiwenlist = new ArrayList<>();
        adapter = new MyTiwenAdapter(getContext(), R.layout.mytiwen_item, tiwenlist, this);
        recycle.setAdapter(adapter);
    }

    @Override
    protected MywendaPresenter createPresenter() {
        return new MywendaPresenter(this);
    }

    @Override
    public void myTiwen(List<MywendaBean.Tiwen.DataBean> datas) {

    }

    @Override
    public void myHuida(List<MywendaBean.Huida.DataBean> datas) {

    }

    @Override
    public void myGuanzhu(List<MywendaBean.MyGuanzhu.DataBean> datas) {
        // goods_id, content and add_time come from the nested object returned by getNewX, while
        // goods_type, id and image come from the item itself, so getNewX must return non-null for
        // every item.
        for (MywendaBean.MyGuanzhu.DataBean data : datas) {
            // Concatenating an empty string turns each value into text, so a null value becomes
            // the text null.
            String goods_id = data.getNewX().getGoods_id() + "";
            String goods_type = data.getGoods_type() + "";
            String id = data.getId() + "";
            String content = data.getNewX().getContent() + "";
            String image = data.getImage() + "";
            long add_time = data.getNewX().getAdd_time();
            MytiwenBean bean = new MytiwenBean(goods_id, goods_type, id, content, image, add_time, "");
            tiwenlist.add(bean);
        }
        // A single refresh after the loop covers all appended rows; existing rows are kept.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void click(View view, int position) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
