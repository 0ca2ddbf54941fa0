/*
 * Holds one page of server transitions: count as sent, and list. Each entry has labels in three
 * languages, a sort order, a thumbnail, a raw requiredPrime int and a platform entry for its file.
 * Every class has only getters, so values come from a deserializer writing fields directly, and
 * fields that are absent stay 0 or null. count is not checked against the size of list.
 */
package com.dorratec.cama.data.api.entity.transition;

import com.dorratec.net.BaseEntity;

import java.util.List;

/**
 * A page of the server's transitions; each transition's file is on the z_film platform, with its
 * license in ext.
 */
public class TransitionListBean extends BaseEntity {
    private int count;
    private List<TransitionBean> list;

    public int getCount() {
        return count;
    }

    public List<TransitionBean> getList() {
        return list;
    }

    public static class TransitionBean {
        private long id;
        private String title;
        private String title_tw;
        private String title_en;
        private int sort;
        private String thumb;
        private int requiredPrime;
        /**
         * Null when the entry has no file; size, url, hash and license are reached only through
         * it.
         */
        private PlatformBean z_film;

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

        public String getThumb() {
            return thumb;
        }

        public int getRequiredPrime() {
            return requiredPrime;
        }

        public PlatformBean getZ_film() {
            return z_film;
        }

        /** A transition file. */
        public static class PlatformBean {
            private long id;
            /**
             * A long, so sizes above 2,147,483,647 bytes still fit.
             */
            private long size;
            private String url;
            private String hash;
            /**
             * Null when no license comes with the file; in that case licenseName and licenseUrl
             * cannot be read.
             */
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

        /** The license of a transition file. */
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
