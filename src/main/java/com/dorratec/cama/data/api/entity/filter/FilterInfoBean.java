/*
 * Models a JSON object holding two parallel lists, filter entries and filter type entries, which
 * Gson fills by reflection. @SerializedName maps JSON keys onto Java field names that differ from
 * them, for example "filters" to filterList and "title_tw" to hantTitle. A field can therefore be
 * renamed without affecting parsing, but changing an annotation value changes which key is read.
 * Each Filter carries a typeId, group fields and an optional FilterExtra with licence details, and
 * nothing here links or checks those values against the type list.
 */
package com.dorratec.cama.data.api.entity.filter;

import com.google.gson.annotations.SerializedName;
import com.dorratec.net.BaseEntity;

import java.util.List;

public class FilterInfoBean extends BaseEntity {

    /**
     * Read from the "filters" key; if the key is absent, Gson leaves this null, so callers that
     * iterate it need a null check.
     */
    @SerializedName("filters")
    private List<Filter> filterList;

    /**
     * Read from the "types" key, and null when that key is absent, the same as filterList.
     */
    @SerializedName("types")
    private List<Type> typeList;

    public List<Filter> getFilterList() {
        return filterList;
    }

    public List<Type> getTypeList() {
        return typeList;
    }

    public void setFilterList(List<Filter> filterList) {
        this.filterList = filterList;
    }

    public void setTypeList(List<Type> typeList) {
        this.typeList = typeList;
    }

    /**
     * Static nested, which lets Gson build it without an outer FilterInfoBean instance.
     */
    public static class Type {

        private int id;
        /**
         * localId is a long here but an int in Filter, so a value above 2147483647 parses here but
         * would not fit Filter.localId.
         */
        @SerializedName("local_id")
        private long localId;
        private String title;
        @SerializedName("title_en")
        private String enTitle;
        @SerializedName("title_tw")
        private String hantTitle;
        private int sort;
        /**
         * new_from and new_to stay raw strings; this class does no date parsing or range check.
         */
        @SerializedName("new_from")
        private String newLabelStartDate;
        @SerializedName("new_to")
        private String newLabelEndDate;

        public int getId() {
            return id;
        }

        public long getLocalId() {
            return localId;
        }

        public String getTitle() {
            return title;
        }

        public String getEnTitle() {
            return enTitle;
        }

        public String getHantTitle() {
            return hantTitle;
        }

        public int getSort() {
            return sort;
        }

        public String getNewLabelStartDate() {
            return newLabelStartDate;
        }

        public String getNewLabelEndDate() {
            return newLabelEndDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLocalId(long localId) {
            this.localId = localId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setEnTitle(String enTitle) {
            this.enTitle = enTitle;
        }

        public void setHantTitle(String hantTitle) {
            this.hantTitle = hantTitle;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setNewLabelStartDate(String newLabelStartDate) {
            this.newLabelStartDate = newLabelStartDate;
        }

        public void setNewLabelEndDate(String newLabelEndDate) {
            this.newLabelEndDate = newLabelEndDate;
        }
    }

    /**
     * JSON keys in snake_case are mapped by annotation, while fields such as thumb, url, md5,
     * prime, sort and size are matched by their own names.
     */
    public static class Filter {

        @SerializedName("create_at")
        private String createAt;
        private int id;
        @SerializedName("local_id")
        private int localId;
        private String title;
        @SerializedName("title_en")
        private String enTitle;
        @SerializedName("title_tw")
        private String hantTitle;
        private String thumb;
        private String url;
        private String md5;
        /**
         * prime is an int, so a JSON value that is not a whole number makes Gson's parse of the
         * object throw.
         */
        private int prime;
        private int sort;
        /**
         * size is an int here, whereas BackgroundBean.size is a long, so values above 2147483647
         * cannot be held.
         */
        private int size;
        @SerializedName("type_id")
        private int typeId;
        /**
         * ext is a nested object that stays null when its key is missing, so getExt() needs a null
         * check before its licence fields are read.
         */
        private FilterExtra ext;
        /**
         * "glocal_id", "group_id" and "gsort" fill the three group fields, and any of them left
         * out of the JSON reads as 0.
         */
        @SerializedName("glocal_id")
        private int groupLocalId;
        @SerializedName("group_id")
        private int groupId;
        @SerializedName("gsort")
        private int groupSort;


        public String getCreateAt() {
            return createAt;
        }

        public int getId() {
            return id;
        }

        public int getLocalId() {
            return localId;
        }

        public String getTitle() {
            return title;
        }

        public String getEnTitle() {
            return enTitle;
        }

        public String getHantTitle() {
            return hantTitle;
        }

        public String getThumb() {
            return thumb;
        }

        public String getUrl() {
            return url;
        }

        public int getTypeId() {
            return typeId;
        }

        public int getPrime() {
            return prime;
        }

        public int getSort() {
            return sort;
        }

        public int getSize() {
            return size;
        }

        public FilterExtra getExt() {
            return ext;
        }

        public int getGroupLocalId() {
            return groupLocalId;
        }

        public int getGroupId() {
            return groupId;
        }

        public int getGroupSort() {
            return groupSort;
        }

        public String getMd5() {
            return md5;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLocalId(int localId) {
            this.localId = localId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setEnTitle(String enTitle) {
            this.enTitle = enTitle;
        }

        public void setHantTitle(String hantTitle) {
            this.hantTitle = hantTitle;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setPrime(int prime) {
            this.prime = prime;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setExt(FilterExtra ext) {
            this.ext = ext;
        }

        public void setGroupLocalId(int groupLocalId) {
            this.groupLocalId = groupLocalId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setGroupSort(int groupSort) {
            this.groupSort = groupSort;
        }
    }

    /**
     * Has no annotations, so under Gson's default naming its keys are exactly licenseName and
     * licenseUrl.
     */
    public static class FilterExtra {

        private String licenseName;
        private String licenseUrl;

        public String getLicenseName() {
            return licenseName;
        }

        public String getLicenseUrl() {
            return licenseUrl;
        }

        public void setLicenseName(String licenseName) {
            this.licenseName = licenseName;
        }

        public void setLicenseUrl(String licenseUrl) {
            this.licenseUrl = licenseUrl;
        }

    }
}
