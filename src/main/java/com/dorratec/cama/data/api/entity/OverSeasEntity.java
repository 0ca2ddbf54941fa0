/*
 * A model for a location and storage response: city, province, country and an int overseas flag,
 * plus bucket name, bucket ACL, storage type, base URL and ts. Each field is bound to a JSON key
 * by SerializedName. No getter substitutes a default, so missing strings come back null and
 * missing ints come back 0.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

import com.google.gson.annotations.SerializedName;

public class OverSeasEntity extends BaseEntity {
    @SerializedName("bucket_acl")
    private String bucketAcl;
    @SerializedName("bucket_name")
    private String bucketName;
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;
    /**
     * Kept as an int, not a boolean; nothing here interprets its values, so callers compare it
     * against the codes they expect.
     */
    @SerializedName("is_overseas")
    private int isOverseas;//是否是海外地区
    @SerializedName("province")
    private String province;
    /**
     * An int code read as-is, with no mapping in this class.
     */
    @SerializedName("storage_type")
    private int storageType;
    @SerializedName("ts")
    private String ts;
    @SerializedName("url_base")
    private String urlBase;

    public String getBucketAcl() {
        return bucketAcl;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public int getIsOverseas() {
        return isOverseas;
    }

    public String getProvince() {
        return province;
    }

    public int getStorageType() {
        return storageType;
    }

    public String getTs() {
        return ts;
    }

    public String getUrlBase() {
        return urlBase;
    }

    public void setBucketAcl(String bucketAcl) {
        this.bucketAcl = bucketAcl;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setIsOverseas(int isOverseas) {
        this.isOverseas = isOverseas;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStorageType(int storageType) {
        this.storageType = storageType;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUrlBase(String urlBase) {
        this.urlBase = urlBase;
    }

    /**
     * Lists all nine fields, with bucketName ahead of bucketAcl, unlike the declaration order. A
     * null string prints as null inside quotes, for example city='null'.
     */
    @Override
    public String toString() {
        return "OverSeasEntity{" +
                "bucketName='" + bucketName + '\'' +
                ", bucketAcl='" + bucketAcl + '\'' +
                ", city='" + city + '\'' +
                ", country='" + country + '\'' +
                ", isOverseas=" + isOverseas +
                ", province='" + province + '\'' +
                ", storageType=" + storageType +
                ", ts='" + ts + '\'' +
                ", urlBase='" + urlBase + '\'' +
                '}';
    }
}
