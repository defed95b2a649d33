package com.meltetec.dongtiyan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.meltetec.dongtiyan.server.Store.*;

/**
 * Cart and orders of every kind (experience, legou, group buy, full return, exchange), WeChat prepay (billing: an
 * order is never marked paid here), full-return red packets and parcel tracking. Order status: 1 unpaid, 2 paid,
 * 3 shipped, 4 received, 5 reviewed, 7 closed.
 */
final class OrderApi {
    private OrderApi() {
    }

    static void register(Map<String, Backend.Api> m, Store st) {
        cart(m, st);
        legou(m, st);
        single(m, st);
        kinds(m, st);
        packets(m, st);
        express(m, st);
    }

    // ---------------------------------------------------------------- shared

    static JsonObject newOrder(Store st, JsonObject u, String kind, int shopId) {
        int id = st.id();
        JsonObject shop = st.shop(shopId);
        return o("id", id, "kind", kind, "user_id", i(u, "id"), "order_sn",
                new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id, "master_order_sn", "", "store_id", shopId,
                "store_name", s(shop, "shop_name"), "order_status", 1, "invoice_number", "", "create_time", now(),
                "pay_time", 0, "invoice_time", 0, "confirm_time", 0, "close_time", 0, "coupon_price", "0.00",
                "coin", "0.00", "freight", "0.00", "user_note", "", "coupon_ids", new JsonArray());
    }

    /** Puts one goods line on an order (kinds other than legou) and prices it. */
    static void line(JsonObject o, JsonObject g, JsonObject sku, int num, double unit) {
        sell(g, sku, num);
        double freight = freight(g);
        o.add("goods_id", g.get("id"));
        o.addProperty("goods_name", s(g, "goods_name"));
        o.addProperty("goods_pic_url", s(g, "goods_pic_url"));
        o.addProperty("spec_name", skuName(g, sku));
        o.addProperty("spec_id", s(sku, "key"));
        o.addProperty("num", num);
        o.addProperty("shop_price", money(unit));
        o.addProperty("goods_price", money(unit * num));
        o.addProperty("freight", money(freight));
        o.addProperty("total_amount", money(unit * num + freight));
        o.addProperty("order_amount", money(unit * num + freight));
    }

    /** The concatenated address the non-cart order screens send. */
    static void shipTo(JsonObject o, Backend.Req r) {
        o.addProperty("address", r.need("address", "请选择收货地址"));
        o.addProperty("consignee", r.need("consignee", "请选择收货地址"));
        o.addProperty("mobile", r.need("mobile", "请选择收货地址"));
        o.addProperty("user_note", r.s("user_note"));
    }

    static JsonObject sku(JsonObject g, Backend.Req r, String key) {
        JsonObject sku = Store.sku(g, r.s(key));
        if (!r.s(key).isEmpty() && !s(sku, "key").equals(r.s(key))) {
            throw fail("请选择商品规格");
        }
        return sku;
    }

    /** The user's usable coupon couponId (kind shop/plus) for an amount at shop, or null when none was chosen. */
    static JsonObject usable(Store st, JsonObject u, String couponId, String kind, int shopId, double amount) {
        if (couponId.isEmpty() || couponId.equals("0")) {
            return null;
        }
        JsonObject c = find(AccountApi.mine(st, u, kind, 0), "id", couponId);
        if (c == null || kind.equals("shop") && i(c, "shop_id") != shopId) {
            throw fail("优惠券不可用");
        }
        if (d(c, "total") > amount) {
            throw fail("未达到优惠券使用条件");
        }
        return c;
    }

    /** Uses coupon c (may be null) on the order. */
    static void apply(JsonObject o, JsonObject c) {
        if (c == null) {
            return;
        }
        c.addProperty("status", 1);
        o.getAsJsonArray("coupon_ids").add(i(c, "id"));
        double minus = Math.min(d(c, "minus"), d(o, "order_amount"));
        o.addProperty("coupon_price", money(d(o, "coupon_price") + minus));
        o.addProperty("order_amount", money(d(o, "order_amount") - minus));
    }

    /** Pays up to coins of the order with the user's EU; returns what was used. */
    static double coins(Store st, JsonObject u, JsonObject o, double coins) {
        double use = Math.max(0, Math.min(Math.min(coins, d(u, "e_u")), d(o, "order_amount")));
        if (use > 0) {
            st.credit(u, "e_u", -use, "订单抵扣 " + s(o, "order_sn"));
            o.addProperty("coin", money(use));
            o.addProperty("order_amount", money(d(o, "order_amount") - use));
        }
        return use;
    }

    // Gives back what an order took: coupons, EU, points, stock.
    static void refund(Store st, JsonObject o) {
        JsonObject u = st.user(i(o, "user_id"));
        for (JsonElement id : o.getAsJsonArray("coupon_ids")) {
            JsonObject c = find(st.coupons, "id", id.getAsString());
            if (c != null) {
                c.addProperty("status", 0);
            }
        }
        if (d(o, "coin") > 0) {
            st.credit(u, "e_u", d(o, "coin"), "订单取消退回 " + s(o, "order_sn"));
        }
        if (s(o, "kind").equals("exchange") && d(o, "order_amount") > 0) {
            st.credit(u, "score", d(o, "order_amount"), "兑换取消退回");
        }
        JsonArray lines = o.has("order_goods") ? o.getAsJsonArray("order_goods") : a(o);
        for (JsonElement e : lines) {
            JsonObject x = e.getAsJsonObject();
            JsonObject g = find(st.goods, "id", s(x, "goods_id"));
            if (g != null) {
                JsonObject sku = Store.sku(g, x.has("spec_key") ? s(x, "spec_key") : s(x, "spec_id"));
                int num = x.has("goods_num") ? i(x, "goods_num") : i(x, "num");
                sku.addProperty("store_count", i(sku, "store_count") + num);
                g.addProperty("sold_num", Math.max(0, i(g, "sold_num") - num));
            }
        }
    }

    /** An order as lists and detail pages show it (with the other names some screens read). */
    static JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.add("order_id", o.get("id"));
        v.add("add_time", o.get("create_time"));
        v.add("shipping_number", o.get("invoice_number"));
        v.add("shipping_time", o.get("invoice_time"));
        v.add("shipping_price", o.get("freight"));
        if (i(o, "order_status") == 1) {
            v.addProperty("close_time", l(o, "create_time") + 30 * 60); // unpaid: the detail counts down to this
        }
        v.remove("coupon_ids");
        return v;
    }

    /** The user's orders of a kind on list tab (0 all, else that status), newest first. */
    static List<JsonObject> mine(Store st, JsonObject u, String kind, int tab) {
        List<JsonObject> l = where(st.orders, o -> i(o, "user_id") == i(u, "id") && s(o, "kind").equals(kind)
                && !b(o, "deleted") && (tab == 0 || i(o, "order_status") == tab));
        l.sort(Comparator.comparingInt(o -> -i(o, "id")));
        return l;
    }

    static JsonObject byId(Store st, String idOrSn, String kind) {
        JsonObject o = st.order(idOrSn);
        if (o == null || !s(o, "kind").equals(kind)) {
            throw fail("订单不存在");
        }
        return o;
    }

    static JsonObject cancel(Store st, List<JsonObject> os, String reason) {
        for (JsonObject o : os) {
            int status = i(o, "order_status");
            if (!(status == 1 || status == 2 && s(o, "kind").equals("exchange"))) {
                throw fail("该订单当前不能取消");
            }
        }
        for (JsonObject o : os) {
            refund(st, o);
            o.addProperty("cancel_reason", reason);
            st.move(s(o, "id"), 7);
        }
        return ok("订单已取消", null);
    }

    static JsonObject delete(List<JsonObject> os) {
        for (JsonObject o : os) {
            if (i(o, "order_status") != 5 && i(o, "order_status") != 7) {
                throw fail("该订单当前不能删除");
            }
        }
        os.forEach(o -> o.addProperty("deleted", true));
        return ok("订单已删除", null);
    }

    static JsonObject receive(Store st, JsonObject o) {
        if (i(o, "order_status") != 3) {
            throw fail("该订单当前不能确认收货");
        }
        st.move(s(o, "id"), 4);
        return ok("确认收货成功", null);
    }

    /** WeChat prepay fields for the orders (APP pay); the orders stay unpaid until WeChat's notice. */
    static JsonObject prepay(Store st, JsonObject u, List<JsonObject> os) {
        if (os.isEmpty() || os.stream().anyMatch(o -> i(o, "user_id") != i(u, "id") || i(o, "order_status") != 1)) {
            throw fail("订单不存在或已支付");
        }
        double total = 0;
        for (JsonObject o : os) {
            total += d(o, "order_amount");
        }
        if (total <= 0) {
            throw fail("订单金额有误");
        }
        JsonObject wx = st.seed.getAsJsonObject("settings");
        String sn = s(os.get(0), os.size() > 1 || !s(os.get(0), "master_order_sn").isEmpty() ? "master_order_sn" : "order_sn");
        // In this stub the prepay id is made locally from the day and time plus the first 20
        // characters of Backend.sha1 over the order number and total. No request goes to WeChat.
        // WeChat Pay itself issues a prepay id only in reply to its unified-order request.
        String prepayId = "wx" + new SimpleDateFormat("ddHHmmss").format(new Date())
                + Backend.sha1((sn + money(total)).getBytes(StandardCharsets.UTF_8)).substring(0, 20);
        String nonce = hex(16);
        String ts = String.valueOf(now());
        String sign = md5("appid=" + s(wx, "wx_app_id") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + s(wx, "wx_mch_id") + "&prepayid=" + prepayId + "&timestamp=" + ts + "&key=" + s(wx, "wx_key"));
        for (JsonObject o : os) {
            o.addProperty("prepay_id", prepayId);
        }
        return ok("获取成功", o("appid", s(wx, "wx_app_id"), "partnerid", s(wx, "wx_mch_id"), "prepayid", prepayId,
                "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts, "sign", sign, "total_fee", money(total),
                "mch_id", s(wx, "wx_mch_id"), "prepay_id", prepayId, "nonceStr", nonce, "timeStamp", ts, "paySign", sign));
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonArray plusCoupons(Store st, JsonObject u) {
        JsonArray a = new JsonArray();
        for (JsonObject c : AccountApi.mine(st, u, "plus", 0)) {
            JsonObject x = pick(c, "id", "total", "minus", "start_time", "expiry_date", "coupon_type");
            x.addProperty("status", 0);
            a.add(x);
        }
        return a;
    }

    // ---------------------------------------------------------------- cart

    private static List<JsonObject> cartOf(Store st, JsonObject u, boolean selectedOnly) {
        return where(st.cart, c -> i(c, "user_id") == i(u, "id") && (!selectedOnly || b(c, "selected")));
    }

    /** Cart rows by store, in the order first added. */
    private static Map<Integer, List<JsonObject>> byStore(Store st, List<JsonObject> rows) {
        Map<Integer, List<JsonObject>> m = new LinkedHashMap<>();
        for (JsonObject c : rows) {
            m.computeIfAbsent(i(st.goods(s(c, "goods_id")), "shop_id"), k -> new ArrayList<>()).add(c);
        }
        return m;
    }

    private static JsonObject cartRow(Store st, JsonObject c) {
        JsonObject g = st.goods(s(c, "goods_id"));
        JsonObject sku = Store.sku(g, s(c, "spec_key"));
        return o("id", i(c, "id"), "goods_id", i(g, "id"), "goods_name", s(g, "goods_name"), "goods_pic_url",
                s(g, "goods_pic_url"), "goods_num", i(c, "goods_num"), "goods_price", s(sku, "price"), "market_price",
                s(g, "market_price"), "spec_key", s(sku, "key"), "spec_key_name", skuName(g, sku), "store_id",
                i(g, "shop_id"), "selected", b(c, "selected"));
    }

    private static void cart(Map<String, Backend.Api> m, Store st) {
        m.put("api/legou_goods/goods_cart/add_shopping_cart", r -> {
            JsonObject u = r.user();
            JsonObject g = st.goods(r.s("goods_id"));
            if (!ShopApi.kind(g, "legou") && !ShopApi.kind(g, "plus") && !ShopApi.kind(g, "allback")) {
                throw fail("该商品不能加入购物车");
            }
            JsonObject sku = sku(g, r, "spec_key");
            int num = Math.max(1, r.i("goods_num", 1));
            JsonObject c = null;
            for (JsonObject x : cartOf(st, u, false)) {
                if (s(x, "goods_id").equals(s(g, "id")) && s(x, "spec_key").equals(s(sku, "key"))) {
                    c = x;
                }
            }
            int total = num + (c == null ? 0 : i(c, "goods_num"));
            if (total > i(sku, "store_count")) {
                throw fail("库存不足");
            }
            if (c == null) {
                c = o("id", st.id(), "user_id", i(u, "id"), "goods_id", i(g, "id"), "spec_key", s(sku, "key"),
                        "goods_num", 0, "selected", true, "add_time", now());
                st.cart.add(c);
            }
            c.addProperty("goods_num", total);
            return ok("加入购物车成功", null);
        });
        m.put("api/legou_goods/goods_cart/app_cart_list", r -> {
            JsonArray a = new JsonArray();
            for (Map.Entry<Integer, List<JsonObject>> e : byStore(st, cartOf(st, r.user(), false)).entrySet()) {
                JsonArray goods = new JsonArray();
                e.getValue().forEach(c -> goods.add(cartRow(st, c)));
                a.add(o("store_id", e.getKey(), "store_name", s(st.shop(e.getKey()), "shop_name"), "goods_list", goods));
            }
            return ok("获取成功", a);
        });
        m.put("api/legou_goods/goods_cart/app_cart_selected", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = where(cartOf(st, u, false), c -> s(c, "goods_id").equals(r.s("goods_id"))
                    && (r.s("spec_key").isEmpty() || s(c, "spec_key").equals(r.s("spec_key"))));
            if (l.isEmpty()) {
                throw fail("购物车中没有该商品");
            }
            l.forEach(c -> c.addProperty("selected", r.s("selected").equals("true")));
            return ok("操作成功", null);
        });
        m.put("api/legou_goods/goods_cart/app_shop_cart_selected", r -> {
            List<JsonObject> l = byStore(st, cartOf(st, r.user(), false)).get(r.i("store_id", -1));
            if (l == null) {
                throw fail("购物车中没有该店铺的商品");
            }
            l.forEach(c -> c.addProperty("selected", r.s("selected").equals("true")));
            return ok("操作成功", null);
        });
        m.put("api/legou_goods/goods_cart/app_cart_del", r -> {
            JsonObject u = r.user();
            JsonArray ids;
            try {
                ids = JsonParser.parseString(r.s("id")).getAsJsonArray();
            } catch (RuntimeException e) {
                ids = a(r.s("id"));
            }
            List<String> del = new ArrayList<>();
            ids.forEach(x -> del.add(x.getAsString()));
            if (!st.cart.removeIf(c -> i(c, "user_id") == i(u, "id") && del.contains(s(c, "id")))) {
                throw fail("请选择要删除的商品");
            }
            return ok("删除成功", null);
        });
        m.put("api/legou_goods/goods_cart/app_cart2", r -> {
            JsonObject u = r.user();
            List<JsonObject> rows = cartOf(st, u, true);
            if (rows.isEmpty()) {
                throw fail("请选择要结算的商品");
            }
            JsonArray stores = new JsonArray(), lines = new JsonArray(), coupons = new JsonArray();
            double total = 0, postage = 0;
            for (Map.Entry<Integer, List<JsonObject>> e : byStore(st, rows).entrySet()) {
                double goods = 0, freight = 0;
                for (JsonObject c : e.getValue()) {
                    JsonObject row = cartRow(st, c);
                    goods += d(row, "goods_price") * i(row, "goods_num");
                    freight = Math.max(freight, freight(st.goods(s(c, "goods_id"))));
                    lines.add(row);
                }
                stores.add(o("id", e.getKey(), "shop_name", s(st.shop(e.getKey()), "shop_name"), "store_goods_price",
                        money(goods), "store_postage", money(freight)));
                for (JsonObject c : AccountApi.mine(st, u, "shop", 0)) {
                    if (i(c, "shop_id") == e.getKey() && d(c, "total") <= goods) {
                        JsonObject x = pick(c, "shop_id", "total", "minus", "start_time", "expiry_date");
                        x.add("coupon_id", c.get("id"));
                        x.add("id", c.get("id"));
                        coupons.add(x);
                    }
                }
                total += goods + freight;
                postage += freight;
            }
            return ok("获取成功", o("storeList", stores, "cartList", lines, "couponList", coupons, "couponList_plus",
                    plusCoupons(st, u), "eu", (long) d(u, "e_u"), "store_postage_total", money(postage), "total_price",
                    o("total_fee", money(total))));
        });
        m.put("api/legou_goods/goods_cart/app_subcart", r -> {
            JsonObject u = r.user();
            List<JsonObject> rows = cartOf(st, u, true);
            if (rows.isEmpty()) {
                throw fail("请选择要结算的商品");
            }
            Map<Integer, List<Object[]>> stores = new LinkedHashMap<>();
            for (Map.Entry<Integer, List<JsonObject>> e : byStore(st, rows).entrySet()) {
                List<Object[]> items = new ArrayList<>();
                for (JsonObject c : e.getValue()) {
                    JsonObject g = st.goods(s(c, "goods_id"));
                    items.add(new Object[]{g, Store.sku(g, s(c, "spec_key")), i(c, "goods_num")});
                }
                stores.put(e.getKey(), items);
            }
            List<JsonObject> made = placeLegou(st, u, r, stores, pairs(r.s("coupon_id"), "coupon_id"),
                    pairs(r.s("user_note"), "value"));
            st.cart.removeAll(rows);
            double total = 0;
            for (JsonObject o : made) {
                total += d(o, "order_amount");
            }
            return ok("下单成功", o("master_order_sn", s(made.get(0), "master_order_sn"), "order_amount", money(total)));
        });
    }

    // [{shop_id, <value key>}] as a map shop_id to value.
    private static Map<String, String> pairs(String json, String valueKey) {
        Map<String, String> m = new LinkedHashMap<>();
        try {
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                m.put(s(e.getAsJsonObject(), "shop_id"), s(e.getAsJsonObject(), valueKey));
            }
        } catch (RuntimeException ignored) {
            // blank or not a list: nothing chosen
        }
        return m;
    }

    // ---------------------------------------------------------------- legou orders

    /**
     * Places the legou orders of one master: one order per store (items: goods, sku, num), each store's coupon
     * (coupons: shop_id to coupon id), the PLUS coupon on the first, EU across them. Checks everything first.
     */
    static List<JsonObject> placeLegou(Store st, JsonObject u, Backend.Req r, Map<Integer, List<Object[]>> stores,
                                       Map<String, String> coupons, Map<String, String> notes) {
        String consignee = r.need("consignee", "请选择收货地址"), mobile = r.need("mobile", "请选择收货地址"),
                address = r.need("address", "请选择收货地址");
        Map<Integer, JsonObject> chosen = new LinkedHashMap<>();
        double all = 0;
        for (Map.Entry<Integer, List<Object[]>> e : stores.entrySet()) {
            double goods = 0;
            for (Object[] it : e.getValue()) {
                if (i((JsonObject) it[1], "store_count") < (Integer) it[2]) {
                    throw fail("库存不足");
                }
                goods += d((JsonObject) it[1], "price") * (Integer) it[2];
            }
            chosen.put(e.getKey(), usable(st, u, coupons.getOrDefault("" + e.getKey(), ""), "shop", e.getKey(), goods));
            all += goods;
        }
        JsonObject plus = usable(st, u, r.s("plus_coupon_id"), "plus", 0, all);
        String master = "M" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + st.id();
        List<JsonObject> made = new ArrayList<>();
        double coins = r.d("user_coin");
        for (Map.Entry<Integer, List<Object[]>> e : stores.entrySet()) {
            JsonObject o = newOrder(st, u, "legou", e.getKey());
            o.addProperty("master_order_sn", master);
            o.addProperty("consignee", consignee);
            o.addProperty("mobile", mobile);
            o.addProperty("province", r.s("province"));
            o.addProperty("city", r.s("city"));
            o.addProperty("district", r.s("district"));
            o.addProperty("address", address);
            o.addProperty("user_note", notes.getOrDefault("" + e.getKey(), ""));
            JsonArray lines = new JsonArray();
            double goods = 0, freight = 0;
            for (Object[] it : e.getValue()) {
                JsonObject g = (JsonObject) it[0], sku = (JsonObject) it[1];
                int num = (Integer) it[2];
                sell(g, sku, num);
                goods += d(sku, "price") * num;
                freight = Math.max(freight, freight(g));
                lines.add(o("goods_id", i(g, "id"), "goods_name", s(g, "goods_name"), "goods_pic_url", s(g, "goods_pic_url"),
                        "goods_num", num, "goods_price", s(sku, "price"), "spec_key", s(sku, "key"), "spec_key_name",
                        skuName(g, sku)));
            }
            o.add("order_goods", lines);
            o.addProperty("goods_price", money(goods));
            o.addProperty("freight", money(freight));
            o.addProperty("total_amount", money(goods + freight));
            o.addProperty("order_amount", money(goods + freight));
            apply(o, chosen.get(e.getKey()));
            if (made.isEmpty()) {
                apply(o, plus);
            }
            coins -= coins(st, u, o, coins);
            st.orders.add(o);
            made.add(o);
        }
        return made;
    }

    /** The zero-amount path: orders of a master that EU and coupons paid in full become paid. */
    static JsonObject payWithCoins(Store st, String master) {
        List<JsonObject> os = where(st.orders, o -> s(o, "master_order_sn").equals(master) && !b(o, "deleted")
                && i(o, "order_status") == 1);
        if (os.isEmpty() || os.stream().anyMatch(o -> d(o, "order_amount") > 0)) {
            throw fail("订单不存在或需要支付");
        }
        os.forEach(o -> st.move(s(o, "id"), 2));
        return ok("支付成功", null);
    }

    private static void legou(Map<String, Backend.Api> m, Store st) {
        m.put("api/legou_goods/goods_cart/app_confirm_order", r -> {
            JsonObject u = r.user();
            JsonObject g = st.goods(r.s("goods_id"), "legou", "plus");
            JsonObject sku = sku(g, r, "spec_key");
            int num = Math.max(1, r.i("goods_num", 1));
            JsonObject info = pick(g, "goods_name", "goods_pic_url", "market_price", "is_postage", "postage", "store_name");
            info.addProperty("goods_num", "" + num);
            info.addProperty("shop_price", s(sku, "price"));
            info.addProperty("spec_key_name", skuName(g, sku));
            JsonArray cps = new JsonArray();
            for (JsonObject c : AccountApi.mine(st, u, "shop", 0)) {
                if (i(c, "shop_id") == i(g, "shop_id") && d(c, "total") <= d(sku, "price") * num) {
                    JsonObject x = pick(c, "id", "total", "minus", "start_time", "expiry_date");
                    x.addProperty("store_name", s(g, "store_name"));
                    cps.add(x);
                }
            }
            return ok("获取成功", o("goods_info", info, "couponList", cps, "couponList_plus", plusCoupons(st, u), "eu",
                    s(u, "e_u")));
        });
        m.put("api/legou_goods/goods_cart/app_confirm_order_sub", r -> {
            JsonObject u = r.user();
            JsonObject g = st.goods(r.s("goods_id"), "legou", "plus");
            if (r.s("is_seckill").equals("1") && !ShopApi.seckillOn(g)) {
                throw fail("秒杀未开始或已结束");
            }
            int num = Math.max(1, r.i("goods_num", 1));
            List<Object[]> items = new ArrayList<>();
            items.add(new Object[]{g, sku(g, r, "spec_key"), num});
            Map<Integer, List<Object[]>> stores = new LinkedHashMap<>();
            stores.put(i(g, "shop_id"), items);
            Map<String, String> coupons = new LinkedHashMap<>(), notes = new LinkedHashMap<>();
            coupons.put(s(g, "shop_id"), r.s("coupon_id"));
            notes.put(s(g, "shop_id"), r.s("user_note"));
            JsonObject o = placeLegou(st, u, r, stores, coupons, notes).get(0);
            return ok("下单成功", o("master_order_sn", s(o, "master_order_sn"), "order_sn", s(o, "order_sn"), "order_amount",
                    d(o, "order_amount") == 0 ? "0" : s(o, "order_amount")));
        });
        m.put("api/wxpay/app_wxpay_legou/pay_order", r -> {
            JsonObject u = r.user();
            return prepay(st, u, where(master(st, r), o -> i(o, "order_status") == 1));
        });
        m.put("api/orders/legou_orders/app_legou_order_list", r -> {
            JsonArray a = new JsonArray();
            page(mine(st, r.user(), "legou", r.i("order_status", 0)), r.page()).forEach(o -> a.add(view(o.getAsJsonObject())));
            return ok("获取成功", a);
        });
        m.put("api/orders/legou_orders/app_order_detail", r -> ok("获取成功", view(byId(st, r.s("order_id"), "legou"))));
        m.put("api/orders/legou_orders/app_order_cancel", r -> cancel(st, master(st, r), r.s("user_note")));
        m.put("api/orders/legou_orders/app_delete_order", r -> delete(master(st, r)));
        m.put("api/orders/legou_orders/app_confirm_receipt", r -> receive(st, byId(st, r.s("order_id"), "legou")));
    }

    private static List<JsonObject> master(Store st, Backend.Req r) {
        String sn = r.s("master_order_sn");
        List<JsonObject> os = where(st.orders, o -> !sn.isEmpty() && s(o, "master_order_sn").equals(sn) && !b(o, "deleted"));
        if (os.isEmpty()) {
            throw fail("订单不存在");
        }
        return os;
    }

    // ---------------------------------------------------------------- single-goods orders

    private static JsonObject created(Store st, JsonObject o) {
        st.orders.add(o);
        return ok("下单成功", o("order_sn", s(o, "order_sn"), "order_amount", s(o, "order_amount"), "id", i(o, "id")));
    }

    private static void single(Map<String, Backend.Api> m, Store st) {
        // experience goods
        m.put("api/orders/orders/app_order_goods_detail", r -> {
            JsonObject u = r.user();
            JsonObject g = st.goods(r.s("goods_id"), "tiyan");
            JsonObject gd = pick(g, "goods_name", "goods_pic_url", "shop_price", "store_name", "type", "money");
            gd.addProperty("postage", money(freight(g)));
            return ok("获取成功", o("goods_detail", gd, "couponList_plus", plusCoupons(st, u)));
        });
        m.put("api/orders/orders/app_confirm_order", r -> {
            JsonObject u = r.user();
            JsonObject g = st.goods(r.s("goods_id"), "tiyan");
            JsonObject sku = sku(g, r, "spec_id");
            int num = Math.max(1, r.i("num", 1));
            JsonObject plus = usable(st, u, r.s("plus_coupon_id"), "plus", 0, d(sku, "price") * num);
            JsonObject o = newOrder(st, u, "tiyan", i(g, "shop_id"));
            shipTo(o, r);
            line(o, g, sku, num, d(sku, "price"));
            o.addProperty("type", i(g, "type"));
            apply(o, plus);
            return created(st, o);
        });
        // full-return goods
        m.put("api/orders/allback_orders/app_order_goods_detail", r -> {
            r.user();
            JsonObject g = st.goods(r.s("goods_id"), "allback");
            JsonObject sku = sku(g, r, "spec_key");
            JsonObject d = pick(g, "goods_name", "goods_pic_url", "store_name");
            d.addProperty("shop_price", s(sku, "price"));
            d.addProperty("postage", money(freight(g)));
            d.addProperty("spec_key_name", skuName(g, sku));
            d.addProperty("goods_num", Math.max(1, r.i("goods_num", 1)));
            return ok("获取成功", d);
        });
        m.put("api/orders/allback_orders/app_confirm_order", r -> {
            JsonObject u = r.user();
            JsonObject g = st.goods(r.s("goods_id"), "allback");
            JsonObject sku = sku(g, r, "spec_id");
            JsonObject o = newOrder(st, u, "allback", i(g, "shop_id"));
            shipTo(o, r);
            line(o, g, sku, Math.max(1, r.i("num", 1)), d(sku, "price"));
            return created(st, o);
        });
        // points / card-code exchange: paid with points (or a card code) at once, no WeChat
        m.put("api/exchange_goods/app_exchange_goods/app_confirm_order", r -> {
            r.user();
            JsonObject g = st.goods(r.s("goods_id"), "exchange");
            JsonObject sku = sku(g, r, "spec_key");
            JsonObject gd = pick(g, "goods_name", "goods_pic_url", "shop_price", "exchange_price", "store_name", "exchange_type");
            gd.addProperty("spec_key_name", skuName(g, sku));
            gd.addProperty("goods_num", Math.max(1, r.i("goods_num", 1)));
            return ok("获取成功", o("goods_detail", gd));
        });
        m.put("api/exchange_goods/app_exchange_goods/app_confirm_order_sub", r -> {
            JsonObject u = r.user();
            JsonObject g = st.goods(r.s("goods_id"), "exchange");
            JsonObject sku = sku(g, r, "spec_id");
            int num = Math.max(1, r.i("num", 1));
            JsonObject card = null;
            if (i(g, "exchange_type") == 1) {
                String code = r.need("carmi", "请输入卡密");
                for (JsonElement e : st.seed.getAsJsonArray("card_codes")) {
                    JsonObject c = e.getAsJsonObject();
                    if (s(c, "code").equals(code) && s(c, "goods_id").equals(s(g, "id")) && !b(c, "used")) {
                        card = c;
                    }
                }
                if (card == null) {
                    throw fail("卡密无效或已使用");
                }
            }
            JsonObject o = newOrder(st, u, "exchange", i(g, "shop_id"));
            shipTo(o, r);
            double points = card != null ? 0 : d(g, "exchange_price") * num;
            if (points > d(u, "score")) {
                throw fail("积分不足");
            }
            line(o, g, sku, num, d(g, "exchange_price"));
            o.addProperty("freight", "0.00");
            o.addProperty("order_amount", String.valueOf(Math.round(points)));
            o.addProperty("total_amount", String.valueOf(Math.round(points)));
            if (card != null) {
                card.addProperty("used", true);
                o.addProperty("carmi", s(card, "code"));
            } else {
                st.credit(u, "score", -points, "积分兑换 " + s(g, "goods_name"));
            }
            st.orders.add(o);
            st.move(s(o, "id"), 2);
            return ok("兑换成功", o("order_sn", s(o, "order_sn"), "order_amount", s(o, "order_amount"), "id", i(o, "id")));
        });
        // group buy: "1" opens a group (pindan_sn "") or joins one, "2" buys alone at the direct price
        m.put("api/orders/pindan_orders/app_confirm_order", r -> {
            JsonObject u = r.user();
            JsonObject g = st.goods(r.s("goods_id"), "pindan");
            JsonObject sku = sku(g, r, "spec_id");
            boolean group = !r.s("is_pindan").equals("2");
            JsonObject o = newOrder(st, u, "pindan", i(g, "shop_id"));
            String sn = r.s("pindan_sn");
            if (group && !sn.isEmpty()) {
                JsonObject open = null;
                for (JsonObject x : groups(st, s(g, "id"))) {
                    open = s(x, "pindan_sn").equals(sn) ? x : open;
                }
                if (open == null) {
                    throw fail("该拼团已结束或已满员");
                }
                if (!where(st.orders, x -> s(x, "pindan_sn").equals(sn) && i(x, "user_id") == i(u, "id")
                        && i(x, "order_status") != 7).isEmpty()) {
                    throw fail("您已参与该拼团");
                }
            }
            shipTo(o, r);
            line(o, g, sku, Math.max(1, r.i("num", 1)), group ? d(sku, "price")
                    : d(sku, "direct_price") > 0 ? d(sku, "direct_price") : d(g, "direct_price"));
            o.addProperty("is_pindan", group ? 1 : 2);
            o.addProperty("pindan_sn", group ? sn.isEmpty() ? "PT" + s(o, "order_sn") : sn : "");
            o.addProperty("leader", group && sn.isEmpty());
            return created(st, o);
        });
        m.put("api/wxpay/app_wxpay/pay_order", r -> pay(st, r, "tiyan"));
        m.put("api/wxpay/app_wxpay_allback/pay_order", r -> pay(st, r, "allback"));
        m.put("api/wxpay/app_wxpay_pindan/pay_order", r -> pay(st, r, "pindan"));
    }

    private static JsonObject pay(Store st, Backend.Req r, String kind) {
        JsonObject u = r.user();
        JsonObject o = st.order(r.need("order_sn", "订单号不能为空"));
        if (o == null || !s(o, "kind").equals(kind)) {
            throw fail("订单不存在");
        }
        List<JsonObject> os = new ArrayList<>();
        os.add(o);
        return prepay(st, u, os);
    }

    /** Open groups of a group-buy goods: the leader paid, not full, not past 24 hours. */
    static List<JsonObject> groups(Store st, String goodsId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject lead : where(st.orders, o -> b(o, "leader") && s(o, "goods_id").equals(goodsId)
                && i(o, "order_status") >= 2 && i(o, "order_status") != 7)) {
            JsonObject g = st.goods(goodsId);
            int in = where(st.orders, o -> s(o, "pindan_sn").equals(s(lead, "pindan_sn")) && i(o, "order_status") >= 2
                    && i(o, "order_status") != 7).size();
            long end = l(lead, "pay_time") + 24 * 3600;
            if (in < i(g, "people_num") && end > now()) {
                JsonObject u = st.user(i(lead, "user_id"));
                l.add(o("pindan_sn", s(lead, "pindan_sn"), "username", s(u, "user_nickname"), "userimg", s(u, "avatar"),
                        "cha", i(g, "people_num") - in, "pindan_already_people", in, "surplus_time", end));
            }
        }
        return l;
    }

    // List, detail, cancel, delete and receipt of the single-goods kinds, all by order id (no token).
    private static void kinds(Map<String, Backend.Api> m, Store st) {
        String[][] kinds = {{"orders/orders", "tiyan"}, {"orders/allback_orders", "allback"},
                {"orders/exchange_orders", "exchange"}, {"orders/pindan_orders", "pindan"}};
        for (String[] k : kinds) {
            String p = "api/" + k[0] + "/";
            String kind = k[1];
            m.put(p + "app_order_list", r -> {
                int tab = r.i("order_status", 0);
                JsonArray a = new JsonArray();
                page(mine(st, r.user(), kind, tab), r.page()).forEach(o -> a.add(view(o.getAsJsonObject())));
                return ok("获取成功", a);
            });
            m.put(p + "app_order_detail", r -> ok("获取成功", view(byId(st, r.s("id"), kind))));
            m.put(p + "app_order_cancel", r -> {
                List<JsonObject> os = new ArrayList<>();
                os.add(byId(st, r.s("id"), kind));
                return cancel(st, os, r.s("cancel_reason"));
            });
            m.put(p + "app_delete_order", r -> {
                List<JsonObject> os = new ArrayList<>();
                os.add(byId(st, r.s("id"), kind));
                return delete(os);
            });
            m.put(p + "app_confirm_receipt", r -> receive(st, byId(st, r.s("id"), kind)));
        }
    }

    // ---------------------------------------------------------------- full-return red packets

    private static JsonArray packetLog(Store st, JsonObject u, int page) {
        List<JsonObject> l = where(st.packets, p -> i(p, "user_id") == i(u, "id"));
        l.sort(Comparator.comparingInt(p -> -i(p, "id")));
        JsonArray a = new JsonArray();
        page(l, page).forEach(p -> a.add(pick(p.getAsJsonObject(), "id", "changes", "create_time")));
        return a;
    }

    private static void packets(Map<String, Backend.Api> m, Store st) {
        m.put("api/orders/allback_orders/today_plan_bouns", r -> {
            JsonObject u = r.user();
            JsonArray list = new JsonArray();
            for (JsonObject p : st.claimable(u)) {
                if (list.size() < 6) {
                    list.add(o("id", i(p, "id"), "order_id", i(p, "order_id")));
                }
            }
            return ok("获取成功", o("list", list, "log", packetLog(st, u, 1)));
        });
        m.put("api/orders/allback_orders/allback_plan_bouns", r -> {
            JsonObject u = r.user();
            JsonObject p = find(st.claimable(u), "id", r.s("id"));
            if (p == null) {
                throw fail("该红包已领取或不存在");
            }
            int days = i(p, "days"), n = i(p, "claimed");
            double per = Math.floor(d(p, "total") / days * 100) / 100;
            double amount = n == days - 1 ? d(p, "total") - per * (days - 1) : per;
            p.addProperty("claimed", n + 1);
            p.addProperty("last_day", day(now()));
            st.credit(u, "balance", amount, "全返红包");
            st.packets.add(o("id", st.id(), "user_id", i(u, "id"), "plan_id", i(p, "id"), "changes", money(amount),
                    "create_time", now()));
            return ok("领取成功", money(amount));
        });
        m.put("api/orders/allback_orders/plan_bouns_log_list", r -> ok("获取成功", packetLog(st, r.user(), r.page())));
    }

    // ---------------------------------------------------------------- parcel tracking (own envelope)

    private static void express(Map<String, Backend.Api> m, Store st) {
        m.put("api/orders/express/app_index", r -> {
            JsonObject o = r.s("Invoice_number").isEmpty() ? null : find(st.orders, "invoice_number", r.s("Invoice_number"));
            if (o == null || l(o, "invoice_time") == 0) {
                return o("status", "205", "msg", "暂无物流信息");
            }
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            JsonArray list = new JsonArray();
            long sent = l(o, "invoice_time");
            if (l(o, "confirm_time") > 0) {
                list.add(o("time", f.format(new Date(l(o, "confirm_time") * 1000L)), "status", "快件已签收，签收人：" + s(o, "consignee")));
            }
            if (now() - sent > 3600) {
                list.add(o("time", f.format(new Date((sent + 3600) * 1000L)), "status", "快件已发出，正在运往目的地"));
            }
            JsonObject shop = st.shop(i(o, "store_id"));
            list.add(o("time", f.format(new Date(sent * 1000L)), "status", "【" + s(shop, "province") + "】商家已发货，快递员已揽件"));
            JsonObject exp = st.seed.getAsJsonObject("express");
            return o("status", "0", "msg", "ok", "result", o("number", s(o, "invoice_number"), "expName", s(exp, "name"),
                    "logo", s(exp, "logo"), "deliverystatus", l(o, "confirm_time") > 0 ? "3" : now() - sent > 3600 ? "1" : "0",
                    "list", list));
        });
    }
}
