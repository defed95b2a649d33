/*
 * Interface a cart shop calls with its check state and its position.
 */
package com.meltetec.dongtiyan.itemclick;

import android.view.View;

/**
 * 购物车店铺勾选回调
 */
public interface OnViewItemClickListener {
    void onItemClick(boolean isCheck, View view, int position);
}
