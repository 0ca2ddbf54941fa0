package com.dorratec.cama.data.database.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.dorratec.common.util.LocaleUtils;
import com.dorratec.common.util.TimeUtils;

import java.util.Objects;

/**
 * Columns shared by the tables of downloadable resources: the row id, the server's resource id,
 * the label in simplified Chinese, traditional Chinese and English, and the sort position.
 */
public class ResourceData implements Cloneable {

    /** How long a newly created resource shows its "new" mark. */
    public static final int NEW_DAYS = 30;

    @PrimaryKey(autoGenerate = true)
    private long id;

    @ColumnInfo(name = "res_id")
    private long resId;

    private String label;

    private String label_tw;

    private String label_en;

    private int sort;

    public ResourceData() {
    }

    @Ignore
    public ResourceData(long resId, String label, String label_tw, String label_en, int sort) {
        this.resId = resId;
        this.label = label;
        this.label_tw = label_tw;
        this.label_en = label_en;
        this.sort = sort;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getResId() {
        return resId;
    }

    public void setResId(long resId) {
        this.resId = resId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel_tw() {
        return label_tw;
    }

    public void setLabel_tw(String label_tw) {
        this.label_tw = label_tw;
    }

    public String getLabel_en() {
        return label_en;
    }

    public void setLabel_en(String label_en) {
        this.label_en = label_en;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /** The label in the app's language: simplified or traditional Chinese, else English. */
    public String showLabel() {
        String language = LocaleUtils.getLanguage();
        if ("zh_cn".equals(language)) {
            return label;
        } else if ("zh_tw".equals(language)) {
            return label_tw;
        }
        return label_en;
    }

    /** True for a resource that the server created within the last NEW_DAYS days. */
    public boolean isResourceNewCreated(String createDate) {
        long created = TimeUtils.toMillis(createDate);
        return created > 0 && System.currentTimeMillis() - created < NEW_DAYS * 24L * 60 * 60 * 1000;
    }

    @NonNull
    @Override
    public ResourceData clone() {
        try {
            return (ResourceData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Equal when the resource id, the labels and the sort position match; the row id is not compared. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResourceData that = (ResourceData) o;
        return resId == that.resId && sort == that.sort && Objects.equals(label, that.label)
                && Objects.equals(label_tw, that.label_tw) && Objects.equals(label_en, that.label_en);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resId, label, label_tw, label_en, sort);
    }
}
