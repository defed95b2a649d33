/*
 * Extends IMVP; getData and lodemore both receive lists of DianpuzgBean.DataBean entries.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.DianpuzgBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface IDianpugz extends IMVP {
    void getData(List<DianpuzgBean.DataBean> list);
    void lodemore(List<DianpuzgBean.DataBean> list);
}
