/*
 * Extends IMVP with three callbacks, each receiving a list of DataBean entries from a different
 * nested class of MywendaBean: MyGuanzhu, Huida and Tiwen.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.MywendaBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface IWendaFragment extends IMVP {
    void myGuanzhu(List<MywendaBean.MyGuanzhu.DataBean> visilist);
    void myHuida(List<MywendaBean.Huida.DataBean> visilist);
    void myTiwen(List<MywendaBean.Tiwen.DataBean> visilist);

}
