/*
 * Registers the account endpoints into the route map that Backend dispatches from. Each endpoint
 * is a lambda that reads form fields through Backend.Req and reads or changes the JSON records
 * held in Store. Endpoints that need a login call r.user(), which throws a code 2 Fail when the
 * token is unknown; other checks throw fail(...) with the message the app shows, and a success
 * returns ok(msg, data). Money and score move through st.credit with a signed amount and a log
 * description. A PLUS level is the number of PLUS_NEED thresholds reached by the count of referred
 * users who are PLUS, and each claimed level pays PLUS_REWARD[take_level].
 */
package com.meltetec.dongtiyan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.meltetec.dongtiyan.server.Store.*;

/** Accounts: login, SMS codes, profile, notices, sign-in, addresses, wallet, withdrawal, PLUS and coupons. */
final class AccountApi {
    private static final int[] PLUS_NEED = {1, 2, 5, 10, 20, 50, 100, 200, 500, 1000};
    private static final double[] PLUS_REWARD = {1.5, 4, 12, 30, 70, 200, 500, 1180, 4000, 9000};

    private AccountApi() {
    }

    static void register(Map<String, Backend.Api> m, Store st) {
        auth(m, st);
        user(m, st);
        address(m, st);
        wallet(m, st);
        plus(m, st);
    }

    private static void auth(Map<String, Backend.Api> m, Store st) {
        m.put("api/user/login/WechatLogin", r -> {
            // WeChat's sign-in service can't be had: only a code a test issued in wechatCodes signs in.
            Integer id = st.wechatCodes.get(r.need("code", "缺少code"));
            if (id == null) {
                throw fail("暂不支持微信登录");
            }
            String token = hex(16);
            st.tokens.put(token, id);
            return ok("登录成功", o("user_id", id, "token", token));
        });
        m.put("api/user/login/AppLogin", r -> {
            String phone = r.need("username", "请输入手机号");
            String pass = r.need("password", "请输入密码");
            JsonObject u = st.userByPhone(phone);
            if (u == null) {
                throw fail("该手机号未注册");
            }
            if (!s(u, "password").equals(pass)) {
                throw fail("密码错误");
            }
            String token = hex(16);
            st.tokens.put(token, i(u, "id"));
            return ok("登录成功", o("user_id", i(u, "id"), "token", token));
        });
        m.put("api/message/message/AppIndex", r -> {
            String phone = phone(r);
            String code = String.format("%06d", RND.nextInt(1000000));
            st.sms.put(phone, code);
            // The code reaches no phone here: it is only printed to standard output and kept in
            // st.sms, where code() checks it and then removes it.
            System.out.println("SMS to " + phone + ": " + code);
            return ok("验证码已发送", null);
        });
        m.put("api/user/Register/index", r -> {
            String phone = phone(r);
            String pass = password(r, "password");
            if (st.userByPhone(phone) != null) {
                throw fail("该手机号已注册");
            }
            JsonObject ref = null;
            if (!r.s("refer").isEmpty() && (ref = st.userByPhone(r.s("refer"))) == null) {
                throw fail("邀请人不存在");
            }
            code(r, st, phone);
            st.users.add(o("id", st.id(), "phone", phone, "password", pass, "user_nickname", "用户" + phone.substring(7),
                    "avatar", "", "sex", 0, "refer", ref == null ? 0 : i(ref, "id"), "create_time", now(),
                    "real_status", 0, "is_plus", 0, "balance", "0.00", "surety", "0.00", "e_u", "0.00", "score", "0",
                    "plus_money", "0.00", "take_level", 0));
            return ok("注册成功", null);
        });
        m.put("api/user/user/ForgetPass", r -> {
            String phone = r.need("username", "请输入手机号");
            JsonObject u = st.userByPhone(phone);
            if (u == null) {
                throw fail("该手机号未注册");
            }
            String pass = password(r, "password");
            code(r, st, phone);
            u.addProperty("password", pass);
            return ok("密码重置成功", null);
        });
        m.put("api/user/user/AppEditPass", r -> {
            JsonObject u = r.user();
            String old = r.need("old_pass", "请输入原密码");
            String pass = password(r, "password");
            if (!pass.equals(r.s("repassword"))) {
                throw fail("两次输入的密码不一致");
            }
            if (!s(u, "password").equals(old)) {
                throw fail("原密码错误");
            }
            u.addProperty("password", pass);
            return ok("密码修改成功", null);
        });
        m.put("api/shop/shop/QiNiuToken", r -> {
            // The token is random hex kept in uploadTokens, and Backend's POST upload route
            // accepts only tokens issued here.
            String token = hex(16);
            st.uploadTokens.add(token);
            JsonObject o = ok("获取成功", null);
            o.addProperty("token", token);
            return o;
        });
    }

    private static String phone(Backend.Req r) {
        String phone = r.s("phone").isEmpty() ? r.s("username") : r.s("phone");
        if (phone.isEmpty()) {
            throw fail("请输入手机号");
        }
        if (!phone.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        return phone;
    }

    private static String password(Backend.Req r, String key) {
        String pass = r.need(key, "请输入密码");
        if (pass.length() < 6) {
            throw fail("密码不能少于6位");
        }
        return pass;
    }

    // Checks the SMS code sent to phone and uses it up.
    private static void code(Backend.Req r, Store st, String phone) {
        String code = r.need("code", "请输入验证码");
        if (!code.equals(st.sms.get(phone))) {
            throw fail("验证码错误");
        }
        st.sms.remove(phone);
    }

    private static void user(Map<String, Backend.Api> m, Store st) {
        m.put("api/user/user/AppUserInfo", r -> {
            JsonObject u = r.user();
            int id = i(u, "id");
            JsonObject d = pick(u, "avatar", "user_nickname", "sex", "is_plus");
            d.addProperty("collect", where(st.collects, c -> i(c, "user_id") == id).size());
            d.addProperty("interest_shop", where(st.follows, f -> i(f, "user_id") == id).size());
            d.addProperty("coupon", where(st.coupons, c -> i(c, "user_id") == id && s(c, "kind").equals("shop")
                    && state(c) == 0).size());
            d.addProperty("refer_num", where(st.users, x -> i(x, "refer") == id).size());
            d.addProperty("bindWx", bank(st, u, "1") == null ? 0 : 1);
            d.addProperty("bindZfb", bank(st, u, "2") == null ? 0 : 1);
            return ok("获取成功", d);
        });
        m.put("api/user/user/AppEditAvatar", r -> {
            JsonObject u = r.user();
            u.addProperty("user_nickname", r.need("user_nickname", "请输入昵称"));
            u.addProperty("avatar", r.s("avatar"));
            u.addProperty("sex", r.i("sex", 0));
            return ok("修改成功", null);
        });
        m.put("api/user/user/suggestion_add", r -> {
            JsonObject u = r.user();
            st.feedback.add(o("id", st.id(), "user_id", i(u, "id"), "content", r.need("content", "请输入内容"),
                    "image", r.s("image"), "create_time", now()));
            return ok("提交成功，感谢您的反馈", null);
        });
        m.put("api/home_page/index/versions_details", r -> ok("获取成功", st.seed.get("version")));
        m.put("api/home_page/index/CommonMessages", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = where(st.messages, x -> s(x, "type").equals(r.s("type"))
                    && (i(x, "user_id") == 0 || i(x, "user_id") == i(u, "id")));
            l.sort(Comparator.comparingLong(x -> -l(x, "create_time")));
            JsonArray a = new JsonArray();
            l.forEach(x -> a.add(pick(x, "id", "title", "content", "create_time")));
            return ok("获取成功", a);
        });
        m.put("api/user/user/ReferLog", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = where(st.users, x -> i(x, "refer") == i(u, "id"));
            l.sort(Comparator.comparingLong(x -> -l(x, "create_time")));
            JsonArray a = new JsonArray();
            page(l, r.page()).forEach(x -> {
                JsonObject row = pick(x.getAsJsonObject(), "user_nickname", "create_time", "real_status", "is_plus");
                row.addProperty("user_login", s(x.getAsJsonObject(), "phone"));
                a.add(row);
            });
            return ok("获取成功", o("users", a));
        });
        m.put("api/user/user/AppSignLog", r -> {
            JsonObject u = r.user();
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = r.i("month", c.get(Calendar.MONTH) + 1);
            JsonArray a = new JsonArray();
            for (JsonObject x : st.signs) {
                c.setTimeInMillis(l(x, "add_time") * 1000L);
                if (i(x, "user_id") == i(u, "id") && c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) + 1 == month) {
                    a.add(o("add_time", l(x, "add_time")));
                }
            }
            return ok("获取成功", o("status", signedToday(st, u) ? 1 : 0, "logs", a));
        });
        m.put("api/user/user/AppUserSign", r -> {
            JsonObject u = r.user();
            if (signedToday(st, u)) {
                throw fail("今日已签到");
            }
            int score = i(st.seed.getAsJsonObject("settings"), "sign_score");
            st.signs.add(o("id", st.id(), "user_id", i(u, "id"), "add_time", now()));
            st.credit(u, "score", score, "签到奖励");
            return ok("签到成功，获得" + score + "积分", null);
        });
    }

    private static boolean signedToday(Store st, JsonObject u) {
        String today = day(now());
        return !where(st.signs, x -> i(x, "user_id") == i(u, "id") && day(l(x, "add_time")).equals(today)).isEmpty();
    }

    static JsonObject bank(Store st, JsonObject u, String type) {
        for (JsonObject b : st.banks) {
            if (i(b, "user_id") == i(u, "id") && s(b, "account_type").equals(type)) {
                return b;
            }
        }
        return null;
    }

    private static void address(Map<String, Backend.Api> m, Store st) {
        m.put("api/user/user/AppaddressIndex", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = where(st.addresses, x -> i(x, "user_id") == i(u, "id"));
            l.sort(Comparator.comparingInt(x -> -i(x, "status")));
            return ok("获取成功", page(l, r.page()));
        });
        m.put("api/user/user/AppAddressAdd", r -> {
            JsonObject u = r.user();
            JsonObject a = o("username", r.need("username", "请输入收货人姓名"), "phone", r.need("phone", "请输入手机号"),
                    "privince", r.need("privince", "请选择所在地区"), "city", r.s("city"), "area", r.s("area"),
                    "address", r.need("address", "请输入详细地址"), "address_attr", r.s("address_attr"));
            List<JsonObject> mine = where(st.addresses, x -> i(x, "user_id") == i(u, "id"));
            JsonObject old = r.s("id").isEmpty() ? null : find(mine, "id", r.s("id"));
            if (!r.s("id").isEmpty() && old == null) {
                throw fail("地址不存在");
            }
            boolean def = r.s("status").equals("1") || mine.isEmpty() || mine.size() == 1 && old != null;
            if (def) {
                mine.forEach(x -> x.addProperty("status", 0));
            }
            if (old == null) {
                old = o("id", st.id(), "user_id", i(u, "id"), "status", 0);
                st.addresses.add(old);
            }
            for (String k : a.keySet()) {
                old.add(k, a.get(k));
            }
            if (def) {
                old.addProperty("status", 1);
            }
            return ok(r.s("id").isEmpty() ? "添加成功" : "修改成功", null);
        });
        m.put("api/user/user/AppAddressDel", r -> {
            JsonObject u = r.user();
            JsonObject a = find(where(st.addresses, x -> i(x, "user_id") == i(u, "id")), "id", r.s("id"));
            if (a == null) {
                throw fail("地址不存在");
            }
            st.addresses.remove(a);
            List<JsonObject> rest = where(st.addresses, x -> i(x, "user_id") == i(u, "id"));
            if (i(a, "status") == 1 && !rest.isEmpty()) {
                rest.get(0).addProperty("status", 1);
            }
            return ok("删除成功", null);
        });
        m.put("api/user/user/AppAddressDefault", r -> {
            JsonObject a = defaultAddress(st, r.user());
            if (a == null) {
                throw fail("请先添加收货地址");
            }
            return ok("获取成功", a);
        });
    }

    static JsonObject defaultAddress(Store st, JsonObject u) {
        List<JsonObject> l = where(st.addresses, x -> i(x, "user_id") == i(u, "id"));
        l.sort(Comparator.comparingInt(x -> -i(x, "status")));
        return l.isEmpty() ? null : l.get(0);
    }

    private static void wallet(Map<String, Backend.Api> m, Store st) {
        m.put("api/user_account/user_account/AppIndex", r -> {
            JsonObject u = r.user();
            JsonObject acc = pick(u, "balance", "surety", "e_u", "score");
            acc.addProperty("bank", bank(st, u, "3") == null ? 0 : 1);
            JsonObject rules = st.seed.getAsJsonObject("rules");
            return ok("获取成功", o("userAccount", acc, "ruleBalance", rules.get("balance"), "ruleSurey",
                    rules.get("surety"), "ruleEu", rules.get("eu"), "ruleScore", rules.get("score")));
        });
        String[][] ledgers = {{"AppBalanceLog", "balance"}, {"AppSuretyLog", "surety"}, {"AppEuLog", "e_u"},
                {"AppScoreLog", "score"}};
        for (String[] lg : ledgers) {
            m.put("api/user_account/user_account/" + lg[0], r -> {
                JsonObject u = r.user();
                JsonObject d = pick(u, "balance", "surety", "e_u", "score");
                d.add("logs", ledger(st, u, lg[1], r.page()));
                return ok("获取成功", d);
            });
        }
        m.put("api/user/user/AppTakeEu", r -> toEu(st, r, "balance", "余额"));
        m.put("api/user/user/TakeSurety", r -> toEu(st, r, "surety", "零钱"));
        m.put("api/withdraw_cash/withdraw_cash/AppWithdrawAddIndex", r -> withdrawIndex(st, r.user(), "balance"));
        m.put("api/withdraw_cash/withdraw_cash/WithdrawSuretyCashIndex", r -> withdrawIndex(st, r.user(), "surety"));
        m.put("api/withdraw_cash/withdraw_cash/AppWithdrawCash", r -> withdraw(st, r, "balance"));
        m.put("api/withdraw_cash/withdraw_cash/WithdrawSuretyCash", r -> withdraw(st, r, "surety"));
        m.put("api/withdraw_cash/withdraw_cash/AppBankAdd", r -> {
            JsonObject u = r.user();
            String account = r.need("account", "请输入账号");
            String name = r.need("username", "请输入真实姓名");
            String type = r.need("account_type", "账户类型有误");
            if (type.equals("3") && r.s("bank_name").isEmpty()) {
                throw fail("请输入开户银行");
            }
            if (!where(st.banks, b -> i(b, "user_id") == i(u, "id") && s(b, "account").equals(account)).isEmpty()) {
                throw fail("该账户已添加");
            }
            st.banks.add(o("id", st.id(), "user_id", i(u, "id"), "account", account, "account_type", Integer.parseInt(type),
                    "bank_name", type.equals("1") ? "微信" : type.equals("2") ? "支付宝" : r.s("bank_name"), "username", name));
            return ok("添加成功", null);
        });
    }

    static JsonArray ledger(Store st, JsonObject u, String account, int page) {
        List<JsonObject> l = where(st.logs, x -> i(x, "user_id") == i(u, "id") && s(x, "account").equals(account));
        l.sort(Comparator.comparingInt(x -> -i(x, "id")));
        JsonArray a = new JsonArray();
        for (com.google.gson.JsonElement e : page(l, page)) {
            JsonObject x = e.getAsJsonObject();
            a.add(o("id", i(x, "id"), "create_time", l(x, "create_time"), "description", s(x, "description"),
                    "desc", s(x, "description"), "action", s(x, "description"), "changes", x.get("changes"),
                    "e_u", x.get("changes"), "score", x.get("changes"), "change_money", s(x, "changes")));
        }
        return a;
    }

    private static JsonObject toEu(Store st, Backend.Req r, String from, String name) {
        JsonObject u = r.user();
        double amount = r.d("balance");
        if (amount <= 0) {
            throw fail("请输入正确的金额");
        }
        st.credit(u, from, -amount, "转入EU");
        st.credit(u, "e_u", amount, name + "转入");
        return ok("转入成功", null);
    }

    private static JsonObject withdrawIndex(Store st, JsonObject u, String account) {
        JsonArray banks = new JsonArray();
        for (JsonObject b : where(st.banks, b -> i(b, "user_id") == i(u, "id"))) {
            banks.add(pick(b, "id", "account", "bank_name", "account_type", "username"));
        }
        return ok("获取成功", o("balance", s(u, account), "procedure",
                d(st.seed.getAsJsonObject("settings"), "withdraw_fee"), "bankLists", banks));
    }

    private static JsonObject withdraw(Store st, Backend.Req r, String account) {
        JsonObject u = r.user();
        double amount = r.d("balance");
        if (amount <= 0) {
            throw fail("请输入正确的提现金额");
        }
        String acc = r.need("account", "请选择提现账户");
        if (where(st.banks, b -> i(b, "user_id") == i(u, "id") && s(b, "account").equals(acc)).isEmpty()) {
            throw fail("提现账户不存在");
        }
        st.credit(u, account, -amount, "提现");
        double fee = amount * d(st.seed.getAsJsonObject("settings"), "withdraw_fee");
        st.withdrawals.add(o("id", st.id(), "user_id", i(u, "id"), "account_kind", account, "amount", money(amount),
                "fee", money(fee), "account", acc, "status", 0, "create_time", now()));
        return ok("提现申请已提交", null);
    }

    /** 0 usable, 1 used, 2 expired, 3 given away. */
    static int state(JsonObject c) {
        if (i(c, "status") == 1) {
            return 1;
        }
        if (i(c, "give_status") == 1) {
            return 3;
        }
        return l(c, "expiry_date") < now() ? 2 : 0;
    }

    static int plusNum(Store st, JsonObject u) {
        return where(st.users, x -> i(x, "refer") == i(u, "id") && i(x, "is_plus") == 1).size();
    }

    static int level(Store st, JsonObject u) {
        int n = plusNum(st, u);
        int level = 0;
        while (level < PLUS_NEED.length && n >= PLUS_NEED[level]) {
            level++;
        }
        return level;
    }

    private static void plus(Map<String, Backend.Api> m, Store st) {
        m.put("api/user/user/AppUserPlusCoupon", r -> {
            JsonObject u = r.user();
            JsonArray coupon = new JsonArray();
            for (com.google.gson.JsonElement e : st.seed.getAsJsonArray("plus_coupons")) {
                coupon.add(pick(e.getAsJsonObject(), "coupon_type", "total", "minus", "num"));
            }
            List<JsonObject> l = where(st.logs, x -> s(x, "account").equals("plus_money") && d(x, "changes") > 0);
            l.sort(Comparator.comparingInt(x -> -i(x, "id")));
            JsonArray log = new JsonArray();
            for (JsonObject x : l.subList(0, Math.min(9, l.size()))) {
                log.add(o("username", s(st.user(i(x, "user_id")), "phone"), "change_money", money(d(x, "changes"))));
            }
            return ok("获取成功", o("level", level(st, u), "take_level", i(u, "take_level"), "plus_num", plusNum(st, u),
                    "money", s(u, "plus_money"), "coupon", coupon, "user_log", log));
        });
        m.put("api/coupon/coupon/AddPlusRed", r -> {
            JsonObject u = r.user();
            int take = i(u, "take_level");
            if (r.i("level", -1) != take || take >= level(st, u)) {
                throw fail("未达到领取条件");
            }
            st.credit(u, "plus_money", PLUS_REWARD[take], "V" + (take + 1) + "等级奖励");
            u.addProperty("take_level", take + 1);
            return ok("领取成功", null);
        });
        m.put("api/coupon/coupon/AppUserAddPlusCoupon", r -> {
            JsonObject u = r.user();
            if (i(u, "is_plus") == 0) {
                throw fail("请先开通PLUS会员");
            }
            if (!where(st.coupons, c -> i(c, "user_id") == i(u, "id") && s(c, "kind").equals("plus")).isEmpty()) {
                throw fail("您已领取过PLUS优惠券");
            }
            for (com.google.gson.JsonElement e : st.seed.getAsJsonArray("plus_coupons")) {
                JsonObject t = e.getAsJsonObject();
                for (int k = 0; k < i(t, "num"); k++) {
                    st.coupons.add(o("id", st.id(), "user_id", i(u, "id"), "kind", "plus", "coupon_type", i(t, "coupon_type"),
                            "total", s(t, "total"), "minus", s(t, "minus"), "start_time", now(),
                            "expiry_date", now() + i(t, "days") * 86400L, "status", 0, "give_status", 0));
                }
            }
            return ok("领取成功", null);
        });
        m.put("api/user/user/AppUserPlusLog", r -> {
            JsonObject u = r.user();
            return ok("获取成功", o("money", s(u, "plus_money"), "logs", ledger(st, u, "plus_money", 1)));
        });
        m.put("api/user/user/AppUserPlusCouponList", r -> {
            JsonObject u = r.user();
            JsonArray a = new JsonArray();
            for (com.google.gson.JsonElement e : page(mine(st, u, "plus", r.i("status", 0)), r.page())) {
                JsonObject c = e.getAsJsonObject();
                a.add(o("id", i(c, "id"), "coupon_type", i(c, "coupon_type"), "give_status", i(c, "give_status"),
                        "coupon", pick(c, "total", "minus", "start_time", "expiry_date")));
            }
            return ok("获取成功", a);
        });
        m.put("api/user/user/AppUserCoupon", r -> {
            JsonObject u = r.user();
            JsonArray a = new JsonArray();
            for (com.google.gson.JsonElement e : page(mine(st, u, "shop", r.i("status", 0)), r.page())) {
                JsonObject c = e.getAsJsonObject();
                JsonObject cp = pick(c, "shop_id", "total", "minus", "start_time", "expiry_date");
                cp.addProperty("store_name", s(st.shop(i(c, "shop_id")), "shop_name"));
                a.add(o("id", i(c, "id"), "coupon", cp));
            }
            return ok("获取成功", a);
        });
    }

    /** The user's coupons of a kind ("shop"/"plus") in a state (see {@link #state}). */
    static List<JsonObject> mine(Store st, JsonObject u, String kind, int state) {
        return where(st.coupons, c -> i(c, "user_id") == i(u, "id") && s(c, "kind").equals(kind) && state(c) == state);
    }
}
