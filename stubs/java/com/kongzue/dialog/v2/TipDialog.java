// Stand-in for TipDialog of kongzue dialog v2.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A short tip that closes by itself. howLong 0 shows it 1.5 s, otherwise 3 s; type 0 is a
 * success tip (info icon), any other type a warning or error (alert icon).
 */
public class TipDialog {

    public static void show(Context context, String tip, int howLong, int type) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setIcon(type == 0 ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert)
                .setTitle(tip)
                .show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, howLong == 0 ? 1500 : 3000);
    }
}
