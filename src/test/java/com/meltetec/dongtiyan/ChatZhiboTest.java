/*
 * Robolectric tests that log in as the existing account 13800000000 and walk through the chat,
 * live and me tabs, the new-user shop, the WeChat pay and login callbacks, and a chat notification
 * tap. Screens are reached through TestApp's login, click and next helpers, and visibleTab finds
 * whichever tab fragment is showing. The WeChat test also writes to the BACKEND store so that a
 * login code becomes valid.
 */
package com.meltetec.dongtiyan;

import static com.meltetec.dongtiyan.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltetec.dongtiyan.activity.MainActivity;
import com.meltetec.dongtiyan.activity.home.XinrenShopActivity;
import com.meltetec.dongtiyan.activity.home.YaoqingActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegoushopmsgActivity;
import com.meltetec.dongtiyan.activity.wode.TongzhiActivity;
import com.meltetec.dongtiyan.activity.wode.XiaoxiListActivity;
import com.meltetec.dongtiyan.activity.zhibo.MyZhiboActivity;
import com.meltetec.dongtiyan.activity.zhibo.OpenZhiboActivity;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import cn.jpush.im.android.api.JMessageClient;
import jiguang.chat.activity.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Chat tab, live-feed tab, invite and new-user shop, and the entry points that outside services call. */
@RunWith(RobolectricTestRunner.class)
public class ChatZhiboTest {

    /** New-user shop -> a goods -> contact the shop opens its chat, which the chat tab then lists; sharing reports back. */
    @Test
    public void newUserShopGoodsChatAndShare() throws Exception {
        MainActivity main = login("13800000000", "123456");
        click(main, R.id.imxinren);
        XinrenShopActivity shop = next(main, XinrenShopActivity.class);
        RecyclerView goods = shop.findViewById(R.id.recycle);
        // The new-user shop must list exactly one goods, whose row reads 负离子吹风机.
        assertTrue(idleUntil(() -> goods.getAdapter().getItemCount() == 1));
        assertEquals("负离子吹风机", text(item(goods, 0), R.id.content));
        item(goods, 0).findViewById(R.id.linear).performClick();
        LegoushopmsgActivity detail = next(shop, LegoushopmsgActivity.class);
        assertTrue(idleUntil(() -> text(detail, R.id.shop_content).contains("负离子吹风机")));
        click(detail, R.id.fenxiang);
        assertEquals("分享成功", toast());
        click(detail, R.id.llkefu);
        ChatActivity chat = next(detail, ChatActivity.class);
        // Contacting the shop opens a chat with user1 as the target.
        assertEquals("user1", chat.getIntent().getStringExtra("targetId"));

        // Back on the main screen, the chat tab must list a conversation whose text contains the
        // chat screen's title.
        click(main, R.id.llchar);
        Fragment chars = visibleTab(main);
        ListView conversations = chars.getView().findViewById(R.id.conv_list_view);
        boolean listed = false;
        for (int i = 0; i < conversations.getAdapter().getCount(); i++) {
            // |= keeps scanning every row, and one match is enough.
            listed |= String.valueOf(conversations.getAdapter().getItem(i)).contains(chat.getTitle());
        }
        assertTrue(listed);
        chars.getView().findViewById(R.id.lltongzhi).performClick();
        next(main, TongzhiActivity.class);
        chars.getView().findViewById(R.id.llwuliu).performClick();
        next(main, XiaoxiListActivity.class);
    }

    private static Fragment visibleTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Tab fragments sit in R.id.frag and are switched by hiding, so the shown tab is the
            // one not hidden; null if none is.
            if (f.getId() == R.id.frag && !f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void liveTabPagesAndItsScreens() throws Exception {
        MainActivity main = login("13800000000", "123456");
        click(main, R.id.llzb);
        Fragment zhibo = visibleTab(main);
        ViewPager pages = zhibo.getView().findViewById(R.id.show);
        // The four pages open on index 2, and picking tab 0 must move the pager along with it.
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(2, pages.getCurrentItem());
        ((SlidingTabLayout) zhibo.getView().findViewById(R.id.tabs)).setCurrentTab(0);
        assertEquals(0, pages.getCurrentItem());
        zhibo.getView().findViewById(R.id.myzhibo).performClick();
        assertEquals("我的直播", text(next(main, MyZhiboActivity.class), R.id.title));
        zhibo.getView().findViewById(R.id.openzhibo).performClick();
        next(main, OpenZhiboActivity.class);
    }

    @Test
    public void inviteShowsOwnPhone() throws Exception {
        MainActivity main = login("13800000000", "123456");
        click(main, R.id.llwd);
        visibleTab(main).getView().findViewById(R.id.duihuan).performClick();
        assertEquals("13800000000", text(next(main, YaoqingActivity.class), R.id.phone));
    }

    @Test
    public void wechatPayResultsAndLoginCode() throws Exception {
        login("13800000000", "123456");
        // wechatPays(errCode) delivers a pay result: -2 means cancel and finishes the entry
        // screen, -1 means failure, and 0 means success, which starts no screen.
        assertTrue(wechatPays(-2).isFinishing());
        assertEquals("支付取消", toast());
        wechatPays(-1);
        assertEquals("支付失败", toast());
        Activity entry = wechatPays(0);
        assertEquals("支付成功", toast());
        assertNull(shadowOf(entry).getNextStartedActivity());

        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = 0;
        auth.code = "wx-code-1";
        assertTrue(fromWechat(WXEntryActivity.class, auth).isFinishing());
        // An unknown code is refused with a toast.
        assertTrue(idleUntil(() -> "暂不支持微信登录".equals(toast())));
        synchronized (BACKEND.store()) {
            // Mapping the code to user 2 lets the same code sign in.
            BACKEND.store().wechatCodes.put("wx-code-1", 2);
        }
        Activity signIn = fromWechat(WXEntryActivity.class, auth);
        assertTrue(idleUntil(() -> shadowOf(signIn).peekNextStartedActivity() != null));
        next(signIn, MainActivity.class);
        synchronized (BACKEND.store()) {
            // The token the app saved must belong to user 2 in the store.
            assertEquals(Integer.valueOf(2), BACKEND.store().tokens.get(SharedPreferencesUtil.getshare("token")));
        }
    }

    @Test
    public void notificationTapOpensChatWithSender() throws Exception {
        login("13800000000", "123456");
        // A notification tap for user2 must start ChatActivity from the application, with the
        // sender's id and title as extras.
        JMessageClient.clickNotification("user2", "appkey", "店铺二");
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("user2", chat.getStringExtra("targetId"));
        assertEquals("店铺二", chat.getStringExtra("title"));
    }
}
