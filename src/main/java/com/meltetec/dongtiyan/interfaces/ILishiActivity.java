/*
 * Extends IMVPList with one callback that receives a list of top-level LishiBean objects.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.LishiBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVPList;

import java.util.List;

public interface ILishiActivity extends IMVPList {
    void getData(List<LishiBean> list);
}
