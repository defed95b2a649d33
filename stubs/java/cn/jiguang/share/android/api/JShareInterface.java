// Stand-in for JShareInterface of the JShare (Jiguang share) SDK.
package cn.jiguang.share.android.api;

import java.util.HashMap;

/**
 * No share service here: every share completes at once and the listener hears so.
 */
public class JShareInterface {

    public static void share(String platName, ShareParams shareParams, PlatActionListener listener) {
        listener.onComplete(new Platform(platName), Platform.ACTION_SHARE, new HashMap<String, Object>());
    }
}
