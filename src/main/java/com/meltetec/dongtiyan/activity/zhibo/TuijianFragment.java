/*
 * Shows recommended items in a vertical RecyclerView backed by a list that the fragment owns.
 * onCreateView inflates and binds the layout, then MVPsFragment's onViewCreated calls bindData,
 * which creates the list and the adapter. getData appends to that same list and refreshes the
 * view. onDestroyView releases the bindings.
 */
package com.meltetec.dongtiyan.activity.zhibo;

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
import com.meltetec.dongtiyan.adapter.TuijianFragmentAdapter;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.bean.TuijianFragmentBean;
import com.meltetec.dongtiyan.interfaces.ITuijianFragment;
import com.meltetec.dongtiyan.presenter.TuijianPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播推荐列表. TuijianPresenter sends no requests, so the list fills only through getData.
 */
public class TuijianFragment extends MVPsFragment<TuijianPresenter> implements ITuijianFragment {

    @BindView(R.id.recycleviwe)
    RecyclerView recycleviwe;
    /**
     * Kept so that onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;
    private View view;
    /**
     * Shared with the adapter by reference, so adding items here and notifying the adapter is how
     * new rows appear.
     */
    private List<TuijianFragmentBean> list;
    private TuijianFragmentAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tuijian, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        view = null;
    }

    @Override
    protected TuijianPresenter createPresenter() {
        return new TuijianPresenter(this);
    }

    @Override
    protected void bindData() {
        // recycleviwe is already bound here, because bindData runs from onViewCreated after the
        // bind in onCreateView.
        recycleviwe.setLayoutManager(new LinearLayoutManager(getContext()));
        list = new ArrayList<>();
        adapter = new TuijianFragmentAdapter(getContext(), R.layout.tuijian_item, list);
        recycleviwe.setAdapter(adapter);
    }

    @Override
    public void getData(List<TuijianFragmentBean> data) {
        // Appends and never replaces, so a second call adds its items after the earlier ones; it
        // relies on bindData having created list and adapter.
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError() {

    }

    @Override
    public void refreshNone() {

    }
}
