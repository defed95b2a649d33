/*
 * Extends IMVP; getData and loadmore both receive lists of PlusQuanBean.DataBean entries.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.PlusQuanBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface IPlusQuan extends IMVP {
    void getData(List<PlusQuanBean.DataBean> list);
    void loadmore(List<PlusQuanBean.DataBean> list);

}
