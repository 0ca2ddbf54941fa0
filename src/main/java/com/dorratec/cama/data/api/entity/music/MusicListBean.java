/*
 * Holds one page of music entries: count as sent, and the entries in list, each with labels in
 * three languages, file size, hash, url and thumbnail. Only album_id and firstClick can change
 * after parsing. Code can therefore reassign an entry's album, or flag its first click, on an
 * object it already holds. Every other field is read-only once it is filled.
 */
package com.dorratec.cama.data.api.entity.music;

import com.dorratec.net.BaseEntity;

import java.util.List;

/**
 * A page of music from the server or the bundled list. duration is in seconds; album_id is the
 * server's album, local_id the bundled album the music belongs to.
 */
public class MusicListBean extends BaseEntity {
    private int count;
    private List<MusicBean> list;

    public int getCount() {
        return count;
    }

    public List<MusicBean> getList() {
        return list;
    }

    public static class MusicBean {
        private long id;
        private long res_id;
        private long album_id;
        /**
         * Stays 0 when the source omits it, so a value of 0 cannot be told apart from an entry
         * with no bundled album.
         */
        private long local_id;
        private String title;
        private String title_tw;
        private String title_en;
        private int sort;
        private String hash;
        /**
         * A double, so fractional seconds survive parsing; code that needs whole seconds must
         * round or truncate the value itself.
         */
        private double duration;
        private long size;
        private String url;
        private String thumb;
        private int requiredPrime;
        private int firstClick;
        /**
         * Kept as the text that was sent; nothing here parses it into a time.
         */
        private String create_at;

        public long getId() {
            return id;
        }

        public long getRes_id() {
            return res_id;
        }

        public long getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(long album_id) {
            this.album_id = album_id;
        }

        public long getLocal_id() {
            return local_id;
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

        public String getHash() {
            return hash;
        }

        public double getDuration() {
            return duration;
        }

        public long getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public String getThumb() {
            return thumb;
        }

        public int getRequiredPrime() {
            return requiredPrime;
        }

        public int getFirstClick() {
            return firstClick;
        }

        public void setFirstClick(int firstClick) {
            this.firstClick = firstClick;
        }

        public String getCreate_at() {
            return create_at;
        }
    }
}
