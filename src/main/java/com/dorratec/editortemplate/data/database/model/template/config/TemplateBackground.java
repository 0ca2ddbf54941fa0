/*
 * Holds a template's background settings as Room column fields and converts them to and from the
 * sticker library's LayerStyle. The two-argument constructor reads a LayerStyle into a new
 * instance. convertTemplateBackground goes the other way, but only after isValid accepts the
 * stored type together with its color or file path. equals compares all six fields, and clone
 * copies them into a fresh instance through the setters.
 */
package com.dorratec.editortemplate.data.database.model.template.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;

import java.util.Objects;

import app.sticker.style.LayerStyle;

/**
 * 模板背景
 */
public class TemplateBackground {

    /**
     * Compared in equals and copied by clone. It is not consulted by isValid and is not carried
     * into the LayerStyle built by convertTemplateBackground.
     */
    @ColumnInfo(name = "enable")
    private boolean enable;

    /**
     * 背景类型
     * 0：空背景
     * 1：纯色背景
     * 2：图片背景
     */
    @ColumnInfo(name = "type")
    private int backgroundType;

    /**
     * 背景颜色
     */
    @ColumnInfo(name = "color")
    private String backgroundColor;

    /**
     * 背景资源ID
     */
    @ColumnInfo(name = "resource_id")
    private long backgroundResourceId;

    /**
     * 图片背景资源路径，图片背景类型时有效
     */
    @ColumnInfo(name = "file_path")
    private String backgroundFilePath = "";

    /**
     * 背景模糊程度
     */
    @ColumnInfo(name = "blur_radius")
    private float backgroundBlurRadius;


    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TemplateBackground that = (TemplateBackground) o;

        // The comparison is split into two groups: type and color, then resource id, file path and
        // blur radius. Both groups must match for the result to be true.
        boolean base = this.enable == that.enable
                && this.backgroundType == that.backgroundType
                && Objects.equals(this.backgroundColor, that.backgroundColor);

        boolean other = this.backgroundResourceId == that.backgroundResourceId
                && Objects.equals(this.backgroundFilePath, that.backgroundFilePath)
                && this.backgroundBlurRadius == that.backgroundBlurRadius;

        return base && other;
    }

    public float getBackgroundBlurRadius() {
        return backgroundBlurRadius;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundFilePath() {
        return backgroundFilePath;
    }

    public long getBackgroundResourceId() {
        return backgroundResourceId;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Rejects type 0, type 1 with a null or empty color, and type 2 with a null or empty file
     * path. Any other type, such as 3 or -1, passes with no further check. For example, type 2
     * with path "" returns false, because TextUtils.isEmpty treats null and empty alike.
     */
    public boolean isValid() {
        if (backgroundType == 0) {
            return false;
        } else if (backgroundType == 1 && TextUtils.isEmpty(backgroundColor)) {
            return false;
        } else {
            // Reached for every type except 0. It is true unless the type is 2 and the path is
            // empty.
            return backgroundType != 2 || !TextUtils.isEmpty(backgroundFilePath);
        }
    }

    public void setBackgroundBlurRadius(float backgroundBlurRadius) {
        this.backgroundBlurRadius = backgroundBlurRadius;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundFilePath(String backgroundFilePath) {
        this.backgroundFilePath = backgroundFilePath;
    }

    public void setBackgroundResourceId(long backgroundResourceId) {
        this.backgroundResourceId = backgroundResourceId;
    }

    public void setBackgroundType(int backgroundType) {
        this.backgroundType = backgroundType;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }


    @NonNull
    @Override
    public String toString() {
        // Omits enable and labels the file path as backgroundStylePath, the LayerStyle field name.
        // The text ends with a newline.
        StringBuffer string = new StringBuffer();
        string.append("backgroundType:" + backgroundType)
                .append("   backgroundColor:" + backgroundColor)
                .append("   backgroundResourceId:" + backgroundResourceId)
                .append("   backgroundStylePath:" + backgroundFilePath)
                .append("   backgroundBlurRadius:" + backgroundBlurRadius + "\n");
        return string.toString();
    }

    @Override
    public TemplateBackground clone() {
        // Builds a new instance through the setters instead of calling super.clone. The String
        // fields refer to the same String objects as the source.
        TemplateBackground templateBackground = new TemplateBackground();
        templateBackground.setEnable(this.enable);
        templateBackground.setBackgroundType(this.backgroundType);
        templateBackground.setBackgroundColor(this.backgroundColor);
        templateBackground.setBackgroundResourceId(this.backgroundResourceId);
        templateBackground.setBackgroundFilePath(this.backgroundFilePath);
        templateBackground.setBackgroundBlurRadius(this.backgroundBlurRadius);
        return templateBackground;
    }

    /**
     * Leaves the type at 0, so a fresh instance fails isValid until a type and its color or path
     * are set.
     */
    public TemplateBackground() {
    }

    /**
     * Copies the five background values from the LayerStyle getters. With a null style only enable
     * is set, and the rest keep their defaults: type 0, null color, resource id 0, empty path and
     * blur 0. isValid then returns false.
     */
    public TemplateBackground(boolean enable, LayerStyle backgroundInfo) {
        setEnable(enable);
        if (backgroundInfo != null) {
            setBackgroundType(backgroundInfo.getBackgroundType());
            setBackgroundColor(backgroundInfo.getBackgroundColor());
            setBackgroundResourceId(backgroundInfo.getBackgroundResourceId());
            setBackgroundFilePath(backgroundInfo.getBackgroundStylePath());
            setBackgroundBlurRadius(backgroundInfo.getBackgroundBlurRadius());
        }
    }

    /**
     * Returns null for a null background or one that isValid rejects. Otherwise it returns a new
     * LayerStyle whose public background fields are filled from the getters. enable is not
     * transferred.
     */
    @Nullable
    public static LayerStyle convertTemplateBackground(TemplateBackground background) {
        if (background == null) {
            return null;
        }
        if (!background.isValid()) return null;

        LayerStyle layerStyle = new LayerStyle();

        layerStyle.backgroundType = background.getBackgroundType();
        layerStyle.backgroundColor = background.getBackgroundColor();
        layerStyle.backgroundResourceId = background.getBackgroundResourceId();
        layerStyle.backgroundStylePath = background.getBackgroundFilePath();
        layerStyle.backgroundBlurRadius = background.getBackgroundBlurRadius();

        return layerStyle;
    }
}
