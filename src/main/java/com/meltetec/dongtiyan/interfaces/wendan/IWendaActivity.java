package com.meltetec.dongtiyan.interfaces.wendan;

import com.meltetec.dongtiyan.bean.WendaBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

/**
 * Question list of one goods item: the loaded list, and a question asked.
 */
public interface IWendaActivity extends IMVP {
    void wendalist(List<WendaBean.DataBean> list);

    void wenti();
}
