/*
 * Room entity for the script_track table, where each row hangs off one TemplateData row through
 * script_track_id. Deleting that parent row, or changing its id, deletes or re-keys its tracks.
 * Through their own foreign keys, the point and metadata rows under those tracks follow as well.
 */
package com.dorratec.editortemplate.data.database.model.track;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

/**
 * One gimbal track of a shooting script; script_track_id points at the TemplateData row of the
 * script's template, as TemplatePOJO reads the tracks and TemplateDataDao writes them.
 */
@Entity(
        tableName = "script_track",
        foreignKeys = @ForeignKey(
                entity = TemplateData.class,
                parentColumns = "id",
                childColumns = "script_track_id",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE
        ),
        indices = @Index(value = "script_track_id")
)
public class ScriptTrack {

    /**
     * Left at 0 on insert so the database assigns it; points and metadata store this value as
     * their parent key, so it must be known before they are written.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Indexed because it is a foreign-key child column, which keeps cascades and parent lookups
     * from scanning the whole table.
     */
    @ColumnInfo(name = "script_track_id")
    private long scriptTrackId;

    @ColumnInfo(name = "track_id")
    private long trackId;

    @ColumnInfo(name = "duration_type")
    private String durationType;

    public ScriptTrack() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getScriptTrackId() {
        return scriptTrackId;
    }

    public void setScriptTrackId(long scriptTrackId) {
        this.scriptTrackId = scriptTrackId;
    }

    public long getTrackId() {
        return trackId;
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public String getDurationType() {
        return durationType;
    }

    public void setDurationType(String durationType) {
        this.durationType = durationType;
    }
}
