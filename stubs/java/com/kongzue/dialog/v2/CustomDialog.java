// Stand-in for CustomDialog of kongzue dialog v2.
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * A dialog showing the given layout; BindView fills its views before it shows.
 */
public class CustomDialog {
    private Dialog dialog;

    public interface BindView {
        void onBind(CustomDialog dialog, View rootView);
    }

    public static CustomDialog show(Context context, int layoutId, BindView bindView) {
        CustomDialog customDialog = new CustomDialog();
        View rootView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView, rootView.getLayoutParams());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialog.dialog = dialog;
        bindView.onBind(customDialog, rootView);
        dialog.show();
        return customDialog;
    }

    public void doDismiss() {
        dialog.dismiss();
    }
}
