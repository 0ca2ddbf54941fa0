/*
 * Holds one page of stickers: count as sent, and list, where each sticker gives its title, order,
 * type, thumbnail and a platform entry for its file and license. The nested classes have only
 * getters, so their values come only from a deserializer writing fields directly. Unlike the
 * caption-style and transition file entries, the sticker's file entry also carries a name.
 */
package com.dorratec.cama.data.api.entity.sticker;

import com.dorratec.net.BaseEntity;

import java.util.List;

/**
 * A page of the server's stickers; each sticker's file is on the z_film platform, with its license
 * in ext. localId and localTypeId tie a sticker to a bundled one when nonzero.
 */
public class StickerListBean extends BaseEntity {
    private int count;
    private List<StickerBean> list;

    public int getCount() {
        return count;
    }

    public List<StickerBean> getList() {
        return list;
    }

    public static class StickerBean {
        private long id;
        private long localId;
        private String title;
        private int sort;
        /**
         * Sticker type from the server, next to localTypeId for the bundled type; both stay 0 when
         * the source omits them.
         */
        private long typeId;
        private long localTypeId;
        private String thumb;
        private int requiredPrime;
        /**
         * Kept as text; nothing here parses it into a time.
         */
        private String createAt;
        /**
         * Null when the sticker carries no file entry; its size, name, url, hash and license are
         * reached only through it.
         */
        private PlatformBean z_film;

        public long getId() {
            return id;
        }

        public long getLocalId() {
            return localId;
        }

        public String getTitle() {
            return title;
        }

        public int getSort() {
            return sort;
        }

        public long getTypeId() {
            return typeId;
        }

        public long getLocalTypeId() {
            return localTypeId;
        }

        public String getThumb() {
            return thumb;
        }

        public int getRequiredPrime() {
            return requiredPrime;
        }

        public String getCreateAt() {
            return createAt;
        }

        public PlatformBean getZ_film() {
            return z_film;
        }

        /** A sticker file. */
        public static class PlatformBean {
            private long id;
            private long size;
            private String name;
            private String url;
            private String hash;
            /**
             * Null when no license is sent with the file.
             */
            private Ext ext;

            public long getId() {
                return id;
            }

            public long getSize() {
                return size;
            }

            public String getName() {
                return name;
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

        /** The license of a sticker file. */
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
