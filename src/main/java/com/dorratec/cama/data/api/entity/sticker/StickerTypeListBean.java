/*
 * Holds the list of sticker categories and extends BaseEntity. Each category has an int id, a
 * label in three variants, a sort value, a long local id and two date strings that bound when a
 * new label applies. Gson's @SerializedName maps the keys local_id, new_from and new_to onto the
 * camel-case fields; the other fields are matched by their own names. The dates stay raw strings
 * and are never parsed here.
 */
package com.dorratec.cama.data.api.entity.sticker;

import com.google.gson.annotations.SerializedName;
import com.dorratec.net.BaseEntity;

import java.util.List;

public class StickerTypeListBean extends BaseEntity {

    /**
     * 分类list
     */
    private List<StickerTypeBean> list;

    public List<StickerTypeBean> getList() {
        return list;
    }

    public void setList(List<StickerTypeBean> list) {
        this.list = list;
    }

    public static class StickerTypeBean {
        private int id;
        /**
         * The unannotated label fields are matched by their exact names, so renaming label_en or
         * label_tw changes which key is read.
         */
        private String label_en;
        private String label_tw;
        private String label;
        private int sort;
        /**
         * 与本地贴纸id对应id
         */
        @SerializedName("local_id")
        private long localId;

        /**
         * new_from and new_to are read as plain strings with no format check, so any date format
         * is accepted and comparing against them is left to callers.
         */
        @SerializedName("new_from")
        private String newLabelFromDate;

        @SerializedName("new_to")
        private String newLabelToDate;

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getLabel_en() {
            return label_en;
        }

        public String getLabel_tw() {
            return label_tw;
        }

        public long getLocalId() {
            return localId;
        }

        public String getNewLabelFromDate() {
            return newLabelFromDate;
        }

        public String getNewLabelToDate() {
            return newLabelToDate;
        }

        public int getSort() {
            return sort;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLabel_en(String label_en) {
            this.label_en = label_en;
        }

        public void setLabel_tw(String label_tw) {
            this.label_tw = label_tw;
        }

        public void setLocalId(long localId) {
            this.localId = localId;
        }

        public void setNewLabelFromDate(String newLabelFromDate) {
            this.newLabelFromDate = newLabelFromDate;
        }

        public void setNewLabelToDate(String newLabelToDate) {
            this.newLabelToDate = newLabelToDate;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
