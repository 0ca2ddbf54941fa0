/*
 * Holds a rotation switch and angle for a template. The ColumnInfo names map the fields to the
 * columns enable and rotate wherever the class is mapped into a Room table. Equality, hashing and
 * clone all use just these two values.
 */
package com.dorratec.editortemplate.data.database.model.template.config;

import androidx.room.ColumnInfo;

import java.util.Objects;

/**
 * 模板转动属性类
 */
public class TemplateRotate {

    // 是否开启
    @ColumnInfo(name = "enable")
    private boolean enable;

    // 转动角度
    @ColumnInfo(name = "rotate")
    private int rotate;

    public TemplateRotate(boolean enable, int rotate) {
        this.enable = enable;
        this.rotate = rotate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance never equals a plain
        // TemplateRotate.
        if (o == null || getClass() != o.getClass()) return false;
        TemplateRotate that = (TemplateRotate) o;
        if (enable != that.enable) {
            return false;
        }
        return rotate == that.rotate;
    }

    public int getRotate() {
        return rotate;
    }

    @Override
    public int hashCode() {
        return Objects.hash(enable, rotate);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    @Override
    public String toString() {
        return "TemplateRotate{" +
                "enable=" + enable +
                ", rotate=" + rotate +
                '}';
    }

    @Override
    public TemplateRotate clone() {
        // Both fields are primitives, so a new instance with the same values is a fully
        // independent copy.
        return new TemplateRotate(enable, rotate);
    }
}
