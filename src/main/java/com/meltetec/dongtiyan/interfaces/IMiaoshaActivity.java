/*
 * Extends IMVP; getData delivers the MiaoshaBean goods and banner lists together, while loadmore
 * receives only a further goods list.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.MiaoshaBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface IMiaoshaActivity  extends IMVP {
    void getData( List<MiaoshaBean.DataBean.GoodsListBean> goodslist, List<MiaoshaBean.DataBean.BannerBean> banner);
    void loadmore(List<MiaoshaBean.DataBean.GoodsListBean> list);
}
