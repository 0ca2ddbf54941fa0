/*
 * Plain holder for a list of caption template entries, filled and read only through getters and
 * setters. No method here checks or derives any value: each accessor reads or writes exactly one
 * field, so the beans hold whatever the caller or parser put in.
 */
package com.dorratec.cama.data.api.entity.font;

import java.util.List;

/**
 * Holds the caption template list; unlike SelviVelListBean it does not extend BaseEntity
 * and carries no count field.
 */
public class AssetsSelviVelListBean {
    /**
     * 字幕模板列表
     */
    private List<AssetsTemplateBean> list;

    /**
     * Returns the stored list as is. The field has no initializer, so this is null until setList
     * is called.
     */
    public List<AssetsTemplateBean> getList() {
        return list;
    }

    public void setList(List<AssetsTemplateBean> list) {
        this.list = list;
    }

    /**
     * Every field keeps its Java default (0 or null) until it is set. A zero id or size therefore
     * looks the same whether it was unset or really zero.
     */
    public static class AssetsTemplateBean {
        /**
         * 字幕编号
         */
        private int id;

        private String licPath;

        /**
         * main_sort is stored apart from sort, and nothing here compares or combines the two.
         */
        private int main_sort;

        /**
         * 字幕名称中文
         */
        private String name;

        /**
         * 字幕名称英文
         */
        private String name_en;

        /**
         * 字幕名称中文繁体
         */
        private String name_tw;

        /**
         * Held as a long, so values past the int range fit. No unit is defined here.
         */
        private long size;

        /**
         * 字幕排序 ID
         */
        private int sort;

        private String thumb;

        /**
         * typeId is a long while id is an int, so moving one into the other needs a cast.
         */
        private long typeId;

        /**
         * 模板下载地址
         */
        private String url;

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

        public long getSize() {
            return size;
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

        /**
         * The setters in this class return void, unlike the chaining setters in FontListBean and
         * SelviVelListBean, so calls cannot be chained.
         */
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

        public void setSize(long size) {
            this.size = size;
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
