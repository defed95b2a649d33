/*
 * Drives the app's start path end to end on Robolectric through TestApp's static helpers (launch,
 * agree, login, click, type, toast, idleUntil, next) against BACKEND, whose store seed gives the
 * expected banner and navigation counts. Each test builds its own screens from a fresh launch or
 * login, and loading is asynchronous, so checks wait with idleUntil before asserting. The version
 * test changes the shared seed and puts versionCode back to "1" in a finally block, so later
 * logins see no update dialog.
 */
package com.meltetec.dongtiyan;

import static com.meltetec.dongtiyan.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.meltetec.dongtiyan.activity.MainActivity;
import com.meltetec.dongtiyan.activity.chars.CharsFragment;
import com.meltetec.dongtiyan.activity.gouwu.GwcarFragment;
import com.meltetec.dongtiyan.activity.home.NewHomeFragment;
import com.meltetec.dongtiyan.activity.home.hongbao.HongbaoActivity;
import com.meltetec.dongtiyan.activity.wode.MyFragment;
import com.meltetec.dongtiyan.activity.zhibo.ZhiboFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start path: consent, log in, the main screen with its update check, reward strip and tabs. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginOpensHomeWithBannersAndNavigation() throws Exception {
        MainActivity main = login("13800000000", "123456");
        // The home tab is taken as the first fragment the manager holds right after login.
        NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Both the navigation adapter and the banner pages arrive asynchronously, so the test
        // waits for both before counting.
        assertTrue(idleUntil(() -> ((RecyclerView) home.getView().findViewById(R.id.recycle)).getAdapter() != null
                && ((Banner) home.getView().findViewById(R.id.banner)).getRealCount() > 0));
        // The banner must show exactly one page per entry of the seed's home banner array, and the
        // navigation grid one item per seed navigation entry.
        assertEquals(BACKEND.store().seed.getAsJsonObject("banners").getAsJsonArray("home").size(),
                ((Banner) home.getView().findViewById(R.id.banner)).getRealCount());
        assertEquals(BACKEND.store().seed.getAsJsonArray("navigation").size(),
                ((RecyclerView) home.getView().findViewById(R.id.recycle)).getAdapter().getItemCount());
    }

    @Test
    public void emptyFieldsAndWrongPasswordStayOnLogin() throws Exception {
        Activity login = agree();
        // Both fields are still empty here, so the first toast is the empty-fields message.
        click(login, R.id.btlogin);
        assertEquals("账号密码不能为空", toast());
        type(login, R.id.dlphone, "13800000000");
        type(login, R.id.dlpassword, "wrong");
        click(login, R.id.check);
        click(login, R.id.btlogin);
        // The wrong-password reply comes back asynchronously, so the test waits until the toast is
        // no longer the empty-fields text before reading it.
        assertTrue(idleUntil(() -> !"账号密码不能为空".equals(toast())));
        assertEquals("密码错误", toast());
        // No started activity means a failed login leaves the user on this screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void consentIsAskedOnceAndDisagreeingCloses() throws Exception {
        Activity first = launch();
        // The first launch shows the consent dialog, and its R.id.no button must finish the
        // activity.
        click(ShadowDialog.getLatestDialog(), R.id.no);
        assertTrue(first.isFinishing());
        assertFalse(agree().isFinishing());
        // After the dialog record is cleared, a third launch must show no dialog at all, which
        // proves the consent given by agree() was remembered.
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void newerVersionShowsUpdateDialogElseRewardStripOpensRedPackets() throws Exception {
        // A seed versionCode of "2" makes the login fetch report a newer version, so the update
        // dialog must appear.
        BACKEND.store().seed.getAsJsonObject("version").addProperty("versionCode", "2");
        try {
            login("13800000000", "123456");
            assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null));
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.update));
        } finally {
            BACKEND.store().seed.getAsJsonObject("version").addProperty("versionCode", "1");
        }
        // Clears the update dialog from the first login so it cannot satisfy the later dialog
        // checks.
        ShadowDialog.reset();
        MainActivity main = login("13800000000", "123456");
        assertTrue(idleUntil(() -> main.findViewById(R.id.llshu).getVisibility() == View.VISIBLE));
        // Tapping R.id.lingqu must both hide the reward strip and start HongbaoActivity.
        click(main, R.id.lingqu);
        assertEquals(View.GONE, main.findViewById(R.id.llshu).getVisibility());
        next(main, HongbaoActivity.class);
    }

    @Test
    public void bottomTabsSwitch() throws Exception {
        MainActivity main = login("13800000000", "123456");
        // tabs and ids pair by index, and the order ends on home so every other tab is left once.
        Class<?>[] tabs = {CharsFragment.class, ZhiboFragment.class, GwcarFragment.class, MyFragment.class, NewHomeFragment.class};
        int[] ids = {R.id.llchar, R.id.llzb, R.id.llgwcar, R.id.llwd, R.id.llhome};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            Fragment shown = null;
            // Only the fragment in the R.id.frag container that is not hidden counts; if none
            // matches, shown stays null and the next line fails.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.getId() == R.id.frag && !f.isHidden()) shown = f;
            assertEquals(tabs[i], shown.getClass());
        }
        // A second MainActivity is built from the same intent so that recreating it does not
        // disturb the first one.
        ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        click(turned.get(), R.id.llwd);
        turned.recreate(); // e.g. rotation: the restored tabs are reused, one of them shows
        // An always-true condition just lets pending main-looper work run once after the recreate.
        idleUntil(() -> true);
        int shown = 0;
        for (Fragment f : turned.get().getSupportFragmentManager().getFragments()) if (f.getId() == R.id.frag && !f.isHidden()) shown++;
        assertEquals(1, shown);
    }
}
