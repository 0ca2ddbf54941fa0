/*
 * Keeps package records by path and custom asset records by key in two static maps guarded by the
 * class lock. getAssetInfo creates a record from the file name on first request and refreshes its
 * status from the file on every call. The custom lookups and convertAsset build on it.
 * convertAsset also stores the path-to-key mapping in ResourceCache, which isAssetCached and
 * getCachedAssetKey consult later. unregister drops a path record, so the next getAssetInfo builds
 * it again.
 */
package app.audio;

import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import com.dorratec.cama.AppFileDirs;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.nvseditor.data.CustomerAssetInfo;
import com.dorratec.nvseditor.data.NvsAssetInfo;
import com.meicam.sdk.NvsAVFileInfo;
import com.meicam.sdk.NvsStreamingContext;

import resource.cache.ResourceCache;

/**
 * Registers the editor's effect, transition and caption packages with the video engine and keeps
 * what it learned about each package file. A package file is named by the package uuid (for example
 * "1B2C....videofx"); a package counts as installed (status 1) while its file exists.
 */
public final class AssetManager2 {
    /**
     * Package records keyed by full path; an entry stays until unregister removes it.
     */
    private static final Map<String, NvsAssetInfo> ASSETS = new HashMap<>();
    /** Custom assets (a user's image or a converted gif), by the key they were registered under. */
    private static final Map<String, CustomerAssetInfo> CUSTOM_ASSETS = new HashMap<>();

    /** Told the key and length of a converted file, and whether the conversion succeeded. */
    public interface ConvertCallback {
        void onConverted(String assetId, long duration, boolean success);
    }

    private AssetManager2() {
    }

    /** Registers the package at path ahead of its first use. */
    public static void preload(String path) {
        // Only the side effect matters: the record is created and its status set, and the result
        // is dropped.
        getAssetInfo(path);
    }

    /** The package at path, registered on first request; null for an empty path. */
    public static synchronized NvsAssetInfo getAssetInfo(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        NvsAssetInfo info = ASSETS.get(path);
        if (info == null) {
            File file = new File(path);
            String fileName = file.getName();
            // indexOf finds the first dot, so "ABC.lic.videofx" gives the uuid "ABC". A name that
            // starts with a dot, or has no dot, uses the whole name.
            int dot = fileName.indexOf('.');
            info = new NvsAssetInfo();
            info.setFilePath(path);
            info.setFileName(fileName);
            info.setUuid(dot > 0 ? fileName.substring(0, dot) : fileName);
            info.setPackageId(info.getUuid());
            ASSETS.put(path, info);
        }
        // Checked on every call, even for a cached record, so a file deleted or downloaded since
        // the last call shows up as 0 or 1.
        info.setStatus(new File(path).isFile() ? 1 : 0);
        return info;
    }

    /** Whether the file of the type is on the device: at path itself, or as name in the type's folder. */
    public static boolean hasResource(EditConfig.ResourceType type, String path, String name) {
        // The explicit path wins; the lookup by name in the type's folder is the fallback.
        if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
            return true;
        }
        return !TextUtils.isEmpty(name) && new File(AppFileDirs.getResourceTypeDir(type), name).isFile();
    }

    /** A package sticker: the package file registered with the engine. */
    public static CustomerAssetInfo getPackageAssetInfo(String path) {
        NvsAssetInfo info = getAssetInfo(path);
        // A new CustomerAssetInfo on each call, not stored in CUSTOM_ASSETS.
        return info == null ? null : new CustomerAssetInfo(info);
    }

    /** A user's own image shown as a sticker; the image path is the custom path. */
    public static synchronized CustomerAssetInfo getCustomAssetInfo(String path) {
        NvsAssetInfo info = getAssetInfo(path);
        if (info == null) {
            return null;
        }
        CustomerAssetInfo custom = new CustomerAssetInfo(info);
        custom.setCustomerPath(path);
        custom.setCustomerUuid(info.getUuid());
        // Keyed by the uuid taken from the file name. Two paths whose file names share the part
        // before the first dot get one key, and the later call replaces the earlier entry.
        CUSTOM_ASSETS.put(info.getUuid(), custom);
        return custom;
    }

    /** The custom asset registered under assetId, its status refreshed from its file. */
    public static synchronized CustomerAssetInfo getCustomerAssetInfo(String assetId) {
        CustomerAssetInfo info = assetId == null ? null : CUSTOM_ASSETS.get(assetId);
        if (info != null) {
            // Status follows the custom path's file, not the package path.
            info.setStatus(new File(info.getCustomerPath()).isFile() ? 1 : 0);
        }
        return info;
    }

    public static boolean isAssetCached(String path) {
        String key = ResourceCache.getInstance().get(path);
        // True only when ResourceCache holds a key for the path and that key is still in
        // CUSTOM_ASSETS in this process.
        return key != null && getCustomerAssetInfo(key) != null;
    }

    public static String getCachedAssetKey(String path) {
        return ResourceCache.getInstance().get(path);
    }

    /** Length of the media file in microseconds; 0 when it cannot be read. */
    public static long getMediaDuration(String path) {
        NvsAVFileInfo info = NvsStreamingContext.getInstance().getAVFileInfo(path);
        return info == null ? 0L : info.getDuration();
    }

    /**
     * Registers the file (a gif or a .caf sound) as a custom asset, remembers its key for this
     * session and reports key, length and success to the callback on the calling thread.
     */
    public static void convertAsset(String path, ConvertCallback callback) {
        CustomerAssetInfo info = getCustomAssetInfo(path);
        // Success needs the file to exist, since status 1 comes from getAssetInfo's file check.
        boolean success = info != null && info.getStatus() == 1;
        String key = info == null ? null : info.getUuid();
        long duration = 0L;
        if (success) {
            ResourceCache.getInstance().put(path, key);
            // A .caf file gets a fixed 3000000 microseconds (3 s) without asking the engine; any
            // other file is measured by the engine.
            duration = path.endsWith(EditConfig.EditDefaults.FileSuffix.CAF_SUFFIX) ? 3000000L : getMediaDuration(path);
        }
        // On failure the callback gets a null key and a length of 0. It is called synchronously,
        // before convertAsset returns.
        if (callback != null) {
            callback.onConverted(key, duration, success);
        }
    }

    public static void deleteInAnimationAsset(String id) {
        // All three delete methods only drop the cached record under the given id, used as a path
        // key.
        unregister(id);
    }

    public static void deleteOutAnimationAsset(String id) {
        unregister(id);
    }

    public static void deletePeriodAnimationAsset(String id) {
        unregister(id);
    }

    /** Drops the engine registration of a package so the next use registers its file afresh. */
    private static synchronized void unregister(String path) {
        ASSETS.remove(path);
    }
}
