package app.audio;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import com.dorratec.nvseditor.data.NvsAssetInfo;

/**
 * Registers the editor's effect, transition and caption packages with the video engine and keeps
 * what it learned about each package file. A package file is named by the package uuid (for example
 * "1B2C....videofx"); a package counts as installed (status 1) while its file exists.
 */
public final class AssetManager2 {
    private static final Map<String, NvsAssetInfo> ASSETS = new HashMap<>();

    private AssetManager2() {
    }

    /** Registers the package at path ahead of its first use. */
    public static void preload(String path) {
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
            int dot = fileName.indexOf('.');
            info = new NvsAssetInfo();
            info.setFilePath(path);
            info.setFileName(fileName);
            info.setUuid(dot > 0 ? fileName.substring(0, dot) : fileName);
            info.setPackageId(info.getUuid());
            ASSETS.put(path, info);
        }
        info.setStatus(new File(path).isFile() ? 1 : 0);
        return info;
    }
}
