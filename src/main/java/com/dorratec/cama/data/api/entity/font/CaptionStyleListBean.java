/*
 * Holds the caption-style list as received. The outer object gives count and list; each style
 * gives its label, order and thumbnail, its package file sits one level down, and that file's
 * license sits one level below it. Nothing here has setters, so values come only from a
 * deserializer writing fields directly, and count is not tied to the size of list.
 */
package com.dorratec.cama.data.api.entity.font;

import com.dorratec.net.BaseEntity;

import java.util.List;

/**
 * The caption styles the server or the built-in list offers; each style's package is on the
 * z_film platform, with its license in ext.
 */
public class CaptionStyleListBean extends BaseEntity {

    private int count;

    private List<CaptionStyleBean> list;

    public int getCount() {
        return count;
    }

    public List<CaptionStyleBean> getList() {
        return list;
    }

    public static class CaptionStyleBean {
        private long id;
        private String name;
        private int sort;
        private String thumb;
        /**
         * Kept as the raw int that was sent; nothing here turns it into a yes or no.
         */
        private int requiredPrime;
        /**
         * Null when the entry carries no package; size, url and hash can be reached only through
         * it.
         */
        private PlatformBean z_film;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSort() {
            return sort;
        }

        public String getThumb() {
            return thumb;
        }

        public int getRequiredPrime() {
            return requiredPrime;
        }

        public PlatformBean getZ_film() {
            return z_film;
        }

        /** A style package file. */
        public static class PlatformBean {
            private long id;
            private long size;
            private String url;
            /**
             * Kept as the text that was sent; nothing here checks the file against it.
             */
            private String hash;
            private Ext ext;

            public long getId() {
                return id;
            }

            public long getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            public String getHash() {
                return hash;
            }

            public Ext getExt() {
                return ext;
            }
        }

        /** The license of a style package. */
        public static class Ext {
            private String licenseName;
            private String licenseUrl;

            public String getLicenseName() {
                return licenseName;
            }

            public String getLicenseUrl() {
                return licenseUrl;
            }
        }
    }
}
