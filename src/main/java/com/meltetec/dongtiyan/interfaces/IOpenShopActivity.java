/*
 * Extends IMVP; getData receives a String named url, getLeimu a list of LeimuBean CatesBean
 * entries, and getCode takes no arguments.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.LeimuBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface IOpenShopActivity extends IMVP {
    void getData(String url);
    void getLeimu(List<LeimuBean.DataBean.CatesBean> list);
    void getCode();
}
