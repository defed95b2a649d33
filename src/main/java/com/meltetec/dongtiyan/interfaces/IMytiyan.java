/*
 * Extends IMVP; loadmore and getData both receive lists of MytiyanBean.DataBean entries.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.MytiyanBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface IMytiyan extends IMVP {
    void loadmore( List<MytiyanBean.DataBean> list);
    void getData( List<MytiyanBean.DataBean> list);
}
