/*
 * Extends IMVPList with two callbacks, getLeftList and getRightList, each receiving its own list
 * type, from LeftFenleiBean and RightFenleiBean respectively.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.LeftFenleiBean;
import com.meltetec.dongtiyan.bean.RightFenleiBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVPList;

import java.util.List;

public interface IFenleiActivity extends IMVPList {
    void getLeftList( List<LeftFenleiBean.DataBean> list);
    void getRightList( List<RightFenleiBean.DataBean> list);

}
