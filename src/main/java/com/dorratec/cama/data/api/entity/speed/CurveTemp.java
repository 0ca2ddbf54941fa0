/*
 * Wraps a list of curve template entries. Each CurveTempBean passes its id, labels and sort to the
 * ResourceData constructor and adds a thumbnail, a curve string and a canSelected flag. The curve
 * string is read by Gson from the JSON key curve_string.
 */
package com.dorratec.cama.data.api.entity.speed;

import com.dorratec.cama.data.database.model.ResourceData;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CurveTemp {
    private List<CurveTempBean> list;

    public CurveTemp(List<CurveTempBean> list) {
        this.list = list;
    }

    public List<CurveTempBean> getList() {
        return list;
    }

    public CurveTemp setList(List<CurveTempBean> list) {
        this.list = list;
        return this;
    }

    /**
     * An inner, non-static class, so each instance needs an enclosing CurveTemp and is created as
     * curveTemp.new CurveTempBean(...).
     */
    public class CurveTempBean extends ResourceData {

        /**
         * The constructor never sets this flag, so it stays false until setCanSelected is called.
         */
        private boolean canSelected;
        private String thumb;
        /**
         * Gson maps the JSON key curve_string onto this camel-case field.
         */
        @SerializedName("curve_string")
        private String curveString;

        public CurveTempBean(long resId, String label, String label_tw, String label_en, int sort, String thumb, String curveString) {
            super(resId, label, label_tw, label_en, sort);
            this.thumb = thumb;
            this.curveString = curveString;
        }

        public String getCurveString() {
            return curveString;
        }

        public String getThumb() {
            return thumb;
        }

        public boolean isCanSelected() {
            return canSelected;
        }

        public CurveTempBean setCanSelected(boolean canSelected) {
            this.canSelected = canSelected;
            return this;
        }

        public CurveTempBean setCurveString(String curveString) {
            this.curveString = curveString;
            return this;
        }

        public CurveTempBean setThumb(String thumb) {
            this.thumb = thumb;
            return this;
        }
    }
}
