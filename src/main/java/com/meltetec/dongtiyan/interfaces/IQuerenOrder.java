/*
 * Extends IMVP with callbacks receiving a MorenBean.DataBean, a QuerenOrderBean.DataBean and, for
 * postorder, a XiadanBean.Postorderlist.DataBean, a different nested type from the one IPostOrder
 * uses.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.MorenBean;
import com.meltetec.dongtiyan.bean.QuerenOrderBean;
import com.meltetec.dongtiyan.bean.XiadanBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IQuerenOrder extends IMVP {
    void getAddress(MorenBean.DataBean dataBean);
    void getData(QuerenOrderBean.DataBean dataBean);
    void postorder(XiadanBean.Postorderlist.DataBean dataBean);
}
