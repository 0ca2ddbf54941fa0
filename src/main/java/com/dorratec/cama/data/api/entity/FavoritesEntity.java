/*
 * Gson-mapped favourite item that also feeds a multi-type list adapter: getItemType returns
 * cmType, so single items (1) and collections (2) can use different item layouts. getShowCover
 * chooses the image to show, either a collection's cover or the first comma-separated entry of
 * sourceUrls. Many parsed fields have no accessors and are only held.
 */
package com.dorratec.cama.data.api.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FavoritesEntity implements MultiItemEntity {
    /**
     * Both constants are also adapter view types, since getItemType returns cmType unchanged.
     */
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_COLLECTION = 2;
    private int id;
    @SerializedName("cm_type")
    private int cmType;//1 单条 2 合集
    @SerializedName("is_like")
    private int isLike;
    @SerializedName("is_prime")
    private boolean isPrime;
    @SerializedName("is_prime_u")
    private boolean isPrimeU;


    private String name_zh_tw;
    private String des;
    private String duration;
    private String cover;
    private List<?> posts;
    private String back_name_zh_tw;
    private String nickname;
    private int membersCnt;
    private int home_auto_sort;
    private String name_zh_cn;
    private int recommend;
    private int likeCnt;
    private String sourceUrls;
    private int homepage;
    private int home_sort;
    private int recommend_auto_sort;
    private String title;
    private int recommend_sort;
    private String name_en;
    private String avatar;
    private int status;
    private String back_name_zh_cn;
    @SerializedName("back_cover")
    private String backCover;
    private String back_name_en;
    private int pv;
    private int userId;
    private int ustatus;

    public String getAvatar() {
        return avatar;
    }

    public String getBackCover() {
        return backCover;
    }

    public int getCmType() {
        return cmType;
    }

    public String getCover() {
        return cover;
    }

    public String getDes() {
        return des;
    }

    public String getDuration() {
        return duration;
    }

    /**
     * The int id widens to long here, while setId still takes an int.
     */
    public long getId() {
        return id;
    }

    public int getMembersCnt() {
        return membersCnt;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPv() {
        return pv;
    }

    public String getSourceUrls() {
        return sourceUrls;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCollection() {
        return cmType == TYPE_COLLECTION;
    }

    public boolean isPrime() {
        return isPrime;
    }

    public boolean isPrimeU() {
        return isPrimeU;
    }

    @Override
    public int getItemType() {
        return cmType;
    }

    /**
     * Null or empty sourceUrls gives an empty array; otherwise the string is split on commas, so
     * "a,b" gives ["a","b"] and ",b" gives ["","b"].
     */
    private String[] getSourceUrlList() {
        if (TextUtils.isEmpty(sourceUrls)) {
            return new String[0];
        }
        return this.sourceUrls.split(",");
    }

    public void setCmType(int cmType) {
        this.cmType = cmType;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Any cmType other than 2, including 0 when the key is missing, takes the sourceUrls path.
     */
    public String getShowCover() {
        if (isCollection()) {
            return cover;
        }
        String[] sourceUrlList = getSourceUrlList();
        if (sourceUrlList.length > 0) {
            return sourceUrlList[0];
        }
        // Only this path falls back to ""; a collection returns cover as is, which may be null.
        return "";
    }

}
