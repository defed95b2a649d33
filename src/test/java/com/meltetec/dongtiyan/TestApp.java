package com.meltetec.dongtiyan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.meltetec.dongtiyan.activity.MainActivity;
import com.meltetec.dongtiyan.activity.home.NewHomeFragment;
import com.meltetec.dongtiyan.server.Backend;
import com.meltetec.dongtiyan.view.XieyiDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.meltetec.dongtiyan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

/** Test helper: the backend stand-in for this test JVM, the app pointed at it, and the host's waiting. */
public final class TestApp {
    public static final Backend BACKEND = start();

    private static Backend start() {
        try {
            Backend backend = Backend.start(0);
            System.setProperty("dongtiyan.url", backend.url());
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static boolean idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** Starts the manifest's launcher activity, as the host does. */
    public static Activity launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Launches the app and agrees to the first-start consent if it is asked. */
    public static Activity agree() throws ClassNotFoundException {
        Activity login = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof XieyiDialog && dialog.isShowing()) click(dialog, R.id.yes);
        return login;
    }

    /** Logs in from the launcher as a user would and returns the main screen it opens. */
    public static MainActivity login(String phone, String password) throws ClassNotFoundException {
        Activity login = agree();
        type(login, R.id.dlphone, phone);
        type(login, R.id.dlpassword, password);
        click(login, R.id.check);
        click(login, R.id.btlogin);
        if (!idleUntil(login::isFinishing)) throw new AssertionError("login did not finish: " + toast());
        return next(login, MainActivity.class);
    }

    /** Plays the user's pull-up at the end of a list (the layout's own pull animation does not run here). */
    public static void loadMore(SmartRefreshLayout refresh) {
        ((OnLoadMoreListener) ReflectionHelpers.getField(refresh, "mLoadMoreListener")).onLoadMore(refresh);
    }

    /** Taps the home navigation entry with this server id and returns the screen it opened. */
    public static <T extends Activity> T nav(MainActivity main, int id, Class<T> type) {
        NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView grid = home.getView().findViewById(R.id.recycle);
        idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        JsonArray navigation = BACKEND.store().seed.getAsJsonArray("navigation");
        int position = 0;
        while (navigation.get(position).getAsJsonObject().get("id").getAsInt() != id) position++;
        item(grid, position).findViewById(R.id.linear).performClick();
        return next(main, type);
    }

    /** The next activity that the given one started, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getName() + ", started: " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Plays WeChat's part: sends its response to the app's entry activity through the SDK's own channel; that activity, shown. */
    public static Activity fromWechat(Class<? extends Activity> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = entry.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(entry, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** WeChat's pay result with errCode (0 paid, -1 failed, -2 cancelled) reaching WXPayEntryActivity. */
    public static Activity wechatPays(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return fromWechat(WXPayEntryActivity.class, resp);
    }

    /** The item view a list shows at position, bound by its adapter. */
    public static View item(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
