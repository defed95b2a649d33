/*
 * Extends IMVP with one callback that receives a HomeBean.DataBean.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.HomeBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IHomeFragment extends IMVP {
    void getData( HomeBean.DataBean data);
}
