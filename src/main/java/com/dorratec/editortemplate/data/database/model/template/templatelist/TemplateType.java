/*
 * Plain data holder for one template category: an id, three localized names, a sort number, a type
 * number and two date strings for the New label. Instances are filled either through the setters
 * after the empty constructor or all at once by create. getDisplayName picks among the names by
 * the current app language. equals and hashCode take all eight fields into account, so two
 * instances match only when every field does.
 */
package com.dorratec.editortemplate.data.database.model.template.templatelist;

import android.text.TextUtils;

import com.dorratec.common.util.LocaleUtils;

import java.util.Objects;

/**
 * A category of templates as listed by the server, with its names and the dates between which
 * it shows a New label.
 */
public class TemplateType {

    private long id;

    private String nameZh;

    private String nameEn;

    private String nameZhTw;

    private int sort;

    private int type;

    private String newLabelFromDate;

    private String newLabelToDate;

    public TemplateType() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNameZh() {
        return nameZh;
    }

    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameZhTw() {
        return nameZhTw;
    }

    public void setNameZhTw(String nameZhTw) {
        this.nameZhTw = nameZhTw;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNewLabelFromDate() {
        return newLabelFromDate;
    }

    public void setNewLabelFromDate(String newLabelFromDate) {
        this.newLabelFromDate = newLabelFromDate;
    }

    public String getNewLabelToDate() {
        return newLabelToDate;
    }

    public void setNewLabelToDate(String newLabelToDate) {
        this.newLabelToDate = newLabelToDate;
    }

    /**
     * Sets the fields directly rather than through the setters, and takes each value as given,
     * with no null or range checks.
     */
    public static TemplateType create(long id, String nameZh, String nameEn, String nameZhTw, int sort, int type,
                                      String newLabelFromDate, String newLabelToDate) {
        TemplateType templateType = new TemplateType();
        templateType.id = id;
        templateType.nameZh = nameZh;
        templateType.nameEn = nameEn;
        templateType.nameZhTw = nameZhTw;
        templateType.sort = sort;
        templateType.type = type;
        templateType.newLabelFromDate = newLabelFromDate;
        templateType.newLabelToDate = newLabelToDate;
        return templateType;
    }

    /**
     * Name in the app language: simplified or traditional Chinese, else English.
     */
    public String getDisplayName() {
        final String lang = LocaleUtils.getLanguage();
        String name = null;
        // The constants are lowered before comparing, so only the lowercase codes "zh_cn" and
        // "zh_tw" match; every other language, and any other casing, skips straight to the English
        // name.
        if (lang.equals("zh_CN".toLowerCase())) {
            name = nameZh;
        } else if (lang.equals("zh_TW".toLowerCase())) {
            name = nameZhTw;
        }
        // An empty or missing Chinese name falls back on English; e.g. language "zh_tw" with
        // nameZhTw "" and nameEn "Travel" gives "Travel".
        if (TextUtils.isEmpty(name)) {
            name = nameEn;
        }
        // Never returns null: when the English name is null too, the result is the empty string.
        return name == null ? "" : name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TemplateType that = (TemplateType) o;
        return id == that.id && sort == that.sort && type == that.type
                && Objects.equals(nameZh, that.nameZh) && Objects.equals(nameEn, that.nameEn)
                && Objects.equals(nameZhTw, that.nameZhTw)
                && Objects.equals(newLabelFromDate, that.newLabelFromDate)
                && Objects.equals(newLabelToDate, that.newLabelToDate);
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so equal instances always have equal hashes.
        return Objects.hash(id, nameZh, nameEn, nameZhTw, sort, type, newLabelFromDate, newLabelToDate);
    }
}
