/*
 * Share result listener for the cn.jiguang share SDK that reports success, failure or cancellation
 * as a short toast. The toasts use the application-wide MyApplication.context, so no Activity is
 * needed.
 */
package com.meltetec.dongtiyan.utile;

import android.widget.Toast;

import cn.jiguang.share.android.api.Platform;

import com.meltetec.dongtiyan.application.MyApplication;

import java.util.HashMap;

public class PlatActionListener implements cn.jiguang.share.android.api.PlatActionListener {
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
        Toast.makeText(MyApplication.context, "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Platform platform, int action, int errorCode, Throwable error) {
        // The platform's string form is put before the failure text; errorCode and error are not
        // shown.
        Toast.makeText(MyApplication.context, platform + "分享失败", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onCancel(Platform platform, int action) {
        // On cancel the toast shows only the platform's string form.
        Toast.makeText(MyApplication.context, platform + "", Toast.LENGTH_SHORT).show();

    }
}
