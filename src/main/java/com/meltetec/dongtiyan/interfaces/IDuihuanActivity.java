/*
 * Extends IMVP with one callback that receives a DuihuanBean.DataBean.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.DuihuanBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IDuihuanActivity extends IMVP {
     void getData(DuihuanBean.DataBean bean);
}
