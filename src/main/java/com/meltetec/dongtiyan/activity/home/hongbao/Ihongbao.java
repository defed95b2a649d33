/*
 * View callbacks for the red-packet screen: one takes a parsed data entry, the other the
 * freebie_bouns_id of a claim.
 */
package com.meltetec.dongtiyan.activity.home.hongbao;

import com.meltetec.dongtiyan.activity.home.hongbao.bean.RedPackageBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

public interface Ihongbao extends IMVP {
    void getJson(RedPackageBean.DataBean dataBean);

    void lingqu(String freebie_bouns_id);//领取

}
