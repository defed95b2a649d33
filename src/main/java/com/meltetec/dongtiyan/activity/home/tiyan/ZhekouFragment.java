/*
 * Fragment on the project's MVP base that shows the fragment_zhekou layout and writes a fixed
 * string into its text view. The layout id comes from gerResId, the text field is filled by the
 * generated ButterKnife binding, and bindData runs through lazyLoad, which onViewCreated calls
 * directly.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.mvp.base.MVPFragment;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;

public class ZhekouFragment extends MVPFragment<BasePresenter> implements IMVP {

    @BindView(R.id.text)
    TextView text;

    @Override
    protected void lazyLoad() {
        bindData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lazyLoad();
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void bindData() {
        text.setText("sssss");
    }

    @Override
    protected BasePresenter createPresenter() {
        // A plain BasePresenter with this fragment as its view; this fragment sends no requests
        // through it.
        return new BasePresenter(this);
    }

    @Override
    protected int gerResId() {
        return R.layout.fragment_zhekou;
    }
}
