package resource;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;

/**
 * A downloadable resource as the resource lists show it: its ids, name, thumbnail, favorite and
 * prime marks, and its download state. app.resource3.ResourceItem holds the values.
 */
public abstract class ResourceItem extends download.BaseResourceItem {

    public abstract long getId();

    /** The server's id of the resource; negative for one bundled with the app. */
    public abstract long getResId();

    public abstract String getResourceName();

    public abstract Bitmap getThumbnail();

    public abstract boolean isFavorite();

    public abstract void setFavorite(boolean favorite);

    public abstract boolean isRequirePrime();

    public abstract int getFavoriteSort();

    public abstract boolean isTagNew();

    public abstract void setTagNew(boolean tagNew);

    public String getName() {
        return getResourceName();
    }

    public long getServerId() {
        return getResId();
    }

    /** The id that tells resources apart; negative for a local resource. */
    public long getUniqueId() {
        return getResId();
    }

    /** True once the file has been downloaded and is still there. */
    public boolean isDownloaded() {
        return downloadFinished || (!TextUtils.isEmpty(filePath) && new File(filePath).exists());
    }

    public int getProgress() {
        return downloadProgress;
    }
}
