/*
 * Extends IMVP with three callbacks that take no arguments, plus getData and loadmore, which both
 * receive lists of AllOrderBean.DataBean entries.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.AllOrderBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface IAllorderFragment extends IMVP {
    void quxiao();
    void shouhuo();
    void sanchu();
    void getData(List<AllOrderBean.DataBean> list);
    void loadmore(List<AllOrderBean.DataBean> list);
}
