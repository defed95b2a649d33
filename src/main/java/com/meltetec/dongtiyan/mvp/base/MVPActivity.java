package com.meltetec.dongtiyan.mvp.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.v2.WaitDialog;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;

/**
 * Activity基类. The presenter is made in onCreate; bindData runs in onPostCreate, that is after the
 * subclass's onCreate has set its layout and bound its views.
 */
public abstract class MVPActivity<P extends BasePresenter> extends AppCompatActivity {

    private P presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        bindData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachActivity();
        }
    }

    protected abstract P createPresenter();

    public abstract void bindData();

    public P getPresenter() {
        return presenter;
    }

    public void hideProgress() {
        WaitDialog.dismiss();
    }
}
