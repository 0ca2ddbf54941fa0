/*
 * Room entity for the script_track_point table: one step of a script track, tied to its
 * ScriptTrack row through track_point_id and deleted or re-keyed with it. Besides the scalar
 * columns, it flattens two ScriptTrackPointItem values into the same row under the zoom_ and
 * focus_ column prefixes. ScriptTrackPOJO loads all points of a track into a list.
 */
package com.dorratec.editortemplate.data.database.model.track;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One point of a script track: the gimbal attitude to reach, how long to take, and optional
 * zoom and focus ramps.
 */
@Entity(
        tableName = "script_track_point",
        foreignKeys = @ForeignKey(
                entity = ScriptTrack.class,
                parentColumns = "id",
                childColumns = "track_point_id",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE
        ),
        indices = @Index(value = "track_point_id")
)
public class ScriptTrackPoint {

    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * The parent ScriptTrack's id, not a point number; it is indexed for the foreign key and for
     * the relation query.
     */
    @ColumnInfo(name = "track_point_id")
    private long trackPointId;

    @ColumnInfo(name = "type")
    private String type;

    /**
     * A primitive, so an unset duration is stored as 0, never as null.
     */
    @ColumnInfo(name = "duration")
    private long duration;

    /**
     * A boxed Float, unlike duration, so the column is nullable and an axis can be left without a
     * value; callers that unbox it must check for null first.
     */
    @ColumnInfo(name = "yaw")
    private Float yaw;

    @ColumnInfo(name = "pitch")
    private Float pitch;

    @ColumnInfo(name = "roll")
    private Float roll;

    @ColumnInfo(name = "orientation")
    private String orientation;

    @ColumnInfo(name = "func")
    private String func;

    /**
     * The prefix keeps zoom's columns apart from focus's, which share the same item fields; when
     * every prefixed column of a row is null, Room leaves this field null on read.
     */
    @Embedded(prefix = "zoom_")
    private ScriptTrackPointItem zoom;

    @Embedded(prefix = "focus_")
    private ScriptTrackPointItem focus;

    public ScriptTrackPoint() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTrackPointId() {
        return trackPointId;
    }

    public void setTrackPointId(long trackPointId) {
        this.trackPointId = trackPointId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Float getYaw() {
        return yaw;
    }

    public void setYaw(Float yaw) {
        this.yaw = yaw;
    }

    public Float getPitch() {
        return pitch;
    }

    public void setPitch(Float pitch) {
        this.pitch = pitch;
    }

    public Float getRoll() {
        return roll;
    }

    public void setRoll(Float roll) {
        this.roll = roll;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getFunc() {
        return func;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public ScriptTrackPointItem getZoom() {
        return zoom;
    }

    public void setZoom(ScriptTrackPointItem zoom) {
        this.zoom = zoom;
    }

    public ScriptTrackPointItem getFocus() {
        return focus;
    }

    public void setFocus(ScriptTrackPointItem focus) {
        this.focus = focus;
    }
}
