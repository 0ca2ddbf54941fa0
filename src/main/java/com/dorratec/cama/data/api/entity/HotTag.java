/*
 * Plain holder with public fields for one tag: localized names, cover URL, platforms, counts and
 * sort order, all but id held as strings.
 */
package com.dorratec.cama.data.api.entity;

public class HotTag {

    public int id;
    public String name;
    public String name_zh_cn;
    public String name_zh_tw;
    public String name_en;
    public String coverUrl;
    public String fromPlatform;
    public String linkCount;
    public String hot;
    public String updateAt;
    public String toPlatform;
    public String sort;
    public String useCount;
    public String createAt;
    public String status;

}
