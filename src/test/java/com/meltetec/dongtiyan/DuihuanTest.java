/*
 * Drives the exchange area through its screens under Robolectric and checks both the views and the
 * backend Store. The flow is: log in, open the exchange screen from the home navigation grid, then
 * work the points tab and the card-code tab, their detail and confirm screens, and the
 * exchange-order tabs and order detail. The helpers at the bottom wrap the repeated UI steps. The
 * Store readers take the Store's monitor on every access. Most tests leave their effects behind,
 * such as deducted points, new or moved orders and used codes. For that reason the assertions
 * compare against values read just before the action, never against fixed totals.
 */
package com.meltetec.dongtiyan;

import static com.meltetec.dongtiyan.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meltetec.dongtiyan.activity.MainActivity;
import com.meltetec.dongtiyan.activity.home.NewHomeFragment;
import com.meltetec.dongtiyan.activity.home.PostOrderActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanOrdermsgActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanmsgActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanorderlistFragment;
import com.meltetec.dongtiyan.activity.home.duihuan.JifenduihuanFragment;
import com.meltetec.dongtiyan.activity.home.duihuan.KamiduihuanFragment;
import com.meltetec.dongtiyan.activity.home.duihuan.KamipostOrderActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.KamishopmsgActivity;
import com.meltetec.dongtiyan.activity.wode.OrderActivity;
import com.meltetec.dongtiyan.activity.wode.order.DuihuanOrderFragment;
import com.meltetec.dongtiyan.server.Store;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Exchange: browsing points and card-code goods, exchanging with points or a card code, the exchange orders. */
@RunWith(RobolectricTestRunner.class)
public class DuihuanTest {
    /**
     * The backend's shared data. Each read or write of it in this class happens inside
     * synchronized (STORE), including the raw seed arrays.
     */
    private static final Store STORE = BACKEND.store();

    @Test
    public void browseBothTabsAndSortByPoints() throws Exception {
        DuihuanActivity duihuan = duihuan(login("13800000000", "123456"));
        RecyclerView jifen = grid(duihuan, JifenduihuanFragment.class, exchangeGoods(0).size());
        // The points grid holds three items beyond the goods. Positions 0 and 1 sit before the
        // first goods, and the goods run from position 2 to size + 1.
        assertEquals(exchangeGoods(0).size() + 3, jifen.getAdapter().getItemCount());
        RecyclerView kami = grid(duihuan, KamiduihuanFragment.class, exchangeGoods(1).size());
        // Goods rows start at position 2, so row 2 is the first card-code goods in Store order.
        assertEquals(exchangeGoods(1).get(0).get("goods_name").getAsString(), text(row(kami, 2), R.id.name));

        List<Integer> points = new ArrayList<>();
        for (JsonObject g : exchangeGoods(0)) points.add(g.get("exchange_price").getAsInt());
        // Passing null sorts by natural order, so this gives ascending points. For prices 300,
        // 100, 200 the list becomes 100, 200, 300.
        points.sort(null);
        // Row 1 is the bar above the goods. Its price control reorders the grid by points,
        // ascending.
        row(jifen, 1).findViewById(R.id.price).performClick();
        // The sort finishes asynchronously, so the test waits until the first goods row shows the
        // lowest price. Only then does it check every row against the sorted list.
        assertTrue(idleUntil(() -> (points.get(0) + "积分").equals(text(row(jifen, 2), R.id.money))));
        for (int i = 0; i < points.size(); i++) assertEquals(points.get(i) + "积分", text(row(jifen, i + 2), R.id.money));
        ((View) jifen.getParent()).findViewById(R.id.all).performClick(); // the sticky bar's 综合: by id again
        // After the "all" sort the grid goes back to Store order, so row 2 should again show the
        // first goods' own price.
        String first = exchangeGoods(0).get(0).get("exchange_price").getAsInt() + "积分";
        assertTrue(idleUntil(() -> first.equals(text(row(jifen, 2), R.id.money))));
    }

    @Test
    public void pointsExchangeTakesThePointsAndTooFewAreRefused() throws Exception {
        // The score and order count are taken before the exchange, because earlier tests may
        // already have spent points or added orders.
        double before = score("13800000000");
        int orders = exchangeOrders("13800000000").size();
        JsonObject goods = exchangeGoods(0).get(0);
        String points = goods.get("exchange_price").getAsString();
        OrderActivity list = next(pointsOrder("13800000000", goods, points), OrderActivity.class);
        // A points exchange subtracts exactly the goods' exchange price from the score. The price
        // is compared as a double with a small tolerance.
        assertEquals(before - Double.parseDouble(points), score("13800000000"), 0.001);
        List<JsonObject> mine = exchangeOrders("13800000000");
        assertEquals(orders + 1, mine.size());
        // The new order is taken as the last of the user's exchange orders in Store order.
        JsonObject made = mine.get(mine.size() - 1);
        assertEquals(goods.get("id"), made.get("goods_id"));
        assertEquals(points, made.get("order_amount").getAsString());
        assertEquals("张三", made.get("consignee").getAsString());
        assertNotNull(list.getSupportFragmentManager().findFragmentById(R.id.frag));

        double poor = score("13900000001");
        // This is a precondition. The second user must hold fewer points than the price, or the
        // refusal below proves nothing.
        assertTrue(poor < Double.parseDouble(points));
        PostOrderActivity refused = pointsOrder("13900000001", goods, points);
        // The refused exchange keeps the confirm screen open, shows the shortage toast, and leaves
        // both the score and the user's order list untouched.
        assertFalse(refused.isFinishing());
        assertEquals("积分不足", toast());
        assertEquals(poor, score("13900000001"), 0.001);
        assertTrue(exchangeOrders("13900000001").isEmpty());
    }

    @Test
    public void aSpecWithoutPriceAfterAPricedOneAsksForASpecAgain() throws Exception {
        // The goods is deep-copied so that changing its id, name and spec does not alter the
        // seeded goods that other tests use.
        JsonObject goods = exchangeGoods(0).get(0).deepCopy();
        goods.addProperty("id", 9300);
        goods.addProperty("goods_name", "积分兑换 两款");
        // A second value is appended to the first spec group. The popup therefore offers two tags,
        // and only the first has a matching price entry.
        goods.getAsJsonObject("spec").getAsJsonArray("name").get(0).getAsJsonArray().add("加大");
        synchronized (STORE) {
            STORE.goods.add(goods);
        }
        try {
            DuihuanActivity duihuan = duihuan(login("13800000000", "123456"));
            RecyclerView jifen = grid(duihuan, JifenduihuanFragment.class, exchangeGoods(0).size());
            // The scan starts at row 2, the first goods row, and moves down until the added goods'
            // name appears.
            int at = 2;
            while (!text(row(jifen, at), R.id.name).equals("积分兑换 两款")) at++;
            row(jifen, at).findViewById(R.id.linear).performClick();
            DuihuanmsgActivity detail = next(duihuan, DuihuanmsgActivity.class);
            assertTrue(idleUntil(() -> "积分兑换 两款".equals(text(detail.getWindow().getDecorView(), R.id.shop_content))));
            click(detail, R.id.goumai);
            View spec = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ViewGroup tags = row(spec.findViewById(R.id.recycle), 0).findViewById(R.id.shoptag);
            // The priced tag is clicked first and the unpriced one second. Confirming with that
            // last selection must be refused with the "choose a spec" toast.
            tags.getChildAt(0).performClick();
            tags.getChildAt(1).performClick();
            spec.findViewById(R.id.bottomqued).performClick();
            assertEquals("请先选择规格", toast());
            // No next activity was started, so the confirm screen never opened.
            assertNull(shadowOf(detail).getNextStartedActivity());
        } finally {
            synchronized (STORE) {
                // The same object reference that was added is removed, so the Store's goods list
                // is as it was before the test.
                STORE.goods.remove(goods);
            }
        }
    }

    @Test
    public void cardCodeExchangeChecksTheCode() throws Exception {
        String code = null;
        synchronized (STORE) {
            for (JsonElement e : STORE.seed.getAsJsonArray("card_codes")) {
                // The first seeded card code with no "used" field is taken. The null check keeps
                // later matches from replacing it.
                if (code == null && !e.getAsJsonObject().has("used")) code = e.getAsJsonObject().get("code").getAsString();
            }
        }
        double before = score("13800000000");
        DuihuanActivity duihuan = duihuan(login("13800000000", "123456"));
        RecyclerView kami = grid(duihuan, KamiduihuanFragment.class, exchangeGoods(1).size());
        // Row 2 is the first card-code goods. Its detail screen must show that goods' name before
        // the exchange button is used.
        row(kami, 2).findViewById(R.id.linear).performClick();
        KamishopmsgActivity detail = next(duihuan, KamishopmsgActivity.class);
        String name = exchangeGoods(1).get(0).get("goods_name").getAsString();
        assertTrue(idleUntil(() -> name.equals(text(detail.getWindow().getDecorView(), R.id.shop_content))));
        click(detail, R.id.duihuan);
        KamipostOrderActivity confirm = next(detail, KamipostOrderActivity.class);
        assertTrue(idleUntil(() -> name.equals(text(confirm.getWindow().getDecorView(), R.id.goodsname))
                && "张三".equals(text(confirm.getWindow().getDecorView(), R.id.name))));

        click(confirm, R.id.duihuan);
        // The empty-code toast is asserted at once, without waiting. The toast for a wrong code is
        // waited for.
        assertEquals("请输入兑换卡密码", toast());
        type(confirm, R.id.etkami, "KM-WRONG");
        click(confirm, R.id.duihuan);
        assertTrue(idleUntil(() -> "卡密无效或已使用".equals(toast())));

        // A valid code plus a note completes the exchange. The confirm screen finishes and the
        // order list screen opens.
        type(confirm, R.id.etkami, code);
        type(confirm, R.id.beizhu, "周末送");
        click(confirm, R.id.duihuan);
        assertTrue(idleUntil(confirm::isFinishing));
        next(confirm, OrderActivity.class);
        List<JsonObject> mine = exchangeOrders("13800000000");
        JsonObject made = mine.get(mine.size() - 1);
        assertEquals(code, made.get("carmi").getAsString());
        assertEquals("周末送", made.get("user_note").getAsString());
        // A card-code exchange does not touch the user's points.
        assertEquals(before, score("13800000000"), 0.001);
        synchronized (STORE) {
            for (JsonElement e : STORE.seed.getAsJsonArray("card_codes")) {
                // The code spent by the order is now marked used in the seed.
                if (e.getAsJsonObject().get("code").getAsString().equals(code)) assertTrue(e.getAsJsonObject().get("used").getAsBoolean());
            }
        }
    }

    @Test
    public void ordersByTabAndConfirmReceipt() throws Exception {
        // The order moved to status 3 (shipped) is the one the "waiting for receipt" tab should
        // list.
        String shipped = shippedOrder();
        DuihuanOrderFragment tabs = exchangeOrderTabs();
        // Tab index 3 shows the orders whose status is 3. The list length must equal the Store's
        // count of such orders that are not deleted.
        DuihuanorderlistFragment waiting = tab(tabs, 3);
        RecyclerView rv = waiting.getView().findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == countWithStatus(3)));
        int at = position(3, shipped);
        assertEquals("卖家已发货", text(row(rv, at), R.id.tvzhuang));
        row(rv, at).findViewById(R.id.redbutton).performClick();
        // Confirming receipt on the row moves the order from status 3 to 4. The row's status text
        // then changes to show the finished state.
        assertTrue(idleUntil(() -> status(shipped) == 4));
        assertTrue(idleUntil(() -> "交易成功".equals(text(row(rv, at), R.id.tvzhuang))));
    }

    @Test
    public void orderDetailShowsPointsAndDeletesAClosedOrder() throws Exception {
        String shipped = shippedOrder();
        JsonObject o;
        synchronized (STORE) {
            // Store.move returns the moved order. It is deep-copied so the expected values stay
            // fixed while the app changes the stored one.
            o = STORE.move(shipped, 7).deepCopy();
        }
        DuihuanOrderFragment tabs = exchangeOrderTabs();
        DuihuanorderlistFragment all = tab(tabs, 0);
        RecyclerView rv = all.getView().findViewById(R.id.recycle);
        // The "all" tab is ready once it has enough rows to include the order's newest-first
        // position.
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() > position(0, shipped)));
        row(rv, position(0, shipped)).findViewById(R.id.linear).performClick();
        DuihuanOrdermsgActivity detail = next(all.getActivity(), DuihuanOrdermsgActivity.class);
        View root = detail.getWindow().getDecorView();
        assertTrue(idleUntil(() -> o.get("order_sn").getAsString().equals(text(root, R.id.tvordernum))));
        assertEquals("订单已关闭", text(root, R.id.title));
        assertEquals(o.get("goods_name").getAsString(), text(root, R.id.content));
        // The detail screen shows the amount as points with a fixed prefix, not as money.
        assertEquals("积分:" + o.get("order_amount").getAsString(), text(root, R.id.tvallprice));
        assertEquals("删除订单", text(root, R.id.graybttton2));
        click(detail, R.id.graybttton2);
        assertTrue(idleUntil(detail::isFinishing));
        // Deleting does not remove the order from the Store. It stays among the user's orders with
        // a "deleted" field.
        assertTrue(exchangeOrders("13800000000").stream().anyMatch(x -> x.get("id").getAsString().equals(shipped) && x.has("deleted")));
    }

    // ---------------------------------------------------------------- steps

    /** Home's navigation entry 15 opens the exchange screen. */
    private static DuihuanActivity duihuan(MainActivity main) {
        // The home fragment is assumed to be the first fragment the main activity holds.
        NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView nav = home.getView().findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> nav.getAdapter() != null && nav.getAdapter().getItemCount() > 0));
        int at = -1;
        synchronized (STORE) {
            for (int i = 0; i < STORE.seed.getAsJsonArray("navigation").size(); i++) {
                // The row is the index of the navigation entry with id 15 in the seed order. If
                // several entries match, the last one wins. If none match, the index stays -1.
                if (STORE.seed.getAsJsonArray("navigation").get(i).getAsJsonObject().get("id").getAsInt() == 15) at = i;
            }
        }
        row(nav, at).findViewById(R.id.linear).performClick();
        return next(main, DuihuanActivity.class);
    }

    private static RecyclerView grid(FragmentActivity host, Class<? extends Fragment> type, int goods) {
        // A one-element array lets the lambda hand the found RecyclerView back to the caller.
        RecyclerView[] rv = new RecyclerView[1];
        assertTrue(idleUntil(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) rv[0] = f.getView().findViewById(R.id.recycle);
            }
            // The grid counts as loaded only when its adapter holds the goods plus the three extra
            // items. A partly filled list does not pass.
            return rv[0] != null && rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() == goods + 3;
        }));
        return rv[0];
    }

    /** From the points tab's row for the goods, detail, "立即兑换", confirm screen, submit. */
    private static PostOrderActivity pointsOrder(String phone, JsonObject wanted, String points) throws Exception {
        DuihuanActivity duihuan = duihuan(login(phone, "123456"));
        List<JsonObject> goods = exchangeGoods(0);
        RecyclerView jifen = grid(duihuan, JifenduihuanFragment.class, goods.size());
        int at = -1;
        for (int i = 0; i < goods.size(); i++) {
            // The goods row is found by comparing each row's name from position 2 to goods.size()
            // + 1. If no name matches, the index stays -1.
            if (text(row(jifen, i + 2), R.id.name).equals(wanted.get("goods_name").getAsString())) at = i + 2;
        }
        row(jifen, at).findViewById(R.id.linear).performClick();
        DuihuanmsgActivity detail = next(duihuan, DuihuanmsgActivity.class);
        // The detail screen is ready when it shows the goods' points price. Its buy button must
        // read as an exchange, not a purchase.
        assertTrue(idleUntil(() -> (points + "积分").equals(text(detail.getWindow().getDecorView(), R.id.tvmoney))));
        assertEquals("立即兑换", text(detail.getWindow().getDecorView(), R.id.goumai));
        click(detail, R.id.goumai);
        PopupWindow spec = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) row(spec.getContentView().findViewById(R.id.recycle), 0).findViewById(R.id.shoptag)).getChildAt(0).performClick();
        spec.getContentView().findViewById(R.id.bottomqued).performClick();
        PostOrderActivity confirm = next(detail, PostOrderActivity.class);
        View root = confirm.getWindow().getDecorView();
        // The confirm screen is ready once it shows the points and a non-empty consignee name.
        assertTrue(idleUntil(() -> points.equals(text(root, R.id.money)) && !text(root, R.id.name).isEmpty()));
        assertEquals("所需积分:", text(root, R.id.yingfu));
        int toasts = ShadowToast.shownToastCount();
        click(confirm, R.id.postding);
        // The wait ends when the confirm screen finishes or a new toast appears. The outcome is
        // not asserted here, so each caller checks success or refusal itself.
        idleUntil(() -> confirm.isFinishing() || ShadowToast.shownToastCount() > toasts);
        return confirm;
    }

    /** Me tab, "兑换订单": the exchange order tabs. */
    private static DuihuanOrderFragment exchangeOrderTabs() throws Exception {
        MainActivity main = login("13800000000", "123456");
        // The Me tab is opened. The last fragment that is not hidden and has a view is taken as
        // the Me page.
        click(main, R.id.llwd);
        Fragment me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (!f.isHidden() && f.getView() != null) me = f;
        me.getView().findViewById(R.id.lldui).performClick();
        // The main looper is idled so the click's startActivity is recorded before the next
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        OrderActivity orders = next(main, OrderActivity.class);
        // The exchange order tabs live in the order screen's R.id.frag container.
        return (DuihuanOrderFragment) orders.getSupportFragmentManager().findFragmentById(R.id.frag);
    }

    private static DuihuanorderlistFragment tab(DuihuanOrderFragment tabs, int index) {
        ((ViewPager) tabs.getView().findViewById(R.id.show)).setCurrentItem(index);
        DuihuanorderlistFragment[] f = new DuihuanorderlistFragment[1];
        assertTrue(idleUntil(() -> {
            for (Fragment x : tabs.getChildFragmentManager().getFragments()) {
                if (x.getArguments() != null && x.getArguments().getInt("type") == index && x.getView() != null) {
                    f[0] = (DuihuanorderlistFragment) x;
                }
            }
            return f[0] != null;
        }));
        return f[0];
    }

    /** The row view at an adapter position, scrolled into place. */
    private static View row(RecyclerView rv, int position) {
        // The list is scrolled, then measured and laid out at a fixed 1080 by 1920. This gives it
        // a view holder for the position, which would otherwise be null.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Where the list on a tab (0 all, else that status) shows an order: the user's orders newest first. */
    private static int position(int tab, String orderId) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject o : exchangeOrders("13800000000")) {
            // Ids are negated so that an ascending sort puts the highest id first. For ids 5, 9
            // and 7 the sorted list is -9, -7, -5, so order 9 sits at position 0.
            if (!o.has("deleted") && (tab == 0 || o.get("order_status").getAsInt() == tab)) ids.add(-o.get("id").getAsInt());
        }
        ids.sort(null);
        // The result is the order's row on the tab, or -1 if that tab does not list it.
        return ids.indexOf(-Integer.parseInt(orderId));
    }

    /** An exchange order of the seeded user that the merchant has just shipped. */
    private static String shippedOrder() {
        synchronized (STORE) {
            for (JsonObject o : STORE.orders) {
                // This looks for user 1's paid exchange order (status 2) that is not deleted, and
                // moves it to status 3. Each call uses up one paid order.
                if (o.get("kind").getAsString().equals("exchange") && o.get("user_id").getAsInt() == 1
                        && o.get("order_status").getAsInt() == 2 && !o.has("deleted")) {
                    STORE.move(o.get("id").getAsString(), 3);
                    return o.get("id").getAsString();
                }
            }
        }
        throw new AssertionError("no paid exchange order");
    }

    private static List<JsonObject> exchangeGoods(int type) {
        List<JsonObject> l = new ArrayList<>();
        synchronized (STORE) {
            for (JsonObject g : STORE.goods) {
                // Type 0 gives the points goods and type 1 the card-code goods. The list holds the
                // Store's own objects, not copies.
                if (g.get("kind").getAsString().equals("exchange") && g.get("exchange_type").getAsInt() == type) l.add(g);
            }
        }
        return l;
    }

    private static List<JsonObject> exchangeOrders(String phone) {
        List<JsonObject> l = new ArrayList<>();
        synchronized (STORE) {
            int uid = STORE.userByPhone(phone).get("id").getAsInt();
            for (JsonObject o : STORE.orders) {
                // Each order is deep-copied, so callers get a snapshot that the app's later
                // changes cannot alter.
                if (o.get("kind").getAsString().equals("exchange") && o.get("user_id").getAsInt() == uid) l.add(o.deepCopy());
            }
        }
        return l;
    }

    private static int countWithStatus(int status) {
        int n = 0;
        // Deleted orders are skipped, matching what the status tabs list.
        for (JsonObject o : exchangeOrders("13800000000")) if (!o.has("deleted") && o.get("order_status").getAsInt() == status) n++;
        return n;
    }

    private static int status(String id) {
        synchronized (STORE) {
            return STORE.order(id).get("order_status").getAsInt();
        }
    }

    private static double score(String phone) {
        synchronized (STORE) {
            return STORE.userByPhone(phone).get("score").getAsDouble();
        }
    }
}
