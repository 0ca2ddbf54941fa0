/*
 * Replaces the editor's resource server (ApiClient2, route/camiv2/v2/): resource types and lists,
 * download addresses, filters, fonts, caption styles, music, transitions, backgrounds and stickers from
 * data.json with the placeholder media it serves, and use counts and favorites kept while it runs.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Editor {

    private static final Predicate<JsonObject> ALL = e -> true;

    private final AppServer server;
    /** Use counts by "type/id/action" of the stats the app posts. */
    final Map<String, Integer> stats = new HashMap<>();
    /** Favorite resource ids by "user/type". */
    private final Map<String, Set<Long>> favorites = new HashMap<>();

    Editor(AppServer server) {
        this.server = server;
    }

    synchronized JsonElement handle(String path, AppServer.Req r) throws IOException {
        Templates t = server.templates;
        switch (path) {
            case "editor/resources":
                return t.page(r, "editorResources", is("type", r.p("type")));
            case "editor/resource/types":
                return t.page(r, "editorTypes", is("type", r.p("type")));
            case "editor/resource/url": {
                JsonObject file = fileOf(r, r.i("id", -1));
                if (file == null) {
                    return AppServer.err(404, "no such resource");
                }
                JsonObject data = new JsonObject();
                for (String key : new String[] {"id", "name", "type", "url", "hash", "size"}) {
                    data.add(key, file.get(key));
                }
                JsonObject o = AppServer.ok();
                o.add("data", data);
                return o;
            }
            case "editor/filters": {
                JsonObject o = AppServer.ok();
                o.add("filters", t.list(r, "filters", ALL));
                o.add("types", t.list(r, "filterTypes", ALL));
                return o;
            }
            case "editor/fonts":
                return t.page(r, "fonts", ALL);
            case "editor/caption/styles":
                return t.page(r, "captionStyles", ALL);
            case "editor/music/albums": {
                JsonArray albums = t.list(r, "albums", ALL);
                for (JsonElement a : albums) {
                    String id = a.getAsJsonObject().get("id").getAsString();
                    a.getAsJsonObject().addProperty("musicTotal", t.list(r, "music", is("albumId", id)).size());
                }
                JsonObject o = AppServer.ok();
                o.add("list", albums);
                return o;
            }
            case "editor/music": {
                // Without an album: the music that stands in no album, as the app's plain list keeps.
                String album = r.p("albumId");
                return t.page(r, "music", album == null || album.isEmpty() ? e -> !e.has("albumId") : is("albumId", album));
            }
            case "editor/transitions":
                return t.page(r, "transitions", ALL);
            case "editor/backgrounds":
                return t.page(r, "backgrounds", is("type", r.p("type")));
            case "editor/stat": {
                JsonObject stat = r.json().getAsJsonObject();
                String key = stat.get("type") + "/" + stat.get("id") + "/" + stat.get("action");
                stats.merge(key, 1, Integer::sum);
                return AppServer.ok();
            }
            case "editor/favorites": {
                Integer me = server.accounts.userOf(r.p("token"));
                if (me == null) {
                    return AppServer.err(Accounts.BAD_TOKEN, "token invalid");
                }
                JsonArray list = new JsonArray();
                for (long id : favorites.getOrDefault(me + "/" + r.p("type"), new LinkedHashSet<>())) {
                    JsonObject f = new JsonObject();
                    f.addProperty("resId", id);
                    list.add(f);
                }
                JsonObject o = AppServer.ok();
                o.add("list", list);
                return o;
            }
            case "editor/favorite": {
                Integer me = server.accounts.userOf(r.p("token"));
                if (me == null) {
                    return AppServer.err(Accounts.BAD_TOKEN, "token invalid");
                }
                Set<Long> set = favorites.computeIfAbsent(me + "/" + r.p("type"), k -> new LinkedHashSet<>());
                long id = r.i("id", -1);
                if (r.i("favorite", 0) == 1) {
                    set.add(id);
                } else {
                    set.remove(id);
                }
                return AppServer.ok();
            }
            default:
                return null;
        }
    }

    /** The sticker library (StickerApi, on the main host): sticker types, and pages of stickers of a type or of all. */
    synchronized JsonElement stickers(String path, AppServer.Req r) throws IOException {
        Templates t = server.templates;
        switch (path) {
            case "types": {
                JsonObject o = AppServer.ok();
                o.add("list", t.list(r, "stickerTypes", ALL));
                return o;
            }
            case "list":
                return t.page(r, "stickers", is("typeId", r.p("typeId")));
            default:
                return null;
        }
    }

    /** The file behind an id: a resource's package, or the file of a font, caption style, transition, sticker or music. */
    private JsonObject fileOf(AppServer.Req r, long id) throws IOException {
        JsonObject res = server.templates.find("editorResources", id);
        if (res != null) {
            JsonObject out = server.templates.out(res, r);
            out.add("name", out.getAsJsonObject("file").get("name"));
            return out;
        }
        for (String section : new String[] {"fonts", "captionStyles", "transitions", "stickers", "music"}) {
            JsonObject entry = server.templates.find(section, id);
            if (entry != null) {
                JsonObject out = server.templates.out(entry, r).getAsJsonObject("z_film");
                out.addProperty("type", section);
                return out;
            }
        }
        return null;
    }

    /** Entries whose field has the value; a missing value lets every entry pass. */
    static Predicate<JsonObject> is(String field, String value) {
        return e -> value == null || value.isEmpty() || (e.has(field) && e.get(field).getAsString().equals(value));
    }
}
