/*
 * Shows a confirm dialog saying the chat service is not logged in. Cancel only closes it; the
 * confirm button closes it and starts LoginActivity with the given context.
 */
package com.meltetec.dongtiyan.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.meltetec.dongtiyan.activity.login.LoginActivity;

/**
 * 聊天未登录弹框: the chat service logs in together with the app, so its button opens the login
 * screen.
 */
public class OpenChatDialog {

    public static void openDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("聊天服务未登录，请重新登录")
                .setNegativeButton("取消", null)
                .setPositiveButton("去登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // This intent has no FLAG_ACTIVITY_NEW_TASK, so the context passed to
                        // openDialog has to be an Activity.
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                })
                .show();
    }
}
