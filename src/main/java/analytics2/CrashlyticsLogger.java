/*
 * Wraps the Firebase Crashlytics singleton so that every custom key and breadcrumb it sends
 * carries the "tmp_" prefix and, when the enabled flag is set, is echoed to the local Logger
 * first. The set*Key methods and setCustomKeys2 attach key/value pairs to later crash reports. log
 * adds a breadcrumb line and recordException2 sends a non-fatal throwable. The local echo never
 * gates the Crashlytics call.
 */
package analytics2;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;

import logging.Logger;

/**
 * Crashlytics Helper:
 *
 * <p>This class wrap objects from Firebase Crashlytics SDK and helps us record non-fatal event
 * exceptions/messages to Firebase.
 */
public class CrashlyticsLogger {

  /**
   * Gates only the local Logger echo; the Crashlytics calls run whether or not it is set.
   */
  public static boolean enabled;
  public static final String PREFIX = "tmp_";

  @NonNull
  public static FirebaseCrashlytics getCrashlytics() {
    return FirebaseCrashlytics.getInstance();
  }

  /**
   * The value is stringified with String.valueOf, so null becomes "null"; key "fps" is stored as
   * "tmp_fps".
   */
  public static void putKeyValue(CustomKeysAndValues.Builder builder, String key, Object value) {
    String finalKey = PREFIX + key;
    logKeyValue(finalKey, value);
    builder.putString(finalKey, String.valueOf(value));
  }

  /**
   * To observe additional information from the leading up to a crash, use Crashlytics's integrated
   * logging API
   *
   * <p>Log an event type and its descriptions
   */
  public static void log(String eventType, @NonNull String eventDescription) {
    // With eventType "click" and description "ok", the breadcrumb is "tmp_click, ok".
    String log = String.format("%s%s, %s", PREFIX, eventType, eventDescription);
    logDebug(log);
    FirebaseCrashlytics.getInstance().log(log);
  }

  public static void logDebug(@NonNull String log) {
    if (enabled) {
      Logger.log(log);
    }
  }

  public static void logKeyValue(@NonNull String key, @NonNull Object value) {
    if (enabled) {
      Logger.log("key=%s, value=%s", key, value);
    }
  }

  public static void logThrowable(@NonNull Throwable throwable) {
    if (enabled) {
      Logger.logThrowable(throwable);
    }
  }

  /**
   * Records the exception always.
   */
  public static void recordException2(Throwable throwable) {
    logThrowable(throwable);
    FirebaseCrashlytics.getInstance().recordException(throwable);
  }

  public static void setDoubleKey(String keyExt, double value) {
    String key = PREFIX + keyExt;
    logKeyValue(key, value);
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }

  public static void setFloatKey(String keyExt, float value) {
    String key = PREFIX + keyExt;
    logKeyValue(key, value);
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }

  public static void setIntKey(String keyExt, int value) {
    String key = PREFIX + keyExt;
    logKeyValue(key, value);
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }

  public static void setLongKey(String keyExt, long value) {
    String key = PREFIX + keyExt;
    logKeyValue(key, value);
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }

  public static void setObjectKey(String keyExt, @NonNull Object value) {
    // Goes through setStringKey after String.valueOf, so the prefix is added exactly once.
    setStringKey(keyExt, String.valueOf(value));
  }

  /* STRING */
  public static void setStringKey(String keyExt, @NonNull String value) {
    String key = PREFIX + keyExt;
    logKeyValue(key, value);
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }

  public static void setBooleanKey(String keyExt, boolean value) {
    String key = PREFIX + keyExt;
    logKeyValue(key, value);
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }

  /**
   * Set multiple custom keys in a single FirebaseCrashlytics.
   *
   * @see CustomKeysAndValues
   */
  public static void setCustomKeys2(Map<String, Object> keyValues) {
    CustomKeysAndValues.Builder customBuilder = new CustomKeysAndValues.Builder();
    // putKeyValue prefixes and stringifies each entry, and all keys reach Crashlytics together in
    // a single setCustomKeys call after the loop.
    keyValues.forEach((key, value) -> putKeyValue(customBuilder, key, value));
    FirebaseCrashlytics.getInstance().setCustomKeys(customBuilder.build());
  }
}
