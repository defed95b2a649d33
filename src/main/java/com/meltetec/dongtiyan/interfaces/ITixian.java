/*
 * Extends IMVP; getData receives a TixianBean.DataBean, while tixian takes no arguments.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.TixianBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface ITixian  extends IMVP {
    void getData(TixianBean.DataBean bean);
    void tixian();
}
