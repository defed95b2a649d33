/*
 * Extends IMVP; getData and loadmore both receive lists of NotuseQuanbean.DataBean entries.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.NotuseQuanbean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface INotuseQuan extends IMVP {
    void getData(List<NotuseQuanbean.DataBean> list);
    void loadmore(List<NotuseQuanbean.DataBean> list);
}
