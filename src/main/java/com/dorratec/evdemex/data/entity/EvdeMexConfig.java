/*
 * Gson maps JSON onto this read-only record through the SerializedName keys. There are no setters
 * or constructors, so values come from deserialization and otherwise stay at false, null and 0.
 */
package com.dorratec.evdemex.data.entity;

import com.google.gson.annotations.SerializedName;

public class EvdeMexConfig {

    /**
     * The JSON key isAssets fills this field, and its getter is named isIsAssets.
     */
    @SerializedName("isAssets")
    private boolean isAssets;
    @SerializedName("resType")
    private String resType;
    @SerializedName("localPath")
    private String localPath;
    @SerializedName("moduleName")
    private String moduleName;
    @SerializedName("resPath")
    private String resPath;
    /**
     * The code keeps this int alongside the resType string and does not tie the two together.
     */
    @SerializedName("resTypeInt")
    private int resTypeInt;

    public String getLocalPath() {
        return localPath;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getResPath() {
        return resPath;
    }

    public String getResType() {
        return resType;
    }

    public int getResTypeInt() {
        return resTypeInt;
    }

    public boolean isIsAssets() {
        return isAssets;
    }

    /**
     * String fields are printed inside single quotes, so a null shows as 'null'.
     */
    @Override
    public String toString() {
        return "EvdeMexConfig{" +
                "isAssets=" + isAssets +
                ", resType='" + resType + '\'' +
                ", localPath='" + localPath + '\'' +
                ", moduleName='" + moduleName + '\'' +
                ", resPath='" + resPath + '\'' +
                ", resTypeInt=" + resTypeInt +
                '}';
    }
}
