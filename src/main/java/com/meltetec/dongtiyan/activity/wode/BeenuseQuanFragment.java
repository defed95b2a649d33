/*
 * Lists the user's used coupons. bindData gives the RecyclerView a vertical layout and an adapter
 * over beanlist, then asks the presenter for the first page. The presenter answers through
 * getData, which adds the items to that same list and refreshes the adapter. ButterKnife binds the
 * views in onCreateView and releases them in onDestroyView.
 */
package com.meltetec.dongtiyan.activity.wode;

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
import com.meltetec.dongtiyan.adapter.BeenuseQuanAdapter;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.bean.NotuseQuanbean;
import com.meltetec.dongtiyan.interfaces.INotuseQuan;
import com.meltetec.dongtiyan.presenter.NotuseQuanPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the list the presenter returns for status "1" (used coupons), page 1, in a RecyclerView.
 */
public class BeenuseQuanFragment extends MVPsFragment<NotuseQuanPresenter> implements INotuseQuan {

    private View view;
    Unbinder unbinder;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private RecyclerView.LayoutManager layoutManager;
    private int page = 1;
    /**
     * This is the one list object handed to the adapter, so adding to it shows new rows. Assigning
     * a new list here would leave the adapter on the old one.
     */
    private List<NotuseQuanbean.DataBean> beanlist;

    private BeenuseQuanAdapter adapter;
  

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_notuse_quan, container, false);
        // The Unbinder is kept so that onDestroyView can release the bindings. recycle is usable
        // only between these two calls.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, ButterKnife's bound fields such as recycle are null again.
        unbinder.unbind();
    }

    @Override
    protected void bindData() {
        layoutManager = new LinearLayoutManager(getContext());
        recycle.setLayoutManager(layoutManager);

        beanlist = new ArrayList<>();
        adapter = new BeenuseQuanAdapter(getContext(),R.layout.beenusequan_item,1,beanlist);
        recycle.setAdapter(adapter);
        // page + "" turns the int into the page string, "1" here.
        getPresenter().getQuanList(getContext(), "1", page + "");

    }
    @Override
    protected NotuseQuanPresenter createPresenter() {
        return new NotuseQuanPresenter(this);
    }

    @Override
    public void getData(List<NotuseQuanbean.DataBean> dataBeans) {
        // The reply is added after the rows already shown, never replacing them. An empty reply
        // adds nothing. A null reply throws here. beanlist and adapter must already exist from
        // bindData, or this throws NullPointerException.
        for (NotuseQuanbean.DataBean j : dataBeans) {
            beanlist.add(j);
        }
        // This redraws every row, not just the ones added.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadmore(List<NotuseQuanbean.DataBean> dataBeans) {

    }
    

}
