/*
 * Binds an ICongzhi view to BasePresenter and adds no requests of its own.
 */
package com.meltetec.dongtiyan.presenter;

import com.meltetec.dongtiyan.interfaces.ICongzhi;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;

public class CongzhiPresenter extends BasePresenter<ICongzhi>{
    public CongzhiPresenter(ICongzhi iCongzhi) {
        super(iCongzhi);
    }
}
