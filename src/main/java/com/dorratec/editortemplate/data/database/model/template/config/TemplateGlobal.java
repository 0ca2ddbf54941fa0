/*
 * Room entity, with its table named after the class, for settings that apply to a whole template.
 * TemplatePOJO loads it as a single-valued relation on temp_id, so it reads one row per template.
 * The plain settings sit in temp_-prefixed columns, and six value objects are embedded under their
 * own prefixes, so all global settings fit in one flat row. The foreign key cascades, so deleting
 * or renumbering the TemplateData row carries over here.
 */
package com.dorratec.editortemplate.data.database.model.template.config;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

/**
 * Settings that apply to the whole template: length, render size ("width:height"), display
 * type and the global filter, effect, rotation, ROI, background and special effect.
 */
@Entity(
        foreignKeys = @ForeignKey(
                entity = TemplateData.class,
                parentColumns = "id",
                childColumns = "temp_id",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE
        ),
        indices = @Index(value = "temp_id")
)
public class TemplateGlobal {

    /**
     * Left at 0 before insert so that Room generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Must hold an existing TemplateData id, or the foreign key rejects the row; the index backs
     * that key and the relation lookup.
     */
    @ColumnInfo(name = "temp_id")
    private long tempId;

    /**
     * Column names differ from field names here (temp_duration for duration), so queries must use
     * the column names.
     */
    @ColumnInfo(name = "temp_duration")
    private long duration;

    @ColumnInfo(name = "temp_timebase")
    private long timebase;

    /**
     * Stored as one text value; this class only gets and sets it and never parses the width and
     * height out of it.
     */
    @ColumnInfo(name = "temp_render")
    private String render;

    @ColumnInfo(name = "temp_display_type")
    private int displayType;

    @ColumnInfo(name = "temp_volume")
    private float volume;

    @ColumnInfo(name = "temp_mute")
    private boolean mute;

    @ColumnInfo(name = "voice_enable")
    private boolean voiceEnable;

    /**
     * The prefixes keep the embedded objects' columns apart, for example filter_name and
     * filter_strength; the other five embedded classes are mapped the same way under their own
     * prefix.
     */
    @Embedded(prefix = "filter_")
    private TemplateFilter filter;

    @Embedded(prefix = "effect_")
    private TemplateEffect effect;

    @Embedded(prefix = "rotate_")
    private TemplateRotate rotate;

    @Embedded(prefix = "roi_")
    private TemplateRoi roi;

    @Embedded(prefix = "background_")
    private TemplateBackground background;

    @Embedded(prefix = "special_effect_")
    private TemplateSpecialEffect specialEffect;

    /**
     * Room builds rows through this constructor and the setters.
     */
    public TemplateGlobal() {
    }

    /**
     * Ignored by Room; it sets every setting but leaves id and tempId at 0, so tempId has to be
     * set to the owning TemplateData id before inserting.
     */
    @Ignore
    public TemplateGlobal(long duration, long timebase, String render, int displayType, float volume, boolean mute, boolean voiceEnable, TemplateFilter filter, TemplateEffect effect, TemplateRotate rotate, TemplateRoi roi, TemplateBackground background, TemplateSpecialEffect specialEffect) {
        this.duration = duration;
        this.timebase = timebase;
        this.render = render;
        this.displayType = displayType;
        this.volume = volume;
        this.mute = mute;
        this.voiceEnable = voiceEnable;
        // The embedded objects are stored by reference, so later changes to the passed filter or
        // other settings objects show up here.
        this.filter = filter;
        this.effect = effect;
        this.rotate = rotate;
        this.roi = roi;
        this.background = background;
        this.specialEffect = specialEffect;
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

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getTimebase() {
        return timebase;
    }

    public void setTimebase(long timebase) {
        this.timebase = timebase;
    }

    public String getRender() {
        return render;
    }

    public void setRender(String render) {
        this.render = render;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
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

    public boolean isVoiceEnable() {
        return voiceEnable;
    }

    public void setVoiceEnable(boolean voiceEnable) {
        this.voiceEnable = voiceEnable;
    }

    public TemplateFilter getFilter() {
        return filter;
    }

    public void setFilter(TemplateFilter filter) {
        this.filter = filter;
    }

    public TemplateEffect getEffect() {
        return effect;
    }

    public void setEffect(TemplateEffect effect) {
        this.effect = effect;
    }

    public TemplateRotate getRotate() {
        return rotate;
    }

    public void setRotate(TemplateRotate rotate) {
        this.rotate = rotate;
    }

    public TemplateRoi getRoi() {
        return roi;
    }

    public void setRoi(TemplateRoi roi) {
        this.roi = roi;
    }

    public TemplateBackground getBackground() {
        return background;
    }

    public void setBackground(TemplateBackground background) {
        this.background = background;
    }

    public TemplateSpecialEffect getSpecialEffect() {
        return specialEffect;
    }

    public void setSpecialEffect(TemplateSpecialEffect specialEffect) {
        this.specialEffect = specialEffect;
    }
}
