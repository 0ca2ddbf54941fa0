/*
 * Holds a list of product entries, each with a title, an int series code and an int
 * app-availability flag. Both classes take their values through constructors and carry no
 * SerializedName annotations. getList returns the stored reference, null included.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

import java.util.List;

public class ProduceSupportEntity extends BaseEntity {
    private List<ProduceSupportData> list;

    public ProduceSupportEntity(List<ProduceSupportData> list) {
        this.list = list;
    }

    public List<ProduceSupportData> getList() {
        return list;
    }

    public void setList(List<ProduceSupportData> list) {
        this.list = list;
    }

    public static class ProduceSupportData {
        private String title;//产品标题
        private int seriCode;
        private int appOn;//app是否可用

        public ProduceSupportData(String title, int seriCode, int appOn) {
            this.title = title;
            this.seriCode = seriCode;
            this.appOn = appOn;
        }

        public int getAppOn() {
            return appOn;
        }

        public int getSeriCode() {
            return seriCode;
        }

        public String getTitle() {
            return title;
        }

        public void setAppOn(int appOn) {
            this.appOn = appOn;
        }

        public void setSeriCode(int seriCode) {
            this.seriCode = seriCode;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * seriCode is an int but is printed inside quotes, so code 12 shows as seriCode='12', and
         * a null title shows as title='null'.
         */
        @Override
        public String toString() {
            return "ProduceSupportData{" +
                    "title='" + title + '\'' +
                    ", seriCode='" + seriCode + '\'' +
                    ", appOn=" + appOn +
                    '}';
        }
    }
}
