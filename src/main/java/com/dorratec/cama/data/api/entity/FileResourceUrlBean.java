/*
 * Wraps one nested object describing a file. Its id, name, type, url, hash and size each have a
 * getter and setter, while tag and remark can only be set here.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

/**
 * The server's answer for a resource file: where to download it and how to check it.
 */
public class FileResourceUrlBean extends BaseEntity {

    /**
     * Public and also behind getData and setData; null until assigned.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private long id;
        private String name;
        private String type;
        private String url;
        /**
         * Kept as received text; this class does no comparison or format check.
         */
        private String hash;
        /**
         * Stored as an int, so the largest value it holds is 2147483647.
         */
        private int size;
        private String tag;
        private String remark;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getHash() {
            return hash;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
