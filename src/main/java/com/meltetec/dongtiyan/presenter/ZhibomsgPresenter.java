package com.meltetec.dongtiyan.presenter;

import com.meltetec.dongtiyan.interfaces.IZhibomsgActivity;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;

/**
 * Presenter of the live detail screen; the screen asks it for nothing yet.
 */
public class ZhibomsgPresenter extends BasePresenter<IZhibomsgActivity> {
    public ZhibomsgPresenter(IZhibomsgActivity view) {
        super(view);
    }
}
