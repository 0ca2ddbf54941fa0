/*
 * Holds crop state as Room columns: an integer crop ratio, a center and region kept as strings,
 * and float values for scale, the two offsets and the selected ratio. The constructors other than
 * the no-argument one are marked @Ignore, so Room does not use them. Those constructors fill only
 * a subset of the fields and leave the rest at their defaults. clone passes all seven fields to
 * the seven-argument constructor, and equals and hashCode cover the same seven fields.
 */
package com.dorratec.editortemplate.data.database.model.template.config;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import java.util.Objects;

/**
 * 裁剪数据，用于表示，裁剪中心和缩放比例的信息
 */
public class TemplateCutting {

    /**
     * 裁剪比例值
     */
    @ColumnInfo(name = "cut_ratio")
    private int cutRatio = 0;

    /**
     * 裁剪中心
     */
    @ColumnInfo(name = "center")
    private String center;

    /**
     * 缩放比例
     */
    @ColumnInfo(name = "scale")
    private float scale;

    /**
     * 横向偏移比例
     */
    @ColumnInfo(name = "trans_x")
    private float transX;

    /**
     * 纵向偏移比例
     */
    @ColumnInfo(name = "trans_y")
    private float transY;

    /**
     * 裁剪后的区域信息
     */
    @ColumnInfo(name = "region")
    private String region;

    /**
     * 选择裁剪比例框的时候的比例值
     */
    @ColumnInfo(name = "ratio_value")
    private float ratioValue;

    public String getCenter() {
        return center;
    }

    public int getCutRatio() {
        return cutRatio;
    }

    public float getRatioValue() {
        return ratioValue;
    }

    public String getRegion() {
        return region;
    }

    public float getScale() {
        return scale;
    }

    public float getTransX() {
        return transX;
    }

    public float getTransY() {
        return transY;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setCutRatio(int cutRatio) {
        this.cutRatio = cutRatio;
    }

    public void setRatioValue(float ratioValue) {
        this.ratioValue = ratioValue;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setTransX(float transX) {
        this.transX = transX;
    }

    public void setTransY(float transY) {
        this.transY = transY;
    }


    @Override
    public TemplateCutting clone() {
        // Produces an independent instance; the two String fields refer to the same immutable
        // String objects.
        return new TemplateCutting(cutRatio, center, scale, transX, transY, region, ratioValue);
    }

    public TemplateCutting() {
    }

    /**
     * Sets only center and scale. cutRatio, transX, transY and ratioValue stay 0, and region stays
     * null.
     */
    @Ignore
    public TemplateCutting(String center, float scale) {
        this.center = center;
        this.scale = scale;
    }

    /**
     * Leaves transX, transY and ratioValue at 0 and region null.
     */
    @Ignore
    public TemplateCutting(int cutRatio, String center, float scale) {
        this.cutRatio = cutRatio;
        this.center = center;
        this.scale = scale;
    }

    /**
     * Leaves transX, transY and ratioValue at 0.
     */
    @Ignore
    public TemplateCutting(int cutRatio, String center, float scale, String region) {
        this.cutRatio = cutRatio;
        this.center = center;
        this.scale = scale;
        this.region = region;
    }

    @Ignore
    public TemplateCutting(int cutRatio, String center, float scale, float transX, float transY, String region, float ratioValue) {
        this.cutRatio = cutRatio;
        this.center = center;
        this.scale = scale;
        this.transX = transX;
        this.transY = transY;
        this.region = region;
        this.ratioValue = ratioValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TemplateCutting that = (TemplateCutting) o;
        // Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
        // This matches hashCode, where the boxed Float values hash by their bit patterns.
        return cutRatio == that.cutRatio &&
                Float.compare(that.scale, scale) == 0 &&
                Float.compare(that.transX, transX) == 0 &&
                Float.compare(that.transY, transY) == 0 &&
                Float.compare(that.ratioValue, ratioValue) == 0 &&
                Objects.equals(center, that.center) &&
                Objects.equals(region, that.region);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven values that equals compares, so equal instances always produce
        // equal hashes.
        return Objects.hash(cutRatio, center, scale, transX, transY, region, ratioValue);
    }

}
