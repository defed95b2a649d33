/*
 * Extends IMVP with one callback that receives a NewHomeBean.DataBean from the activity.home.bean
 * package.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.activity.home.bean.NewHomeBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface INewHomeFragment  extends IMVP {
     void getData(NewHomeBean.DataBean listsBean);
}
