/*
 * Extends IMVPList; loadmore and getData both receive lists of the UsersBean entries nested in
 * MytuiguangBean.DataBean.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.MytuiguangBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVPList;

import java.util.List;

public interface IMytuiguang extends IMVPList {
    void loadmore(List<MytuiguangBean.DataBean.UsersBean> list);
    void getData(List<MytuiguangBean.DataBean.UsersBean> list);
}
