/*
 * Extends IMVPList with one callback that receives a list of top-level MytiwenBean objects.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.MytiwenBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVPList;

import java.util.List;

public interface IMytiwen extends IMVPList {
    void getData( List<MytiwenBean> list);
}
