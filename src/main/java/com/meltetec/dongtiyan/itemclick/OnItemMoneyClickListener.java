/*
 * Interface a cart item calls with its view and position when its money changes.
 */
package com.meltetec.dongtiyan.itemclick;

import android.view.View;

/**
 * 购物车金额变化回调
 */
public interface OnItemMoneyClickListener {
    void onItemClick(View view, int position);
}
