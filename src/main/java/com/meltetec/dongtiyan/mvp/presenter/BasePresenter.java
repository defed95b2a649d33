/*
 * Base presenter that keeps the view passed to its constructor. attachActivity replaces that view,
 * and detachActivity clears it, so later getView calls return null. getSpUtils hands out the
 * shared SPUtils instance.
 */
package com.meltetec.dongtiyan.mvp.presenter;

import com.meltetec.dongtiyan.mvp.interfaces.IMVP;
import com.meltetec.dongtiyan.utile.SPUtils;

public class BasePresenter<G extends IMVP> implements Presenter<G> {

    private G mView;

    public BasePresenter(G view) {
        attachActivity(view);
    }

    @Override
    public void attachActivity(G view) {
        mView = view;
    }



    @Override
    public void detachActivity() {
        if (null != mView) mView = null;
    }

    public G getView() {
        return mView;
    }

    public SPUtils getSpUtils() {
        return SPUtils.getInstance();
    }

}
