/*
 * Extends IMVP with two callbacks that take no arguments, and getData, which receives a
 * LoginBean.DataBean.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.LoginBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface ILoginFragment extends IMVP {
    void getYanzheng();
    void getData(LoginBean.DataBean data);
    void zhuce();
}
