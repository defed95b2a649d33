// Stand-in for MessageDialog of kongzue dialog v2.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A message with a title and one button.
 */
public class MessageDialog {

    public static void show(Context context, String title, String content, String buttonText,
                            DialogInterface.OnClickListener onOkButtonClickListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(buttonText, onOkButtonClickListener)
                .show();
    }
}
