/*
 * Extends IMVPList; shopsxuan takes an int and a boolean, goodsxuan two ints and a boolean,
 * carJson a whole GwcarBean.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.GwcarBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVPList;

public interface IGouwuFragment extends IMVPList {
    void delectshop();
    void carJson(GwcarBean bean);
    void shopsxuan(int i,boolean checked);
    void goodsxuan(int i,int j,boolean checked);
}
