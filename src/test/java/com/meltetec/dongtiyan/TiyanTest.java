/*
 * Drives the experience-goods flows end to end through real activities under Robolectric, against
 * the shared backend from TestApp. Each test logs in through the launcher, moves between screens
 * by tapping views, and reads screens through text and row. Backend records are Gson objects
 * reached through BACKEND.store(). Tests read and change them only inside synchronized blocks on
 * that store, because the backend may write to them while the test runs. Order tests share one
 * setup, confirm, which buys size L of the brand-discount goods and leaves the pay popup open.
 * From there each test takes a pay, cancel, review or delete path, and counts are read from the
 * store at run time rather than fixed.
 */
package com.meltetec.dongtiyan;

import static com.meltetec.dongtiyan.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.meltetec.dongtiyan.activity.MainActivity;
import com.meltetec.dongtiyan.activity.home.FabuActivity;
import com.meltetec.dongtiyan.activity.home.dianpu.DianpuActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanOrdermsgActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanListActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanMsgActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanPostorderActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanShangpinMsgActivity;
import com.meltetec.dongtiyan.activity.wode.AddressActivity;
import com.meltetec.dongtiyan.activity.wode.MytiyanBaogaoActivity;
import com.meltetec.dongtiyan.activity.wode.OrderActivity;
import com.meltetec.dongtiyan.activity.wode.WuliumsgActivity;
import com.meltetec.dongtiyan.activity.wode.order.TiyanOrderFragment;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Experience goods: browse, detail, order and pay, orders, reports. */
@RunWith(RobolectricTestRunner.class)
public class TiyanTest {

    @Test
    public void browseEachKindWithRulesBannerChipsAndPaging() throws Exception {
        MainActivity main = login("13800000000", "123456");
        // Columns are: nav id, screen title, rules dialog title, the first goods under the default
        // chip, and the first goods after the second chip is chosen.
        String[][] kinds = {{"46", "0元购", "0元购规则", "0元体验 便携蓝牙音箱", "0元体验 氨基酸洗面奶"},
                {"13", "赏金体验", "赏金体验规则", "赏金体验 超声波香薰机", "赏金体验 声波电动牙刷"},
                {"47", "品牌折扣", "品牌折扣规则", "品牌折扣 加绒卫衣", "品牌折扣 风干牛肉干"}};
        for (String[] k : kinds) {
            TiyanActivity ty = nav(main, Integer.parseInt(k[0]), TiyanActivity.class);
            RecyclerView grid = ty.findViewById(R.id.recycle);
            // Four rows are expected: the banner, the category chips, then two goods. Waiting on
            // the exact count waits for the goods reply, not just for the adapter.
            assertTrue(idleUntil(() -> grid.getAdapter().getItemCount() == 4));
            assertEquals(k[1], text(ty.getWindow().getDecorView(), R.id.title));
            assertEquals(1, ((Banner) row(grid, 0).findViewById(R.id.banner)).getRealCount());
            assertEquals(k[3], text(row(grid, 2), R.id.content));
            // the second category chip lists its own goods
            RecyclerView chips = row(grid, 1).findViewById(R.id.recycle);
            assertEquals(2, chips.getAdapter().getItemCount());
            // Row 2 is polled below rather than kept, because row() builds a freshly bound view on
            // each call and so reflects the reloaded goods.
            row(chips, 1).findViewById(R.id.text).performClick();
            assertTrue(idleUntil(() -> k[4].equals(text(row(grid, 2), R.id.content))));
            click(ty, R.id.right_text);
            // The rules dialog's title is read under the dialog's content view, and its list must
            // hold two rules.
            assertEquals(k[2], text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.titles));
            assertEquals(2, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycle)).getAdapter().getItemCount());
            // Only the brand-discount entry is paged here. A pull-up gets the no-more-data toast
            // and leaves the list at four rows.
            if (k[0].equals("47")) {
                pull(ty.findViewById(R.id.refresh), "mLoadMoreListener");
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
        // The spec row opens a popup window. popup() reads the content of the latest one, whose
        // first spec group is expected to be named 规格.
        click(detail, R.id.rlguige);
        View spec = popup();
        assertEquals("规格", text(row(spec.findViewById(R.id.recycle), 0), R.id.name));
        // favourite on, then off: kept by the stand-in
        click(detail, R.id.shoucang);
        assertTrue(idleUntil(() -> "收藏成功".equals(toast())));
        // collects counts records for user 1 and goods 153, which ties the shown detail to goods
        // id 153. The first tap adds one record and the second tap removes it.
        assertEquals(1, collects(153));
        click(detail, R.id.shoucang);
        assertTrue(idleUntil(() -> "已取消收藏".equals(toast())));
        assertEquals(0, collects(153));
        click(detail, R.id.jindian);
        DianpuActivity shop = next(detail, DianpuActivity.class);
        assertEquals(1, shop.getIntent().getIntExtra("shopid", 0));
        // a login the server no longer knows: code 2 asks to log in again
        synchronized (BACKEND.store()) {
            // The app keeps its saved token locally while the backend no longer accepts it. This
            // change is made under the store lock.
            BACKEND.store().tokens.remove(SharedPreferencesUtil.getshare("token"));
        }
        click(detail, R.id.shoucang);
        // The alert appears only after the favourite request returns, so the test waits for it
        // before reading the message.
        assertTrue(idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals("登录已失效，请重新登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void orderWithSpecPayThroughWeChatOpensOrders() throws Exception {
        // confirm appends a new order to the store, so latestOrder read right after returns this
        // test's order.
        TiyanPostorderActivity confirm = confirm(login("13800000000", "123456"));
        JsonObject order = latestOrder();
        // The spec picked in confirm (size L) is stored as spec_id 155_2, and the default address
        // is stored as one space-joined string.
        assertEquals("155_2", order.get("spec_id").getAsString());
        assertEquals("广东省 深圳市 南山区 科技园路1号", order.get("address").getAsString());
        popup().findViewById(R.id.button_fu).performClick();
        // paybiao is the marker the app saves when the pay button is handled. Its value shows
        // which screen started the payment: tyorder here, tyforder from the order list, tymsgorder
        // from the order detail.
        assertTrue(idleUntil(() -> "tyorder".equals(SharedPreferencesUtil.getshare("paybiao"))));
        synchronized (BACKEND.store()) {
            // order is the store's own record, so a prepay_id added by the backend during pay
            // shows up on it directly.
            assertTrue(order.has("prepay_id"));
        }
        synchronized (BACKEND.store()) {
            // Status 1 shows as awaiting payment and 2 as awaiting shipment. move sets the status
            // the way the paid notice would, so the list below shows status 2.
            assertEquals(1, order.get("order_status").getAsInt());
            BACKEND.store().move(order.get("order_sn").getAsString(), 2); // WeChat's paid notice to the server
        }
        // errCode 0 is success. The pay entry activity toasts, starts the orders screen with biao
        // 1 and finishes the confirm screen.
        Activity wx = wechatPays(0);
        assertEquals("支付成功", toast());
        OrderActivity orders = next(wx, OrderActivity.class);
        assertEquals(1, orders.getIntent().getIntExtra("biao", 0));
        assertTrue(confirm.isFinishing());
        // Tab 0 lists all orders. Row 0 is expected to be this order, in size L and awaiting
        // shipment.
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
        // Cancelling the pay popup gives the order no prepay_id, yet the app still moves on to the
        // orders screen.
        popup().findViewById(R.id.quxiao).performClick();
        OrderActivity orders = next(confirm, OrderActivity.class);
        assertEquals(1, orders.getIntent().getIntExtra("biao", 0));
        assertTrue(confirm.isFinishing());
        synchronized (BACKEND.store()) {
            assertFalse(latestOrder().has("prepay_id"));
        }
    }

    @Test
    public void ordersTabsCancelAndDeleteAnUnpaidOrder() throws Exception {
        TiyanPostorderActivity confirm = confirm(login("13800000000", "123456"));
        JsonObject order = latestOrder();
        popup().findViewById(R.id.quxiao).performClick();
        OrderActivity orders = next(confirm, OrderActivity.class);
        // Tab 1 lists only unpaid orders, and the loop below checks each row's state.
        RecyclerView unpaid = orderList(orders, 1);
        assertTrue(idleUntil(() -> unpaid.getAdapter().getItemCount() > 0));
        for (int i = 0; i < unpaid.getAdapter().getItemCount(); i++) {
            assertEquals("等待付款", text(row(unpaid, i), R.id.tvzhuang));
        }
        assertEquals("取消订单", text(row(unpaid, 0), R.id.graybutton));
        row(unpaid, 0).findViewById(R.id.graybutton).performClick();
        View reasons = popup();
        // Reason 2 is picked. The backend keeps its text as cancel_reason and moves the order to
        // status 7, which shows as closed.
        row(reasons.findViewById(R.id.recycle), 2).findViewById(R.id.linear).performClick();
        reasons.findViewById(R.id.tijiao).performClick();
        // The row text changes only after the cancel reply arrives and the list rebinds, so the
        // test waits on it.
        assertTrue(idleUntil(() -> "交易关闭".equals(text(row(unpaid, 0), R.id.tvzhuang))));
        synchronized (BACKEND.store()) {
            assertEquals(7, order.get("order_status").getAsInt());
            assertEquals("卖家缺货", order.get("cancel_reason").getAsString());
        }
        // rows is taken after the cancel because the closed order still stays in this tab.
        // Deleting removes one row but keeps the store record, marked deleted.
        int rows = unpaid.getAdapter().getItemCount();
        assertEquals("删除订单", text(row(unpaid, 0), R.id.graybutton));
        row(unpaid, 0).findViewById(R.id.graybutton).performClick();
        assertTrue(idleUntil(() -> unpaid.getAdapter().getItemCount() == rows - 1));
        synchronized (BACKEND.store()) {
            assertTrue(order.get("deleted").getAsBoolean());
        }
    }

    @Test
    public void ordersPayAgainTrackReceiveAndReview() throws Exception {
        MainActivity main = login("13800000000", "123456");
        TiyanPostorderActivity confirm = confirm(main);
        JsonObject order = latestOrder();
        popup().findViewById(R.id.quxiao).performClick();
        // Takes the orders screen that cancelling started, so the screen opened from the me tab
        // below is the next started activity.
        next(confirm, OrderActivity.class);
        // from "me": experience orders
        click(main, R.id.llwd);
        click(main, R.id.llty);
        OrderActivity orders = next(main, OrderActivity.class);
        RecyclerView all = orderList(orders, 0);
        assertTrue(idleUntil(() -> all.getAdapter().getItemCount() > 0));
        assertEquals("立即付款", text(row(all, 0), R.id.redbutton));
        row(all, 0).findViewById(R.id.redbutton).performClick();
        popup().findViewById(R.id.button_fu).performClick();
        assertTrue(idleUntil(() -> "tyforder".equals(SharedPreferencesUtil.getshare("paybiao"))));
        String sn;
        synchronized (BACKEND.store()) {
            assertTrue(order.has("prepay_id"));
            sn = order.get("order_sn").getAsString();
            // Jumping to 3 covers both paid and shipped in one step. The list shows the change
            // only after the refresh pull below.
            BACKEND.store().move(sn, 3); // WeChat's paid notice, then the merchant ships
        }
        // The list's direct parent is the refresh layout, so pulling it reloads this tab.
        pull((SmartRefreshLayout) all.getParent(), "mRefreshListener");
        assertTrue(idleUntil(() -> "卖家已发货".equals(text(row(all, 0), R.id.tvzhuang))));
        // At status 3 the gray button opens parcel tracking and the red button confirms receipt.
        // Confirming moves the order to 4 and relabels the red button as review.
        row(all, 0).findViewById(R.id.graybutton).performClick();
        WuliumsgActivity parcel = next(orders, WuliumsgActivity.class);
        // The tracking number and courier fill in after the tracking screen opens, so the test
        // waits on the number.
        assertTrue(idleUntil(() -> text(parcel.getWindow().getDecorView(), R.id.nums).startsWith("快递单号:SF")));
        assertEquals("顺丰速运", text(parcel.getWindow().getDecorView(), R.id.kudiname));
        row(all, 0).findViewById(R.id.redbutton).performClick();
        assertTrue(idleUntil(() -> "评价".equals(text(row(all, 0), R.id.redbutton))));
        synchronized (BACKEND.store()) {
            assertEquals(4, order.get("order_status").getAsInt());
        }
        row(all, 0).findViewById(R.id.redbutton).performClick();
        FabuActivity report = next(orders, FabuActivity.class);
        // A new report gets the order number and goods id as extras with an empty id. Editing a
        // report passes its id instead, as in the failed-report test.
        assertEquals(sn, report.getIntent().getStringExtra("ordernum"));
        assertEquals("155", report.getIntent().getStringExtra("goodsid"));
        assertEquals("", report.getIntent().getStringExtra("id"));
    }

    @Test
    public void orderDetailShowsTheOrderPaysCancelsAndDeletes() throws Exception {
        TiyanPostorderActivity confirm = confirm(login("13800000000", "123456"));
        JsonObject order = latestOrder();
        popup().findViewById(R.id.quxiao).performClick();
        OrderActivity orders = next(confirm, OrderActivity.class);
        RecyclerView all = orderList(orders, 0);
        assertTrue(idleUntil(() -> all.getAdapter().getItemCount() > 0));
        row(all, 0).findViewById(R.id.linear).performClick();
        DuihuanOrdermsgActivity detail = next(orders, DuihuanOrdermsgActivity.class);
        View root = detail.getWindow().getDecorView();
        // Waits for both the title and the order number, so the assertions below read loaded
        // fields.
        assertTrue(idleUntil(() -> "等待付款".equals(text(root, R.id.title)) && text(root, R.id.tvordernum).length() > 0));
        synchronized (BACKEND.store()) {
            assertEquals(order.get("order_sn").getAsString(), text(root, R.id.tvordernum));
        }
        assertEquals("张三", text(root, R.id.shname));
        assertEquals("品牌折扣 加绒卫衣", text(root, R.id.content));
        assertEquals("￥99.00", text(root, R.id.tvallprice));
        // A fresh order shows 0 hours and 29 or 30 minutes left, which allows for a minute
        // boundary passing between creation and display. The shown text is the assertion message.
        assertTrue(text(root, R.id.daojishi), text(root, R.id.daojishi).matches("0时(29|30)分\\d+秒"));
        // pay from the detail: the stand-in's prepay fields go to WeChat, which reports success
        click(detail, R.id.redbttton1);
        popup().findViewById(R.id.button_fu).performClick();
        assertTrue(idleUntil(() -> "tymsgorder".equals(SharedPreferencesUtil.getshare("paybiao"))));
        // A success result from WeChat opens the orders screen with biao 1 and finishes the detail
        // screen. The backend record itself was not moved.
        assertEquals(1, next(wechatPays(0), OrderActivity.class).getIntent().getIntExtra("biao", 0));
        assertTrue(detail.isFinishing());
        // the stand-in still holds it unpaid: cancel it with a reason, then delete the closed order
        row(all, 0).findViewById(R.id.linear).performClick();
        DuihuanOrdermsgActivity unpaid = next(orders, DuihuanOrdermsgActivity.class);
        // text(Activity, id) reads from the decor view. The wait covers the detail request.
        assertTrue(idleUntil(() -> text(unpaid, R.id.tvordernum).length() > 0));
        click(unpaid, R.id.graybttton2);
        View reasons = popup();
        // Submitting before choosing a reason only toasts.
        reasons.findViewById(R.id.tijiao).performClick();
        assertEquals("请先选择原因,在撤销订单", toast());
        row(reasons.findViewById(R.id.recycle), 0).findViewById(R.id.linear).performClick();
        reasons.findViewById(R.id.tijiao).performClick();
        assertTrue(idleUntil(unpaid::isFinishing));
        synchronized (BACKEND.store()) {
            assertEquals(7, order.get("order_status").getAsInt());
        }
        // The list does not show the cancel made on the detail screen until this refresh.
        pull((SmartRefreshLayout) all.getParent(), "mRefreshListener");
        assertTrue(idleUntil(() -> "交易关闭".equals(text(row(all, 0), R.id.tvzhuang))));
        row(all, 0).findViewById(R.id.linear).performClick();
        DuihuanOrdermsgActivity closed = next(orders, DuihuanOrdermsgActivity.class);
        assertTrue(idleUntil(() -> "订单已关闭".equals(text(closed.getWindow().getDecorView(), R.id.title))));
        // On a closed order the same gray button deletes the order and finishes the detail screen.
        click(closed, R.id.graybttton2);
        assertTrue(idleUntil(closed::isFinishing));
        synchronized (BACKEND.store()) {
            assertTrue(order.get("deleted").getAsBoolean());
        }
    }

    @Test
    public void browseAllReportsAndThoseOfOneGoods() throws Exception {
        MainActivity main = login("13800000000", "123456");
        // Nav id 20 opens the list of all reports. The expected count is the number of store
        // reports with status 2, and the list must show all of them.
        TiyanListActivity all = nav(main, 20, TiyanListActivity.class);
        RecyclerView grid = all.findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> grid.getAdapter().getItemCount() > 0));
        assertEquals("社交专区", text(all.getWindow().getDecorView(), R.id.title));
        List<String> titles = new ArrayList<>();
        synchronized (BACKEND.store()) {
            for (JsonObject r : BACKEND.store().reports) {
                if (r.get("status").getAsInt() == 2) titles.add(r.get("title").getAsString());
            }
        }
        assertEquals(titles.size(), grid.getAdapter().getItemCount());
        // Only membership is checked, not which report comes first.
        assertTrue(titles.contains(text(row(grid, 0), R.id.title)));
        row(grid, 0).findViewById(R.id.linear).performClick();
        TiyanMsgActivity read = next(all, TiyanMsgActivity.class);
        RecyclerView page = read.findViewById(R.id.recycle);
        // Row 0 of the report page is its header, and its title must match the tapped grid row.
        assertTrue(idleUntil(() -> text(row(page, 0), R.id.biaoti).equals(text(row(grid, 0), R.id.title))));
        // the reports of one goods, from its detail page
        TiyanShangpinMsgActivity detail = detail(main, 46, 0);
        assertEquals("0元体验 便携蓝牙音箱", text(detail.getWindow().getDecorView(), R.id.shop_content));
        click(detail, R.id.llpingjia);
        TiyanListActivity ofGoods = next(detail, TiyanListActivity.class);
        RecyclerView few = ofGoods.findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> few.getAdapter().getItemCount() > 0));
        assertEquals("体验报告", text(ofGoods.getWindow().getDecorView(), R.id.title));
        // The first goods of nav 46 has exactly one report.
        assertEquals(1, few.getAdapter().getItemCount());
        assertEquals("便携蓝牙音箱一周体验", text(row(few, 0), R.id.title));
    }

    @Test
    public void readLikeUnlikeAndCommentOnAReport() throws Exception {
        MainActivity main = login("13800000000", "123456");
        TiyanListActivity all = nav(main, 20, TiyanListActivity.class);
        RecyclerView grid = all.findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> grid.getAdapter().getItemCount() > 0));
        int position = 0;
        while (!"香薰机让卧室更好睡".equals(text(row(grid, position), R.id.title))) position++;
        row(grid, position).findViewById(R.id.linear).performClick();
        TiyanMsgActivity read = next(all, TiyanMsgActivity.class);
        RecyclerView page = read.findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> "香薰机让卧室更好睡".equals(text(row(page, 0), R.id.biaoti))));
        assertEquals("赏金体验 超声波香薰机", text(row(page, 0), R.id.goodsname));
        JsonObject report = find(BACKEND.store().reports, 3002);
        // likers holds the users who liked the report. The shown count must equal its size, and
        // each tap adds or removes the current user.
        int likes = likers(report);
        assertEquals("" + likes, text(row(page, 0), R.id.zannum));
        row(page, 0).findViewById(R.id.llzan).performClick();
        assertTrue(idleUntil(() -> ("" + (likes + 1)).equals(text(row(page, 0), R.id.zannum))));
        assertEquals(likes + 1, likers(report));
        row(page, 0).findViewById(R.id.llzan).performClick();
        assertTrue(idleUntil(() -> ("" + likes).equals(text(row(page, 0), R.id.zannum))));
        assertEquals(likes, likers(report));
        // comment: an empty one is refused, a written one is kept and listed
        click(read, R.id.tvping);
        // With the comment box still empty, the send tap only toasts and adds no row.
        assertEquals("请先添加评论内容", toast());
        int rows = page.getAdapter().getItemCount();
        type(read, R.id.etcontent, "收到，今晚就试试");
        click(read, R.id.tvping);
        // rows is counted before sending, so the new comment is the row at index rows and carries
        // the logged-in user's nickname.
        assertTrue(idleUntil(() -> page.getAdapter().getItemCount() == rows + 1));
        assertEquals("评论成功", toast());
        assertEquals("收到，今晚就试试", text(row(page, rows), R.id.content));
        assertEquals("体验达人", text(row(page, rows), R.id.name));
    }

    @Test
    public void writeAReportWithAPictureFromAReceivedOrder() throws Exception {
        TiyanPostorderActivity confirm = confirm(login("13800000000", "123456"));
        JsonObject order = latestOrder();
        synchronized (BACKEND.store()) {
            // Moving the order to 4 before dismissing the popup makes it reviewable as soon as the
            // orders list loads.
            BACKEND.store().move(order.get("order_sn").getAsString(), 4); // paid, shipped, received
        }
        popup().findViewById(R.id.quxiao).performClick();
        OrderActivity orders = next(confirm, OrderActivity.class);
        RecyclerView all = orderList(orders, 0);
        assertTrue(idleUntil(() -> all.getAdapter().getItemCount() > 0 && "评价".equals(text(row(all, 0), R.id.redbutton))));
        row(all, 0).findViewById(R.id.redbutton).performClick();
        FabuActivity write = next(orders, FabuActivity.class);
        click(write, R.id.fabu);
        // The publish button first checks title and content, then checks that a picture or video
        // was added, and each check has its own toast.
        assertEquals("标题和内容不能为空", toast());
        type(write, R.id.biaoti, "加绒卫衣上身记");
        type(write, R.id.content, "面料厚实，L码刚好。");
        click(write, R.id.fabu);
        assertEquals("请选择图片或视频后在提交", toast());
        addPicture(write);
        GridView grid = write.findViewById(R.id.gridview); // the add cell also offers a video
        // After one picture, cell 0 is that picture and cell 1 is the add cell. Its chooser item 2
        // starts a video picker for result code 6, which is checked and left unanswered, so only
        // the picture is uploaded.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        ShadowActivity.IntentForResult video = shadowOf(write).getNextStartedActivityForResult();
        assertEquals("video/*", video.intent.getType());
        assertEquals(6, video.requestCode);
        int reports;
        synchronized (BACKEND.store()) {
            reports = BACKEND.store().reports.size();
        }
        click(write, R.id.fabu);
        assertTrue(idleUntil(write::isFinishing));
        assertEquals("提交成功，请等待审核", toast());
        synchronized (BACKEND.store()) {
            List<JsonObject> all2 = BACKEND.store().reports;
            // The new report is the last store entry. It has status 0, matching the toast about
            // waiting for review.
            assertEquals(reports + 1, all2.size());
            JsonObject r = all2.get(all2.size() - 1);
            assertEquals("加绒卫衣上身记", r.get("title").getAsString());
            assertEquals(0, r.get("status").getAsInt());
            assertEquals(order.get("order_sn").getAsString(), r.get("order_sn").getAsString());
            String image = r.getAsJsonArray("image").get(0).getAsString();
            assertTrue(image.startsWith(BACKEND.url() + "upload/"));
            // The file name after the upload prefix is the key into uploads. The stored bytes must
            // equal the picked picture.
            assertArrayEquals(PNG, BACKEND.store().uploads.get(image.substring((BACKEND.url() + "upload/").length())));
            // Publishing the report moves the order from 4 to 5.
            assertEquals(5, order.get("order_status").getAsInt());
        }
    }

    @Test
    public void myReportsByStatusAndEditAFailedOne() throws Exception {
        MainActivity main = login("13800000000", "123456");
        click(main, R.id.llwd);
        click(main, R.id.mytiyan);
        MytiyanBaogaoActivity mine = next(main, MytiyanBaogaoActivity.class);
        // Tab i counts reports with statuses[i]. The value 3 stands for every report of user 1,
        // and tabs 1 to 3 filter on status 0, 2 and 1.
        int[] statuses = {3, 0, 2, 1};
        for (int tab = 0; tab < 4; tab++) {
            int status = statuses[tab];
            int n = 0;
            synchronized (BACKEND.store()) {
                for (JsonObject r : BACKEND.store().reports) {
                    if (r.get("user_id").getAsInt() == 1 && (status == 3 || r.get("status").getAsInt() == status)) n++;
                }
            }
            Fragment page = pageOf(mine.findViewById(R.id.show), tab);
            RecyclerView list = page.getView().findViewById(R.id.recycle);
            int expected = n;
            View empty = page.getView().findViewById(R.id.zanwuliner);
            // an empty tab has no rows before its reply either, so wait for the placeholder too
            assertTrue("tab " + tab, idleUntil(() -> list.getAdapter().getItemCount() == expected
                    && (empty.getVisibility() == View.VISIBLE) == (expected == 0)));
        }
        // a failed report opens for editing
        RecyclerView failed = pageOf(mine.findViewById(R.id.show), 3).getView().findViewById(R.id.recycle);
        // The failed tab (status 1) is expected to show record 3003 first.
        assertEquals("音箱开箱", text(row(failed, 0), R.id.title));
        row(failed, 0).findViewById(R.id.linear).performClick();
        FabuActivity edit = next(mine, FabuActivity.class);
        assertEquals("3003", edit.getIntent().getStringExtra("id"));
        type(edit, R.id.biaoti, "音箱开箱（补充）");
        type(edit, R.id.content, "补充了户外实测。");
        // A resubmitted report needs a picture too. Saving sends the record back to status 0.
        addPicture(edit);
        click(edit, R.id.fabu);
        assertTrue(idleUntil(edit::isFinishing));
        JsonObject report = find(BACKEND.store().reports, 3003);
        synchronized (BACKEND.store()) {
            assertEquals("音箱开箱（补充）", report.get("title").getAsString());
            assertEquals(0, report.get("status").getAsInt());
        }
    }

    @Test
    public void myReportsPageTwoFollowsPageOne() throws Exception {
        synchronized (BACKEND.store()) {
            // Sets a known state: every report of user 4 is removed and twelve copies of record
            // 3004 are added with ids 800001 to 800012, so user 4 has exactly twelve.
            BACKEND.store().reports.removeIf(r -> r.get("user_id").getAsInt() == 4);
            JsonObject sample = find(BACKEND.store().reports, 3004);
            for (int k = 1; k <= 12; k++) {
                JsonObject r = sample.deepCopy();
                r.addProperty("id", 800000 + k);
                r.addProperty("user_id", 4);
                r.addProperty("title", "草稿" + k);
                BACKEND.store().reports.add(r);
            }
        }
        MainActivity main = login("13900000003", "123456");
        click(main, R.id.llwd);
        click(main, R.id.mytiyan);
        MytiyanBaogaoActivity mine = next(main, MytiyanBaogaoActivity.class);
        Fragment page = pageOf(mine.findViewById(R.id.show), 0);
        RecyclerView list = page.getView().findViewById(R.id.recycle);
        // The first page shows ten of the twelve reports, and loading more brings in the remaining
        // two.
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 10));
        loadMore(page.getView().findViewById(R.id.refresh));
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 12));
    }

    @Test
    public void orderWaitsForAnAddressAddedFromTheConfirmScreen() throws Exception {
        synchronized (BACKEND.store()) {
            // With user 4's addresses removed, the confirm screen has no address, so placing the
            // order is refused.
            BACKEND.store().addresses.removeIf(a -> a.get("user_id").getAsInt() == 4);
        }
        TiyanShangpinMsgActivity detail = detail(login("13900000003", "123456"), 47, 0);
        click(detail, R.id.goumai);
        View spec = popup();
        ((ViewGroup) row(spec.findViewById(R.id.recycle), 0).findViewById(R.id.shoptag)).getChildAt(1).performClick();
        spec.findViewById(R.id.bottomqued).performClick();
        // The controller is kept in screen so the confirm screen can be taken through pause, stop,
        // restart and resume after the address screen finishes.
        ActivityController<TiyanPostorderActivity> screen = Robolectric.buildActivity(TiyanPostorderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        TiyanPostorderActivity confirm = screen.get();
        assertTrue(idleUntil(() -> !text(confirm, R.id.goodsname).isEmpty()));
        click(confirm, R.id.postding);
        assertEquals("请添加收货地址", toast());
        click(confirm, R.id.lladdress);
        AddressActivity add = next(confirm, AddressActivity.class);
        type(add, R.id.etname, "木木");
        type(add, R.id.etphone, "13900000003");
        type(add, R.id.etprivince, "广东省");
        type(add, R.id.etcity, "深圳市");
        type(add, R.id.etarea, "福田区");
        type(add, R.id.etaddress, "华强北1号");
        click(add, R.id.baocun);
        assertTrue(idleUntil(add::isFinishing));
        // Plays returning from the address screen. The resumed confirm screen is expected to load
        // the new address.
        screen.pause().stop().restart().start().resume();
        assertTrue(idleUntil(() -> "木木".equals(text(confirm, R.id.name))));
        // Once an address exists, the selected-address block shows and the add-address prompt is
        // hidden.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.llselectadd).getVisibility());
        assertEquals(View.GONE, confirm.findViewById(R.id.addardress).getVisibility());
        int before;
        synchronized (BACKEND.store()) {
            before = BACKEND.store().orders.size();
        }
        click(confirm, R.id.postding);
        assertTrue(idleUntil(() -> { synchronized (BACKEND.store()) { return BACKEND.store().orders.size() > before; } }));
        assertEquals("广东省 深圳市 福田区 华强北1号", latestOrder().get("address").getAsString());
    }

    // ---------------------------------------------------------------- helpers

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /** Adds a picture as the user does: the grid's add cell, "from album", a picture picked, then cropped. */
    private static void addPicture(FabuActivity fabu) throws IOException, ReflectiveOperationException {
        // Marks external storage as mounted, so the picked file can be written under
        // Environment.getExternalStorageDirectory().
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Robolectric gives each test new storage folders; FileProvider would keep the roots of the first test.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        GridView grid = fabu.findViewById(R.id.gridview);
        int cells = grid.getAdapter().getCount();
        // The last cell is the add cell, at index cells - 1.
        grid.performItemClick(grid.getAdapter().getView(cells - 1, null, grid), cells - 1, 0);
        // Chooser item 1 is from album, which starts ACTION_PICK for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(fabu).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Putting the cell count in the file name keeps a second picture in the same test from
        // overwriting the first.
        File picked = new File(Environment.getExternalStorageDirectory(), "picked" + cells + ".png");
        Files.write(picked.toPath(), PNG);
        // Answers the pick with the file's URI. The activity then starts a crop request for a
        // result.
        shadowOf(fabu).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(fabu).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the same bytes to the crop output named in EXTRA_OUTPUT before delivering the
        // crop result, so the later upload matches PNG.
        Files.write(new File(out.getPath()).toPath(), PNG);
        shadowOf(fabu).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // A successful crop adds exactly one grid cell.
        assertEquals(cells + 1, grid.getAdapter().getCount());
    }

    private static JsonObject find(List<JsonObject> records, int id) {
        // Returns the record with this id, or null if there is none. The list is walked under the
        // store lock.
        synchronized (BACKEND.store()) {
            for (JsonObject r : records) {
                if (r.get("id").getAsInt() == id) return r;
            }
            return null;
        }
    }

    private static int likers(JsonObject report) {
        synchronized (BACKEND.store()) {
            return report.getAsJsonArray("likers").size();
        }
    }

    /** The fragment on page index of a pager, shown. */
    private static Fragment pageOf(ViewPager pager, int index) {
        pager.setCurrentItem(index);
        // Idling the main looper after selecting the page lets the pager attach that page's
        // fragment before its view is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** Opens the experience goods list of nav entry navId and the detail of its goods at index. */
    private static TiyanShangpinMsgActivity detail(MainActivity main, int navId, int index) {
        TiyanActivity ty = nav(main, navId, TiyanActivity.class);
        RecyclerView grid = ty.findViewById(R.id.recycle);
        // Goods rows start at position 2, after the banner and chips. More than three rows means
        // at least two goods.
        assertTrue(idleUntil(() -> grid.getAdapter().getItemCount() > 3));
        row(grid, 2 + index).findViewById(R.id.linear).performClick();
        TiyanShangpinMsgActivity detail = next(ty, TiyanShangpinMsgActivity.class);
        // A non-empty shop name is taken as the sign that the detail request has returned.
        assertTrue(idleUntil(() -> !text(detail.getWindow().getDecorView(), R.id.shopname).isEmpty()));
        return detail;
    }

    /** Buys the brand-discount sweater in size L and submits the order; the pay popup is then open. */
    private static TiyanPostorderActivity confirm(MainActivity main) {
        // Nav 47 is the brand-discount list. Child 1 of the first spec group is size L, priced
        // 99.00.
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
        // Both the address name and the goods name are awaited before the spec and total are read.
        assertTrue(idleUntil(() -> text(root, R.id.name).equals("张三") && !text(root, R.id.goodsname).isEmpty()));
        assertEquals("L", text(root, R.id.guige));
        assertEquals("￥99.00", text(root, R.id.allmoney));
        int before;
        synchronized (BACKEND.store()) {
            before = BACKEND.store().orders.size();
        }
        click(confirm, R.id.postding);
        // The order count is read under the lock before and after submission, so this wait ends
        // once the backend has stored the new order.
        assertTrue(idleUntil(() -> { synchronized (BACKEND.store()) { return BACKEND.store().orders.size() > before; } }));
        // popup() is null until a popup exists and may still return the earlier spec popup, so the
        // wait requires the pay button in it.
        assertTrue(idleUntil(() -> popup() != null && popup().findViewById(R.id.button_fu) != null));
        return confirm;
    }

    private static JsonObject latestOrder() {
        synchronized (BACKEND.store()) {
            List<JsonObject> orders = BACKEND.store().orders;
            // Returns the last order in store order. This needs at least one order to exist.
            return orders.get(orders.size() - 1);
        }
    }

    private static int collects(int goodsId) {
        synchronized (BACKEND.store()) {
            int n = 0;
            for (JsonObject c : BACKEND.store().collects) {
                // Counts the favourite records of user 1 for this goods.
                if (c.get("user_id").getAsInt() == 1 && c.get("goods_id").getAsInt() == goodsId) n++;
            }
            return n;
        }
    }

    /** Plays a pull gesture: the refresh layout runs its refresh (mRefreshListener) or load-more listener. */
    private static void pull(SmartRefreshLayout refresh, String listener) throws ReflectiveOperationException {
        Field f = SmartRefreshLayout.class.getDeclaredField(listener);
        f.setAccessible(true);
        Object l = f.get(refresh);
        // A refresh listener gets onRefresh, and any other value is cast to a load-more listener.
        if (l instanceof OnRefreshListener) ((OnRefreshListener) l).onRefresh(refresh);
        else ((OnLoadMoreListener) l).onLoadMore(refresh);
    }

    /** The content of the popup window shown last. */
    private static View popup() {
        // Returns the application's latest popup window, or null when none has been shown.
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w == null ? null : w.getContentView();
    }

    /** The experience-order list on tab (0 all .. 4 to review) of the orders screen. */
    private static RecyclerView orderList(OrderActivity orders, int tab) {
        TiyanOrderFragment tabs = null;
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // If the orders screen holds more than one TiyanOrderFragment, the last one found is
            // used. Its pager's tab index selects the list.
            if (f instanceof TiyanOrderFragment) tabs = (TiyanOrderFragment) f;
        }
        return pageOf(tabs.getView().findViewById(R.id.show), tab).getView().findViewById(R.id.recycle);
    }

    /** Row position of a list, as its adapter creates and binds it (with its click listeners). */
    private static View row(RecyclerView list, int position) {
        // Each call creates and binds a fresh holder, so the view reflects the adapter's current
        // data and is not attached to the list. Clicks on it still run the adapter's listeners.
        return item(list, position);
    }
}
