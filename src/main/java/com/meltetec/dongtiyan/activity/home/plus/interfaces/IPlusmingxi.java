/*
 * Declares the one view callback PlusmingxiPresenter uses to hand over the log entries and the
 * money value, already turned into text.
 */
package com.meltetec.dongtiyan.activity.home.plus.interfaces;

import com.meltetec.dongtiyan.activity.home.plus.bean.PlusMingxi;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface IPlusmingxi extends IMVP {
    public void getList(List<PlusMingxi.DataBean.LogsBean> list,String money);
}
