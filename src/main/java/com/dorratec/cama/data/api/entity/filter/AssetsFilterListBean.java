/*
 * Carries the bundled filter entries read from the assets list. The outer list has a setter, but
 * each entry has only getters, so an entry's fields are filled only by code that writes fields
 * directly, such as a reflective JSON parser.
 */
package com.dorratec.cama.data.api.entity.filter;

import java.util.List;

/**
 * The filters bundled with the app, as read from the assets' filter list.
 */
public class AssetsFilterListBean {

    private List<AssetsFilterBean> list;

    public List<AssetsFilterBean> getList() {
        return list;
    }

    public void setList(List<AssetsFilterBean> list) {
        this.list = list;
    }

    /**
     * One bundled filter. name, name_tw and name_en hold its label in each language, and any field
     * the source omits keeps its default of 0 or null.
     */
    public static class AssetsFilterBean {
        private int id;
        private String name;
        private String name_tw;
        private String name_en;
        private int sort;
        private int main_sort;
        private long typeId;
        private String url;
        private String thumb;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getName_tw() {
            return name_tw;
        }

        public String getName_en() {
            return name_en;
        }

        public int getSort() {
            return sort;
        }

        public int getMain_sort() {
            return main_sort;
        }

        public long getTypeId() {
            return typeId;
        }

        public String getUrl() {
            return url;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
