/*
 * Drives the home page and the screens reached from it under Robolectric, against the backend
 * Store. It covers the home showcases and tabs, every navigation grid route, banner routing by
 * list type, paging in the home tabs, the category tree with its sorts, and daily sign-in. Most
 * steps click a view and then read the Intent the activity started. The opens helper checks the
 * target class and the goods and shop ids in the extra types each detail screen reads. Tests that
 * add goods, replace banners or add sign-ins restore the Store in finally blocks.
 */
package com.meltetec.dongtiyan;

import static com.meltetec.dongtiyan.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meltetec.dongtiyan.activity.MainActivity;
import com.meltetec.dongtiyan.activity.home.BaogaoFragment;
import com.meltetec.dongtiyan.activity.home.FenleiActivity;
import com.meltetec.dongtiyan.activity.home.LegouFragment;
import com.meltetec.dongtiyan.activity.home.NewHomeFragment;
import com.meltetec.dongtiyan.activity.home.PingouFragment;
import com.meltetec.dongtiyan.activity.home.QiandaoActivity;
import com.meltetec.dongtiyan.activity.home.QiandaoDialogActivity;
import com.meltetec.dongtiyan.activity.home.SecondFenleiActivity;
import com.meltetec.dongtiyan.activity.home.XinrenShopActivity;
import com.meltetec.dongtiyan.activity.home.dianpu.DianpuListActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanmsgActivity;
import com.meltetec.dongtiyan.activity.home.hongbao.HongbaoActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegouActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegouSouActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegoushopmsgActivity;
import com.meltetec.dongtiyan.activity.home.miaosha.MiaoShaMsgActivity;
import com.meltetec.dongtiyan.activity.home.miaosha.MiaoshaActivity;
import com.meltetec.dongtiyan.activity.home.pingou.PingouActivity;
import com.meltetec.dongtiyan.activity.home.pingou.PingouMsgActivity;
import com.meltetec.dongtiyan.activity.home.plus.NewplusActivity;
import com.meltetec.dongtiyan.activity.home.quanfan.QuanfanListActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanListActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanShangpinMsgActivity;
import com.meltetec.dongtiyan.server.Store;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.OkHttpClient;

/** Home and discovery: home page, navigation grid, banners, home tabs, categories, daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The backend's shared data. Writes to it happen inside synchronized (STORE). Some plain reads
     * of the seed here do not take the monitor.
     */
    private static final Store STORE = BACKEND.store();

    @Test
    public void homeShowsStandInShowcasesAndTabsAndOpensTheirGoods() throws Exception {
        MainActivity main = login("13800000000", "123456");
        NewHomeFragment home = home(main);
        View v = home.getView();
        RecyclerView deposit = v.findViewById(R.id.tyrecycle);
        assertTrue(idleUntil(() -> deposit.getAdapter().getItemCount() == 2));
        assertEquals(2, ((Banner) v.findViewById(R.id.banner2)).getRealCount());
        // The showcase prices come from specific goods ids, each shown with the currency prefix in
        // front of the shop price.
        assertEquals("￥" + goods(121).get("shop_price").getAsString(), text(v, R.id.qfprcie1));
        assertEquals("￥" + goods(122).get("shop_price").getAsString(), text(v, R.id.qfprcie2));
        assertEquals("￥" + goods(105).get("shop_price").getAsString(), text(v, R.id.msprcie1));
        assertEquals("￥" + goods(108).get("shop_price").getAsString(), text(v, R.id.msprcie2));
        ViewPager pager = v.findViewById(R.id.viewpager);
        // The three page titles are joined with no separator and compared as one string.
        assertEquals("天天拼购赏金乐购社交专区", "" + pager.getAdapter().getPageTitle(0) + pager.getAdapter().getPageTitle(1)
                + pager.getAdapter().getPageTitle(2));
        // Each click is followed by opens, which consumes that started Intent. The next click's
        // Intent is then the one checked.
        clickRow(deposit, 1, R.id.relative);
        opens(main, TiyanShangpinMsgActivity.class, 154);
        tap(v, R.id.qfimg2);
        opens(main, DuihuanmsgActivity.class, 122);
        tap(v, R.id.msimg1);
        opens(main, MiaoShaMsgActivity.class, 105);
        tap(v, R.id.plusimg2);
        opens(main, LegoushopmsgActivity.class, 112);
        tap(v, R.id.mtyimg1);
        opens(main, TiyanShangpinMsgActivity.class, 151);
        clickBanner(v.findViewById(R.id.banner2), 1);
        opens(main, TiyanShangpinMsgActivity.class, 156);
    }

    @Test
    public void navigationGridOpensEachModuleAndAsksToLogInWithoutToken() throws Exception {
        MainActivity main = login("13800000000", "123456");
        NewHomeFragment home = home(main);
        RecyclerView grid = home.getView().findViewById(R.id.recycle);
        // Each route holds a navigation id and the screen it must open. A third element, when
        // present, is the expected String "type" extra.
        Object[][] routes = {{13, TiyanActivity.class, "2"}, {14, MiaoshaActivity.class}, {15, DuihuanActivity.class},
                {16, PingouActivity.class}, {17, LegouActivity.class}, {18, QiandaoActivity.class},
                {19, DianpuListActivity.class}, {20, TiyanListActivity.class}, {21, NewplusActivity.class},
                {22, QuanfanListActivity.class}, {44, XinrenShopActivity.class}, {45, HongbaoActivity.class},
                {46, TiyanActivity.class, "1"}, {47, TiyanActivity.class, "3"}};
        for (Object[] route : routes) {
            clickRow(grid, navRow((int) route[0]), R.id.linear);
            Activity screen = next(main, ((Class<?>) route[1]).asSubclass(Activity.class));
            if (route.length > 2) assertEquals(route[2], screen.getIntent().getStringExtra("type"));
            // The experience list screen gets its type as an int extra of 1, not as a String.
            if (screen instanceof TiyanListActivity) assertEquals(1, screen.getIntent().getIntExtra("type", 0));
        }
        // The stored login token is replaced with an empty string. After that, tapping a grid
        // entry starts no activity and shows a dialog asking the user to log in.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit().putString("token", "").commit();
        clickRow(grid, 0, R.id.linear);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先登录"));
    }

    @Test
    public void bannersOpenTheListOrDetailTheirTypeSays() throws Exception {
        // list_type 1 legou, 2 experience, 3 full-return, 4 seckill, 5 exchange, 6 group buy; is_list 1 list, 2 detail
        Class<?>[] lists = {LegouActivity.class, TiyanActivity.class, QuanfanListActivity.class, MiaoshaActivity.class,
                DuihuanActivity.class, PingouActivity.class};
        Class<?>[] details = {LegoushopmsgActivity.class, TiyanShangpinMsgActivity.class, DuihuanmsgActivity.class,
                MiaoShaMsgActivity.class, DuihuanmsgActivity.class, PingouMsgActivity.class};
        int[] ids = {101, 153, 121, 105, 141, 131};
        JsonArray made = new JsonArray();
        // Twelve banners are built, two per list type. The is_list 1 entry comes first and the
        // is_list 2 entry second. Only the detail entries carry a goods id and shop id.
        for (int t = 0; t < 6; t++) {
            for (int is = 1; is <= 2; is++) {
                JsonObject b = new JsonObject();
                b.addProperty("image", BACKEND.url() + "upload/seed/b" + t + is + ".png");
                b.addProperty("list_type", t + 1);
                b.addProperty("is_list", is);
                b.addProperty("app_details_id", is == 2 ? "" + ids[t] : "");
                b.addProperty("shop_id", is == 2 ? goods(ids[t]).get("shop_id").getAsString() : "");
                made.add(b);
            }
        }
        JsonObject banners = STORE.seed.getAsJsonObject("banners");
        // The seeded home banners are kept so the finally block can put them back.
        JsonElement seeded = banners.get("home");
        synchronized (STORE) {
            banners.add("home", made);
        }
        try {
            MainActivity main = login("13800000000", "123456");
            Banner banner = home(main).getView().findViewById(R.id.banner);
            assertEquals(12, banner.getRealCount());
            for (int k = 0; k < 12; k++) {
                clickBanner(banner, k);
                // Banner k has type k / 2, and its parity gives list or detail. For example, k = 7
                // is type index 3, a detail, so the seckill detail screen must open for goods 105.
                if (k % 2 == 0) next(main, ((Class<?>) lists[k / 2]).asSubclass(Activity.class));
                else opens(main, details[k / 2].asSubclass(Activity.class), ids[k / 2]);
            }
        } finally {
            synchronized (STORE) {
                banners.add("home", seeded);
            }
        }
    }

    @Test
    public void homeTabsListPageByPageAndOpenDetails() throws Exception {
        // Three copies of goods 101 are added. With them the shop tab holds 11 goods, a full first
        // page of 10 plus one on the next page.
        List<JsonObject> added = new ArrayList<>();
        synchronized (STORE) {
            for (int k = 1; k <= 3; k++) {
                JsonObject g = goods(101).deepCopy();
                g.addProperty("id", 90000 + k);
                g.addProperty("goods_name", "测试乐购" + k);
                added.add(g);
            }
            STORE.goods.addAll(added);
        }
        try {
            MainActivity main = login("13800000000", "123456");
            NewHomeFragment home = home(main);
            ViewPager pager = home.getView().findViewById(R.id.viewpager);
            // Paging to the last tab makes its page exist before the pages are read back through
            // the adapter.
            pager.setCurrentItem(2);
            idleUntil(() -> true);
            FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
            Fragment[] tabs = {pages.getItem(0), pages.getItem(1), pages.getItem(2)};
            assertArrayEquals(new Object[]{PingouFragment.class, LegouFragment.class, BaogaoFragment.class},
                    new Object[]{tabs[0].getClass(), tabs[1].getClass(), tabs[2].getClass()});
            RecyclerView group = tabs[0].getView().findViewById(R.id.recycle);
            RecyclerView shop = tabs[1].getView().findViewById(R.id.recycle);
            RecyclerView reports = tabs[2].getView().findViewById(R.id.recycle);
            assertTrue(idleUntil(() -> group.getAdapter().getItemCount() == 3 && shop.getAdapter().getItemCount() == 10
                    && reports.getAdapter().getItemCount() == 2));
            loadMore(tabs[1].getView().findViewById(R.id.refresh));
            // One more pull brings the 11th goods. A further pull adds nothing and shows the
            // no-more-data toast.
            assertTrue(idleUntil(() -> shop.getAdapter().getItemCount() == 11));
            loadMore(tabs[1].getView().findViewById(R.id.refresh));
            assertTrue(idleUntil(() -> "暂无更多数据".equals(toast())));
            assertEquals(11, shop.getAdapter().getItemCount());
            // Row 10 is the last goods added, so its detail must carry id 90003.
            clickRow(shop, 10, R.id.linear);
            opens(main, LegoushopmsgActivity.class, 90003);
            clickRow(group, 2, R.id.linear);
            opens(main, PingouMsgActivity.class, 133);
            clickRow(reports, 1, R.id.linear);
            // The report row carries its id as a String extra.
            assertEquals("3001", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
        } finally {
            synchronized (STORE) {
                STORE.goods.removeAll(added);
            }
        }
    }

    @Test
    public void aPullAfterAFailedPageAsksForItAgain() throws Exception {
        List<JsonObject> added = new ArrayList<>();
        synchronized (STORE) {
            for (int k = 1; k <= 3; k++) {
                JsonObject g = goods(101).deepCopy();
                g.addProperty("id", 90000 + k);
                added.add(g);
            }
            STORE.goods.addAll(added);
        }
        JsonObject banners = STORE.seed.getAsJsonObject("banners");
        try {
            MainActivity main = login("13800000000", "123456");
            ViewPager pager = home(main).getView().findViewById(R.id.viewpager);
            pager.setCurrentItem(1);
            idleUntil(() -> true);
            // Page 1 is the shop tab. Its first page must hold 10 goods before the failing
            // request.
            View legou = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
            RecyclerView shop = legou.findViewById(R.id.recycle);
            assertTrue(idleUntil(() -> shop.getAdapter().getItemCount() == 10));
            // with its banner table broken the stand-in answers the page request with HTTP 500
            synchronized (STORE) {
                STORE.seed.add("banners", new JsonArray());
            }
            loadMore(legou.findViewById(R.id.refresh));
            OkHttpClient client = ReflectionHelpers.getStaticField(OkHttpUtils.class, "client");
            // OkHttpUtils' static client is read by reflection. The test waits until no calls are
            // running, so the failed page request has finished.
            assertTrue(idleUntil(() -> client.dispatcher().runningCallsCount() == 0));
            idleUntil(() -> true);
            // The failed page adds no rows. After the banners are restored, the next pull must
            // fetch that page again and reach 11.
            assertEquals(10, shop.getAdapter().getItemCount());
            synchronized (STORE) {
                STORE.seed.add("banners", banners);
            }
            loadMore(legou.findViewById(R.id.refresh));
            assertTrue(idleUntil(() -> shop.getAdapter().getItemCount() == 11));
        } finally {
            // The banners are restored here as well, in case an assertion failed before the
            // restore above ran.
            synchronized (STORE) {
                STORE.seed.add("banners", banners);
                STORE.goods.removeAll(added);
            }
        }
    }

    @Test
    public void categoryTreeOpensSortableGoodsListAndSearch() throws Exception {
        MainActivity main = login("13800000000", "123456");
        tap(home(main).getView(), R.id.rightimg);
        FenleiActivity tree = next(main, FenleiActivity.class);
        RecyclerView left = tree.findViewById(R.id.recycle);
        RecyclerView right = tree.findViewById(R.id.recycleright);
        JsonArray cats = STORE.seed.getAsJsonArray("categories");
        // At first the left list shows every seeded category, and the right list shows two child
        // groups for the first one.
        assertTrue(idleUntil(() -> left.getAdapter().getItemCount() == cats.size() && right.getAdapter().getItemCount() == 2));
        clickRow(left, 1, R.id.linear);
        assertTrue(idleUntil(() -> right.getAdapter().getItemCount() == 1 && shows(right, "护肤")));
        clickRow((RecyclerView) right.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycleright1), 0, R.id.linear);
        // The nested list in the first right row holds the third-level entries. Clicking its first
        // entry passes a String "cat_id1".
        assertEquals("2", shadowOf(tree).getNextStartedActivity().getStringExtra("cat_id1")); // 美妆个护's 面霜
        clickRow(left, 0, R.id.linear);
        assertTrue(idleUntil(() -> right.getAdapter().getItemCount() == 2 && shows(right, "手机通讯")));
        List<JsonObject> added = new ArrayList<>();
        synchronized (STORE) {
            // under 耳机 (1/11/112) with goods 101: the cheapest, the best selling, the newest
            String[][] made = {{"测试耳机便宜", "9.90", "0", "-100"}, {"测试耳机热卖", "500.00", "9999", "-100"},
                    {"测试耳机新品", "300.00", "1", "100"}};
            for (int k = 0; k < 3; k++) {
                JsonObject g = goods(101).deepCopy();
                g.addProperty("id", 90011 + k);
                g.addProperty("goods_name", made[k][0]);
                g.addProperty("shop_price", made[k][1]);
                g.addProperty("sold_num", Integer.parseInt(made[k][2]));
                // add_time is in seconds and shifted by whole days. The "-100" rows are 100 days
                // old, and the "100" row is 100 days ahead, which makes it the newest.
                g.addProperty("add_time", System.currentTimeMillis() / 1000 + Integer.parseInt(made[k][3]) * 86400L);
                added.add(g);
            }
            STORE.goods.addAll(added);
        }
        try {
            RecyclerView children = (RecyclerView) right.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycleright1);
            clickRow(children, 1, R.id.linear);
            SecondFenleiActivity list = next(tree, SecondFenleiActivity.class);
            assertEquals("耳机  ×", text(list.getWindow().getDecorView(), R.id.etsou));
            RecyclerView rows = list.findViewById(R.id.recycle);
            // The list shows goods 101 plus the three added, with goods 101 first in default
            // order.
            assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 4 && first(rows).equals(goods(101).get("goods_name").getAsString())));
            int[] sorts = {R.id.xiao, R.id.price, R.id.news};
            for (int k = 0; k < 3; k++) {
                tap(list.getWindow().getDecorView(), sorts[k]);
                // Sales order puts the best seller (index 1) first. Price order puts the cheapest
                // (index 0) first. The newest sort puts index 2 first.
                String name = added.get(k == 0 ? 1 : k == 1 ? 0 : 2).get("goods_name").getAsString();
                assertTrue(name, idleUntil(() -> first(rows).equals(name)));
            }
            clickRow(rows, 0, R.id.linear);
            // After the newest sort, row 0 is the newest goods, whose id is 90011 + 2.
            opens(list, LegoushopmsgActivity.class, 90013);
            tap(list.getWindow().getDecorView(), R.id.relative);
            next(list, LegouSouActivity.class);
        } finally {
            synchronized (STORE) {
                STORE.goods.removeAll(added);
            }
        }
    }

    @Test
    public void dailySignInMarksTodayOnceAndRefusesTheSecond() throws Exception {
        JsonObject user = STORE.userByPhone("13800000000");
        // The sizes of the sign and log lists, plus the score string, are saved. The finally block
        // cuts both lists back to these sizes and restores the score.
        int signs = STORE.signs.size(), logs = STORE.logs.size();
        String score = user.get("score").getAsString();
        try {
            MainActivity main = login("13800000000", "123456");
            clickRow(home(main).getView().findViewById(R.id.recycle), navRow(18), R.id.linear);
            // The screen is built from the started Intent with a controller. This lets the test
            // drive its lifecycle later to make it reload.
            ActivityController<QiandaoActivity> screen = Robolectric.buildActivity(QiandaoActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup();
            QiandaoActivity qiandao = screen.get();
            MaterialCalendarView calendar = qiandao.findViewById(R.id.calendarView);
            Calendar now = Calendar.getInstance();
            List<CalendarDay> signed = new ArrayList<>();
            synchronized (STORE) {
                for (JsonObject x : STORE.signs) {
                    Calendar c = Calendar.getInstance();
                    // add_time is in seconds. The expected dates are this user's sign-ins that
                    // fall in the current year and month.
                    c.setTimeInMillis(x.get("add_time").getAsLong() * 1000L);
                    if (x.get("user_id").getAsInt() == user.get("id").getAsInt() && c.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                            && c.get(Calendar.MONTH) == now.get(Calendar.MONTH)) signed.add(CalendarDay.from(c));
                }
            }
            assertTrue(idleUntil(() -> calendar.getSelectedDates().size() == signed.size()));
            assertTrue(calendar.getSelectedDates().containsAll(signed));
            tap(qiandao.getWindow().getDecorView(), R.id.qiandao);
            // The dialog Intent is kept so the same sign-in dialog can be opened a second time.
            Intent dialogIntent = shadowOf(qiandao).getNextStartedActivity();
            QiandaoDialogActivity dialog = signIn(dialogIntent);
            assertTrue(idleUntil(dialog::isFinishing));
            assertEquals("签到成功，获得10积分", toast());
            synchronized (STORE) {
                // A sign-in adds 10 to the score and one sign record.
                assertEquals(Integer.parseInt(score) + 10, user.get("score").getAsInt());
                assertEquals(signs + 1, STORE.signs.size());
            }
            // Pausing, stopping, restarting and resuming makes the screen reload. It then shows
            // today as signed and its button as already signed.
            screen.pause().stop().restart().resume();
            assertTrue(idleUntil(() -> "已签到".equals(text(qiandao.getWindow().getDecorView(), R.id.qiandao))
                    && calendar.getSelectedDates().contains(CalendarDay.today())));
            tap(qiandao.getWindow().getDecorView(), R.id.qiandao);
            // Once signed, tapping the button starts nothing. Opening the dialog directly is
            // refused with a toast, and the dialog stays open with no new record.
            assertNull(shadowOf(qiandao).getNextStartedActivity());
            QiandaoDialogActivity again = signIn(dialogIntent);
            assertTrue(idleUntil(() -> "今日已签到".equals(toast())));
            assertFalse(again.isFinishing());
            assertEquals(signs + 1, STORE.signs.size());
            if (now.get(Calendar.MONTH) > 0) { // an earlier month of this year shows its own sign-ins
                Calendar past = Calendar.getInstance();
                // This is noon on the 15th of the previous month. It only runs when the month is
                // not January, so the year stays the same.
                past.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH) - 1, 15, 12, 0);
                JsonObject sign = new JsonObject();
                sign.addProperty("id", 90100);
                sign.addProperty("user_id", user.get("id").getAsInt());
                sign.addProperty("add_time", past.getTimeInMillis() / 1000);
                synchronized (STORE) {
                    STORE.signs.add(sign);
                }
                calendar.goToPrevious();
                assertTrue(idleUntil(() -> calendar.getSelectedDates().contains(CalendarDay.from(past))));
            }
        } finally {
            synchronized (STORE) {
                // Everything added to the sign and log lists after the saved sizes is cleared.
                STORE.signs.subList(signs, STORE.signs.size()).clear();
                STORE.logs.subList(logs, STORE.logs.size()).clear();
                user.addProperty("score", score);
            }
        }
    }

    /** The grid row of the navigation entry with this id (the stand-in's navigation order). */
    private static int navRow(int id) {
        JsonArray nav = STORE.seed.getAsJsonArray("navigation");
        int k = 0;
        while (nav.get(k).getAsJsonObject().get("id").getAsInt() != id) k++;
        return k;
    }

    private static NewHomeFragment home(MainActivity main) {
        NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Banner data is the signal that the home page has loaded.
        assertTrue(idleUntil(() -> ((Banner) home.getView().findViewById(R.id.banner)).getRealCount() > 0));
        return home;
    }

    /** Scrolls the list to row k, lays it out and clicks the row's view with the given id (0 the row, -1 none). */
    private static void clickRow(RecyclerView list, int k, int id) {
        list.scrollToPosition(k);
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        // A fixed 2000 by 2000 layout produces a view holder for row k. The assert makes a missing
        // row fail with its number.
        list.layout(0, 0, 2000, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(k);
        assertNotNull("row " + k, holder);
        if (id != -1) (id == 0 ? holder.itemView : holder.itemView.findViewById(id)).performClick();
        idleUntil(() -> true);
    }

    /** Opens the sign-in screen the intent names, takes its reward and confirms. */
    private static QiandaoDialogActivity signIn(Intent intent) {
        QiandaoDialogActivity dialog = Robolectric.buildActivity(QiandaoDialogActivity.class, intent).setup().get();
        // Taking the reward must show the llinear panel before confirming.
        tap(dialog.getWindow().getDecorView(), R.id.lingqu);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.llinear).getVisibility());
        tap(dialog.getWindow().getDecorView(), R.id.queren);
        return dialog;
    }

    /** The name the list's first row shows. */
    private static String first(RecyclerView rows) {
        // An id of -1 only lays the list out, so row 0's holder exists to be read.
        clickRow(rows, 0, -1);
        return text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.name);
    }

    /** Pulls the tab's list up past its end: runs the load-more listener the screen set. */
    private static void tap(View root, int id) {
        // Clicks the view with this id under root, then runs idleUntil with an always-true
        // condition whose result is not checked.
        root.findViewById(id).performClick();
        idleUntil(() -> true);
    }

    private static JsonObject goods(int id) {
        synchronized (STORE) {
            // Returns the Store's own goods object, not a copy. A missing id fails the test.
            for (JsonObject g : STORE.goods) if (g.get("id").getAsInt() == id) return g;
        }
        throw new AssertionError("no goods " + id);
    }

    /** Clicks the banner's item k (its pages hold each item once or more; any page showing k). */
    private static void clickBanner(Banner banner, int k) {
        int p = 0;
        while (banner.getAdapter().getRealPosition(p) != k) p++;
        // Child 0 of the banner's ViewPager2 is its RecyclerView, so the page is clicked as a row.
        clickRow((RecyclerView) banner.getViewPager2().getChildAt(0), p, 0);
    }

    /**
     * The detail screen the activity started carries goods id and its shop id in the form that screen reads them
     * (the detail screens themselves are other areas' jobs).
     */
    private static void opens(Activity from, Class<? extends Activity> type, int id) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The shop and exchange detail screens read goodsid as an int. The others read it as a
        // String. For example, DuihuanmsgActivity with id 122 compares getIntExtra's 122 as the
        // text "122".
        boolean intId = type == LegoushopmsgActivity.class || type == DuihuanmsgActivity.class;
        assertEquals("" + id, intId ? "" + intent.getIntExtra("goodsid", 0) : intent.getStringExtra("goodsid"));
        String shop = goods(id).get("shop_id").getAsString();
        // Only the seckill detail reads shopid as a String. Every other screen reads it as an int.
        assertEquals(shop, type == MiaoShaMsgActivity.class ? intent.getStringExtra("shopid") : "" + intent.getIntExtra("shopid", 0));
    }

    /** Whether any TextView under root shows text containing s. */
    private static boolean shows(View root, String s) {
        // Depth-first search. It returns true at the first TextView whose text contains s.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(s)) return true;
        if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                if (shows(((ViewGroup) root).getChildAt(k), s)) return true;
            }
        }
        return false;
    }
}
