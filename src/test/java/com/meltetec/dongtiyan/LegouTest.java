/*
 * Robolectric tests drive the shop goods screens end to end against the test backend: the goods
 * list, search, detail, cart, checkout, WeChat payment, the order list and reviews. Each test logs
 * in through TestApp helpers, taps real views, waits with idleUntil for replies that arrive later,
 * and then checks both the screen text and the records in STORE. Most reads and writes of STORE
 * records here happen inside synchronized (STORE), because the backend answers from the same
 * object. Several tests that add goods or coupons remove them again in a finally block, so the
 * seeded data stays as other tests expect it. The private helpers at the end find rows, popups and
 * screens, and seed cart rows, coupons and orders.
 */
package com.meltetec.dongtiyan;

import static com.meltetec.dongtiyan.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltetec.dongtiyan.activity.MainActivity;
import com.meltetec.dongtiyan.activity.home.FaPingjiaActivity;
import com.meltetec.dongtiyan.activity.home.PostOrderActivity;
import com.meltetec.dongtiyan.activity.home.QuerenOrderActivity;
import com.meltetec.dongtiyan.activity.home.NewHomeFragment;
import com.meltetec.dongtiyan.activity.home.legou.LegouActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegouSouActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegoushopmsgActivity;
import com.meltetec.dongtiyan.activity.home.plus.NewplusActivity;
import com.meltetec.dongtiyan.activity.wode.MyFragment;
import com.meltetec.dongtiyan.activity.wode.OrderActivity;
import com.meltetec.dongtiyan.activity.wode.order.AllOrederFragment;
import com.meltetec.dongtiyan.activity.wode.order.DaifukuanActivity;
import com.meltetec.dongtiyan.activity.wode.order.MyOrderFragment;
import com.meltetec.dongtiyan.bean.PostPingBean;
import com.meltetec.dongtiyan.server.Store;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** Shop goods (legou): list, search, detail, buy now, cart, cart checkout, orders, order detail, review. */
@RunWith(RobolectricTestRunner.class)
public class LegouTest {
    /**
     * Records the backend serves, such as goods, cart rows, coupons, orders, tokens, reviews and
     * uploads. Tests lock this object while reading or changing records so they see a consistent
     * state. One test holds the lock on purpose to keep a reply from being built.
     */
    private static final Store STORE = BACKEND.store();

    /**
     * Goods rows start at position 2, after two leading rows; row 0 carries the banner, which must
     * hold exactly one image. After the sort tab and the choice of category tag 1 of three, the
     * list is expected to hold the two leading rows plus three more, with the cream ahead of the
     * serum.
     */
    @Test
    public void browseSortsAndFiltersByCategory() throws Exception {
        LegouActivity legou = openLegou();
        RecyclerView rv = legou.findViewById(R.id.recycle);
        Banner banner = item(rv, 0).findViewById(R.id.banner);
        assertEquals(1, banner.getRealCount());
        assertEquals("修护精华液 30ml", text(item(rv, 2), R.id.name)); // tab 1: newest first
        // The tvxiao sort reloads the list later, so the new first goods row is waited for rather
        // than read at once.
        click(legou, R.id.tvxiao);
        assertTrue(idleUntil(() -> "每日坚果 750g".equals(text(item(rv, 2), R.id.name))));
        // The tvprice tap is what exposes the shoptag layout; the next lines expect three category
        // tags in it.
        click(legou, R.id.tvprice);
        TagFlowLayout tags = legou.findViewById(R.id.shoptag);
        assertEquals(3, tags.getChildCount());
        tags.getChildAt(1).performClick(); // 美妆个护
        click(legou, R.id.queren);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 2 + 3));
        assertEquals("保湿面霜 50g", text(item(rv, 2), R.id.name));
        assertEquals("修护精华液 30ml", text(item(rv, 3), R.id.name));
    }

    @Test
    public void categoryFilterHoldsOnTheNextPage() throws Exception {
        // The copies are kept in a list so the finally block removes exactly these objects. Gson's
        // JsonObject equality compares content, and each copy has its own id, so removeAll takes
        // only these rows.
        List<JsonObject> more = new ArrayList<>();
        synchronized (STORE) { // ten more 美妆个护 goods: the category fills a page and two more
            JsonObject cream = STORE.goods.stream().filter(g -> g.get("id").getAsInt() == 104).findFirst().get();
            for (int k = 0; k < 10; k++) {
                // deepCopy gives each copy its own members, so changing id and add_time leaves
                // goods 104 itself untouched.
                JsonObject g = cream.deepCopy();
                // Ids run from 9104 to 9113 as k goes from 0 to 9.
                g.addProperty("id", 9104 + k);
                g.addProperty("add_time", 0); // the oldest, so the unfiltered first page stays mixed
                more.add(g);
            }
            STORE.goods.addAll(more);
        }
        try {
            LegouActivity legou = openLegou();
            RecyclerView rv = legou.findViewById(R.id.recycle);
            // the drawer's tags are made from the categories that came before it opens, in their own reply
            assertTrue(idleUntil(() -> !((List<?>) ReflectionHelpers.getField(legou, "fenleilist")).isEmpty()));
            click(legou, R.id.tvprice);
            ((TagFlowLayout) legou.findViewById(R.id.shoptag)).getChildAt(1).performClick(); // 美妆个护
            click(legou, R.id.queren);
            // Goods rows run from position 2 to the one before the last row. Each must carry one
            // of the two names, and the ten copies carry goods 104's name.
            BooleanSupplier beautyOnly = () -> IntStream.range(2, rv.getAdapter().getItemCount() - 1)
                    .allMatch(pos -> text(item(rv, pos), R.id.name).matches("保湿面霜 50g|修护精华液 30ml"));
            // Two leading rows, ten goods and one trailing row make 13 in all once the first page
            // is filled.
            assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 2 + 10 + 1 && beautyOnly.getAsBoolean()));
            // Waiting for more than 13 rows first avoids reading the count in the middle of a
            // load. Exactly 15 then means two goods were appended and the trailing row was kept.
            loadMore(legou.findViewById(R.id.refresh));
            assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() > 2 + 10 + 1));
            assertEquals(2 + 12 + 1, rv.getAdapter().getItemCount());
            // This is checked again after paging, because the second page must also keep the
            // category and not fall back to all goods.
            assertTrue(beautyOnly.getAsBoolean());
        } finally {
            // This runs even when an assertion fails, so the extra goods never show up in other
            // tests' lists.
            synchronized (STORE) {
                STORE.goods.removeAll(more);
            }
        }
    }

    @Test
    public void searchFindsGoodsAndOpensDetail() throws Exception {
        LegouActivity legou = openLegou();
        click(legou, R.id.rela);
        LegouSouActivity sou = next(legou, LegouSouActivity.class);
        type(sou, R.id.etsou, "耳机");
        click(sou, R.id.sousuo);
        RecyclerView rv = sou.findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() > 0));
        // Exactly one goods matches the query. Its row links to goods 101 in shop 1 through the
        // goodsid and shopid extras.
        assertEquals(1, rv.getAdapter().getItemCount());
        item(rv, 0).findViewById(R.id.linear).performClick();
        // Robolectric records the started Intent instead of launching the screen, so its extras
        // can be read here.
        Intent detail = shadowOf(sou).getNextStartedActivity();
        assertEquals(101, detail.getIntExtra("goodsid", 0));
        assertEquals(1, detail.getIntExtra("shopid", 0));
        // A second search on the same screen must replace the earlier result rather than add to
        // it, so the count falls to zero.
        type(sou, R.id.etsou, "潜水艇");
        click(sou, R.id.sousuo);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 0)); // nothing matches: no goods
    }


    @Test
    public void detailShowsGoodsTakesCouponFavouritesAndAddsToCart() throws Exception {
        LegoushopmsgActivity d = detail(openLegou(), "无线蓝牙耳机 降噪版");
        assertEquals("￥199.00", text(d.getWindow().getDecorView(), R.id.tvmoney));
        assertEquals("优品数码旗舰店", text(d.getWindow().getDecorView(), R.id.shopname));
        assertEquals("小林", text(d.getWindow().getDecorView(), R.id.name));
        // The only check made on the two question rows is that each ends with a full-width
        // question mark.
        assertTrue(text(d.getWindow().getDecorView(), R.id.wenti1).endsWith("？"));
        assertTrue(text(d.getWindow().getDecorView(), R.id.wenti2).endsWith("？"));
        JsonObject user = STORE.userByPhone("13800000000");
        // coupon: the popup lists the shop's two coupons; the first is already taken, the second is taken now
        click(d, R.id.lingquan);
        // The coupon popup is the latest PopupWindow Robolectric knows of. Its rows are read
        // through item, which lays the list out first.
        RecyclerView coupons = popup().findViewById(R.id.recycle);
        assertEquals("已领取", text(item(coupons, 0), R.id.tvquan));
        item(coupons, 1).findViewById(R.id.rlquan).performClick();
        // The toast is the screen's only sign that the claim went through, so it is awaited before
        // STORE is checked.
        assertTrue(idleUntil(() -> "领取成功".equals(toast())));
        // The claimed coupon must be a shop coupon of this user with coupon_id 2, which is the
        // second row listed.
        synchronized (STORE) {
            assertTrue(STORE.coupons.stream().anyMatch(c -> c.get("user_id").getAsInt() == user.get("id").getAsInt()
                    && c.get("kind").getAsString().equals("shop") && c.has("coupon_id") && c.get("coupon_id").getAsInt() == 2));
        }
        // favourite: the seeded favourite is removed
        click(d, R.id.shoucang);
        // The last toast came from the coupon claim, so a change in the toast text shows that the
        // favourite reply has arrived.
        assertTrue(idleUntil(() -> !"领取成功".equals(toast())));
        synchronized (STORE) {
            assertFalse(STORE.collects.stream().anyMatch(c -> c.get("user_id").getAsInt() == 1 && c.get("goods_id").getAsInt() == 101));
        }
        // add to cart: the spec picker opens, 黑色 is picked
        int before = cartNum(1, "101_2");
        click(d, R.id.addcar);
        pickSpec(1);
        popup().findViewById(R.id.addgouwu).performClick();
        assertTrue(idleUntil(() -> "加入购物车成功".equals(toast())));
        assertEquals(before + 1, cartNum(1, "101_2"));
    }

    @Test
    public void addingToCartFromThePickerTakesTheChosenCount() throws Exception {
        LegoushopmsgActivity d = detail(openLegou(), "无线蓝牙耳机 降噪版");
        int before = cartNum(1, "101_2");
        click(d, R.id.addcar);
        pickSpec(1);
        // Row 1 of the picker list holds the count control. One tap on lladd raises the count from
        // 1 to 2, so the cart grows by two.
        item(popup().findViewById(R.id.recycle), 1).findViewById(R.id.lladd).performClick(); // 2 pieces
        popup().findViewById(R.id.addgouwu).performClick();
        assertTrue(idleUntil(() -> "加入购物车成功".equals(toast())));
        assertEquals(before + 2, cartNum(1, "101_2"));
    }

    @Test
    public void confirmTotalKeepsThePostageWithACouponAndTakesOffTheEuWhenTicked() throws Exception {
        // Coupon 990301 is a shop coupon for user 1 that takes 10.00 off from 100.00, so the
        // 167.00 order qualifies for it.
        JsonObject coupon = giveCoupon(990301, 1, "shop");
        synchronized (STORE) {
            STORE.userByPhone("13800000000").addProperty("e_u", "100.00");
        }
        try {
            LegoushopmsgActivity d = detail(openLegou(), "负离子吹风机");
            click(d, R.id.buys);
            pickSpec(0);
            popup().findViewById(R.id.nowbuy).performClick();
            PostOrderActivity post = next(d, PostOrderActivity.class);
            View root = post.getWindow().getDecorView();
            assertTrue(idleUntil(() -> "￥167.00".equals(text(root, R.id.allmoney)))); // 159.00 and 8.00 postage
            click(post, R.id.quan);
            item(popup().findViewById(R.id.userecycle), 0).findViewById(R.id.quanxuan).performClick();
            assertEquals("10.00", text(root, R.id.tvquan));
            // 167.00 less the 10.00 coupon gives 157.00, so the 8.00 postage stays in the total.
            assertEquals("￥157.00", text(root, R.id.allmoney));
            click(post, R.id.imcheck); // pay with EU
            // 157.00 less the 100.00 of e_u gives 57.00.
            assertEquals("￥57.00", text(root, R.id.allmoney));
            // A second tap unticks EU and must put the 100.00 back, giving 157.00 again.
            click(post, R.id.imcheck);
            assertEquals("￥157.00", text(root, R.id.allmoney));
        } finally {
            synchronized (STORE) {
                STORE.coupons.remove(coupon);
            }
        }
    }

    @Test
    public void plusCouponTotalKeepsThePostage() throws Exception {
        JsonObject gift;
        JsonObject coupon = giveCoupon(990302, 1, "plus");
        synchronized (STORE) {
            // This test expects raising goods 112's postage to 5.00 to move the gift order's total
            // to 204.00. The finally block sets it back to 0.00.
            gift = STORE.goods.stream().filter(g -> g.get("id").getAsInt() == 112).findFirst().get();
            gift.addProperty("postage", "5.00");
        }
        try {
            PostOrderActivity post = plusGiftOrder();
            // The 199.00 gift plus 5.00 postage gives 204.00. After the 10.00 plus coupon the
            // total is 194.00, so the postage survives the coupon here too.
            assertTrue(idleUntil(() -> "￥204.00".equals(text(post.getWindow().getDecorView(), R.id.allmoney))));
            click(post, R.id.plusquan);
            item(popup().findViewById(R.id.userecycle), 0).findViewById(R.id.quanxuan).performClick();
            assertEquals("10.00", text(post.getWindow().getDecorView(), R.id.tvplusquan));
            assertEquals("￥194.00", text(post.getWindow().getDecorView(), R.id.allmoney));
        } finally {
            // The postage goes back to 0.00, the value the WeChat gift test relies on when it
            // expects 199.00 less 10.00 to be 189.00.
            synchronized (STORE) {
                gift.addProperty("postage", "0.00");
                STORE.coupons.remove(coupon);
            }
        }
    }

    @Test
    public void buyingBeforeTheDetailsArriveDoesNothing() throws Exception {
        LegouActivity legou = openLegou();
        LegoushopmsgActivity d;
        synchronized (STORE) { // the details' reply waits until the taps are done
            // Row 2 is the first goods row. The tap, the screen switch and both buy taps all
            // happen while STORE is locked, before the details exist on the screen.
            item(legou.findViewById(R.id.recycle), 2).findViewById(R.id.linear).performClick();
            d = next(legou, LegoushopmsgActivity.class);
            d.findViewById(R.id.buys).performClick();
            d.findViewById(R.id.addcar).performClick();
        }
        // Once shop_content is filled the details have arrived, and still neither early tap may
        // have started a screen.
        assertTrue(idleUntil(() -> !text(d, R.id.shop_content).isEmpty()));
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void plusGoodsBoughtWithPlusCouponAndPaidThroughWechat() throws Exception {
        PostOrderActivity post = plusGiftOrder();
        assertTrue(idleUntil(() -> "PLUS会员开通礼包B".equals(text(post.getWindow().getDecorView(), R.id.goodsname))));
        assertTrue(idleUntil(() -> "张三".equals(text(post.getWindow().getDecorView(), R.id.name))));
        // With the user's address loaded, the chosen-address block shows and the add-address
        // prompt is hidden.
        assertEquals(View.VISIBLE, post.findViewById(R.id.llselectadd).getVisibility());
        assertEquals(View.GONE, post.findViewById(R.id.addardress).getVisibility());
        click(post, R.id.plusquan);
        RecyclerView coupons = popup().findViewById(R.id.userecycle);
        item(coupons, 0).findViewById(R.id.quanxuan).performClick();
        // The 199.00 gift carries no postage, and the 10.00 plus coupon brings it to 189.00.
        assertEquals("￥189.00", text(post.getWindow().getDecorView(), R.id.allmoney));
        click(post, R.id.postding);
        // The pay popup appears after the order is placed. Its button and amount are awaited
        // together so the amount is read only once it is shown.
        assertTrue(idleUntil(() -> popup().findViewById(R.id.button_fu) != null && "￥189.00".equals(text(popup(), R.id.money))));
        // The order is taken before paying, so it is the order just placed. The same JsonObject is
        // then watched for prepay_id and for its status.
        JsonObject order = newestOrder(1);
        popup().findViewById(R.id.button_fu).performClick();
        // prepay_id appears once the app has asked the backend for a WeChat payment, and
        // payByWechat puts it into the response.
        assertTrue(idleUntil(() -> prepayId(order) != null));
        assertEquals("189.00", order.get("order_amount").getAsString());
        // errCode 0 is the success path, which also moves the master order to status 2.
        payByWechat(order, 0);
        assertEquals("支付成功", toast());
        synchronized (STORE) {
            assertEquals(2, order.get("order_status").getAsInt());
        }
    }

    @Test
    public void buyNowWithEuCoveringAllCompletesWithoutWechat() throws Exception {
        JsonObject user = STORE.userByPhone("13800000000");
        double eu;
        synchronized (STORE) {
            // The balance is read before buying, so the later check compares a difference rather
            // than a fixed figure.
            eu = user.get("e_u").getAsDouble();
        }
        LegoushopmsgActivity d = detail(openLegou(), "每日坚果 750g");
        click(d, R.id.buys);
        pickSpec(0);
        popup().findViewById(R.id.nowbuy).performClick();
        PostOrderActivity post = next(d, PostOrderActivity.class);
        assertTrue(idleUntil(() -> "每日坚果 750g".equals(text(post.getWindow().getDecorView(), R.id.goodsname))));
        assertTrue(idleUntil(() -> "张三".equals(text(post.getWindow().getDecorView(), R.id.name))));
        click(post, R.id.imcheck); // pay with EU
        click(post, R.id.postding);
        assertTrue(idleUntil(() -> popup().findViewById(R.id.button_fu) != null));
        // With EU ticked, the 59.90 price is paid wholly from e_u. The popup therefore shows 0.00
        // to pay, and the order records 59.90 as coin.
        assertEquals("￥0.00", text(popup(), R.id.money));
        JsonObject order = newestOrder(1);
        synchronized (STORE) {
            assertEquals("59.90", order.get("coin").getAsString());
            assertEquals(0, order.get("order_amount").getAsDouble(), 0);
        }
        popup().findViewById(R.id.button_fu).performClick();
        // A 0.00 order completes without WeChat: the status turns to 2 and no prepay_id is ever
        // set.
        assertTrue(idleUntil(() -> {
            synchronized (STORE) {
                return order.get("order_status").getAsInt() == 2;
            }
        }));
        synchronized (STORE) {
            assertNull(prepayId(order));
            // The 0.001 tolerance absorbs floating error from subtracting 59.90.
            assertEquals(eu - 59.90, user.get("e_u").getAsDouble(), 0.001);
        }
    }

    @Test
    public void cartSelectsCountsDeletesAndTotalFollows() throws Exception {
        // User 3's cart holds 101_1 ×1 and 104_1 ×1 selected, and 103_1 ×2 not selected. The
        // selected total is 199 + 89 = 288.
        putInCart(3, "101_1", 1, true);
        putInCart(3, "103_1", 2, false);
        // The row object is kept so the test can later check that deleting removed it from
        // STORE.cart.
        JsonObject face = putInCart(3, "104_1", 1, true);
        MainActivity main = login("13900000002", "123456");
        click(main, R.id.llgwcar);
        RecyclerView stores = main.findViewById(R.id.rv_nest_demo);
        assertTrue(idleUntil(() -> stores.getAdapter().getItemCount() == 2));
        assertEquals("¥ 288.0", text(main.getWindow().getDecorView(), R.id.price));
        RecyclerView shop1 = item(stores, 0).findViewById(R.id.recycle);
        // Ticking 103_1 selects every row of the first store, so its group box turns on. The total
        // gains 2 × 159 = 318, giving 606.
        touch(item(shop1, 1).findViewById(R.id.cb_child)); // 负离子吹风机 x2
        assertTrue(idleUntil(() -> ((CompoundButton) item(stores, 0).findViewById(R.id.cb_group)).isChecked())); // the store is all picked
        assertTrue(selected(3, "103_1"));
        assertEquals("¥ 606.0", text(main.getWindow().getDecorView(), R.id.price));
        assertEquals("结算(3)", text(main.getWindow().getDecorView(), R.id.jiesuan));
        RecyclerView shop2 = item(stores, 1).findViewById(R.id.recycle);
        // One more 104_1 makes it ×2, and 606 + 89 = 695.
        item(shop2, 0).findViewById(R.id.item_chlid_add).performClick();
        assertEquals("¥ 695.0", text(main.getWindow().getDecorView(), R.id.price));
        // Unticking the first store drops 101_1 and 103_1, leaving 104_1 ×2 = 178.
        touch(item(stores, 0).findViewById(R.id.cb_group)); // the whole first store off
        assertTrue(idleUntil(() -> "¥ 178.0".equals(text(main.getWindow().getDecorView(), R.id.price))));
        assertTrue(!selected(3, "101_1") && !selected(3, "103_1"));
        // After right_text, delete_all removes the selected rows. Only 104_1 is selected, so the
        // total falls to 0.
        click(main, R.id.right_text);
        click(main, R.id.delete_all);
        assertTrue(idleUntil(() -> "¥ 0.0".equals(text(main.getWindow().getDecorView(), R.id.price))));
        synchronized (STORE) {
            assertFalse(STORE.cart.contains(face));
        }
        // Selecting all leaves 101_1 and 103_1 ×2, so 199 + 318 = 517. This also shows that the
        // deleted row is gone from the total.
        click(main, R.id.checkbox); // all
        assertEquals("¥ 517.0", text(main.getWindow().getDecorView(), R.id.price));
    }

    @Test
    public void cartTotalIsRoundedToTheCent() throws Exception {
        // Repeated double arithmetic over 39.90 can leave a long tail of digits, so the exact text
        // 119.7 shows that the total is rounded.
        putInCart(4, "107_1", 3, true); // 3 × 39.90
        MainActivity main = login("13900000003", "123456");
        click(main, R.id.llgwcar);
        RecyclerView stores = main.findViewById(R.id.rv_nest_demo);
        assertTrue(idleUntil(() -> stores.getAdapter().getItemCount() == 1));
        assertEquals("¥ 119.7", text(main.getWindow().getDecorView(), R.id.price));
    }

    @Test
    public void cartCheckoutWithStoreCouponAndEuPaysThroughWechat() throws Exception {
        // User 2's cart holds 101_1 ×1 at 199.00 in shop 1 and 104_1 ×2 at 178.00 in the other
        // store, 377.00 together.
        putInCart(2, "101_1", 1, true);
        putInCart(2, "104_1", 2, true);
        JsonObject user = STORE.userByPhone("13900000001");
        // The coupon belongs to shop 1, so it is offered on the first store's row.
        JsonObject coupon = giveCoupon(990201, 2, "shop");
        synchronized (STORE) {
            user.addProperty("e_u", "20.00");
        }
        MainActivity main = login("13900000001", "123456");
        click(main, R.id.llgwcar);
        RecyclerView stores = main.findViewById(R.id.rv_nest_demo);
        assertTrue(idleUntil(() -> stores.getAdapter().getItemCount() == 2));
        click(main, R.id.jiesuan);
        QuerenOrderActivity queren = next(main, QuerenOrderActivity.class);
        ListView lv = queren.findViewById(R.id.recycle);
        // The list holds the address row, one row per store and the EU row, four in all. The name
        // check waits until the address has been bound.
        assertTrue(idleUntil(() -> lv.getAdapter().getCount() == 4
                && !text(lv.getAdapter().getView(0, null, lv), R.id.name).isEmpty()));
        assertEquals("林小姐", text(lv.getAdapter().getView(0, null, lv), R.id.name));
        assertEquals("￥377.00", text(queren.getWindow().getDecorView(), R.id.allmoney));
        View store1 = lv.getAdapter().getView(1, null, lv);
        assertEquals("优品数码旗舰店", text(store1, R.id.shopname));
        store1.findViewById(R.id.quan).performClick();
        item(popup().findViewById(R.id.userecycle), 0).findViewById(R.id.quanxuan).performClick();
        assertEquals("￥367.00", text(queren.getWindow().getDecorView(), R.id.allmoney));
        store1.findViewById(R.id.quan).performClick(); // the same coupon off, then on again
        item(popup().findViewById(R.id.userecycle), 0).findViewById(R.id.quanxuan).performClick();
        // If the second pick had stacked the coupon instead of removing it, this would read
        // 357.00.
        assertEquals("￥377.00", text(queren.getWindow().getDecorView(), R.id.allmoney));
        store1.findViewById(R.id.quan).performClick();
        item(popup().findViewById(R.id.userecycle), 0).findViewById(R.id.quanxuan).performClick();
        assertEquals("￥367.00", text(queren.getWindow().getDecorView(), R.id.allmoney));
        lv.getAdapter().getView(3, null, lv).findViewById(R.id.ivchecks).performClick(); // use EU
        click(queren, R.id.postding);
        assertTrue(idleUntil(() -> popup().findViewById(R.id.button_fu) != null));
        // 367.00 less the 20.00 of e_u leaves 347.00 to pay by WeChat.
        assertEquals("￥347.00", text(popup(), R.id.money));
        JsonObject order = newestOrder(2);
        popup().findViewById(R.id.button_fu).performClick();
        assertTrue(idleUntil(() -> prepayId(order) != null));
        payByWechat(order, 0);
        assertEquals("支付成功", toast());
        synchronized (STORE) {
            // Both store orders share one master_order_sn, and paying the master must move both of
            // them to status 2.
            String master = order.get("master_order_sn").getAsString();
            assertEquals(2, STORE.orders.stream().filter(o -> master.equals(o.get("master_order_sn").getAsString())
                    && o.get("order_status").getAsInt() == 2).count());
            // After payment the coupon must be at status 1, e_u spent down to 0, and the user's
            // cart rows cleared.
            assertEquals(1, coupon.get("status").getAsInt());
            assertEquals(0, user.get("e_u").getAsDouble(), 0.001);
            assertFalse(STORE.cart.stream().anyMatch(c -> c.get("user_id").getAsInt() == 2));
        }
    }

    @Test
    public void orderListRemindsTracksConfirmsCancelsAndDeletes() throws Exception {
        MainActivity main = login("13900000002", "123456");
        // Created in this order, the orders show newest first: row 0 paid (2), row 1 shipped (3),
        // row 2 unpaid (1), row 3 done (5).
        JsonObject done = order("102_1", 5), unpaid = order("107_1", 1), shipped = order("104_1", 3), paid = order("106_1", 2);
        OrderActivity orders = openOrders(main);
        RecyclerView rv = orderList(orders);
        // The check is at least four rows, because the user may hold orders from other tests.
        // Checking row 0 shows the new orders are on top.
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() >= 4 && "等待发货".equals(text(item(rv, 0), R.id.tvzhuang))));
        item(rv, 0).findViewById(R.id.redbutton).performClick();
        assertEquals("已提醒发货", toast());
        assertEquals("卖家已发货", text(item(rv, 1), R.id.tvzhuang));
        // The tracking button passes the order's invoice_number as the wuliunum extra.
        item(rv, 1).findViewById(R.id.graybutton).performClick();
        assertEquals(shipped.get("invoice_number").getAsString(),
                shadowOf(orders).getNextStartedActivity().getStringExtra("wuliunum"));
        // Confirming receipt moves the shipped order to status 4, after which its red button
        // offers a review.
        item(rv, 1).findViewById(R.id.redbutton).performClick();
        assertTrue(idleUntil(() -> status(shipped) == 4));
        assertTrue(idleUntil(() -> "评价".equals(text(item(rv, 1), R.id.redbutton))));
        assertEquals("等待付款", text(item(rv, 2), R.id.tvzhuang));
        item(rv, 2).findViewById(R.id.graybutton).performClick();
        item(popup().findViewById(R.id.recycle), 0).findViewById(R.id.linear).performClick(); // 我不想买了
        popup().findViewById(R.id.tijiao).performClick();
        // Cancelling with reason row 0 moves the unpaid order to status 7 and stores the reason
        // text.
        assertTrue(idleUntil(() -> status(unpaid) == 7));
        assertTrue(idleUntil(() -> "交易关闭".equals(text(item(rv, 2), R.id.tvzhuang))));
        // The count is taken before deleting, so a drop of exactly one can be checked.
        int rows = rv.getAdapter().getItemCount();
        assertEquals("删除订单", text(item(rv, 3), R.id.graybutton)); // a reviewed order
        item(rv, 3).findViewById(R.id.graybutton).performClick();
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == rows - 1));
        synchronized (STORE) {
            assertEquals("我不想买了", unpaid.get("cancel_reason").getAsString());
            assertTrue(done.get("deleted").getAsBoolean());
            // The remind tap must leave the paid order at status 2.
            assertEquals(2, paid.get("order_status").getAsInt());
        }
    }

    @Test
    public void orderDetailShowsOrderAndConfirmsReceipt() throws Exception {
        MainActivity main = login("13900000002", "123456");
        // A fresh shipped order (status 3) for 101_2 is the newest one, so it appears as row 0.
        JsonObject shipped = order("101_2", 3);
        OrderActivity orders = openOrders(main);
        RecyclerView rv = orderList(orders);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() > 0 && "卖家已发货".equals(text(item(rv, 0), R.id.tvzhuang))));
        item(rv, 0).findViewById(R.id.linear).performClick();
        DaifukuanActivity detail = next(orders, DaifukuanActivity.class);
        // The title is set when the order data arrives, so the other fields are read only after
        // it.
        assertTrue(idleUntil(() -> "等待收货".equals(text(detail.getWindow().getDecorView(), R.id.title))));
        assertEquals(shipped.get("order_sn").getAsString(), text(detail.getWindow().getDecorView(), R.id.tvordernum));
        assertEquals("阿杰", text(detail.getWindow().getDecorView(), R.id.shname));
        assertEquals("￥199.00", text(detail.getWindow().getDecorView(), R.id.tvsjmoney));
        click(detail, R.id.graybttton1);
        assertEquals(shipped.get("invoice_number").getAsString(),
                shadowOf(detail).getNextStartedActivity().getStringExtra("wuliunum"));
        click(detail, R.id.redbttton1);
        // The confirm tap finishes the detail screen, and the order must then be at status 4.
        assertTrue(idleUntil(detail::isFinishing));
        assertEquals(4, status(shipped));
    }

    @Test
    public void ordersPlacedAfterAnEmptyListShowOnRefresh() throws Exception {
        MainActivity main = login("13900000003", "123456"); // no orders yet
        RecyclerView rv = orderList(openOrders(main));
        SmartRefreshLayout refresh = (SmartRefreshLayout) rv.getParent();
        // The empty view is a sibling of the refresh layout, so it is found through the layout's
        // parent.
        View empty = ((View) refresh.getParent()).findViewById(R.id.linearkong);
        assertTrue(idleUntil(() -> empty.getVisibility() == View.VISIBLE));
        order("107_1", 1);
        ((OnRefreshListener) ReflectionHelpers.getField(refresh, "mRefreshListener")).onRefresh(refresh);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 1));
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void reviewOfReceivedOrderWithPhotoIsStored() throws Exception {
        MainActivity main = login("13900000002", "123456");
        // An order at status 4 is one whose row offers a review.
        JsonObject received = order("103_1", 4);
        OrderActivity orders = openOrders(main);
        RecyclerView rv = orderList(orders);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() > 0 && "评价".equals(text(item(rv, 0), R.id.redbutton))));
        item(rv, 0).findViewById(R.id.redbutton).performClick();
        FaPingjiaActivity ping = next(orders, FaPingjiaActivity.class);
        RecyclerView goods = ping.findViewById(R.id.recycle);
        View row = item(goods, 0);
        assertEquals("负离子吹风机", text(row, R.id.goodname));
        ((EditText) row.findViewById(R.id.content)).setText("风力很足，很快就干了");
        ((RatingBar) row.findViewById(R.id.goodspingjia)).setRating(5);
        // a photo: the camera takes it, the crop screen writes it, Qiniu's stand-in uploads it
        // the device's storage: mounted, and where this test's sandbox has it (the app keeps its path from the first test)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // PATH is reset to this test's external storage so that the crop output lands under a
        // folder this sandbox has.
        StringUtiles.PATH = android.os.Environment.getExternalStorageDirectory().getPath() + "/dongtiyan/";
        GridView grid = row.findViewById(R.id.gridview);
        // Cell 0 of the photo grid starts picking, and item 0 of the dialog that follows takes the
        // camera path.
        grid.performItemClick(grid, 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity shadow = shadowOf(ping);
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        // A RESULT_OK with null data from the camera leads the screen to start the crop activity
        // for a result.
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // The crop Intent names its output through MediaStore.EXTRA_OUTPUT. The four bytes written
        // there are what the screen uploads.
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        java.nio.file.Files.write(new File(out.getPath()).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, null);
        @SuppressWarnings("unchecked") // the screen's own list (extras are not parcelled here)
        List<PostPingBean> items = (List<PostPingBean>) ping.getIntent().getSerializableExtra("listdetail");
        // The upload is done when the first goods row's image list holds one entry.
        assertTrue(idleUntil(() -> items.get(0).getImglists().size() == 1)); // uploaded
        click(ping, R.id.right_text);
        assertTrue(idleUntil(() -> "评价成功".equals(toast())));
        assertTrue(ping.isFinishing());
        synchronized (STORE) {
            // A submitted review moves the order to status 5.
            assertEquals(5, received.get("order_status").getAsInt());
            // The newest review is the last one in STORE.reviews. Its first image key must map to
            // the four bytes written above.
            JsonObject review = STORE.reviews.get(STORE.reviews.size() - 1);
            assertEquals("风力很足，很快就干了", review.get("content").getAsString());
            assertEquals(5, review.get("goods_score").getAsDouble(), 0);
            String key = review.getAsJsonArray("images").get(0).getAsString();
            assertEquals(4, STORE.uploads.get(key).length);
        }
    }

    @Test
    public void reviewRowsScrolledIntoViewShowTheirOwnTextAndStars() throws Exception {
        MainActivity main = login("13900000002", "123456");
        // Six goods checked out together give one master order number with enough review rows that
        // the list must scroll and reuse row views.
        for (String key : new String[]{"101_1", "101_2", "102_1", "102_2", "103_1", "108_1"}) putInCart(3, key, 1, true);
        // coupon_id and user_note are sent as empty JSON arrays.
        String form = "token=" + SharedPreferencesUtil.getshare("token") + "&consignee=" + URLEncoder.encode("阿杰", "UTF-8")
                + "&mobile=13900000002&address=" + URLEncoder.encode("人民路1号", "UTF-8") + "&coupon_id=[]&user_note=[]";
        String sn = post("api/legou_goods/goods_cart/app_subcart", form).get("master_order_sn").getAsString();
        synchronized (STORE) {
            // move jumps the master order straight to status 4 without going through the app.
            STORE.move(sn, 4); // paid, shipped, received
        }
        OrderActivity orders = openOrders(main);
        RecyclerView rv = orderList(orders);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() > 0 && "评价".equals(text(item(rv, 0), R.id.redbutton))));
        item(rv, 0).findViewById(R.id.redbutton).performClick();
        FaPingjiaActivity ping = next(orders, FaPingjiaActivity.class);
        @SuppressWarnings("unchecked")
        List<PostPingBean> items = (List<PostPingBean>) ping.getIntent().getSerializableExtra("listdetail");
        RecyclerView goods = ping.findViewById(R.id.recycle);
        // Idling binds the first rows before position 0's view is read.
        shadowOf(Looper.getMainLooper()).idle();
        View first = goods.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) first.findViewById(R.id.content)).setText("第一件很好");
        ((RatingBar) first.findViewById(R.id.goodspingjia)).setRating(5);
        // Each step scrolls 100 px and idles, so rows leave and come back. Every bound row other
        // than 0 must show empty text and zero stars, which proves a reused view did not keep row
        // 0's input.
        for (int step = 0; step < 30; step++) { // scrolled down: the first rows' views go to later goods
            goods.scrollBy(0, 100);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < goods.getChildCount(); i++) {
                RecyclerView.ViewHolder h = goods.getChildViewHolder(goods.getChildAt(i));
                int at = h.getAdapterPosition();
                // Positions outside 1 to size-1 are skipped, including RecyclerView's NO_POSITION
                // of -1.
                if (at > 0 && at < items.size()) {
                    assertEquals("", text(h.itemView, R.id.content));
                    assertEquals(0, ((RatingBar) h.itemView.findViewById(R.id.goodspingjia)).getRating(), 0);
                }
            }
        }
        // Row 0's input must live in its PostPingBean, not only in a view that has since been
        // reused.
        assertEquals("第一件很好", items.get(0).getContent());
        assertEquals(5, items.get(0).getPingfen(), 0);
    }

    // ---------------------------------------------------------------- mistakes the code checks

    @Test
    public void addingToCartBeforePickingASpecAsksForOne() throws Exception {
        // The picker opens but no spec is chosen, so the add must be refused and the cart count
        // left unchanged.
        LegoushopmsgActivity d = detail(openLegou(), "保湿面霜 50g");
        int before = cartNum(1, "104_1");
        click(d, R.id.addcar);
        popup().findViewById(R.id.addgouwu).performClick();
        assertEquals("请先选择规格", toast());
        assertEquals(before, cartNum(1, "104_1"));
    }

    @Test
    public void aSpecWithoutPriceAfterAPricedOneAsksForASpecAgain() throws Exception {
        JsonObject goods;
        synchronized (STORE) {
            // This is a copy of goods 101 with id 9101 and a new name, so the test can find it by
            // name.
            goods = STORE.goods.stream().filter(g -> g.get("id").getAsInt() == 101).findFirst().get().deepCopy();
            goods.addProperty("id", 9101);
            goods.addProperty("goods_name", "无线蓝牙耳机 三色");
            // The added option is the third one in the first spec group, which pickSpec(2)
            // reaches.
            goods.getAsJsonObject("spec").getAsJsonArray("name").get(0).getAsJsonArray().add("红色"); // no sku, no price
            STORE.goods.add(goods);
        }
        try {
            LegoushopmsgActivity d = detail(openLegou(), "无线蓝牙耳机 三色");
            click(d, R.id.buys);
            pickSpec(0);
            // Picking the option without a price after a priced one must clear the earlier choice
            // rather than keep its price.
            pickSpec(2);
            popup().findViewById(R.id.nowbuy).performClick();
            assertEquals("请先选择规格", toast());
            assertNull(shadowOf(d).getNextStartedActivity());
        } finally {
            synchronized (STORE) {
                STORE.goods.remove(goods);
            }
        }
    }

    @Test
    public void buyingWithoutAnAddressAsksForOne() throws Exception {
        LegouActivity legou = openLegou("13900000002"); // 阿杰 has no address
        LegoushopmsgActivity d = detail(legou, "保湿面霜 50g");
        click(d, R.id.buys);
        pickSpec(0);
        popup().findViewById(R.id.nowbuy).performClick();
        PostOrderActivity post = next(d, PostOrderActivity.class);
        assertTrue(idleUntil(() -> "保湿面霜 50g".equals(text(post.getWindow().getDecorView(), R.id.goodsname))));
        // The newest order is read before and after the tap, and assertSame shows that the tap
        // placed no order.
        JsonObject newest = newestOrder(3);
        click(post, R.id.postding);
        assertEquals("请先选择地址", toast());
        assertSame(newest, newestOrder(3));
    }

    @Test
    public void cartWithAnExpiredLoginAsksToLogInAgain() throws Exception {
        MainActivity main = login("13900000002", "123456");
        synchronized (STORE) {
            // The app's next request then carries a token that STORE no longer holds.
            STORE.tokens.remove(SharedPreferencesUtil.getshare("token"));
        }
        click(main, R.id.llgwcar);
        assertTrue(idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals("登录已失效，请重新登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void cancellingAnOrderWithoutAReasonAsksForOne() throws Exception {
        MainActivity main = login("13900000002", "123456");
        JsonObject unpaid = order("107_1", 1);
        RecyclerView rv = orderList(openOrders(main));
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() > 0 && "等待付款".equals(text(item(rv, 0), R.id.tvzhuang))));
        item(rv, 0).findViewById(R.id.graybutton).performClick();
        // tijiao is tapped without picking a reason row.
        popup().findViewById(R.id.tijiao).performClick();
        assertEquals("请先选择原因,在撤销订单", toast());
        assertEquals(1, status(unpaid));
    }

    // ---------------------------------------------------------------- helpers

    private static LegouActivity openLegou() throws Exception {
        return openLegou("13800000000");
    }

    private static LegouActivity openLegou(String phone) throws Exception {
        // Fragment 0 is taken to be the home fragment, and the cast fails otherwise.
        MainActivity main = login(phone, "123456");
        NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView nav = home.getView().findViewById(R.id.recycle);
        // Waiting for more than three navigation rows makes sure row 3 exists before it is tapped.
        assertTrue(idleUntil(() -> nav.getAdapter() != null && nav.getAdapter().getItemCount() > 3));
        item(nav, 3).findViewById(R.id.linear).performClick(); // navigation 17 乐购
        // Idling the main looper lets pending work from the tap run before next looks for the
        // started screen.
        shadowOf(Looper.getMainLooper()).idle();
        LegouActivity legou = next(main, LegouActivity.class);
        RecyclerView rv = legou.findViewById(R.id.recycle);
        // More than three rows means positions 2 and 3, the first goods rows, exist.
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() > 3));
        return legou;
    }

    /** 首页 → PLUS会员 → 礼包B → 立即购买 with its one spec: the order screen. */
    private static PostOrderActivity plusGiftOrder() throws Exception {
        MainActivity main = login("13800000000", "123456");
        NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView nav = home.getView().findViewById(R.id.recycle);
        // Row 11 must exist before the tap, hence more than eleven rows.
        assertTrue(idleUntil(() -> nav.getAdapter() != null && nav.getAdapter().getItemCount() > 11));
        item(nav, 11).findViewById(R.id.linear).performClick(); // navigation 21 PLUS会员
        NewplusActivity plus = next(main, NewplusActivity.class);
        RecyclerView rv = plus.findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() > 2));
        item(rv, 2).findViewById(R.id.linear).performClick(); // PLUS会员开通礼包B, 199.00
        LegoushopmsgActivity d = next(plus, LegoushopmsgActivity.class);
        // The name in shop_content shows that the details have arrived, and only then is goumai
        // checked and tapped.
        assertTrue(idleUntil(() -> "PLUS会员开通礼包B".equals(text(d.getWindow().getDecorView(), R.id.shop_content))));
        assertEquals(View.VISIBLE, d.findViewById(R.id.goumai).getVisibility());
        click(d, R.id.goumai);
        pickSpec(0);
        // bottomqued confirms the single spec and starts the order screen.
        popup().findViewById(R.id.bottomqued).performClick();
        return next(d, PostOrderActivity.class);
    }

    /** Opens the goods detail of the row with this name from the legou list. */
    private static LegoushopmsgActivity detail(LegouActivity legou, String name) {
        RecyclerView rv = legou.findViewById(R.id.recycle);
        // Only goods rows are scanned, from position 2 up to the one before the last row.
        for (int pos = 2; pos < rv.getAdapter().getItemCount() - 1; pos++) {
            if (name.equals(text(item(rv, pos), R.id.name))) {
                item(rv, pos).findViewById(R.id.linear).performClick();
                LegoushopmsgActivity d = next(legou, LegoushopmsgActivity.class);
                // The method returns only once the detail screen shows this name, so callers may
                // tap the buy buttons at once.
                assertTrue(idleUntil(() -> name.equals(text(d.getWindow().getDecorView(), R.id.shop_content))));
                return d;
            }
        }
        throw new AssertionError("no goods " + name);
    }

    /** In the open spec picker, picks option n of the first spec group. */
    private static void pickSpec(int n) {
        // This reads the latest popup, so the spec picker must be the last popup shown.
        RecyclerView specs = popup().findViewById(R.id.recycle);
        ((ViewGroup) item(specs, 0).findViewById(R.id.shoptag)).getChildAt(n).performClick();
    }

    private static JsonObject putInCart(int userId, String specKey, int num, boolean selected) {
        JsonObject row = new JsonObject();
        synchronized (STORE) {
            // For example, with 12 rows in the cart and user 3, the id is 990000 + 120 + 3 =
            // 990123.
            row.addProperty("id", 990000 + STORE.cart.size() * 10 + userId);
            row.addProperty("user_id", userId);
            // The goods id is the part of the key before '_', so 104_1 gives 104. A key without
            // '_' makes substring throw.
            row.addProperty("goods_id", Integer.parseInt(specKey.substring(0, specKey.indexOf('_'))));
            row.addProperty("spec_key", specKey);
            row.addProperty("goods_num", num);
            row.addProperty("selected", selected);
            // add_time is in seconds, as is the time in giveCoupon.
            row.addProperty("add_time", System.currentTimeMillis() / 1000);
            STORE.cart.add(row);
        }
        return row;
    }

    /** A coupon of this kind (a shop coupon is shop 1's), 10.00 off 100.00 from now for a day, given to the user. */
    private static JsonObject giveCoupon(int id, int userId, String kind) {
        // coupon_id and shop_id are both 1. Status 0 is the unused state, and the checkout test
        // expects 1 once the coupon is spent.
        JsonObject coupon = JsonParser.parseString("{\"coupon_id\": 1, \"shop_id\": 1, \"coupon_type\": 1, \"total\": \"100.00\","
                + " \"minus\": \"10.00\", \"status\": 0, \"give_status\": 0}").getAsJsonObject();
        synchronized (STORE) {
            coupon.addProperty("id", id);
            coupon.addProperty("user_id", userId);
            coupon.addProperty("kind", kind);
            coupon.addProperty("start_time", System.currentTimeMillis() / 1000);
            // The expiry is 86400 seconds after start_time, so the coupon is valid for one day
            // from now.
            coupon.addProperty("expiry_date", System.currentTimeMillis() / 1000 + 86400);
            STORE.coupons.add(coupon);
        }
        return coupon;
    }

    private static boolean selected(int userId, String specKey) {
        synchronized (STORE) {
            // This is true only when some cart row of this user with this key is selected.
            return STORE.cart.stream().anyMatch(c -> c.get("user_id").getAsInt() == userId
                    && c.get("spec_key").getAsString().equals(specKey) && c.get("selected").getAsBoolean());
        }
    }

    /** A finger lifted on the view (the cart's check boxes answer touches, not clicks). */
    private static void touch(View v) {
        // A single ACTION_UP at (0,0) is sent with no ACTION_DOWN before it. The main looper is
        // idled afterwards so the updates it causes run.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int cartNum(int userId, String specKey) {
        synchronized (STORE) {
            // goods_num is summed over all matching rows, giving 0 when there are none.
            return STORE.cart.stream().filter(c -> c.get("user_id").getAsInt() == userId
                    && c.get("spec_key").getAsString().equals(specKey)).mapToInt(c -> c.get("goods_num").getAsInt()).sum();
        }
    }

    /** Places a legou order for the logged-in user through the stand-in and moves it on to status. */
    private static JsonObject order(String specKey, int status) throws Exception {
        // The form mirrors a single-goods order. The token comes from the app's stored login, and
        // the name and address are URL-encoded in UTF-8.
        String form = "token=" + SharedPreferencesUtil.getshare("token") + "&goods_id=" + specKey.substring(0, specKey.indexOf('_'))
                + "&spec_key=" + specKey + "&goods_num=1&consignee=" + URLEncoder.encode("阿杰", "UTF-8")
                + "&mobile=13900000002&address=" + URLEncoder.encode("人民路1号", "UTF-8");
        String sn = post("api/legou_goods/goods_cart/app_confirm_order_sub", form).get("order_sn").getAsString();
        synchronized (STORE) {
            // A new order starts at status 1, so only higher statuses are moved. Both branches
            // return STORE's own order object, which the tests then watch.
            return status > 1 ? STORE.move(sn, status) : STORE.order(sn);
        }
    }

    /** The data of the stand-in's reply to this form, posted as the app posts it. */
    private static JsonObject post(String api, String form) throws Exception {
        // setDoOutput makes this a POST that carries the form. Reading the input stream completes
        // the request and waits for the reply.
        HttpURLConnection c = (HttpURLConnection) new URL(BACKEND.url() + api).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Only the reply's data object is returned.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data");
    }

    private static int status(JsonObject order) {
        synchronized (STORE) {
            return order.get("order_status").getAsInt();
        }
    }

    /** 我的 → 乐购订单. */
    private static OrderActivity openOrders(MainActivity main) {
        // llwd opens the tab holding MyFragment. The loop keeps the last MyFragment found, and if
        // none is found the next line fails with a NullPointerException.
        click(main, R.id.llwd);
        Fragment me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MyFragment) me = f;
        me.getView().findViewById(R.id.llle).performClick();
        return next(main, OrderActivity.class);
    }

    /** The 全部 tab's list. */
    private static RecyclerView orderList(OrderActivity orders) {
        // Idling first lets the tab fragments attach so that their views exist.
        shadowOf(Looper.getMainLooper()).idle();
        MyOrderFragment tabs = (MyOrderFragment) orders.getSupportFragmentManager().findFragmentById(R.id.frag);
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            // The wanted tab is the AllOrederFragment whose type argument is 0.
            if (f instanceof AllOrederFragment && f.getArguments().getInt("type") == 0) return f.getView().findViewById(R.id.recycle);
        }
        throw new AssertionError("no 全部 tab");
    }

    private static JsonObject newestOrder(int userId) {
        synchronized (STORE) {
            JsonObject last = null;
            for (JsonObject o : STORE.orders) {
                // The loop keeps the order with the highest id among the user's orders, and
                // returns null when the user has none.
                if (o.get("user_id").getAsInt() == userId && (last == null || o.get("id").getAsInt() > last.get("id").getAsInt())) last = o;
            }
            return last;
        }
    }

    private static String prepayId(JsonObject order) {
        synchronized (STORE) {
            // This stays null until the app has asked for a WeChat payment on the order.
            return order.has("prepay_id") ? order.get("prepay_id").getAsString() : null;
        }
    }

    /**
     * Plays WeChat: its pay result comes to WXPayEntryActivity; on success its notice reaches the server too.
     */
    private static void payByWechat(JsonObject order, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId(order);
        fromWechat(WXPayEntryActivity.class, resp);
        // Only a success is reported to the backend, by moving the master order to status 2 as the
        // payment notice would.
        if (errCode == 0) {
            synchronized (STORE) {
                STORE.move(order.get("master_order_sn").getAsString(), 2);
            }
        }
    }

    /** The view of an adapter position, after laying the list out large enough to hold every row. */
    private static View item(RecyclerView rv, int pos) {
        // An exact 2000 × 30000 px size lays out all rows at once, so
        // findViewHolderForAdapterPosition finds rows that a screen-sized list would not bind.
        int w = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY);
        rv.measure(w, h);
        rv.layout(0, 0, 2000, 30000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
        // The test fails with the position and the row count when the row is not bound.
        if (holder == null) throw new AssertionError("no row " + pos + " of " + rv.getAdapter().getItemCount());
        return holder.itemView;
    }

    private static View popup() {
        // This returns the most recent PopupWindow shown in the application, so an earlier popup
        // that is still open is not the one returned.
        PopupWindow window = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", window);
        return window.getContentView();
    }
}
