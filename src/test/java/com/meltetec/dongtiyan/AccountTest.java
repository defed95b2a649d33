/*
 * Robolectric tests that drive the real screens by clicking and typing, then check toasts, views,
 * started intents and the records kept in the BACKEND store. TestApp helpers (agree, login, click,
 * type, next, idleUntil, toast, text) do the driving. The shared steps at the end make unique
 * phone numbers, read sent SMS codes, register users over HTTP, and reach the me tab and the
 * settings screen. Most tests start from a freshly registered user, so they do not depend on each
 * other's data. The one change to the shared seed is undone in a finally block.
 */
package com.meltetec.dongtiyan;

import static com.meltetec.dongtiyan.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.meltetec.dongtiyan.activity.MainActivity;
import com.meltetec.dongtiyan.activity.YinsiActivity;
import com.meltetec.dongtiyan.activity.login.ForgetPasswordActivity;
import com.meltetec.dongtiyan.activity.login.LoginActivity;
import com.meltetec.dongtiyan.activity.wode.MyFragment;
import com.meltetec.dongtiyan.activity.wode.PeopleInfoActivity;
import com.meltetec.dongtiyan.activity.wode.ToushuActivity;
import com.meltetec.dongtiyan.activity.wode.shezhi.AboveActivity;
import com.meltetec.dongtiyan.activity.wode.shezhi.SelectpasswordActivity;
import com.meltetec.dongtiyan.activity.wode.shezhi.ShezhiActivity;
import com.meltetec.dongtiyan.activity.wode.yhkguanli.AddwechatActivity;
import com.meltetec.dongtiyan.server.Store;
import com.meltetec.dongtiyan.utile.StringUtiles;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Account and settings: register, reset and change password, profile, settings hub, bindings, feedback, update. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The store records what the app's requests did. Every read or change of it in this class
     * happens inside synchronized (STORE).
     */
    private static final Store STORE = BACKEND.store();

    @Before
    public void freshFileProviderRoots() {
        // FileProvider keeps its roots in a static cache; each Robolectric test has new storage directories.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @Test
    public void registerWithCodeAndInviterThenLogIn() throws Exception {
        String phone = phone();
        // agree() returns the login activity; clicking zhuce switches it to the registration
        // panel.
        Activity login = agree();
        click(login, R.id.zhuce);
        assertEquals(View.VISIBLE, login.findViewById(R.id.llzhuce).getVisibility());
        type(login, R.id.zcphone, phone);
        click(login, R.id.getyzm);
        assertTrue(idleUntil(() -> "验证码已发送".equals(toast())));
        // The countdown has started: the code button's text now ends with 秒 followed by a space.
        assertTrue(text(login.getWindow().getDecorView(), R.id.getyzm).endsWith("秒 "));
        type(login, R.id.zcpassword, "abc123");
        type(login, R.id.zcyanzheng, sms(phone));
        // The inviter is the existing account 13800000000, which ChatZhiboTest also logs in with.
        type(login, R.id.zcyaoqing, "13800000000");
        click(login, R.id.btzhuce);
        assertTrue(idleUntil(() -> "注册成功".equals(toast())));
        // On success the screen returns to the login panel and clears the registration form, which
        // is checked through the phone field.
        assertEquals(View.VISIBLE, login.findViewById(R.id.lllogin).getVisibility());
        assertEquals("", text(login.getWindow().getDecorView(), R.id.zcphone));
        synchronized (STORE) {
            // refer holds 1 rather than the typed phone number 13800000000.
            assertEquals(1, STORE.userByPhone(phone).get("refer").getAsInt());
        }
        assertNotNull(login(phone, "abc123"));
    }

    @Test
    public void resetForgottenPasswordThenLogIn() throws Exception {
        String phone = newUser();
        Activity login = agree();
        click(login, R.id.forgetpass);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        type(forget, R.id.etphone, phone);
        click(forget, R.id.getyzm);
        assertTrue(idleUntil(() -> "验证码已发送".equals(toast())));
        type(forget, R.id.etpassword, "newpass1");
        // Picks a code sure to differ from the one sent: if the sent code is 000000 it types
        // 111111, otherwise it types 000000.
        type(forget, R.id.etyanzheng, "000000".equals(sms(phone)) ? "111111" : "000000");
        click(forget, R.id.btlogin);
        // A wrong code is refused and the form stays.
        assertTrue(idleUntil(() -> "验证码错误".equals(toast())));
        assertFalse(forget.isFinishing());
        type(forget, R.id.etyanzheng, sms(phone));
        click(forget, R.id.btlogin);
        // A successful reset finishes the screen, and the toast is read only after that.
        assertTrue(idleUntil(forget::isFinishing));
        assertEquals("密码重置成功", toast());
        assertNotNull(login(phone, "newpass1"));
    }

    @Test
    public void changeLoginPasswordInSettings() throws Exception {
        String phone = newUser();
        // login() returns the main activity; me() opens its me tab and settings() opens the
        // settings screen from there.
        ShezhiActivity shezhi = settings(me(login(phone, "123456")));
        click(shezhi, R.id.loginpasswort);
        SelectpasswordActivity change = next(shezhi, SelectpasswordActivity.class);
        type(change, R.id.yuanmima, "123456");
        type(change, R.id.newmima, "654321");
        type(change, R.id.againmima, "654321");
        click(change, R.id.tijiao);
        assertTrue(idleUntil(change::isFinishing));
        assertEquals("密码修改成功", toast());
        synchronized (STORE) {
            // The store keeps the password as typed, so the check compares plain text.
            assertEquals("654321", STORE.userByPhone(phone).get("password").getAsString());
        }
    }

    @Test
    public void editProfileWithPickedAvatarShowsOnMeTab() throws Exception {
        // Marks external storage as mounted, because the picked file is written under it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String phone = newUser();
        ActivityController<MainActivity> controller = mainOf(phone);
        MyFragment me = me(controller.get());
        // New accounts are named 用户 plus the last four digits of the phone. phone() builds
        // 11-digit numbers, so for 13700000042, substring(7) gives 0042 and the name 用户0042.
        assertTrue(idleUntil(() -> text(me.getView(), R.id.name).equals("用户" + phone.substring(7))));
        me.getView().findViewById(R.id.headimg).performClick();
        PeopleInfoActivity info = next(controller.get(), PeopleInfoActivity.class);
        assertEquals("用户" + phone.substring(7), text(info.getWindow().getDecorView(), R.id.name));
        click(info, R.id.right_text);
        type(info, R.id.name, "跑步的猫");
        // llnv selects the sex that is stored as 2 below.
        click(info, R.id.llnv);
        click(info, R.id.headimg);
        // Item 1 of the avatar chooser starts a gallery pick for a result, which is checked as
        // ACTION_PICK.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity shadow = shadowOf(info);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A Random seeded with 5 makes the 3000 image bytes the same on every run, so the uploaded
        // avatar can be compared byte for byte.
        byte[] image = new byte[3000];
        new Random(5).nextBytes(image);
        File picked = new File(Environment.getExternalStorageDirectory(), "picked.jpg");
        Files.write(picked.toPath(), image);
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // After the pick, the app starts a crop with the CROP action and names its output file in
        // EXTRA_OUTPUT.
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test writes the image to that output itself, as the crop screen would, and then
        // reports RESULT_OK with no data.
        Files.write(new File(out.getPath()).toPath(), image);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, null);
        click(info, R.id.queren);
        assertTrue(idleUntil(info::isFinishing));
        assertEquals("修改成功", toast());
        String avatar;
        synchronized (STORE) {
            JsonObject u = STORE.userByPhone(phone);
            assertEquals("跑步的猫", u.get("user_nickname").getAsString());
            assertEquals(2, u.get("sex").getAsInt());
            avatar = u.get("avatar").getAsString();
        }
        // The avatar is a URL under StringUtiles.IMG, and downloading it returns exactly the
        // cropped bytes.
        assertTrue(avatar.startsWith(StringUtiles.IMG));
        assertArrayEquals(image, get(avatar));
        // Pausing and resuming the main screen must make the me tab show the new nickname.
        controller.pause().resume();
        assertTrue(idleUntil(() -> text(me.getView(), R.id.name).equals("跑步的猫")));
    }

    @Test
    public void avatarCroppedWhileTheScreenIsRecreatedIsStillSaved() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String phone = newUser();
        MyFragment me = me(login(phone, "123456"));
        me.getView().findViewById(R.id.headimg).performClick();
        // The activity is built from the intent the me tab started, so the test owns its
        // controller and can recreate it.
        ActivityController<PeopleInfoActivity> controller = Robolectric.buildActivity(PeopleInfoActivity.class,
                shadowOf(me.getActivity()).getNextStartedActivity()).setup();
        click(controller.get(), R.id.right_text);
        click(controller.get(), R.id.headimg);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(controller.get()).getNextStartedActivityForResult();
        byte[] image = new byte[3000];
        // Seed 7 differs from the other avatar test's seed 5, so an avatar left behind by that
        // test cannot pass this comparison.
        new Random(7).nextBytes(image);
        File picked = new File(Environment.getExternalStorageDirectory(), "picked.jpg");
        Files.write(picked.toPath(), image);
        shadowOf(controller.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(controller.get()).getNextStartedActivityForResult();
        File cropped = new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Files.write(cropped.toPath(), image);
        // The system recreates the screen while the crop screen is open; the crop result reaches the new one.
        PeopleInfoActivity info = controller.recreate().get();
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // right_text is pressed again on the new instance before queren saves.
        click(info, R.id.right_text);
        click(info, R.id.queren);
        assertTrue(idleUntil(info::isFinishing));
        String avatar;
        synchronized (STORE) {
            avatar = STORE.userByPhone(phone).get("avatar").getAsString();
        }
        // The stored avatar must hold the bytes cropped for the old instance, so the result
        // carried over to the recreated screen.
        assertArrayEquals(image, get(avatar));
        cropped.delete(); // the app's photo folder is the cache that the settings test measures
    }

    @Test
    public void settingsHubShowsPhoneBindsCacheAboutPrivacyAndLogsOut() throws Exception {
        // One 2048-byte file in the app's photo folder makes the cache size read 2.00KB; after
        // clearing, it reads 0K.
        File cache = new File(StringUtiles.PATH);
        cache.mkdirs();
        Files.write(new File(cache, "c.jpg").toPath(), new byte[2048]);
        String phone = newUser();
        ShezhiActivity shezhi = settings(me(login(phone, "123456")));
        View root = shezhi.getWindow().getDecorView();
        // Phone masking keeps the first three and the last four digits: 13700000042 shows as
        // 137****0042.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(root, R.id.tvphone));
        // A new user has no WeChat binding yet.
        assertEquals("未绑定", text(root, R.id.wechartnum));
        assertEquals("2.00KB", text(root, R.id.huncunnum));
        click(shezhi, R.id.gengxin);
        // With the seeded versionCode at 1, the update button only shows a toast. The update test
        // restores that value for this reason.
        assertEquals("暂无新版本", toast());
        click(shezhi, R.id.qingchu);
        // Confirms the clearing dialog with its positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> true);
        assertEquals("已清除", toast());
        assertEquals("0K", text(root, R.id.huncunnum));
        click(shezhi, R.id.above);
        assertEquals("关于懂体验", text(next(shezhi, AboveActivity.class).getWindow().getDecorView(), R.id.title));
        click(shezhi, R.id.xieyi);
        next(shezhi, YinsiActivity.class);
        click(shezhi, R.id.tuichu);
        // Logging out starts LoginActivity and stores the token as an empty string rather than
        // removing it, because getString with a null default returns "".
        Intent out = shadowOf(shezhi).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), out.getComponent().getClassName());
        assertEquals("", shezhi.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("token", null));
    }

    @Test
    public void bindWechatAndAlipayShowsBoundInSettings() throws Exception {
        String phone = newUser();
        ActivityController<MainActivity> controller = mainOf(phone);
        MyFragment me = me(controller.get());
        // Rows are WeChat, then Alipay. k[0] chooses the settings button and status view, k[1] is
        // the expected screen title, and k[3] is the account typed in.
        String[][] kinds = {{"1", "微信", "wechartnum", "wx_" + phone}, {"2", "支付宝", "zfbnum", phone}};
        for (String[] k : kinds) {
            // Each round opens the settings screen anew from the me tab.
            ShezhiActivity shezhi = settings(me);
            click(shezhi, k[0].equals("1") ? R.id.wechart : R.id.zfb);
            AddwechatActivity add = next(shezhi, AddwechatActivity.class);
            assertEquals(k[1], text(add.getWindow().getDecorView(), R.id.title));
            type(add, R.id.name, "王小明");
            type(add, R.id.kahao, k[3]);
            click(add, R.id.tijiao);
            assertTrue(idleUntil(add::isFinishing));
            assertEquals("添加成功", toast());
            TextView count = me.getView().findViewById(R.id.tvssnum);
            // The counter is blanked so that its refill after pause and resume shows the me tab
            // has reloaded before settings is opened again.
            count.setText("");
            controller.pause().resume();
            assertTrue(idleUntil(() -> count.getText().length() > 0));
            ShezhiActivity again = settings(me);
            assertEquals("已绑定", text(again.getWindow().getDecorView(), k[0].equals("1") ? R.id.wechartnum : R.id.zfbnum));
        }
        synchronized (STORE) {
            int id = STORE.userByPhone(phone).get("id").getAsInt();
            // Both bindings land in STORE.banks for this user under the same holder name, so the
            // count is 2.
            assertEquals(2, STORE.banks.stream().filter(b -> b.get("user_id").getAsInt() == id
                    && b.get("username").getAsString().equals("王小明")).count());
        }
    }

    @Test
    public void feedbackIsKeptAndAnExpiredLoginAsksToLogInAgain() throws Exception {
        String phone = newUser();
        ShezhiActivity shezhi = settings(me(login(phone, "123456")));
        click(shezhi, R.id.tousu);
        ToushuActivity toushu = next(shezhi, ToushuActivity.class);
        type(toushu, R.id.edtext, "希望增加夜间模式");
        click(toushu, R.id.tiujiao);
        assertTrue(idleUntil(toushu::isFinishing));
        assertEquals("提交成功，感谢您的反馈", toast());
        synchronized (STORE) {
            assertTrue(STORE.feedback.stream().anyMatch(f -> f.get("content").getAsString().equals("希望增加夜间模式")));
            // Dropping every token that maps to this user makes the app's saved token unknown to
            // the store.
            STORE.tokens.values().removeIf(id -> id == STORE.userByPhone(phone).get("id").getAsInt());
        }
        click(shezhi, R.id.tousu);
        ToushuActivity again = next(shezhi, ToushuActivity.class);
        type(again, R.id.edtext, "再来一条");
        click(again, R.id.tiujiao);
        // The second submit is refused: an alert appears instead, and the feedback screen stays
        // open.
        assertTrue(idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        AlertDialog expired = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("登录已失效，请重新登录", shadowOf(expired).getMessage().toString());
        assertFalse(again.isFinishing());
    }

    @Test
    public void privacyPolicyFromLoginAndConsentLink() throws Exception {
        // launch() returns the first screen, with the consent dialog on top of it.
        Activity first = launch();
        TextView tishi = ShadowDialog.getLatestDialog().findViewById(R.id.tishi);
        Spanned text = (Spanned) tishi.getText();
        // Fires the first clickable span in the consent text, which must open the privacy screen.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(tishi);
        assertEquals("服务协议及隐私政策", text(next(first, YinsiActivity.class).getWindow().getDecorView(), R.id.title));
        // Accepts the consent dialog. After that, the login screen's xieyi and yinsi links must
        // each open YinsiActivity.
        click(ShadowDialog.getLatestDialog(), R.id.yes);
        for (int id : new int[]{R.id.xieyi, R.id.yinsi}) {
            click(first, id);
            next(first, YinsiActivity.class);
        }
    }

    @Test
    public void settingsUpdateDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        String url;
        synchronized (STORE) {
            JsonObject v = STORE.seed.getAsJsonObject("version");
            // Raising the served versionCode to 2 makes the settings screen report a new version
            // when it loads.
            v.addProperty("versionCode", "2");
            url = v.get("url").getAsString();
        }
        ShezhiActivity shezhi;
        try {
            shezhi = settings(me(login(newUser(), "123456")));
            assertTrue(idleUntil(() -> text(shezhi.getWindow().getDecorView(), R.id.banbennum).equals("发现新版本")));
        } finally {
            // Restored in finally even if the wait fails, because other tests expect no update.
            // The screen has already read the version, so the rest of this test still sees the
            // update.
            synchronized (STORE) {
                STORE.seed.getAsJsonObject("version").addProperty("versionCode", "1");
            }
        }
        click(shezhi, R.id.gengxin);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本(1.0)", text(dialog.getWindow().getDecorView(), R.id.title));
        // update starts the download and must reveal the progress row.
        click(dialog, R.id.update);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lljindu).getVisibility());
        // Waits until the download ends and the installer intent has been started.
        assertTrue(idleUntil(() -> shadowOf(shezhi).peekNextStartedActivity() != null));
        Intent install = shadowOf(shezhi).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over through the FileProvider as a content URI, after being saved as
        // apkName.apk in the external files directory.
        assertEquals("content://com.meltetec.dongtiyan.fileprovider/files/apkName.apk", install.getData().toString());
        assertEquals("100%", text(dialog.getWindow().getDecorView(), R.id.jindu));
        assertFalse(dialog.isShowing());
        byte[] apk = Files.readAllBytes(new File(shezhi.getExternalFilesDir(null), "apkName.apk").toPath());
        assertTrue(apk.length > 1024);
        // The saved file must be more than 1 KB and must match the served file exactly.
        assertArrayEquals(get(url), apk);
    }

    // --- shared steps ---

    private static int seq = new Random().nextInt(100000);

    private static String phone() {
        // seq starts at a random value below 100000, so numbers differ between runs, and ++seq
        // keeps them apart within one run. %08d pads to eleven digits, so seq 42 gives
        // 13700000042.
        return String.format("137%08d", ++seq);
    }

    private static String sms(String phone) {
        synchronized (STORE) {
            return STORE.sms.get(phone);
        }
    }

    /** A new user with password 123456, registered through the stand-in's endpoints. */
    private static String newUser() throws IOException {
        // Asks for an SMS code, then registers with that code and an empty refer. Each response is
        // closed unread, so a failed request only shows up in later steps.
        String phone = phone();
        OkHttpClient http = new OkHttpClient();
        http.newCall(new Request.Builder().url(BACKEND.url() + "api/message/message/AppIndex")
                .post(new FormBody.Builder().add("phone", phone).build()).build()).execute().close();
        http.newCall(new Request.Builder().url(BACKEND.url() + "api/user/Register/index")
                .post(new FormBody.Builder().add("username", phone).add("password", "123456").add("code", sms(phone))
                        .add("refer", "").build()).build()).execute().close();
        return phone;
    }

    private static byte[] get(String url) throws IOException {
        // Reads the whole body at url; used to compare the served avatar and APK bytes.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Logs in and keeps the main screen's controller (to play leaving and coming back to it). */
    private static ActivityController<MainActivity> mainOf(String phone) throws Exception {
        Activity login = agree();
        type(login, R.id.dlphone, phone);
        type(login, R.id.dlpassword, "123456");
        click(login, R.id.check);
        click(login, R.id.btlogin);
        assertTrue(idleUntil(login::isFinishing));
        // The main activity is built from the intent the login screen started, so the caller holds
        // its controller for pause and resume.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
    }

    private static MyFragment me(MainActivity main) {
        // llwd selects the me tab. The loop returns the MyFragment once its name view has text,
        // meaning the profile has loaded.
        click(main, R.id.llwd);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                assertTrue(idleUntil(() -> text(f.getView(), R.id.name).length() > 0));
                return (MyFragment) f;
            }
        }
        // Reached only if no MyFragment is among the activity's fragments.
        throw new AssertionError("no me tab");
    }

    private static ShezhiActivity settings(MyFragment me) {
        // rightimg on the me tab opens settings.
        me.getView().findViewById(R.id.rightimg).performClick();
        return next(me.getActivity(), ShezhiActivity.class);
    }
}
