/*
 * View contract driven by PingouOrderListPresenter. getJson and loadmore receive parsed order
 * lists, while quxiao, sanchu and shouhuo are called after a server-confirmed action.
 */
package com.meltetec.dongtiyan.activity.home.pingou.interf;

import com.meltetec.dongtiyan.activity.home.pingou.bean.PingouOrderListBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface IPingouOrderList extends IMVP {
    void getJson(List<PingouOrderListBean.DataBean> data);
    void loadmore(List<PingouOrderListBean.DataBean> data);
    void quxiao();
    void sanchu();
    void shouhuo();
    void zhifu();
}
