/*
 * Carries a version number, an md5 string, a url and two int flags, and extends BaseEntity. The
 * five-argument constructor builds it, and setters that return this let fields be changed in a
 * chain.
 */
package com.dorratec.evdemex.data.entity;

import com.dorratec.net.BaseEntity;

public class EvdeMexEntity extends BaseEntity {

    private int ver;
    private String md5;
    private String url;
    /**
     * isPrivate and isIncrement are ints rather than booleans, and no range is checked for them
     * here.
     */
    private int isPrivate;
    private int isIncrement;

    /**
     * Every argument is stored exactly as given, with no null or range check.
     */
    public EvdeMexEntity(int ver, String md5, String url, int isPrivate, int isIncrement) {
        this.ver = ver;
        this.md5 = md5;
        this.url = url;
        this.isPrivate = isPrivate;
        this.isIncrement = isIncrement;
    }

    public int getIsIncrement() {
        return isIncrement;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public String getMd5() {
        return md5;
    }

    public String getUrl() {
        return url;
    }

    public int getVer() {
        return ver;
    }

    public EvdeMexEntity setIsIncrement(int isIncrement) {
        this.isIncrement = isIncrement;
        return this;
    }

    public EvdeMexEntity setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
        return this;
    }

    public EvdeMexEntity setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public EvdeMexEntity setUrl(String url) {
        this.url = url;
        return this;
    }

    public EvdeMexEntity setVer(int ver) {
        this.ver = ver;
        return this;
    }

    /**
     * Prints all five fields in declaration order and quotes md5 and url, so a null url appears as
     * url='null'.
     */
    @Override
    public String toString() {
        return "EvdeMexEntity{" +
                "ver=" + ver +
                ", md5='" + md5 + '\'' +
                ", url='" + url + '\'' +
                ", isPrivate=" + isPrivate +
                ", isIncrement=" + isIncrement +
                '}';
    }
}
