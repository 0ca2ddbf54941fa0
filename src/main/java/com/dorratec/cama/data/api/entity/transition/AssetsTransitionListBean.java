/*
 * Holds the bundled transition entries read from the built-in list. Each entry has an id, labels
 * in three languages, a sort order, its package name, two thumbnails and a license path. There are
 * no setters anywhere, so every value comes from a deserializer writing fields directly, and
 * fields missing from the source stay 0 or null.
 */
package com.dorratec.cama.data.api.entity.transition;

import java.util.List;

/**
 * The transitions bundled with the app, as listed in the built-in transition list file.
 */
public class AssetsTransitionListBean {

    private List<AssetsTransitionBean> list;

    public List<AssetsTransitionBean> getList() {
        return list;
    }

    public static class AssetsTransitionBean {
        private long id;
        private String title;
        private String title_tw;
        private String title_en;
        private int sort;
        private String url;
        private String thumb;
        private String thumb_small;
        /**
         * Path of the license that goes with the package; null when the entry has none.
         */
        private String licPath;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_tw() {
            return title_tw;
        }

        public String getTitle_en() {
            return title_en;
        }

        public int getSort() {
            return sort;
        }

        /** The transition package's file name. */
        public String getUrl() {
            return url;
        }

        public String getThumb() {
            return thumb;
        }

        public String getThumb_small() {
            return thumb_small;
        }

        public String getLicPath() {
            return licPath;
        }
    }
}
