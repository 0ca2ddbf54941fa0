/*
 * Maps a platform key string to a lazily created LivePlatform2 and caches one instance per key in
 * a static map, so later lookups share that instance and its stored stream state.
 */
package app.live.platform;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class PlatformRegistry {

    public static final Map<String, LivePlatform2> PLATFORMS = new HashMap<>();

    @Nullable
    public static LivePlatform2 getPlatform(@NonNull String platform) {
        //缓存
        LivePlatform2 cache = PLATFORMS.get(platform);
        if (null != cache) {
            return cache;
        }

        LivePlatform2 result = null;
        switch (platform) {
            case "weibo":
                result = new WeiboPlatform();
                break;
            case "vislive":
                result = new VisLivePlatform();
                break;
            case "facebook":
                result = new FacebookPlatform();
                break;
            case "restream":
                result = new RestreamPlatform();
                break;
            case "kuaishou":
                result = new KuaishouPlatform();
                break;
        }
        // Unknown keys store and return null; since a null hit falls through, each later lookup
        // for that key repeats the switch and still yields null.
        PLATFORMS.put(platform, result);

        return result;
    }
}
