/*
 * Adds onError and refreshNone to IMVP's hideProgress for list screens.
 */
package com.meltetec.dongtiyan.mvp.interfaces;

/**
 * 列表页面的V层接口
 */
public interface IMVPList extends IMVP {

    void onError();

    void refreshNone();
}
