/*
 * Replaces the app's template server (TemplateApi): template types, lists, details, download
 * addresses, smart (script) templates, follow templates and the follow-shoot labels, topics and
 * samples from data.json, with use and stat records kept while the server runs.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * In data.json a string starting with "media/" names a file under stubs/server/media; it goes
 * out as a full URL of this server, and an object whose "url" names such a file gets its "hash"
 * and "md5" and its "size". An entry's "editor" and "trackChain" objects go out as the JSON strings
 * editorNameJson and trackChainNameJson.
 */
final class Templates {

    private final AppServer server;
    private final Map<Long, Integer> uses = new HashMap<>();
    private final Map<String, Integer> stats = new HashMap<>();
    /** The template each user (userId header the app sends) used last. */
    private final Map<String, Long> lastUsed = new HashMap<>();

    Templates(AppServer server) {
        this.server = server;
    }

    synchronized JsonElement handle(String path, AppServer.Req r) throws IOException {
        switch (path) {
            case "templates/types/list": {
                JsonObject o = AppServer.ok();
                o.add("list", server.data.get("types"));
                return o;
            }
            case "templates/list": {
                long type = r.i("typeId", 0);
                long local = r.i("localId", 0);
                return page(r, "templates", t -> (type == 0 || t.get("typeId").getAsLong() == type)
                        && (local == 0 || t.get("localId").getAsLong() == local));
            }
            case "play/templates/list": {
                long label = r.i("label_id", 0);
                return page(r, "follow", t -> label == 0 || t.get("labelId").getAsLong() == label);
            }
            case "play/labels": {
                JsonObject o = AppServer.ok();
                o.add("types", list(r, "playLabels", t -> true));
                o.add("topics", list(r, "playTopics", t -> true));
                return o;
            }
            case "play/follow/list": {
                long topic = r.i("topicId", 0);
                JsonObject o = AppServer.ok();
                o.add("list", list(r, "playSamples", t -> topic == 0 || t.get("topicId").getAsLong() == topic));
                return o;
            }
            case "smart/template/list": {
                int screen = r.i("screen", 0);
                return page(r, "scripts", t -> screen == 0 || t.get("screen").getAsInt() == screen);
            }
            case "templates/info": {
                JsonObject t = find("templates", r.i("id", -1));
                if (t == null) {
                    return AppServer.err(404, "no such template");
                }
                JsonObject o = AppServer.ok();
                o.add("data", out(t, r));
                return o;
            }
            case "smart/template/info": {
                JsonObject t = find("scripts", r.i("id", -1));
                if (t == null) {
                    return AppServer.err(404, "no such template");
                }
                JsonObject o = out(t, r);
                o.addProperty("errcode", 0);
                o.addProperty("errmsg", "ok");
                return o;
            }
            case "templates/download/url": {
                JsonObject t = find("templates", r.i("id", -1));
                if (t == null || !t.has("package")) {
                    return AppServer.err(404, "no such template");
                }
                String file = t.get("package").getAsString();
                byte[] bytes = Files.readAllBytes(server.dataDir.resolve(file));
                JsonObject o = AppServer.ok();
                o.addProperty("url", r.base() + file);
                o.addProperty("md5", AppServer.md5(bytes));
                o.addProperty("size", bytes.length);
                return o;
            }
            case "smart/template/use": {
                JsonElement body = r.body.length > 0 ? r.json() : null;
                long id = body != null && body.isJsonObject() && body.getAsJsonObject().has("id")
                        ? body.getAsJsonObject().get("id").getAsLong() : r.i("id", 0);
                if (find("scripts", id) == null && find("templates", id) == null) {
                    return AppServer.err(404, "no such template");
                }
                uses.merge(id, 1, Integer::sum);
                lastUsed.put(String.valueOf(r.header("userId")), id);
                JsonObject o = AppServer.ok();
                o.addProperty("count", uses.get(id));
                return o;
            }
            case "smart/template/last": {
                JsonObject o = AppServer.ok();
                o.addProperty("lastId", lastUsed.getOrDefault(String.valueOf(r.header("userId")), 0L));
                return o;
            }
            case "tpl/stat": {
                JsonObject stat = r.json().getAsJsonObject();
                String key = stat.entrySet().toString();
                stats.merge(key, 1, Integer::sum);
                JsonObject o = AppServer.ok();
                o.addProperty("count", stats.get(key));
                return o;
            }
            default:
                return null;
        }
    }

    JsonObject page(AppServer.Req r, String section, Predicate<JsonObject> filter) throws IOException {
        return page(r, list(r, section, filter));
    }

    /** One page (page, pageSize) of a list, with the list's full count. */
    static JsonObject page(AppServer.Req r, JsonArray all) {
        int page = Math.max(1, r.i("page", 1));
        int size = Math.max(1, r.i("pageSize", 20));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(all.get(i));
        }
        JsonObject o = AppServer.ok();
        o.add("list", list);
        o.addProperty("count", all.size());
        return o;
    }

    /** The entries of a data.json section that pass the filter, as the app reads them. */
    JsonArray list(AppServer.Req r, String section, Predicate<JsonObject> filter) throws IOException {
        JsonArray all = new JsonArray();
        for (JsonElement e : server.data.getAsJsonArray(section)) {
            if (filter.test(e.getAsJsonObject())) {
                all.add(out(e.getAsJsonObject(), r));
            }
        }
        return all;
    }

    JsonObject find(String section, long id) {
        for (JsonElement e : server.data.getAsJsonArray(section)) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** One entry as the app reads it: media addressed on this server, editor data as JSON text. */
    JsonObject out(JsonObject entry, AppServer.Req r) throws IOException {
        JsonObject o = resolve(entry, r.base()).getAsJsonObject();
        if (o.has("editor")) {
            o.addProperty("editorNameJson", AppServer.GSON.toJson(o.remove("editor")));
        }
        if (o.has("trackChain")) {
            o.addProperty("trackChainNameJson", AppServer.GSON.toJson(o.remove("trackChain")));
        }
        return o;
    }

    private JsonElement resolve(JsonElement e, String base) throws IOException {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("media/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(resolve(x, base));
            }
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                o.add(x.getKey(), resolve(x.getValue(), base));
            }
            JsonElement url = e.getAsJsonObject().get("url");
            if (url != null && url.isJsonPrimitive() && url.getAsString().startsWith("media/")) {
                byte[] bytes = Files.readAllBytes(server.dataDir.resolve(url.getAsString()));
                if (!o.has("hash")) {
                    o.addProperty("hash", AppServer.md5(bytes));
                }
                if (!o.has("md5")) {
                    o.add("md5", o.get("hash"));
                }
                if (!o.has("size")) {
                    o.addProperty("size", bytes.length);
                }
            }
            return o;
        }
        return e;
    }
}
