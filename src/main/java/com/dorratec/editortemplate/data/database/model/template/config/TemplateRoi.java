/*
 * Holds the start and end rectangles of a clip's region of interest, each as a center string plus
 * a width and height, together with an on flag and a duration. TemplateVideo embeds it with the
 * roi_ prefix, so each column here is stored as roi_<name> in that table. Room rebuilds it through
 * the single constructor, whose parameter names must stay equal to the field names for the columns
 * to map.
 */
package com.dorratec.editortemplate.data.database.model.template.config;

import androidx.room.ColumnInfo;

/**
 * Region of interest that moves from the start rectangle to the end one over duration.
 */
public class TemplateRoi {

    @ColumnInfo(name = "enable")
    private boolean enable;

    /**
     * Kept as text exactly as set; this class never parses the start or end center.
     */
    @ColumnInfo(name = "start_center")
    private String startCenter;

    @ColumnInfo(name = "start_width")
    private float startWidth;

    @ColumnInfo(name = "start_height")
    private float startHeight;

    @ColumnInfo(name = "end_center")
    private String endCenter;

    @ColumnInfo(name = "end_width")
    private float endWidth;

    @ColumnInfo(name = "end_height")
    private float endHeight;

    /**
     * Stored in its own roi_duration column, separate from the owning clip's duration column.
     */
    @ColumnInfo(name = "duration")
    private long duration;

    /**
     * Takes every field, so a region cannot be built with only some of its values set.
     */
    public TemplateRoi(boolean enable, String startCenter, float startWidth, float startHeight, String endCenter, float endWidth, float endHeight, long duration) {
        this.enable = enable;
        this.startCenter = startCenter;
        this.startWidth = startWidth;
        this.startHeight = startHeight;
        this.endCenter = endCenter;
        this.endWidth = endWidth;
        this.endHeight = endHeight;
        this.duration = duration;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getStartCenter() {
        return startCenter;
    }

    public void setStartCenter(String startCenter) {
        this.startCenter = startCenter;
    }

    public float getStartWidth() {
        return startWidth;
    }

    public void setStartWidth(float startWidth) {
        this.startWidth = startWidth;
    }

    public float getStartHeight() {
        return startHeight;
    }

    public void setStartHeight(float startHeight) {
        this.startHeight = startHeight;
    }

    public String getEndCenter() {
        return endCenter;
    }

    public void setEndCenter(String endCenter) {
        this.endCenter = endCenter;
    }

    public float getEndWidth() {
        return endWidth;
    }

    public void setEndWidth(float endWidth) {
        this.endWidth = endWidth;
    }

    public float getEndHeight() {
        return endHeight;
    }

    public void setEndHeight(float endHeight) {
        this.endHeight = endHeight;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
