/*
 * Extends IMVP with one callback that receives MytiyanBean.DataBean lists, the same type that
 * IMytiyan uses.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.MytiyanBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface ITiyanListActivity extends IMVP {
    void getData(List<MytiyanBean.DataBean> list);
}
