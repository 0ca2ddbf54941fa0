/*
 * Wraps SharedPreferences so each call names the file and key directly. Readers open the file in
 * private mode and return the stored value or a default. Writers open an editor, make one change
 * and call apply. The short getters default to false, 0 or null when the key is absent. putAll
 * writes several typed entries in one edit, and the instance methods store a list of strings as a
 * count key plus one key per index.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyCharacterMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 配置文件工具类
 */
public class PrefsUtils {

	/**
	 * Every method here opens the named file by name on each call.
	 */
	public static void clearPrefs(Context context, String name) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = sharedPreferences.edit();
		// Removes every key in the named file only; other files are untouched.
		mEditor.clear();
		// apply updates the in-memory values at once and writes to disk in the background,
		// returning no success flag.
		mEditor.apply();
	}

	public static boolean containsKey(Context context, String name, String key) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		// True for a key holding any type, even if the typed getter used for it would throw
		// ClassCastException.
		return sharedPreferences.contains(key);
	}

	public static boolean getBoolean(Context context, String name, String key) {
		return getBoolean(context, name, key, false);
	}

	public static boolean getBoolean(Context context, String name, String key, boolean defaultValue) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		return sharedPreferences.getBoolean(key, defaultValue);
	}

	public static float getFloat(Context context, String name, String key) {
		return getFloat(context, name, key, 0);
	}

	public static float getFloat(Context context, String name, String key, float defaultValue) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		return sharedPreferences.getFloat(key, defaultValue);
	}

	public static int getInt(Context context, String name, String key) {
		return getInt(context, name, key, 0);
	}

	public static int getInt(Context context, String name, String key, int defaultValue) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		return sharedPreferences.getInt(key, defaultValue);
	}

	public static long getLong(Context context, String name, String key) {
		return getLong(context, name, key, 0);
	}

	public static long getLong(Context context, String name, String key, long defaultValue) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		return sharedPreferences.getLong(key, defaultValue);
	}

	public static String getString(Context context, String name, String key) {
		// A missing key yields null here, not an empty string.
		return getString(context, name, key, null);
	}

	public static String getString(Context context, String name, String key, String defaultValue) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		return sharedPreferences.getString(key, defaultValue);
	}

	public static Set<String> getStringSet(Context context, String name, String key) {
		// A missing key yields null, not an empty set.
		return getStringSet(context, name, key, null);
	}

	public static Set<String> getStringSet(Context context, String name, String key, Set<String> defaultValue) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		return sharedPreferences.getStringSet(key, defaultValue);
	}

	public static void remove(Context context, String name, String key) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = sharedPreferences.edit();
		// Removing an absent key changes nothing; the apply still runs.
		mEditor.remove(key);
		mEditor.apply();
	}

	public static void putBoolean(Context context, String name, String key, boolean value) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = sharedPreferences.edit();
		mEditor.putBoolean(key, value);
		mEditor.apply();
	}

	public static void putFloat(Context context, String name, String key, float value) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = sharedPreferences.edit();
		mEditor.putFloat(key, value);
		mEditor.apply();
	}

	public static void putInt(Context context, String name, String key, int value) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = sharedPreferences.edit();
		mEditor.putInt(key, value);
		mEditor.apply();
	}

	public static void putLong(Context context, String name, String key, long value) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = sharedPreferences.edit();
		mEditor.putLong(key, value);
		mEditor.apply();
	}

	public static void putAll(Context context, String name, Map<String, Object> map) throws KeyCharacterMap.UnavailableException {
		SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = sharedPreferences.edit();
		// Every value is checked by type before the single apply at the end, so all entries are
		// committed together.
		Iterator<String> iter = map.keySet().iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			Object value = map.get(key);
			if (value instanceof Boolean) {
				mEditor.putBoolean(key, (Boolean) value);
			} else if (value instanceof String) {
				mEditor.putString(key, (String) value);
			} else if (value instanceof Integer) {
				mEditor.putInt(key, (Integer) value);
			} else if (value instanceof Long) {
				mEditor.putLong(key, (Long) value);
			} else if (value instanceof Float) {
				mEditor.putFloat(key, (Float) value);
			} else if (value instanceof Set) {
				// The raw Set cast does not check its elements; the set is expected to hold only
				// strings.
				mEditor.putStringSet(key, (Set) value);
			} else {
				// A null value or any other type, such as Double, throws here before apply is
				// reached, so none of the map's entries are saved.
				throw new KeyCharacterMap.UnavailableException("unvalid param:keyValue");
			}
		}
		mEditor.apply();
	}


	public static void putString(Context context, String name, String key, String value) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = sharedPreferences.edit();
		mEditor.putString(key, value);
		mEditor.apply();
	}

	public static void putStringSet(Context context, String name, String key, Set<String> value) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = sharedPreferences.edit();
		mEditor.putStringSet(key, value);
		mEditor.apply();
	}

	public List<String> getStringList(Context context, String name, String key) {
		List<String> values = new ArrayList<>();
		// Example: for key "tags" the count sits under "tagssize" and the items under "tags0",
		// "tags1" and so on; a missing item key adds null to the list.
		int size = getInt(context, name, key + "size", 0);
		for (int i = 0; i < size; i++) {
			values.add(getString(context, name, key + i, null));
		}
		return values;
	}

	public void putStringList(Context context, String name, String key, List<String> values) {
		// A null list leaves stored data unchanged, while an empty list clears the old list and
		// stores a count of 0.
		if (values == null) {
			return;
		}
		// Clearing the old list first means a shorter new list leaves no stale items: with 3 old
		// items and 2 new ones, "key2" is removed.
		removeStringList(context, name, key);
		int size = values.size();
		// The count and each item are written by separate apply calls, one per key.
		putInt(context, name, key + "size", size);
		for (int i = 0; i < size; i++) {
			putString(context, name, key + i, values.get(i));
		}
	}

	public void removeStringList(Context context, String name, String key) {
		int size = getInt(context, name, key + "size", 0);
		// A count of 0, or no count at all, means there is nothing to remove.
		if (size == 0)
			return;
		remove(context, name, key + "size");
		for (int i = 0; i < size; i++) {
			remove(context, name, key + i);
		}
	}

}
