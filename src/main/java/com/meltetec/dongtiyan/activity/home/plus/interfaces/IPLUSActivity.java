/*
 * Declares the view callbacks PLUSPresenter calls after a successful reply. They deliver the goods
 * list with the is_plus flag and a coupon count, the rule-book data and the red-packet data.
 */
package com.meltetec.dongtiyan.activity.home.plus.interfaces;

import com.meltetec.dongtiyan.activity.home.plus.bean.PLUSBean;
import com.meltetec.dongtiyan.activity.home.plus.bean.PlusHongbaoBean;
import com.meltetec.dongtiyan.bean.GuizheBean;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;

import java.util.List;

public interface IPLUSActivity extends IMVP {
    public void getgoodlist(int is_plus, int plus_coupon_num, List<PLUSBean.DataBean.GoodsListBean> goods_list);
    public void getGuize(GuizheBean.DataBean data);
    public void getQuan(PlusHongbaoBean.DataBean data);
}
