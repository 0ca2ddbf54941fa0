/*
 * Persists one clip of a template as a row tied to a TemplateData row through temp_id, with
 * cascading delete and update and an index on that column. Its own columns hold timing, sound,
 * speed and source paths, while the grouped settings (filter, effect, rotation, transition, region
 * of interest, watermark, rotating frame, background, cutting, special effect) are embedded
 * objects whose columns are stored inline under their own prefixes. Room builds rows with the
 * public no-argument constructor and fills every field through setters, while code creates clips
 * with the long constructor and sets temp_id separately.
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
 * One video clip of a template with its per-clip settings.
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
public class TemplateVideo extends TemplateBaseData {

    /**
     * 0 after either constructor; Room's autoGenerate assigns the real id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Set by neither constructor; it must name an existing TemplateData row before insert or the
     * foreign key check, which Room enables, rejects the row.
     */
    @ColumnInfo(name = "temp_id")
    private long tempId;

    /**
     * Timebase, start, end and duration are four independent longs; nothing here keeps duration
     * equal to end_time minus start_time, so code that changes one has to update the others
     * itself.
     */
    @ColumnInfo(name = "timebase")
    private long timebase;

    @ColumnInfo(name = "start_time")
    private long startTime;

    @ColumnInfo(name = "end_time")
    private long endTime;

    @ColumnInfo(name = "duration")
    private long duration;

    /**
     * Mute and volume are separate columns, so a muted clip keeps its volume value.
     */
    @ColumnInfo(name = "mute")
    private boolean mute;

    @ColumnInfo(name = "volume")
    private float volume;

    @ColumnInfo(name = "voice_enable")
    private boolean voiceEnable;

    /**
     * Speed is stored as a plain float next to the int rate_type and the bezier_rate string; this
     * class does not tie the three together.
     */
    @ColumnInfo(name = "rate")
    private float rate;

    @ColumnInfo(name = "rate_type")
    private int rateType;

    @ColumnInfo(name = "bezier_rate")
    private String bezierRate;

    /**
     * Each embedded object's columns are stored under the given prefix, so TemplateRoi's
     * start_center column becomes roi_start_center; renaming a prefix or a column changes the
     * table schema and needs a Room migration.
     */
    @Embedded(prefix = "filter_")
    private TemplateFilter filter;

    @Embedded(prefix = "effect_")
    private TemplateEffect effect;

    /**
     * The rotate_ and rotate_frame_ prefixes share a start, so TemplateRotate and
     * TemplateRotateFrame must not end up with equal column names after prefixing, or Room rejects
     * the entity for duplicate columns.
     */
    @Embedded(prefix = "rotate_")
    private TemplateRotate rotate;

    /**
     * TemplateTransition's duration and timebase land in transition_duration and
     * transition_timebase, apart from the clip's own duration and timebase columns.
     */
    @Embedded(prefix = "transition_")
    private TemplateTransition transition;

    @Embedded(prefix = "roi_")
    private TemplateRoi roi;

    @Embedded(prefix = "watermark_")
    private TemplateWatermark watermark;

    @Embedded(prefix = "rotate_frame_")
    private TemplateRotateFrame rotateFrame;

    /**
     * The only camelCase column name in the table; it is part of the schema exactly as written.
     */
    @ColumnInfo(name = "videoPath")
    private String videoPath;

    @ColumnInfo(name = "is_local_source")
    private boolean localSource;

    /**
     * is_reverse and reverse_path are separate columns, so the flag can be set while reverse_path
     * is still null.
     */
    @ColumnInfo(name = "is_reverse")
    private boolean reverse;

    @ColumnInfo(name = "reverse_path")
    private String reversePath;

    /**
     * Mask, animation and keyframe are each stored as a single string and none is parsed by this
     * class.
     */
    @ColumnInfo(name = "mask")
    private String mask;

    @ColumnInfo(name = "animation")
    private String animation;

    @ColumnInfo(name = "keyframe")
    private String keyframe;

    @Embedded(prefix = "background_")
    private TemplateBackground background;

    @Embedded(prefix = "cutting_")
    private TemplateCutting cutting;

    @Embedded(prefix = "special_effect_")
    private TemplateSpecialEffect specialEffect;

    public TemplateVideo() {
    }

    /**
     * Sets every field except id and temp_id, which stay 0 until Room assigns the id on insert and
     * the caller sets temp_id.
     */
    @Ignore
    public TemplateVideo(long timebase, long startTime, long endTime, long duration, boolean mute, float volume, boolean voiceEnable, float rate, int rateType, String bezierRate, TemplateFilter filter, TemplateEffect effect, TemplateRotate rotate, TemplateTransition transition, TemplateRoi roi, TemplateWatermark watermark, TemplateRotateFrame rotateFrame, String videoPath, boolean localSource, boolean reverse, String reversePath, String mask, String animation, String keyframe, TemplateBackground background, TemplateCutting cutting, TemplateSpecialEffect specialEffect) {
        this.timebase = timebase;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.mute = mute;
        this.volume = volume;
        this.voiceEnable = voiceEnable;
        this.rate = rate;
        this.rateType = rateType;
        this.bezierRate = bezierRate;
        this.filter = filter;
        this.effect = effect;
        this.rotate = rotate;
        this.transition = transition;
        this.roi = roi;
        this.watermark = watermark;
        this.rotateFrame = rotateFrame;
        this.videoPath = videoPath;
        this.localSource = localSource;
        this.reverse = reverse;
        this.reversePath = reversePath;
        this.mask = mask;
        this.animation = animation;
        this.keyframe = keyframe;
        this.background = background;
        this.cutting = cutting;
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

    public long getTimebase() {
        return timebase;
    }

    public void setTimebase(long timebase) {
        this.timebase = timebase;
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

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public boolean isVoiceEnable() {
        return voiceEnable;
    }

    public void setVoiceEnable(boolean voiceEnable) {
        this.voiceEnable = voiceEnable;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public int getRateType() {
        return rateType;
    }

    public void setRateType(int rateType) {
        this.rateType = rateType;
    }

    public String getBezierRate() {
        return bezierRate;
    }

    public void setBezierRate(String bezierRate) {
        this.bezierRate = bezierRate;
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

    public TemplateTransition getTransition() {
        return transition;
    }

    public void setTransition(TemplateTransition transition) {
        this.transition = transition;
    }

    public TemplateRoi getRoi() {
        return roi;
    }

    public void setRoi(TemplateRoi roi) {
        this.roi = roi;
    }

    public TemplateWatermark getWatermark() {
        return watermark;
    }

    public void setWatermark(TemplateWatermark watermark) {
        this.watermark = watermark;
    }

    public TemplateRotateFrame getRotateFrame() {
        return rotateFrame;
    }

    public void setRotateFrame(TemplateRotateFrame rotateFrame) {
        this.rotateFrame = rotateFrame;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public boolean isLocalSource() {
        return localSource;
    }

    public void setLocalSource(boolean localSource) {
        this.localSource = localSource;
    }

    public boolean isReverse() {
        return reverse;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public String getReversePath() {
        return reversePath;
    }

    public void setReversePath(String reversePath) {
        this.reversePath = reversePath;
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public String getAnimation() {
        return animation;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }

    public String getKeyframe() {
        return keyframe;
    }

    public void setKeyframe(String keyframe) {
        this.keyframe = keyframe;
    }

    public TemplateBackground getBackground() {
        return background;
    }

    public void setBackground(TemplateBackground background) {
        this.background = background;
    }

    public TemplateCutting getCutting() {
        return cutting;
    }

    public void setCutting(TemplateCutting cutting) {
        this.cutting = cutting;
    }

    public TemplateSpecialEffect getSpecialEffect() {
        return specialEffect;
    }

    public void setSpecialEffect(TemplateSpecialEffect specialEffect) {
        this.specialEffect = specialEffect;
    }
}
