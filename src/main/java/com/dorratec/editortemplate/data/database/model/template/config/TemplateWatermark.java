/*
 * Pairs an on flag with an image path for a clip's watermark; TemplateVideo embeds it with the
 * watermark_ prefix, and Room rebuilds it through the two-argument constructor.
 */
package com.dorratec.editortemplate.data.database.model.template.config;

import androidx.room.ColumnInfo;

/**
 * Watermark image of a clip.
 */
public class TemplateWatermark {

    @ColumnInfo(name = "enable")
    private boolean enable;

    @ColumnInfo(name = "path")
    private String path;

    public TemplateWatermark(boolean enable, String path) {
        this.enable = enable;
        this.path = path;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
