/*
 * Response holding a list of label categories; only coverUrl, id and name have getters, so the
 * other parsed fields are held but not read through this class.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

import java.util.List;

public class LabelCategoryEntity extends BaseEntity {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String fromPlatform;
        private String hot;
        private String linkCount;
        private String coverUrl;
        private String toPlatform;
        private int id;
        private String name;
        private String sort;
        private int status;

        /**
         * Builds a category in code from id and name alone; every other field stays null or 0.
         */
        public Data(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
