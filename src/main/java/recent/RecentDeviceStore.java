/*
 * Keeps recent device data in a private SharedPreferences file as Gson JSON, with one key for the
 * last device and one for the MAC list. The single instance is built lazily by its holder class.
 * Preferences are fetched from the app context on every call, so AppContextHolder must hold a
 * context before first use.
 */
package recent;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorratec.device.data.local.entity.RecentConnectedDevice;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.AppContextHolder;

/**
 * Remembers the stabilizers this phone connected to: the last one's details, and their MAC
 * addresses, most recent first.
 */
public class RecentDeviceStore {

    private static final String PREFS_NAME = "recent_devices";
    private static final String KEY_LAST = "last_connected";
    private static final String KEY_MACS = "macs";

    public static class SingletonHolder {
        private static final RecentDeviceStore INSTANCE = new RecentDeviceStore();

        public static RecentDeviceStore getInstance() {
            return INSTANCE;
        }
    }

    public static RecentDeviceStore getInstance() {
        return SingletonHolder.getInstance();
    }

    private final Gson gson = new Gson();

    private RecentDeviceStore() {
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void save(RecentConnectedDevice device) {
        // apply writes to disk later but updates the in-memory values at once, so a read right
        // after sees the new device.
        prefs().edit().putString(KEY_LAST, gson.toJson(device)).apply();
    }

    /** The last device saved, or null when none was. */
    public RecentConnectedDevice getLastConnected() {
        String json = prefs().getString(KEY_LAST, null);
        return json == null ? null : gson.fromJson(json, RecentConnectedDevice.class);
    }

    public List<String> getMacs() {
        String json = prefs().getString(KEY_MACS, null);
        List<String> macs = new ArrayList<>();
        if (json != null) {
            // The stored JSON array is copied into a new mutable list, which is empty when nothing
            // was stored.
            macs.addAll(Arrays.asList(gson.fromJson(json, String[].class)));
        }
        return macs;
    }

    public void saveMacs(List<String> macs) {
        prefs().edit().putString(KEY_MACS, gson.toJson(macs)).apply();
    }

    /** Puts the MAC first, dropping an earlier entry of it. */
    public void add(String mac) {
        List<String> macs = getMacs();
        // List.remove drops only the first equal entry. For [A, B, C], adding B gives [B, A, C]
        // and adding D gives [D, A, B, C].
        macs.remove(mac);
        macs.add(0, mac);
        saveMacs(macs);
    }
}
