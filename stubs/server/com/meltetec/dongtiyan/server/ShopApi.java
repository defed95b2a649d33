package com.meltetec.dongtiyan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.meltetec.dongtiyan.server.Store.*;

/** Catalogue: home, rules, categories, goods lists and details of every kind, shops, favourites, reviews, reports, Q&A. */
final class ShopApi {
    private ShopApi() {
    }

    static void register(Map<String, Backend.Api> m, Store st) {
        home(m, st);
        goods(m, st);
        shops(m, st);
        collect(m, st);
        reviews(m, st);
        reports(m, st);
        questions(m, st);
    }

    static boolean kind(JsonObject g, String kind) {
        return s(g, "kind").equals(kind);
    }

    static boolean seckill(JsonObject g) {
        return kind(g, "legou") && g.has("seckill_end_time");
    }

    static boolean seckillOn(JsonObject g) {
        return seckill(g) && l(g, "seckill_start_time") <= now() && now() < l(g, "seckill_end_time");
    }

    /** Goods passing p, sorted by tab: 0 default, 1 newest, 2 best selling, 3 cheapest. */
    static List<JsonObject> list(Store st, Predicate<JsonObject> p, String tab) {
        List<JsonObject> l = where(st.goods, p);
        Comparator<JsonObject> c = tab.equals("1") ? Comparator.comparingLong(g -> -l(g, "add_time"))
                : tab.equals("2") ? Comparator.comparingInt(g -> -i(g, "sold_num"))
                : tab.equals("3") ? Comparator.comparingDouble(g -> d(g, kind(g, "exchange") ? "exchange_price" : "shop_price"))
                : Comparator.comparingInt(g -> i(g, "id"));
        l.sort(c);
        return l;
    }

    static JsonArray rows(Store st, List<JsonObject> l, int page) {
        JsonArray a = new JsonArray();
        page(l, page).forEach(g -> a.add(st.row(g.getAsJsonObject())));
        return a;
    }

    static JsonArray top(Store st, Predicate<JsonObject> p, int n) {
        return rows(st, list(st, p, "0").subList(0, Math.min(n, where(st.goods, p).size())), 1);
    }

    static JsonElement banners(Store st, String key) {
        JsonObject b = st.seed.getAsJsonObject("banners");
        return b.has(key) ? b.get(key) : new JsonArray();
    }

    // A search matches goods whose name holds the words.
    static Predicate<JsonObject> search(Backend.Req r) {
        String q = r.s("seach");
        return g -> q.isEmpty() || s(g, "goods_name").contains(q);
    }

    private static void home(Map<String, Backend.Api> m, Store st) {
        m.put("api/home_page/index/index", r -> {
            JsonObject d = o("rotation", banners(st, "home"), "navigation", st.seed.get("navigation"));
            d.add("yajin_recommend", top(st, g -> kind(g, "tiyan") && i(g, "type") == 2, 4));
            d.add("zheko_recommend", top(st, g -> kind(g, "tiyan") && i(g, "type") == 3, 4));
            d.add("experience_recommend", top(st, g -> kind(g, "tiyan") && i(g, "type") == 1, 4));
            d.add("allback_recommend", top(st, g -> kind(g, "allback"), 4));
            d.add("seckill_recommend", top(st, ShopApi::seckillOn, 4));
            d.add("plus_recommend_goods_list", top(st, g -> kind(g, "plus"), 4));
            d.add("legou_recommend", top(st, g -> kind(g, "legou"), 4));
            d.add("group_recommend", top(st, g -> kind(g, "pindan"), 4));
            return ok("获取成功", d);
        });
        m.put("api/home_page/index/allback_bouns", r -> {
            if (st.claimable(r.user()).isEmpty()) {
                throw fail("暂无可领取的红包");
            }
            return ok("您有可领取的全返红包", null);
        });
        m.put("api/home_page/index/RuleBook", r -> {
            JsonObject rules = st.seed.getAsJsonObject("rules");
            if (!rules.has(r.s("type"))) {
                throw fail("规则不存在");
            }
            return ok("获取成功", rules.get(r.s("type")));
        });
        m.put("api/legou_goods/legou_goods/app_sort1", r -> {
            JsonArray a = new JsonArray();
            st.seed.getAsJsonArray("categories").forEach(c -> a.add(pick(c.getAsJsonObject(), "id", "name")));
            return ok("获取成功", a);
        });
        m.put("api/legou_goods/legou_goods/app_sort2", r -> {
            JsonObject c = find(objects(st.seed.getAsJsonArray("categories")), "id", r.s("parent_id"));
            if (c == null) {
                throw fail("分类不存在");
            }
            return ok("获取成功", c.get("children"));
        });
        m.put("api/legou_goods/legou_goods/app_sort_list", r -> {
            Predicate<JsonObject> p = g -> kind(g, "legou") && cat(r, g, "cat_id1") && cat(r, g, "cat_id2")
                    && cat(r, g, "cat_id3");
            // This list sends its own sort codes: 1 best selling, 2 cheapest, 4 newest.
            String tab = r.s("tab").equals("1") ? "2" : r.s("tab").equals("2") ? "3" : r.s("tab").equals("4") ? "1" : "0";
            return ok("获取成功", rows(st, list(st, p, tab), r.page()));
        });
        m.put("api/goods/Experiencegoods/sort_list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : objects(st.seed.getAsJsonArray("tiyan_cates"))) {
                if (s(c, "type").equals(r.s("type"))) {
                    JsonObject x = pick(c, "id", "name");
                    x.addProperty("cate_name", s(c, "name"));
                    a.add(x);
                }
            }
            return ok("获取成功", a);
        });
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new java.util.ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    // A blank or "0" category asks for all.
    private static boolean cat(Backend.Req r, JsonObject g, String key) {
        String v = r.s(key);
        return v.isEmpty() || v.equals("0") || s(g, key).equals(v);
    }

    private static void goods(Map<String, Backend.Api> m, Store st) {
        m.put("api/goods/Experiencegoods/app_index", r -> {
            String cate = r.s("cate_id");
            Predicate<JsonObject> p = g -> kind(g, "tiyan") && s(g, "type").equals(r.s("type"))
                    && (cate.isEmpty() || cate.equals("0") || s(g, "cate_id").equals(cate));
            return ok("获取成功", o("rotation", banners(st, "tiyan" + r.s("type")), "goods_list",
                    rows(st, list(st, p, "0"), r.page())));
        });
        m.put("api/goods/Experiencegoods/app_detail", r -> {
            JsonObject g = st.goods(r.s("goods_id"), "tiyan");
            JsonObject d = detail(st, g, r.userOrNull());
            JsonArray reps = new JsonArray();
            for (JsonObject x : approved(st, s(g, "id"))) {
                JsonObject u = st.user(i(x, "user_id"));
                reps.add(o("id", i(x, "id"), "user_name", s(u, "user_nickname"), "avatar", s(u, "avatar"),
                        "content", s(x, "content")));
            }
            d.add("reports", reps);
            return ok("获取成功", d);
        });
        m.put("api/legou_goods/Legou_goods/app_legou_list", r -> {
            Predicate<JsonObject> p = g -> kind(g, "legou") && cat(r, g, "cat_id1");
            return ok("获取成功", o("rotation", banners(st, "legou"), "goods_list",
                    rows(st, list(st, p.and(search(r)), r.s("tab")), r.page())));
        });
        m.put("api/legou_goods/Legou_goods/app_detail", r -> {
            if (r.s("goods_id").isEmpty() && !r.s("master_order_sn").isEmpty()) {
                return OrderApi.payWithCoins(st, r.s("master_order_sn"));
            }
            return ok("获取成功", detail(st, st.goods(r.s("goods_id"), "legou", "plus"), r.userOrNull()));
        });
        m.put("api/legou_goods/Legou_goods/AppSkillList", r -> {
            boolean next = r.s("type").equals("1");
            Predicate<JsonObject> p = g -> next ? seckill(g) && l(g, "seckill_start_time") > now() : seckillOn(g);
            JsonArray a = rows(st, list(st, p, "0"), r.page());
            if (next) {
                a.forEach(x -> x.getAsJsonObject().add("seckill_end_time",
                        st.goods(s(x.getAsJsonObject(), "goods_id")).get("seckill_start_time")));
            }
            return ok("获取成功", o("banner", banners(st, "seckill"), "goods_list", a));
        });
        m.put("api/pindan_goods/pindan_goods/app_index", r -> ok("获取成功", o("rotation", banners(st, "pindan"),
                "goods_list", rows(st, list(st, search(r).and(g -> kind(g, "pindan")), r.s("tab")), r.page()))));
        m.put("api/pindan_goods/pindan_goods/app_detail", r -> {
            JsonObject g = st.goods(r.s("goods_id"), "pindan");
            JsonObject d = detail(st, g, r.userOrNull());
            JsonArray groups = new JsonArray();
            for (JsonObject grp : OrderApi.groups(st, s(g, "id"))) {
                groups.add(grp);
            }
            d.add("order_list", groups);
            return ok("获取成功", d);
        });
        m.put("api/back_goods/back_goods/app_index", r -> ok("获取成功", o("rotation", banners(st, "allback"),
                "goods_list", rows(st, list(st, search(r).and(g -> kind(g, "allback")), r.s("tab")), r.page()))));
        m.put("api/back_goods/back_goods/app_detail",
                r -> ok("获取成功", detail(st, st.goods(r.s("goods_id"), "allback"), r.userOrNull())));
        m.put("api/exchange_goods/app_exchange_goods/app_index", r -> {
            Predicate<JsonObject> p = g -> kind(g, "exchange") && s(g, "exchange_type").equals(r.s("type").isEmpty()
                    ? "0" : r.s("type")) && cat(r, g, "cate_id");
            return ok("获取成功", o("rotation", banners(st, "exchange"), "goods_list",
                    rows(st, list(st, p, r.s("tab")), r.page())));
        });
        m.put("api/exchange_goods/app_exchange_goods/app_detail",
                r -> ok("获取成功", detail(st, st.goods(r.s("goods_id"), "exchange"), r.userOrNull())));
        m.put("api/legou_goods/upgrade_plus/AppPlusGoodsList", r -> {
            JsonObject u = r.user();
            int coupons = where(st.coupons, c -> i(c, "user_id") == i(u, "id") && s(c, "kind").equals("plus")).size();
            return ok("获取成功", o("is_plus", i(u, "is_plus"), "plus_coupon_num", coupons, "goods_list",
                    rows(st, list(st, g -> kind(g, "plus"), "0"), r.page())));
        });
        m.put("api/coupon/coupon/AppUserAddCoupon", r -> {
            JsonObject u = r.user();
            JsonObject t = find(objects(st.seed.getAsJsonArray("coupons")), "id", r.s("coupon_id"));
            if (t == null) {
                throw fail("优惠券不存在");
            }
            if (taken(st, u, t)) {
                throw fail("您已领取过该优惠券");
            }
            st.coupons.add(o("id", st.id(), "user_id", i(u, "id"), "kind", "shop", "coupon_id", i(t, "id"),
                    "shop_id", i(t, "shop_id"), "coupon_type", 1, "total", s(t, "total"), "minus", s(t, "minus"),
                    "start_time", now(), "expiry_date", now() + i(t, "days") * 86400L, "status", 0, "give_status", 0));
            return ok("领取成功", null);
        });
    }

    private static boolean taken(Store st, JsonObject u, JsonObject t) {
        return u != null && !where(st.coupons, c -> i(c, "user_id") == i(u, "id") && s(c, "kind").equals("shop")
                && i(c, "coupon_id") == i(t, "id")).isEmpty();
    }

    /** What every goods detail page reads; u may be null (logged out). */
    static JsonObject detail(Store st, JsonObject g, JsonObject u) {
        JsonObject gd = pick(g, "goods_name", "goods_pic_url", "goods_banner", "goods_detail_pic", "shop_price",
                "market_price", "exchange_price", "direct_price", "money", "days", "type", "sold_num", "deliver_goods",
                "goods_address", "is_postage", "postage", "store_name", "seckill_end_time", "commission_max", "param",
                "people_num", "shop_id");
        gd.add("goods_id", g.get("id"));
        gd.addProperty("goods_stock", stock(g));
        JsonObject shop = st.shop(i(g, "shop_id"));
        JsonObject d = o("goods_detail", gd, "spec", g.get("spec"), "commission_max", d(g, "commission_max"),
                "is_collect", collected(st, u, s(g, "id"), kind(g, "tiyan")) ? 1 : 0, "shop_infomation", st.shopInfo(shop));
        JsonArray cm = new JsonArray();
        List<JsonObject> rs = where(st.reviews, x -> s(x, "goods_id").equals(s(g, "id")));
        rs.sort(Comparator.comparingLong(x -> -l(x, "add_time")));
        rs.forEach(x -> cm.add(o("user_name", reviewer(st, x), "avatar", s(st.user(i(x, "user_id")), "avatar"),
                "content", s(x, "content"))));
        d.add("comment", o("goodsCommentModels", cm));
        JsonArray qa = new JsonArray();
        for (JsonObject q : asked(st, s(g, "id"))) {
            if (qa.size() < 2) {
                qa.add(question(st, q));
            }
        }
        d.add("QA", qa);
        d.add("qA", qa);
        JsonArray cps = new JsonArray();
        for (JsonObject t : where(objects(st.seed.getAsJsonArray("coupons")), t -> i(t, "shop_id") == i(g, "shop_id"))) {
            cps.add(o("id", i(t, "id"), "total", s(t, "total"), "minus", s(t, "minus"), "start_time", now(),
                    "expiry_date", now() + i(t, "days") * 86400L, "take_status", taken(st, u, t) ? 1 : 0));
        }
        d.add("shop_coupon_list", o("coupon", cps));
        return d;
    }

    static String reviewer(Store st, JsonObject review) {
        String name = s(st.user(i(review, "user_id")), "user_nickname");
        return i(review, "is_niming") == 1 && name.length() > 1 ? name.charAt(0) + "***" : name;
    }

    static boolean collected(Store st, JsonObject u, String goodsId, boolean tiyan) {
        return u != null && !where(st.collects, c -> i(c, "user_id") == i(u, "id") && s(c, "goods_id").equals(goodsId)
                && s(c, "goods_type").equals("0") == tiyan).isEmpty();
    }

    // ---------------------------------------------------------------- shops

    // Shop page tabs: 1 legou, 2 flash sale, 3 experience, 4 full return, 5 group buy.
    private static final String[][] TABS = {{"1", "乐购"}, {"2", "秒杀"}, {"3", "体验"}, {"4", "全返"}, {"5", "拼购"}};

    private static boolean inTab(JsonObject g, String tab) {
        switch (tab) {
            case "2":
                return seckill(g);
            case "3":
                return kind(g, "tiyan");
            case "4":
                return kind(g, "allback");
            case "5":
                return kind(g, "pindan");
            default:
                return kind(g, "legou") && !seckill(g);
        }
    }

    static JsonArray shopGoods(Store st, JsonObject shop, int n) {
        JsonArray a = new JsonArray();
        for (JsonObject g : where(st.goods, g -> i(g, "shop_id") == i(shop, "id") && !kind(g, "exchange"))) {
            if (a.size() < n) {
                a.add(o("goods_id", i(g, "id"), "goods_pic_url", s(g, "goods_pic_url"), "shop_price", s(g, "shop_price")));
            }
        }
        return a;
    }

    static boolean follows(Store st, JsonObject u, String shopId) {
        return u != null && !where(st.follows, f -> i(f, "user_id") == i(u, "id") && s(f, "shop_id").equals(shopId)).isEmpty();
    }

    private static void shops(Map<String, Backend.Api> m, Store st) {
        m.put("api/shop/shop/AppShopLists", r -> {
            JsonObject u = r.userOrNull();
            String cate = r.s("SearchTypeId");
            JsonArray lists = new JsonArray();
            List<JsonObject> l = where(st.shops, x -> cate.isEmpty() || cate.equals("0") || s(x, "cate_id").equals(cate));
            for (JsonElement e : page(l, r.page())) {
                JsonObject shop = e.getAsJsonObject();
                JsonObject x = st.shopInfo(shop);
                x.addProperty("interest_status", follows(st, u, s(shop, "id")) ? 1 : 0);
                x.add("goods", shopGoods(st, shop, 3));
                lists.add(x);
            }
            return ok("获取成功", o("cates", st.seed.get("shop_cates"), "lists", lists));
        });
        m.put("api/shop/shop/ShopDetails", r -> {
            JsonObject shop = shop(st, r.s("shop_id"));
            JsonObject x = st.shopInfo(shop);
            x.addProperty("interest_status", follows(st, r.userOrNull(), s(shop, "id")) ? 1 : 0);
            return ok("获取成功", o("shopModel", x));
        });
        m.put("api/legou_goods/shop_goods_list/navigation_list", r -> {
            JsonObject shop = shop(st, r.s("shop_id"));
            JsonArray a = new JsonArray();
            for (String[] t : TABS) {
                if (!where(st.goods, g -> i(g, "shop_id") == i(shop, "id") && inTab(g, t[0])).isEmpty()) {
                    a.add(o("id", Integer.parseInt(t[0]), "name", t[1]));
                }
            }
            return ok("获取成功", a);
        });
        m.put("api/legou_goods/legou_goods/app_xinren", r -> ok("获取成功",
                o("goods_list", rows(st, list(st, g -> i(g, "xinren") == 1, "0"), r.page()))));
        m.put("api/legou_goods/shop_goods_list/app_index", r -> {
            JsonObject shop = shop(st, r.s("shop_id"));
            Predicate<JsonObject> p = g -> i(g, "shop_id") == i(shop, "id") && inTab(g, r.s("type"));
            return ok("获取成功", o("goods_list", rows(st, list(st, p.and(search(r)), "0"), r.page())));
        });
        m.put("api/shop/shop/AppInterestShop", r -> {
            JsonObject u = r.user();
            JsonObject shop = shop(st, r.s("shop_id"));
            if (follows(st, u, s(shop, "id"))) {
                throw fail("您已关注该店铺");
            }
            st.follows.add(o("id", st.id(), "user_id", i(u, "id"), "shop_id", i(shop, "id"), "create_time", now()));
            return ok("关注成功", null);
        });
        m.put("api/shop/shop/AppInterestShopCancel", r -> {
            JsonObject u = r.user();
            if (!st.follows.removeIf(f -> i(f, "user_id") == i(u, "id") && s(f, "shop_id").equals(r.s("shop_id")))) {
                throw fail("您未关注该店铺");
            }
            return ok("已取消关注", null);
        });
        m.put("api/shop/shop/AppInterestShopList", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = where(st.follows, f -> i(f, "user_id") == i(u, "id"));
            l.sort(Comparator.comparingInt(f -> -i(f, "id")));
            JsonArray a = new JsonArray();
            for (JsonElement e : page(l, r.page())) {
                JsonObject shop = st.shop(i(e.getAsJsonObject(), "shop_id"));
                JsonObject x = pick(shop, "id", "shop_name", "shop_avatar");
                x.add("goods", shopGoods(st, shop, 3));
                a.add(x);
            }
            return ok("获取成功", a);
        });
        m.put("api/shop/shop/ShopAdd", r -> {
            r.user();
            return ok("获取成功", o("cates", st.seed.get("shop_cates")));
        });
        m.put("api/shop/shop/ShopAddPost", r -> {
            JsonObject u = r.user();
            String name = r.need("shop_name", "请输入店铺名称");
            String type = r.need("type_id", "请选择主营类目");
            String code = r.need("code", "请输入验证码");
            if (!code.equals(st.sms.get(s(u, "phone")))) {
                throw fail("验证码错误");
            }
            st.sms.remove(s(u, "phone"));
            int id = st.id();
            st.applies.add(o("id", id, "user_id", i(u, "id"), "shop_name", name, "type_id", type,
                    "store_type", r.s("store_type"), "status", 0, "create_time", now()));
            return ok("申请已提交，请等待审核", o("shop_id", id));
        });
    }

    private static JsonObject shop(Store st, String id) {
        JsonObject shop = find(st.shops, "id", id);
        if (shop == null) {
            throw fail("店铺不存在");
        }
        return shop;
    }

    // ---------------------------------------------------------------- favourites

    private static void collect(Map<String, Backend.Api> m, Store st) {
        m.put("api/collect/collect/AppCommonCollect", r -> addCollect(st, r, r.s("goods_type").isEmpty() ? "1" : r.s("goods_type")));
        m.put("api/collect/collect/AppTiYanCollect", r -> addCollect(st, r, "0"));
        m.put("api/collect/collect/AppCommonCollectDel", r -> delCollect(st, r, false));
        m.put("api/collect/collect/ToyanCollectDel", r -> delCollect(st, r, true));
        m.put("api/collect/collect/TiYanIndex", r -> collectList(st, r, "0"));
        m.put("api/collect/collect/AppCommonIndex", r -> collectList(st, r, r.s("goods_type")));
    }

    private static JsonObject addCollect(Store st, Backend.Req r, String type) {
        JsonObject u = r.user();
        JsonObject g = st.goods(r.s("goods_id"));
        if (collected(st, u, s(g, "id"), type.equals("0"))) {
            throw fail("您已收藏过该商品");
        }
        st.collects.add(o("id", st.id(), "user_id", i(u, "id"), "goods_id", i(g, "id"), "goods_type", type,
                "create_time", now()));
        return ok("收藏成功", null);
    }

    private static JsonObject delCollect(Store st, Backend.Req r, boolean tiyan) {
        JsonObject u = r.user();
        if (!st.collects.removeIf(c -> i(c, "user_id") == i(u, "id") && s(c, "goods_id").equals(r.s("goods_id"))
                && s(c, "goods_type").equals("0") == tiyan)) {
            throw fail("您未收藏该商品");
        }
        return ok("已取消收藏", null);
    }

    private static JsonObject collectList(Store st, Backend.Req r, String type) {
        JsonObject u = r.user();
        List<JsonObject> l = where(st.collects, c -> i(c, "user_id") == i(u, "id") && s(c, "goods_type").equals(type));
        l.sort(Comparator.comparingInt(c -> -i(c, "id")));
        JsonArray a = new JsonArray();
        for (JsonElement e : page(l, r.page())) {
            JsonObject c = e.getAsJsonObject();
            JsonObject g = st.goods(s(c, "goods_id"));
            a.add(o("id", i(c, "id"), "goods_id", i(g, "id"), "collect_num",
                    where(st.collects, x -> s(x, "goods_id").equals(s(g, "id"))).size(),
                    "goods", pick(g, "goods_name", "goods_pic_url", "shop_price", "shop_id", "exchange_price")));
        }
        return ok("获取成功", a);
    }

    // ---------------------------------------------------------------- reviews

    static boolean liked(JsonObject x, JsonObject u) {
        return u != null && x.has("likers") && x.getAsJsonArray("likers").contains(el(i(u, "id")));
    }

    // Likes (reviews, reports) and follows (questions) are user ids kept on the record.
    static JsonObject toggle(JsonObject x, String field, JsonObject u, boolean on, String done, String already) {
        if (!x.has(field)) {
            x.add(field, new JsonArray());
        }
        JsonArray a = x.getAsJsonArray(field);
        if (a.contains(el(i(u, "id"))) == on) {
            throw fail(already);
        }
        if (on) {
            a.add(i(u, "id"));
        } else {
            a.remove(el(i(u, "id")));
        }
        return ok(done, null);
    }

    private static void reviews(Map<String, Backend.Api> m, Store st) {
        m.put("api/goods_comment/goods_comment/CommonAddGoodsCmment", r -> {
            JsonObject u = r.user();
            JsonObject order = st.order(r.s("order_id"));
            if (order == null || i(order, "user_id") != i(u, "id")) {
                throw fail("订单不存在");
            }
            if (i(order, "order_status") != 4) {
                throw fail("该订单暂不能评价");
            }
            JsonArray items;
            try {
                JsonElement e = JsonParser.parseString(r.s("goods_comment"));
                items = e.isJsonArray() ? e.getAsJsonArray() : e.getAsJsonObject().getAsJsonArray("goods_comment");
            } catch (RuntimeException e) {
                items = null;
            }
            if (items == null || items.size() == 0) {
                throw fail("请填写评价内容");
            }
            for (JsonElement e : items) {
                JsonObject c = e.getAsJsonObject();
                if (s(c, "textArea").isEmpty()) {
                    throw fail("请填写评价内容");
                }
            }
            for (JsonElement e : items) {
                JsonObject c = e.getAsJsonObject();
                st.reviews.add(o("id", st.id(), "user_id", i(u, "id"), "goods_id", s(c, "goods_id"), "order_id",
                        i(order, "id"), "shop_id", i(order, "store_id"), "content", s(c, "textArea"), "goods_score",
                        d(c, "starDesc"), "mail_score", r.d("fast_mail_score"), "serve_score", r.d("serve_score"),
                        "images", c.has("imageGather") ? c.get("imageGather") : new JsonArray(), "video", s(c, "video"),
                        "goods_attr", s(c, "spec_key_name"), "is_niming", r.i("is_niming", 0), "add_time", now(),
                        "likers", new JsonArray()));
            }
            st.move(s(order, "id"), 5);
            return ok("评价成功", null);
        });
        m.put("api/goods_comment/goods_comment/AppLists", r -> {
            JsonObject u = r.userOrNull();
            List<JsonObject> l = where(st.reviews, x -> s(x, "goods_id").equals(r.s("goods_id")));
            l.sort(Comparator.comparingLong(x -> -l(x, "add_time")));
            JsonArray a = new JsonArray();
            for (JsonElement e : page(l, r.page())) {
                JsonObject x = e.getAsJsonObject();
                JsonObject row = pick(x, "id", "content", "add_time", "goods_attr", "goods_score", "images");
                row.addProperty("user_name", reviewer(st, x));
                row.addProperty("avatar", s(st.user(i(x, "user_id")), "avatar"));
                row.addProperty("great", x.getAsJsonArray("likers").size());
                row.addProperty("reply_num", 0);
                row.addProperty("user_click_status", liked(x, u) ? 1 : 0);
                a.add(row);
            }
            return ok("获取成功", o("comment", a));
        });
        m.put("api/goods_comment/goods_comment/CommonGoodsCommentGreate",
                r -> toggle(review(st, r), "likers", r.user(), true, "点赞成功", "您已点过赞"));
        m.put("api/goods_comment/goods_comment/GoodsCommentCancelGreate",
                r -> toggle(review(st, r), "likers", r.user(), false, "已取消点赞", "您还未点赞"));
    }

    private static JsonObject review(Store st, Backend.Req r) {
        JsonObject x = find(st.reviews, "id", r.s("id"));
        if (x == null) {
            throw fail("评价不存在");
        }
        return x;
    }

    // ---------------------------------------------------------------- experience reports

    /** Published (status 2) reports, of one goods when goodsId is not blank, newest first. */
    static List<JsonObject> approved(Store st, String goodsId) {
        List<JsonObject> l = where(st.reports, x -> i(x, "status") == 2 && (goodsId.isEmpty() || s(x, "goods_id").equals(goodsId)));
        l.sort(Comparator.comparingLong(x -> -l(x, "add_time")));
        return l;
    }

    static JsonObject reportRow(Store st, JsonObject x) {
        JsonObject u = st.user(i(x, "user_id"));
        JsonObject row = pick(x, "id", "goods_id", "order_sn", "title", "content", "image", "video", "look_num", "status",
                "add_time");
        row.addProperty("great", x.getAsJsonArray("likers").size());
        row.addProperty("avatar", s(u, "avatar"));
        row.addProperty("user_name", s(u, "user_nickname"));
        row.addProperty("user_nickname", s(u, "user_nickname"));
        return row;
    }

    private static void reports(Map<String, Backend.Api> m, Store st) {
        m.put("api/reports/reports/APPLists", r -> {
            List<JsonObject> l = approved(st, r.s("SearchGoodsID"));
            if (r.s("type").equals("2")) {
                l.sort(Comparator.comparingInt(x -> -i(x, "look_num")));
            }
            JsonArray a = new JsonArray();
            page(l, r.page()).forEach(x -> a.add(reportRow(st, x.getAsJsonObject())));
            return ok("获取成功", a);
        });
        m.put("api/user/user/AppUserReports", r -> {
            JsonObject u = r.user();
            int status = r.i("status", 3);
            List<JsonObject> l = where(st.reports, x -> i(x, "user_id") == i(u, "id") && (status == 3 || i(x, "status") == status));
            l.sort(Comparator.comparingLong(x -> -l(x, "add_time")));
            JsonArray a = new JsonArray();
            page(l, r.page()).forEach(x -> a.add(reportRow(st, x.getAsJsonObject())));
            return ok("获取成功", a);
        });
        m.put("api/reports/reports/AppDetails", r -> {
            JsonObject u = r.userOrNull();
            JsonObject x = report(st, r);
            x.addProperty("look_num", i(x, "look_num") + 1);
            JsonObject g = st.goods(s(x, "goods_id"));
            JsonObject goods = pick(g, "goods_name", "goods_pic_url", "shop_price", "market_price", "shop_id");
            goods.add("goods_id", g.get("id"));
            JsonObject author = st.user(i(x, "user_id"));
            JsonArray images = new JsonArray();
            x.getAsJsonArray("image").forEach(img -> images.add(o("url", img)));
            JsonArray cms = new JsonArray();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            for (JsonObject c : where(st.comments, c -> i(c, "report_id") == i(x, "id"))) {
                JsonObject cu = st.user(i(c, "user_id"));
                cms.add(o("username", s(cu, "user_nickname"), "avatar", s(cu, "avatar"), "content", s(c, "content"),
                        "add_time", f.format(new Date(l(c, "add_time") * 1000L))));
            }
            JsonObject list = pick(x, "id", "title", "content", "video", "look_num");
            list.add("image", images);
            list.addProperty("username", s(author, "user_nickname"));
            list.addProperty("avatar", s(author, "avatar"));
            list.addProperty("add_time", String.valueOf(l(x, "add_time") * 1000L));
            list.addProperty("great", x.getAsJsonArray("likers").size());
            list.addProperty("user_click_status", liked(x, u) ? 1 : 0);
            list.add("comment", cms);
            return ok("获取成功", o("goods", goods, "list", list));
        });
        m.put("api/reports/reports/AppReportsGreate", r -> toggle(report(st, r), "likers", r.user(), true, "点赞成功", "您已点过赞"));
        m.put("api/reports/reports/AppCancelReportsGreate",
                r -> toggle(report(st, r), "likers", r.user(), false, "已取消点赞", "您还未点赞"));
        m.put("api/reports/reports/AppAdd", r -> {
            JsonObject u = r.user();
            JsonObject x = report(st, r);
            st.comments.add(o("id", st.id(), "report_id", i(x, "id"), "user_id", i(u, "id"), "content",
                    r.need("send", "请输入评论内容"), "add_time", now()));
            return ok("评论成功", null);
        });
        m.put("api/reports/reports/APPAddReportsPost", r -> {
            JsonObject u = r.user();
            String title = r.need("title", "请输入标题");
            String content = r.need("content", "请输入体验内容");
            JsonArray images;
            try {
                images = JsonParser.parseString(r.s("image")).getAsJsonArray();
            } catch (RuntimeException e) {
                images = new JsonArray();
            }
            if (images.size() == 0) {
                throw fail("请上传图片");
            }
            JsonObject x;
            if (r.s("id").isEmpty()) {
                JsonObject order = st.order(r.s("order_sn"));
                if (order == null || i(order, "user_id") != i(u, "id") || !s(order, "kind").equals("tiyan")) {
                    throw fail("订单不存在");
                }
                if (i(order, "order_status") != 4) {
                    throw fail("确认收货后才能发布体验报告");
                }
                x = o("id", st.id(), "user_id", i(u, "id"), "goods_id", i(order, "goods_id"), "order_sn",
                        s(order, "order_sn"), "look_num", 0, "likers", new JsonArray());
                st.reports.add(x);
                st.move(s(order, "id"), 5);
            } else {
                x = find(st.reports, "id", r.s("id"));
                if (x == null || i(x, "user_id") != i(u, "id")) {
                    throw fail("报告不存在");
                }
            }
            x.addProperty("title", title);
            x.addProperty("content", content);
            x.add("image", images);
            x.addProperty("video", r.s("video"));
            x.addProperty("status", 0);
            x.addProperty("add_time", now());
            return ok("提交成功，请等待审核", null);
        });
    }

    private static JsonObject report(Store st, Backend.Req r) {
        JsonObject x = find(st.reports, "id", r.s("id"));
        if (x == null) {
            throw fail("报告不存在");
        }
        return x;
    }

    // ---------------------------------------------------------------- Q&A

    static List<JsonObject> asked(Store st, String goodsId) {
        List<JsonObject> l = where(st.questions, q -> s(q, "goods_id").equals(goodsId));
        l.sort(Comparator.comparingLong(q -> -l(q, "add_time")));
        return l;
    }

    static JsonObject question(Store st, JsonObject q) {
        JsonObject u = st.user(i(q, "user_id"));
        JsonObject x = pick(q, "id", "content", "add_time", "goods_id", "goods_type");
        List<JsonObject> rs = where(st.replies, y -> i(y, "question_id") == i(q, "id"));
        x.addProperty("nums", rs.size());
        x.addProperty("num", rs.size());
        x.addProperty("user_name", s(u, "user_nickname"));
        x.addProperty("avatar", s(u, "avatar"));
        JsonArray a = new JsonArray();
        for (JsonObject y : rs) {
            JsonObject yu = st.user(i(y, "user_id"));
            a.add(o("content", s(y, "content"), "username", s(yu, "user_nickname"), "avatar", s(yu, "avatar"),
                    "add_time", l(y, "add_time")));
        }
        x.add("replys", a);
        return x;
    }

    private static JsonObject questionById(Store st, String id) {
        JsonObject q = find(st.questions, "id", id);
        if (q == null) {
            throw fail("问题不存在");
        }
        return q;
    }

    private static void questions(Map<String, Backend.Api> m, Store st) {
        // The two endpoints of the app's missing WendaPresenter (names chosen here).
        m.put("api/news/news/AppNewsList", r -> {
            JsonArray a = new JsonArray();
            page(asked(st, r.s("goods_id")), r.page()).forEach(q -> a.add(question(st, q.getAsJsonObject())));
            return ok("获取成功", a);
        });
        m.put("api/news/news/AppAddNews", r -> {
            JsonObject u = r.user();
            JsonObject g = st.goods(r.s("goods_id"));
            st.questions.add(o("id", st.id(), "user_id", i(u, "id"), "goods_id", i(g, "id"), "goods_type", r.s("goods_type"),
                    "shop_id", i(g, "shop_id"), "content", r.need("content", "请输入问题"), "add_time", now(),
                    "followers", new JsonArray()));
            return ok("提问成功", null);
        });
        m.put("api/news/news/NewDetatils", r -> {
            JsonObject u = r.userOrNull();
            JsonObject q = questionById(st, r.s("id"));
            JsonObject x = question(st, q);
            x.addProperty("favorite", u != null && q.getAsJsonArray("followers").contains(el(i(u, "id"))) ? 1 : 0);
            return ok("获取成功", x);
        });
        m.put("api/news/news/AppAddReplyNews", r -> {
            JsonObject u = r.user();
            JsonObject q = questionById(st, r.s("id"));
            st.replies.add(o("id", st.id(), "question_id", i(q, "id"), "user_id", i(u, "id"), "content",
                    r.need("content", "请输入回答内容"), "add_time", now()));
            return ok("回答成功", null);
        });
        m.put("api/news/news/AppNewFavorite",
                r -> toggle(questionById(st, r.s("news_id")), "followers", r.user(), true, "关注成功", "您已关注该问题"));
        m.put("api/news/news/AppCancelFavorite",
                r -> toggle(questionById(st, r.s("news_id")), "followers", r.user(), false, "已取消关注", "您未关注该问题"));
        m.put("api/news/news/AppMyAsk", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = where(st.questions, q -> i(q, "user_id") == i(u, "id"));
            l.sort(Comparator.comparingLong(q -> -l(q, "add_time")));
            JsonArray a = new JsonArray();
            page(l, r.page()).forEach(q -> {
                JsonObject x = question(st, q.getAsJsonObject());
                x.addProperty("image", s(st.goods(s(x, "goods_id")), "goods_pic_url"));
                a.add(x);
            });
            return ok("获取成功", a);
        });
        m.put("api/news/news/AppMyReply", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = where(st.replies, y -> i(y, "user_id") == i(u, "id"));
            l.sort(Comparator.comparingLong(y -> -l(y, "add_time")));
            JsonArray a = new JsonArray();
            page(l, r.page()).forEach(e -> {
                JsonObject y = e.getAsJsonObject();
                JsonObject q = find(st.questions, "id", s(y, "question_id"));
                JsonObject x = pick(q, "id", "goods_id", "goods_type");
                x.addProperty("content", s(y, "content"));
                x.addProperty("add_time", l(y, "add_time"));
                x.addProperty("image", s(st.goods(s(q, "goods_id")), "goods_pic_url"));
                a.add(x);
            });
            return ok("获取成功", a);
        });
        m.put("api/news/news/AppMyFavorite", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = where(st.questions, q -> q.getAsJsonArray("followers").contains(el(i(u, "id"))));
            JsonArray a = new JsonArray();
            page(l, r.page()).forEach(e -> {
                JsonObject q = e.getAsJsonObject();
                JsonObject n = pick(q, "content", "add_time", "goods_id");
                a.add(o("id", i(q, "id"), "goods_type", s(q, "goods_type"), "image",
                        s(st.goods(s(q, "goods_id")), "goods_pic_url"), "new", n, "newX", n));
            });
            return ok("获取成功", a);
        });
    }
}
