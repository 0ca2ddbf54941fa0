/*
 * Holds the watermark list as a plain data holder with no setter, so getList returns whatever the
 * list field holds, or null if nothing has assigned it. Each entry is built from an id and an
 * image path. Its thumbnail and default flag are filled in afterwards through setters.
 */
package com.dorratec.cama.watermark;

import java.util.List;

/**
 * The watermark list read from the watermark config file.
 */
public class WaterMarkBean {

    private List<WaterMarkDataInfo> list;

    public List<WaterMarkDataInfo> getList() {
        return list;
    }

    /**
     * One watermark: its image, its thumbnail, and whether it is the user's own (default) one.
     */
    public static class WaterMarkDataInfo {

        private long id;

        private String path;

        private String thumbnail;

        private boolean isDefault;

        /**
         * The thumbnail stays null and isDefault stays false until their setters run.
         */
        public WaterMarkDataInfo(long id, String path) {
            this.id = id;
            this.path = path;
        }

        public long getId() {
            return id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }
    }
}
