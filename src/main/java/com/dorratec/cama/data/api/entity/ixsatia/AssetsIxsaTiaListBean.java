/*
 * Holds a list of asset entries, each a plain record with file and licence paths, an id, a sort
 * value, a thumbnail, a type number and a title in three variants. The outer class only wraps the
 * list. Each entry is a static nested class with one getter and one void setter per field. No
 * field is checked, defaulted or derived, so unset strings stay null and unset numbers stay zero.
 */
package com.dorratec.cama.data.api.entity.ixsatia;

import java.util.List;

public class AssetsIxsaTiaListBean {


    private List<AssetsIxsaTiaBean> list;

    public List<AssetsIxsaTiaBean> getList() {
        return list;
    }

    /**
     * Returns this so the list can be set in a chained call right after construction; the
     * reference is stored as given.
     */
    public AssetsIxsaTiaListBean setList(List<AssetsIxsaTiaBean> list) {
        this.list = list;
        return this;
    }

    public static class AssetsIxsaTiaBean {
        private String filePath;
        private int id;
        private String licName;
        private String licPath;
        /**
         * Sort is only stored here; nothing in this class orders the list by it.
         */
        private int sort;
        private String thumb;
        private String title;
        /**
         * title, title_en and title_tw are three independent values, and none falls back to
         * another when it is null.
         */
        private String title_en;
        private String title_tw;
        private int type;

        public String getFilePath() {
            return filePath;
        }

        public int getId() {
            return id;
        }

        public String getLicName() {
            return licName;
        }

        public String getLicPath() {
            return licPath;
        }

        public int getSort() {
            return sort;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_en() {
            return title_en;
        }

        public String getTitle_tw() {
            return title_tw;
        }

        public int getType() {
            return type;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLicName(String licName) {
            this.licName = licName;
        }

        public void setLicPath(String licPath) {
            this.licPath = licPath;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle_en(String title_en) {
            this.title_en = title_en;
        }

        public void setTitle_tw(String title_tw) {
            this.title_tw = title_tw;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
