/*
 * View contract driven by PingouOrderPresenter. getData receives one order's details, and the
 * other three are called after the server reports code 1.
 */
package com.meltetec.dongtiyan.activity.home.pingou.interf;

import com.meltetec.dongtiyan.activity.home.pingou.bean.PingouOrdermsgBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IPingouOrdermsg extends IMVP {
    void getData(PingouOrdermsgBean.DataBean data);

    void shouhuo();

    void quxiao();

    void delect();
}
