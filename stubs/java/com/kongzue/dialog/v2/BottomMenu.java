// Stand-in for BottomMenu of kongzue dialog v2.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import com.kongzue.dialog.listener.OnMenuItemClickListener;

import java.util.List;

/**
 * A list of choices at the bottom of the screen, with a cancel button when asked for.
 */
public class BottomMenu {

    public static void show(Context context, final List<String> list, final OnMenuItemClickListener listener,
                            boolean isShowCancelButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setItems(list.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onClick(list.get(which), which);
                    }
                });
        if (isShowCancelButton) {
            builder.setNegativeButton("取消", null);
        }
        AlertDialog dialog = builder.create();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
}
