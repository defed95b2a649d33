// Stand-in for SelectDialog of kongzue dialog v2.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A message with a title and two buttons: confirm and cancel.
 */
public class SelectDialog {

    public static void show(Context context, String title, String content,
                            DialogInterface.OnClickListener onOkButtonClickListener) {
        show(context, title, content, "确定", onOkButtonClickListener, "取消", null);
    }

    public static void show(Context context, String title, String content,
                            String okButtonText, DialogInterface.OnClickListener onOkButtonClickListener,
                            String cancelButtonText, DialogInterface.OnClickListener onCancelButtonClickListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(okButtonText, onOkButtonClickListener)
                .setNegativeButton(cancelButtonText, onCancelButtonClickListener)
                .show();
    }
}
