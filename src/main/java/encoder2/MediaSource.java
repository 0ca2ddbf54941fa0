/*
 * Wraps one media input as a file path, an asset file descriptor or a Uri. Each static factory
 * sets exactly one field and leaves the other two null, so readers must check which getter returns
 * non-null. The public constructor accepts any combination.
 */
package encoder2;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

public class MediaSource {
    public final AssetFileDescriptor assetFileDescriptor;
    public final String path;
    public final Uri uri;

    /**
     * Stores the arguments as given; any of them may be null, as the factories below show.
     */
    public MediaSource(String path, AssetFileDescriptor assetFileDescriptor, Uri uri) {
        this.path = path;
        this.assetFileDescriptor = assetFileDescriptor;
        this.uri = uri;
    }

    public static MediaSource fromAssetFileDescriptor(@NonNull AssetFileDescriptor descriptor) {
        return new MediaSource(null, descriptor, null);
    }

    public static MediaSource fromUri(@NonNull Uri uri) {
        return new MediaSource(null, null, uri);
    }

    public static MediaSource fromPath(@NonNull String path) {
        return new MediaSource(path, null, null);
    }

    public AssetFileDescriptor getAssetFileDescriptor() {
        return assetFileDescriptor;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }
}
