/*
 * Holds a list of sticker entries, each with an id, thumbnail and small-thumbnail paths, a name, a
 * float scale, a sort value, a long type id and a url. Only the outer list setter and the entry
 * setters for id, little thumbnail and sort return the object for chaining. The other entry
 * setters return nothing, so a chained expression must end at them.
 */
package com.dorratec.cama.data.api.entity.sticker;

import java.util.List;

public class AssetsStickerListBean {

    private List<AssetsStickerBean> list;

    public List<AssetsStickerBean> getList() {
        return list;
    }

    public AssetsStickerListBean setList(List<AssetsStickerBean> list) {
        this.list = list;
        return this;
    }

    public static class AssetsStickerBean {

        private int id;
        private String littleThumb;
        private String name;
        /**
         * scale is 0f until set, and the class enforces no minimum or range.
         */
        private float scale;
        private int sort;
        private String thumb;
        private long typeId;
        private String url;

        public int getId() {
            return id;
        }

        public String getLittleThumb() {
            return littleThumb;
        }

        public String getName() {
            return name;
        }

        public float getScale() {
            return scale;
        }

        public int getSort() {
            return sort;
        }

        public String getThumb() {
            return thumb;
        }

        public long getTypeId() {
            return typeId;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Returns this so id, little thumbnail and sort can be set in one expression, such as new
         * AssetsStickerBean().setId(3).setSort(1).
         */
        public AssetsStickerBean setId(int id) {
            this.id = id;
            return this;
        }

        public AssetsStickerBean setLittleThumb(String littleThumb) {
            this.littleThumb = littleThumb;
            return this;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }

        public AssetsStickerBean setSort(int sort) {
            this.sort = sort;
            return this;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTypeId(long typeId) {
            this.typeId = typeId;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
