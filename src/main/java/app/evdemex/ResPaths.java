/*
 * Builds paths for hot resources with static helpers. Relative names are placed under the storage
 * root from StorageUtils, while existing files and http URLs pass through unchanged. Asset
 * references are converted between the android_asset file URI form and the assets: scheme form,
 * adding or removing each prefix at most once.
 */
package app.evdemex;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.StorageUtils;

import java.io.File;

import app.api2.StorageDir;

public class ResPaths {

    public static final String ANDROID_ASSET_PREFIX = "file:///android_asset/";
    public static final String ASSETS_SCHEME_PREFIX = "assets:/";

    public static String getResDirPath(@NonNull StorageDir dir) {
        return resolveRootPath(getDirName(dir));
    }

    // Falls back to the given path when the resolved one does not exist.
    public static String resolvePath(@NonNull String relativePath) {
        String path = resolveRootPath(relativePath);
        return FileUtils.exists(path) ? path : relativePath;
    }

    public static String resolveResPath(@NonNull StorageDir dir, @NonNull String relativePath) {
        // Example: with a directory name of fonts and a relative path of a.ttf, this gives
        // root/fonts/a.ttf if that exists, otherwise fonts/a.ttf.
        if (isHttpUrl(relativePath)||FileUtils.isFileExists(relativePath)) {
            return relativePath;
        }
        return resolvePath(getDirName(dir) + File.separator + relativePath);
    }

    public static boolean isHttpUrl(String path) {
        if (TextUtils.isEmpty(path))return false;
        // Any string starting with http matches, so https URLs count too.
        return path.startsWith("http");
    }

    public static String resolveRootPath(String path) {
        if (TextUtils.isEmpty(path)) return path;
        // Null or empty input comes back unchanged instead of becoming the bare root.
        return getRootDir() + File.separator + path;
    }

    public static File getRootDir() {
        return StorageUtils.getEvdeMexDir();
    }

    public static String getDirName(@NonNull StorageDir dir) {
        return dir.getDirName();
    }

    public static String toAssetFileUri(@NonNull String asset) {
        return prependPrefix(ANDROID_ASSET_PREFIX, asset);
    }

    public static String stripAssetFilePrefix(@NonNull String asset) {
        return removePrefix(ANDROID_ASSET_PREFIX, asset);
    }

    public static String toAssetsUri(@NonNull String asset) {
        return prependPrefix(ASSETS_SCHEME_PREFIX, asset);
    }

    public static String stripAssetsPrefix(@NonNull String asset) {
        return removePrefix(ASSETS_SCHEME_PREFIX, asset);
    }

    public static String prependPrefix(@NonNull String prefix, @NonNull String path) {
        if (TextUtils.isEmpty(path)) return path;
        if (path.startsWith(prefix)) {
            return path;
        }
        // Idempotent: a path that already has the prefix is returned as is, so it never gets
        // doubled.
        return prefix + path;

    }

    public static String removePrefix(@NonNull String prefix, @NonNull String path) {
        if (TextUtils.isEmpty(path)) return path;
        if (path.startsWith(prefix)) {
            // Only the leading occurrence is removed.
            return path.replaceFirst(prefix, "");
        }
        return path;
    }
}
