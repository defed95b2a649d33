/*
 * Extends IMVP with one callback that receives a WuliumsgBean.ResultBean rather than a DataBean.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.WuliumsgBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IWuliumsgActivity extends IMVP {
    void wuliu(WuliumsgBean.ResultBean resultBean);
}
