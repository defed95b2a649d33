/*
 * Extends IMVP with a callback taking a String and one that receives a list of
 * AddressBean.DataBean entries.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.AddressBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface IAddress extends IMVP {
    void addaddress(String v);
    void  getData(List<AddressBean.DataBean> list);
}
