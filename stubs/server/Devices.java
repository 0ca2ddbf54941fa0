/*
 * Replaces the app's device service (DeviceApi, DeviceActivationApi): use checks against the
 * restriction list of data.json, the newest firmware of data.json, and the activation and
 * production records the app sends, the devices each account activated (its bind list, with each
 * device's detail, unbinding and the commonly used mark) and the teaching guides of data.json. It hands out no activation codes.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * data.json "restrictions": serial-number prefixes of devices that may not be used; "firmware":
 * packages by device serial (model code) with their version, the lowest version that may stay
 * ("minVer", below it the update is forced) and the file under media/.
 */
final class Devices {

    static final int RESTRICTED = 403;

    private final AppServer server;
    final List<Map<String, String>> activations = new ArrayList<>();
    final List<JsonElement> productions = new ArrayList<>();
    /** "user/serial" of the devices each account unbound. */
    final Set<String> unbound = new HashSet<>();
    /** The id of each account's commonly used device (0: none chosen). */
    final Map<Integer, Integer> marked = new HashMap<>();

    Devices(AppServer server) {
        this.server = server;
    }

    synchronized JsonElement handle(String path, AppServer.Req r) throws IOException {
        switch (path) {
            case "device/use/check": {
                String sn = r.p("sn");
                if (Accounts.empty(sn)) {
                    return AppServer.err(Accounts.MISSING, "sn missing");
                }
                for (JsonElement e : server.data.getAsJsonArray("restrictions")) {
                    if (sn.startsWith(e.getAsJsonObject().get("sn").getAsString())) {
                        return AppServer.err(RESTRICTED, "device may not be used here");
                    }
                }
                return AppServer.ok();
            }
            case "firmware_update":
                return firmware(r);
            case "get_device_activation_code":
                AppServer.log("activation code asked for " + r.p("serialNum") + ": none given");
                return AppServer.err(RESTRICTED, "activation not available");
            case "add_app_device_activation_info":
                if (Accounts.empty(r.p("serialNum"))) {
                    return AppServer.err(Accounts.MISSING, "serialNum missing");
                }
                activations.add(new HashMap<>(r.params));
                unbound.remove(r.p("userId") + "/" + r.p("serialNum"));
                return AppServer.ok();
            case "add_app_production_info":
                productions.add(r.json());
                return AppServer.ok();
            case "device/bind/list":
                return bindList(r);
            case "device/bind/detail":
                return bindDetail(r);
            case "device/unbind":
                return unbind(r);
            case "device/bind/mark":
                return mark(r);
            case "device/teaching/novice":
            case "device/teaching/stbkey": {
                boolean novice = path.endsWith("novice");
                for (JsonElement e : server.data.getAsJsonArray("teaching")) {
                    JsonObject t = e.getAsJsonObject();
                    if (t.get("deviceId").getAsInt() == r.i("deviceId", -1)) {
                        JsonObject o = AppServer.ok();
                        if (novice) {
                            ((JsonObject) media(t.get("novice"), r.base())).entrySet().forEach(x -> o.add(x.getKey(), x.getValue()));
                        } else {
                            o.add("list", media(t.get("stbkey"), r.base()));
                        }
                        return o;
                    }
                }
                return AppServer.err(404, "no teaching for this device");
            }
            default:
                return null;
        }
    }

    /** The devices activated under the token's account (its bind list); the marked one, else the newest, is marked. */
    private JsonObject bindList(AppServer.Req r) {
        Integer user = server.accounts.userOf(r.p("token"));
        if (user == null) {
            return AppServer.err(Accounts.BAD_TOKEN, "token invalid");
        }
        JsonObject o = AppServer.ok();
        o.add("list", bound(user));
        return o;
    }

    /** One bound device of the token's account, by serial number, with its colour. */
    private JsonObject bindDetail(AppServer.Req r) {
        Integer user = server.accounts.userOf(r.p("token"));
        if (user == null) {
            return AppServer.err(Accounts.BAD_TOKEN, "token invalid");
        }
        for (JsonElement e : bound(user)) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("sn").getAsString().equalsIgnoreCase(String.valueOf(r.p("sn")))) {
                JsonObject theme = new JsonObject();
                theme.addProperty("value", 0);
                d.add("theme", theme);
                JsonObject o = AppServer.ok();
                o.add("data", d);
                return o;
            }
        }
        return AppServer.err(404, "device not bound");
    }

    /** Drops a bound device from the account's list; its activation record stays. */
    private JsonObject unbind(AppServer.Req r) {
        Integer user = server.accounts.userOf(r.p("token"));
        if (user == null) {
            return AppServer.err(Accounts.BAD_TOKEN, "token invalid");
        }
        for (JsonElement e : bound(user)) {
            if (e.getAsJsonObject().get("sn").getAsString().equalsIgnoreCase(String.valueOf(r.p("sn")))) {
                unbound.add(user + "/" + e.getAsJsonObject().get("sn").getAsString());
                if (marked.getOrDefault(user, 0) == e.getAsJsonObject().get("id").getAsInt()) {
                    marked.remove(user);
                }
                return AppServer.ok();
            }
        }
        return AppServer.err(404, "device not bound");
    }

    /** Makes the device of that id the account's commonly used one (mark 1), or none (mark 0). */
    private JsonObject mark(AppServer.Req r) {
        Integer user = server.accounts.userOf(r.p("token"));
        if (user == null) {
            return AppServer.err(Accounts.BAD_TOKEN, "token invalid");
        }
        int id = r.i("id", -1);
        for (JsonElement e : bound(user)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                marked.put(user, r.i("mark", 0) == 1 ? id : 0);
                return AppServer.ok();
            }
        }
        return AppServer.err(404, "device not bound");
    }

    /** The newest activation of each serial the user activated and did not unbind. */
    private JsonArray bound(int user) {
        Map<String, Integer> bySn = new LinkedHashMap<>();
        for (int i = 0; i < activations.size(); i++) {
            String sn = activations.get(i).get("serialNum");
            if (String.valueOf(user).equals(activations.get(i).get("userId")) && !unbound.contains(user + "/" + sn)) {
                bySn.remove(sn);
                bySn.put(sn, i);
            }
        }
        JsonArray list = new JsonArray();
        for (int i : bySn.values()) {
            Map<String, String> a = activations.get(i);
            JsonObject d = new JsonObject();
            d.addProperty("id", i + 1);
            d.addProperty("sn", a.get("serialNum"));
            d.addProperty("activeCode", a.get("activeCode"));
            d.addProperty("deviceName", a.get("deviceName"));
            d.addProperty("activeUserId", user);
            d.addProperty("activated", true);
            Integer mark = marked.get(user);
            d.addProperty("markDevice", mark == null ? list.size() == bySn.size() - 1 : mark == i + 1);
            JsonObject model = new JsonObject();
            model.addProperty("name", a.get("deviceName"));
            model.addProperty("otaCode", Integer.parseInt(a.getOrDefault("deviceModel", "0")));
            d.add("model", model);
            list.add(d);
        }
        return list;
    }

    /** A copy with each media/ file_url made a full address and its file_size read from the file. */
    private JsonElement media(JsonElement e, String base) throws IOException {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(media(x, base));
            }
            return a;
        }
        if (!e.isJsonObject()) {
            return e;
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            o.add(x.getKey(), media(x.getValue(), base));
        }
        JsonElement url = o.get("file_url");
        if (url != null && url.getAsString().startsWith("media/")) {
            o.addProperty("file_size", Files.size(server.dataDir.resolve(url.getAsString())));
            o.addProperty("file_url", base + url.getAsString());
        }
        return o;
    }

    /** The newest package for the device; needUpdate when it is above the version the app gives. */
    private JsonObject firmware(AppServer.Req r) throws IOException {
        int serial = r.i("code", -1);
        JsonObject best = null;
        for (JsonElement e : server.data.getAsJsonArray("firmware")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("serial").getAsInt() == serial
                    && (best == null || f.get("ver").getAsDouble() > best.get("ver").getAsDouble())) {
                best = f;
            }
        }
        JsonObject o = AppServer.ok();
        if (best == null) {
            return o;
        }
        double current;
        try {
            current = Double.parseDouble(String.valueOf(r.p("version")).replaceAll("^[^0-9]*([0-9]+(\\.[0-9]+)?).*$", "$1"));
        } catch (NumberFormatException e) {
            current = 0;
        }
        JsonObject data = server.templates.out(best, r);
        boolean need = best.get("ver").getAsDouble() > current;
        data.add("ver", version(best.get("ver")));
        data.add("unionVer", version(best.get("ver")));
        data.add("filesize", data.remove("size"));
        data.addProperty("needUpdate", need);
        data.addProperty("forceUpdate", need && current < best.get("minVer").getAsDouble());
        o.add("data", data);
        return o;
    }

    private static JsonObject version(JsonElement value) {
        JsonObject v = new JsonObject();
        v.add("value", value);
        return v;
    }
}
