/*
 * Holds a total count and a list of caption template entries, and extends BaseEntity in the same
 * way as FontListBean. Each SelviVelBean has names in three languages, a paid flag, a sort index,
 * a thumbnail and two PlatformBean fields carrying a hash, id, name, size and download url. Unlike
 * FontBean, it has no id field of its own. Count and list are stored independently, and nothing
 * keeps them in step.
 */
package com.dorratec.cama.data.api.entity.font;

import com.dorratec.net.BaseEntity;

import java.util.List;

/**
 * 远端字幕模板类
 */
public class SelviVelListBean extends BaseEntity {
    /**
     * 总数
     */
    private int count;
    /**
     * 字幕模板列表
     */
    private List<SelviVelBean> list;

    /**
     * Returns 0 until setCount is called. The value is never computed from the list.
     */
    public int getCount() {
        return count;
    }

    public List<SelviVelBean> getList() {
        return list;
    }

    /**
     * Returns this so that it can be chained with setList.
     */
    public SelviVelListBean setCount(int count) {
        this.count = count;
        return this;
    }

    public SelviVelListBean setList(List<SelviVelBean> list) {
        this.list = list;
        return this;
    }

    /**
     * Fields stay null or 0 until they are set. A missing paid flag therefore reads as
     * requiredPrime 0.
     */
    public static class SelviVelBean {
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
         * 是否需要付费
         */
        private int requiredPrime;
        /**
         * 排序 ID
         */
        private int sort;
        /**
         * 缩略图
         */
        private String thumb;
        /*ZY_FILM 平台字幕资源*/
        private PlatformBean z_film;
        /**
         * ZY_PLAY 平台字幕资源
         */
        private PlatformBean zy_play;

        public String getName() {
            return name;
        }

        public String getName_en() {
            return name_en;
        }

        public String getName_tw() {
            return name_tw;
        }

        /**
         * Returned as a raw int. Callers decide which values mean payment is required.
         */
        public int getRequiredPrime() {
            return requiredPrime;
        }

        public int getSort() {
            return sort;
        }

        public String getThumb() {
            return thumb;
        }

        /**
         * Returns null when no z_film resource was set.
         */
        public PlatformBean getZFilm() {
            return z_film;
        }

        public PlatformBean getZy_play() {
            return zy_play;
        }

        public SelviVelBean setName(String name) {
            this.name = name;
            return this;
        }

        public SelviVelBean setName_en(String name_en) {
            this.name_en = name_en;
            return this;
        }

        public SelviVelBean setName_tw(String name_tw) {
            this.name_tw = name_tw;
            return this;
        }

        /**
         * Returns void, unlike the other SelviVelBean setters, so it cannot sit inside a setter
         * chain.
         */
        public void setRequiredPrime(int requiredPrime) {
            this.requiredPrime = requiredPrime;
        }

        public SelviVelBean setSort(int sort) {
            this.sort = sort;
            return this;
        }

        public SelviVelBean setThumb(String thumb) {
            this.thumb = thumb;
            return this;
        }

        public SelviVelBean setZFilm(PlatformBean z_film) {
            this.z_film = z_film;
            return this;
        }

        public SelviVelBean setZy_play(PlatformBean zy_play) {
            this.zy_play = zy_play;
            return this;
        }

        /**
         * A separate type from FontListBean.FontBean.PlatformBean despite having the same fields,
         * so instances of one cannot be assigned to the other.
         */
        public static class PlatformBean {
            private String hash;
            /**
             * ID
             */
            private long id;
            /**
             * 字幕名称
             */
            private String name;

            /**
             * 大小
             */
            private long size;
            /**
             * 下载链接
             */
            private String url;

            public String getHash() {
                return hash;
            }

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public long getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Every setter here returns this, so a platform record can be filled in one chained
             * expression.
             */
            public PlatformBean setHash(String hash) {
                this.hash = hash;
                return this;
            }

            public PlatformBean setId(long id) {
                this.id = id;
                return this;
            }

            public PlatformBean setName(String name) {
                this.name = name;
                return this;
            }

            public PlatformBean setSize(long size) {
                this.size = size;
                return this;
            }

            public PlatformBean setUrl(String url) {
                this.url = url;
                return this;
            }
        }
    }
}
