// Replacement for the app's backend (which this project does not hold), written for the tests and the start
// command: a JDK HttpServer on 127.0.0.1 that keeps users, balances and records in memory and pages through
// blessing-seed.json. Every reply is the envelope {code, msg, data}.
package com.vellelin.snail.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * An in-memory HTTP backend that registers one handler per exact request path, binds to loopback
 * and starts serving as soon as it is constructed. serve checks the path and the POST method,
 * parses the body as a JSON object, runs the handler while holding the server's lock and writes
 * the handler's envelope back. Accounts live in users, keyed by openId. wxLogin creates them, and
 * each handler that needs one goes through withUser, which also resets today's income after a date
 * change. The seed arrays are read once and only sliced or copied into replies.
 */
public final class BlessingServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Scale 2, so an untouched balance prints as "0.00" through money().
     */
    private static final BigDecimal ZERO = new BigDecimal("0.00");
    /** Home feed: 3 pages, each with this sequence of HomeDataType values. */
    private static final int HOME_PAGES = 3;
    /**
     * Types 5 and 6 fall to the switch's default in homeData and carry no model.
     */
    private static final int[] HOME_TYPES = {4, 1, 2, 5, 2, 3, 6, 1, 4, 2, 3};

    /**
     * The three record lists are kept newest first, because every handler inserts at index 0.
     */
    private static final class User {
        int logId;
        String openId, uid, nickName, portrait;
        BigDecimal balance = ZERO, today = ZERO;
        LocalDate todayDate = LocalDate.now();
        final List<JsonObject> incomes = new ArrayList<>(), cashOuts = new ArrayList<>(), orders = new ArrayList<>();
    }

    private final HttpServer http;
    private final JsonArray products, lives, locals, msgs;
    private final JsonObject version;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();
    /**
     * Starts at 1, so no account ever has logId 0: auth gives guests 0, and logoff rejects it.
     */
    private int nextLogId = 1;

    private BlessingServer(int port) throws IOException {
        JsonObject seed;
        // requireNonNull turns a missing resource into an exception whose message names the file,
        // rather than a failure inside the reader.
        try (Reader r = new InputStreamReader(Objects.requireNonNull(
                BlessingServer.class.getResourceAsStream("/blessing-seed.json"), "blessing-seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        products = seed.getAsJsonArray("products");
        lives = seed.getAsJsonArray("lives");
        locals = seed.getAsJsonArray("localLife");
        msgs = seed.getAsJsonArray("mockMsgs");
        version = seed.getAsJsonObject("version");
        routes.put("/api/passport/auth", this::auth);
        routes.put("/api/passport/wx/login", this::wxLogin);
        // No session is kept, so logout always succeeds and changes nothing.
        routes.put("/api/passport/logout", p -> reply(200, "已退出登录", null));
        routes.put("/api/passport/logoff", this::logoff);
        routes.put("/api/finance/ad/reward", this::adReward);
        routes.put("/api/finance/income/record", p -> withUser(p, u -> ok(array(u.incomes))));
        routes.put("/api/finance/cashout/wx", this::cashOut);
        routes.put("/api/finance/cashout/record", p -> withUser(p, u -> ok(array(u.cashOuts))));
        routes.put("/api/ec/order/bind", this::orderBind);
        routes.put("/api/ec/live/link", this::liveLink);
        routes.put("/api/blessing/order/list", p -> withUser(p, u -> ok(array(u.orders))));
        routes.put("/api/ec/product/list", p -> page(products, p));
        routes.put("/api/ec/live/list", p -> page(lives, p));
        routes.put("/api/ec/product/detail", this::productDetail);
        // The local-life list is returned whole, unlike the paged product and live lists.
        routes.put("/api/local/life/mt/list", p -> ok(locals));
        routes.put("/api/blessing/home/data", this::homeData);
        routes.put("/api/common/version/info", p -> ok(version));
        // Port 0 binds an ephemeral port, which getPort reads back, and a backlog of 0 means the
        // system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // A single root context passes every path to serve, which does its own 404 handling.
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks any free port. */
    public static BlessingServer start(int port) {
        try {
            return new BlessingServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Gives the port actually bound, which is the only way to learn it after start(0).
     */
    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        // A delay of 0 stops at once, without waiting for open exchanges to finish.
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            // Only the path is matched, and any query string is ignored. The path is checked
            // before the method, so a GET to an unknown path gets 404, not 405.
            Function<JsonObject, JsonObject> route = routes.get(ex.getRequestURI().getPath());
            if (route == null) {
                send(ex, 404, reply(404, "接口不存在", null));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, reply(405, "仅支持POST请求", null));
                return;
            }
            JsonObject params;
            try {
                // A body that is empty, malformed or not an object, such as [1], throws here, and
                // serve answers with a 400.
                params = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                send(ex, 400, reply(400, "请求体不是JSON对象", null));
                return;
            }
            JsonObject res;
            // The lock serialises handlers, since users, nextLogId and the User fields are plain
            // unsynchronised state.
            synchronized (this) {
                res = route.apply(params);
            }
            // The HTTP status is 200 for every handler result; refusals such as 401 or 404 appear
            // only in the envelope's code.
            send(ex, 200, res);
        } finally {
            // Closing in finally releases the exchange on every path, including when a handler
            // throws before any response is sent.
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The length is the UTF-8 byte count, not the character count; each Chinese character in a
        // message takes three bytes.
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        // Gson stores a null data as JsonNull, so replies still contain "data":null.
        o.add("data", data);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return reply(200, "success", data);
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        // Objects and arrays give null, while numbers come back as their text, so 2.0 gives "2.0".
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /** A param as a number, whether it came as a JSON number (possibly "2.0") or a string; null when absent or bad. */
    private static BigDecimal num(JsonObject p, String key) {
        try {
            // A missing key makes str return null, and trim then throws; this and non-numeric text
            // are both caught and give null.
            return new BigDecimal(str(p, key).trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static long longOf(JsonObject p, String key, long def) {
        try {
            // A fraction throws, so "2.5" gives def while "2.0" gives 2; a missing key or a value
            // out of long range also gives def.
            return num(p, key).longValueExact();
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String money(BigDecimal v) {
        // HALF_UP turns 0.125 into "0.13", and toPlainString keeps small values out of exponent
        // form.
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private User user(JsonObject p) {
        String openId = str(p, "openId");
        User u = openId == null ? null : users.get(openId);
        // The reset happens lazily on each lookup, so today covers only income since the server's
        // local midnight.
        if (u != null && !u.todayDate.equals(LocalDate.now())) {
            u.todayDate = LocalDate.now();
            u.today = ZERO;
        }
        return u;
    }

    private JsonObject withUser(JsonObject p, Function<User, JsonObject> action) {
        User u = user(p);
        return u == null ? reply(401, "请先登录", null) : action.apply(u);
    }

    private static JsonObject profile(int logId, String nickName, String portrait, BigDecimal today, BigDecimal balance,
                                      String uid, String openId) {
        JsonObject o = new JsonObject();
        o.addProperty("logId", logId);
        o.addProperty("nickName", nickName);
        o.addProperty("portrait", portrait);
        o.addProperty("todayIncome", money(today));
        o.addProperty("balance", money(balance));
        o.addProperty("uid", uid);
        o.addProperty("openId", openId);
        return o;
    }

    private static JsonObject profile(User u) {
        return profile(u.logId, u.nickName, u.portrait, u.today, u.balance, u.uid, u.openId);
    }

    private JsonObject auth(JsonObject p) {
        User u = user(p);
        if (u != null) {
            return ok(profile(u));
        }
        // No account is created for a guest. A missing deviceId hashes "" to 0, giving "游客0000"
        // and "guest_00000000", and a hash of -1 gives "游客FFFF" and "guest_ffffffff". The openId
        // is "", so the next call is a guest again.
        int hash = Objects.toString(str(p, "deviceId"), "").hashCode();
        return ok(profile(0, String.format("游客%04X", hash & 0xFFFF), "https://app.example/img/guest.png",
                ZERO, ZERO, String.format("guest_%08x", hash), ""));
    }

    /** WeChat's sign-in service is not rebuilt: the auth code itself names the account ("wx_" + code). */
    private JsonObject wxLogin(JsonObject p) {
        String code = str(p, "authCode");
        if (code == null || code.isBlank()) {
            return reply(400, "缺少authCode", null);
        }
        // The same authCode always returns the same account. The first new one gets logId 1, uid
        // "100001", the nickname "微信用户0001" and avatar_2, since 1 % 8 + 1 = 2, while logId 8 gets
        // avatar_1.
        User u = users.get("wx_" + code);
        if (u == null) {
            u = new User();
            u.logId = nextLogId++;
            u.openId = "wx_" + code;
            u.uid = String.valueOf(100000 + u.logId);
            u.nickName = String.format("微信用户%04d", u.logId);
            u.portrait = "https://app.example/img/avatar_" + (u.logId % 8 + 1) + ".png";
            users.put(u.openId, u);
        }
        return reply(200, "登录成功", profile(u));
    }

    private JsonObject logoff(JsonObject p) {
        long logId = longOf(p, "logId", 0);
        // Only the logId in the body picks the account. Removing it drops its records, and a later
        // wxLogin with the same code builds a fresh account with a new logId.
        return users.values().removeIf(u -> u.logId == logId && logId > 0)
                ? reply(200, "账号已注销", null) : reply(404, "账号不存在", null);
    }

    /** cpm is the eCPM in fen per thousand shows, so one show earns cpm / 1000 fen = cpm / 100000 yuan. */
    private JsonObject adReward(JsonObject p) {
        return withUser(p, u -> {
            BigDecimal cpm = num(p, "cpm");
            if (cpm == null || cpm.signum() <= 0) {
                return reply(400, "cpm无效", null);
            }
            // cpm 1234 gives 0.01234, which rounds to 0.01, and cpm 500 gives 0.005, which rounds
            // to 0.01. cpm 400 gives 0.004, which rounds to 0.00, yet a record is still added.
            BigDecimal income = cpm.movePointLeft(5).setScale(2, RoundingMode.HALF_UP);
            u.balance = u.balance.add(income);
            u.today = u.today.add(income);
            JsonObject r = new JsonObject();
            r.addProperty("createTime", LocalDateTime.now().format(TIME));
            r.addProperty("incomeDetail", "观看激励视频");
            r.addProperty("incomeLabel", "红包奖励");
            r.addProperty("incomeValue", money(income));
            u.incomes.add(0, r);
            return reply(200, "奖励已到账", r);
        });
    }

    private JsonObject cashOut(JsonObject p) {
        return withUser(p, u -> {
            // Otherwise the whole balance is withdrawn at once, and today's income is left
            // unchanged.
            if (u.balance.signum() <= 0) {
                return reply(400, "暂无可提现余额", null);
            }
            JsonObject r = new JsonObject();
            r.addProperty("cashTime", LocalDateTime.now().format(TIME));
            r.addProperty("cashValue", money(u.balance));
            u.cashOuts.add(0, r);
            u.balance = ZERO;
            return reply(200, "提现成功，" + r.get("cashValue").getAsString() + "元将转入微信零钱", r);
        });
    }

    private static void addOrder(User u, String author, String commission, String amount, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("authorAccount", author);
        o.addProperty("estimatedCommission", commission);
        o.addProperty("orderStatus", "已绑定");
        o.addProperty("payGoodsAmount", amount);
        o.addProperty("paySuccessTime", LocalDateTime.now().format(TIME));
        o.addProperty("productName", name);
        u.orders.add(0, o);
    }

    private JsonObject product(JsonObject p) {
        // A missing or non-integer prodId becomes -1. The seed is scanned in order and the first
        // product whose productId matches is returned.
        long id = longOf(p, "prodId", -1);
        for (JsonElement e : products) {
            if (e.getAsJsonObject().get("productId").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject orderBind(JsonObject p) {
        return withUser(p, u -> {
            JsonObject prod = product(p);
            if (prod == null) {
                return reply(404, "商品不存在", null);
            }
            addOrder(u, "", prod.get("cosFee").getAsString(), prod.get("price").getAsString(), prod.get("title").getAsString());
            return reply(200, "绑定成功", null);
        });
    }

    private JsonObject liveLink(JsonObject p) {
        return withUser(p, u -> {
            String authorId = str(p, "authorId"), roomId = str(p, "prodId");
            JsonObject live = null;
            for (JsonElement e : lives) {
                JsonObject l = e.getAsJsonObject();
                // Either key can match, but a missing param gives null, which never equals a seed
                // value. The first match in seed order wins.
                if (l.get("authorOpenId").getAsString().equals(authorId) || l.get("authorBuyInId").getAsString().equals(roomId)) {
                    live = l;
                    break;
                }
            }
            if (live == null) {
                return reply(404, "直播间不存在", null);
            }
            String name = live.get("authorName").getAsString(), room = live.get("authorBuyInId").getAsString();
            // Live-room orders record the author's name with zero commission and amount.
            addOrder(u, name, "0.00", "0.00", name + "的直播间");
            JsonObject link = new JsonObject();
            link.addProperty("deepLink", "snssdk1128://live?room_id=" + room);
            // The room id is shown in upper-case base 36, so room 1000 becomes "RS", since 1000 =
            // 27 × 36 + 28.
            link.addProperty("password", "复制此消息，打开抖音，进入【" + name + "】的直播间 #" + Long.toString(Long.parseLong(room), 36).toUpperCase());
            return ok(link);
        });
    }

    private JsonObject productDetail(JsonObject p) {
        JsonObject prod = product(p);
        if (prod == null) {
            return reply(404, "商品不存在", null);
        }
        long id = prod.get("productId").getAsLong();
        JsonArray imgs = new JsonArray();
        imgs.add(prod.get("cover"));
        // Even ids get 2 detail images and odd ids get 3, all after the cover.
        for (int i = 1; i <= 2 + id % 2; i++) {
            imgs.add("https://app.example/img/prod_" + id + "_detail_" + i + ".png");
        }
        JsonObject d = new JsonObject();
        // Only these six seed fields are copied, and the links and images are added after them.
        for (String k : new String[]{"cosFee", "price", "productId", "sales", "shopName", "title"}) {
            d.add(k, prod.get(k));
        }
        d.addProperty("deepLink", "snssdk1128://ec_goods_detail?id=" + id);
        d.add("imgs", imgs);
        d.addProperty("password", Long.toString(id, 36).toUpperCase() + " 复制此消息，打开抖音查看商品："
                + prod.get("title").getAsString() + " ￥" + prod.get("price").getAsString());
        return ok(d);
    }

    private static JsonObject paged(JsonArray data, int totalPage, int totalCount) {
        JsonObject r = ok(data);
        r.addProperty("totalPage", totalPage);
        r.addProperty("totalCount", totalCount);
        return r;
    }

    private static JsonObject page(JsonArray all, JsonObject p) {
        // Both values are clamped to at least 1. With pageSize 10 and pageIndex 2 over 25 items,
        // the loop takes indices 10 to 19. A page past the end gives empty data but the same
        // totals.
        long size = Math.max(1, longOf(p, "pageSize", 10)), index = Math.max(1, longOf(p, "pageIndex", 1));
        JsonArray data = new JsonArray();
        for (long i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            data.add(all.get((int) i));
        }
        // This is a ceiling division: 25 items at size 10 give 3 pages.
        return paged(data, (int) ((all.size() + size - 1) / size), all.size());
    }

    private JsonObject homeData(JsonObject p) {
        long index = Math.max(1, longOf(p, "pageIndex", 1));
        JsonArray data = new JsonArray();
        // A pageIndex above HOME_PAGES skips the loop and returns empty data with unchanged
        // totals.
        for (int i = 0; index <= HOME_PAGES && i < HOME_TYPES.length; i++) {
            // k keeps counting across pages, so page 2 starts at k = 11, and the modulo cycles
            // each seed list whatever its length. dataId runs 201, 202 and so on for page 2.
            int type = HOME_TYPES[i], k = (int) (index - 1) * HOME_TYPES.length + i;
            JsonObject item = new JsonObject();
            item.addProperty("dataId", index * 100 + i + 1);
            item.addProperty("dataType", type);
            switch (type) {
                case 1 -> item.add("dyLiveModel", lives.get(k % lives.size()));
                case 2 -> item.add("dyProductModel", products.get(k % products.size()));
                case 3 -> item.add("localLifeModel", locals.get(k % locals.size()));
                case 4 -> item.add("mockMsgModel", msgs.get(k % msgs.size()));
                default -> { }
            }
            data.add(item);
        }
        // The totals are fixed at 3 pages and 33 items, whatever page was asked for.
        return paged(data, HOME_PAGES, HOME_PAGES * HOME_TYPES.length);
    }
}
