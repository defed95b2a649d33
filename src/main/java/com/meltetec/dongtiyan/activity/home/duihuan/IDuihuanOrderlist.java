/*
 * Callbacks the exchange-order list fragment implements for page results and for the outcome of
 * cancel, delete and confirm-receipt actions.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface IDuihuanOrderlist extends IMVP {

    void getJson(List<DuihuanOrderlistBean.DataBean> data);

    void loadmore(List<DuihuanOrderlistBean.DataBean> data);

    void quxiao();

    void sanchu();

    void shouhuo();
}
