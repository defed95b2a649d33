/*
 * Extends IMVP; getData receives a whole PingouBean.DataBean, while loadmore receives only the
 * goods list type nested inside it.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.PingouBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface IPingouActivity extends IMVP {
     void getData(PingouBean.DataBean bean);
     void  loadmore(List<PingouBean.DataBean.GoodsListBean> list);
}
