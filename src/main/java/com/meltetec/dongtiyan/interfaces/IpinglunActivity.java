/*
 * Extends IMVP; dianzan takes no arguments, while getJson receives the CommentBean list nested in
 * PinglunBean.DataBean.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.PinglunBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface IpinglunActivity extends IMVP {
    void dianzan();
    void getJson(List<PinglunBean.DataBean.CommentBean> list);
}
