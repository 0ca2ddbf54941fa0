/*
 * Stores one saved list of item ids as a Room entity, keyed by page type, with a next page number
 * and a count alongside it. The id list goes into a single id_list column through
 * TypeListConverters. equals and hashCode both cover all four fields.
 */
package com.dorratec.editortemplate.data.database.model.template.templatelist;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.dorratec.editortemplate.data.database.model.TypeListConverters;

import java.util.List;
import java.util.Objects;

/**
 * With page_type as the only key, the table holds at most one row per page type.
 */
@Entity(primaryKeys = {"page_type"})
@TypeConverters({TypeListConverters.class})
public class SortResult {
    // @NonNull keeps Room's primary key column non-null, and equals calls pageType.equals on that
    // basis.
    @NonNull
    @ColumnInfo(name = "page_type")
    private String pageType;
    @ColumnInfo(name = "next_page")
    private int nextPage;
    @ColumnInfo(name = "count")
    private int count;
    // Room cannot store a List column directly, so the class-level TypeListConverters handles
    // conversion for this field.
    @ColumnInfo(name = "id_list")
    private List<Long> idList;

    // Keeps the given list reference as is, so later changes to the caller's list show up here
    // too.
    public SortResult(@NonNull String pageType, int nextPage, int count, List<Long> idList) {
        this.pageType = pageType;
        this.nextPage = nextPage;
        this.count = count;
        this.idList = idList;
    }

    // Two results are equal only when all four fields match. idList is compared with
    // Objects.equals, so two null lists count as equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SortResult that = (SortResult) o;
        return nextPage == that.nextPage &&
                count == that.count &&
                pageType.equals(that.pageType) &&
                Objects.equals(idList, that.idList);
    }

    public int getCount() {
        return count;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public int getNextPage() {
        return nextPage;
    }

    public String getPageType() {
        return pageType;
    }

    // Hashes the same four fields as equals. Calling a setter changes the hash, so avoid changing
    // an instance while it sits in a hash-based set or map.
    @Override
    public int hashCode() {
        return Objects.hash(pageType, nextPage, count, idList);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    // Builds a debug string with all four fields, for example SortResult{pageType='a', nextPage=2,
    // count=5, idList=[1, 2]}.
    @Override
    public String toString() {
        return "SortResult{" +
                "pageType='" + pageType + '\'' +
                ", nextPage=" + nextPage +
                ", count=" + count +
                ", idList=" + idList +
                '}';
    }
}
