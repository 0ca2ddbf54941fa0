/*
 * Checks whether a package exposes a content provider named after it plus the platform-provider
 * suffix, and reads the integer versions that provider publishes. queryVersions first resolves the
 * provider through the package manager and only then queries its versions URI. isFacebookInstalled
 * runs this check for the fixed package name. A single shared instance is reached through
 * getInstance.
 */
package facebook.version;

import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import java.util.TreeSet;

import logging.Logger;
import app.AppContextHolder;

public class FacebookVersionProvider {
  //Query content provided from Content resolver
  public static final String CONTENT_SCHEME = "content://";
  public static final String VERSION_COLUMN = "version";
  public static final String PROVIDER_SUFFIX =
      ".provider.PlatformProvider";
  public static final String VERSIONS_SUFFIX =
      PROVIDER_SUFFIX + "/versions"; // For generating a URI string
  public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
  public static final String ACTIVITY_NAME = "FacebookCheckActivity";
  /**
   * A function that gets this class' singleton object.
   */
  public static FacebookVersionProvider getInstance() {
    return InstanceHolder.get();
  }

  public interface VersionCallback {
    void onComplete();
  }

  public final Uri buildVersionsUri(final String packageName) {
    return Uri.parse(CONTENT_SCHEME + packageName + VERSIONS_SUFFIX);
  }

  /**
   * Returns a sorted set without duplicates. The set is empty when the provider cannot be
   * resolved, when the query throws one of the caught exceptions or returns no cursor, or when the
   * cursor has no rows.
   */
  public final TreeSet<Integer> queryVersions(final String packageName) {
    TreeSet<Integer> versionSet = new TreeSet<>();
    ContentResolver resolver = AppContextHolder.getInstance().getContext().getContentResolver();
    String[] projection = {"version"};
    Uri uri = buildVersionsUri(packageName);
    Cursor cursor = null;
    try {
      PackageManager packageManager =
          AppContextHolder.getInstance().getContext().getPackageManager();
      String name = packageName + PROVIDER_SUFFIX;
      ProviderInfo info = null;
      try {
        // A runtime failure while resolving is swallowed, which leaves info null so no query is
        // made.
        info = packageManager.resolveContentProvider(name, 0);
      } catch (RuntimeException exception) {
      }
      if (info != null) {
        try {
          cursor = resolver.query(uri, projection, null, null, null);
        } catch (NullPointerException | SecurityException | IllegalArgumentException exception) {
          Logger.e("Failed to query content resolver.");
        }
        if (cursor != null) {
          while (cursor.moveToNext()) {
            versionSet.add(cursor.getInt(cursor.getColumnIndex(VERSION_COLUMN)));
          }
        }
      }
    } finally {
      // Runs even if reading rows throws, so the cursor is always closed.
      if (cursor != null) {
        cursor.close();
      }
    }
    return versionSet;
  }

  public boolean isFacebookInstalled() {
    TreeSet<Integer> versions;
      versions = queryVersions(FACEBOOK_PACKAGE);
    // Any version at all counts as installed; the version numbers themselves are not compared.
    return versions.size() > 0;
  }

  public static class InstanceHolder {

    public static final FacebookVersionProvider INSTANCE =
        new FacebookVersionProvider();

    public static FacebookVersionProvider get() {
      return INSTANCE;
    }
  }
}
