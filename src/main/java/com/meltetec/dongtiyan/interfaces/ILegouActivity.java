/*
 * Extends IMVP; getData receives the goods and rotation lists from LegouBean together in one call,
 * loadmore only goods, and getFenlei reuses LeftFenleiBean entries.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.LeftFenleiBean;
import com.meltetec.dongtiyan.bean.LegouBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface ILegouActivity  extends IMVP {
    void getFenlei(List<LeftFenleiBean.DataBean> list);
    void getData( List<LegouBean.DataBean.GoodsListBean> goodslist, List<LegouBean.DataBean.RotationBean> rotation);
    void loadmore(List<LegouBean.DataBean.GoodsListBean> list);
}
