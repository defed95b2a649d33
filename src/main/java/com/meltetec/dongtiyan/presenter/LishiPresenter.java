/*
 * Binds an ILishiActivity view to BasePresenter and adds no requests or state of its own.
 */
package com.meltetec.dongtiyan.presenter;

import com.meltetec.dongtiyan.interfaces.ILishiActivity;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;

public class LishiPresenter extends BasePresenter<ILishiActivity> {
    public LishiPresenter(ILishiActivity view) {
        super(view);
    }
}
