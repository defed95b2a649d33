/*
 * Interface called with a clicked view and a position.
 */
package com.meltetec.dongtiyan.utile;

import android.view.View;

/**
 * 通用点击回调
 */
public interface UtileCallback {
    void click(View view, int position);
}
