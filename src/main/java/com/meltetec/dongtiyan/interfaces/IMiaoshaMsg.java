/*
 * Extends IMVP with one callback that receives a whole MiaoshaMsgBean.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.MiaoshaMsgBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IMiaoshaMsg extends IMVP {
    void getData(MiaoshaMsgBean bean);
}
