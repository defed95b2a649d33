/*
 * Shows the user's questions in a vertical list. onCreateView inflates the layout and keeps the
 * unbinder. The base fragment's bindData hook sets up the recycler with an empty list shared with
 * the adapter and asks the presenter for page 1. The presenter answers through myTiwen, which
 * turns each item into a MytiwenBean, appends it to the shared list and refreshes the adapter.
 * bindData uses recycle, which is only set once onCreateView has bound the view; onDestroy
 * releases the binding.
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

public class MywendaFragment extends MVPsFragment<MywendaPresenter> implements IWendaFragment,UtileCallback {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * The same list object is held by the adapter, so rows appear by changing this list and
     * notifying, never by reassigning it.
     */
    private List<MytiwenBean> tiwenlist;
    private MyTiwenAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private View view;
    private Unbinder unbinder;
    /**
     * Page number sent to the presenter as text; starting at 1 makes the first request carry "1".
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mywenda, container, false);
        // The unbinder is kept so onDestroy can release the view references.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void bindData() {
        layoutManager = new LinearLayoutManager(getContext());
        recycle.setLayoutManager(layoutManager);
        tiwenlist = new ArrayList<>();
        // Passing this as the callback routes row clicks to click below.
        adapter = new MyTiwenAdapter(getContext(),R.layout.mytiwen_item,tiwenlist,this);
        recycle.setAdapter(adapter);
        getPresenter().getWenda(getContext(),page+"");
    }

    @Override
    protected MywendaPresenter createPresenter() {
        return new MywendaPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void myGuanzhu(List<MywendaBean.MyGuanzhu.DataBean> list) {

    }

    @Override
    public void myTiwen(List<MywendaBean.Tiwen.DataBean> list) {

        for (MywendaBean.Tiwen.DataBean bean : list)
        {
            // Each value is turned into a string by concatenating it with ""; a getter that
            // returns a null reference yields the text "null" rather than null.
            String goods_id = bean.getGoods_id()+"";
            String goods_type = bean.getGoods_type()+"";
            String id = bean.getId()+"";
            String content = bean.getContent()+"";
            String image = bean.getImage()+"";
            String num = bean.getNum()+"";
            long add_time = bean.getAdd_time();
            MytiwenBean tiwen = new MytiwenBean(goods_id,goods_type,id,content,image,add_time,num);
            // Items are appended, not replaced, so a second callback adds its rows after those
            // already shown.
            tiwenlist.add(tiwen);
        }
        // Without this call the adapter would not redraw after the shared list grows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void myHuida(List<MywendaBean.Huida.DataBean> list) {

    }

    @Override
    public void click(View view, int postion) {

    }
}
