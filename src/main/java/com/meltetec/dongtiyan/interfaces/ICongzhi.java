/*
 * Extends IMVP with a single callback that receives a whole CongzhiBean.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.CongzhiBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface ICongzhi extends IMVP {
    void getData(CongzhiBean bean);
}
