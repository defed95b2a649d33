/*
 * Extends IMVPList with one callback that receives a whole MingximsgBean.
 */
package com.meltetec.dongtiyan.interfaces;

import com.meltetec.dongtiyan.bean.MingximsgBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVPList;

public interface Imingximsg extends IMVPList {
    void getData(MingximsgBean bean);
}
