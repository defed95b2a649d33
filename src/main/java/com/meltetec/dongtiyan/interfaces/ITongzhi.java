/*
 * Extends IMVP with one callback that receives a list of TongzhiBean.DataBean entries.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.TongzhiBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface ITongzhi extends IMVP {
    void getJson(List<TongzhiBean.DataBean> list);
}
