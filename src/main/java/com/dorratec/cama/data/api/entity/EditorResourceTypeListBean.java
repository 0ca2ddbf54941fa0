/*
 * Gson-mapped response for a list of editor resource types: a count and a list of
 * EditorResourceTypeBean entries with counters, a new_from/new_to pair, display fields and a
 * localized Title. @SerializedName links snake_case JSON keys such as click_cnt to camelCase
 * fields. Unlike EditorResourceListBean, every setter here returns void, so none can be chained.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Covers the nested classes too, so accessors left uncalled raise no warnings.
 */
@SuppressWarnings("unused")
public class EditorResourceTypeListBean extends BaseEntity {

    /**
     * 数量.
     */
    private int count;
    /**
     * 素材列表.
     */
    private List<EditorResourceTypeBean> list;

    public int getCount() {
        return count;
    }

    /**
     * Returns null when the response carried no list key, so check before iterating.
     */
    public List<EditorResourceTypeBean> getList() {
        return list;
    }

    /**
     * count is stored as given and is never compared with list.size().
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<EditorResourceTypeBean> list) {
        this.list = list;
    }

    /**
     * One resource type entry; it has click and download counters and new_from/new_to, but no
     * file, license, size or md5 as EditorResourceBean has.
     */
    public static class EditorResourceTypeBean {
        /**
         * Totals and monthly counts are separate fields; nothing here derives one from the other,
         * and missing keys leave them at 0.
         */
        @SerializedName("click_cnt")
        private long clickCnt;
        @SerializedName("create_at")
        private String createAt;
        @SerializedName("down_cnt")
        private long downCnt;
        /**
         * Plain void setters throughout; Gson fills the fields directly, so these serve only
         * hand-built entries.
         */
        private long id;
        @SerializedName("local_id")
        private int localId;
        @SerializedName("month_click_cnt")
        private long monthClickCnt;
        @SerializedName("month_down_cnt")
        private long monthDownCnt;
        /**
         * newFrom and newTo stay raw strings; no code here parses them or checks whether the
         * current time falls between them.
         */
        @SerializedName("new_from")
        private String newFrom;
        @SerializedName("new_to")
        private String newTo;
        /**
         * prime is an int here, whereas FavoritesEntity reads its is_prime key as a boolean.
         */
        private int prime;
        private int sort;
        private int status;
        private String thumb;
        /**
         * Title is this class's own nested type, not EditorResourceListBean's, even though both
         * hold the same three strings.
         */
        private Title title;
        private String type;
        @SerializedName("update_at")
        private String updateAt;

        public long getClickCnt() {
            return clickCnt;
        }

        public String getCreateAt() {
            return createAt;
        }

        public long getDownCnt() {
            return downCnt;
        }

        public long getId() {
            return id;
        }

        public int getLocalId() {
            return localId;
        }

        public long getMonthClickCnt() {
            return monthClickCnt;
        }

        public long getMonthDownCnt() {
            return monthDownCnt;
        }

        public String getNewFrom() {
            return newFrom;
        }

        public String getNewTo() {
            return newTo;
        }

        public int getPrime() {
            return prime;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public String getThumb() {
            return thumb;
        }

        public Title getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public void setClickCnt(long clickCnt) {
            this.clickCnt = clickCnt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setDownCnt(long downCnt) {
            this.downCnt = downCnt;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLocalId(int localId) {
            this.localId = localId;
        }

        public void setMonthClickCnt(long monthClickCnt) {
            this.monthClickCnt = monthClickCnt;
        }

        public void setMonthDownCnt(long monthDownCnt) {
            this.monthDownCnt = monthDownCnt;
        }

        public void setNewFrom(String newFrom) {
            this.newFrom = newFrom;
        }

        public void setNewTo(String newTo) {
            this.newTo = newTo;
        }

        public void setPrime(int prime) {
            this.prime = prime;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(Title title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        /**
         * Any of en, zhCn and zhTw may be null when that language key is missing.
         */
        public static class Title {
            private String en;
            //zh_cn简体 zh_tw 繁体
            @SerializedName("zh_cn")
            private String zhCn;
            @SerializedName("zh_tw")
            private String zhTw;

            public String getEn() {
                return en;
            }

            public String getZhCn() {
                return zhCn;
            }

            public String getZhTw() {
                return zhTw;
            }

            public void setEn(String en) {
                this.en = en;
            }

            public void setZhCn(String zhCn) {
                this.zhCn = zhCn;
            }

            public void setZhTw(String zhTw) {
                this.zhTw = zhTw;
            }
        }
    }

}
