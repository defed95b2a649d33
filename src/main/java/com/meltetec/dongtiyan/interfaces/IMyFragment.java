/*
 * Extends IMVP with one callback that receives a MyFragmentBean.DataBean.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.MyFragmentBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IMyFragment extends IMVP {
    void getData(MyFragmentBean.DataBean bean);
}
