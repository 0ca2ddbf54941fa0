/*
 * Replaces the app's account server (AccountApi, UsageLogApi): accounts and sessions kept while
 * the server runs, codes sent to the console and accepted once, passwords checked.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Error codes: 211 account not registered (as the app reads it), 212 account already exists,
 * 213 wrong password, 214 wrong or used code, 215 third-party account bound to another user,
 * 222 account waiting for deletion (with its ticket, as the app reads it), 400 missing field,
 * 10009 token invalid (the app reads it as "sign in again"), 403 captcha not passed.
 */
final class Accounts {

    static final int NOT_REGISTERED = 211;
    static final int EXISTS = 212;
    static final int WRONG_PASSWORD = 213;
    static final int WRONG_CODE = 214;
    static final int BOUND_ELSEWHERE = 215;
    static final int PROTECTED = 222;
    static final int MISSING = 400;
    static final int BAD_TOKEN = 10009;
    static final int CAPTCHA = 403;

    static final class Account {
        int id;
        String mobile = "";
        String mail = "";
        String salt;
        String passwordHash;
        String nickname = "";
        String avatar = "";
        String country = "";
        String introduction = "";
        int sex;
        int adnotification;
        String imei;
        String deletionTicket;
        final Map<Integer, Bind> binds = new LinkedHashMap<>();
    }

    static final class Bind {
        int id;
        String platform;
        String openid;
        String nickname;
    }

    private final AppServer server;
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    /** Codes sent and not yet used, by address. */
    private final Map<String, String> codes = new HashMap<>();
    /** Proofs of a verified code (verifyvcode_inner), by vtoken: the address verified. */
    private final Map<String, String> vtokens = new HashMap<>();
    private final Map<String, Integer> siteSessions = new HashMap<>();
    /** Captcha challenges issued by gt/register and not yet used. */
    private final Set<String> challenges = new HashSet<>();
    final List<Map<String, String>> usageLogs = new ArrayList<>();
    private int nextId = 10001;
    private int nextBindId = 1;

    Accounts(AppServer server) {
        this.server = server;
    }

    synchronized Integer userOf(String token) {
        return token == null ? null : sessions.get(token);
    }

    synchronized Account account(int id) {
        return accounts.get(id);
    }

    synchronized JsonElement handle(String path, AppServer.Req r) {
        switch (path) {
            case "gt/register": {
                JsonObject o = new JsonObject();
                o.addProperty("success", 1);
                o.addProperty("gt", "local");
                String challenge = AppServer.token();
                challenges.add(challenge);
                o.addProperty("challenge", challenge);
                o.addProperty("new_captcha", true);
                return o;
            }
            case "profile": {
                Account me = me(r);
                if (me == null) {
                    return badToken();
                }
                Account who = accounts.get(r.i("userId", me.id));
                return who == null ? AppServer.err(NOT_REGISTERED, "no such user") : user(who, who == me ? r.p("token") : null);
            }
            case "create/visitor":
                return createVisitor(r);
            case "quick/login": {
                String to = r.p("phone");
                if (!takeCode(to, r.p("vcode"))) {
                    return wrongCode();
                }
                Account a = find(to);
                return signIn(a != null ? a : create(to));
            }
            case "register": {
                String to = r.p("username");
                if (empty(r.p("password"))) {
                    return AppServer.err(MISSING, "password missing");
                }
                if (!verified(to, r)) {
                    return wrongCode();
                }
                if (find(to) != null) {
                    return AppServer.err(EXISTS, "account exists");
                }
                Account a = create(to);
                setPassword(a, r.p("password"));
                a.adnotification = r.i("adnotification", 0);
                return AppServer.ok();
            }
            case "sendvcode": {
                String to = r.p("to");
                if (!captchaPassed(r)) {
                    return AppServer.err(CAPTCHA, "captcha not passed");
                }
                // checkExist Y: the address must be free (the app asks so when registering)
                if ("Y".equals(r.p("checkExist")) && find(to) != null) {
                    return AppServer.err(EXISTS, "account exists");
                }
                return sendCode(to);
            }
            case "verifyvcode_inner": {
                String to = r.p("to");
                if ("Y".equals(r.p("checkExist")) && find(to) != null) {
                    return AppServer.err(EXISTS, "account exists");
                }
                if (!takeCode(to, r.p("vcode"))) {
                    return wrongCode();
                }
                String vtoken = AppServer.token();
                vtokens.put(vtoken, to);
                JsonObject o = AppServer.ok();
                o.addProperty("vtoken", vtoken);
                return o;
            }
            case "login": {
                Account a = find(r.p("username"));
                if (a == null) {
                    return AppServer.err(NOT_REGISTERED, "account not registered");
                }
                if (a.passwordHash == null || !a.passwordHash.equals(hash(a.salt, r.p("password")))) {
                    return AppServer.err(WRONG_PASSWORD, "wrong password");
                }
                return signIn(a);
            }
            case "initpassword": {
                Account me = me(r);
                if (me == null) {
                    return badToken();
                }
                if (empty(r.p("password"))) {
                    return AppServer.err(MISSING, "password missing");
                }
                setPassword(me, r.p("password"));
                return AppServer.ok();
            }
            case "requestPasswordReset":
                if (!captchaPassed(r)) {
                    return AppServer.err(CAPTCHA, "captcha not passed");
                }
                return find(r.p("to")) == null ? AppServer.err(NOT_REGISTERED, "account not registered") : sendCode(r.p("to"));
            case "resetpassword": {
                String to = r.p("username");
                Account a = find(to);
                if (a == null) {
                    return AppServer.err(NOT_REGISTERED, "account not registered");
                }
                if (empty(r.p("password"))) {
                    return AppServer.err(MISSING, "password missing");
                }
                if (!verified(to, r)) {
                    return wrongCode();
                }
                setPassword(a, r.p("password"));
                return AppServer.ok();
            }
            case "profile/update":
                return updateProfile(r);
            case "bind/oauth":
                return bindOauth(r.json().getAsJsonObject());
            case "unbind_email_or_mobile": {
                Account me = me(r);
                if (me == null) {
                    return badToken();
                }
                boolean phone = "2".equals(r.p("unbindType"));
                String address = phone ? me.mobile : me.mail;
                if (empty(address)) {
                    return AppServer.err(MISSING, "nothing bound");
                }
                if (r.p("vcode") != null && !takeCode(address, r.p("vcode"))) {
                    return wrongCode();
                }
                if (phone) {
                    me.mobile = "";
                } else {
                    me.mail = "";
                }
                return AppServer.ok();
            }
            case "unbind_sendvcode": {
                Account me = me(r);
                if (me == null) {
                    return badToken();
                }
                if (!captchaPassed(r)) {
                    return AppServer.err(CAPTCHA, "captcha not passed");
                }
                String address = "2".equals(r.p("unbindType")) ? me.mobile : me.mail;
                return empty(address) ? AppServer.err(MISSING, "nothing bound") : sendCode(address);
            }
            case "unbind_verifyvcode":
                return takeCode(r.p("to"), r.p("vcode")) ? AppServer.ok() : wrongCode();
            case "bind/oauth/list": {
                Account me = me(r);
                if (me == null) {
                    return badToken();
                }
                JsonArray list = new JsonArray();
                for (Bind b : me.binds.values()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", b.id);
                    o.addProperty("platform", b.platform);
                    o.addProperty("nickname", b.nickname);
                    list.add(o);
                }
                JsonObject o = AppServer.ok();
                o.add("list", list);
                o.addProperty("count", list.size());
                return o;
            }
            case "unbind/oauth": {
                Account me = me(r);
                if (me == null) {
                    return badToken();
                }
                return me.binds.remove(r.i("bindId", -1)) != null ? AppServer.ok() : AppServer.err(MISSING, "no such binding");
            }
            case "sforeignlogin":
                return foreignLogin(r.p("platform"), r.p("authData"));
            case "login_by_imei": {
                String imei = r.p("imei");
                if (empty(imei)) {
                    return AppServer.err(MISSING, "imei missing");
                }
                Account a = byImei(imei);
                return signIn(a != null ? a : visitor(imei));
            }
            case "bind": {
                Account me = me(r);
                if (me == null) {
                    return badToken();
                }
                String to = r.p("to");
                Account other = find(to);
                if (other != null && other != me) {
                    return AppServer.err(EXISTS, "address used by another account");
                }
                if (!takeCode(to, r.p("vcode"))) {
                    return wrongCode();
                }
                setAddress(me, to);
                return AppServer.ok();
            }
            case "logout":
                sessions.remove(String.valueOf(r.p("token")));
                return AppServer.ok();
            case "user/deletion/req": {
                Account me = me(r);
                if (me == null) {
                    return badToken();
                }
                me.deletionTicket = AppServer.token();
                JsonObject o = AppServer.ok();
                o.addProperty("confirmUrl", r.base() + "user/deletion/confirm?ticket=" + me.deletionTicket);
                return o;
            }
            case "user/deletion/confirm": {
                // the page the user opens to confirm: the account and its sessions go
                Account a = byTicket(r.p("ticket"));
                if (a == null) {
                    return AppServer.err(MISSING, "no such ticket");
                }
                accounts.remove(a.id);
                sessions.values().removeIf(id -> id == a.id);
                return AppServer.ok();
            }
            case "user/deletion/concel": {
                Account a = byTicket(r.p("ticket"));
                if (a == null) {
                    return AppServer.err(MISSING, "no such ticket");
                }
                a.deletionTicket = null;
                return AppServer.ok();
            }
            case "site/smlogin": {
                Account me = me(r);
                if (me == null) {
                    return badToken();
                }
                if (empty(r.p("sid"))) {
                    return AppServer.err(MISSING, "sid missing");
                }
                siteSessions.put(r.p("sid"), me.id);
                return AppServer.ok();
            }
            case "app/add_usage_log": {
                if (empty(r.p("startAt")) || empty(r.p("endAt"))) {
                    return AppServer.err(MISSING, "startAt and endAt needed");
                }
                usageLogs.add(new HashMap<>(r.params));
                return AppServer.ok();
            }
            default:
                return null;
        }
    }

    private JsonObject createVisitor(AppServer.Req r) {
        String imei = r.p("imei");
        if (empty(imei)) {
            return AppServer.err(MISSING, "imei missing");
        }
        Account a = byImei(imei);
        if (a == null) {
            a = visitor(imei);
        }
        String token = null;
        if (r.i("isLogin", 0) == 1) {
            token = AppServer.token();
            sessions.put(token, a.id);
        }
        JsonObject o = AppServer.ok();
        o.addProperty("token", token);
        if (r.i("withInfo", 0) == 1) {
            o.add("userInfo", user(a, token));
        }
        return o;
    }

    private JsonObject updateProfile(AppServer.Req r) {
        Account me = me(r);
        if (me == null) {
            return badToken();
        }
        if (r.p("avatar") != null) {
            me.avatar = r.p("avatar");
        }
        if (r.p("nickname") != null) {
            me.nickname = r.p("nickname");
        }
        if (r.p("country") != null) {
            me.country = r.p("country");
        }
        if (r.p("introduction") != null) {
            me.introduction = r.p("introduction");
        }
        me.sex = r.i("sex", me.sex);
        me.adnotification = r.i("adnotification", me.adnotification);
        return AppServer.ok();
    }

    private JsonObject bindOauth(JsonObject body) {
        Account me = accounts.get(userOf(str(body, "token")));
        if (me == null) {
            return badToken();
        }
        String platform = str(body, "platform");
        JsonObject auth = body.has("authData") && body.get("authData").isJsonObject() ? body.getAsJsonObject("authData") : new JsonObject();
        String openid = str(auth, "openid");
        if (empty(platform) || empty(openid)) {
            return AppServer.err(MISSING, "platform and openid needed");
        }
        Account owner = byOpenid(platform, openid);
        if (owner != null) {
            return AppServer.err(owner == me ? EXISTS : BOUND_ELSEWHERE, "already bound");
        }
        addBind(me, platform, openid, str(auth, "nickname"));
        return AppServer.ok();
    }

    private JsonObject foreignLogin(String platform, String authData) {
        JsonObject auth;
        try {
            auth = JsonParser.parseString(authData).getAsJsonObject();
        } catch (Exception e) {
            return AppServer.err(MISSING, "authData invalid");
        }
        String openid = str(auth, "openid");
        if (empty(platform) || empty(openid)) {
            return AppServer.err(MISSING, "platform and openid needed");
        }
        Account a = byOpenid(platform, openid);
        if (a == null) {
            a = create("");
            a.nickname = String.valueOf(str(auth, "nickname"));
            a.avatar = String.valueOf(str(auth, "avatar"));
            try {
                a.sex = Integer.parseInt(str(auth, "sex"));
            } catch (Exception ignored) {
                // sex given as text stays unset
            }
            addBind(a, platform, openid, str(auth, "nickname"));
        }
        return signIn(a);
    }

    private Account me(AppServer.Req r) {
        Integer id = userOf(r.p("token"));
        return id == null ? null : accounts.get(id);
    }

    private Account find(String address) {
        if (empty(address)) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (address.equals(a.mobile) || address.equals(a.mail)) {
                return a;
            }
        }
        return null;
    }

    private Account byImei(String imei) {
        for (Account a : accounts.values()) {
            if (imei.equals(a.imei)) {
                return a;
            }
        }
        return null;
    }

    private Account byTicket(String ticket) {
        for (Account a : accounts.values()) {
            if (ticket != null && ticket.equals(a.deletionTicket)) {
                return a;
            }
        }
        return null;
    }

    private Account byOpenid(String platform, String openid) {
        for (Account a : accounts.values()) {
            for (Bind b : a.binds.values()) {
                if (b.platform.equals(platform) && b.openid.equals(openid)) {
                    return a;
                }
            }
        }
        return null;
    }

    private Account create(String address) {
        Account a = new Account();
        a.id = nextId++;
        a.nickname = "user" + a.id;
        setAddress(a, address);
        accounts.put(a.id, a);
        return a;
    }

    private Account visitor(String imei) {
        Account a = create("");
        a.nickname = "visitor" + a.id;
        a.imei = imei;
        return a;
    }

    private void addBind(Account a, String platform, String openid, String nickname) {
        Bind b = new Bind();
        b.id = nextBindId++;
        b.platform = platform;
        b.openid = openid;
        b.nickname = nickname;
        a.binds.put(b.id, b);
    }

    private static void setAddress(Account a, String address) {
        if (empty(address)) {
            return;
        }
        if (address.contains("@")) {
            a.mail = address;
        } else {
            a.mobile = address;
        }
    }

    private void setPassword(Account a, String password) {
        a.salt = AppServer.token();
        a.passwordHash = hash(a.salt, password);
    }

    private static String hash(String salt, String password) {
        try {
            StringBuilder sb = new StringBuilder();
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject sendCode(String to) {
        if (empty(to)) {
            return AppServer.err(MISSING, "address missing");
        }
        String code = String.format("%06d", AppServer.RANDOM.nextInt(1_000_000));
        codes.put(to, code);
        server.send(to, "Your verification code is " + code);
        return AppServer.ok();
    }

    /**
     * The captcha's second step as its service checks it: an issued challenge (taken once), its
     * validate (the MD5 of the challenge) and the seccode made from it.
     */
    private boolean captchaPassed(AppServer.Req r) {
        String challenge = r.p("geetest_challenge");
        String validate = r.p("geetest_validate");
        if (challenge == null || !challenges.remove(challenge)) {
            return false;
        }
        try {
            String expected = String.format("%032x", new java.math.BigInteger(1,
                    MessageDigest.getInstance("MD5").digest(challenge.getBytes(StandardCharsets.UTF_8))));
            return expected.equals(validate) && (expected + "|" + challenge).equals(r.p("geetest_seccode"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A code is accepted once; a wrong guess leaves it waiting. */
    private boolean takeCode(String to, String code) {
        return to != null && code != null && codes.remove(to, code);
    }

    /** The address proven by a vtoken (taken once) or by a code. */
    private boolean verified(String to, AppServer.Req r) {
        String vtoken = r.p("vtoken");
        if (vtoken != null) {
            return to != null && to.equals(vtokens.remove(vtoken));
        }
        return takeCode(to, r.p("vcode"));
    }

    /** A new session; an account waiting for deletion answers 222 with its ticket. */
    private JsonObject signIn(Account a) {
        String token = AppServer.token();
        sessions.put(token, a.id);
        JsonObject o = user(a, token);
        if (a.deletionTicket != null) {
            o.addProperty("errcode", PROTECTED);
            o.addProperty("errmsg", "account is waiting for deletion");
            o.addProperty("ticket", a.deletionTicket);
        }
        return o;
    }

    /** The fields UserInfo reads; billing answers unpaid (prime 0). */
    private static JsonObject user(Account a, String token) {
        JsonObject o = AppServer.ok();
        o.addProperty("id", a.id);
        o.addProperty("avatar", a.avatar);
        o.addProperty("nickname", a.nickname);
        o.addProperty("country", a.country);
        o.addProperty("introduction", a.introduction);
        o.addProperty("sex", a.sex);
        o.addProperty("mobile", a.mobile);
        o.addProperty("mail", a.mail);
        o.addProperty("adnotification", a.adnotification);
        o.addProperty("status", a.deletionTicket == null ? "normal" : "deleting");
        o.addProperty("prime", 0);
        if (token != null) {
            o.addProperty("token", token);
        }
        return o;
    }

    private static JsonObject badToken() {
        return AppServer.err(BAD_TOKEN, "token invalid");
    }

    private static JsonObject wrongCode() {
        return AppServer.err(WRONG_CODE, "code wrong or used");
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
