/*
 * Extends IMVP; getData receives a WendaMsgBean.DataBean, while huifu and guanzhu take no
 * arguments.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.WendaMsgBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IWendamsg extends IMVP {
     void getData(WendaMsgBean.DataBean bean);
     void huifu();
     void guanzhu();
}
