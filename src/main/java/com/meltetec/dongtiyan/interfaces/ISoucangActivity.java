/*
 * Extends IMVP; getData and loadmore both receive lists of SoucangBean.DataBean entries.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.SoucangBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface ISoucangActivity extends IMVP {
     void getData(List<SoucangBean.DataBean> list);
     void loadmore(List<SoucangBean.DataBean> list);
}
