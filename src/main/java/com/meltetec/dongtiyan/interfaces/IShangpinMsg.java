/*
 * Extends IMVP; getMsg receives a ShangpinMsgBean.DataBean, getGuige a raw org.json JSONObject,
 * and soucang takes no arguments.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.ShangpinMsgBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import org.json.JSONObject;

public interface IShangpinMsg extends IMVP {
    void soucang();
    void  getMsg(ShangpinMsgBean.DataBean dataBean);
    void getGuige(JSONObject obj);
}
