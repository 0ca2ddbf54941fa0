/*
 * Value type embedded into audio rows. Its unprefixed column names get the fade_in_ or fade_out_
 * prefix from the embedding field, so one class serves both fades.
 */
package com.dorratec.editortemplate.data.database.model.template.config;

import androidx.room.ColumnInfo;

/**
 * Fade of an audio track: the volume goes from startVolume to endVolume between startTime and endTime.
 */
public class TemplateAudioTransition {

    @ColumnInfo(name = "start_time")
    private long startTime;

    @ColumnInfo(name = "end_time")
    private long endTime;

    @ColumnInfo(name = "start_volume")
    private float startVolume;

    @ColumnInfo(name = "end_volume")
    private float endVolume;

    /**
     * The only constructor; Room matches its parameter names to the fields, so a parameter renamed
     * away from its field's name stops Room from building the object.
     */
    public TemplateAudioTransition(long startTime, long endTime, float startVolume, float endVolume) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.startVolume = startVolume;
        this.endVolume = endVolume;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public float getStartVolume() {
        return startVolume;
    }

    public void setStartVolume(float startVolume) {
        this.startVolume = startVolume;
    }

    public float getEndVolume() {
        return endVolume;
    }

    public void setEndVolume(float endVolume) {
        this.endVolume = endVolume;
    }

    @Override
    public TemplateAudioTransition clone() {
        // Builds a new instance from the four primitive fields, so the copy shares nothing with
        // the original and never goes through Object.clone.
        return new TemplateAudioTransition(startTime, endTime, startVolume, endVolume);
    }
}
