/*
 * Holds a total count and a list of vector font entries, and extends BaseEntity. The count and the
 * list are set independently, so nothing keeps count equal to the list size. Each FontBean holds
 * names in three languages, a paid flag, a sort index, a thumbnail and two PlatformBean fields,
 * each with a hash, id, name, size and download url. Most setters return their own instance so
 * calls can be chained. The exceptions are FontBean.setId and FontBean.setRequiredPrime, which
 * return void.
 */
package com.dorratec.cama.data.api.entity.font;

import com.dorratec.net.BaseEntity;

import java.util.List;

/**
 * 矢量字体数据类
 */
public class FontListBean extends BaseEntity {
    /**
     * 总数
     */
    private int count;
    /**
     * 字体列表
     */
    private List<FontBean> list;

    /**
     * Returns the stored total, or 0 if it was never set. It is never derived from or checked
     * against getList().size().
     */
    public int getCount() {
        return count;
    }

    public List<FontBean> getList() {
        return list;
    }

    /**
     * Returns this so that count and list can be set in one chain, for example new
     * FontListBean().setCount(2).setList(fonts).
     */
    public FontListBean setCount(int count) {
        this.count = count;
        return this;
    }

    public FontListBean setList(List<FontBean> list) {
        this.list = list;
        return this;
    }

    /**
     * One vector font entry; shares the layout of SelviVelBean, plus an int id, with its
     * own nested PlatformBean type that is not interchangeable with the caption one.
     */
    public static class FontBean {
        /**
         * Defaults to 0 until setId is called. An int cannot be null, so a missing id and id 0
         * look alike.
         */
        private int id;
        /**
         * 字体名称中文
         */
        private String name;
        /**
         * 字体名称英文
         */
        private String name_en;
        /**
         * 字体名称中文繁体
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
        /*ZY_FILM 平台字体资源*/
        private PlatformBean z_film;
        /**
         * ZY_PLAY 平台字体资源
         */
        private PlatformBean zy_play;

        public int getId() {
            return id;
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

        /**
         * Returned as a raw int. Nothing here turns it into a boolean, so callers decide which
         * values mean paid.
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
         * Returns null if no z_film resource was set on this entry.
         */
        public PlatformBean getZFilm() {
            return z_film;
        }

        public PlatformBean getZy_play() {
            return zy_play;
        }


        /**
         * Returns void, unlike most FontBean setters, so it has to be called as its own statement
         * rather than in the middle of a setter chain.
         */
        public void setId(int id) {
            this.id = id;
        }

        public FontBean setName(String name) {
            this.name = name;
            return this;
        }

        public FontBean setName_en(String name_en) {
            this.name_en = name_en;
            return this;
        }

        public FontBean setName_tw(String name_tw) {
            this.name_tw = name_tw;
            return this;
        }

        public void setRequiredPrime(int requiredPrime) {
            this.requiredPrime = requiredPrime;
        }

        public FontBean setSort(int sort) {
            this.sort = sort;
            return this;
        }

        public FontBean setThumb(String thumb) {
            this.thumb = thumb;
            return this;
        }

        public FontBean setZFilm(PlatformBean z_film) {
            this.z_film = z_film;
            return this;
        }

        public FontBean setZy_play(PlatformBean zy_play) {
            this.zy_play = zy_play;
            return this;
        }

        /**
         * Nested inside FontBean, so it is a different type from
         * SelviVelListBean.SelviVelBean.PlatformBean even though the fields match. Moving data
         * between the two means copying each field.
         */
        public static class PlatformBean {
            private String hash;
            /**
             * ID
             */
            private long id;
            /**
             * 字体名称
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

            /**
             * Size is a long, and no unit is stated here.
             */
            public long getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Every PlatformBean setter returns this, so a record can be built in one chain, for
             * example new FontBean.PlatformBean().setId(1).setUrl(u).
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
