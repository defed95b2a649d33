/*
 * Declares the view callbacks for QuanfanListActivity: getJson delivers a first page of goods with
 * rotation items, loadmore delivers a following page, and getGuize delivers the rule-book data.
 */
package com.meltetec.dongtiyan.activity.home.quanfan;

import com.meltetec.dongtiyan.bean.GuizheBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface IQuanfan extends IMVP {
    public void getJson(List<QuanfanListBean.DataBean.GoodsListBean> goods, List<QuanfanListBean.DataBean.RotationBean> rotation);
    public void loadmore(List<QuanfanListBean.DataBean.GoodsListBean> goods);
    public void getGuize(GuizheBean.DataBean data);
}
