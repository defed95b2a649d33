/*
 * Extends IMVPList with one callback that receives a list of top-level MyzhiboBean objects.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.MyzhiboBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVPList;

import java.util.List;

public interface IMyZhiboActivity extends IMVPList {
    void getData(List<MyzhiboBean> list);
}
