/*
 * Robolectric tests for full-return goods and their red packets. The UI is driven by clicks, while
 * setup and checks go straight to the backend in two ways: form POSTs over HTTP to its URL, and
 * direct reads and writes of the shared Store under its monitor. order() creates a purchase for
 * the logged-in token through the confirm endpoint, then moves it to a given status. The tests
 * then read that same live record to see what the app changed. row() forces a tall layout so rows
 * far down a RecyclerView have view holders to click or read.
 */
package com.meltetec.dongtiyan;

import static com.meltetec.dongtiyan.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltetec.dongtiyan.activity.MainActivity;
import com.meltetec.dongtiyan.activity.home.PostOrderActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanmsgActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanOrdermsgActivity;
import com.meltetec.dongtiyan.activity.home.hongbao.HongbaoActivity;
import com.meltetec.dongtiyan.activity.home.hongbao.HongbaomoreActivity;
import com.meltetec.dongtiyan.activity.home.quanfan.QuanfanListActivity;
import com.meltetec.dongtiyan.activity.home.quanfan.QuanfanPinglunActivity;
import com.meltetec.dongtiyan.activity.home.quanfan.QuanfanSouActivity;
import com.meltetec.dongtiyan.activity.wode.OrderActivity;
import com.meltetec.dongtiyan.server.Store;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Full-return goods (browse, detail, buy, orders, order detail, review) and their red packets (claim, history). */
@RunWith(RobolectricTestRunner.class)
public class QuanfanTest {
    /**
     * One store shared by all tests; they read it, and also change it directly, such as order
     * status and session tokens.
     */
    private static final Store STORE = BACKEND.store();

    @Test
    public void listShowsRulesBannerSortsAndSearches() throws Exception {
        QuanfanListActivity list = nav(login("13800000000", "123456"), 22, QuanfanListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycle);
        List<JsonObject> goods;
        synchronized (STORE) {
            // Collects into a new list, so the sort below leaves the store untouched.
            goods = STORE.goods.stream().filter(g -> g.get("kind").getAsString().equals("allback")).collect(Collectors.toList());
        }
        // The list has three rows besides the goods; row 0 holds the banner, and goods start at
        // row 2.
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == goods.size() + 3));
        // The banner shows one page per seed full-return banner.
        assertEquals(STORE.seed.getAsJsonObject("banners").getAsJsonArray("allback").size(),
                ((com.youth.banner.Banner) row(rv, 0).findViewById(R.id.banner)).getRealCount());
        click(list, R.id.righttext);
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals("购物全返规则", text(rules.getWindow().getDecorView(), R.id.titles));
        // The rules dialog is expected to list exactly two rules.
        assertEquals(2, ((RecyclerView) rules.findViewById(R.id.recycle)).getAdapter().getItemCount());
        rules.dismiss();

        click(list, R.id.tvsai);
        // The sort control orders by ascending price, so row 2 should show the cheapest goods.
        goods.sort(Comparator.comparingDouble(g -> g.get("shop_price").getAsDouble()));
        assertTrue(idleUntil(() -> text(row(rv, 2), R.id.content).equals(goods.get(0).get("goods_name").getAsString())));
        // The price shows the store value's raw JSON text.
        assertEquals(goods.get(0).get("shop_price").getAsString(), text(row(rv, 2), R.id.xianjia));

        click(list, R.id.relative);
        QuanfanSouActivity sou = next(list, QuanfanSouActivity.class);
        type(sou, R.id.etsou, "颈枕");
        click(sou, R.id.sousuo);
        RecyclerView found = sou.findViewById(R.id.recycle);
        // This search term matches exactly one full-return goods.
        assertTrue(idleUntil(() -> found.getAdapter().getItemCount() == 1));
        assertEquals("全返 按摩颈枕", text(row(found, 0), R.id.content));
        row(found, 0).findViewById(R.id.linear).performClick();
        Intent detail = shadowOf(sou).getNextStartedActivity();
        // Opening the result passes goods id 122 and shop id 2 as int extras.
        assertEquals(122, detail.getIntExtra("goodsid", 0));
        assertEquals(2, detail.getIntExtra("shopid", 0));
        type(sou, R.id.etsou, "潜水艇");
        click(sou, R.id.sousuo);
        assertTrue(idleUntil(() -> found.getAdapter().getItemCount() == 0)); // nothing matches: no goods
    }

    @Test
    public void detailShowsGoodsAndShopAndKeepsTheFavourite() throws Exception {
        DuihuanmsgActivity detail = detail("全返 空气净化器");
        assertTrue(idleUntil(() -> text(detail.getWindow().getDecorView(), R.id.shop_content).equals("全返 空气净化器")));
        assertEquals("￥699.00", text(detail.getWindow().getDecorView(), R.id.tvmoney));
        assertEquals("立即购买", text(detail.getWindow().getDecorView(), R.id.goumai));
        assertEquals("优品数码旗舰店", text(detail.getWindow().getDecorView(), R.id.shopname));
        click(detail, R.id.shoucang);
        // Waits until the favourite for user 1 and goods 121 reaches the store.
        assertTrue(idleUntil(() -> {
            synchronized (STORE) {
                return STORE.collects.stream().anyMatch(c -> c.get("user_id").getAsInt() == 1 && c.get("goods_id").getAsInt() == 121);
            }
        }));
    }

    @Test
    public void buyChoosesSpecPlacesOrderAndWeChatPays() throws Exception {
        DuihuanmsgActivity detail = detail("全返 有机大米 10kg");
        assertTrue(idleUntil(() -> text(detail.getWindow().getDecorView(), R.id.shop_content).startsWith("全返 有机大米")));
        click(detail, R.id.goumai);
        // The buy button opens the spec popup.
        View spec = popup().getContentView();
        spec.findViewById(R.id.bottomqued).performClick();
        // Confirming with no spec chosen is refused.
        assertEquals("请先选择规格", toast());
        ((ViewGroup) row(spec.findViewById(R.id.recycle), 0).findViewById(R.id.shoptag)).getChildAt(0).performClick();
        row(spec.findViewById(R.id.recycle), 1).findViewById(R.id.lladd).performClick(); // quantity 2
        // With a spec tag chosen, confirming opens the order form.
        spec.findViewById(R.id.bottomqued).performClick();
        PostOrderActivity post = next(detail, PostOrderActivity.class);
        View root = post.getWindow().getDecorView();
        // Waits for both the goods and the default address to be bound.
        assertTrue(idleUntil(() -> text(root, R.id.goodsname).startsWith("全返 有机大米") && text(root, R.id.name).equals("张三")));
        assertEquals("￥266.00", text(root, R.id.allmoney));
        click(post, R.id.postding);
        // Waits until the newest popup is the payment one, not the spec popup.
        assertTrue(idleUntil(() -> popup().getContentView().findViewById(R.id.button_fu) != null));
        View pay = popup().getContentView();
        assertEquals("￥266.00", text(pay, R.id.money));
        // The newest full-return order of user 1 is the one just placed; its amount is stored as
        // the string "266.00".
        JsonObject order = newest("allback", 1);
        assertEquals("266.00", order.get("order_amount").getAsString());
        pay.findViewById(R.id.button_fu).performClick();
        // Pressing pay writes the payment marker "qforder" into prefs once the prepay request
        // returns.
        assertTrue(idleUntil(() -> prefs().getString("paybiao", "").equals("qforder")));
        synchronized (STORE) {
            // The prepay id is saved but the order is still unpaid until the test moves it to
            // status 2.
            assertTrue(order.has("prepay_id"));
            assertEquals(1, order.get("order_status").getAsInt());
            STORE.move(order.get("order_sn").getAsString(), 2);
        }
        // Runs the payment result screen with result code 0 through the TestApp helper.
        Activity wx = wechatPays(0);
        assertEquals("支付成功", toast());
        assertTrue(wx.isFinishing());
        // A successful payment closes both the result screen and the order form.
        assertTrue(post.isFinishing());
        // The screen started next gets biao 4.
        assertEquals(4, shadowOf(wx).getNextStartedActivity().getIntExtra("biao", 0));
        synchronized (STORE) {
            assertEquals(2, order.get("order_status").getAsInt());
            // Payment creates a red-packet plan for the order.
            assertTrue(STORE.plans.stream().anyMatch(p -> p.get("order_id").getAsInt() == order.get("id").getAsInt()));
        }
    }

    @Test
    public void ordersByTabCancelThenDelete() throws Exception {
        MainActivity main = login("13800000000", "123456");
        // A fresh unpaid order, expected as row 0 of the unpaid tab.
        JsonObject mine = order(122, 1);
        RecyclerView rv = orderTab(main, 1);
        int unpaid;
        synchronized (STORE) {
            // Counts user 1's unpaid full-return orders that aren't deleted, matching what the tab
            // lists.
            unpaid = (int) STORE.orders.stream().filter(o -> o.get("kind").getAsString().equals("allback") && o.get("user_id").getAsInt() == 1
                    && !o.has("deleted") && o.get("order_status").getAsInt() == 1).count();
        }
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == unpaid));
        assertEquals("等待付款", text(row(rv, 0), R.id.tvzhuang));
        assertEquals("实付款:￥" + mine.get("order_amount").getAsString(), text(row(rv, 0), R.id.allmoney));
        // On an unpaid order the grey button cancels, opening the reason popup; the third reason
        // is chosen.
        row(rv, 0).findViewById(R.id.graybutton).performClick();
        View cancel = popup().getContentView();
        row(cancel.findViewById(R.id.recycle), 2).findViewById(R.id.linear).performClick();
        cancel.findViewById(R.id.tijiao).performClick();
        assertTrue(idleUntil(() -> text(row(rv, 0), R.id.tvzhuang).equals("交易关闭")));
        synchronized (STORE) {
            // Cancelling sets status 7 and records the reason text.
            assertEquals(7, mine.get("order_status").getAsInt());
            assertEquals("卖家缺货", mine.get("cancel_reason").getAsString());
        }
        // On the closed order the grey button deletes it; the list drops one row.
        row(rv, 0).findViewById(R.id.graybutton).performClick();
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == unpaid - 1));
        synchronized (STORE) {
            // Deletion flags the record instead of removing it from the store.
            assertTrue(mine.get("deleted").getAsBoolean());
        }
    }

    @Test
    public void orderDetailConfirmsReceiptThenOpensReview() throws Exception {
        MainActivity main = login("13800000000", "123456");
        // An order already shipped (status 3) for goods 121.
        JsonObject mine = order(121, 3);
        RecyclerView rv = orderTab(main, 3);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() > 0 && text(row(rv, 0), R.id.tvzhuang).equals("卖家已发货")));
        row(rv, 0).findViewById(R.id.linear).performClick();
        DuihuanOrdermsgActivity shipped = next(main, DuihuanOrdermsgActivity.class);
        View root = shipped.getWindow().getDecorView();
        assertTrue(idleUntil(() -> text(root, R.id.title).equals("等待收货")));
        assertEquals(mine.get("order_sn").getAsString(), text(root, R.id.tvordernum));
        assertEquals("￥" + mine.get("order_amount").getAsString(), text(root, R.id.tvallprice));
        assertEquals("确认收货", text(root, R.id.redbttton1));
        // Confirming receipt closes the screen and sets status 4.
        click(shipped, R.id.redbttton1);
        assertTrue(idleUntil(shipped::isFinishing));
        synchronized (STORE) {
            assertEquals(4, mine.get("order_status").getAsInt());
        }
        // The first screen is finished, so the detail is rebuilt from an intent with order_id and
        // order_type passed as strings.
        Intent again = new Intent(RuntimeEnvironment.getApplication(), DuihuanOrdermsgActivity.class)
                .putExtra("order_id", mine.get("id").getAsString()).putExtra("order_type", "2");
        DuihuanOrdermsgActivity received = Robolectric.buildActivity(DuihuanOrdermsgActivity.class, again).setup().get();
        // After receipt the same button leads to the review.
        assertTrue(idleUntil(() -> text(received.getWindow().getDecorView(), R.id.redbttton1).equals("去评价")));
        click(received, R.id.redbttton1);
        Intent review = shadowOf(received).getNextStartedActivity();
        assertEquals(QuanfanPinglunActivity.class.getName(), review.getComponent().getClassName());
        // The review screen gets shop_id "1" and the order id as string extras.
        assertEquals("1", review.getStringExtra("shop_id"));
        assertEquals(mine.get("id").getAsString(), review.getStringExtra("order_id"));
    }

    @Test
    public void reviewWithPictureUploadsAndClosesTheOrder() throws Exception {
        MainActivity main = login("13800000000", "123456");
        // A received order (status 4), which shows a review button in the list.
        JsonObject mine = order(123, 4);
        RecyclerView rv = orderTab(main, 4);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() > 0 && text(row(rv, 0), R.id.tvzhuang).equals("交易成功")));
        row(rv, 0).findViewById(R.id.redbutton).performClick();
        QuanfanPinglunActivity review = next(main, QuanfanPinglunActivity.class);
        // Submitting with no text is refused.
        click(review, R.id.right_text);
        assertEquals("请添加评论内容", toast());

        // a picture from the album, cropped: the test plays both the album and the cropper
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // The file the album step will return.
        java.io.File picked = new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "picked.jpg");
        java.nio.file.Files.write(picked.toPath(), new byte[]{1, 2, 3});
        android.widget.GridView grid = review.findViewById(R.id.gridview);
        // The first grid cell opens the picture menu; its second item opens the album.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Dialog menu = ShadowDialog.getLatestDialog();
        ((android.app.AlertDialog) menu).getListView().performItemClick(null, 1, 1);
        // Runs pending main-thread work so the album intent has been started.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent album = shadowOf(review).getNextStartedActivity();
        // Returns the picked file as the album result, and the app then starts the cropper with an
        // output URI.
        shadowOf(review).receiveResult(album, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        Intent crop = shadowOf(review).getNextStartedActivity();
        android.net.Uri out = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // Writes the cropped bytes where the cropper was told to save, creating the folder first.
        new java.io.File(out.getPath()).getParentFile().mkdirs();
        java.nio.file.Files.write(new java.io.File(out.getPath()).toPath(), "cropped".getBytes());
        // An OK crop result makes the app attach the cropped file.
        shadowOf(review).receiveResult(crop, Activity.RESULT_OK, new Intent());

        type(review, R.id.content, "大米很香");
        click(review, R.id.right_text);
        // With text and picture set, the submission is sent and the screen closes.
        assertTrue(idleUntil(review::isFinishing));
        assertEquals("评价成功", toast());
        synchronized (STORE) {
            // A review closes the order with status 5.
            assertEquals(5, mine.get("order_status").getAsInt());
            JsonObject r = STORE.reviews.get(STORE.reviews.size() - 1);
            assertEquals("大米很香", r.get("content").getAsString());
            assertEquals(mine.get("id").getAsInt(), r.get("order_id").getAsInt());
            String img = r.getAsJsonArray("images").get(0).getAsString();
            // The key into uploads is everything after "upload/", which is 7 characters;
            // ".../upload/a.jpg" gives "a.jpg". The bytes must be exactly those the crop wrote.
            assertArrayEquals("cropped".getBytes(), STORE.uploads.get(img.substring(img.indexOf("upload/") + 7)));
        }
    }

    @Test
    public void redPacketsOfPaidOrdersAreClaimedOnceEach() throws Exception {
        MainActivity main = login("13900000001", "123456");
        // Two paid orders, so two packets wait to be claimed.
        JsonObject first = order(122, 2), second = order(123, 2);
        HongbaoActivity hongbao = nav(main, 45, HongbaoActivity.class);
        View root = hongbao.getWindow().getDecorView();
        RecyclerView log = hongbao.findViewById(R.id.recycle);
        // img2 shows while a packet is waiting; img3 stays hidden.
        assertTrue(idleUntil(() -> root.findViewById(R.id.img2).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, root.findViewById(R.id.img3).getVisibility());
        // Balance of user id 2 before the first claim.
        double before = balance(2);
        click(hongbao, R.id.img1);
        assertTrue(idleUntil(() -> root.findViewById(R.id.img2).getVisibility() == View.GONE && log.getAdapter().getItemCount() == 1));
        // Formats the gain to two decimals, so a float result such as 29.899999 still reads
        // "29.90".
        String amount = String.format("%.2f", balance(2) - before);
        assertEquals("29.90", amount);
        assertEquals("+  29.90  领取成功", text(root, R.id.tishi));
        assertEquals("+29.90", text(row(log, 0), R.id.moneys));
        // The second claim empties the queue, so img1 hides and the log has two rows, newest
        // first.
        click(hongbao, R.id.img1);
        assertTrue(idleUntil(() -> root.findViewById(R.id.img1).getVisibility() == View.GONE && log.getAdapter().getItemCount() == 2));
        assertEquals("+13.80", text(row(log, 0), R.id.moneys));
        synchronized (STORE) {
            for (JsonObject o : new JsonObject[]{first, second}) {
                // Each plan is marked claimed exactly once.
                assertEquals(1, STORE.plans.stream().filter(p -> p.get("order_id").getAsInt() == o.get("id").getAsInt())
                        .findFirst().get().get("claimed").getAsInt());
            }
        }
    }

    @Test
    public void redPacketHistoryPagesOnLoadMore() throws Exception {
        MainActivity main = login("13900000002", "123456");
        // The session token saved by login, used for direct API calls.
        String token = prefs().getString("token", "");
        // Eleven paid orders, one more than a history page holds.
        for (int k = 0; k < 11; k++) order(122, 2);
        JsonObject today = post("api/orders/allback_orders/today_plan_bouns", "token", token, "request_type", "2");
        // Claims each of today's packets through the API until none remain; each claim must return
        // code 1.
        while (today.getAsJsonObject("data").getAsJsonArray("list").size() > 0) {
            String id = today.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
            assertEquals(1, post("api/orders/allback_orders/allback_plan_bouns", "token", token, "id", id, "request_type", "2").get("code").getAsInt());
            today = post("api/orders/allback_orders/today_plan_bouns", "token", token, "request_type", "2");
        }
        HongbaoActivity hongbao = nav(main, 45, HongbaoActivity.class);
        click(hongbao, R.id.right_text);
        HongbaomoreActivity more = next(hongbao, HongbaomoreActivity.class);
        RecyclerView rv = more.findViewById(R.id.recycle);
        // The first history page holds ten rows.
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 10));
        assertEquals("+29.90", text(row(rv, 9), R.id.moneys));
        // Loading more brings the eleventh row; a further load finds nothing and shows the
        // no-more-data toast.
        loadMore((SmartRefreshLayout) more.findViewById(R.id.refresh));
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 11));
        loadMore((SmartRefreshLayout) more.findViewById(R.id.refresh));
        assertTrue(idleUntil(() -> "暂无更多数据".equals(toast())));
        assertEquals(11, rv.getAdapter().getItemCount());
    }

    @Test
    public void redPacketsAfterTheSessionEndedAskToLogInAgain() throws Exception {
        MainActivity main = login("13800000000", "123456");
        synchronized (STORE) {
            // Removing the token from the store makes the app's next request fail as logged out.
            STORE.tokens.remove(prefs().getString("token", ""));
        }
        nav(main, 45, HongbaoActivity.class);
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        // The message is read from the dialog's android.R.id.message view.
        assertEquals("登录已失效，请重新登录", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
    }

    // ------------------------------------------------------------------ helpers

    private static double balance(int user) {
        synchronized (STORE) {
            // Reads the live balance under the store lock.
            return STORE.user(user).get("balance").getAsDouble();
        }
    }

    /** Me tab, full-return orders, the page of this tab (0 all .. 4 to review). */
    private static RecyclerView orderTab(MainActivity main, int tab) {
        click(main, R.id.llwd);
        // The visible fragment in the main frag container is the Me tab after the click.
        Fragment me = main.getSupportFragmentManager().getFragments().stream().filter(f -> !f.isHidden() && f.getId() == R.id.frag).findFirst().get();
        me.getView().findViewById(R.id.lljl).performClick();
        OrderActivity orders = next(main, OrderActivity.class);
        // Runs pending main-thread work so the order screen's fragments are attached before
        // lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment quanfan = orders.getSupportFragmentManager().findFragmentById(R.id.frag);
        androidx.viewpager.widget.ViewPager pager = quanfan.getView().findViewById(R.id.show);
        // Selects the page and idles so its fragment is created; get() throws if no page has that
        // type.
        pager.setCurrentItem(tab);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment page = quanfan.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("type") == tab).findFirst().get();
        return page.getView().findViewById(R.id.recycle);
    }

    /** An earlier purchase of the logged-in user (the stand-in's confirm endpoint), moved on to status by WeChat / the merchant. */
    private static JsonObject order(int goodsId, int status) throws Exception {
        // Places an order for the logged-in user with fixed address fields through the confirm
        // endpoint.
        JsonObject r = post("api/orders/allback_orders/app_confirm_order", "token", prefs().getString("token", ""),
                "goods_id", "" + goodsId, "address", "广东省 深圳市 南山区 科技园路1号", "consignee", "张三", "mobile", "13800000000");
        synchronized (STORE) {
            String sn = r.getAsJsonObject("data").get("order_sn").getAsString();
            // Moves the new order to the wanted status and returns its live record, so later reads
            // see the app's changes.
            STORE.move(sn, status);
            return STORE.order(sn);
        }
    }

    private static JsonObject post(String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int k = 0; k < kv.length; k += 2) {
            // Keys go in unencoded and values URL-encoded: ("a", "x y", "b", "1") gives
            // "a=x+y&b=1". An odd count runs past the array.
            form.append(k == 0 ? "" : "&").append(kv[k]).append('=').append(URLEncoder.encode(kv[k + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(BACKEND.url() + path).openConnection();
        // Enabling output makes HttpURLConnection send a POST.
        c.setDoOutput(true);
        c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        // Parses the body as a JSON object; an error status makes getInputStream throw instead.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** From the start to the full-return list, then the detail of the goods with this name. */
    private static DuihuanmsgActivity detail(String name) throws Exception {
        QuanfanListActivity list = nav(login("13800000000", "123456"), 22, QuanfanListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() > 3));
        // Starts at row 2, the first goods row, and steps down until the name matches; if no row
        // matches, row() fails.
        int pos = 2;
        while (!text(row(rv, pos), R.id.content).equals(name)) pos++;
        row(rv, pos).findViewById(R.id.linear).performClick();
        return next(list, DuihuanmsgActivity.class);
    }

    private static android.content.SharedPreferences prefs() {
        // The app's private "user_info" prefs, where the token and the payment marker are kept.
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    private static PopupWindow popup() {
        // The popup most recently shown anywhere in the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The user's newest order of this kind in the stand-in. */
    private static JsonObject newest(String kind, int user) {
        synchronized (STORE) {
            // Newest means the largest id; get() throws if the user has no order of this kind.
            return STORE.orders.stream().filter(o -> o.get("kind").getAsString().equals(kind) && o.get("user_id").getAsInt() == user)
                    .max(Comparator.comparingInt(o -> o.get("id").getAsInt())).get();
        }
    }

    /** The item view at pos, after laying the list out tall enough to hold it. */
    private static View row(RecyclerView rv, int pos) {
        // An exact 1080 by 40000 layout gives every row a bound view holder; without it, rows
        // below the screen would have none and the lookup would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        // Fails with the position when the list has no such row.
        assertNotNull("no row " + pos, h);
        return h.itemView;
    }
}
