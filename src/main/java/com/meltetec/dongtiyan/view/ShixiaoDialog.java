/*
 * Shows msg in a dialog that back presses and outside taps cannot close. Its one button clears the
 * saved token and restarts the app at the login screen.
 */
package com.meltetec.dongtiyan.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.meltetec.dongtiyan.activity.login.LoginActivity;
import com.meltetec.dongtiyan.utile.StringUtiles;

/**
 * 登录失效弹框: shows msg; its button blanks the token and opens the login screen.
 */
public class ShixiaoDialog {

    public static void openDialog(final Context context, String msg) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // commit writes synchronously, so the blank token is stored before the
                        // login screen starts and reads it.
                        context.getSharedPreferences(StringUtiles.USRE_INFO, Context.MODE_PRIVATE)
                                .edit().putString("token", "").commit();
                        // NEW_TASK together with CLEAR_TASK drops every activity in the task, so
                        // back cannot return to screens that need the expired login.
                        context.startActivity(new Intent(context, LoginActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                })
                .show();
    }
}
