/*
 * Tests goods reviews, goods Q&A and the flash sale by walking the UI from login through the
 * flash-sale list and detail, then checking both what the screens show and what the backend Store
 * recorded. The private step methods chain together: flashSale logs in and opens the list,
 * seckillDetail opens goods 108 from it, and questions opens that goods' Q&A. Store lists are read
 * inside synchronized (store()) blocks, and likers and followers are returned as deep copies. New
 * questions and answers carry a System.nanoTime suffix so they can be found again by exact text.
 */
package com.meltetec.dongtiyan;

import static com.meltetec.dongtiyan.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meltetec.dongtiyan.activity.MainActivity;
import com.meltetec.dongtiyan.activity.home.MywendaActivity;
import com.meltetec.dongtiyan.activity.home.NewHomeFragment;
import com.meltetec.dongtiyan.activity.home.PinglunActivity;
import com.meltetec.dongtiyan.activity.home.PinlunMsgActivity;
import com.meltetec.dongtiyan.activity.home.PostOrderActivity;
import com.meltetec.dongtiyan.activity.home.WendaActivity;
import com.meltetec.dongtiyan.activity.home.WendamsgActivity;
import com.meltetec.dongtiyan.activity.home.miaosha.MiaoShaMsgActivity;
import com.meltetec.dongtiyan.activity.home.miaosha.MiaoshaActivity;
import com.meltetec.dongtiyan.server.Store;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Goods reviews (38), goods Q&A (39-41) and the flash sale (42-43), reached from the home screen's flash-sale entry. */
@RunWith(RobolectricTestRunner.class)
public class PinglunWendaMiaoshaTest {
    /**
     * Accepts either a day form such as "1天2时3分" or an hour form such as "5时4分3秒".
     */
    private static final String COUNTDOWN = "\\d+(天\\d+时\\d+分|时\\d+分\\d+秒)";
    private static final String SECKILL_ID = "108";

    // ---------------------------------------------------------------- flash sale

    @Test
    public void flashSaleListsOngoingAndNextWithCountdowns() throws Exception {
        MiaoshaActivity list = flashSale();
        RecyclerView rv = list.findViewById(R.id.recycle);
        // The list holds row 0 (the banner row), one row per running goods, and one extra row at
        // the end, so 3 running goods give 5 items.
        assertEquals(seckill(false).size() + 2, rv.getAdapter().getItemCount());
        assertEquals(store().seed.getAsJsonObject("banners").getAsJsonArray("seckill").size(),
                ((Banner) row(rv, 0).findViewById(R.id.banner)).getRealCount());
        assertTrue(names(rv, 1).contains(goodsName(SECKILL_ID)));
        assertTrue(countdown(rv, 1).matches(COUNTDOWN));

        // R.id.llxiaqi switches to the upcoming goods; the wait ends when the rows from position 1
        // list exactly their names, in store order.
        click(list, R.id.llxiaqi);
        List<String> next = new ArrayList<>();
        for (JsonObject g : seckill(true)) next.add(g.get("goods_name").getAsString());
        assertTrue(idleUntil(() -> names(rv, 1).equals(next)));
        assertTrue(countdown(rv, 1).matches(COUNTDOWN));
    }

    @Test
    public void flashSaleDetailBuysThroughPostOrder() throws Exception {
        MiaoShaMsgActivity detail = seckillDetail();
        assertTrue(shown(detail, R.id.times).matches(COUNTDOWN));
        click(detail, R.id.goumai);
        View pop = popup();
        pop.findViewById(R.id.bottomqued).performClick();
        // Confirming before a spec tag is chosen must be refused with a toast.
        assertEquals("请先选择规格", toast());
        // Picks the first tag of the popup's first spec group so that confirming is accepted.
        View tag = ((ViewGroup) row(pop.findViewById(R.id.recycle), 0).findViewById(R.id.shoptag)).getChildAt(0);
        tag.performClick();
        pop.findViewById(R.id.bottomqued).performClick();
        PostOrderActivity post = next(detail, PostOrderActivity.class);
        assertEquals("1", post.getIntent().getStringExtra("goods_type"));
        assertTrue(idleUntil(() -> shown(post, R.id.goodsname).equals(goodsName(SECKILL_ID))
                && !shown(post, R.id.name).isEmpty()));
        // Records the current count so the new order can be read at index before.
        int before = seckillOrders().size();
        click(post, R.id.postding);
        // The order must be stored and the payment popup with R.id.button_fu shown before the
        // amount is compared.
        assertTrue(idleUntil(() -> seckillOrders().size() == before + 1 && popup().findViewById(R.id.button_fu) != null));
        JsonObject order = seckillOrders().get(before);
        assertEquals(1, order.get("order_status").getAsInt());
        assertEquals("￥" + order.get("order_amount").getAsString(), text(popup(), R.id.money));
    }

    @Test
    public void claimingACouponReloadsTheDetailWithoutRepeats() throws Exception {
        MiaoShaMsgActivity detail = seckillDetail();
        int banners = ((Banner) detail.findViewById(R.id.banner)).getRealCount();
        click(detail, R.id.lingquan);
        RecyclerView coupons = popup().findViewById(R.id.recycle);
        // Finds the first coupon row that can still be claimed.
        int free = position(coupons, R.id.tvquan, "立即领取");
        row(coupons, free).findViewById(R.id.rlquan).performClick();
        // The popup is reopened on every poll so that each check reads the coupon list from the
        // freshly reloaded detail.
        assertTrue(idleUntil(() -> {
            click(detail, R.id.lingquan);
            return text(row(popup().findViewById(R.id.recycle), free), R.id.tvquan).equals("已领取");
        }));
        // After the reload the banner must hold the same number of pages, so reloading adds no
        // repeated pages.
        assertEquals(banners, ((Banner) detail.findViewById(R.id.banner)).getRealCount());
        click(detail, R.id.rlguige);
        assertEquals(2, ((RecyclerView) popup().findViewById(R.id.recycle)).getAdapter().getItemCount()); // its one spec group, the quantity
    }

    // ---------------------------------------------------------------- reviews

    @Test
    public void reviewsListLikeUnlikeAndOpen() throws Exception {
        MiaoShaMsgActivity detail = seckillDetail();
        // The detail previews review 2004, which the checks below also expect as the first row of
        // the review list.
        assertEquals(review("2004").get("content").getAsString(), shown(detail, R.id.tvcontent));
        click(detail, R.id.llpingjia);
        PinglunActivity reviews = next(detail, PinglunActivity.class);
        RecyclerView rv = reviews.findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() > 0));
        JsonObject review = review("2004");
        // The like count is taken from the store before any click, so the checks below compare
        // against it by value.
        int likes = likers(review).size();
        assertEquals(review.get("content").getAsString(), text(row(rv, 0), R.id.content));
        assertEquals("" + likes, text(row(rv, 0), R.id.zannum));

        // A first tap adds user 1 to the review's likers and raises the shown count by one; a
        // second tap removes user 1 and restores the count.
        row(rv, 0).findViewById(R.id.llzan).performClick();
        assertTrue(idleUntil(() -> text(row(rv, 0), R.id.zannum).equals("" + (likes + 1))));
        assertEquals("点赞成功", toast());
        assertTrue(likers(review).contains(el(1)));
        row(rv, 0).findViewById(R.id.llzan).performClick();
        assertTrue(idleUntil(() -> text(row(rv, 0), R.id.zannum).equals("" + likes)));
        assertFalse(likers(review).contains(el(1)));

        row(rv, 0).findViewById(R.id.lline).performClick();
        next(reviews, PinlunMsgActivity.class);

        // A token the stand-in no longer knows: the like is refused with the re-login dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences(StringUtiles.USRE_INFO, Context.MODE_PRIVATE)
                .edit().putString("token", "stale").commit();
        // With the unknown token the server refuses the like, so the alert must carry the re-login
        // message and the likers must not gain user 1.
        row(rv, 0).findViewById(R.id.llzan).performClick();
        assertTrue(idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals("登录已失效，请重新登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(likers(review).contains(el(1)));
    }

    // ---------------------------------------------------------------- Q&A

    @Test
    public void goodsQuestionsListAndAsk() throws Exception {
        WendaActivity wenda = questions();
        // Submitting with an empty box must be refused with a toast.
        click(wenda, R.id.tvping);
        assertEquals("请输入问题", toast());
        String q = ask(wenda);
        // Held on the store so that its lists are read while nothing else changes them.
        synchronized (store()) {
            JsonObject saved = byContent(store().questions, q);
            assertEquals(SECKILL_ID, saved.get("goods_id").getAsString());
            assertEquals(1, saved.get("user_id").getAsInt());
        }
        // After a successful ask the input box is cleared.
        assertEquals("", shown(wenda, R.id.etcontent));
    }

    @Test
    public void questionDetailAnswerFollowUnfollow() throws Exception {
        WendaActivity wenda = questions();
        String q = ask(wenda);
        RecyclerView rv = wenda.findViewById(R.id.recycle);
        // Opens the detail of the question just asked, not a question from the seed.
        row(rv, position(rv, R.id.wenti, q)).findViewById(R.id.lline).performClick();
        WendamsgActivity msg = next(wenda, WendamsgActivity.class);
        RecyclerView replies = msg.findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> replies.getAdapter().getItemCount() > 0 && text(row(replies, 0), R.id.content).equals(q)));
        // Row 0 of the detail is the question itself, which carries the answer count.
        assertEquals("共0条回答", text(row(replies, 0), R.id.huidanum));

        String answer = "回答" + System.nanoTime();
        type(msg, R.id.etcontent, answer);
        click(msg, R.id.tvping);
        // Two items means the question row plus the new answer.
        assertTrue(idleUntil(() -> replies.getAdapter().getItemCount() == 2));
        assertEquals(answer, text(row(replies, 1), R.id.content));
        assertEquals("共1条回答", text(row(replies, 0), R.id.huidanum));
        JsonObject question;
        synchronized (store()) {
            question = byContent(store().questions, q);
            assertEquals(question.get("id").getAsInt(), byContent(store().replies, answer).get("question_id").getAsInt());
        }

        // The observer proves that the adapter was notified to redraw after the follow tap, not
        // only that the store changed.
        AtomicBoolean redrawn = new AtomicBoolean();
        replies.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn.set(true);
            }
        });
        row(replies, 0).findViewById(R.id.guanzhu).performClick();
        assertTrue(idleUntil(() -> redrawn.get() && followers(question).contains(el(1))));
        row(replies, 0).findViewById(R.id.guanzhu).performClick();
        assertTrue(idleUntil(() -> !followers(question).contains(el(1))));
    }

    @Test
    public void myQuestionsFollowsAndAnswers() throws Exception {
        WendaActivity wenda = questions();
        String q = ask(wenda);
        click(wenda, R.id.right_text);
        MywendaActivity mine = next(wenda, MywendaActivity.class);
        ViewPager pager = mine.findViewById(R.id.vp_show);
        // Selects the last tab before the loop reads each tab's fragment.
        pager.setCurrentItem(2);
        String followed, answered;
        synchronized (store()) {
            followed = firstOfUser(store().questions, "followers").get("content").getAsString();
            answered = null;
            // The loop keeps overwriting, so answered ends up as the last reply by user 1 in store
            // order.
            for (JsonObject y : store().replies) if (y.get("user_id").getAsInt() == 1) answered = y.get("content").getAsString();
        }
        String[] expected = {q, followed, answered};
        for (int tab = 0; tab < 3; tab++) {
            // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>",
            // which is how each tab's list is reached.
            Fragment f = mine.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_show + ":" + tab);
            RecyclerView rv = f.getView().findViewById(R.id.recycle);
            String want = expected[tab];
            // Tab 0 must list the new question, tab 1 the first question user 1 follows, and tab 2
            // user 1's answer.
            assertTrue("tab " + tab, idleUntil(() -> position(rv, R.id.content, want) >= 0));
        }
    }

    // ---------------------------------------------------------------- steps

    private static Store store() {
        return BACKEND.store();
    }

    /** Logs in and opens the flash sale from the home navigation, its ongoing list loaded. */
    private static MiaoshaActivity flashSale() throws Exception {
        MainActivity main = login("13800000000", "123456");
        NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView nav = home.getView().findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> nav.getAdapter() != null && nav.getAdapter().getItemCount() > 0));
        JsonArray items = store().seed.getAsJsonArray("navigation");
        int pos = 0;
        while (items.get(pos).getAsJsonObject().get("id").getAsInt() != 14) pos++;
        row(nav, pos).findViewById(R.id.linear).performClick();
        MiaoshaActivity list = next(main, MiaoshaActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycle);
        // More than 2 items means at least one goods row besides the banner row and the closing
        // row.
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() > 2));
        return list;
    }

    /** The flash-sale detail of goods 108, opened from its row of the ongoing list and loaded. */
    private static MiaoShaMsgActivity seckillDetail() throws Exception {
        MiaoshaActivity list = flashSale();
        RecyclerView rv = list.findViewById(R.id.recycle);
        String name = goodsName(SECKILL_ID);
        row(rv, position(rv, R.id.name, name)).findViewById(R.id.linearlayout).performClick();
        MiaoShaMsgActivity detail = next(list, MiaoShaMsgActivity.class);
        // The wait ends only when the detail names the chosen goods, which shows that its data has
        // loaded.
        assertTrue(idleUntil(() -> text(detail.getWindow().getDecorView(), R.id.shop_content).equals(name)));
        return detail;
    }

    /** The Q&A list of goods 108, opened from its flash-sale detail. */
    private static WendaActivity questions() throws Exception {
        MiaoShaMsgActivity detail = seckillDetail();
        click(detail, R.id.llwenda);
        WendaActivity wenda = next(detail, WendaActivity.class);
        RecyclerView rv = wenda.findViewById(R.id.recycle);
        // One header row plus one row per question the store holds for goods 108.
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 1 + asked().size()));
        assertEquals(goodsName(SECKILL_ID), text(row(rv, 0), R.id.goodname));
        return wenda;
    }

    /** Asks a new question on the Q&A list and waits until the list shows it. */
    private static String ask(WendaActivity wenda) {
        // The nanoTime suffix keeps each question's text unique, so lookups by exact text find
        // only this one.
        String q = "问题" + System.nanoTime();
        type(wenda, R.id.etcontent, q);
        click(wenda, R.id.tvping);
        RecyclerView rv = wenda.findViewById(R.id.recycle);
        // The check uses > 0 because row 0 is the goods header and never holds a question.
        assertTrue(idleUntil(() -> position(rv, R.id.wenti, q) > 0));
        return q;
    }

    /** The row a list shows at pos, made and bound by its adapter as the list would. */
    private static View row(RecyclerView rv, int pos) {
        return item(rv, pos);
    }

    /**
     * Lets a view from findViewById be passed directly; it must really be a RecyclerView.
     */
    private static View row(View rv, int pos) {
        return row((RecyclerView) rv, pos);
    }

    /** The first position whose view id shows text, or -1. */
    private static int position(RecyclerView rv, int id, String text) {
        // Every position is made and bound in turn through row, so rows not yet laid out are
        // checked too.
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            View v = row(rv, p).findViewById(id);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return p;
        }
        return -1;
    }

    /** The countdown a flash-sale row shows once its timer ticked. */
    private static String countdown(RecyclerView rv, int pos) {
        View r = row(rv, pos);
        // The result of the wait is ignored, so an empty text is returned if the timer never
        // ticks.
        idleUntil(() -> !text(r, R.id.times).isEmpty());
        return text(r, R.id.times);
    }

    private static List<String> names(RecyclerView rv, int from) {
        List<String> l = new ArrayList<>();
        // Starts at from and stops before the adapter's last item, which is not a goods row.
        for (int p = from; p < rv.getAdapter().getItemCount() - 1; p++) l.add(text(row(rv, p), R.id.name));
        return l;
    }

    private static View popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // When no popup is showing, a blank View is returned so that findViewById yields null
        // instead of throwing on a null window.
        return w != null && w.isShowing() ? w.getContentView() : new View(RuntimeEnvironment.getApplication());
    }

    private static String shown(Activity a, int id) {
        return TestApp.text(a.getWindow().getDecorView(), id);
    }

    private static String goodsName(String id) {
        synchronized (store()) {
            for (JsonObject g : store().goods) if (g.get("id").getAsString().equals(id)) return g.get("goods_name").getAsString();
        }
        throw new AssertionError("no goods " + id);
    }

    /** Flash-sale goods running now, or (next) those still to start. */
    private static List<JsonObject> seckill(boolean next) {
        // Store times are compared in seconds, so the millisecond clock is divided by 1000.
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> l = new ArrayList<>();
        synchronized (store()) {
            for (JsonObject g : store().goods) {
                if (!g.has("seckill_end_time")) continue;
                long start = g.get("seckill_start_time").getAsLong(), end = g.get("seckill_end_time").getAsLong();
                // Running means start <= now < end, and next means start > now; goods that have
                // ended fall in neither list, and goods without seckill_end_time are skipped.
                if (next ? start > now : start <= now && now < end) l.add(g);
            }
        }
        return l;
    }

    private static List<JsonObject> seckillOrders() {
        List<JsonObject> l = new ArrayList<>();
        synchronized (store()) {
            for (JsonObject o : store().orders) {
                // Only user 1's orders that carry order_goods are counted.
                if (o.get("user_id").getAsInt() != 1 || !o.has("order_goods")) continue;
                for (JsonElement line : o.getAsJsonArray("order_goods")) {
                    // An order is added once for each of its lines for goods 108.
                    if (line.getAsJsonObject().get("goods_id").getAsString().equals(SECKILL_ID)) l.add(o);
                }
            }
        }
        return l;
    }

    private static List<JsonObject> asked() {
        List<JsonObject> l = new ArrayList<>();
        synchronized (store()) {
            for (JsonObject q : store().questions) if (q.get("goods_id").getAsString().equals(SECKILL_ID)) l.add(q);
        }
        return l;
    }

    private static JsonObject review(String id) {
        synchronized (store()) {
            for (JsonObject x : store().reviews) if (x.get("id").getAsString().equals(id)) return x;
        }
        throw new AssertionError("no review " + id);
    }

    private static JsonArray likers(JsonObject review) {
        synchronized (store()) {
            // Copied under the lock so the caller's checks see a fixed snapshot, not the live
            // array the backend updates.
            return review.getAsJsonArray("likers").deepCopy();
        }
    }

    private static JsonArray followers(JsonObject question) {
        synchronized (store()) {
            return question.getAsJsonArray("followers").deepCopy();
        }
    }

    /**
     * Takes no lock itself; the callers hold store() around it.
     */
    private static JsonObject byContent(List<JsonObject> l, String content) {
        for (JsonObject x : l) if (x.get("content").getAsString().equals(content)) return x;
        throw new AssertionError("nothing holds " + content);
    }

    /** The first record whose array field holds user 1. */
    private static JsonObject firstOfUser(List<JsonObject> l, String field) {
        // Records without the field are skipped, and the search fails the test if no record holds
        // user 1.
        for (JsonObject x : l) if (x.has(field) && x.getAsJsonArray(field).contains(el(1))) return x;
        throw new AssertionError("no " + field + " of user 1");
    }

    private static JsonElement el(int n) {
        // JsonPrimitive compares by value, so contains matches any number 1 stored in the array.
        return new com.google.gson.JsonPrimitive(n);
    }
}
