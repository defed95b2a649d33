/*
 * Extends IMVP with one callback that receives a MoneyPackageBean.DataBean.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.MoneyPackageBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IMoneyPackage extends IMVP {
    void getData(MoneyPackageBean.DataBean dataBean);
}
