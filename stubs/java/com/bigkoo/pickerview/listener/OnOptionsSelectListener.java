// Stand-in for OnOptionsSelectListener of bigkoo Android-PickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Hears the confirmed pick of an OptionsPickerView: the index in each of its option columns.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
