/*
 * Presenter for an IMyZhiboActivity view that adds nothing to BasePresenter beyond handing it the
 * view.
 */
package com.meltetec.dongtiyan.presenter;

import com.meltetec.dongtiyan.interfaces.IMyZhiboActivity;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;

public class MyZhiboPresenter extends BasePresenter<IMyZhiboActivity> {
    public MyZhiboPresenter(IMyZhiboActivity iMyZhiboActivity) {
        super(iMyZhiboActivity);
    }
}
