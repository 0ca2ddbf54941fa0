/*
 * Process-wide map from a source file path to its engine asset key, reached through getInstance.
 * Every method locks the one instance, so threads can share it.
 */
package resource.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers, for each source file the editor turned into an engine asset, the key that asset was
 * registered under, so a file is converted once per editing session.
 */
public class ResourceCache {
    private static final ResourceCache INSTANCE = new ResourceCache();

    private final Map<String, String> keys = new HashMap<>();

    private ResourceCache() {
    }

    public static ResourceCache getInstance() {
        return INSTANCE;
    }

    public synchronized String get(String path) {
        return keys.get(path);
    }

    /**
     * A second put for the same path replaces its key. get returns null for a path that was never
     * put, and for any path after release.
     */
    public synchronized void put(String path, String key) {
        keys.put(path, key);
    }

    /** Forgets every converted file; the engine has dropped its cached resources by then. */
    public synchronized void release() {
        keys.clear();
    }
}
