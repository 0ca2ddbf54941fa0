/*
 * Holds a list of animation asset entries, each a plain record of file path, licence name and
 * path, thumbnail, sort value, type and titles in three variants. The outer holder stores and
 * returns the list reference it is given, with no copy or check, so an unset list reads back as
 * null. Entries are filled and read through matching setters and getters, and there is no
 * constructor beyond the default one.
 */
package com.dorratec.cama.data.api.entity.animation;

import java.util.List;

public class AssetsAnimationListBean {
    private List<AssetsAnimationBean> list;

    public List<AssetsAnimationBean> getList() {
        return list;
    }

    /**
     * Returns this holder so calls can be chained; for example, new
     * AssetsAnimationListBean().setList(items).getList() yields items itself.
     */
    public AssetsAnimationListBean setList(List<AssetsAnimationBean> list) {
        this.list = list;
        return this;
    }

    /**
     * Static nested, so entries can be created without an outer holder; unset int fields read as 0
     * and unset strings as null.
     */
    public static class AssetsAnimationBean{
        private String filePath;
        private int id;
        private String licName;
        private String licPath;
        private int sort;
        private String thumb;
        private String title;
        /**
         * title_en and title_tw keep their underscore names in both the fields and the accessors,
         * so renaming either field changes the accessor names as well.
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
