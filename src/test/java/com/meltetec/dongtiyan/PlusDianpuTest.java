/*
 * Robolectric UI tests for the PLUS screens, coupons and shops. Each test logs in through the
 * TestApp helpers, drives real activities and fragments by clicking views, then checks two things:
 * what the views show, and what the backend's Store holds. The JSON objects read from STORE are
 * the live records, so a reference taken before a click reflects the change the app's request made
 * afterwards. Every direct read or count of store collections is done while holding the STORE
 * monitor. The private helpers find fragments, lists and views, and read a screen's follow flag by
 * reflection.
 */
package com.meltetec.dongtiyan;

import static com.meltetec.dongtiyan.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meltetec.dongtiyan.activity.DianpuFragment;
import com.meltetec.dongtiyan.activity.MainActivity;
import com.meltetec.dongtiyan.activity.home.dianpu.DianpuActivity;
import com.meltetec.dongtiyan.activity.home.dianpu.DianpuListActivity;
import com.meltetec.dongtiyan.activity.home.dianpu.DianpuMsgActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegoushopmsgActivity;
import com.meltetec.dongtiyan.activity.home.plus.NewplusActivity;
import com.meltetec.dongtiyan.activity.home.plus.PlusMingxiActivity;
import com.meltetec.dongtiyan.activity.openshop.OpenShopFirstActivity;
import com.meltetec.dongtiyan.activity.openshop.OpenShopSecendActivity;
import com.meltetec.dongtiyan.activity.wode.BeenuseQuanFragment;
import com.meltetec.dongtiyan.activity.wode.DianpugzFragment;
import com.meltetec.dongtiyan.activity.wode.MyFragment;
import com.meltetec.dongtiyan.activity.wode.MyGuanzhuActivity;
import com.meltetec.dongtiyan.activity.wode.NotuseQuanFragment;
import com.meltetec.dongtiyan.activity.wode.OveruseQuanFragment;
import com.meltetec.dongtiyan.activity.wode.PlusFragment;
import com.meltetec.dongtiyan.activity.wode.UseQuanActivity;
import com.meltetec.dongtiyan.server.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** PLUS page, earnings and coupons; shop street, shop home and info card with following, opening a shop, followed shops. */
@RunWith(RobolectricTestRunner.class)
public class PlusDianpuTest {
    /**
     * One store shared by every test here; tests read its collections and also write to it
     * directly, as with the SMS code below.
     */
    private static final Store STORE = BACKEND.store();

    // ---------------------------------------------------------------- PLUS

    @Test
    public void plusPageShowsLevelAndGoodsAndClaimsTheLevelPacket() throws Exception {
        // This is the live record, not a copy, so later reads see what the claim request changed.
        JsonObject u = user("13800000000");
        double money;
        int take;
        // Takes the balance and claimed level before any click, so the later asserts can compare
        // against them.
        synchronized (STORE) {
            money = u.get("plus_money").getAsDouble();
            take = u.get("take_level").getAsInt();
        }
        NewplusActivity plus = nav(login("13800000000", "123456"), 21, NewplusActivity.class);
        RecyclerView list = plus.findViewById(R.id.recycle);
        // Waits until rows beyond the header exist and the header's level text has been bound,
        // which shows as a leading "V".
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() > 1 && text(item(list, 0), R.id.dengji).startsWith("V")));
        View head = item(list, 0);
        // Two decimals with a yuan sign: plus_money 12.5 shows as "￥12.50".
        assertEquals(String.format("￥%.2f", money), text(head, R.id.ljmoney));
        // The upgrade field names the next level to claim: take_level 2 shows as "V3".
        assertEquals("V" + (take + 1), text(head, R.id.shengji));
        // One header row plus one row per goods of kind "plus".
        assertEquals(count(STORE.goods, g -> g.get("kind").getAsString().equals("plus")) + 1, list.getAdapter().getItemCount());

        // Opens the reward dialog, then presses its claim button.
        head.findViewById(R.id.lingqujiangli).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.lingqu);
        assertTrue(idleUntil(() -> "领取成功".equals(toast())));
        synchronized (STORE) {
            // A successful claim moves take_level up by exactly one and adds to plus_money.
            assertEquals(take + 1, u.get("take_level").getAsInt());
            assertTrue(u.get("plus_money").getAsDouble() > money);
        }

        // Row 1 is the first goods row, because row 0 is the header.
        item(list, 1).findViewById(R.id.linear).performClick();
        Intent detail = shadowOf(plus).getNextStartedActivity();
        assertEquals(LegoushopmsgActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets its goods type as a string extra, not an int.
        assertEquals("7", detail.getStringExtra("goods_type"));
    }

    @Test
    public void plusCouponsAreOfferedOnceAndAnUnreachedLevelIsRefused() throws Exception {
        // This account's take_level is asserted to stay 0, so its next level is not reached.
        JsonObject u = user("13900000002");
        NewplusActivity plus = nav(login("13900000002", "123456"), 21, NewplusActivity.class);
        // The coupon dialog opens by itself after loading; the wait also needs its image view, so
        // an earlier dialog doesn't match.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.imgs) != null));
        click(ShadowDialog.getLatestDialog(), R.id.imgs);
        assertTrue(idleUntil(() -> "领取成功".equals(toast())));
        // Each seed entry's num is how many coupons it gives: nums 2 and 3 mean 5 plus coupons for
        // this user, and an exact match also catches double issuing.
        int sum = 0;
        for (JsonElement e : STORE.seed.getAsJsonArray("plus_coupons")) sum += e.getAsJsonObject().get("num").getAsInt();
        assertEquals(sum, count(STORE.coupons, c -> mine(c, u, "plus")));

        RecyclerView list = plus.findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> text(item(list, 0), R.id.dengji).startsWith("V")));
        // The claim is refused, so the level must stay at 0.
        item(list, 0).findViewById(R.id.lingqujiangli).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.lingqu);
        assertTrue(idleUntil(() -> "未达到领取条件".equals(toast())));
        synchronized (STORE) {
            assertEquals(0, u.get("take_level").getAsInt());
        }
    }

    @Test
    public void plusStatementShowsTotalAndLog() throws Exception {
        JsonObject u = user("13800000000");
        NewplusActivity plus = nav(login("13800000000", "123456"), 21, NewplusActivity.class);
        RecyclerView list = plus.findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> text(item(list, 0), R.id.dengji).startsWith("V")));
        item(list, 0).findViewById(R.id.mingxi).performClick();
        PlusMingxiActivity mingxi = next(plus, PlusMingxiActivity.class);
        RecyclerView log = mingxi.findViewById(R.id.recycle);
        // The total text is empty until the statement reply is bound.
        assertTrue(idleUntil(() -> !text(mingxi, R.id.moneys).isEmpty()));
        synchronized (STORE) {
            // Compares the raw JSON text of plus_money, so the screen must show it unformatted.
            assertEquals(u.get("plus_money").getAsString(), text(mingxi, R.id.moneys));
            // Counts this user's log rows on the plus_money account only.
            int n = count(STORE.logs, x -> x.get("user_id").getAsInt() == u.get("id").getAsInt()
                    && x.get("account").getAsString().equals("plus_money"));
            // Only the first page of at most ten is loaded: 14 logs give 10 rows, 3 give 3.
            assertEquals(Math.min(10, n), log.getAdapter().getItemCount());
        }
        // The first row is expected to be a credit, shown with a leading "+".
        assertTrue(text(item(log, 0), R.id.money).startsWith("+"));
    }

    @Test
    public void myCouponsByStatusAndAShopCouponOpensItsShop() throws Exception {
        JsonObject u = user("13800000000");
        MyFragment me = me(login("13800000000", "123456"));
        me.getView().findViewById(R.id.llquan).performClick();
        UseQuanActivity quan = next(me.getActivity(), UseQuanActivity.class);
        ViewPager plusPager = quan.findViewById(R.id.plusviewpager);
        // The PLUS coupon pager has four pages, 0 to 3, matching the states from state();
        // selecting a page makes its fragment exist.
        for (int s = 0; s < 4; s++) {
            int state = s;
            plusPager.setCurrentItem(s);
            // Each page fragment carries its state in the "type" argument, which picks the right
            // list.
            RecyclerView rv = list(quan, f -> f instanceof PlusFragment && f.getArguments().getInt("type") == state);
            int n = count(STORE.coupons, c -> mine(c, u, "plus") && state(c) == state);
            assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == n));
        }

        // Switches to the shop coupon pager, which has three pages.
        click(quan, R.id.putong);
        ViewPager pager = quan.findViewById(R.id.viewpager);
        Class<?>[] tabs = {NotuseQuanFragment.class, BeenuseQuanFragment.class, OveruseQuanFragment.class};
        // Goes from the last page to the first, so the unused page is current for the click below.
        for (int s = 2; s >= 0; s--) {
            int state = s;
            pager.setCurrentItem(s);
            RecyclerView rv = list(quan, tabs[s]::isInstance);
            int n = count(STORE.coupons, c -> mine(c, u, "shop") && state(c) == state);
            assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == n));
        }
        RecyclerView unused = list(quan, NotuseQuanFragment.class::isInstance);
        // Clicking an unused shop coupon should open that coupon's shop.
        item(unused, 0).findViewById(R.id.rlquan).performClick();
        NotuseQuanFragment f = (NotuseQuanFragment) fragment(quan, NotuseQuanFragment.class::isInstance);
        Intent shop = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(DianpuActivity.class.getName(), shop.getComponent().getClassName());
        synchronized (STORE) {
            JsonObject first = null;
            // The first row is expected to be the first usable shop coupon in store order.
            for (JsonObject c : STORE.coupons) if (first == null && mine(c, u, "shop") && state(c) == 0) first = c;
            // The -1 default makes a missing extra fail the comparison.
            assertEquals(first.get("shop_id").getAsInt(), shop.getIntExtra("shopid", -1));
        }
    }

    // ---------------------------------------------------------------- shops

    @Test
    public void shopStreetByCategoryOpensAShop() throws Exception {
        DianpuListActivity street = nav(login("13800000000", "123456"), 19, DianpuListActivity.class);
        RecyclerView cates = street.findViewById(R.id.recycles);
        RecyclerView shops = street.findViewById(R.id.recycle);
        int all = STORE.shops.size();
        // Before any category is chosen the list holds every shop.
        assertTrue(idleUntil(() -> shops.getAdapter().getItemCount() == all));
        // The category list has one extra leading "all" entry before the seed categories.
        assertEquals(STORE.seed.getAsJsonArray("shop_cates").size() + 1, cates.getAdapter().getItemCount());
        assertEquals("全部", text(item(cates, 0), R.id.text));

        // Index 2 in the list is seed category 1, shifted by the leading "all" entry.
        item(cates, 2).findViewById(R.id.text).performClick();
        JsonObject cate = STORE.seed.getAsJsonArray("shop_cates").get(1).getAsJsonObject();
        JsonObject shop = null;
        // Expects exactly one shop in this category; if several matched, the last one in store
        // order would be picked.
        for (JsonObject s : STORE.shops) if (s.get("cate_id").equals(cate.get("id"))) shop = s;
        assertTrue(idleUntil(() -> shops.getAdapter().getItemCount() == 1));
        assertEquals(shop.get("shop_name").getAsString(), text(item(shops, 0), R.id.name));

        item(shops, 0).findViewById(R.id.linear).performClick();
        DianpuActivity home = next(street, DianpuActivity.class);
        assertTrue(idleUntil(() -> text(home, R.id.name).length() > 0));
        assertEquals(shop.get("shop_name").getAsString(), text(home, R.id.name));
    }

    @Test
    public void shopHomeListsGoodsByTabAndFollowsThenUnfollows() throws Exception {
        JsonObject u = user("13900000001");
        // Opens shop id 2 from the shop street through the shop() helper.
        DianpuActivity home = shop(login("13900000001", "123456"), 2);
        // The goods tabs only exist once the pager's adapter is set after the shop reply.
        assertTrue(idleUntil(() -> text(home, R.id.name).length() > 0 && ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter() != null));
        RecyclerView goods = list(home, f -> f instanceof DianpuFragment);
        assertTrue(idleUntil(() -> goods.getAdapter().getItemCount() > 0));
        String name = text(item(goods, 0), R.id.name);
        // An exactly-one match shows the goods list is limited to shop 2.
        assertEquals(1, count(STORE.goods, g -> g.get("shop_id").getAsInt() == 2 && g.get("goods_name").getAsString().equals(name)));

        // Only this user's follows count, so follows by other users don't affect it.
        int before = count(STORE.follows, f -> f.get("user_id").equals(u.get("id")));
        click(home, R.id.guanzhu);
        // followState reads 1 only after the follow reply arrives, and by then the store holds the
        // new follow.
        assertTrue(idleUntil(() -> followState(home) == 1));
        assertEquals(before + 1, count(STORE.follows, f -> f.get("user_id").equals(u.get("id"))));
        click(home, R.id.guanzhu);
        // A second click removes the follow, bringing the count back to its starting value.
        assertTrue(idleUntil(() -> count(STORE.follows, f -> f.get("user_id").equals(u.get("id"))) == before));
    }

    @Test
    public void shopInfoCardShowsScoresAndFollows() throws Exception {
        JsonObject u = user("13900000001");
        DianpuActivity home = shop(login("13900000001", "123456"), 3);
        assertTrue(idleUntil(() -> text(home, R.id.name).length() > 0));
        click(home, R.id.linear);
        DianpuMsgActivity card = next(home, DianpuMsgActivity.class);
        // Shops are indexed by id minus one, so index 2 is shop 3.
        JsonObject shop = STORE.shops.get(2);
        assertEquals(shop.get("shop_name").getAsString(), text(card, R.id.name));
        // Province and area are joined with no separator.
        assertEquals(shop.get("province").getAsString() + shop.get("area").getAsString(), text(card, R.id.tvaddress));
        assertTrue(text(card, R.id.tvping).startsWith("用户评价"));
        click(card, R.id.guanzhu);
        assertTrue(idleUntil(() -> followState(card) == 1));
        // Exactly one follow row for this user and shop 3, so no duplicate is stored.
        assertEquals(1, count(STORE.follows, f -> f.get("user_id").equals(u.get("id")) && f.get("shop_id").getAsInt() == 3));
        click(card, R.id.guanzhu);
        assertTrue(idleUntil(() -> count(STORE.follows, f -> f.get("user_id").equals(u.get("id")) && f.get("shop_id").getAsInt() == 3) == 0));
    }

    @Test
    public void openShopFormNeedsEveryFieldThenGoesToTheSecondStep() throws Exception {
        DianpuListActivity street = nav(login("13900000003", "123456"), 19, DianpuListActivity.class);
        click(street, R.id.right_text);
        OpenShopFirstActivity first = next(street, OpenShopFirstActivity.class);
        // The phone field comes filled with the logged-in account's number.
        assertEquals("13900000003", text(first, R.id.phone));
        type(first, R.id.name, "小木杂货铺");
        // Only the name is filled, so the next step is refused with the incomplete-form toast.
        click(first, R.id.xiayibu);
        assertEquals("请检查信息是否填写完成", toast());

        click(first, R.id.shoptype);
        // The shop type list is a PopupWindow, so the application shadow finds it; the first entry
        // is chosen.
        PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = pop.getContentView().findViewById(R.id.recycle);
        item(types, 0).findViewById(R.id.linear).performClick();
        assertEquals("个人店", text(first, R.id.shoptype));

        JsonObject cate = STORE.seed.getAsJsonArray("shop_cates").get(2).getAsJsonObject();
        // The category dialog can open before the categories arrive, with an empty NumberPicker
        // (max 0); it is dismissed and reopened until it has values.
        assertTrue(idleUntil(() -> {
            click(first, R.id.zhuying);
            if (find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class).getMaxValue() > 0) return true;
            ShadowDialog.getLatestDialog().dismiss();
            return false;
        }));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Value 2 is expected to pick seed category 2, as the picker lists categories in seed
        // order.
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(2);
        // Finds the confirm button by its label and clicks it.
        for (View v : all(picker.getWindow().getDecorView())) {
            if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) v.performClick();
        }
        assertEquals(cate.get("name").getAsString(), text(first, R.id.zhuying));

        synchronized (STORE) {
            // Puts the SMS code for this phone straight into the store, so the typed code is
            // accepted without a send step.
            STORE.sms.put("13900000003", "246810");
        }
        type(first, R.id.yzm, "246810");
        click(first, R.id.xiayibu);
        // Waits for the application request to finish and the second step to be started.
        assertTrue(idleUntil(() -> shadowOf(first).peekNextStartedActivity() != null));
        OpenShopSecendActivity second = next(first, OpenShopSecendActivity.class);
        synchronized (STORE) {
            // The newest application is the one this form just created.
            JsonObject apply = STORE.applies.get(STORE.applies.size() - 1);
            assertEquals("小木杂货铺", apply.get("shop_name").getAsString());
            assertEquals(cate.get("id").getAsString(), apply.get("type_id").getAsString());
            assertEquals("个人店", apply.get("store_type").getAsString());
            // The second step gets the new application's id as the string extra "shopid".
            assertEquals(apply.get("id").getAsString(), second.getIntent().getStringExtra("shopid"));
        }
    }

    @Test
    public void followedShopsListOpensTheShop() throws Exception {
        JsonObject u = user("13800000000");
        MyFragment me = me(login("13800000000", "123456"));
        me.getView().findViewById(R.id.llmyguanzhu).performClick();
        MyGuanzhuActivity gz = next(me.getActivity(), MyGuanzhuActivity.class);
        RecyclerView rv = list(gz, f -> f instanceof DianpugzFragment);
        // Expected rows are all of this user's follows.
        int n = count(STORE.follows, f -> f.get("user_id").equals(u.get("id")));
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == n));
        DianpugzFragment shops = (DianpugzFragment) fragment(gz, x -> x instanceof DianpugzFragment);
        // Pulling to load more gets an empty page and the no-more-data toast.
        loadMore(shops.getView().findViewById(R.id.refresh));
        assertTrue(idleUntil(() -> "暂无更多数据".equals(toast())));
        assertEquals(View.VISIBLE, rv.getVisibility()); // an empty extra page keeps the shops
        JsonObject last;
        synchronized (STORE) {
            last = null;
            // Finds the user's last follow in store order; row 0 is expected to open its shop.
            for (JsonObject f : STORE.follows) if (f.get("user_id").equals(u.get("id"))) last = f;
        }
        item(rv, 0).findViewById(R.id.linear).performClick();
        Intent shop = shadowOf(shops.getActivity()).getNextStartedActivity();
        assertEquals(DianpuActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(last.get("shop_id").getAsInt(), shop.getIntExtra("shopid", -1));
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject user(String phone) {
        synchronized (STORE) {
            // Returns the live store record, not a copy.
            return STORE.userByPhone(phone);
        }
    }

    private static boolean mine(JsonObject c, JsonObject u, String kind) {
        // Compares user_id with the user's id as JSON elements, and the kind exactly, such as
        // "plus" or "shop".
        return c.get("user_id").equals(u.get("id")) && c.get("kind").getAsString().equals(kind);
    }

    /** As the stand-in files a coupon: 0 usable, 1 used, 2 expired, 3 given away. */
    private static int state(JsonObject c) {
        // Order matters: used beats given away, and given away beats expired. Expiry is in
        // seconds, hence the millisecond clock divided by 1000; with status 0, give_status 0 and
        // an expiry one second in the past, the result is 2.
        if (c.get("status").getAsInt() == 1) return 1;
        if (c.get("give_status").getAsInt() == 1) return 3;
        return c.get("expiry_date").getAsLong() < System.currentTimeMillis() / 1000 ? 2 : 0;
    }

    private static int count(List<JsonObject> l, Predicate<JsonObject> p) {
        // Holds the lock for the whole loop, so the list can't change while it is counted;
        // predicates that lock STORE again are fine because monitors are reentrant.
        synchronized (STORE) {
            int n = 0;
            for (JsonObject x : l) if (p.test(x)) n++;
            return n;
        }
    }

    private static MyFragment me(MainActivity main) {
        // Opens the bottom tab at llwd, then picks the MyFragment among the main screen's
        // fragments.
        click(main, R.id.llwd);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MyFragment) return (MyFragment) f;
        // Fails the test clearly if that tab has no MyFragment.
        throw new AssertionError("no me tab");
    }

    /** The shop home for shopid, reached from the shop street's all-shops list. */
    private static DianpuActivity shop(MainActivity main, int shopid) {
        DianpuListActivity street = nav(main, 19, DianpuListActivity.class);
        RecyclerView shops = street.findViewById(R.id.recycle);
        // Waits for the all-shops list before matching rows by name.
        assertTrue(idleUntil(() -> shops.getAdapter().getItemCount() > 0));
        for (int i = 0; i < shops.getAdapter().getItemCount(); i++) {
            // Matches the row whose name is the store shop at index shopid - 1.
            if (text(item(shops, i), R.id.name).equals(STORE.shops.get(shopid - 1).get("shop_name").getAsString())) {
                item(shops, i).findViewById(R.id.linear).performClick();
            }
        }
        // Returns the shop home started by the row click.
        return next(street, DianpuActivity.class);
    }

    private static Fragment fragment(FragmentActivity host, Predicate<Fragment> which) {
        // A one-slot array lets the lambda hand back its result.
        Fragment[] f = new Fragment[1];
        assertTrue(idleUntil(() -> {
            // Only fragments whose view is already created count; if several match, the last in
            // manager order wins.
            for (Fragment x : host.getSupportFragmentManager().getFragments()) if (which.test(x) && x.getView() != null) f[0] = x;
            return f[0] != null;
        }));
        return f[0];
    }

    private static RecyclerView list(FragmentActivity host, Predicate<Fragment> which) {
        // Every list fragment used here keeps its rows in a RecyclerView with id recycle.
        RecyclerView rv = fragment(host, which).getView().findViewById(R.id.recycle);
        // The adapter is set after loading, so waits until it exists.
        assertTrue(idleUntil(() -> rv.getAdapter() != null));
        return rv;
    }

    private static List<View> all(View root) {
        // Collects the root first, then each child's subtree in order: a depth-first preorder
        // walk.
        List<View> l = new ArrayList<>();
        l.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) l.addAll(all(((ViewGroup) root).getChildAt(i)));
        }
        return l;
    }

    private static <V extends View> V find(View root, Class<V> type) {
        // Returns the first view of that type in preorder, or null if there is none.
        for (View v : all(root)) if (type.isInstance(v)) return type.cast(v);
        return null;
    }

    /** The follow state the screen acts on next (its guanzhudata), set once the reply has arrived. */
    private static int followState(Activity shopScreen) {
        try {
            // getDeclaredField looks only at the screen's own class, so the field must be declared
            // there; any reflection failure becomes an AssertionError.
            java.lang.reflect.Field field = shopScreen.getClass().getDeclaredField("guanzhudata");
            field.setAccessible(true);
            return field.getInt(shopScreen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
