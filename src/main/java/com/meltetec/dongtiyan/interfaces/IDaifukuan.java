/*
 * Extends IMVP with three callbacks that take no arguments, and getJson, which receives one
 * OrderMsgBean.DataBean.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.activity.wode.order.bean.OrderMsgBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IDaifukuan extends IMVP {
    void quxiao();
    void shouhuo();
    void sanchu();
    void getJson(OrderMsgBean.DataBean dataBean);
}
