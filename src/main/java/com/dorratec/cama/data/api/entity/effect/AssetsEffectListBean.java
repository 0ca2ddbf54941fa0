/*
 * Holds a list of effect asset entries, each carrying ids, two sort values, a type id, three name
 * variants, a thumbnail, a licence path, a URL and a creation time string. The holder stores the
 * given list reference as is and returns it unchanged, and an unset list reads as null. Unlike the
 * animation holder, setList returns nothing, so its calls cannot be chained.
 */
package com.dorratec.cama.data.api.entity.effect;

import java.util.List;

public class AssetsEffectListBean {
    private List<AssetsEffectBean> list;

    public List<AssetsEffectBean> getList() {
        return list;
    }

    public void setList(List<AssetsEffectBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created on its own; unset numeric fields read as 0 and strings
     * as null.
     */
    public static class AssetsEffectBean {
        private String createAt;
        private int id;
        private String licPath;
        /**
         * main_sort and sort are two independent ints; nothing here relates them or orders entries
         * by either one.
         */
        private int main_sort;
        private String name;
        private String name_en;
        private String name_tw;
        private int sort;
        private String thumb;
        /**
         * typeId is a long while id is an int, so values above 2147483647 fit only in typeId.
         */
        private long typeId;
        private String url;

        public String getCreateAt() {
            return createAt;
        }

        public int getId() {
            return id;
        }

        public String getLicPath() {
            return licPath;
        }

        public int getMain_sort() {
            return main_sort;
        }

        public String getName() {
            return name;
        }

        public String getName_en() {
            return name_en;
        }

        public String getName_tw() {
            return name_tw;
        }

        public int getSort() {
            return sort;
        }

        public String getThumb() {
            return thumb;
        }

        public long getTypeId() {
            return typeId;
        }

        public String getUrl() {
            return url;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLicPath(String licPath) {
            this.licPath = licPath;
        }

        public void setMain_sort(int main_sort) {
            this.main_sort = main_sort;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName_en(String name_en) {
            this.name_en = name_en;
        }

        public void setName_tw(String name_tw) {
            this.name_tw = name_tw;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTypeId(long typeId) {
            this.typeId = typeId;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
