/*
 * Interface for a cart goods item's check state, with two positions.
 */
package com.meltetec.dongtiyan.itemclick;

import android.view.View;

/**
 * 购物车商品勾选回调
 */
public interface OnClickListenterModel {
    void onItemClick(boolean isCheck, View view, int index, int position);
}
