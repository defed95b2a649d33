/*
 * Drives the me tab and the screens it opens under Robolectric, checking what they show against
 * records in the backend store that TestApp exposes. Each test seeds or changes STORE while
 * holding its lock, signs in with login, moves between screens by clicking views, and waits with
 * idleUntil for loads that finish later. It then asserts on view text, toasts, dialogs and the
 * store's state afterwards. The helpers at the end register fresh users over HTTP, open the me tab
 * or the wallet, and rebuild screens under a controller so a test can replay coming back to them.
 * The static seq counter is shared by all tests to make phones and record ids unique.
 */
package com.meltetec.dongtiyan;

import static com.meltetec.dongtiyan.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meltetec.dongtiyan.activity.MainActivity;
import com.meltetec.dongtiyan.activity.home.NewHomeFragment;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.KamiduihuanFragment;
import com.meltetec.dongtiyan.activity.home.duihuan.KamipostOrderActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.KamishopmsgActivity;
import com.meltetec.dongtiyan.activity.wode.AddressActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanmsgActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegoushopmsgActivity;
import com.meltetec.dongtiyan.activity.home.miaosha.MiaoShaMsgActivity;
import com.meltetec.dongtiyan.activity.home.pingou.PingouMsgActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanShangpinMsgActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanorderlistFragment;
import com.meltetec.dongtiyan.activity.wode.MyFragment;
import com.meltetec.dongtiyan.activity.wode.OrderActivity;
import com.meltetec.dongtiyan.activity.wode.WuliumsgActivity;
import com.meltetec.dongtiyan.activity.wode.SoucangActivity;
import com.meltetec.dongtiyan.activity.wode.MytuiguangActivity;
import com.meltetec.dongtiyan.activity.wode.TongzhiActivity;
import com.meltetec.dongtiyan.activity.wode.XiaoxiListActivity;
import com.meltetec.dongtiyan.activity.wode.wallet.MingxiActivity;
import com.meltetec.dongtiyan.activity.wode.wallet.MoneyPackageActivity;
import com.meltetec.dongtiyan.activity.wode.wallet.TixianActivity;
import com.meltetec.dongtiyan.activity.wode.wallet.ZhuanEuActivity;
import com.meltetec.dongtiyan.activity.wode.yhkguanli.AddyhkActivity;
import com.meltetec.dongtiyan.activity.wode.yhkguanli.YhangkaActivity;
import com.meltetec.dongtiyan.server.Store;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The me tab: summary, wallet, statements, EU, withdrawal, bank cards, favourites, referrals, addresses, messages, parcels. */
@RunWith(RobolectricTestRunner.class)
public class WodeTest {
    /**
     * Every read or write of the shared store below is done inside synchronized(STORE), so seeding
     * and checking always take the same lock.
     */
    private static final Store STORE = BACKEND.store();
    /**
     * Starts from a value derived from System.nanoTime() below one million so phones and ids
     * differ between runs; newUser raises it by one each time. Record ids are built in blocks from
     * it, for example logs use 900000 + seq*20 + k.
     */
    private static int seq = (int) (System.nanoTime() % 1000000);

    @Test
    public void meTabShowsSummaryFromStandIn() throws Exception {
        // Expected values are computed from the store, not hard-coded; the test reads user 1 as
        // the account this phone signs in to.
        MyFragment me = me(login("13800000000", "123456"));
        JsonObject u;
        int collects, refers;
        synchronized (STORE) {
            u = STORE.user(1);
            // Counts favourites owned by user 1 and users whose refer field is 1, the two numbers
            // the tab shows in tvssnum and tvyaoqing.
            collects = (int) STORE.collects.stream().filter(c -> c.get("user_id").getAsInt() == 1).count();
            refers = (int) STORE.users.stream().filter(x -> x.get("refer").getAsInt() == 1).count();
        }
        assertEquals(u.get("user_nickname").getAsString(), text(me.getView(), R.id.name));
        assertEquals(String.valueOf(collects), text(me.getView(), R.id.tvssnum));
        assertEquals(String.valueOf(refers), text(me.getView(), R.id.tvyaoqing));
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.llhy).getVisibility());
    }

    @Test
    public void walletWithoutCardAsksToBindOneThenCardListShowsIt() throws Exception {
        // An empty referrer string registers the user with no inviter.
        String phone = newUser("");
        // The balance is stored as the string "88.00" and the wallet is expected to show it
        // verbatim.
        money(phone, "balance", "88.00");
        MainActivity main = login(phone, "123456");
        MoneyPackageActivity wallet = wallet(main);
        assertEquals("88.00", text(wallet, R.id.tvyu));
        assertEquals("0", text(wallet, R.id.tvjf));
        assertFalse(text(wallet, R.id.yugui).isEmpty());
        click(wallet, R.id.tixian);
        // With no card bound, withdrawing shows a dialog asking for a card first; its positive
        // button finishes the wallet, and the next screen is expected to be AddyhkActivity.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请先绑定银行卡", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(idleUntil(wallet::isFinishing));
        AddyhkActivity add = next(wallet, AddyhkActivity.class);
        // Submitting the empty form only toasts the required-field message and does not finish the
        // screen.
        click(add, R.id.tijiao);
        assertEquals("姓名、银行卡号不能为空", toast());
        type(add, R.id.name, "李四");
        type(add, R.id.kahao, "6228480000005678");
        click(add, R.id.tijiao);
        assertTrue(idleUntil(add::isFinishing));
        assertEquals("添加成功", toast());
        // After saving, the bank type field of the form reads 农业银行 for the number entered.
        assertEquals("农业银行", text(add, R.id.leibie));

        // The card list is opened from the me tab of the same MainActivity. Each card is one
        // TextView in the linear container, shown as bank name, two spaces, then card number.
        me(main).getView().findViewById(R.id.yinhang).performClick();
        YhangkaActivity cards = next(main, YhangkaActivity.class);
        assertTrue(idleUntil(() -> ((android.view.ViewGroup) cards.findViewById(R.id.linear)).getChildCount() == 1));
        assertEquals("农业银行  6228480000005678",
                ((android.widget.TextView) ((android.view.ViewGroup) cards.findViewById(R.id.linear)).getChildAt(0)).getText().toString());
    }

    @Test
    public void statementsOfEachKindPageByPage() throws Exception {
        String phone = newUser("");
        synchronized (STORE) {
            JsonObject u = STORE.userByPhone(phone);
            // Seeds twelve balance log rows with changes 1 to 12, each with its own id from this
            // user's seq block of 20.
            for (int k = 1; k <= 12; k++) {
                JsonObject log = new JsonObject();
                log.addProperty("id", 900000 + seq * 20 + k);
                log.addProperty("user_id", u.get("id").getAsInt());
                log.addProperty("account", "balance");
                log.addProperty("changes", k);
                log.addProperty("description", "充值" + k);
                log.addProperty("create_time", System.currentTimeMillis() / 1000);
                STORE.logs.add(log);
            }
            // 1 + 2 + … + 12 = 78, so the balance agrees with the seeded log total.
            u.addProperty("balance", "78.00");
        }
        MoneyPackageActivity wallet = wallet(login(phone, "123456"));
        click(wallet, R.id.llyu);
        MingxiActivity balance = next(wallet, MingxiActivity.class);
        RecyclerView rows = balance.findViewById(R.id.recycle);
        // The first page is expected to hold 10 of the 12 rows, newest first, so row 0 is 充值12.
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 10));
        assertEquals("余额:￥78.00", text(balance, R.id.moneys));
        assertEquals("充值12", text(item(rows, 0), R.id.leibie));
        // Strips ".00" or ".0" so "+12", "+12.0" and "+12.00" all match.
        assertEquals("+12", text(item(rows, 0), R.id.money).replace(".00", "").replace(".0", ""));
        // Loading the next page adds the remaining 2 rows, making 12, with 充值1 last at index 11.
        pullUp(balance.findViewById(R.id.refresh));
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 12));
        assertEquals("充值1", text(item(rows, 11), R.id.leibie));

        // The new user has no log rows for these three other kinds, so each statement screen
        // should show its empty placeholder linearkong.
        int[] kinds = {R.id.lllq, R.id.lleu, R.id.lljf};
        for (int kind : kinds) {
            click(wallet, kind);
            MingxiActivity other = next(wallet, MingxiActivity.class);
            assertTrue(idleUntil(() -> other.findViewById(R.id.linearkong).getVisibility() == View.VISIBLE));
        }
    }

    @Test
    public void balanceToEuMovesMoneyAndShowsInStatements() throws Exception {
        String phone = newUser("");
        money(phone, "balance", "100.00");
        MoneyPackageActivity wallet = wallet(login(phone, "123456"));
        click(wallet, R.id.llyu);
        // Built under its own controller instead of with next, so the screen can later be paused
        // and resumed as if the user came back to it.
        ActivityController<MingxiActivity> screen = Robolectric.buildActivity(MingxiActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup();
        MingxiActivity balance = screen.get();
        assertTrue(idleUntil(() -> text(balance, R.id.moneys).equals("余额:￥100.00")));
        click(balance, R.id.right_text);
        ZhuanEuActivity eu = next(balance, ZhuanEuActivity.class);
        assertEquals("当前可转余额为：100.00元", text(eu, R.id.ktmoney));
        // An empty amount toasts 请输入余额. Then 150 is more than the 100.00 balance and is refused,
        // and 40 is accepted.
        click(eu, R.id.tixian);
        assertEquals("请输入余额", toast());
        type(eu, R.id.money, "150");
        click(eu, R.id.tixian);
        assertTrue(idleUntil(() -> "余额不足".equals(toast())));
        type(eu, R.id.money, "40");
        click(eu, R.id.tixian);
        assertTrue(idleUntil(eu::isFinishing));
        synchronized (STORE) {
            // 100.00 − 40 = 60.00 left in balance, and the 40 moved shows up as "40.00" in e_u.
            assertEquals("60.00", STORE.userByPhone(phone).get("balance").getAsString());
            assertEquals("40.00", STORE.userByPhone(phone).get("e_u").getAsString());
        }
        // Replays leaving and returning to the statement screen; the screen is then expected to
        // show the new balance and a single 转入EU row.
        screen.pause().stop().restart().start().resume();
        RecyclerView rows = balance.findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> text(balance, R.id.moneys).equals("余额:￥60.00") && rows.getAdapter().getItemCount() == 1));
        assertEquals("转入EU", text(item(rows, 0), R.id.leibie));
    }

    @Test
    public void withdrawBalanceToBoundCardTooMuchIsRefused() throws Exception {
        String phone = newUser("");
        money(phone, "balance", "50.00");
        MainActivity main = login(phone, "123456");
        me(main).getView().findViewById(R.id.yinhang).performClick();
        YhangkaActivity cards = next(main, YhangkaActivity.class);
        // The card is added from the card list's right_text button, not from the wallet dialog.
        click(cards, R.id.right_text);
        AddyhkActivity add = next(cards, AddyhkActivity.class);
        type(add, R.id.name, "王五");
        type(add, R.id.kahao, "6222020000009999");
        click(add, R.id.tijiao);
        assertTrue(idleUntil(add::isFinishing));

        MoneyPackageActivity wallet = wallet(main);
        click(wallet, R.id.tixian);
        // With a card bound, the withdraw dialog shows a list instead of a message; item 0 is the
        // card just added.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TixianActivity tixian = next(wallet, TixianActivity.class);
        // The card field shows only the last four digits, 9999 from 6222020000009999.
        assertTrue(idleUntil(() -> text(tixian, R.id.kahao).equals("尾号(9999)")));
        assertEquals("工商银行", text(tixian, R.id.name));
        assertEquals("1.0%", text(tixian, R.id.sxf));
        assertEquals("可提现金额：50.00元", text(tixian, R.id.ktmoney));
        // 80 is more than the 50.00 balance: the toast is 余额不足 and the screen stays open.
        type(tixian, R.id.money, "80");
        click(tixian, R.id.tixian);
        assertTrue(idleUntil(() -> "余额不足".equals(toast())));
        assertFalse(tixian.isFinishing());
        type(tixian, R.id.money, "30");
        click(tixian, R.id.tixian);
        assertTrue(idleUntil(tixian::isFinishing));
        assertEquals("提现申请已提交", toast());
        synchronized (STORE) {
            // 50.00 − 30 = 20.00. The withdrawal row must carry the full card number as its
            // account.
            assertEquals("20.00", STORE.userByPhone(phone).get("balance").getAsString());
            int id = STORE.userByPhone(phone).get("id").getAsInt();
            assertTrue(STORE.withdrawals.stream().anyMatch(w -> w.get("user_id").getAsInt() == id
                    && w.get("account").getAsString().equals("6222020000009999")));
        }
    }

    @Test
    public void addressesAddEditDeleteAndDefault() throws Exception {
        String phone = newUser("");
        MainActivity main = login(phone, "123456");
        me(main).getView().findViewById(R.id.address).performClick();
        // Held under a controller so the list can be replayed after the edit and delete screens
        // close.
        ActivityController<AddressActivity> screen = open(main, AddressActivity.class);
        AddressActivity list = screen.get();
        RecyclerView rows = list.findViewById(R.id.recycle);
        // Saving the empty form only toasts and adds nothing.
        click(list, R.id.baocun);
        assertEquals("请填写完整的收货信息", toast());
        fill(list, "赵六", "华强北1号");
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 1));
        fill(list, "钱七", "中关村2号");
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 2));
        assertEquals("赵六", text(item(rows, 0), R.id.name));
        // The first saved address is marked default (moren visible) and the second is not.
        assertEquals(View.VISIBLE, item(rows, 0).findViewById(R.id.moren).getVisibility());
        assertEquals(View.GONE, item(rows, 1).findViewById(R.id.moren).getVisibility());

        // Tapping a row opens another AddressActivity filled with that address for editing.
        item(rows, 1).findViewById(R.id.linear).performClick();
        AddressActivity edit = next(list, AddressActivity.class);
        assertEquals("中关村2号", text(edit, R.id.etaddress));
        type(edit, R.id.etaddress, "中关村9号");
        // Ticking cbmoren makes the edited address the default, so after the replay 钱七 is expected
        // first.
        click(edit, R.id.cbmoren);
        click(edit, R.id.baocun);
        assertTrue(idleUntil(edit::isFinishing));
        screen.pause().stop().restart().start().resume();
        assertTrue(idleUntil(() -> "钱七".equals(text(item(rows, 0), R.id.name))));
        // The full address shown is province, city, district and street joined: 广东省 + 深圳市 + 福田区 +
        // 中关村9号.
        assertEquals("广东省深圳市福田区中关村9号", text(item(rows, 0), R.id.address));
        assertEquals(View.VISIBLE, item(rows, 0).findViewById(R.id.moren).getVisibility());

        item(rows, 0).findViewById(R.id.linear).performClick();
        AddressActivity delete = next(list, AddressActivity.class);
        // On the edit screen, right_text deletes the address.
        click(delete, R.id.right_text);
        assertTrue(idleUntil(delete::isFinishing));
        assertEquals("删除成功", toast());
        screen.pause().stop().restart().start().resume();
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 1));
        assertEquals("赵六", text(item(rows, 0), R.id.name));
        // With the default deleted, the one remaining address, 赵六, is expected to be shown as
        // default.
        assertEquals(View.VISIBLE, item(rows, 0).findViewById(R.id.moren).getVisibility());
        synchronized (STORE) {
            int id = STORE.userByPhone(phone).get("id").getAsInt();
            assertEquals(1, STORE.addresses.stream().filter(a -> a.get("user_id").getAsInt() == id).count());
        }
    }

    @Test
    public void orderScreenAddressRowTakesTheChosenAddress() throws Exception {
        String phone = newUser("");
        MainActivity main = login(phone, "123456");
        me(main).getView().findViewById(R.id.address).performClick();
        AddressActivity mine = next(main, AddressActivity.class);
        // Two addresses are saved; 赵六 goes first, so the order screen is expected to preselect it.
        fill(mine, "赵六", "华强北1号");
        fill(mine, "钱七", "中关村2号");
        assertTrue(idleUntil(() -> ((RecyclerView) mine.findViewById(R.id.recycle)).getAdapter().getItemCount() == 2));

        click(main, R.id.llhome);
        // Takes fragment 0 of the activity's manager as the home tab.
        NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView nav = home.getView().findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> nav.getAdapter() != null && nav.getAdapter().getItemCount() > 0));
        // at ends as the index of the seed navigation entry whose id is 15; if several match, the
        // last one wins.
        int at = -1;
        synchronized (STORE) {
            for (int i = 0; i < STORE.seed.getAsJsonArray("navigation").size(); i++) {
                if (STORE.seed.getAsJsonArray("navigation").get(i).getAsJsonObject().get("id").getAsInt() == 15) at = i;
            }
        }
        item(nav, at).findViewById(R.id.linear).performClick();
        DuihuanActivity duihuan = next(main, DuihuanActivity.class);
        // One-slot array so the lambda below can hand the found list back out.
        RecyclerView[] kami = new RecyclerView[1];
        assertTrue(idleUntil(() -> {
            for (Fragment f : duihuan.getSupportFragmentManager().getFragments()) {
                if (f instanceof KamiduihuanFragment && f.getView() != null) kami[0] = f.getView().findViewById(R.id.recycle);
            }
            // More than 3 items are required so that row 2, tapped next, exists.
            return kami[0] != null && kami[0].getAdapter() != null && kami[0].getAdapter().getItemCount() > 3;
        }));
        item(kami[0], 2).findViewById(R.id.linear).performClick();
        KamishopmsgActivity detail = next(duihuan, KamishopmsgActivity.class);
        assertTrue(idleUntil(() -> text(detail, R.id.shop_content).length() > 0));
        click(detail, R.id.duihuan);
        // Held under a controller so the order screen can be resumed after the address picker
        // closes.
        ActivityController<KamipostOrderActivity> order = open(detail, KamipostOrderActivity.class);
        KamipostOrderActivity confirm = order.get();
        assertTrue(idleUntil(() -> "赵六".equals(text(confirm, R.id.name))));
        click(confirm, R.id.lladdress);
        AddressActivity pick = next(confirm, AddressActivity.class);
        RecyclerView rows = pick.findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 2));
        // Tapping row 1, 钱七, in the picker finishes it; after the replay the order screen must
        // show that choice.
        item(rows, 1).findViewById(R.id.linear).performClick();
        assertTrue(idleUntil(pick::isFinishing));
        order.pause().stop().restart().start().resume();
        assertTrue(idleUntil(() -> "钱七".equals(text(confirm, R.id.name))));
    }

    @Test
    public void favouritesInSixTabsEachOpenItsDetail() throws Exception {
        String phone = newUser("");
        // Goods ids indexed by goods_type 0 to 5; each favourite below points at one of them, with
        // the type stored as a string.
        int[] goods = {151, 102, 121, 131, 108, 141};
        synchronized (STORE) {
            int uid = STORE.userByPhone(phone).get("id").getAsInt();
            for (int type = 0; type < 6; type++) {
                JsonObject c = new JsonObject();
                // Ids come from this user's block of ten, 700000 + seq*10 + type.
                c.addProperty("id", 700000 + seq * 10 + type);
                c.addProperty("user_id", uid);
                c.addProperty("goods_id", goods[type]);
                c.addProperty("goods_type", String.valueOf(type));
                c.addProperty("create_time", System.currentTimeMillis() / 1000);
                STORE.collects.add(c);
            }
        }
        MainActivity main = login(phone, "123456");
        MyFragment me = me(main);
        assertEquals("6", text(me.getView(), R.id.tvssnum));
        me.getView().findViewById(R.id.llsoucang).performClick();
        SoucangActivity soucang = next(main, SoucangActivity.class);
        // The detail screen expected for each tab; tabs 2 and 5 both open DuihuanmsgActivity.
        Class<?>[] details = {TiyanShangpinMsgActivity.class, LegoushopmsgActivity.class, DuihuanmsgActivity.class,
                PingouMsgActivity.class, MiaoShaMsgActivity.class, DuihuanmsgActivity.class};
        for (int type = 0; type < 6; type++) {
            String name;
            // Copies the loop variable so the lambda can capture it.
            int tab0 = type;
            synchronized (STORE) {
                name = STORE.goods.stream().filter(g -> g.get("id").getAsInt() == goods[tab0]).findFirst().get()
                        .get("goods_name").getAsString();
            }
            ((ViewPager) soucang.findViewById(R.id.show)).setCurrentItem(type);
            RecyclerView[] rows = new RecyclerView[1];
            int tab = type;
            assertTrue(idleUntil(() -> {
                for (Fragment f : soucang.getSupportFragmentManager().getFragments()) {
                    // Picks the fragment whose "type" argument matches this tab and whose view
                    // exists.
                    if (f.getArguments().getInt("type") == tab && f.getView() != null) rows[0] = f.getView().findViewById(R.id.recycle);
                }
                return rows[0] != null && rows[0].getAdapter().getItemCount() == 1;
            }));
            assertEquals(name, text(item(rows[0], 0), R.id.name));
            item(rows[0], 0).findViewById(R.id.linear).performClick();
            android.app.Activity detail = next(soucang, details[type].asSubclass(android.app.Activity.class));
            // The goods name is the failure message, so a failing tab is easy to spot.
            assertTrue(name, idleUntil(() -> name.equals(text(detail, R.id.shop_content))));
        }
    }

    @Test
    public void trackTheParcelOfAShippedExchangeOrder() throws Exception {
        String phone = newUser("");
        String number = "SF9" + (100000 + seq);
        synchronized (STORE) {
            // Copies seeded order 1041 so the original stays untouched, then gives it a new id,
            // owner, order number and parcel number. It is marked as sent two hours ago with
            // status 3, and confirm_time is removed.
            JsonObject o = STORE.order("1041").deepCopy();
            o.addProperty("id", 500000 + seq);
            o.addProperty("user_id", STORE.userByPhone(phone).get("id").getAsInt());
            o.addProperty("order_sn", "2099" + (500000 + seq));
            o.addProperty("invoice_number", number);
            o.addProperty("invoice_time", System.currentTimeMillis() / 1000 - 7200);
            o.addProperty("order_status", 3);
            o.remove("confirm_time");
            STORE.orders.add(o);
        }
        MainActivity main = login(phone, "123456");
        me(main).getView().findViewById(R.id.lldui).performClick();
        OrderActivity orders = next(main, OrderActivity.class);
        RecyclerView[] rows = new RecyclerView[1];
        assertTrue(idleUntil(() -> {
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    // The order lists are child fragments of the order screen's fragments; only
                    // the one with type 0 is used.
                    if (c instanceof DuihuanorderlistFragment && c.getView() != null && c.getArguments().getInt("type") == 0) {
                        rows[0] = c.getView().findViewById(R.id.recycle);
                    }
                }
            }
            return rows[0] != null && rows[0].getAdapter().getItemCount() == 1;
        }));
        // The gray button on the shipped order opens parcel tracking.
        item(rows[0], 0).findViewById(R.id.graybutton).performClick();
        WuliumsgActivity parcel = next(orders, WuliumsgActivity.class);
        assertTrue(idleUntil(() -> text(parcel, R.id.nums).equals("快递单号:" + number)));
        assertEquals("顺丰速运", text(parcel, R.id.kudiname));
        assertEquals("物流状态:在途中", text(parcel, R.id.types));
        RecyclerView steps = parcel.findViewById(R.id.recycle);
        // The tracking screen is expected to list two steps for this parcel.
        assertEquals(2, steps.getAdapter().getItemCount());
    }

    @Test
    public void referralsListTheUserRegisteredWithThisInviter() throws Exception {
        String inviter = newUser("");
        // The inviter's phone is passed as refer, so the second user is registered as invited by
        // the first.
        String invited = newUser(inviter);
        MainActivity main = login(inviter, "123456");
        MyFragment me = me(main);
        assertEquals("1", text(me.getView(), R.id.tvyaoqing));
        me.getView().findViewById(R.id.rlshouyi).performClick();
        MytuiguangActivity refs = next(main, MytuiguangActivity.class);
        RecyclerView rows = refs.findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 1));
        assertEquals(invited, text(item(rows, 0), R.id.phone));
        // The default name is 用户 plus the phone from index 7, the last four of its 11 digits:
        // "13500123457" gives 用户3457.
        assertEquals("用户" + invited.substring(7), text(item(rows, 0), R.id.name));
        // Asking for another page finds nothing, so the toast is 暂无更多数据 and the count stays 1.
        loadMore(refs.findViewById(R.id.refresh));
        assertTrue(idleUntil(() -> "暂无更多数据".equals(toast())));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void noticesAndSystemMessagesFromChatTab() throws Exception {
        String phone = newUser("");
        synchronized (STORE) {
            JsonObject m = new JsonObject();
            m.addProperty("id", 800000 + seq);
            m.addProperty("user_id", STORE.userByPhone(phone).get("id").getAsInt());
            // A type "0" message is expected under system messages, not under notices.
            m.addProperty("type", "0");
            m.addProperty("title", "提现到账");
            m.addProperty("content", "您的提现已到账");
            m.addProperty("create_time", System.currentTimeMillis() / 1000);
            STORE.messages.add(m);
        }
        MainActivity main = login(phone, "123456");
        click(main, R.id.llchar);
        // The chat tab is the fragment in R.id.frag that is not hidden.
        Fragment chars = visible(main);
        chars.getView().findViewById(R.id.lltongzhi).performClick();
        TongzhiActivity notices = next(main, TongzhiActivity.class);
        RecyclerView rows = notices.findViewById(R.id.recycle);
        // Two notices are expected even though none were seeded here; one of them must read 活动通知
        // in title or content.
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 2));
        assertTrue(text(item(rows, 0), R.id.content).equals("活动通知") || text(item(rows, 0), R.id.title).equals("活动通知"));
        chars.getView().findViewById(R.id.llwuliu).performClick();
        XiaoxiListActivity system = next(main, XiaoxiListActivity.class);
        RecyclerView sys = system.findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> sys.getAdapter().getItemCount() == 1));
        assertTrue((text(item(sys, 0), R.id.title) + text(item(sys, 0), R.id.content)).contains("提现到账"));
        assertEquals("提现到账", text(item(sys, 0), R.id.title));
        assertEquals("您的提现已到账", text(item(sys, 0), R.id.content));
    }

    @Test
    public void expiredLoginInWalletOpensShixiaoDialog() throws Exception {
        String phone = newUser("");
        MainActivity main = login(phone, "123456");
        synchronized (STORE) {
            int id = STORE.userByPhone(phone).get("id").getAsInt();
            // Removes every token mapped to this user id, so the client's saved token is no longer
            // accepted.
            STORE.tokens.values().removeIf(v -> v == id);
        }
        me(main).getView().findViewById(R.id.jifen).performClick();
        MoneyPackageActivity wallet = next(main, MoneyPackageActivity.class);
        assertTrue(idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString().equals("重新登录")));
        // The wallet is opened with next, not wallet(), because tvyu stays empty and wallet()
        // waits for it to fill.
        assertEquals("", text(wallet, R.id.tvyu));
    }

    // ---------------------------------------------------------------- helpers

    private static MyFragment me(MainActivity main) {
        // Switches to the me tab, then returns the first MyFragment once its name field has text.
        // The result of idleUntil is ignored here, and the method fails only if no MyFragment
        // exists.
        click(main, R.id.llwd);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                idleUntil(() -> text(f.getView(), R.id.name).length() > 0);
                return (MyFragment) f;
            }
        }
        throw new AssertionError("no me tab");
    }

    /**
     * Returns the first fragment in the R.id.frag container that is not hidden.
     */
    private static Fragment visible(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frag && !f.isHidden()) return f;
        }
        throw new AssertionError("no visible tab");
    }

    /**
     * Opens the wallet from the me tab's jifen view and waits until the balance field is filled,
     * so callers can assert on it at once.
     */
    private static MoneyPackageActivity wallet(MainActivity main) {
        me(main).getView().findViewById(R.id.jifen).performClick();
        MoneyPackageActivity wallet = next(main, MoneyPackageActivity.class);
        assertTrue(idleUntil(() -> text(wallet, R.id.tvyu).length() > 0));
        return wallet;
    }

    /** The user's pull past the list's end: the layout's load-more listener runs (its animation can't here). */
    private static void pullUp(SmartRefreshLayout refresh) throws ReflectiveOperationException {
        // Reads the private listener field by name and calls it directly, skipping the animation.
        // A rename of the field in the library would break this lookup.
        java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(refresh)).onLoadMore(refresh);
    }

    /** The next activity from's last action started, kept under its controller (to play coming back to it). */
    private static <T extends android.app.Activity> ActivityController<T> open(android.app.Activity from, Class<T> type) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails early if the last action started a different activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Types a new address in Shenzhen into the form and saves it. */
    private static void fill(AddressActivity form, String name, String street) {
        type(form, R.id.etname, name);
        // Every address uses the same contact phone; only the name and street vary.
        type(form, R.id.etphone, "13700001111");
        type(form, R.id.etprivince, "广东省");
        type(form, R.id.etcity, "深圳市");
        type(form, R.id.etarea, "福田区");
        type(form, R.id.etaddress, street);
        click(form, R.id.baocun);
    }

    /**
     * Writes the amount string straight into the user's record under the given field name, such as
     * balance.
     */
    private static void money(String phone, String account, String amount) {
        synchronized (STORE) {
            STORE.userByPhone(phone).addProperty(account, amount);
        }
    }

    /** A new user with password 123456, registered through the stand-in with the inviter's phone (or none). */
    private static String newUser(String refer) throws IOException {
        // Raises seq before formatting, so seq 123456 gives phone "13500123457".
        String phone = String.format("135%08d", ++seq);
        OkHttpClient http = new OkHttpClient();
        // The first call asks the backend for an SMS code, which the backend then keeps in
        // STORE.sms under this phone.
        http.newCall(new Request.Builder().url(BACKEND.url() + "api/message/message/AppIndex")
                .post(new FormBody.Builder().add("phone", phone).build()).build()).execute().close();
        String code;
        synchronized (STORE) {
            // Reads that code back from the store to use when registering.
            code = STORE.sms.get(phone);
        }
        // Registers with password 123456; refer is sent even when empty. Both responses are closed
        // without checking their status.
        http.newCall(new Request.Builder().url(BACKEND.url() + "api/user/Register/index")
                .post(new FormBody.Builder().add("username", phone).add("password", "123456").add("code", code)
                        .add("refer", refer).build()).build()).execute().close();
        return phone;
    }
}
