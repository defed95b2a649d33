/*
 * Extends IMVP; getData receives the goods and rotation lists from MianfeiBean in one call,
 * loadmore only goods, getFenlei reuses LeftFenleiBean entries, and getGuize takes one
 * GuizheBean.DataBean.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.GuizheBean;
import com.meltetec.dongtiyan.bean.LeftFenleiBean;
import com.meltetec.dongtiyan.bean.MianfeiBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface IMianfeiFragment extends IMVP {
    void getData(List<MianfeiBean.DataBean.GoodsListBean> goodslist, List<MianfeiBean.DataBean.RotationBean> rotation);
    void loadmore(List<MianfeiBean.DataBean.GoodsListBean> list);
     void getFenlei(List<LeftFenleiBean.DataBean> list);
     void getGuize(GuizheBean.DataBean dataBean);
}
