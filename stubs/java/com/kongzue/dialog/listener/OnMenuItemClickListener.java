// Stand-in for OnMenuItemClickListener of kongzue dialog v2.
package com.kongzue.dialog.listener;

/**
 * Hears the item picked in a BottomMenu: its text and its index in the list.
 */
public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
