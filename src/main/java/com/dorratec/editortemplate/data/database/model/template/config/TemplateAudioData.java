/*
 * Shared column set for a template's audio tracks, mapped by Room through the entity subclasses:
 * the annotated fields here, including the primary key, become columns of each subclass's table.
 * Two TemplateAudioTransition objects are embedded under different prefixes, so the fade-in and
 * fade-out values get separate columns in the same row. TemplatePOJO loads the music and recording
 * rows whose temp_id holds its TemplateData id.
 */
package com.dorratec.editortemplate.data.database.model.template.config;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.PrimaryKey;

/**
 * Columns shared by the audio tracks of a template (music and recordings). Subclasses are the
 * Room entities; this class only holds the fields.
 */
public class TemplateAudioData extends TemplateBaseData {

    /**
     * Left at 0 before insert so that Room generates the key; every subclass table inherits it.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Links the track to its TemplateData row; the music and recording relations in TemplatePOJO
     * match on this column.
     */
    @ColumnInfo(name = "temp_id")
    private long tempId;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "attach_time")
    private long attachTime;

    @ColumnInfo(name = "start_time")
    private long startTime;

    @ColumnInfo(name = "end_time")
    private long endTime;

    @ColumnInfo(name = "timebase")
    private long timebase;

    @ColumnInfo(name = "volume")
    private float volume;

    @ColumnInfo(name = "mute")
    private boolean mute;

    @ColumnInfo(name = "local_source")
    private boolean localSource;

    /**
     * The prefix makes the embedded columns fade_in_start_time, fade_in_end_time,
     * fade_in_start_volume and fade_in_end_volume.
     */
    @Embedded(prefix = "fade_in_")
    private TemplateAudioTransition fadeIn;

    /**
     * The same transition columns get the prefix fade_out_, for example fade_out_end_volume;
     * without two distinct prefixes both embeds would map to the same column names.
     */
    @Embedded(prefix = "fade_out_")
    private TemplateAudioTransition fadeout;

    public TemplateAudioData() {
    }

    /**
     * Builds a track without identity: id and tempId stay 0, so Room assigns the id on insert.
     * tempId must be set to the owning TemplateData id before saving, or TemplatePOJO's temp_id
     * relation will not find the row.
     */
    public TemplateAudioData(String name, String title, long attachTime, long startTime, long endTime, long timebase, float volume, boolean mute, boolean localSource, TemplateAudioTransition fadeIn, TemplateAudioTransition fadeout) {
        this.name = name;
        this.title = title;
        this.attachTime = attachTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timebase = timebase;
        this.volume = volume;
        this.mute = mute;
        this.localSource = localSource;
        // Both transitions are stored by reference, so later changes to the passed objects show up
        // in this track too.
        this.fadeIn = fadeIn;
        this.fadeout = fadeout;
    }

    /**
     * Sets every column, including id and tempId, so an object built this way maps to the stored
     * row with that id and stays linked to its template.
     */
    public TemplateAudioData(long id, long tempId, String name, String title, long attachTime, long startTime, long endTime, long timebase, float volume, boolean mute, boolean localSource, TemplateAudioTransition fadeIn, TemplateAudioTransition fadeout) {
        this.id = id;
        this.tempId = tempId;
        this.name = name;
        this.title = title;
        this.attachTime = attachTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timebase = timebase;
        this.volume = volume;
        this.mute = mute;
        this.localSource = localSource;
        this.fadeIn = fadeIn;
        this.fadeout = fadeout;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTempId() {
        return tempId;
    }

    public void setTempId(long tempId) {
        this.tempId = tempId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getAttachTime() {
        return attachTime;
    }

    public void setAttachTime(long attachTime) {
        this.attachTime = attachTime;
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

    public long getTimebase() {
        return timebase;
    }

    public void setTimebase(long timebase) {
        this.timebase = timebase;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isLocalSource() {
        return localSource;
    }

    public void setLocalSource(boolean localSource) {
        this.localSource = localSource;
    }

    public TemplateAudioTransition getFadeIn() {
        return fadeIn;
    }

    public void setFadeIn(TemplateAudioTransition fadeIn) {
        this.fadeIn = fadeIn;
    }

    public TemplateAudioTransition getFadeout() {
        return fadeout;
    }

    public void setFadeout(TemplateAudioTransition fadeout) {
        this.fadeout = fadeout;
    }
}
