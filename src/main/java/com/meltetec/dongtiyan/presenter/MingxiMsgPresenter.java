/*
 * Binds an Imingximsg view to BasePresenter and adds no requests of its own.
 */
package com.meltetec.dongtiyan.presenter;

import com.meltetec.dongtiyan.interfaces.Imingximsg;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;

public class MingxiMsgPresenter extends BasePresenter<Imingximsg> {
    public MingxiMsgPresenter(Imingximsg imingximsg) {
        super(imingximsg);
    }
}
