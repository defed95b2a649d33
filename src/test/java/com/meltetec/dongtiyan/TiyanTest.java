package com.meltetec.dongtiyan;

import static com.meltetec.dongtiyan.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meltetec.dongtiyan.activity.MainActivity;
import com.meltetec.dongtiyan.activity.home.NewHomeFragment;
import com.meltetec.dongtiyan.activity.home.dianpu.DianpuActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanPostorderActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanShangpinMsgActivity;
import com.meltetec.dongtiyan.activity.wode.OrderActivity;
import com.meltetec.dongtiyan.activity.wode.order.TiyanOrderFragment;
import com.meltetec.dongtiyan.wxapi.WXPayEntryActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.youth.banner.Banner;

import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Experience goods: browse, detail, order and pay, orders, reports. */
@RunWith(RobolectricTestRunner.class)
public class TiyanTest {

    @Test
    public void browseEachKindWithRulesBannerChipsAndPaging() throws Exception {
        MainActivity main = login("13800000000", "123456");
        String[][] kinds = {{"46", "0元购", "0元购规则", "0元体验 便携蓝牙音箱", "0元体验 氨基酸洗面奶"},
                {"13", "赏金体验", "赏金体验规则", "赏金体验 超声波香薰机", "赏金体验 声波电动牙刷"},
                {"47", "品牌折扣", "品牌折扣规则", "品牌折扣 加绒卫衣", "品牌折扣 风干牛肉干"}};
        for (String[] k : kinds) {
            TiyanActivity ty = nav(main, Integer.parseInt(k[0]), TiyanActivity.class);
            RecyclerView grid = ty.findViewById(R.id.recycle);
            assertTrue(idleUntil(() -> grid.getAdapter().getItemCount() == 4));
            assertEquals(k[1], text(ty.getWindow().getDecorView(), R.id.title));
            assertEquals(1, ((Banner) row(grid, 0).findViewById(R.id.banner)).getRealCount());
            assertEquals(k[3], text(row(grid, 2), R.id.content));
            // the second category chip lists its own goods
            RecyclerView chips = row(grid, 1).findViewById(R.id.recycle);
            assertEquals(2, chips.getAdapter().getItemCount());
            row(chips, 1).findViewById(R.id.text).performClick();
            assertTrue(idleUntil(() -> k[4].equals(text(row(grid, 2), R.id.content))));
            click(ty, R.id.right_text);
            assertEquals(k[2], text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.titles));
            assertEquals(2, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycle)).getAdapter().getItemCount());
            if (k[0].equals("47")) {
                pullUp(ty.findViewById(R.id.refresh));
                assertTrue(idleUntil(() -> "暂无更多数据".equals(toast())));
                assertEquals(4, grid.getAdapter().getItemCount());
            }
        }
    }

    @Test
    public void detailShowsGoodsReportsSpecsFavouriteAndShop() throws Exception {
        TiyanShangpinMsgActivity detail = detail(login("13800000000", "123456"), 13, 0);
        View root = detail.getWindow().getDecorView();
        assertEquals("赏金体验 超声波香薰机", text(root, R.id.shop_content));
        assertEquals("￥89.00", text(root, R.id.tvmoney));
        assertEquals("该商品为赏金体验商品;体验周期为15天", text(root, R.id.zhouqi));
        assertEquals("优品数码旗舰店", text(root, R.id.shopname));
        assertEquals(1, detail.<Banner>findViewById(R.id.banner).getRealCount());
        assertEquals("阿杰", text(root, R.id.name));
        assertEquals("雾量细腻，静音，夜灯柔和。", text(root, R.id.tvcontent));
        click(detail, R.id.rlguige);
        View spec = popup();
        assertEquals("规格", text(row(spec.findViewById(R.id.recycle), 0), R.id.name));
        // favourite on, then off: kept by the stand-in
        click(detail, R.id.shoucang);
        assertTrue(idleUntil(() -> "收藏成功".equals(toast())));
        assertEquals(1, collects(153));
        click(detail, R.id.shoucang);
        assertTrue(idleUntil(() -> "已取消收藏".equals(toast())));
        assertEquals(0, collects(153));
        click(detail, R.id.jindian);
        DianpuActivity shop = next(detail, DianpuActivity.class);
        assertEquals(1, shop.getIntent().getIntExtra("shopid", 0));
    }

    @Test
    public void orderWithSpecPayThroughWeChatOpensOrders() throws Exception {
        TiyanPostorderActivity confirm = confirm(login("13800000000", "123456"));
        JsonObject order = latestOrder();
        assertEquals("155_2", order.get("spec_id").getAsString());
        assertEquals("广东省 深圳市 南山区 科技园路1号", order.get("address").getAsString());
        popup().findViewById(R.id.button_fu).performClick();
        assertTrue(idleUntil(() -> "tyorder".equals(SharedPreferencesUtil.getshare("paybiao"))));
        synchronized (BACKEND.store()) {
            assertTrue(order.has("prepay_id"));
        }
        Activity wx = weChatPays(0);
        assertEquals("支付成功", toast());
        OrderActivity orders = next(wx, OrderActivity.class);
        assertEquals(1, orders.getIntent().getIntExtra("biao", 0));
        assertTrue(confirm.isFinishing());
        synchronized (BACKEND.store()) {
            assertEquals(1, order.get("order_status").getAsInt());
            BACKEND.store().move(order.get("order_sn").getAsString(), 2);
        }
        RecyclerView list = orderList(orders, 0);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() > 0));
        View first = row(list, 0);
        assertEquals("品牌折扣 加绒卫衣", text(first, R.id.content));
        assertEquals("L", text(first, R.id.caizi));
        assertEquals("等待发货", text(first, R.id.tvzhuang));
    }

    @Test
    public void cancellingPaymentOpensOrders() throws Exception {
        TiyanPostorderActivity confirm = confirm(login("13800000000", "123456"));
        popup().findViewById(R.id.quxiao).performClick();
        OrderActivity orders = next(confirm, OrderActivity.class);
        assertEquals(1, orders.getIntent().getIntExtra("biao", 0));
        assertTrue(confirm.isFinishing());
        synchronized (BACKEND.store()) {
            assertFalse(latestOrder().has("prepay_id"));
        }
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the experience goods list of nav entry navId and the detail of its goods at index. */
    private static TiyanShangpinMsgActivity detail(MainActivity main, int navId, int index) {
        TiyanActivity ty = nav(main, navId, TiyanActivity.class);
        RecyclerView grid = ty.findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> grid.getAdapter().getItemCount() > 3));
        row(grid, 2 + index).findViewById(R.id.linear).performClick();
        TiyanShangpinMsgActivity detail = next(ty, TiyanShangpinMsgActivity.class);
        assertTrue(idleUntil(() -> !text(detail.getWindow().getDecorView(), R.id.shopname).isEmpty()));
        return detail;
    }

    /** Buys the brand-discount sweater in size L and submits the order; the pay popup is then open. */
    private static TiyanPostorderActivity confirm(MainActivity main) {
        TiyanShangpinMsgActivity detail = detail(main, 47, 0);
        click(detail, R.id.goumai);
        View spec = popup();
        RecyclerView groups = spec.findViewById(R.id.recycle);
        ViewGroup sizes = row(groups, 0).findViewById(R.id.shoptag);
        sizes.getChildAt(1).performClick();
        assertEquals("￥99.00", text(spec, R.id.pop_money));
        spec.findViewById(R.id.bottomqued).performClick();
        TiyanPostorderActivity confirm = next(detail, TiyanPostorderActivity.class);
        View root = confirm.getWindow().getDecorView();
        assertTrue(idleUntil(() -> text(root, R.id.name).equals("张三") && !text(root, R.id.goodsname).isEmpty()));
        assertEquals("L", text(root, R.id.guige));
        assertEquals("￥99.00", text(root, R.id.allmoney));
        int before;
        synchronized (BACKEND.store()) {
            before = BACKEND.store().orders.size();
        }
        click(confirm, R.id.postding);
        assertTrue(idleUntil(() -> { synchronized (BACKEND.store()) { return BACKEND.store().orders.size() > before; } }));
        assertTrue(idleUntil(() -> popup() != null && popup().findViewById(R.id.button_fu) != null));
        return confirm;
    }

    private static JsonObject latestOrder() {
        synchronized (BACKEND.store()) {
            List<JsonObject> orders = BACKEND.store().orders;
            return orders.get(orders.size() - 1);
        }
    }

    private static int collects(int goodsId) {
        synchronized (BACKEND.store()) {
            int n = 0;
            for (JsonObject c : BACKEND.store().collects) {
                if (c.get("user_id").getAsInt() == 1 && c.get("goods_id").getAsInt() == goodsId) n++;
            }
            return n;
        }
    }

    /** Plays the pull-up gesture: the refresh layout runs its load-more listener. */
    private static void pullUp(SmartRefreshLayout refresh) throws ReflectiveOperationException {
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
    }

    /** The content of the popup window shown last. */
    private static View popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w == null ? null : w.getContentView();
    }

    /** Plays WeChat: sends the pay result to the app's WXPayEntryActivity as WeChat's SDK channel does. */
    private static Activity weChatPays(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    /** The experience-order list on tab (0 all .. 4 to review) of the orders screen. */
    private static RecyclerView orderList(OrderActivity orders, int tab) {
        TiyanOrderFragment tabs = null;
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof TiyanOrderFragment) tabs = (TiyanOrderFragment) f;
        }
        ViewPager pager = tabs.getView().findViewById(R.id.show);
        pager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        return page.getView().findViewById(R.id.recycle);
    }

    /** Row position of a list, as its adapter creates and binds it (with its click listeners). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter a = list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    /** Taps the home navigation entry with this server id and returns the screen it opened. */
    private static <T extends Activity> T nav(MainActivity main, int id, Class<T> type) {
        NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView grid = home.getView().findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> grid.getAdapter().getItemCount() > 0));
        JsonArray navigation = BACKEND.store().seed.getAsJsonArray("navigation");
        int position = 0;
        while (navigation.get(position).getAsJsonObject().get("id").getAsInt() != id) position++;
        row(grid, position).findViewById(R.id.linear).performClick();
        return next(main, type);
    }
}
