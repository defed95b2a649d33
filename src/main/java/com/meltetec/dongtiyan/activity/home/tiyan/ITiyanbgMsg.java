/*
 * Defines the callbacks a presenter makes on this view: loaded TiyanMsgBean data, plus pingjia and
 * zan, which carry no data.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface ITiyanbgMsg extends IMVP {
    void getMsg(TiyanMsgBean.DataBean dataBean);

    void pingjia();

    void zan();
}
