/*
 * Keeps one rotation keyframe: a center and a scale held as strings, plus an integer rotation. Two
 * frames are equal only when all three values match, with null strings counting as equal to each
 * other. clone yields an independent frame with the same values.
 */
package com.dorratec.editortemplate.data.database.model.template.config;

import java.util.Objects;

/**
 * 模板转动关键帧属性类
 */
public class TemplateRotateFrame {
    private String center;

    private String scale;

    private int rotate;

    public TemplateRotateFrame(String center, String scale, int rotate) {
        this.center = center;
        this.scale = scale;
        this.rotate = rotate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so subclasses never equal a TemplateRotateFrame.
        if (o == null || getClass() != o.getClass()) return false;
        TemplateRotateFrame that = (TemplateRotateFrame) o;
        if (rotate != that.rotate) {
            return false;
        }
        if (!Objects.equals(center, that.center)) {
            return false;
        }
        return Objects.equals(scale, that.scale);
    }

    public String getCenter() {
        return center;
    }

    public int getRotate() {
        return rotate;
    }

    public String getScale() {
        return scale;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts a null center or scale and hashes it as 0, which keeps hashCode
        // consistent with the null-tolerant equals.
        return Objects.hash(center, scale, rotate);
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    @Override
    public String toString() {
        return "RotateFrame{" +
                "center='" + center + '\'' +
                ", scale='" + scale + '\'' +
                ", rotate=" + rotate +
                '}';
    }

    @Override
    public TemplateRotateFrame clone() {
        // The strings are shared, but Java strings are immutable, so a later setCenter or setScale
        // on either frame does not affect the other.
        return new TemplateRotateFrame(center, scale, rotate);
    }
}
