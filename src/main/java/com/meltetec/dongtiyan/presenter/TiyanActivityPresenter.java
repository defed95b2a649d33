/*
 * Binds an ITiyanActivity view to BasePresenter and adds no requests of its own.
 */
package com.meltetec.dongtiyan.presenter;

import com.meltetec.dongtiyan.interfaces.ITiyanActivity;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;

public class TiyanActivityPresenter extends BasePresenter<ITiyanActivity> {
    public TiyanActivityPresenter(ITiyanActivity iTiyan) {
        super(iTiyan);
    }
}
