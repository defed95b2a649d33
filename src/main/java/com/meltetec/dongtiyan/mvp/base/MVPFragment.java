/*
 * Generic Fragment base that pairs a screen with its presenter. The presenter is built in onCreate
 * and detached in onDestroy. The layout from gerResId is inflated and bound with ButterKnife in
 * onCreateView. When the page's visibility hint changes, lazyLoad or onInvisible runs, but only
 * once the view exists.
 */
package com.meltetec.dongtiyan.mvp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.kongzue.dialog.v2.WaitDialog;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;

/**
 * Fragment基类: inflates gerResId() and binds the views itself. Once the view exists, a change of
 * the user-visible hint (ViewPager pages) calls lazyLoad or onInvisible.
 */
public abstract class MVPFragment<P extends BasePresenter> extends Fragment {

    private P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so getPresenter is already non-null while views are bound and
        // when lazyLoad first runs.
        presenter = createPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(gerResId(), container, false);
        // ButterKnife.bind fills the subclass's annotated view fields from this inflated view, so
        // those fields are only valid after onCreateView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A ViewPager can set the hint before the fragment has a view, and loading then would
        // touch unbound views. The guard drops that early call entirely, so no lazyLoad follows
        // for it.
        if (getView() == null) {
            return;
        }
        if (isVisibleToUser) {
            lazyLoad();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Runs only if createPresenter returned a presenter, and lets it drop its reference to
            // this screen.
            presenter.detachActivity();
        }
    }

    protected abstract P createPresenter();

    protected abstract int gerResId();

    protected abstract void lazyLoad();

    protected abstract void onInvisible();

    protected abstract void bindData();

    public P getPresenter() {
        return presenter;
    }

    public void hideProgress() {
        WaitDialog.dismiss();
    }
}
