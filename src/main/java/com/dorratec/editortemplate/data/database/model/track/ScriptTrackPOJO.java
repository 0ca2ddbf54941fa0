/*
 * Room query result, not a table: the embedded script_track row plus two lists that Room loads by
 * separate queries. Those queries match the track's id against track_point_id and
 * track_metadata_id.
 */
package com.dorratec.editortemplate.data.database.model.track;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * A script track with its points and metadata rows.
 */
public class ScriptTrackPOJO {

    /**
     * Supplies the id that both relations below match on.
     */
    @Embedded
    private ScriptTrack scriptTrack;

    /**
     * Holds every point whose track_point_id equals this track's id; the relation sets no
     * ordering, so the list follows the order in which the database returns the rows.
     */
    @Relation(parentColumn = "id", entityColumn = "track_point_id")
    private List<ScriptTrackPoint> scriptTrackPointList;

    @Relation(parentColumn = "id", entityColumn = "track_metadata_id")
    private List<ScriptTrackMetaData> scriptTrackMetaDataList;

    public ScriptTrackPOJO() {
    }

    public ScriptTrack getScriptTrack() {
        return scriptTrack;
    }

    public void setScriptTrack(ScriptTrack scriptTrack) {
        this.scriptTrack = scriptTrack;
    }

    public List<ScriptTrackPoint> getScriptTrackPointList() {
        return scriptTrackPointList;
    }

    public void setScriptTrackPointList(List<ScriptTrackPoint> scriptTrackPointList) {
        this.scriptTrackPointList = scriptTrackPointList;
    }

    public List<ScriptTrackMetaData> getScriptTrackMetaDataList() {
        return scriptTrackMetaDataList;
    }

    public void setScriptTrackMetaDataList(List<ScriptTrackMetaData> scriptTrackMetaDataList) {
        this.scriptTrackMetaDataList = scriptTrackMetaDataList;
    }
}
