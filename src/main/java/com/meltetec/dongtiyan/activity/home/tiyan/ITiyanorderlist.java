/*
 * Defines the callbacks for an order list view: getJson and loadmore each deliver
 * DuihuanOrderlistBean.DataBean entries, while quxiao, sanchu and shouhuo carry no data.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanOrderlistBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface ITiyanorderlist extends IMVP {
    void getJson(List<DuihuanOrderlistBean.DataBean> data);

    void loadmore(List<DuihuanOrderlistBean.DataBean> data);

    void quxiao();

    void sanchu();

    void shouhuo();
}
