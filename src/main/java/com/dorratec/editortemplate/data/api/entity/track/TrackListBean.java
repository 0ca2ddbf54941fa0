/*
 * Holder for a parsed track chain: an outer list of Track entries, each owning a point list and a
 * metadata list of database entity types. This lines up with the script_track table and its child
 * tables script_track_point and script_metadata.
 */
package com.dorratec.editortemplate.data.api.entity.track;

import com.dorratec.editortemplate.data.database.model.track.ScriptTrackMetaData;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPoint;

import java.util.List;

/**
 * The track chain of a smart template (its trackChainNameJson): the tracks the gimbal follows,
 * each with its points and the products it was made for.
 */
public class TrackListBean {

    private List<Track> trackList;

    public List<Track> getTrackList() {
        return trackList;
    }

    public void setTrackList(List<Track> trackList) {
        this.trackList = trackList;
    }

    /**
     * Only the outer list has a setter; Track fields are read-only. trackId and durationType match
     * the script_track columns track_id and duration_type.
     */
    public static class Track {

        private long trackId;

        private String durationType;

        private List<ScriptTrackPoint> points;

        private List<ScriptTrackMetaData> metadata;

        public long getTrackId() {
            return trackId;
        }

        public String getDurationType() {
            return durationType;
        }

        public List<ScriptTrackPoint> getPoints() {
            return points;
        }

        public List<ScriptTrackMetaData> getMetadata() {
            return metadata;
        }
    }
}
