/*
 * Interface a list item calls with the clicked view and its position.
 */
package com.meltetec.dongtiyan.itemclick;

import android.view.View;

/**
 * 列表条目点击回调
 */
public interface Callbacks {
    void click(View view, int position);
}
