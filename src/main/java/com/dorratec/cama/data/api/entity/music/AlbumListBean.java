/*
 * Holds a list of music albums. Each AlbumBean carries a cover url, an id, a musicTotal, names in
 * three languages and a sort index, all with plain void setters and no checks.
 */
package com.dorratec.cama.data.api.entity.music;

import com.dorratec.net.BaseEntity;

import java.util.List;

/**
 * Extends BaseEntity but, unlike the font list beans, has no count field. The list is null until
 * setList is called.
 */
public class AlbumListBean extends BaseEntity {

    private List<AlbumBean> list;

    public List<AlbumBean> getList() {
        return list;
    }

    public void setList(List<AlbumBean> list) {
        this.list = list;
    }

    public static class AlbumBean {

        private String cover_url;
        private int id;
        /**
         * Stored exactly as given. Nothing here checks it against any list of music entries.
         */
        private int musicTotal;
        private String name;
        private String name_en;
        private String name_tw;
        /**
         * A plain int. Any ordering by it is left to callers.
         */
        private int sort;

        public String getCover_url() {
            return cover_url;
        }

        public int getId() {
            return id;
        }

        public int getMusicTotal() {
            return musicTotal;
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

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMusicTotal(int musicTotal) {
            this.musicTotal = musicTotal;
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
    }
}
