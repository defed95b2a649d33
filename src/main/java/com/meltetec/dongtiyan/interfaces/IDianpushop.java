/*
 * Extends IMVPList; loadmore and getData take the same GoodsListBean list type nested in
 * DianpushopBean.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.DianpushopBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVPList;

import java.util.List;

public interface IDianpushop extends IMVPList {
    void loadmore(List<DianpushopBean.DataBean.GoodsListBean> list);
     void getData(List<DianpushopBean.DataBean.GoodsListBean> list);
}
