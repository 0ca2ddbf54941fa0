/*
 * Carries a list of effect type entries on top of what BaseEntity provides, each entry holding an
 * id, a label in three variants, a sort value, a tag and a thumbnail. The list is stored and
 * returned by reference with no copy or check, so an unset list reads as null.
 */
package com.dorratec.cama.data.api.entity.effect;

import com.dorratec.net.BaseEntity;

import java.util.List;

public class EffectTypeListBean extends BaseEntity {

    private List<EffectTypeBean> list;

    public List<EffectTypeBean> getList() {
        return list;
    }

    public void setList(List<EffectTypeBean> list) {
        this.list = list;
    }

    /**
     * Static nested record with the same fields as FilterTypeListBean.FilterTypeBean, yet a
     * distinct type; data moves between the two only by copying field by field.
     */
    public static class EffectTypeBean {

        private int id;
        private String label;
        private String label_en;
        private String label_tw;
        private int sort;
        private String tag;
        private String thumb;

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

        public int getSort() {
            return sort;
        }

        public String getTag() {
            return tag;
        }

        public String getThumb() {
            return thumb;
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

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
