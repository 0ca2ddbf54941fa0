/*
 * Carries a list of filter type entries on top of BaseEntity, each entry holding an id, three
 * label variants, a sort value, a tag and a thumbnail. setList keeps the caller's list reference
 * and getList returns that same reference, so changes made through either side are shared, and an
 * unset list is null.
 */
package com.dorratec.cama.data.api.entity.filter;

import com.dorratec.net.BaseEntity;

import java.util.List;

public class FilterTypeListBean extends BaseEntity {

    private List<FilterTypeBean> list;

    public List<FilterTypeBean> getList() {
        return list;
    }

    public void setList(List<FilterTypeBean> list) {
        this.list = list;
    }

    /**
     * Same fields as EffectTypeListBean.EffectTypeBean but a separate class; unset ints read as 0
     * and strings as null.
     */
    public static class FilterTypeBean {

        private int id;
        private String label;
        private String label_en;
        private String label_tw;
        private int sort;
        /**
         * tag is only stored; this class never compares or parses it.
         */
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
