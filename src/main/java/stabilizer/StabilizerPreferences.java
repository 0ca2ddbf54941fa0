/*
 * Stores one string per device in the default shared preferences, keyed by the device MAC; reads
 * fall back to the device name when nothing is stored.
 */
package stabilizer;

import android.content.Context;
import android.preference.PreferenceManager;

import com.dorratec.device.Stabilizer;

public class StabilizerPreferences {

  public static String getStoredValue(Context context, Stabilizer stabilizer) {
    return PreferenceManager.getDefaultSharedPreferences(context)
        .getString(stabilizer.getMac(), stabilizer.getName());
  }

  public static void setStoredValue(Context context, Stabilizer stabilizer, String s) {
    // apply() writes to disk asynchronously, while later reads see the new value from memory at
    // once.
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(stabilizer.getMac(), s)
        .apply();
  }
}
