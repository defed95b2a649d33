/*
 * Extends IMVP with five callbacks, each receiving a different DataBean: one from MorenBean, one
 * from PostOrderBean, PostQuanfanBean and PostDuihuanBean ones from the home activity packages,
 * and a XiadanBean.PostOrder one for postOrder.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.activity.home.duihuan.PostDuihuanBean;
import com.meltetec.dongtiyan.activity.home.quanfan.PostQuanfanBean;
import com.meltetec.dongtiyan.bean.MorenBean;
import com.meltetec.dongtiyan.bean.PostOrderBean;
import com.meltetec.dongtiyan.bean.XiadanBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IPostOrder extends IMVP {
   void getAddress(MorenBean.DataBean dataBean);
   void getData(PostOrderBean.DataBean dataBean);
   void getQuanfan(PostQuanfanBean.DataBean dataBean);
   void  getorderData(PostDuihuanBean.DataBean dataBean);
   void postOrder(XiadanBean.PostOrder.DataBean dataBean);
}
