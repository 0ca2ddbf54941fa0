/*
 * Room entity for the script_metadata table: rows of product, name and version, each tied to one
 * script_track row through track_metadata_id. They are deleted or re-keyed together with that
 * track. ScriptTrackPOJO gathers them into a list under their track.
 */
package com.dorratec.editortemplate.data.database.model.track;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Metadata (product, name, version) of a script track.
 */
@Entity(
        tableName = "script_metadata",
        foreignKeys = @ForeignKey(
                entity = ScriptTrack.class,
                parentColumns = "id",
                childColumns = "track_metadata_id",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE
        ),
        indices = @Index(value = "track_metadata_id")
)
public class ScriptTrackMetaData {

    /**
     * Assigned by the database when the row is inserted with 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Holds the id of the parent ScriptTrack, not of other metadata; it is indexed for the foreign
     * key and for the relation query that loads a track's metadata.
     */
    @ColumnInfo(name = "track_metadata_id")
    private long trackMetadataId;

    @ColumnInfo(name = "product")
    private String product;

    @ColumnInfo(name = "name")
    private String name;

    /**
     * Unlike product and name, this cannot be null; left unset, it is stored as 0.
     */
    @ColumnInfo(name = "version")
    private int version;

    public ScriptTrackMetaData() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTrackMetadataId() {
        return trackMetadataId;
    }

    public void setTrackMetadataId(long trackMetadataId) {
        this.trackMetadataId = trackMetadataId;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
