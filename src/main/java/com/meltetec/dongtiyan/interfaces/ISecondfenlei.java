/*
 * Extends IMVP; getJson and loadmore both receive lists of SecondfenleiBean.DataBean entries.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.SecondfenleiBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface ISecondfenlei extends IMVP {
    void getJson( List<SecondfenleiBean.DataBean> list);
    void loadmore( List<SecondfenleiBean.DataBean> list);
}
