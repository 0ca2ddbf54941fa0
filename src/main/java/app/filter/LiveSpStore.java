/*
 * Wraps one private SharedPreferences file: a lazily created shared instance opens the file named
 * LIVE_PREFS_NAME. Booleans are stored directly, and AccountManager.AuthData is stored as Gson
 * JSON text. Every write uses apply, which updates the in-memory values at once and writes to disk
 * in the background.
 */
package app.filter;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dorratec.accountcore.data.me.remote.AccountManager;

import app.AppContextHolder;

public class LiveSpStore {

    public static final String LIVE_PREFS_NAME = "SP_SAVE_LIVE";
    public static final String LIVE_LOGIN_WEB_KEY = "SP_LIVE_LOGIN_WEB";

    public static volatile LiveSpStore instance;
    public SharedPreferences prefs;

    public LiveSpStore(Context context, String dbName) {
        prefs = context.getSharedPreferences(dbName, Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking: instance is volatile, so a thread that skips the lock sees a fully
     * built object. The second null check stops two threads that both passed the first check from
     * creating two instances.
     */
    public static LiveSpStore getInstance() {
        if (instance == null) {
            synchronized (LiveSpStore.class) {
                if (instance == null) {
                    instance = new LiveSpStore(AppContextHolder.getInstance().getApplication(), LIVE_PREFS_NAME);
                }
            }
        }
        return instance;
    }

    public void clear() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    public boolean getBoolean(String key, Boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public AccountManager.AuthData getAuthData(String key, AccountManager.AuthData defaultValue) {
        try {
            Gson gson = new Gson();
            String string = prefs.getString(key, "");
            if (!string.equals("") && string.length() > 0) {
                // Gson parses into the runtime class of defaultValue. A missing key or empty text
                // returns the default unchanged, and any failure is printed and also returns the
                // default.
                defaultValue = gson.fromJson(string, defaultValue.getClass());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putAuthData(String key, AccountManager.AuthData authData) {
        SharedPreferences.Editor editor = prefs.edit();
        try {
            Gson gson = new Gson();
            String value = gson.toJson(authData);
            editor.putString(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

}
