/*
 * RxJava completion action that hides the progress indicator of the view it holds.
 */
package com.meltetec.dongtiyan.mvp.runnable;

import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import io.reactivex.functions.Action;

public class CompleteImp implements Action {

    private IMVP view;

    public CompleteImp() {

    }


    public CompleteImp(IMVP view) {
        this.view = view;
    }

    @Override
    public void run() throws Exception {
        // Only the one-argument constructor sets a view; with the no-argument constructor, run
        // does nothing.
        if (view != null) {
            view.hideProgress();
        }
    }
}
