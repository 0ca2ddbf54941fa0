package com.dorratec.cama.data.database.model.filter;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.dorratec.cama.data.database.model.ResourceData;

import java.util.Objects;

/**
 * Room entity for one filter, stored in table "filter_data". Bundled filters carry a negative resId
 * and the negated id as hash; filterId is the server's filter id (0 for bundled ones).
 */
@Entity(tableName = "filter_data")
public class FilterData extends ResourceData {
    @ColumnInfo(name = "type_id")
    private long typeId;
    private long size;
    private String path;
    private String thumb;
    private String hash;
    private int main_sort;
    private int requiredPrime;
    private String licensePath;
    private String licenseName;
    private boolean firstLoaded;
    private long filterId;
    /** Not persisted: set from the server's creation date when the item is built. */
    @Ignore
    private boolean newCreated;

    public FilterData() {
    }

    @Ignore
    public FilterData(long resId, String label, String label_tw, String label_en, int sort, long typeId, long size,
                      String path, String thumb, String hash, int main_sort, int requiredPrime, String createDate,
                      long filterId) {
        super(resId, label, label_tw, label_en, sort);
        this.typeId = typeId;
        this.size = size;
        this.path = path;
        this.thumb = thumb;
        this.hash = hash;
        this.main_sort = main_sort;
        this.requiredPrime = requiredPrime;
        this.filterId = filterId;
        newCreated = isResourceNewCreated(createDate);
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public int getMain_sort() {
        return main_sort;
    }

    public void setMain_sort(int main_sort) {
        this.main_sort = main_sort;
    }

    public int getRequiredPrime() {
        return requiredPrime;
    }

    public void setRequiredPrime(int requiredPrime) {
        this.requiredPrime = requiredPrime;
    }

    public String getLicensePath() {
        return licensePath;
    }

    public void setLicensePath(String licensePath) {
        this.licensePath = licensePath;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public boolean isFirstLoaded() {
        return firstLoaded;
    }

    public void setFirstLoaded(boolean firstLoaded) {
        this.firstLoaded = firstLoaded;
    }

    public long getFilterId() {
        return filterId;
    }

    public void setFilterId(long filterId) {
        this.filterId = filterId;
    }

    public boolean isNewCreated() {
        return newCreated;
    }

    /** Equal when the resource fields, type, size, path, thumb, hash and prime flag match. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        FilterData that = (FilterData) o;
        return typeId == that.typeId && size == that.size && requiredPrime == that.requiredPrime
                && Objects.equals(path, that.path) && Objects.equals(thumb, that.thumb)
                && Objects.equals(hash, that.hash);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), typeId, size, path, thumb, hash);
    }
}
