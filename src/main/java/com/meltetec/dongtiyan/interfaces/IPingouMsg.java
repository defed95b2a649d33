/*
 * Extends IMVP; getData receives a PingouMsgBean.DataBean, getGuige a raw org.json JSONObject, and
 * soucang takes no arguments.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.PingouMsgBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import org.json.JSONObject;

public interface IPingouMsg extends IMVP {
     void getData(PingouMsgBean.DataBean bean);
     void getGuige(JSONObject obj);
     void soucang();
}
