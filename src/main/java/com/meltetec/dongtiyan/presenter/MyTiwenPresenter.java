/*
 * Binds an IMytiwen view to BasePresenter and defines no requests of its own.
 */
package com.meltetec.dongtiyan.presenter;

import com.meltetec.dongtiyan.interfaces.IMytiwen;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;

public class MyTiwenPresenter extends BasePresenter<IMytiwen> {
    public MyTiwenPresenter(IMytiwen mytiwen) {
        super(mytiwen);
    }
}
