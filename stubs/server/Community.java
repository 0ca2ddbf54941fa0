/*
 * Replaces the community server (CommunityManager, PrimeManager, route/cami/v1/): messages from
 * data.json with each user's read and deleted ones, feedback, blocked users, appeals against the
 * approvals of data.json, the publish page's new tags (taken as named), and Prime, which nobody
 * has here.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers each community path after resolving the token to a user id, and keeps all state per user
 * in memory only for as long as this object lives: blocked ids, read and deleted message keys of
 * the form type/id, and feedback and appeals tagged with their owner. Message lists come from the
 * messages template filtered by type, minus that user's deleted keys, and the unread counts are
 * whatever of those is not marked read. An unknown path gives null, and the whole handler is
 * synchronized, so calls run one at a time.
 */
final class Community {

    /** Feedback dealStatus as the app reads it (FeedbackSet.DealStatus). */
    static final int TO_BE = 0;
    static final int CLOSED = 3;
    static final int PRIME_NONE = 4;

    private final AppServer server;
    /** Per user: the blocked users, and the messages read or deleted ("type/id"). */
    private final Map<Integer, Set<Integer>> blocked = new HashMap<>();
    private final Map<Integer, Set<String>> read = new HashMap<>();
    private final Map<Integer, Set<String>> deleted = new HashMap<>();
    /** Feedback and appeals with their owner in "userId". */
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> appeals = new ArrayList<>();

    Community(AppServer server) {
        this.server = server;
    }

    synchronized JsonElement handle(String path, AppServer.Req r) throws IOException {
        Integer me = server.accounts.userOf(r.p("token"));
        if (me == null) {
            return AppServer.err(Accounts.BAD_TOKEN, "token invalid");
        }
        switch (path) {
            case "user/block":
            case "user/unblock": {
                int other = r.i("userId", -1);
                if (other == me || server.accounts.account(other) == null) {
                    return AppServer.err(Accounts.NOT_REGISTERED, "no such user");
                }
                Set<Integer> set = blocked.computeIfAbsent(me, k -> new LinkedHashSet<>());
                if (path.equals("user/block")) {
                    set.add(other);
                } else {
                    set.remove(other);
                }
                return AppServer.ok();
            }
            case "user/block/state": {
                JsonObject o = AppServer.ok();
                o.addProperty("block", blocked.getOrDefault(me, Set.of()).contains(r.i("userId", -1)));
                return o;
            }
            case "user/blacklist": {
                JsonArray list = new JsonArray();
                for (int id : blocked.getOrDefault(me, Set.of())) {
                    Accounts.Account a = server.accounts.account(id);
                    if (a != null) {
                        JsonObject u = new JsonObject();
                        u.addProperty("to", id);
                        u.addProperty("nickname", a.nickname);
                        u.addProperty("avatar", a.avatar);
                        list.add(u);
                    }
                }
                return Templates.page(r, list);
            }
            case "message/list":
                return Templates.page(r, messages(r, me, r.p("type")));
            case "message/unread": {
                JsonObject o = AppServer.ok();
                for (String type : new String[] {"message", "comment", "follow", "like", "personal", "notice"}) {
                    int count = 0;
                    for (JsonElement m : messages(r, me, type)) {
                        count += read.getOrDefault(me, Set.of()).contains(type + "/" + m.getAsJsonObject().get("id")) ? 0 : 1;
                    }
                    JsonObject c = new JsonObject();
                    c.addProperty("count", count);
                    c.addProperty("punished", false);
                    o.add(type, c);
                }
                return o;
            }
            case "message/read":
                read.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(r.p("type") + "/" + r.p("id"));
                return AppServer.ok();
            case "message/delete":
                for (String id : String.valueOf(r.p("ids")).split(",")) {
                    deleted.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(r.p("type") + "/" + id.trim());
                }
                return AppServer.ok();
            case "feedback/list": {
                JsonArray list = new JsonArray();
                for (int i = feedback.size() - 1; i >= 0; i--) {
                    if (feedback.get(i).get("userId").getAsInt() == me) {
                        list.add(feedback.get(i));
                    }
                }
                return Templates.page(r, list);
            }
            case "feedback/detail": {
                JsonObject f = owned(feedback, me, r.p("id"));
                if (f == null) {
                    return AppServer.err(404, "no such feedback");
                }
                JsonObject o = f.deepCopy();
                o.addProperty("errcode", 0);
                return o;
            }
            case "feedback/submit":
                return submitFeedback(r, me);
            case "feedback/reply":
            case "feedback/resolve":
            case "feedback/reopen": {
                JsonObject f = owned(feedback, me, r.p("id"));
                if (f == null) {
                    return AppServer.err(404, "no such feedback");
                }
                if (path.endsWith("reply")) {
                    JsonObject reply = new JsonObject();
                    reply.addProperty("content", r.p("content"));
                    reply.addProperty("createdAt", Instant.now().toString());
                    f.getAsJsonArray("extras").add(reply);
                } else {
                    f.addProperty("dealStatus", path.endsWith("resolve") ? CLOSED : TO_BE);
                }
                return AppServer.ok();
            }
            case "appeal/submit": {
                JsonObject approval = server.templates.find("approvals", r.i("approvalId", -1));
                if (approval == null) {
                    return AppServer.err(404, "no such approval");
                }
                for (JsonObject a : appeals) {
                    if (a.get("userId").getAsInt() == me && a.get("approvalId").equals(approval.get("id"))) {
                        return AppServer.err(Accounts.EXISTS, "already appealed");
                    }
                }
                JsonObject appeal = new JsonObject();
                appeal.addProperty("id", appeals.size() + 1);
                appeal.addProperty("userId", me);
                appeal.add("approvalId", approval.get("id"));
                appeal.addProperty("status", 0);
                appeal.addProperty("appeal_reason", r.p("appeal_reason"));
                appeal.addProperty("sourceUrls", r.p("sourceUrls"));
                appeals.add(appeal);
                JsonObject o = AppServer.ok();
                o.add("id", appeal.get("id"));
                return o;
            }
            case "appeal/detail": {
                JsonObject appeal = owned(appeals, me, r.p("id"));
                if (appeal == null) {
                    return AppServer.err(404, "no such appeal");
                }
                JsonObject approval = server.templates.out(server.templates.find("approvals", appeal.get("approvalId").getAsInt()), r);
                JsonObject punish = new JsonObject();
                punish.add("punish", approval.remove("punish"));
                JsonObject o = AppServer.ok();
                o.add("approval", approval);
                o.add("appeal", appeal);
                o.add("punish", punish);
                return o;
            }
            case "tag/create":
                // a tag that a signed-in user names on the publish page; it is posted with the work by name
                return AppServer.ok();
            case "prime/info": {
                JsonObject o = AppServer.ok();
                o.addProperty("userId", me);
                o.addProperty("status", PRIME_NONE);
                return o;
            }
            default:
                return null;
        }
    }

    /** The messages of a type that the user has not deleted, from data.json "messages". */
    private JsonArray messages(AppServer.Req r, int me, String type) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonElement m : server.templates.list(r, "messages", Editor.is("type", type))) {
            if (type != null && !deleted.getOrDefault(me, Set.of()).contains(type + "/" + m.getAsJsonObject().get("id"))) {
                list.add(m);
            }
        }
        return list;
    }

    private JsonObject submitFeedback(AppServer.Req r, int me) {
        if (Accounts.empty(r.p("content"))) {
            return AppServer.err(Accounts.MISSING, "content missing");
        }
        JsonObject f = r.i("id", 0) > 0 ? owned(feedback, me, r.p("id")) : new JsonObject();
        if (f == null) {
            return AppServer.err(404, "no such feedback");
        }
        if (!f.has("id")) {
            f.addProperty("id", feedback.size() + 1);
            f.addProperty("userId", me);
            f.addProperty("dealStatus", TO_BE);
            f.add("extras", new JsonArray());
            feedback.add(f);
        }
        for (String key : Arrays.asList("title", "content", "contact", "images", "deviceModel", "firmwareVersion",
                "advice_target", "type", "appVersion", "lang")) {
            f.addProperty(key, r.p(key));
        }
        f.addProperty("frequency", r.i("frequency", 0));
        JsonObject o = AppServer.ok();
        o.add("id", f.get("id"));
        return o;
    }

    private static JsonObject owned(List<JsonObject> items, int me, String id) {
        for (JsonObject item : items) {
            if (item.get("id").getAsString().equals(id) && item.get("userId").getAsInt() == me) {
                return item;
            }
        }
        return null;
    }
}
