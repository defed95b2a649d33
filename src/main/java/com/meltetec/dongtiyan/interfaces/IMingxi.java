/*
 * Extends IMVP; getData and loadmore both receive a single MingxiBean.DataBean rather than a list.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.MingxiBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IMingxi extends IMVP {
    void getData(MingxiBean.DataBean dataBean);
    void loadmore(MingxiBean.DataBean dataBean);
}
