/*
 * Copies bundled assets to the file system. Paths are first stripped of either prefix by
 * toAssetPath. copy then lists the path with the AssetManager and treats an empty listing as a
 * single file. Otherwise it counts the tree's files with countFiles and then walks the tree with
 * copyTree, reporting each file to the Listener. Every read goes through the application context
 * in AppContextProvider.
 */
package com.dorratec.common.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.dorratec.common.AppContextProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies files bundled in the app's assets out to storage. An asset is named by its path inside
 * the assets, optionally written as "assets:/path" or "file:///android_asset/path".
 */
public class AssetCopier {

    public static final String ASSET_PREFIX = "assets:/";
    public static final String ANDROID_ASSET_PREFIX = "file:///android_asset/";

    /** Told of each file copied, with the count so far and the total. */
    public interface Listener {
        void onCopied(String target, int copied, int total);
    }

    public static boolean isAssetPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (path.startsWith(ASSET_PREFIX) || path.startsWith(ANDROID_ASSET_PREFIX)) {
            return true;
        }
        // A path without a prefix counts as an asset only when it is relative and contains no
        // "://", e.g. "models/a.bin" is an asset path but "/sdcard/a.bin" is not.
        return !path.startsWith(File.separator) && !path.contains("://");
    }

    /**
     * Only the first matching prefix is removed, e.g. "assets:/img/a.png" becomes "img/a.png"; a
     * path without a prefix comes back unchanged.
     */
    public static String toAssetPath(String path) {
        if (path.startsWith(ASSET_PREFIX)) {
            return path.substring(ASSET_PREFIX.length());
        }
        if (path.startsWith(ANDROID_ASSET_PREFIX)) {
            return path.substring(ANDROID_ASSET_PREFIX.length());
        }
        return path;
    }

    private static AssetManager assets() {
        Context context = AppContextProvider.appContext;
        return context.getAssets();
    }

    /**
     * Returns null instead of throwing when the asset cannot be opened as a descriptor, for
     * example when it is missing or stored compressed in the package.
     */
    public static AssetFileDescriptor openAssetFd(String path) {
        try {
            return assets().openFd(toAssetPath(path));
        } catch (IOException e) {
            return null;
        }
    }

    /** Copies an asset folder (or a single asset file) into destDir, keeping its layout. */
    public static boolean copyAssets(String assetDir, String destDir, Listener listener) {
        return copy(assetDir, destDir, listener);
    }

    public static boolean copy(String assetPath, String destDir, Listener listener) {
        if (TextUtils.isEmpty(assetPath) || TextUtils.isEmpty(destDir)) {
            return false;
        }
        String path = toAssetPath(assetPath);
        try {
            String[] children = assets().list(path);
            // AssetManager.list gives an empty array both for a file and for a name that does not
            // exist, so both land here. A missing asset then fails in copyFile with an
            // IOException, and the method returns false.
            if (children == null || children.length == 0) {
                // The file keeps only its own name under destDir, e.g. "fonts/a.ttf" with destDir
                // "/data/x" becomes "/data/x/a.ttf".
                File target = new File(destDir, new File(path).getName());
                copyFile(path, target);
                if (listener != null) {
                    listener.onCopied(target.getAbsolutePath(), 1, 1);
                }
                return true;
            }
            // A one-element array serves as a counter shared by all the recursive copyTree calls,
            // since an int parameter would be copied into each call.
            int[] count = {0};
            copyTree(path, new File(destDir), listener, count, countFiles(path));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies the listed asset files to destRoot, each under its own relative path. */
    public static boolean copy(String[] assetFiles, String destRoot) {
        if (assetFiles == null) {
            return false;
        }
        boolean ok = true;
        for (String file : assetFiles) {
            String path = toAssetPath(file);
            try {
                // Unlike the tree copy, this keeps the full relative asset path, e.g. "a/b.txt"
                // goes to destRoot/a/b.txt; a failed file does not stop the loop, it only makes
                // the result false.
                copyFile(path, new File(destRoot, path));
            } catch (IOException e) {
                ok = false;
            }
        }
        return ok;
    }

    /**
     * Finds leaves with the same test copyTree uses, so the total passed to onCopied equals the
     * number of files copied when none fails.
     */
    private static int countFiles(String path) throws IOException {
        String[] children = assets().list(path);
        if (children == null || children.length == 0) {
            return 1;
        }
        int n = 0;
        for (String child : children) {
            n += countFiles(path + "/" + child);
        }
        return n;
    }

    private static void copyTree(String path, File dest, Listener listener, int[] count, int total) throws IOException {
        String[] children = assets().list(path);
        if (children == null || children.length == 0) {
            copyFile(path, dest);
            count[0]++;
            if (listener != null) {
                listener.onCopied(dest.getAbsolutePath(), count[0], total);
            }
            return;
        }
        FileUtils.createDir(dest);
        for (String child : children) {
            copyTree(path + "/" + child, new File(dest, child), listener, count, total);
        }
    }

    private static void copyFile(String assetPath, File target) throws IOException {
        // A parent directory that cannot be made becomes an IOException, so callers handle it like
        // a failed read.
        if (!FileUtils.makeParentDirs(target)) {
            throw new IOException("cannot create " + target.getParent());
        }
        // Both streams close even when the copy throws, and an existing target file is
        // overwritten.
        try (InputStream in = assets().open(assetPath); OutputStream out = new FileOutputStream(target)) {
            FileUtils.copy(in, out);
        }
    }
}
