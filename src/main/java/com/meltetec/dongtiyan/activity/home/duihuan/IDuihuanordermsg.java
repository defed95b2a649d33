/*
 * Result callbacks that DuihuanoredermsgPresenter invokes after a detail load, confirm receipt,
 * cancel or delete succeeds.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface IDuihuanordermsg  extends IMVP {


    void shouhuo();

    void getMsg(DuihuanordermsgBean.DataBean data);

    void quxiao();

    void delect();
}
