/*
 * View contract that receives a default address bean and the data returned by postOrder.
 */
package com.meltetec.dongtiyan.activity.home.pingou.interf;

import com.meltetec.dongtiyan.bean.MorenBean;
import com.meltetec.dongtiyan.bean.XiadanBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IPingoupost  extends IMVP{
    void getAddress(MorenBean.DataBean data);
    void postOrder(XiadanBean.PostOrder.DataBean data);
}
