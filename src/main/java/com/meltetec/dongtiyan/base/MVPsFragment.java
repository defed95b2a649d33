/*
 * Gives fragments a presenter created in onCreate. bindData is a hook called from onViewCreated,
 * after the subclass's onCreateView has bound its views. The presenter is detached in onDestroy.
 */
package com.meltetec.dongtiyan.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kongzue.dialog.v2.WaitDialog;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;

/**
 * Fragment基类 for fragments that inflate and bind in their own onCreateView; bindData runs once
 * that view exists.
 */
public abstract class MVPsFragment<P extends BasePresenter> extends Fragment {

    private P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists, so createPresenter must not touch views.
        presenter = createPresenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard covers a createPresenter that returned null.
        if (presenter != null) {
            presenter.detachActivity();
        }
    }

    protected abstract P createPresenter();

    protected abstract void bindData();

    public P getPresenter() {
        return presenter;
    }

    /**
     * Only dismisses WaitDialog; nothing in this class shows it.
     */
    public void hideProgress() {
        WaitDialog.dismiss();
    }
}
