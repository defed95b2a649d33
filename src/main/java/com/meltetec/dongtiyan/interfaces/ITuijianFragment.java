/*
 * Extends IMVPList with one callback that receives a list of top-level TuijianFragmentBean
 * objects.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.TuijianFragmentBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVPList;

import java.util.List;

public interface ITuijianFragment extends IMVPList {
    void getData(List<TuijianFragmentBean> list);

}
