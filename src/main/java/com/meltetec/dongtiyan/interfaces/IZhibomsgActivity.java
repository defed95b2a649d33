/*
 * Extends IMVP with one callback that receives a whole ZhiboBean.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.ZhiboBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IZhibomsgActivity extends IMVP {
     void getData(ZhiboBean bean);
}
