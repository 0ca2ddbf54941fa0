package com.dorratec.editortemplate.data.database.model.track;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

import java.util.Objects;

/**
 * Deleting a TemplateData row deletes its scripts, and changing its id rewrites script_id; the
 * index on script_id spares these lookups a full table scan.
 */
@Entity(tableName = "script",
        indices = {@Index(value = {"script_id"})},
        foreignKeys = {
                @ForeignKey(entity = TemplateData.class,
                        parentColumns = "id",
                        childColumns = "script_id",
                        onUpdate = ForeignKey.CASCADE,
                        onDelete = ForeignKey.CASCADE),
        })
public class Script {

    // Stays 0 on a new Script, which lets Room assign the next id on insert.
    @PrimaryKey(autoGenerate = true)
    private long id;

    @ColumnInfo(name = "script_id")
    private long scriptId;

    @ColumnInfo(name = "reference_id")
    private long referenceId;

    // Ignored by Room so that it has only one constructor to use when reading rows.
    @Ignore
    public Script(long scriptId) {
        this.scriptId = scriptId;
    }

    public Script() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Script script = (Script) o;
        // referenceId is not compared, so two scripts differing only in it are equal; two unsaved
        // scripts (id 0) with the same scriptId are also equal.
        return id == script.id &&
                scriptId == script.scriptId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, scriptId);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getScriptId() {
        return scriptId;
    }

    public void setScriptId(long scriptId) {
        this.scriptId = scriptId;
    }

    public long getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(long referenceId) {
        this.referenceId = referenceId;
    }

    // Returns a fresh Script carrying scriptId and referenceId; id is left at 0 and is not carried
    // over.
    @Override
    public Script clone() {
        Script clone = new Script(scriptId);
        clone.setReferenceId(referenceId);
        return clone;
    }
}
