/*
 * Drives the group-buy screens end to end under Robolectric against the shared in-memory STORE.
 * Each test logs in, clicks through real views, and checks both the rendered text and the JSON
 * records STORE holds afterwards. Path helpers (list, detail, search, orders) walk the navigation
 * to a loaded screen. View helpers return laid-out rows and the latest popup. State helpers read
 * or compute expected values from STORE while holding its monitor. Tests that add goods or orders
 * remove them in a finally block.
 */
package com.meltetec.dongtiyan;

import static com.meltetec.dongtiyan.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meltetec.dongtiyan.activity.MainActivity;
import com.meltetec.dongtiyan.activity.home.NewHomeFragment;
import com.meltetec.dongtiyan.activity.home.WendaActivity;
import com.meltetec.dongtiyan.activity.home.pingou.PingouActivity;
import com.meltetec.dongtiyan.activity.home.pingou.PingouMsgActivity;
import com.meltetec.dongtiyan.activity.home.pingou.PingouOrdermsgActivity;
import com.meltetec.dongtiyan.activity.home.pingou.PingouPostOrderActivity;
import com.meltetec.dongtiyan.activity.home.pingou.PingouSouActivity;
import com.meltetec.dongtiyan.activity.home.pingou.PintuanOrderFragment;
import com.meltetec.dongtiyan.activity.home.pingou.PintuanOrderlistFragment;
import com.meltetec.dongtiyan.activity.home.quanfan.QuanfanPinglunActivity;
import com.meltetec.dongtiyan.activity.wode.OrderActivity;
import com.meltetec.dongtiyan.server.Store;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Group buy: list, search, detail with open groups, ordering (open, join, alone), paying, managing orders. */
@RunWith(RobolectricTestRunner.class)
public class PingouTest {
    /**
     * Shared by every test and helper. Each read or write here happens inside synchronized
     * (STORE), the same monitor held while the tests mutate its lists.
     */
    private static final Store STORE = BACKEND.store();

    // ---------------------------------------------------------------- 44, 45, 46: browse, search, detail

    @Test
    public void navigationOpensGroupBuyListAndSortTabsReorderIt() throws Exception {
        PingouActivity list = list();
        RecyclerView rv = list.findViewById(R.id.recycle);
        // The adapter puts two header rows (the banner at 0 and the sort tabs at 1) ahead of one
        // row per goods of kind pindan. With 5 such goods seeded, the expected count is 7.
        assertEquals(2 + pindanGoods(), rv.getAdapter().getItemCount());
        assertEquals(STORE.seed.getAsJsonObject("banners").getAsJsonArray("pindan").size(),
                ((Banner) row(rv, 0).findViewById(R.id.banner)).getRealCount());
        // Row 2 is the first goods row, so this pins the default ordering before a sort tab is
        // tapped.
        assertEquals("拼购 快充数据线 3条装", text(row(rv, 2), R.id.name));
        row(rv, 1).findViewById(R.id.all).performClick();
        // The reorder reloads asynchronously, so the test polls until the first goods row changes
        // rather than asserting straight after the click.
        assertTrue(idleUntil(() -> "拼购 纯棉T恤".equals(text(row(rv, 2), R.id.name))));
        assertEquals("49.00", text(row(rv, 2), R.id.pgprice));
        // The expected label is built from goods 131's sold_num. A sold_num of 12 gives "已拼12件".
        assertEquals("已拼" + goods(131).get("sold_num").getAsString() + "件", text(row(rv, 2), R.id.yipinnum));
    }

    @Test
    public void searchShowsMatchingGoodsAndOpensTheirDetail() throws Exception {
        PingouSouActivity sou = search("水果");
        RecyclerView rv = sou.findViewById(R.id.recycle);
        // Exactly one seeded goods matches this word, and the adapter fills only after the search
        // request returns.
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 1));
        assertEquals("拼购 水果礼盒 5斤", text(row(rv, 0), R.id.name));
        row(rv, 0).findViewById(R.id.linear).performClick();
        PingouMsgActivity msg = next(sou, PingouMsgActivity.class);
        assertTrue(idleUntil(() -> "拼购 水果礼盒 5斤".equals(text(root(msg), R.id.shop_content))));
    }

    @Test
    public void searchPullUpAddsTheNextPageOfHits() throws Exception {
        // Eleven copies of goods 131 get ids 9000 to 9010 and a shared word in their names, so the
        // search hits exactly 11, one more than a page of 10.
        List<JsonObject> added = new ArrayList<>();
        synchronized (STORE) {
            for (int k = 0; k < 11; k++) {
                JsonObject copy = goods(131);
                copy.addProperty("id", 9000 + k);
                copy.addProperty("goods_name", "拼购 翻页" + k);
                STORE.goods.add(copy);
                added.add(copy);
            }
        }
        try {
            PingouSouActivity sou = search("翻页");
            RecyclerView rv = sou.findViewById(R.id.recycle);
            // The first page holds 10 of the 11 hits.
            assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 10));
            loadMore(sou.findViewById(R.id.refresh));
            loadMore(sou.findViewById(R.id.refresh));
            // After these pull-ups, the eleventh hit has been appended below the first page.
            assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 11));
            loadMore(sou.findViewById(R.id.refresh));
            // A further pull-up past the last hit shows the no-more-data toast and leaves the row
            // count at 11.
            assertTrue(idleUntil(() -> "暂无更多数据".equals(toast())));
            assertEquals(11, rv.getAdapter().getItemCount());
        } finally {
            // Removing the copies restores the seeded goods for later tests, even when an
            // assertion above failed.
            synchronized (STORE) {
                STORE.goods.removeAll(added);
            }
        }
    }

    @Test
    public void detailShowsOpenGroupsWithCountdownBothPricesAndCollects() throws Exception {
        PingouMsgActivity msg = detail("拼购 纯棉T恤");
        // Goods 131 is seeded with a group price of 49.00 and a single price of 79.00, and with
        // one open group, which the next assertion reports.
        assertEquals("￥49.00", text(root(msg), R.id.groupbuymoney));
        assertEquals("￥79.00", text(root(msg), R.id.onebuymoney));
        assertEquals("已有1人在拼单，可直接参与", text(root(msg), R.id.pinnum));
        ViewFlipper groups = msg.findViewById(R.id.marquee_view);
        assertEquals(View.VISIBLE, groups.getVisibility());
        // Each open group shows a remaining-time countdown of the form hours时minutes分seconds秒, for
        // example "3时5分12秒".
        assertTrue(text(groups.getChildAt(0), R.id.onetimes).matches("\\d+时\\d+分\\d+秒"));
        // User 1 starts with goods 131 collected as goods_type "3". The two taps below remove and
        // then restore that record, so the collected state ends as it began.
        assertTrue(collected(131));
        click(msg, R.id.shoucang);
        assertTrue(idleUntil(() -> "已取消收藏".equals(toast())));
        assertFalse(collected(131));
        click(msg, R.id.shoucang);
        assertTrue(idleUntil(() -> "收藏成功".equals(toast())));
        assertTrue(collected(131));
        click(msg, R.id.llwenda);
        RecyclerView qa = next(msg, WendaActivity.class).findViewById(R.id.recycle);
        // The Q&A screen loads asynchronously, and its first row must name the goods it was opened
        // from.
        assertTrue(idleUntil(() -> qa.getAdapter().getItemCount() > 0 && "拼购 纯棉T恤".equals(text(row(qa, 0), R.id.goodname))));
    }

    @Test
    public void seeMoreListsEveryOpenGroupAndJoinsTheOneTapped() throws Exception {
        List<JsonObject> added = new ArrayList<>();
        // goods() returns a deep copy, so changing the id and name here only affects the new goods
        // 9100.
        JsonObject goods = goods(133);
        goods.addProperty("id", 9100);
        goods.addProperty("goods_name", "拼购 三团");
        synchronized (STORE) {
            STORE.goods.add(goods);
            // Three copies of group order 1033 are made for users 2, 3 and 4. Each id is lastId()
            // + 1 after the previous copy was added, so the ids run consecutively. Deriving
            // order_sn and pindan_sn from the id gives each copy its own group.
            for (int user = 2; user <= 4; user++) {
                JsonObject copy = order(1033);
                copy.addProperty("id", lastId() + 1);
                copy.addProperty("user_id", user);
                copy.addProperty("goods_id", 9100);
                copy.addProperty("order_sn", "P" + copy.get("id").getAsInt());
                copy.addProperty("pindan_sn", "PT" + copy.get("id").getAsInt());
                STORE.orders.add(copy);
                added.add(copy);
            }
        }
        try {
            PingouMsgActivity msg = detail("拼购 三团");
            click(msg, R.id.chamore);
            // The see-more tap opens a dialog, not an activity, so it is read from ShadowDialog.
            Dialog all = ShadowDialog.getLatestDialog();
            RecyclerView groups = all.findViewById(R.id.recycle);
            assertEquals(3, groups.getAdapter().getItemCount());
            // Item 2 is the third group listed, and the organiser name shown there is the one the
            // join dialog below must name.
            assertEquals("木木", text(item(groups, 2), R.id.onetuans));
            item(groups, 2).findViewById(R.id.onecantuan).performClick();
            idle();
            // Joining from the list closes the list dialog and opens the join dialog in its place.
            assertFalse(all.isShowing());
            assertEquals("参与木木的拼购", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tuanname));
        } finally {
            synchronized (STORE) {
                STORE.orders.removeAll(added);
                STORE.goods.remove(goods);
            }
        }
    }

    // ---------------------------------------------------------------- 47: order (join a group / buy alone), pay

    @Test
    public void joinOpenGroupPayWithWeChatAndTheGroupFills() throws Exception {
        PingouMsgActivity msg = detail("拼购 快充数据线 3条装");
        // The cable goods is seeded with one open group, shown as the flipper's first child.
        assertEquals("小林", text(((ViewFlipper) msg.findViewById(R.id.marquee_view)).getChildAt(0), R.id.onetuans));
        ((ViewFlipper) msg.findViewById(R.id.marquee_view)).getChildAt(0).findViewById(R.id.onecantuan).performClick();
        idle();
        Dialog join = ShadowDialog.getLatestDialog();
        assertEquals("参与小林的拼购", text(join.getWindow().getDecorView(), R.id.tuanname));
        // The seeded group lacks one member, so joining it fills it. The rebuilt detail screen at
        // the end checks this.
        assertEquals("还差1人成团，", text(join.getWindow().getDecorView(), R.id.tvtuanpeople));
        // The highest order id before submitting lets newOrder() pick out the order this flow
        // creates.
        int before = lastId();
        click(join, R.id.tuanbuy);
        View spec = popup();
        // The goods has specs, so an option must be picked in the spec popup before confirming
        // opens the post-order screen.
        tag(spec, 0).performClick();
        spec.findViewById(R.id.bottomqued).performClick();
        PingouPostOrderActivity post = next(msg, PingouPostOrderActivity.class);
        // The default address loads asynchronously. Submitting before it arrives would not match
        // the flow being tested.
        assertTrue(idleUntil(() -> "张三".equals(text(root(post), R.id.name))));
        click(post, R.id.postding);
        // popup() returns a blank View until the pay popup is showing, so this lookup stays null
        // and the poll keeps idling until then.
        assertTrue(idleUntil(() -> popup().findViewById(R.id.button_fu) != null));
        JsonObject order = newOrder(before);
        // A joining order carries the joined group's pindan_sn instead of a fresh one derived from
        // its own order_sn, as in the open-a-group test.
        assertEquals("PT202401330033", order.get("pindan_sn").getAsString());
        assertEquals("19.90", order.get("order_amount").getAsString());
        popup().findViewById(R.id.button_fu).performClick();
        // Choosing WeChat records which flow started the payment ("pgorder" here, "pglistorder"
        // from the order list) and stores a prepay_id on the order. newOrder() is called again
        // because it returns a copy.
        assertTrue(idleUntil(() -> "pgorder".equals(SharedPreferencesUtil.getshare("paybiao"))));
        assertTrue(newOrder(before).has("prepay_id"));

        synchronized (STORE) {
            // Moving the order past unpaid status 1 before the payment result is delivered means
            // every query the app makes afterwards sees a paid order.
            STORE.move(order.get("order_sn").getAsString(), 2);
        }
        // 0 is the WeChat success code. The unpaid-order test passes -2, the user-cancel code.
        Activity pay = wechatPays(0);
        assertEquals("支付成功", toast());
        assertTrue(post.isFinishing());
        assertEquals(3, next(pay, OrderActivity.class).getIntent().getIntExtra("biao", 0));

        // A new detail screen built from the same intent reloads the goods. Now that the group is
        // full, it reports no open group while the lltuan section stays visible.
        PingouMsgActivity again = Robolectric.buildActivity(PingouMsgActivity.class, msg.getIntent()).setup().get();
        assertTrue(idleUntil(() -> "暂无人拼单".equals(text(root(again), R.id.pinnum))));
        assertEquals(View.VISIBLE, again.findViewById(R.id.lltuan).getVisibility());
    }

    @Test
    public void joinAGroupForGoodsWithoutSpecsAtTheGroupPrice() throws Exception {
        JsonObject goods = goods(133);
        goods.addProperty("id", 9200);
        goods.addProperty("goods_name", "拼购 无规格");
        // Without a spec title the goods counts as having no specs, so the join button goes
        // straight to the post-order screen with no spec popup.
        goods.getAsJsonObject("spec").remove("title");
        JsonObject group = order(1033);
        synchronized (STORE) {
            STORE.goods.add(goods);
            // The id is taken inside the lock so no other order can claim lastId() + 1 before this
            // one is added.
            group.addProperty("id", lastId() + 1);
            group.addProperty("goods_id", 9200);
            group.addProperty("order_sn", "P9200");
            group.addProperty("pindan_sn", "PT9200");
            STORE.orders.add(group);
        }
        try {
            PingouMsgActivity msg = detail("拼购 无规格");
            ((ViewFlipper) msg.findViewById(R.id.marquee_view)).getChildAt(0).findViewById(R.id.onecantuan).performClick();
            idle();
            click(ShadowDialog.getLatestDialog(), R.id.tuanbuy);
            PingouPostOrderActivity post = next(msg, PingouPostOrderActivity.class);
            // With no spec chosen, the order is priced at the group price of 19.90.
            assertEquals("￥19.90", text(root(post), R.id.money));
        } finally {
            synchronized (STORE) {
                STORE.orders.remove(group);
                STORE.goods.remove(goods);
            }
        }
    }

    @Test
    public void openANewGroupThatShowsOnceWeChatReportsItPaid() throws Exception {
        PingouMsgActivity msg = detail("拼购 水果礼盒 5斤");
        // A spec is picked in the single-buy popup, which is then closed with bai. The group popup
        // opened next must not inherit that choice, as the "choose a spec first" toast shows.
        click(msg, R.id.onebuy);
        tag(popup(), 0).performClick();
        popup().findViewById(R.id.bai).performClick();
        click(msg, R.id.groupbuy);
        View spec = popup();
        spec.findViewById(R.id.bottomqued).performClick();
        assertEquals("请先选择规格", toast());
        tag(spec, 0).performClick();
        // Spec option 0 of the fruit goods costs 59.90 as a group buy, against 79.90 bought alone
        // in the next test.
        assertEquals("￥59.90", text(spec, R.id.pop_money));
        int before = lastId();
        spec.findViewById(R.id.bottomqued).performClick();
        PingouPostOrderActivity post = next(msg, PingouPostOrderActivity.class);
        assertTrue(idleUntil(() -> "张三".equals(text(root(post), R.id.name))));
        click(post, R.id.postding);
        assertTrue(idleUntil(() -> popup().findViewById(R.id.button_fu) != null));
        JsonObject order = newOrder(before);
        // Opening a new group derives its pindan_sn from the order's own sn, so order_sn X gets
        // pindan_sn PTX.
        assertEquals("PT" + order.get("order_sn").getAsString(), order.get("pindan_sn").getAsString());
        synchronized (STORE) {
            // Once the new order is past unpaid, the reloaded detail lists it as the one open
            // group.
            STORE.move(order.get("order_sn").getAsString(), 2);
        }
        PingouMsgActivity again = Robolectric.buildActivity(PingouMsgActivity.class, msg.getIntent()).setup().get();
        assertTrue(idleUntil(() -> "已有1人在拼单，可直接参与".equals(text(root(again), R.id.pinnum))));
    }

    @Test
    public void buyAloneAtTheSinglePriceAndLeavePaymentForTheOrderList() throws Exception {
        PingouMsgActivity msg = detail("拼购 水果礼盒 5斤");
        click(msg, R.id.onebuy);
        View spec = popup();
        spec.findViewById(R.id.bottomqued).performClick();
        assertEquals("请先选择规格", toast());
        tag(spec, 0).performClick();
        assertEquals("￥79.90", text(spec, R.id.pop_money));
        int before = lastId();
        spec.findViewById(R.id.bottomqued).performClick();
        PingouPostOrderActivity post = next(msg, PingouPostOrderActivity.class);
        assertEquals("￥79.90", text(root(post), R.id.money));
        assertTrue(idleUntil(() -> "张三".equals(text(root(post), R.id.name))));
        click(post, R.id.postding);
        assertTrue(idleUntil(() -> popup().findViewById(R.id.button_fu) != null));
        JsonObject order = newOrder(before);
        // Buying alone gives is_pindan 2, the single price and unpaid status 1, because the
        // payment popup is dismissed below without paying.
        assertEquals(2, order.get("is_pindan").getAsInt());
        assertEquals("79.90", order.get("order_amount").getAsString());
        assertEquals(1, order.get("order_status").getAsInt());
        popup().findViewById(R.id.quxiao).performClick();
        idle();
        assertTrue(post.isFinishing());
        // Cancelling payment finishes the post-order screen and opens the order list with biao 3
        // in place of paying.
        assertEquals(3, next(post, OrderActivity.class).getIntent().getIntExtra("biao", 0));
    }

    // ---------------------------------------------------------------- 48, 49: group orders by tab, order detail

    @Test
    public void unpaidOrderPaysAgainThenIsCancelledAndDeleted() throws Exception {
        PintuanOrderlistFragment all = orders(0);
        RecyclerView rv = all.getView().findViewById(R.id.recycle);
        // The red button on unpaid order 1034 reopens the pay popup. position() gives its row in
        // tab 0.
        row(rv, position(0, 1034)).findViewById(R.id.redbutton).performClick();
        idle();
        popup().findViewById(R.id.button_fu).performClick();
        assertTrue(idleUntil(() -> "pglistorder".equals(SharedPreferencesUtil.getshare("paybiao"))));
        assertTrue(order(1034).has("prepay_id"));
        // A cancel result leaves the order unpaid, so its gray button still offers cancellation.
        wechatPays(-2);
        assertEquals("支付取消", toast());

        row(rv, position(0, 1034)).findViewById(R.id.graybutton).performClick();
        idle();
        View reasons = popup();
        reasons.findViewById(R.id.tijiao).performClick();
        // Submitting with no reason chosen only shows a toast, and the order keeps its status.
        assertEquals("请先选择原因,在撤销订单", toast());
        // The first listed reason is the text expected in cancel_reason below.
        row((RecyclerView) reasons.findViewById(R.id.recycle), 0).findViewById(R.id.linear).performClick();
        reasons.findViewById(R.id.tijiao).performClick();
        // Status 7 is the closed state, and the row's label turns to "交易关闭" once the list
        // refreshes.
        assertTrue(idleUntil(() -> order(1034).get("order_status").getAsInt() == 7));
        assertEquals("我不想买了", order(1034).get("cancel_reason").getAsString());
        assertTrue(idleUntil(() -> "交易关闭".equals(text(row(rv, position(0, 1034)), R.id.tvzhuang))));

        int rows = rv.getAdapter().getItemCount();
        // On a closed order the same gray button deletes it. This drops one row, and STORE no
        // longer returns the order.
        row(rv, position(0, 1034)).findViewById(R.id.graybutton).performClick();
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == rows - 1));
        synchronized (STORE) {
            assertNull(STORE.order("1034"));
        }
    }

    @Test
    public void shippedOrderIsReceivedThenReviewed() throws Exception {
        synchronized (STORE) {
            // Order 1031 is put into status 3 so that it appears in tab 3, which lists status 3
            // orders.
            STORE.move("1031", 3);
        }
        PintuanOrderlistFragment shipped = orders(3);
        RecyclerView rv = shipped.getView().findViewById(R.id.recycle);
        // The position is computed while the order is still status 3. The row is expected to stay
        // at that position after receipt until the list reloads, so it is reused below.
        int pos = position(3, 1031);
        assertEquals("卖家已发货", text(row(rv, pos), R.id.tvzhuang));
        row(rv, pos).findViewById(R.id.redbutton).performClick();
        // Confirming receipt sets status 4 and turns the red button into the review entry.
        assertTrue(idleUntil(() -> order(1031).get("order_status").getAsInt() == 4));
        assertTrue(idleUntil(() -> "评价".equals(text(row(rv, pos), R.id.redbutton))));

        // The hosting activity is kept because the review screen is started from it, not from the
        // fragment.
        Activity orders = shipped.getActivity();
        row(rv, pos).findViewById(R.id.redbutton).performClick();
        QuanfanPinglunActivity review = next(orders, QuanfanPinglunActivity.class);
        type(review, R.id.content, "面料舒服，拼团划算");
        click(review, R.id.right_text);
        // Submitting the review sets status 5 and stores a review linked to order 1031.
        assertTrue(idleUntil(() -> order(1031).get("order_status").getAsInt() == 5));
        synchronized (STORE) {
            assertTrue(STORE.reviews.stream().anyMatch(r -> r.get("order_id").getAsInt() == 1031
                    && r.get("content").getAsString().equals("面料舒服，拼团划算")));
        }
    }

    @Test
    public void orderListLoadsTheNextPageBelowTheFirst() throws Exception {
        List<JsonObject> added = new ArrayList<>();
        int mine;
        synchronized (STORE) {
            for (int k = 0; k < 10; k++) {
                // Copies of 1034 keep its user and kind, so each adds one row to user 1's group
                // orders.
                JsonObject copy = order(1034);
                copy.addProperty("id", lastId() + 1);
                copy.addProperty("order_sn", "P" + copy.get("id").getAsInt());
                STORE.orders.add(copy);
                added.add(copy);
            }
            // This counts user 1's visible group orders, with the same filter position() uses for
            // tab 0.
            mine = (int) STORE.orders.stream().filter(o -> o.get("user_id").getAsInt() == 1
                    && o.get("kind").getAsString().equals("pindan") && !o.has("deleted")).count();
        }
        try {
            PintuanOrderlistFragment page = orders(0);
            RecyclerView rv = page.getView().findViewById(R.id.recycle);
            assertEquals(10, rv.getAdapter().getItemCount());
            loadMore(page.getView().findViewById(R.id.refresh));
            // The second page stops at 20 rows or at the number of orders, whichever is smaller.
            // For example, 14 orders give 14 and 25 give 20.
            assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == Math.min(20, mine)));
        } finally {
            synchronized (STORE) {
                STORE.orders.removeAll(added);
            }
        }
    }

    @Test
    public void orderDetailShowsTheOrderAndConfirmsReceipt() throws Exception {
        PintuanOrderlistFragment all = orders(0);
        RecyclerView rv = all.getView().findViewById(R.id.recycle);
        // Tapping the row body opens the order detail for 1035, which awaits receipt.
        row(rv, position(0, 1035)).findViewById(R.id.linear).performClick();
        PingouOrdermsgActivity detail = next(all.getActivity(), PingouOrdermsgActivity.class);
        assertTrue(idleUntil(() -> "等待收货".equals(text(root(detail), R.id.title))));
        assertEquals("202401350035", text(root(detail), R.id.tvordernum));
        assertEquals("张三", text(root(detail), R.id.shname));
        assertEquals("拼购 快充数据线 3条装", text(root(detail), R.id.content));
        click(detail, R.id.graybttton2);
        // The logistics button passes the order's tracking number to the screen it starts.
        assertEquals("SF1000000035", shadowOf(detail).getNextStartedActivity().getStringExtra("wuliunum"));
        click(detail, R.id.redbttton1);
        assertTrue(idleUntil(detail::isFinishing));
        // Confirming receipt from the detail closes the screen and sets status 4, as from the
        // list.
        assertEquals(4, order(1035).get("order_status").getAsInt());
    }

    // ---------------------------------------------------------------- paths

    private static PingouActivity list() throws Exception {
        MainActivity main = login("13800000000", "123456");
        // The home screen is the first fragment MainActivity holds after login.
        NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView nav = home.getView().findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> nav.getAdapter() != null && nav.getAdapter().getItemCount() > 0));
        int pos = 0;
        while (STORE.seed.getAsJsonArray("navigation").get(pos).getAsJsonObject().get("id").getAsInt() != 16) pos++;
        row(nav, pos).findViewById(R.id.linear).performClick();
        PingouActivity list = next(main, PingouActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycle);
        // More than the two header rows means at least one goods row has loaded.
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() > 2));
        return list;
    }

    private static PingouMsgActivity detail(String name) throws Exception {
        PingouActivity list = list();
        RecyclerView rv = list.findViewById(R.id.recycle);
        // Goods rows start after the two headers. A name not in the list runs past the last row
        // and fails inside row().
        int pos = 2;
        while (!name.equals(text(row(rv, pos), R.id.name))) pos++;
        row(rv, pos).findViewById(R.id.linear).performClick();
        PingouMsgActivity msg = next(list, PingouMsgActivity.class);
        assertTrue(idleUntil(() -> name.equals(text(root(msg), R.id.shop_content))));
        return msg;
    }

    /** The search screen opened from the list, word searched. */
    private static PingouSouActivity search(String word) throws Exception {
        PingouActivity list = list();
        click(list, R.id.relative);
        PingouSouActivity sou = next(list, PingouSouActivity.class);
        type(sou, R.id.etsou, word);
        click(sou, R.id.sousuo);
        return sou;
    }

    /** Me tab, group orders, then the tab with this index, loaded. */
    private static PintuanOrderlistFragment orders(int tab) throws Exception {
        MainActivity main = login("13800000000", "123456");
        click(main, R.id.llwd);
        click(main, R.id.llpin);
        OrderActivity orders = next(main, OrderActivity.class);
        idle();
        PintuanOrderFragment pin = (PintuanOrderFragment) orders.getSupportFragmentManager().findFragmentById(R.id.frag);
        ((ViewGroup) ((ViewGroup) pin.getView().findViewById(R.id.tabs)).getChildAt(0)).getChildAt(tab).performClick();
        idle();
        PintuanOrderlistFragment page = null;
        // The child fragment whose "type" argument equals the tab index is chosen. If none
        // matches, page stays null and the next line fails.
        for (Fragment f : pin.getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == tab) page = (PintuanOrderlistFragment) f;
        }
        RecyclerView rv = page.getView().findViewById(R.id.recycle);
        // The list fills asynchronously, so the helper waits for at least one row before
        // returning.
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() > 0));
        return page;
    }

    // ---------------------------------------------------------------- views

    private static void idle() {
        // Runs every task queued on the main looper, including posted request callbacks and view
        // updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The laid-out row at an adapter position. */
    private static View row(RecyclerView rv, int pos) {
        // Scrolling and idling bind the row when the RecyclerView already has a size.
        rv.scrollToPosition(pos);
        idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h == null) {
            // If the holder is still missing, the helper measures and lays out at 1080 by 20000 so
            // that rows bind regardless of window size. A position past the end still yields null,
            // and the return throws.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 20000);
            h = rv.findViewHolderForAdapterPosition(pos);
        }
        return h.itemView;
    }

    /** The content of the popup window shown last. */
    private static View popup() {
        idle();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // When no popup is showing, a new blank View is returned. It has no child ids, so lookups
        // on it give null, which lets callers poll for a popup.
        return window.isShowing() ? window.getContentView() : new View(RuntimeEnvironment.getApplication());
    }

    /** An option of the first spec group in the spec popup. */
    private static View tag(View spec, int option) {
        // The first row of the spec list holds the first spec group, and its shoptag container
        // holds one view per option.
        ViewGroup tags = row((RecyclerView) spec.findViewById(R.id.recycle), 0).findViewById(R.id.shoptag);
        return tags.getChildAt(option);
    }

    // ---------------------------------------------------------------- stand-in state

    private static int pindanGoods() {
        synchronized (STORE) {
            // Counts every goods of kind pindan, which is the number of goods rows the list should
            // show.
            return (int) STORE.goods.stream().filter(g -> g.get("kind").getAsString().equals("pindan")).count();
        }
    }

    private static JsonObject goods(int id) {
        synchronized (STORE) {
            // Returns a deep copy so callers can edit ids and names without touching the stored
            // record. A missing id throws NoSuchElementException.
            return STORE.goods.stream().filter(g -> g.get("id").getAsInt() == id).findFirst().get().deepCopy();
        }
    }

    private static boolean collected(int goodsId) {
        synchronized (STORE) {
            // A goods is collected when user 1 has a collect record for it with goods_type "3".
            return STORE.collects.stream().anyMatch(c -> c.get("user_id").getAsInt() == 1
                    && c.get("goods_id").getAsInt() == goodsId && c.get("goods_type").getAsString().equals("3"));
        }
    }

    private static JsonObject order(int id) {
        synchronized (STORE) {
            return STORE.orders.stream().filter(o -> o.get("id").getAsInt() == id).findFirst().get().deepCopy();
        }
    }

    private static int lastId() {
        synchronized (STORE) {
            // The highest order id is the base new ids count up from, and the value newOrder()
            // compares against. With no orders, getAsInt() throws.
            return STORE.orders.stream().mapToInt(o -> o.get("id").getAsInt()).max().getAsInt();
        }
    }

    private static JsonObject newOrder(int after) {
        synchronized (STORE) {
            // Returns a copy of the first user-1 group order with an id above after, or null if
            // none exists yet. Later changes in STORE do not show in the copy, so callers fetch
            // again after each step.
            return STORE.orders.stream().filter(o -> o.get("id").getAsInt() > after && o.get("user_id").getAsInt() == 1
                    && o.get("kind").getAsString().equals("pindan")).findFirst().map(JsonObject::deepCopy).orElse(null);
        }
    }

    /** Where the order shows in the list tab: the user's group orders of that status (0 all), newest first. */
    private static int position(int tab, int id) {
        // Rebuilds the tab's filter: user 1's group orders not marked deleted, restricted to one
        // status unless tab is 0. Sorting the ids descending gives the row order, so with ids
        // 1031, 1034 and 1035 the order 1034 is at row 1. An absent id gives -1.
        synchronized (STORE) {
            List<Integer> ids = new ArrayList<>();
            for (JsonObject o : STORE.orders) {
                if (o.get("user_id").getAsInt() == 1 && o.get("kind").getAsString().equals("pindan") && !o.has("deleted")
                        && (tab == 0 || o.get("order_status").getAsInt() == tab)) ids.add(o.get("id").getAsInt());
            }
            ids.sort((a, b) -> b - a);
            return ids.indexOf(id);
        }
    }
}
