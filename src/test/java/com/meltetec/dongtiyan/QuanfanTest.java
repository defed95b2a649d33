package com.meltetec.dongtiyan;

import static com.meltetec.dongtiyan.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltetec.dongtiyan.activity.MainActivity;
import com.meltetec.dongtiyan.activity.home.NewHomeFragment;
import com.meltetec.dongtiyan.activity.home.PostOrderActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanmsgActivity;
import com.meltetec.dongtiyan.activity.home.quanfan.QuanfanListActivity;
import com.meltetec.dongtiyan.activity.home.quanfan.QuanfanSouActivity;
import com.meltetec.dongtiyan.activity.wode.OrderActivity;
import com.meltetec.dongtiyan.server.Store;
import com.meltetec.dongtiyan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** Full-return goods (browse, detail, buy, orders, order detail, review) and their red packets (claim, history). */
@RunWith(RobolectricTestRunner.class)
public class QuanfanTest {
    private static final Store STORE = BACKEND.store();

    @Test
    public void listShowsRulesBannerSortsAndSearches() throws Exception {
        QuanfanListActivity list = nav(login("13800000000", "123456"), 22, QuanfanListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycle);
        List<JsonObject> goods;
        synchronized (STORE) {
            goods = STORE.goods.stream().filter(g -> g.get("kind").getAsString().equals("allback")).collect(Collectors.toList());
        }
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == goods.size() + 3));
        assertEquals(1, ((com.youth.banner.Banner) row(rv, 0).findViewById(R.id.banner)).getRealCount());
        click(list, R.id.righttext);
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals("购物全返规则", text(rules.getWindow().getDecorView(), R.id.titles));
        assertEquals(2, ((RecyclerView) rules.findViewById(R.id.recycle)).getAdapter().getItemCount());
        rules.dismiss();

        click(list, R.id.tvsai);
        goods.sort(Comparator.comparingDouble(g -> g.get("shop_price").getAsDouble()));
        assertTrue(idleUntil(() -> text(row(rv, 2), R.id.content).equals(goods.get(0).get("goods_name").getAsString())));
        assertEquals(goods.get(0).get("shop_price").getAsString(), text(row(rv, 2), R.id.xianjia));

        click(list, R.id.relative);
        QuanfanSouActivity sou = next(list, QuanfanSouActivity.class);
        type(sou, R.id.etsou, "颈枕");
        click(sou, R.id.sousuo);
        RecyclerView found = sou.findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> found.getAdapter().getItemCount() == 1));
        assertEquals("全返 按摩颈枕", text(row(found, 0), R.id.content));
        row(found, 0).findViewById(R.id.linear).performClick();
        Intent detail = shadowOf(sou).getNextStartedActivity();
        assertEquals(122, detail.getIntExtra("goodsid", 0));
        assertEquals(2, detail.getIntExtra("shopid", 0));
    }

    @Test
    public void detailShowsGoodsAndShopAndKeepsTheFavourite() throws Exception {
        DuihuanmsgActivity detail = detail("全返 空气净化器");
        assertTrue(idleUntil(() -> text(detail.getWindow().getDecorView(), R.id.shop_content).equals("全返 空气净化器")));
        assertEquals("￥699.00", text(detail.getWindow().getDecorView(), R.id.tvmoney));
        assertEquals("立即购买", text(detail.getWindow().getDecorView(), R.id.goumai));
        assertEquals("优品数码旗舰店", text(detail.getWindow().getDecorView(), R.id.shopname));
        click(detail, R.id.shoucang);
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
        View spec = popup().getContentView();
        spec.findViewById(R.id.bottomqued).performClick();
        assertEquals("请先选择规格", toast());
        ((ViewGroup) row(spec.findViewById(R.id.recycle), 0).findViewById(R.id.shoptag)).getChildAt(0).performClick();
        spec.findViewById(R.id.bottomqued).performClick();
        PostOrderActivity post = next(detail, PostOrderActivity.class);
        View root = post.getWindow().getDecorView();
        assertTrue(idleUntil(() -> text(root, R.id.goodsname).startsWith("全返 有机大米") && text(root, R.id.name).equals("张三")));
        assertEquals("￥138.00", text(root, R.id.allmoney));
        click(post, R.id.postding);
        assertTrue(idleUntil(() -> popup().getContentView().findViewById(R.id.button_fu) != null));
        View pay = popup().getContentView();
        assertEquals("￥138.00", text(pay, R.id.money));
        JsonObject order = newest("allback", 1);
        assertEquals("138.00", order.get("order_amount").getAsString());
        pay.findViewById(R.id.button_fu).performClick();
        assertTrue(idleUntil(() -> prefs().getString("paybiao", "").equals("qforder")));
        synchronized (STORE) {
            assertTrue(order.has("prepay_id"));
            assertEquals(1, order.get("order_status").getAsInt());
            STORE.move(order.get("order_sn").getAsString(), 2);
        }
        Activity wx = weChatPays(0);
        assertEquals("支付成功", toast());
        assertTrue(wx.isFinishing());
        assertTrue(post.isFinishing());
        assertEquals(4, shadowOf(wx).getNextStartedActivity().getIntExtra("biao", 0));
        synchronized (STORE) {
            assertEquals(2, order.get("order_status").getAsInt());
            assertTrue(STORE.plans.stream().anyMatch(p -> p.get("order_id").getAsInt() == order.get("id").getAsInt()));
        }
    }

    // ------------------------------------------------------------------ helpers

    /** From the start to the full-return list, then the detail of the goods with this name. */
    private static DuihuanmsgActivity detail(String name) throws Exception {
        QuanfanListActivity list = nav(login("13800000000", "123456"), 22, QuanfanListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() > 3));
        int pos = 2;
        while (!text(row(rv, pos), R.id.content).equals(name)) pos++;
        row(rv, pos).findViewById(R.id.linear).performClick();
        return next(list, DuihuanmsgActivity.class);
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The user's newest order of this kind in the stand-in. */
    private static JsonObject newest(String kind, int user) {
        synchronized (STORE) {
            return STORE.orders.stream().filter(o -> o.get("kind").getAsString().equals(kind) && o.get("user_id").getAsInt() == user)
                    .max(Comparator.comparingInt(o -> o.get("id").getAsInt())).get();
        }
    }

    /** Plays WeChat: starts the pay entry screen with the pay result WeChat would send back. */
    private static Activity weChatPays(int errCode) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        int sdk = 0x27000d00;
        byte[] digest = MessageDigest.getInstance("MD5").digest((content + sdk + pkg + "mMcShCsTr").substring(1, 9).getBytes());
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02x", b));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", hex.toString().getBytes());
        Activity wx = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return wx;
    }

    /** Clicks the home navigation entry with this id and returns the screen it opened. */
    private static <T extends Activity> T nav(MainActivity main, int id, Class<T> type) {
        NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = home.getView().findViewById(R.id.recycle);
        assertTrue(idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0));
        int pos = 0;
        while (STORE.seed.getAsJsonArray("navigation").get(pos).getAsJsonObject().get("id").getAsInt() != id) pos++;
        row(rv, pos).findViewById(R.id.linear).performClick();
        return next(main, type);
    }

    /** The item view at pos, after laying the list out tall enough to hold it. */
    private static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        return h.itemView;
    }
}
