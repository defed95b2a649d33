/*
 * Extends IMVP with callbacks receiving a single DianpuBean list entry, a list of title entries,
 * and an int passed to getGuanzhu.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.DianpuBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface IDianpuActivity extends IMVP {
    void getMsg(DianpuBean.DianpuList.DataBean bean);
    void getTitle(List<DianpuBean.TitleBean.DataBean> list);
    void getGuanzhu(int is);
}
