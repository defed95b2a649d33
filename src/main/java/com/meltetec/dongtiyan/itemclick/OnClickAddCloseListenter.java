/*
 * Interface a cart item calls on a quantity tap, with its group and child positions and its count.
 */
package com.meltetec.dongtiyan.itemclick;

import android.view.View;

/**
 * 购物车数量加减回调, type 2 加, 1 减
 */
public interface OnClickAddCloseListenter {
    void onItemClick(View view, int type, int gposition, int cposition, int goodsnum);
}
