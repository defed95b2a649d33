/*
 * Extends IMVP; gengxin receives a GengxinBean.DataBean, while jiangli takes no arguments.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.GengxinBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IMain extends IMVP {
    void gengxin(GengxinBean.DataBean dataBean);
    void jiangli();
}
