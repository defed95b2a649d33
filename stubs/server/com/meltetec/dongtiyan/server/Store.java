package com.meltetec.dongtiyan.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The stand-in's in-memory state: the seed catalogue plus everything users do. Records are Gson JsonObjects. */
public final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final byte[] SEED_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /** The file served at the version record's url: an archive standing in for the new APK. */
    static final byte[] SEED_APK = apk();
    static final SecureRandom RND = new SecureRandom();

    public final JsonObject seed;
    public final List<JsonObject> shops, goods, users, addresses, cart, orders, collects, follows, coupons, plans,
            packets, reviews, reports, comments, questions, replies, signs, logs, banks, withdrawals, feedback,
            applies, messages;
    /** Phone to the last SMS code sent to it (the SMS outbox). */
    public final Map<String, String> sms = new HashMap<>();
    /** Authorisation code WeChat issued (only a test plays WeChat) to the user it signs in. */
    public final Map<String, Integer> wechatCodes = new HashMap<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    public final Set<String> uploadTokens = new HashSet<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId = 10000;

    Store(String url) {
        long now = now();
        seed = JsonParser.parseString(readSeed().replace("${img}", url + "upload/seed/")).getAsJsonObject();
        times(seed, now);
        shops = list("shops");
        goods = list("goods");
        users = list("users");
        addresses = list("addresses");
        cart = list("cart");
        orders = list("orders");
        collects = list("collects");
        follows = list("follows");
        coupons = list("user_coupons");
        plans = new ArrayList<>();
        packets = list("packets");
        reviews = list("reviews");
        reports = list("reports");
        comments = list("comments");
        questions = list("questions");
        replies = list("replies");
        signs = list("signs");
        logs = list("logs");
        banks = list("banks");
        withdrawals = new ArrayList<>();
        feedback = new ArrayList<>();
        applies = new ArrayList<>();
        messages = list("messages");
        for (JsonObject g : goods) {
            prepare(g);
        }
        reviews.forEach(x -> def(x, "likers", new JsonArray()));
        reports.forEach(x -> def(x, "likers", new JsonArray()));
        questions.forEach(x -> def(x, "followers", new JsonArray()));
        for (JsonObject o : orders) {
            fill(o);
            if (i(o, "pay_time") != 0) {
                paid(o);
            }
        }
    }

    /**
     * Builds a zip holding a plain-text AndroidManifest.xml and, as classes.dex, 20000 bytes from
     * a Random seeded with 1, so the archive is the same on every run. A real Android APK differs:
     * its manifest is binary XML, its dex file starts with a dex header, and it must be signed.
     * Android therefore cannot parse or install this archive. It only works for code that
     * downloads it or opens it as a zip.
     */
    private static byte[] apk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] dex = new byte[20000];
        new java.util.Random(1).nextBytes(dex);
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest package=\"com.meltetec.dongtiyan\" android:versionCode=\"2\"/>".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(dex);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String readSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in != null) {
                return new String(Backend.read(in), StandardCharsets.UTF_8);
            }
            File f = new File(System.getProperty("dongtiyan.seed", "stubs/server/seed.json"));
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found (classpath root or stubs/server/seed.json)", e);
        }
    }

    // Seed times are hours from now ("create_time": -48); 0 stays 0 (not happened).
    private static void times(JsonElement e, long now) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                times(x, now);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if ((en.getKey().endsWith("_time") || en.getKey().equals("expiry_date")) && v.isJsonPrimitive()
                        && v.getAsJsonPrimitive().isNumber() && v.getAsDouble() != 0) {
                    en.setValue(new JsonPrimitive(now + (long) (v.getAsDouble() * 3600)));
                } else {
                    times(v, now);
                }
            }
        }
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        if (seed.has(key)) {
            for (JsonElement e : seed.getAsJsonArray(key)) {
                JsonObject o = e.getAsJsonObject();
                l.add(o);
                nextId = Math.max(nextId, i(o, "id") + 1);
            }
        }
        return l;
    }

    // Fills a seed goods record with its defaults and builds its SKUs from the spec groups.
    private void prepare(JsonObject g) {
        JsonObject shop = shop(i(g, "shop_id"));
        String pic = s(g, "goods_pic_url");
        def(g, "market_price", s(g, "shop_price"));
        def(g, "sold_num", 0);
        def(g, "is_new", 0);
        def(g, "is_postage", 1);
        def(g, "postage", "0.00");
        def(g, "is_plus", 0);
        def(g, "commission_max", 0);
        def(g, "add_time", now());
        def(g, "store_name", s(shop, "shop_name"));
        def(g, "deliver_goods", s(shop, "province"));
        def(g, "goods_address", s(shop, "province"));
        if (!g.has("goods_banner")) {
            g.add("goods_banner", a(o("url", pic)));
        }
        if (!g.has("goods_detail_pic")) {
            g.add("goods_detail_pic", a(pic));
        }
        if (!g.has("param")) {
            g.add("param", new JsonArray());
        }
        JsonArray params = g.getAsJsonArray("param");
        for (int k = 0; k < params.size(); k++) {
            JsonObject p = params.get(k).getAsJsonObject();
            def(p, "id", k + 1);
            def(p, "gid", i(g, "id"));
        }
        JsonObject spec = g.has("spec") ? g.getAsJsonObject("spec") : o("title", a("规格"), "name", a(a("标准")));
        g.add("spec", spec);
        if (!spec.has("sku")) {
            List<List<String>> combos = new ArrayList<>();
            combos.add(new ArrayList<>());
            for (JsonElement group : spec.getAsJsonArray("name")) {
                List<List<String>> next = new ArrayList<>();
                for (List<String> c : combos) {
                    for (JsonElement opt : group.getAsJsonArray()) {
                        List<String> n = new ArrayList<>(c);
                        n.add(opt.getAsString());
                        next.add(n);
                    }
                }
                combos = next;
            }
            JsonArray sku = new JsonArray();
            int stock = g.has("goods_stock") ? i(g, "goods_stock") : 100;
            for (int k = 0; k < combos.size(); k++) {
                JsonObject one = new JsonObject();
                for (int j = 0; j < combos.get(k).size(); j++) {
                    one.addProperty("" + j, combos.get(k).get(j));
                }
                one.addProperty("price", s(g, "shop_price"));
                if (g.has("direct_price")) {
                    one.addProperty("direct_price", s(g, "direct_price"));
                }
                one.addProperty("store_count", Math.max(1, stock / combos.size()));
                one.addProperty("key", i(g, "id") + "_" + (k + 1));
                sku.add(one);
            }
            spec.add("sku", sku);
        }
    }

    // Completes a seed order from its goods (lines: goods_id, goods_num / spec_key) and its user's default address.
    private void fill(JsonObject o) {
        JsonObject a = null;
        for (JsonObject x : addresses) {
            a = i(x, "user_id") == i(o, "user_id") && (a == null || i(x, "status") == 1) ? x : a;
        }
        def(o, "consignee", s(a, "username"));
        def(o, "mobile", s(a, "phone"));
        for (String k : new String[]{"create_time", "pay_time", "invoice_time", "confirm_time", "close_time"}) {
            def(o, k, 0);
        }
        for (String k : new String[]{"master_order_sn", "invoice_number", "user_note"}) {
            def(o, k, "");
        }
        def(o, "coupon_price", "0.00");
        def(o, "coin", "0.00");
        def(o, "coupon_ids", new JsonArray());
        boolean legou = s(o, "kind").equals("legou");
        JsonArray lines = legou ? o.getAsJsonArray("order_goods") : a(o);
        double sum = 0, freight = 0;
        JsonObject g = null;
        for (JsonElement e : lines) {
            JsonObject x = e.getAsJsonObject();
            g = find(goods, "id", s(x, "goods_id"));
            JsonObject sku = sku(g, s(x, legou ? "spec_key" : "spec_id"));
            String n = legou ? "goods_num" : "num";
            def(x, n, 1);
            def(x, "goods_name", s(g, "goods_name"));
            def(x, "goods_pic_url", s(g, "goods_pic_url"));
            def(x, legou ? "spec_key" : "spec_id", s(sku, "key"));
            def(x, legou ? "spec_key_name" : "spec_name", skuName(g, sku));
            def(x, legou ? "goods_price" : "shop_price", s(g, "kind").equals("exchange") ? s(g, "exchange_price") : s(sku, "price"));
            sum += d(x, legou ? "goods_price" : "shop_price") * i(x, n);
            freight = Math.max(freight, s(g, "kind").equals("exchange") ? 0 : freight(g));
        }
        def(o, "store_id", i(g, "shop_id"));
        def(o, "store_name", s(shop(i(o, "store_id")), "shop_name"));
        def(o, "goods_price", money(sum));
        def(o, "freight", money(freight));
        def(o, "total_amount", money(sum + freight));
        def(o, "order_amount", s(g, "kind").equals("exchange") ? String.valueOf(Math.round(sum)) : money(sum + freight));
        if (legou) {
            def(o, "province", s(a, "privince"));
            def(o, "city", s(a, "city"));
            def(o, "district", s(a, "area"));
            def(o, "address", s(a, "address"));
        } else {
            def(o, "address", s(a, "privince") + s(a, "city") + s(a, "area") + s(a, "address"));
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonElement el(Object v) {
        if (v == null) {
            return com.google.gson.JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) {
                a.add(el(x));
            }
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** A JSON object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            o.add((String) kv[k], el(kv[k + 1]));
        }
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            a.add(el(x));
        }
        return a;
    }

    static void def(JsonObject o, String k, Object v) {
        if (!o.has(k) || o.get(k).isJsonNull()) {
            o.add(k, el(v));
        }
    }

    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static long l(JsonObject o, String k) {
        return (long) d(o, k);
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return v.equals("true") || v.equals("1");
    }

    /** A copy holding only the given keys that the source has. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (src.has(k)) {
                o.add(k, src.get(k).deepCopy());
            }
        }
        return o;
    }

    static String money(double v) {
        return String.format("%.2f", Math.round(v * 100) / 100.0);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String day(long secs) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(secs * 1000L));
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** The envelope {code, msg, data}; data left out when null. */
    static JsonObject reply(int code, String msg, Object data) {
        JsonObject o = o("code", code, "msg", msg);
        if (data != null) {
            o.add("data", el(data));
        }
        return o;
    }

    static JsonObject ok(String msg, Object data) {
        return reply(1, msg, data);
    }

    static Backend.Fail fail(String msg) {
        return new Backend.Fail(0, msg);
    }

    /** Page n (1 first) of 10 rows; past the end an empty array. */
    static JsonArray page(List<JsonObject> all, int page) {
        JsonArray a = new JsonArray();
        for (int k = (page - 1) * 10; k < Math.min(all.size(), page * 10); k++) {
            a.add(all.get(k));
        }
        return a;
    }

    static <T> List<T> where(List<T> l, Predicate<T> p) {
        return l.stream().filter(p).collect(Collectors.toList());
    }

    int id() {
        return nextId++;
    }

    // ---------------------------------------------------------------- lookups

    public JsonObject byToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : user(id);
    }

    public JsonObject user(int id) {
        for (JsonObject u : users) {
            if (i(u, "id") == id) {
                return u;
            }
        }
        return null;
    }

    public JsonObject userByPhone(String phone) {
        for (JsonObject u : users) {
            if (s(u, "phone").equals(phone)) {
                return u;
            }
        }
        return null;
    }

    static JsonObject find(List<JsonObject> l, String key, Object value) {
        for (JsonObject o : l) {
            if (s(o, key).equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    JsonObject shop(int id) {
        return find(shops, "id", id);
    }

    /** Goods of the given kinds ("" = any) by id, or a failure. */
    JsonObject goods(String id, String... kinds) {
        JsonObject g = find(goods, "id", id);
        if (g != null && kinds.length > 0 && !java.util.Arrays.asList(kinds).contains(s(g, "kind"))) {
            g = null;
        }
        if (g == null) {
            throw fail("商品不存在");
        }
        return g;
    }

    /** The SKU whose key is given, else the goods' first SKU. */
    static JsonObject sku(JsonObject g, String key) {
        JsonArray skus = g.getAsJsonObject("spec").getAsJsonArray("sku");
        for (JsonElement e : skus) {
            if (s(e.getAsJsonObject(), "key").equals(key)) {
                return e.getAsJsonObject();
            }
        }
        return skus.get(0).getAsJsonObject();
    }

    /** The SKU's option names joined with "," (as the app shows them). */
    static String skuName(JsonObject g, JsonObject sku) {
        int n = g.getAsJsonObject("spec").getAsJsonArray("name").size();
        List<String> parts = new ArrayList<>();
        for (int k = 0; k < n; k++) {
            parts.add(s(sku, "" + k));
        }
        return String.join(",", parts);
    }

    static int stock(JsonObject g) {
        int n = 0;
        for (JsonElement e : g.getAsJsonObject("spec").getAsJsonArray("sku")) {
            n += i(e.getAsJsonObject(), "store_count");
        }
        return n;
    }

    /** Takes num from the SKU's stock and adds it to the goods' sales. */
    static void sell(JsonObject g, JsonObject sku, int num) {
        if (num < 1) {
            throw fail("购买数量有误");
        }
        if (i(sku, "store_count") < num) {
            throw fail("库存不足");
        }
        sku.addProperty("store_count", i(sku, "store_count") - num);
        g.addProperty("sold_num", i(g, "sold_num") + num);
    }

    static double freight(JsonObject g) {
        return i(g, "is_postage") == 1 ? 0 : d(g, "postage");
    }

    /** A goods record as list rows show it. */
    JsonObject row(JsonObject g) {
        JsonObject r = pick(g, "shop_id", "goods_name", "goods_pic_url", "shop_price", "market_price", "exchange_price",
                "direct_price", "sold_num", "is_new", "is_postage", "postage", "is_plus", "commission_max",
                "people_num", "type", "money", "seckill_end_time");
        r.add("goods_id", g.get("id"));
        if (g.has("seckill_end_time")) {
            r.addProperty("surplus_time", Math.max(0, l(g, "seckill_end_time") - now()));
        }
        return r;
    }

    JsonObject shopInfo(JsonObject shop) {
        JsonObject r = pick(shop, "id", "shop_name", "shop_avatar", "infomation", "province", "area", "create_time",
                "store_type");
        int fans = i(shop, "fans") + where(follows, f -> i(f, "shop_id") == i(shop, "id")).size();
        r.addProperty("num", fans);
        List<JsonObject> rs = where(reviews, v -> i(v, "shop_id") == i(shop, "id"));
        r.addProperty("score", score(shop, "score", rs, "goods_score"));
        r.addProperty("mail_score", score(shop, "mail_score", rs, "mail_score"));
        r.addProperty("serve_score", score(shop, "serve_score", rs, "serve_score"));
        return r;
    }

    // The shop's seed score averaged with the scores its reviews gave (one decimal).
    private static double score(JsonObject shop, String key, List<JsonObject> rs, String rkey) {
        double sum = d(shop, key);
        for (JsonObject r : rs) {
            sum += d(r, rkey);
        }
        return Math.round(sum / (rs.size() + 1) * 10) / 10.0;
    }

    // ---------------------------------------------------------------- accounts

    /** Adds amount (negative = takes) to one of the user's accounts and writes its log. */
    void credit(JsonObject u, String account, double amount, String desc) {
        double now = d(u, account) + amount;
        if (now < -0.0001) {
            throw fail(account.equals("score") ? "积分不足" : account.equals("e_u") ? "EU不足" : "余额不足");
        }
        u.addProperty(account, account.equals("score") ? String.valueOf(Math.round(now)) : money(now));
        logs.add(o("id", id(), "user_id", i(u, "id"), "account", account, "changes", Math.round(amount * 100) / 100.0,
                "description", desc, "create_time", now()));
    }

    void message(int userId, String type, String title, String content) {
        messages.add(o("id", id(), "user_id", userId, "type", type, "title", title, "content", content,
                "create_time", now()));
    }

    // ---------------------------------------------------------------- orders

    /** The order whose id, order_sn or master_order_sn is given (the first of a master). */
    public JsonObject order(String idOrSn) {
        for (JsonObject o : idOrSn.isEmpty() ? new ArrayList<JsonObject>() : orders) {
            if (!b(o, "deleted") && (s(o, "id").equals(idOrSn) || s(o, "order_sn").equals(idOrSn)
                    || s(o, "master_order_sn").equals(idOrSn))) {
                return o;
            }
        }
        return null;
    }

    /**
     * Moves every order with this id, order_sn or master_order_sn on to status (as the merchant or payment would):
     * 2 paid, 3 shipped, 4 received, 5 reviewed, 7 closed; the steps in between are taken too.
     */
    public JsonObject move(String idOrSn, int status) {
        JsonObject first = null;
        for (JsonObject o : idOrSn.isEmpty() ? new ArrayList<JsonObject>() : orders) {
            if (b(o, "deleted") || !(s(o, "id").equals(idOrSn) || s(o, "order_sn").equals(idOrSn)
                    || s(o, "master_order_sn").equals(idOrSn))) {
                continue;
            }
            first = first == null ? o : first;
            if (status == 7) {
                o.addProperty("order_status", 7);
                o.addProperty("close_time", now());
                continue;
            }
            for (int st = i(o, "order_status") + 1; st <= status; st++) {
                o.addProperty("order_status", st);
                if (st == 2) {
                    o.addProperty("pay_time", now());
                    paid(o);
                } else if (st == 3) {
                    o.addProperty("invoice_time", now());
                    if (s(o, "invoice_number").isEmpty()) {
                        o.addProperty("invoice_number", "SF" + (1000000000L + RND.nextInt(900000000)));
                    }
                    message(i(o, "user_id"), "0", "订单已发货", "您的订单" + s(o, "order_sn") + "已发货，快递单号"
                            + s(o, "invoice_number"));
                } else if (st == 4) {
                    o.addProperty("confirm_time", now());
                }
            }
        }
        return first;
    }

    // What a paid order brings: a full-return plan per full-return goods, PLUS membership for PLUS goods.
    private void paid(JsonObject o) {
        int days = i(seed.getAsJsonObject("settings"), "allback_days");
        JsonArray lines = o.has("order_goods") ? o.getAsJsonArray("order_goods") : a(o);
        for (JsonElement e : lines) {
            JsonObject x = e.getAsJsonObject();
            JsonObject g = find(goods, "id", s(x, "goods_id"));
            String kind = s(g, "kind");
            if (kind.equals("allback")) {
                double total = o.has("order_goods") ? d(x, "goods_price") * i(x, "goods_num") : d(o, "order_amount");
                plans.add(o("id", id(), "user_id", i(o, "user_id"), "order_id", i(o, "id"), "total", money(total),
                        "days", days, "claimed", 0, "last_day", ""));
            } else if (kind.equals("plus") && user(i(o, "user_id")) != null) {
                user(i(o, "user_id")).addProperty("is_plus", 1);
            }
        }
    }

    /** Full-return packets the user can claim today: one per plan not yet claimed today. */
    List<JsonObject> claimable(JsonObject u) {
        String today = day(now());
        return where(plans, p -> i(p, "user_id") == i(u, "id") && i(p, "claimed") < i(p, "days")
                && !s(p, "last_day").equals(today));
    }
}
