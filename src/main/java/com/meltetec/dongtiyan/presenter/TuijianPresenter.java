/*
 * Binds an ITuijianFragment view to BasePresenter and issues no requests.
 */
package com.meltetec.dongtiyan.presenter;

import com.meltetec.dongtiyan.interfaces.ITuijianFragment;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;

public class TuijianPresenter extends BasePresenter<ITuijianFragment> {
    public TuijianPresenter(ITuijianFragment view) {
        super(view);
    }
}
