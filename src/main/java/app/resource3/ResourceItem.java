/*
 * Describes a downloadable resource: its local id, server id, name, thumbnail, license and the
 * requirePrime, favorite and new flags. Download state comes from inherited fields, checked
 * against files on disk. The favorite and new setters tell bound views when they change. The with
 * methods set a field in place and return the same object for chaining. Equality and hashing use
 * the id, name, thumbnail path and bitmap, and the license fields, so changing any of these while
 * the item sits in a hash-based collection leaves it under its old hash.
 */
package app.resource3;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import download.BaseResourceItem;

import java.io.File;
import java.util.Objects;

public abstract class ResourceItem extends BaseResourceItem {
    public long id;
    public long resId;
    /** 资源名 */
    public String resourceName;
    public boolean requirePrime;
    public int favoriteSort;
    public boolean favorite;
    public boolean tagNew;

    public String thumbnailPath;
    public Bitmap thumbnail;
    public String licenseName;
    public String licensePath;

    public ResourceItem(long id, String resourceName, String thumbnailPath, boolean requirePrime) {
        this.id = id;
        this.resourceName = resourceName;
        this.thumbnailPath = thumbnailPath;
        this.requirePrime = requirePrime;
    }

    public abstract String getLocalPath();

    public abstract String getDisplayName();

    @Override
    public String getLicenseName() {
        return licenseName;
    }

    @Override
    public String getLicenseUrl() {
        return licensePath;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the local id, not the resId that getServerId and getUniqueId return.
     */
    @Override
    public long getResourceId() {
        return id;
    }

    /** The server's id of the resource; negative for one bundled with the app. */
    public long getResId() {
        return resId;
    }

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
        // A null or empty file path falls back to the download-finished flag. Once a path is set,
        // only the file's existence counts, so a deleted file reads as not downloaded.
        return TextUtils.isEmpty(filePath) ? downloadFinished : new File(filePath).exists();
    }

    /** True when the resource's own file is already on the device. */
    public boolean isLocal() {
        String path = getLocalPath();
        // Both checks must pass: a null or empty local path, or a path with no file behind it,
        // gives false.
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** The server's address of the resource file, once its data bean is known. */
    public String getSourceUrl() {
        return dataBean == null ? null : dataBean.getUrl();
    }

    public String getThumbUrl() {
        return getThumbnailPath();
    }

    public String getLocalUrl() {
        return getLocalPath();
    }

    /** The license file that goes with the resource. */
    public String getExtraUrl() {
        return getLicenseUrl();
    }

    public int getProgress() {
        return downloadProgress;
    }

    public int getFavoriteSort() {
        return favoriteSort;
    }

    /** resId 大于 0 时返回 resId，否则返回 id */
    public long getResIdOrId() {
        // For example, resId -5 with id 12 returns 12, while resId 30 returns 30.
        return resId > 0 ? resId : id;
    }

    public String getResourceName() {
        return resourceName;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    @Bindable
    public boolean isFavorite() {
        return favorite;
    }

    public boolean isRequirePrime() {
        return requirePrime;
    }

    @Bindable
    public boolean isTagNew() {
        return tagNew;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        // Notifies data-binding observers under this property id, so views bound to the item
        // refresh.
        notifyPropertyChanged(75);
    }

    public void setFavoriteSort(int favoriteSort) {
        this.favoriteSort = favoriteSort;
    }

    public ResourceItem withId(long id) {
        this.id = id;
        return this;
    }

    public ResourceItem withLicenseName(String licenseName) {
        this.licenseName = licenseName;
        return this;
    }

    public ResourceItem withLicensePath(String licensePath) {
        this.licensePath = licensePath;
        return this;
    }

    public void setResId(long resId) {
        this.resId = resId;
    }

    public ResourceItem withRequirePrime(boolean requirePrime) {
        this.requirePrime = requirePrime;
        return this;
    }

    public ResourceItem withResourceName(String resourceName) {
        this.resourceName = resourceName;
        return this;
    }

    public void setTagNew(boolean tagNew) {
        this.tagNew = tagNew;
        // Notifies observers under its own property id, as setFavorite does.
        notifyPropertyChanged(192);
    }

    public ResourceItem withThumbnail(Bitmap thumbnailBitmap) {
        this.thumbnail = thumbnailBitmap;
        return this;
    }

    public ResourceItem withThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, resourceName, thumbnailPath, thumbnail, licenseName, licensePath);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing exact classes means items of two different subclasses are never equal, even
        // when all their fields match.
        if (obj == null || getClass() != obj.getClass()) return false;
        ResourceItem that = (ResourceItem) obj;
        // resId, favorite, requirePrime, tagNew and favoriteSort are left out, so two items that
        // differ only in those compare equal.
        return id == that.id
                && Objects.equals(resourceName, that.resourceName)
                && Objects.equals(thumbnailPath, that.thumbnailPath)
                && Objects.equals(thumbnail, that.thumbnail)
                && Objects.equals(licenseName, that.licenseName)
                && Objects.equals(licensePath, that.licensePath);
    }
}
