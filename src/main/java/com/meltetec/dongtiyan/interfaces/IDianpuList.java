/*
 * Extends IMVPList rather than IMVP, with setJson and setFenlei each receiving a different nested
 * list type from DianpuListBean.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.DianpuListBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVPList;

import java.util.List;

public interface IDianpuList extends IMVPList {
    void setJson(List<DianpuListBean.DataBean.ListsBean> list);
    void setFenlei(List<DianpuListBean.DataBean.CatesBean> list);
}
