// Stands in for the app's backend server (the REST API under rest/ that controllers/WebAPI.java calls) and for the
// Alibaba OSS bucket the app uploads images to (path-style PUT/GET /<bucket>/<key>). Loopback only, state in memory,
// loaded from stubs/data.json. Staff reviews and WeChat payment notices of the real backend are plain Java methods here.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    public static final int PORT = 18090;
    public static final String DEFAULT_DATA = "stubs/data.json";

    private static final long DAY_MS = 86400000L;
    private static final String JSON_TYPE = "application/json;charset=UTF-8";
    private static final String TEXT_TYPE = "text/plain;charset=UTF-8";
    private static final Pattern RELATIVE_DATE = Pattern.compile("\\$(?:(day|time):)?now([+-]\\d+)d");
    // Prerecord pay types 1 free quota, 2 tokens, 3 balance (5 membership costs nothing): counter and lock keys
    private static final String[] COUNT = {null, "freecount", "daibicount", "yuecount"};
    private static final String[] LOCK = {null, "lockfreecount", "lockdaibicount", "lockyuecount"};

    private final int port;
    private final JSONObject db;
    private final Map<String, String> tokens = new HashMap<>();     // token -> mobile
    private final Map<String, String> smsCodes = new HashMap<>();   // mobile -> last code sent
    private final Map<String, byte[]> objects = new HashMap<>();    // OSS key -> bytes
    private final List<Route> routes = new ArrayList<>();
    private final Random random = new SecureRandom();
    private long seq = 5000;
    private HttpServer http;
    private ExecutorService pool;

    public BackendServer() {
        this(DEFAULT_DATA, PORT);
    }

    public BackendServer(String dataFile) {
        this(dataFile, PORT);
    }

    public BackendServer(String dataFile, int port) {
        this.port = port;
        try {
            db = (JSONObject) resolve(JSON.parseObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JSONObject seeded = db.getJSONObject("oss").getJSONObject("objects");
        for (String key : seeded.keySet()) {
            String v = seeded.getString(key);
            objects.put(key, v.startsWith("base64:") ? Base64.getDecoder().decode(v.substring(7)) : v.getBytes(StandardCharsets.UTF_8));
        }
        routes();
    }

    public static void main(String[] args) {
        BackendServer server = new BackendServer(args.length > 0 ? args[0] : DEFAULT_DATA, args.length > 1 ? Integer.parseInt(args[1]) : PORT);
        server.start();
        System.out.println("[backend] listening on http://127.0.0.1:" + server.port + "/");
    }

    public void start() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    // ---- accessors for tests ----

    /** The code smsApi last sent to this mobile, or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The live account record of this mobile, or null. */
    public synchronized JSONObject user(String mobile) {
        return first(db.getJSONArray("users"), u -> u.getString("userName").equals(mobile));
    }

    /** The live rows of one table of data.json (prerecords, packagings, orders, withdrawals, statements, ...). */
    public synchronized JSONArray table(String name) {
        return db.getJSONArray(name);
    }

    /** The bytes stored in OSS under this key, or null. */
    public synchronized byte[] object(String key) {
        return objects.get(key);
    }

    /** The live object of data.json under this name (appConfig, appVersion, ...). */
    public synchronized JSONObject section(String name) {
        return db.getJSONObject(name);
    }

    /** Whether a token issued to this mobile is still valid. */
    public synchronized boolean signedIn(String mobile) {
        return tokens.containsValue(mobile);
    }

    /** Forgets the tokens issued to this mobile, as when its session expires. */
    public synchronized void expireTokens(String mobile) {
        tokens.values().removeIf(mobile::equals);
    }

    // ---- what staff and the WeChat pay notice do in the real backend ----

    /** Marks an order (id = the prepayId handed to the app) paid and credits it; false if unknown or already paid. */
    public synchronized boolean payOrder(String orderId) {
        JSONObject o = first(db.getJSONArray("orders"), r -> r.getString("id").equals(orderId));
        if (o == null || o.getIntValue("status") == 1) {
            return false;
        }
        JSONObject u = user(o.getString("userName"));
        o.put("status", 1);
        o.put("payDate", now());
        add(u, "totalchargecount", o.getLongValue("money"));
        if (o.getIntValue("chargeType") == 3) {
            long from = Math.max(startOfToday(), member(u) ? parseDay(u.getString("expiryDate")) : 0);
            u.put("expiryDate", format("yyyy-MM-dd", from + o.getLongValue("day") * DAY_MS));
            u.put("memberStatus", 1);
        } else {
            add(u, "daibicount", o.getLongValue("money") + o.getLongValue("givecount"));
        }
        return true;
    }

    public synchronized void reviewCertification(String mobile, boolean pass) {
        JSONObject u = need(user(mobile), "user " + mobile);
        state(u.getIntValue("certificationStatus") == 2, "certification not in review");
        u.put("certificationStatus", pass ? 1 : 3);
    }

    /** Staff take a waiting prerecord (1 → 2). */
    public synchronized void acceptPrerecord(String id) {
        JSONObject pr = need(prerecord(id), "prerecord " + id);
        state(pr.getIntValue("status") == 1, "prerecord not waiting");
        pr.put("status", 2);
        pr.put("operator", "预录员");
        pr.put("operatorMobile", db.getString("serviceMobile"));
        pr.put("operatorDate", format("yyyy-MM-dd HH:mm:ss", now()));
        notify(pr.getString("userName"), 3, "您的预录单已受理，正在预录");
    }

    /** Staff finish a prerecord with its receipt text; the held price is charged. */
    public synchronized void finishPrerecord(String id, String receipt) {
        JSONObject pr = need(prerecord(id), "prerecord " + id);
        state(pr.getIntValue("status") == 1 || pr.getIntValue("status") == 2, "prerecord not in progress");
        pr.put("status", 4);
        pr.put("yutext", receipt);
        pr.put("auditor", "审核员");
        pr.put("auditorMobile", db.getString("serviceMobile"));
        pr.put("auditorDate", format("yyyy-MM-dd HH:mm:ss", now()));
        settle(pr, true);
        if (pr.getIntValue("yuluType") != 0) {
            packaging(pr.getString("imgUrl")).put("packagingStatus", 7);
        }
        notify(pr.getString("userName"), 3, "您的预录单已完成");
    }

    /** Staff reject a prerecord (rejecttype "1" picture unclear, "2" vessel/voyage, "3" transfer port); the hold is released. */
    public synchronized void rejectPrerecord(String id, String rejecttype, String rejectmsg) {
        JSONObject pr = need(prerecord(id), "prerecord " + id);
        state(pr.getIntValue("status") == 1 || pr.getIntValue("status") == 2, "prerecord not in progress");
        pr.put("status", 3);
        pr.put("rejecttype", rejecttype);
        pr.put("rejectmsg", rejectmsg);
        settle(pr, false);
        if (pr.getIntValue("yuluType") != 0) {
            packaging(pr.getString("imgUrl")).put("packagingStatus", -3);
        }
        notify(pr.getString("userName"), 3, "您的预录单未通过审核");
    }

    /** Staff award (or refuse) a pending quote; awarding closes the task and fails the other pending quotes. */
    public synchronized void decideQuote(String quoteId, boolean won) {
        JSONObject quote = need(first(db.getJSONArray("driverQuotes"), r -> r.getString("id").equals(quoteId)), "quote " + quoteId);
        state(quote.getIntValue("status") == 1, "quote not pending");
        quote.put("status", won ? 3 : 2);
        if (won) {
            quote.put("statementStatus", "0");
            task(quote.getString("taskNo")).put("status", 3);
            for (JSONObject other : rows("driverQuotes", r -> r.getString("taskNo").equals(quote.getString("taskNo")) && r.getIntValue("status") == 1)) {
                other.put("status", 2);
            }
        }
    }

    /** Progress of a won order's packaging: 0 not packed, 1 packing, 2 finished. */
    public synchronized void setOrderPackagingStatus(String taskNo, int packagingStatus) {
        need(task(taskNo), "task " + taskNo).put("packagingStatus", packagingStatus);
    }

    /** Staff accept (payment due after the term) or refuse a statement request. */
    public synchronized void reviewStatement(String id, boolean accept) {
        JSONObject s = need(first(db.getJSONArray("statements"), r -> r.getString("id").equals(id)), "statement " + id);
        state(s.getIntValue("requestStatus") == 0, "statement not waiting");
        s.put("requestStatus", accept ? 1 : 2);
        JSONObject quote = first(db.getJSONArray("driverQuotes"), r -> r.getString("id").equals(s.getString("carOrderId")));
        if (quote != null) {
            quote.put("statementStatus", accept ? "1" : "2");
        }
        if (accept) {
            s.put("termDate", now() + 7 * DAY_MS);
            JSONObject u = user(s.getString("username"));
            u.put("termWaitingAmount", u.getBigDecimal("termWaitingAmount").add(s.getBigDecimal("total")));
        }
    }

    /** Pays an accepted statement out to the driver's cash balance. */
    public synchronized void payStatement(String id) {
        JSONObject s = need(first(db.getJSONArray("statements"), r -> r.getString("id").equals(id)), "statement " + id);
        state(s.getIntValue("requestStatus") == 1 && s.getIntValue("termStatus") == 0, "statement not awaiting payment");
        s.put("termStatus", 1);
        JSONObject u = user(s.getString("username"));
        u.put("termWaitingAmount", u.getBigDecimal("termWaitingAmount").subtract(s.getBigDecimal("total")));
        add(u, "cashCount", s.getBigDecimal("total").movePointRight(2).longValue());
    }

    /** Staff pay out or refuse a withdrawal; either way the locked amount is released. */
    public synchronized void reviewWithdraw(String id, boolean pay) {
        JSONObject w = need(first(db.getJSONArray("withdrawals"), r -> r.getString("id").equals(id)), "withdrawal " + id);
        state(w.getIntValue("status") == 0, "withdrawal not pending");
        JSONObject u = user(w.getString("userName"));
        boolean cash = w.getIntValue("type") == 0;
        add(u, cash ? "lockCashCount" : "lockFuelcostCount", -w.getLongValue("cents"));
        if (pay) {
            add(u, cash ? "cashCount" : "fuelcostCount", -w.getLongValue("cents"));
            u.put("withdrawedAmount", u.getBigDecimal("withdrawedAmount").add(w.getBigDecimal("amount")));
        }
        w.put("status", pay ? 1 : 2);
    }

    // ---- routes ----

    private void routes() {
        open("POST", "rest/tokens", this::login);
        open("GET", "rest/refresstokens", this::relogin);
        on("DELETE", "rest/tokens/{}", this::logout);
        open("POST", "rest/smsApi", this::sms);
        on("GET", "rest/user/userinfo", this::userInfo);
        on("POST", "rest/user/updateAddr", this::updateAddr);
        open("GET", "rest/jformAppConfigController", this::appConfig);
        open("POST", "rest/jformAppVersionController/checkVersion", this::checkVersion);
        on("GET", "rest/jformAppAdController", q -> rows("banners", b -> b.getString("position").equals(q.s("position"))));

        on("GET", "rest/jformPackagingController/listV2", this::packagingList);
        on("GET", "rest/jformPackagingController/searchPack", this::searchPack);
        on("GET", "rest/jformPackagingController/detail/{}", q -> fail(packaging(q.var(0)), "提单不存在"));
        on("GET", "rest/jformPackagingController/carLocation/{}", q -> fail(db.getJSONObject("carLocations").getJSONObject(q.var(0)), "未查询到该车辆的位置"));
        on("GET", "rest/jformEclpediController/queryDischargePorts", this::dischargePorts);
        on("GET", "rest/jformEasipassEdiController/QueryExpvslListApi", this::voyages);
        on("GET", "rest/jformCntrCodesController/getEtruckCodes", q -> rows("cntrCodes", c -> c.getString("code").equalsIgnoreCase(q.s("codes"))));
        on("POST", "rest/jformPackagingController/uploadMainV2", this::uploadMain);
        on("POST", "rest/jformPackagingController/uploadSubV2", this::uploadSub);
        on("POST", "rest/jformPackagingController/addSub", this::addSub);
        on("POST", "rest/jformPackagingController/delSub", this::delSub);
        on("POST", "rest/jformPackagingController/sendCar", this::sendCar);
        on("POST", "rest/jformPackagingController/backSendCar", this::backSendCar);
        on("POST", "rest/jformPackagingController/uploadSignImg", this::uploadSign);
        on("POST", "rest/jformPackagingController/redoOpenPackaging", this::redoOpen);
        on("POST", "rest/jformPackagingController/resync", q -> null);

        on("GET", "rest/preRecordedApi", this::prerecordList);
        on("POST", "rest/preRecordedApi", this::addPrerecord);
        on("PUT", "rest/preRecordedApi", this::updatePrerecord);
        on("DELETE", "rest/preRecordedApi/{}", this::deletePrerecord);
        on("POST", "rest/preRecordedApi/autoImportManifest", this::autoImportManifest);
        on("POST", "rest/preRecordedApi/createElec", this::createElec);
        on("GET", "rest/preRecordedApi/getShareInfo", q -> share(q, 4));
        on("GET", "rest/preRecordedApi/getErrorShare", q -> share(q, 3));
        on("GET", "rest/preRecordedApi/getShareReg", q -> share(q, 0));
        on("GET", "rest/preRecordedApi/getShareRegApp", q -> share(q, -1));

        on("GET", "rest/jformStatementRequestController/mylist", this::statementList);
        on("GET", "rest/jformStatementRequestController/packagingbj/{}", this::statementTemplate);
        on("POST", "rest/jformStatementRequestController/cancel/{}", this::cancelStatement);
        on("POST", "rest/jformStatementRequestController/add", this::addStatement);
        on("GET", "rest/jformStatementRequestController/{}", q -> fail(statement(q, q.var(0)), "未找到对账申请"));

        on("GET", "rest/jformRechargeConfigController", q -> db.getJSONArray("rechargeOptions"));
        on("GET", "rest/jformAppMemberController", q -> db.getJSONArray("memberOptions"));
        on("POST", "rest/jfomUserChargeController/create2", q -> createOrder(q, 1));
        on("POST", "rest/jfomUserChargeController/create3", q -> createOrder(q, 3));
        on("GET", "rest/jfomUserChargeController", q -> pageData(rows("orders", o -> mine(q, o) && o.getIntValue("status") == 1), q, "curPage", "rows"));
        on("GET", "rest/jformAccountChangeController", q -> pageData(rows("accountChanges", a -> mine(q, a)), q, "curPage", "rows"));
        on("POST", "rest/jformWithdrawRequestController/apply", this::applyWithdraw);
        on("GET", "rest/jformWithdrawRequestController/mylist", q -> page(rows("withdrawals", w -> mine(q, w)), q, "curPage", "rows"));
        on("GET", "rest/jormJpushController/listPage",
                q -> pageData(rows("notifications", n -> n.getString("userName") == null || mine(q, n)), q, "curPage", "rows"));

        on("GET", "rest/tSBidBillingController/getConfig", this::bidConfig);
        on("GET", "rest/tSBidBillingController/taskList", this::taskList);
        on("GET", "rest/tSDriverQuoteController", this::quotesById);
        on("POST", "rest/tSDriverQuoteController/addDriverQuote", this::addQuote);
        on("GET", "rest/tSDriverQuoteController/driverQuoteList", q -> {
            JSONObject info = new JSONObject();
            info.put("results", page(quoteResults(q, r -> r.getIntValue("status") == q.i("status")), q, "pageNo", "pageSize"));
            return info;
        });
        on("GET", "rest/tSDriverQuoteController/receivedOrderList", q -> page(quoteResults(q, r -> r.getIntValue("status") == 3
                && task(r.getString("taskNo")).getIntValue("packagingStatus") == q.i("packagingStatus")), q, "pageNo", "pageSize"));
        on("POST", "rest/tSDriverQuoteController/addDriverCertification", this::certify);
    }

    // ---- auth and user ----

    private Object login(Req q) {
        String mobile = q.s("username"), password = q.s("password");
        JSONObject u = user(mobile);
        boolean bySms = password != null && password.equals(smsCodes.get(mobile));
        if (password == null || !bySms && (u == null || !password.equals(u.getString("password")))) {
            throw new Status(404, "用户名或密码错误");
        }
        if (u == null) {
            // first login with an SMS code registers the mobile
            u = (JSONObject) db.getJSONObject("newUser").clone();
            u.put("id", id("U"));
            u.put("userName", mobile);
            u.put("mobilePhone", mobile);
            u.put("createDate", now());
            db.getJSONArray("users").add(u);
        }
        if (bySms) {
            smsCodes.remove(mobile);
        }
        u.put("fromtype", q.s("fromtype"));
        return new Raw(issueToken(mobile));
    }

    private Object relogin(Req q) {
        String mobile = q.token == null ? null : tokens.get(q.token);
        if (mobile == null || !mobile.equals(q.s("username"))) {
            throw new Status(401, "登录Token失效");
        }
        tokens.remove(q.token);
        return new Raw(issueToken(mobile));
    }

    private Object logout(Req q) {
        if (!q.mobile().equals(q.var(0))) {
            throw new Fail("只能退出自己的账号");
        }
        tokens.values().removeIf(q.mobile()::equals);
        return null;
    }

    private Object sms(Req q) {
        String mobile = q.s("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Fail("手机号码格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        // The code is only printed and kept for smsCode, so no text message leaves this server.
        System.out.println("[backend] SMS to " + mobile + ": 您的验证码是" + code);
        return null;
    }

    private Object userInfo(Req q) {
        member(q.user);
        JSONObject info = (JSONObject) q.user.clone();
        info.remove("password");
        return new Bare(info);
    }

    private Object updateAddr(Req q) {
        for (String key : new String[]{"province", "city", "area", "address", "realName", "idcard", "carcard"}) {
            if (q.s(key) != null) {
                q.user.put(key, q.s(key));
            }
        }
        return null;
    }

    private Object appConfig(Req q) {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Object> e : db.getJSONObject("appConfig").entrySet()) {
            JSONObject c = new JSONObject();
            c.put("configKey", e.getKey());
            c.put("configValue", e.getValue());
            list.add(c);
        }
        return list;
    }

    private Object checkVersion(Req q) {
        JSONObject latest = db.getJSONObject("appVersion");
        int version = q.i("version");
        JSONObject v = new JSONObject();
        v.put("hasnew", latest.getIntValue("versionCode") > version);
        v.put("isforce", latest.getIntValue("minVersionCode") > version);
        v.put("versionStr", latest.getString("versionStr"));
        v.put("downloadUrl", latest.getString("downloadUrl"));
        return v;
    }

    // ---- packagings ----

    private Object packagingList(Req q) {
        int type = q.i("type");
        long[] window = window(q);
        return pageData(rows("packagings", p -> (mine(q, p) || q.mobile().equals(p.getString("driverPhone")))
                && tab(p) == type && within(p, window)), q, "curPage", "rows");
    }

    // list tabs: 1 box not picked yet, 2 picked (photos uploaded, signed, prerecord pending), 3 returned (prerecord done)
    private static int tab(JSONObject p) {
        int status = p.getIntValue("packagingStatus");
        return status >= 7 ? 3 : status >= 5 || p.getIntValue("sendCarStatus") == 2 ? 2 : 1;
    }

    private Object searchPack(Req q) {
        String blNo = q.s("blNo"), boxNo = q.s("boxNo"), carNo = q.s("carNo");
        if (empty(blNo) && empty(boxNo) && empty(carNo)) {
            throw new Fail("请输入提单号、箱号或车牌号");
        }
        return rows("packagings", p -> contains(p.getString("blNo"), blNo) && contains(p.getString("boxNo"), boxNo)
                && contains(p.getString("carPlateNo"), carNo));
    }

    private Object dischargePorts(Req q) {
        String[] voyage = q.need("voyage", "请选择航次").split("/");
        JSONObject vessel = voyage.length != 2 ? null : first(db.getJSONArray("vessels"),
                v -> v.getString("vslName").equalsIgnoreCase(voyage[0]) && v.getString("voyage").equalsIgnoreCase(voyage[1]));
        return fail(vessel, "未查询到该航次的卸货港").getJSONArray("dischargePorts");
    }

    private Object voyages(Req q) {
        String prefix = q.s("q") == null ? "" : q.s("q").toUpperCase(Locale.ROOT);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject v : rows("vessels", v -> v.getString("vslName").toUpperCase(Locale.ROOT).startsWith(prefix))) {
            JSONObject copy = (JSONObject) v.clone();
            copy.remove("dischargePorts");
            list.add(copy);
        }
        return list;
    }

    private Object uploadMain(Req q) {
        JSONObject p = editable(q, q.s("packageId"));
        Integer boxStatus = q.integer("boxStatus"), highInstead = q.integer("highInstead");
        if (boxStatus != null && (boxStatus < 1 || boxStatus > 3)) {
            throw new Fail("箱状态不正确");
        }
        if (highInstead != null && highInstead != 0 && highInstead != 1) {
            throw new Fail("高代平参数不正确");
        }
        if (!empty(q.s("boxWeight"))) {
            Long.parseLong(q.s("boxWeight"));
        }
        p.put("blNo", q.need("blNo", "请输入提单号"));
        for (String key : new String[]{"boxWeight", "sealNo", "boxNo", "dischargePort", "loadPort", "packagerName", "packagerShop", "voyage"}) {
            p.put(key, q.s(key));
        }
        p.put("boxStatus", boxStatus);
        p.put("highInstead", highInstead);
        p.put("soc", q.integer("soc"));
        cargo(p, q);
        return null;
    }

    private static void cargo(JSONObject target, Req q) {
        target.put("cargoCount", q.integer("cargoCount"));
        target.put("cargoWeight", q.decimal("cargoWeight"));
        target.put("cargoSize", q.decimal("cargoSize"));
    }

    private Object uploadSub(Req q) {
        JSONObject sub = sub(q, q.s("id"));
        sub.put("blNo", q.need("blNo", "请输入分提单号"));
        cargo(sub, q);
        return null;
    }

    private Object addSub(Req q) {
        JSONObject p = editable(q, q.s("packageId"));
        JSONObject sub = new JSONObject();
        sub.put("id", id("SP"));
        sub.put("parentId", p.getString("id"));
        p.getJSONArray("subPackagingList").add(sub);
        return sub.getString("id");
    }

    private Object delSub(Req q) {
        JSONObject sub = sub(q, q.s("id"));
        packaging(sub.getString("parentId")).getJSONArray("subPackagingList").remove(sub);
        return null;
    }

    private Object sendCar(Req q) {
        JSONObject p = own(q, q.s("packageId"));
        String tel = q.need("driverTel", "请输入司机手机号"), carNo = q.need("carNo", "请输入车牌号");
        if (!tel.matches("1\\d{10}")) {
            throw new Fail("司机手机号格式不正确");
        }
        int status = p.getIntValue("packagingStatus");
        if (status < 0 || status > 4) {
            throw new Fail("当前状态不能派车");
        }
        JSONObject driver = user(tel), old = p.getJSONObject("dispatchRecord");
        JSONObject dispatch = new JSONObject();
        dispatch.put("id", id("D"));
        dispatch.put("packagingId", p.getString("id"));
        dispatch.put("driverPhone", tel);
        dispatch.put("driverName", driver == null ? null : driver.getString("realName"));
        dispatch.put("carPlateNo", carNo);
        dispatch.put("contactName", old == null ? q.user.getString("realName") : old.getString("contactName"));
        dispatch.put("contactPhone", old == null ? q.mobile() : old.getString("contactPhone"));
        dispatch.put("status", 1);
        dispatch.put("createDate", now());
        p.put("dispatchRecord", dispatch);
        p.put("driverPhone", tel);
        p.put("driverName", dispatch.getString("driverName"));
        p.put("carPlateNo", carNo);
        p.put("packagingStatus", Math.max(status, 3));
        p.put("sendCarStatus", 1);
        p.put("signStatus", 0);
        return null;
    }

    private Object backSendCar(Req q) {
        JSONObject p = own(q, q.s("packageId"));
        JSONObject dispatch = dispatch(p, q.s("dispatchId"));
        String seal = q.need("sealImgUrl", "请上传铅封照片"), door = q.need("doorImgUrl", "请上传箱门照片");
        if (p.getIntValue("packagingStatus") < 3 || p.getIntValue("packagingStatus") > 4) {
            throw new Fail("当前状态不能上传照片");
        }
        dispatch.put("sealImgUrl", seal);
        dispatch.put("doorImgUrl", door);
        p.put("sendCarStatus", 2);
        return null;
    }

    private Object uploadSign(Req q) {
        JSONObject p = own(q, q.s("packageId"));
        JSONObject dispatch = dispatch(p, q.s("dispatchId"));
        String sign = q.need("signImg", "请先签名");
        if (p.getIntValue("sendCarStatus") != 2) {
            throw new Fail("请先上传箱门和铅封照片");
        }
        if (p.getIntValue("signStatus") == 1 || p.getIntValue("packagingStatus") >= 6) {
            throw new Fail("该提单已签收");
        }
        p.put("signImg", sign);
        dispatch.put("signImg", sign);
        p.put("signStatus", 1);
        p.put("signTime", format("yyyy-MM-dd HH:mm:ss", now()));
        p.put("packagingStatus", Math.max(p.getIntValue("packagingStatus"), 5));
        return null;
    }

    private Object redoOpen(Req q) {
        // the box is packed again: photos and signature are redone
        JSONObject p = own(q, q.s("packageId"));
        int status = p.getIntValue("packagingStatus");
        if (status != -3 && status != 5 && status != 7) {
            throw new Fail(status == 6 ? "预录处理中，不能重新装箱" : "当前状态不能重新装箱");
        }
        p.put("packagingStatus", 4);
        p.put("sendCarStatus", 1);
        p.put("signStatus", 0);
        p.remove("signImg");
        p.remove("signTime");
        if (p.getJSONObject("dispatchRecord") != null) {
            p.getJSONObject("dispatchRecord").remove("doorImgUrl");
            p.getJSONObject("dispatchRecord").remove("sealImgUrl");
        }
        return null;
    }

    // ---- prerecords ----

    private Object prerecordList(Req q) {
        // type 1: the photo-prerecord screen (all open ones and those finished in the last week); 2: finished ones
        int type = q.i("type");
        long[] window = window(q);
        long recent = now() - 7 * DAY_MS;
        return pageData(rows("prerecords", r -> mine(q, r) && within(r, window) && (type == 2 ? r.getIntValue("status") == 4
                : r.getIntValue("status") != 4 || r.getLongValue("createDate") >= recent)), q, "curPage", "rows");
    }

    private Object addPrerecord(Req q) {
        newPrerecord(q, 0, q.need("imgUrl", "请先上传预录单图片"), "paymoneycount");
        return null;
    }

    private Object updatePrerecord(Req q) {
        JSONObject pr = fail(ownRow(q, prerecord(q.s("id"))), "预录单不存在");
        if (pr.getIntValue("status") != 3) {
            throw new Fail("只有未通过的预录单可以重新上传");
        }
        String imgUrl = q.need("imgUrl", "请先上传预录单图片");
        hold(q.user, pr, config("paymoneycount"));
        pr.put("imgUrl", imgUrl);
        pr.put("status", 1);
        pr.remove("rejecttype");
        pr.remove("rejectmsg");
        pr.put("updateDate", format("yyyy-MM-dd HH:mm:ss", now()));
        return null;
    }

    private Object deletePrerecord(Req q) {
        JSONObject pr = fail(ownRow(q, prerecord(q.var(0))), "预录单不存在");
        int status = pr.getIntValue("status");
        if (status != 1 && status != 3) {
            throw new Fail("预录中或已完成的预录单不能删除");
        }
        if (status == 1) {
            settle(pr, false);
        }
        db.getJSONArray("prerecords").remove(pr);
        return null;
    }

    private Object autoImportManifest(Req q) {
        JSONObject p = own(q, q.s("packagingId"));
        fail(first(db.getJSONArray("prerecords"), r -> r.getIntValue("yuluType") != 0 && p.getString("id").equals(r.getString("imgUrl"))),
                "该提单还没有电子预录单");
        p.put("manifestImported", 1);
        return null;
    }

    private Object createElec(Req q) {
        JSONObject p = own(q, q.s("packageId"));
        if (p.getIntValue("packagingStatus") != 5 || !q.mobile().equals(p.getString("driverPhone"))) {
            throw new Fail("当前状态不能生成预录单");
        }
        String ctnSize = q.need("ctnSize", "请选择箱型");
        fail(first(db.getJSONArray("cntrCodes"), c -> c.getString("etruckCode").equals(ctnSize)), "箱型代码不正确");
        newPrerecord(q, 1, p.getString("id"), "elecpaymoneycount");
        p.put("ctnSize", ctnSize);
        p.put("packagingStatus", 6);
        return null;
    }

    private void newPrerecord(Req q, int yuluType, String imgUrl, String priceKey) {
        JSONObject pr = new JSONObject();
        pr.put("id", id("PR"));
        pr.put("userName", q.mobile());
        pr.put("yuluType", yuluType);
        pr.put("imgUrl", imgUrl);
        pr.put("bzContent", q.s("bzContent"));
        pr.put("status", 1);
        pr.put("createDate", now());
        pr.put("auditorMobile", db.getString("serviceMobile"));
        hold(q.user, pr, config(priceKey));
        db.getJSONArray("prerecords").add(pr);
    }

    // Reserves a prerecord's price: membership, else a free quota, else tokens, else balance.
    private void hold(JSONObject u, JSONObject pr, long price) {
        int type = member(u) ? 5 : available(u, 1) >= 1 ? 1 : available(u, 2) >= price ? 2 : available(u, 3) >= price ? 3 : 0;
        if (type == 0) {
            throw new Fail("免费次数和余额不足，请先充值");
        }
        long amount = type == 1 ? 1 : type == 5 ? 0 : price;
        if (type <= 3) {
            add(u, LOCK[type], amount);
        }
        pr.put("payType", type);
        pr.put("payPrice", String.valueOf(type == 2 || type == 3 ? price : 0));
        pr.put("holdAmount", amount);
    }

    // Charges (done) or releases the amount a prerecord holds.
    private void settle(JSONObject pr, boolean done) {
        JSONObject u = user(pr.getString("userName"));
        int type = pr.getIntValue("payType");
        long amount = pr.getLongValue("holdAmount");
        if (type >= 1 && type <= 3) {
            add(u, LOCK[type], -amount);
            if (done) {
                add(u, COUNT[type], -amount);
            }
        }
        if (done) {
            JSONObject change = new JSONObject();
            change.put("id", id("AC"));
            change.put("userName", u.getString("userName"));
            change.put("createDate", now());
            change.put("changetype", type);
            change.put("changecount", amount);
            change.put("prerecordId", pr.getString("id"));
            db.getJSONArray("accountChanges").add(change);
        }
    }

    private static long available(JSONObject u, int type) {
        return u.getLongValue(COUNT[type]) - u.getLongValue(LOCK[type]);
    }

    // status: 4 receipt of a finished prerecord, 3 a rejected one, 0 any own prerecord, -1 none (app referral)
    private Object share(Req q, int status) {
        String base = db.getString("shareBaseUrl"), id = q.s("id");
        JSONObject info = new JSONObject();
        if (status >= 0) {
            JSONObject pr = fail(ownRow(q, prerecord(id)), "预录单不存在");
            if (status > 0 && pr.getIntValue("status") != status) {
                throw new Fail("该预录单不能分享");
            }
        }
        if (status == 4) {
            info.put("url", base + "ticket/" + id);
            info.put("title", "预录单回执");
        } else if (status == 3) {
            info.put("url", base + "error/" + id + "?yaoqing=" + q.mobile());
            info.put("title", "预录单未通过审核？试试运道预录");
        } else {
            info.put("url", base + "reg?yaoqing=" + q.mobile() + (id == null ? "" : "&id=" + id));
            info.put("title", "邀请你注册运道，预录提单更省心");
        }
        return info;
    }

    // ---- statement requests (keyed by the id of the won quote they settle) ----

    private JSONObject statement(Req q, String id) {
        return first(db.getJSONArray("statements"), s -> s.getString("id").equals(id) && q.mobile().equals(s.getString("username")));
    }

    private JSONObject wonQuote(Req q, String id) {
        return fail(first(db.getJSONArray("driverQuotes"), r -> r.getString("id").equals(id) && q.mobile().equals(r.getString("phone"))
                && r.getIntValue("status") == 3), "未找到已接订单");
    }

    private Object statementTemplate(Req q) {
        JSONObject s = statement(q, q.var(0));
        if (s != null) {
            return s;
        }
        JSONObject quote = wonQuote(q, q.var(0));
        s = new JSONObject();
        s.put("id", quote.getString("id"));
        s.put("carOrderId", quote.getString("id"));
        s.put("taskNo", quote.getString("taskNo"));
        s.put("orderNo", quote.getString("orderNo"));
        s.put("username", q.mobile());
        s.put("createName", q.user.getString("realName"));
        s.put("freight", new BigDecimal(quote.getString("quote")));
        s.put("total", new BigDecimal(quote.getString("quote")));
        s.put("requestStatus", 0);
        s.put("termStatus", 0);
        return s;
    }

    private Object addStatement(Req q) {
        JSONObject quote = wonQuote(q, q.need("carOrderId", "缺少订单号"));
        if (task(quote.getString("taskNo")).getIntValue("packagingStatus") == 0) {
            throw new Fail("订单尚未装箱，暂不能申报对账");
        }
        JSONObject old = statement(q, quote.getString("id"));
        if (old != null && old.getIntValue("requestStatus") != 2) {
            throw new Fail("该订单已申报对账");
        }
        JSONObject s;
        try {
            s = JSON.parseObject(q.need("jformStatementRequestPageJson", "缺少对账数据"));
        } catch (JSONException e) {
            throw new Fail("对账数据格式不正确");
        }
        // the freight is the won quote; the total is freight plus the declared toll and other fees
        BigDecimal freight = new BigDecimal(quote.getString("quote")), total = freight;
        for (String fee : new String[]{"tollFee", "otherFee"}) {
            if (s.getBigDecimal(fee) != null) {
                total = total.add(s.getBigDecimal(fee));
            }
        }
        s.put("id", quote.getString("id"));
        s.put("carOrderId", quote.getString("id"));
        s.put("username", q.mobile());
        s.put("createName", q.user.getString("realName"));
        s.put("createDate", now());
        s.put("freight", freight);
        s.put("total", total);
        s.put("requestStatus", 0);
        s.put("termStatus", 0);
        s.remove("termDate");
        db.getJSONArray("statements").remove(old);
        db.getJSONArray("statements").add(s);
        quote.put("statementStatus", "3");
        return null;
    }

    private Object cancelStatement(Req q) {
        JSONObject s = fail(statement(q, q.var(0)), "未找到对账申请");
        if (s.getIntValue("requestStatus") != 0) {
            throw new Fail("已审核的对账申请不能取消");
        }
        db.getJSONArray("statements").remove(s);
        wonQuote(q, s.getString("carOrderId")).put("statementStatus", "0");
        return null;
    }

    // status 0 all, 1 accepted and awaiting payment, 2 paid
    private Object statementList(Req q) {
        int status = q.i("status");
        return page(rows("statements", s -> q.mobile().equals(s.getString("username")) && (status == 0
                || status == 1 && s.getIntValue("requestStatus") == 1 && (s.getIntValue("termStatus") == 0 || s.getIntValue("termStatus") == 4)
                || status == 2 && s.getIntValue("termStatus") >= 1 && s.getIntValue("termStatus") <= 3)), q, "curPage", "rows");
    }

    // ---- recharge, membership, withdrawals ----

    // chargeType 1 top-up (money + daibicount bonus), 3 membership (money + day); the order stays unpaid until payOrder
    private Object createOrder(Req q, int chargeType) {
        String extra = chargeType == 1 ? "givecount" : "day";
        int money = q.i("money"), value = q.i(chargeType == 1 ? "daibicount" : "day");
        JSONObject option = fail(first(db.getJSONArray(chargeType == 1 ? "rechargeOptions" : "memberOptions"),
                o -> o.getIntValue("count") == money && o.getIntValue(extra) == value), chargeType == 1 ? "充值选项不存在" : "会员选项不存在");
        JSONObject wx = db.getJSONObject("wx");
        String orderId = "wx" + format("yyyyMMddHHmmss", now()) + (++seq);
        JSONObject order = new JSONObject();
        order.put("id", orderId);
        order.put("userName", q.mobile());
        order.put("money", money);
        order.put(extra, option.getIntValue(extra));
        order.put("chargeType", chargeType);
        order.put("status", 0);
        order.put("createDate", now());
        db.getJSONArray("orders").add(order);

        JSONObject pay = new JSONObject();
        pay.put("appId", wx.getString("appId"));
        pay.put("partnerId", wx.getString("partnerId"));
        // The order id itself serves as the prepay id, so WeChat is never asked for one and no
        // payment notice comes back; payOrder has to be called to mark the order paid.
        pay.put("prepayId", orderId);
        pay.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        pay.put("timeStamp", String.valueOf(now() / 1000));
        pay.put("packageValue", "Sign=WXPay");
        pay.put("sign", hex(md5(("appid=" + pay.getString("appId") + "&noncestr=" + pay.getString("nonceStr") + "&package=Sign=WXPay&partnerid="
                + pay.getString("partnerId") + "&prepayid=" + orderId + "&timestamp=" + pay.getString("timeStamp") + "&key="
                + wx.getString("apiKey")).getBytes(StandardCharsets.UTF_8))).toUpperCase(Locale.ROOT));
        return pay;
    }

    private Object applyWithdraw(Req q) {
        BigDecimal amount = new BigDecimal(q.need("amount", "请输入提现金额"));
        int type = q.i("type");
        if (type != 0 && type != 1) {
            throw new Fail("提现类型不正确");
        }
        if (amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 2) {
            throw new Fail("提现金额不正确");
        }
        long cents = amount.movePointRight(2).longValueExact();
        long min = config(type == 0 ? "cash" : "fuelcost");
        if (cents < min) {
            throw new Fail("提现金额不能低于" + BigDecimal.valueOf(min, 2) + "元");
        }
        if (cents > q.user.getLongValue(type == 0 ? "cashCount" : "fuelcostCount") - q.user.getLongValue(type == 0 ? "lockCashCount" : "lockFuelcostCount")) {
            throw new Fail(type == 0 ? "可提现现金不足" : "可提现油费不足");
        }
        add(q.user, type == 0 ? "lockCashCount" : "lockFuelcostCount", cents);
        JSONObject w = new JSONObject();
        w.put("id", id("W"));
        w.put("userName", q.mobile());
        w.put("createDate", now());
        w.put("amount", amount);
        w.put("cents", cents);
        w.put("type", type);
        w.put("status", 0);
        db.getJSONArray("withdrawals").add(w);
        return null;
    }

    // ---- bidding (explosion tasks and driver quotes) ----

    private Object bidConfig(Req q) {
        Map<String, JSONObject> boxes = new LinkedHashMap<>();
        Map<String, Integer> cities = new LinkedHashMap<>();
        for (JSONObject t : rows("bidTasks", t -> true)) {
            JSONObject box = new JSONObject();
            box.put("size", t.getString("size"));
            box.put("box", t.getString("box"));
            boxes.putIfAbsent(t.getString("size") + " " + t.getString("box"), box);
            cities.merge(t.getString("city"), t.getIntValue("status") == 3 ? 0 : 1, Integer::sum);
        }
        JSONArray city = new JSONArray();
        cities.forEach((name, count) -> {
            JSONObject c = new JSONObject();
            c.put("city", name);
            c.put("count", count);
            city.add(c);
        });
        JSONObject config = new JSONObject();
        config.put("boxType", new ArrayList<>(boxes.values()));
        config.put("city", city);
        return config;
    }

    private Object taskList(Req q) {
        String city = q.s("city"), date = q.s("makeboxTime"), box = q.s("box"), size = q.s("size"), takeBox = q.s("takeBox");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : rows("bidTasks", t -> (city == null || city.equals(t.getString("city")))
                && (date == null || String.valueOf(t.getString("makeboxTime")).startsWith(date))
                && (box == null || box.equalsIgnoreCase(t.getString("box"))) && (size == null || size.equalsIgnoreCase(t.getString("size")))
                && contains(t.getString("takeBox"), takeBox))) {
            JSONObject copy = (JSONObject) t.clone();
            copy.put("tsDriverQuote", first(db.getJSONArray("driverQuotes"), r -> r.getString("taskNo").equals(t.getString("taskNo"))
                    && q.mobile().equals(r.getString("phone"))));
            list.add(copy);
        }
        return pageData(list, q, "pageNo", "pageSize");
    }

    private Object quotesById(Req q) {
        String id = q.need("id", "缺少参数id");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : rows("driverQuotes", r -> q.mobile().equals(r.getString("phone")) && (id.equals(r.getString("id"))
                || id.equals(r.getString("orderCarId"))))) {
            JSONObject copy = (JSONObject) r.clone();
            copy.put("bidBillings", task(r.getString("taskNo")));
            list.add(copy);
        }
        return list;
    }

    private Object addQuote(Req q) {
        if (q.user.getIntValue("certificationStatus") != 1) {
            throw new Fail("请先完成司机认证");
        }
        String taskNo = q.need("taskNo", "缺少任务编号");
        JSONObject t = fail(task(taskNo), "任务不存在");
        if (q.s("orderNo") != null && !q.s("orderNo").equals(t.getString("orderNo"))) {
            throw new Fail("订单号与任务不符");
        }
        if ("1".equals(t.getString("isGray"))) {
            throw new Fail("该任务暂不可接单");
        }
        if (t.getIntValue("status") == 3) {
            throw new Fail("该任务已被抢");
        }
        BigDecimal price = new BigDecimal(q.need("quote", "请输入报价"));
        if (price.signum() <= 0 || t.getIntValue("status") != 2 && price.compareTo(new BigDecimal(t.getString("price"))) != 0) {
            throw new Fail("报价不正确");
        }
        JSONObject quote = first(db.getJSONArray("driverQuotes"), r -> r.getString("taskNo").equals(taskNo) && q.mobile().equals(r.getString("phone")));
        if (quote != null && quote.getIntValue("status") != 1) {
            throw new Fail("您已参与过该任务");
        }
        if (quote == null) {
            quote = new JSONObject();
            quote.put("id", id("Q"));
            quote.put("taskNo", taskNo);
            quote.put("orderNo", t.getString("orderNo"));
            quote.put("orderCarId", t.getString("id"));
            quote.put("status", 1);
            quote.put("name", q.user.getString("realName"));
            quote.put("phone", q.mobile());
            quote.put("carNo", q.user.getString("carcard"));
            quote.put("createDate", format("yyyy-MM-dd HH:mm:ss", now()));
            db.getJSONArray("driverQuotes").add(quote);
        }
        quote.put("quote", price.toPlainString());
        return quote;
    }

    private List<JSONObject> quoteResults(Req q, Predicate<JSONObject> filter) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : rows("driverQuotes", r -> q.mobile().equals(r.getString("phone")) && filter.test(r))) {
            JSONObject result = new JSONObject();
            for (String key : new String[]{"id", "taskNo", "name", "phone", "quote", "status", "statementStatus"}) {
                result.put(key, r.get(key));
            }
            result.put("orderCar", task(r.getString("taskNo")).clone());
            list.add(result);
        }
        return list;
    }

    private Object certify(Req q) {
        String[][] keys = {{"idCardPositiveUrl", "frontCardUrl"}, {"idCardBackUrl", "backCardUrl"}, {"driverLicensePositiveUrl", "driverLicenseUrl"},
                {"driverLicenseBackUrl", "driverLicenseBackurl"}, {"bankUrl", "bankUrl"}, {"drivingPermitPositiveUrl", "drivingPermitPositiveUrl"},
                {"drivingPermitBackUrl", "drivingPermitBackUrl"}};
        for (String[] key : keys) {
            q.need(key[0], "请上传全部认证照片");
        }
        int status = q.user.getIntValue("certificationStatus");
        if (status == 1 || status == 2) {
            throw new Fail(status == 1 ? "您已通过认证" : "认证资料审核中，请耐心等待");
        }
        for (String[] key : keys) {
            q.user.put(key[1], q.s(key[0]));
        }
        q.user.put("certificationStatus", 2);
        return null;
    }

    // ---- state helpers ----

    private JSONObject packaging(String id) {
        return first(db.getJSONArray("packagings"), p -> p.getString("id").equals(id));
    }

    private JSONObject prerecord(String id) {
        return first(db.getJSONArray("prerecords"), r -> r.getString("id").equals(id));
    }

    private JSONObject task(String taskNo) {
        return first(db.getJSONArray("bidTasks"), t -> t.getString("taskNo").equals(taskNo));
    }

    // A packaging the caller holds (its owner or its driver).
    private JSONObject own(Req q, String id) {
        JSONObject p = packaging(id);
        if (p == null || !mine(q, p) && !q.mobile().equals(p.getString("driverPhone"))) {
            throw new Fail("提单不存在");
        }
        return p;
    }

    private JSONObject editable(Req q, String id) {
        JSONObject p = own(q, id);
        if (p.getIntValue("packagingStatus") >= 6) {
            throw new Fail("已提交预录，不能修改装箱信息");
        }
        return p;
    }

    private JSONObject sub(Req q, String id) {
        for (JSONObject p : rows("packagings", p -> mine(q, p) || q.mobile().equals(p.getString("driverPhone")))) {
            JSONObject sub = first(p.getJSONArray("subPackagingList"), s -> s.getString("id").equals(id));
            if (sub != null) {
                editable(q, p.getString("id"));
                return sub;
            }
        }
        throw new Fail("分提单不存在");
    }

    private static JSONObject dispatch(JSONObject p, String dispatchId) {
        JSONObject dispatch = p.getJSONObject("dispatchRecord");
        if (dispatch == null || !dispatch.getString("id").equals(dispatchId)) {
            throw new Fail("派车记录不存在");
        }
        return dispatch;
    }

    private void notify(String mobile, int type, String title) {
        JSONObject n = new JSONObject();
        n.put("id", id("N"));
        n.put("userName", mobile);
        n.put("type", type);
        n.put("msgtitle", title);
        n.put("createDate", now());
        db.getJSONArray("notifications").add(n);
    }

    // A lapsed membership ends here.
    private boolean member(JSONObject u) {
        String expiry = u.getString("expiryDate");
        if (u.getIntValue("memberStatus") == 1 && expiry != null && parseDay(expiry) + DAY_MS <= now()) {
            u.put("memberStatus", 0);
        }
        return u.getIntValue("memberStatus") == 1;
    }

    private long config(String key) {
        String v = db.getJSONObject("appConfig").getString(key);
        return empty(v) ? 0 : Long.parseLong(v);
    }

    private String issueToken(String mobile) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, mobile);
        return token;
    }

    private String id(String prefix) {
        return prefix + (++seq);
    }

    private static boolean mine(Req q, JSONObject row) {
        return row != null && q.mobile().equals(row.getString("userName"));
    }

    private static JSONObject ownRow(Req q, JSONObject row) {
        return mine(q, row) ? row : null;
    }

    private static JSONObject fail(JSONObject row, String message) {
        if (row == null) {
            throw new Fail(message);
        }
        return row;
    }

    // Rows of a table that pass the filter, newest first.
    private List<JSONObject> rows(String table, Predicate<JSONObject> filter) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : db.getJSONArray(table)) {
            if (filter.test((JSONObject) o)) {
                list.add((JSONObject) o);
            }
        }
        list.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("createDate")).reversed());
        return list;
    }

    private static JSONObject first(JSONArray array, Predicate<JSONObject> filter) {
        if (array != null) {
            for (Object o : array) {
                if (filter.test((JSONObject) o)) {
                    return (JSONObject) o;
                }
            }
        }
        return null;
    }

    private static List<JSONObject> page(List<JSONObject> all, Req q, String pageKey, String rowsKey) {
        int page = Math.max(1, q.i(pageKey, 1)), rows = q.i(rowsKey, 10) > 0 ? q.i(rowsKey, 10) : 10;
        int from = (int) Math.min(all.size(), (long) (page - 1) * rows);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
    }

    private static JSONObject pageData(List<JSONObject> all, Req q, String pageKey, String rowsKey) {
        JSONObject data = new JSONObject();
        data.put("page", Math.max(1, q.i(pageKey, 1)));
        data.put("rows", q.i(rowsKey, 10));
        data.put("total", all.size());
        data.put("results", page(all, q, pageKey, rowsKey));
        return data;
    }

    // [from, to] millis of the createDate_begin/createDate_end days (yyyy-MM-dd), each optional
    private static long[] window(Req q) {
        String begin = q.s("createDate_begin"), end = q.s("createDate_end");
        return new long[]{empty(begin) ? Long.MIN_VALUE : parseDay(begin), empty(end) ? Long.MAX_VALUE : parseDay(end) + DAY_MS - 1};
    }

    private static boolean within(JSONObject row, long[] window) {
        long t = row.getLongValue("createDate");
        return t >= window[0] && t <= window[1];
    }

    private static void add(JSONObject row, String key, long delta) {
        row.put(key, row.getLongValue(key) + delta);
    }

    private static boolean contains(String value, String part) {
        return empty(part) || value != null && value.toUpperCase(Locale.ROOT).contains(part.toUpperCase(Locale.ROOT));
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static long startOfToday() {
        return parseDay(format("yyyy-MM-dd", now()));
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }

    private static long parseDay(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(day).getTime();
        } catch (ParseException e) {
            throw new Fail("日期格式不正确");
        }
    }

    private static <T> T need(T value, String what) {
        if (value == null) {
            throw new IllegalArgumentException("no " + what);
        }
        return value;
    }

    private static void state(boolean ok, String message) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    // "$now-3d" → epoch millis, "$day:now+30d" → yyyy-MM-dd, "$time:now-2d" → yyyy-MM-dd HH:mm:ss
    private static Object resolve(Object value) {
        if (value instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) value).entrySet()) {
                e.setValue(resolve(e.getValue()));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolve(array.get(i)));
            }
        } else if (value instanceof String) {
            Matcher m = RELATIVE_DATE.matcher((String) value);
            if (m.matches()) {
                long t = now() + Long.parseLong(m.group(2)) * DAY_MS;
                return m.group(1) == null ? (Object) t : format(m.group(1).equals("day") ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss", t);
            }
        }
        return value;
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/rest/")) {
                api(ex, path.substring(1));
            } else {
                oss(ex, path.substring(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                reply(ex, 500, TEXT_TYPE, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client went away
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws Exception {
        Req q = new Req();
        Route route = match(ex.getRequestMethod(), path.split("/"), q.vars);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (route == null) {
            reply(ex, 404, JSON_TYPE, envelope(false, "接口不存在", null));
            return;
        }
        parse(ex.getRequestURI().getRawQuery(), q.p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("x-www-form-urlencoded")) {
            parse(body, q.p);
        } else if (body.trim().startsWith("{")) {
            JSON.parseObject(body).forEach((k, v) -> q.p.put(k, v == null ? null : String.valueOf(v)));
        }
        q.token = ex.getRequestHeaders().getFirst("X-AUTH-TOKEN");
        int code = 200;
        String contentType = JSON_TYPE;
        byte[] out;
        synchronized (this) {
            try {
                if (route.auth) {
                    String mobile = q.token == null ? null : tokens.get(q.token);
                    if (mobile == null) {
                        throw new Status(401, "登录Token失效");
                    }
                    q.user = user(mobile);
                }
                Object data = route.handler.handle(q);
                if (data instanceof Raw) {
                    contentType = TEXT_TYPE;
                    out = ((Raw) data).text.getBytes(StandardCharsets.UTF_8);
                } else if (data instanceof Bare) {
                    out = JSON.toJSONBytes(((Bare) data).value, SerializerFeature.DisableCircularReferenceDetect);
                } else {
                    out = envelope(true, "操作成功", data);
                }
            } catch (Fail f) {
                out = envelope(false, f.getMessage(), null);
            } catch (Status s) {
                code = s.code;
                contentType = TEXT_TYPE;
                out = s.getMessage().getBytes(StandardCharsets.UTF_8);
            } catch (NumberFormatException | ArithmeticException e) {
                out = envelope(false, "参数格式不正确", null);
            }
        }
        System.out.println("[backend] " + ex.getRequestMethod() + " /" + path + " -> " + code);
        reply(ex, code, contentType, out);
    }

    private Route match(String method, String[] segments, List<String> vars) {
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != segments.length) {
                continue;
            }
            vars.clear();
            boolean ok = true;
            for (int i = 0; i < segments.length && ok; i++) {
                if (r.parts[i].equals("{}")) {
                    vars.add(segments[i]);
                } else {
                    ok = r.parts[i].equals(segments[i]);
                }
            }
            if (ok) {
                return r;
            }
        }
        return null;
    }

    // OSS: PUT stores the body under the key, GET/HEAD return it; "/<bucket>/<key>" (IP endpoint) or "/<key>".
    private void oss(HttpExchange ex, String path) throws IOException {
        JSONObject oss = db.getJSONObject("oss");
        int slash = path.indexOf('/');
        String key = slash > 0 && oss.getJSONArray("buckets").contains(path.substring(0, slash)) ? path.substring(slash + 1) : path;
        String method = ex.getRequestMethod(), requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
        ex.getResponseHeaders().set("x-oss-request-id", requestId);
        if (method.equals("PUT")) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // Only the access key id at the start of the Authorization header is checked; OSS
            // itself also verifies the signature after the colon and refuses a wrong one.
            if (auth == null || !auth.startsWith("OSS " + oss.getString("accessKeyId") + ":")) {
                ossError(ex, 403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.", requestId);
                return;
            }
            byte[] data = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                objects.put(key, data);
            }
            ex.getResponseHeaders().set("ETag", "\"" + hex(md5(data)).toUpperCase(Locale.ROOT) + "\"");
            ex.sendResponseHeaders(200, -1);
            System.out.println("[backend] OSS PUT " + key + " (" + data.length + " bytes)");
        } else if (method.equals("GET") || method.equals("HEAD")) {
            byte[] data;
            synchronized (this) {
                data = objects.get(key);
            }
            if (data == null) {
                ossError(ex, 404, "NoSuchKey", "The specified key does not exist.", requestId);
                return;
            }
            ex.getResponseHeaders().set("ETag", "\"" + hex(md5(data)).toUpperCase(Locale.ROOT) + "\"");
            String type = URLConnection.guessContentTypeFromName(key);
            reply(ex, 200, type == null ? "application/octet-stream" : type, method.equals("HEAD") ? new byte[0] : data);
        } else {
            // DELETE also lands here and gets 405, although OSS itself deletes an object on
            // DELETE.
            ossError(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", requestId);
        }
    }

    private static void ossError(HttpExchange ex, int code, String error, String message, String requestId) throws IOException {
        reply(ex, code, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + error + "</Code><Message>" + message
                + "</Message><RequestId>" + requestId + "</RequestId><HostId>127.0.0.1</HostId></Error>").getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] envelope(boolean ok, String message, Object data) {
        JSONObject body = new JSONObject();
        body.put("ok", ok);
        body.put("message", message);
        body.put("data", data);
        return JSON.toJSONBytes(body, SerializerFeature.DisableCircularReferenceDetect);
    }

    private static void reply(HttpExchange ex, int code, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null) {
            return;
        }
        for (String pair : text.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    private interface Handler {
        Object handle(Req q) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** One API call: path variables, query and form parameters, the caller's account. */
    private static final class Req {
        final List<String> vars = new ArrayList<>();
        final Map<String, String> p = new HashMap<>();
        String token;
        JSONObject user;

        String s(String key) {
            return p.get(key);
        }

        String var(int i) {
            return vars.get(i);
        }

        String mobile() {
            return user.getString("userName");
        }

        String need(String key, String message) {
            if (empty(p.get(key))) {
                throw new Fail(message);
            }
            return p.get(key);
        }

        int i(String key) {
            return Integer.parseInt(need(key, "缺少参数" + key));
        }

        int i(String key, int fallback) {
            return empty(p.get(key)) ? fallback : Integer.parseInt(p.get(key));
        }

        Integer integer(String key) {
            return empty(p.get(key)) ? null : Integer.valueOf(p.get(key));
        }

        BigDecimal decimal(String key) {
            return empty(p.get(key)) ? null : new BigDecimal(p.get(key));
        }
    }

    /** A business failure: HTTP 200 with ok false and this message. */
    private static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    /** A non-200 answer with a plain-text body. */
    private static final class Status extends RuntimeException {
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A plain-text 200 body (the token of login and relogin). */
    private static final class Raw {
        final String text;

        Raw(String text) {
            this.text = text;
        }
    }

    /** A JSON body without the {ok, message, data} envelope. */
    private static final class Bare {
        final Object value;

        Bare(Object value) {
            this.value = value;
        }
    }

    /** From now on answers GET on this API path (e.g. "rest/jformAppConfigController") with a body that is not JSON. */
    public synchronized void garble(String path) {
        // Added at index 0, so match finds it before the regular route for the same path; it is an
        // open route, so the garbled body comes back even without a token.
        routes.add(0, new Route("GET", path, false, q -> new Raw("<html>")));
    }

    /** From now on this call answers HTTP 500, as a backend that broke down does. */
    public synchronized void breakDown(String method, String path) {
        // Added at index 0, so it wins over the regular route; being an auth route, a call without
        // a valid token still gets 401 before it can reach the 500.
        routes.add(0, new Route(method, path, true, q -> {
            throw new Status(500, "服务器错误");
        }));
    }
}
