/*
 * Extends IMVP with one callback that receives the BankListsBean list nested in
 * YhangkaBean.DataBean.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.YhangkaBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface IYhangka extends IMVP {
    void getData(List< YhangkaBean.DataBean.BankListsBean> list);
}
