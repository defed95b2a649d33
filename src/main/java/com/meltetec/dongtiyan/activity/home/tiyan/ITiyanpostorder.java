/*
 * Defines the callbacks for an order form view: an address as MorenBean.DataBean, order details as
 * TiyanPostmsgBean.Tiyanorder.DataBean, and the data returned after submission.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import com.meltetec.dongtiyan.bean.MorenBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface ITiyanpostorder extends IMVP {
    void getAddress(MorenBean.DataBean data);

    void getData(TiyanPostmsgBean.Tiyanorder.DataBean dataBean);
    //提交订单成功
    void postOrder(TiyanPostmsgBean.TiyanPostBean.DataBean data);
}
