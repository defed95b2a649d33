/*
 * Callbacks a presenter calls on the goods detail screen: getquan, product data, specification
 * JSON, a successful favourite, and exchange-goods data.
 */
package com.meltetec.dongtiyan.activity.home.legou;

import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanShopBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import org.json.JSONObject;

public interface IlegoushopmsgActivity extends IMVP {
    void getquan();

    void getMsg(LegouShopmsgBean.DataBean data);//获取数据

    void getGuige(JSONObject goods);//获取规格

    void soucang();//收藏成功

    void getduiMsg(DuihuanShopBean.DataBean data);//获取兑换数据
}
