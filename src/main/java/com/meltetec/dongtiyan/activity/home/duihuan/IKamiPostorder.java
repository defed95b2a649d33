/*
 * Callbacks that deliver order preview data, a placed order's returned data and a default address
 * record to the view.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import com.meltetec.dongtiyan.bean.MorenBean;
import com.meltetec.dongtiyan.bean.XiadanBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IKamiPostorder extends IMVP {


    void getorderData(PostDuihuanBean.DataBean data);

    void postOrder(XiadanBean.PostOrder.DataBean data);

    void getAddress(MorenBean.DataBean data);

}
