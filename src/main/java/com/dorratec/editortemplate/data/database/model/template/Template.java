/*
 * Room entity, with its table named after the class, that links a TemplateData row through temp_id
 * to its server type and reference id. The foreign key cascades deletes and id changes from
 * TemplateData. TemplatePOJO reads it through a temp_id relation, and it also has a constructor
 * that pairs a TemplateData with a Template directly.
 */
package com.dorratec.editortemplate.data.database.model.template;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

/**
 * Marks a TemplateData row as an editor template of a server type (type_id, reference_id).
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
public class Template {

    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Must match an existing TemplateData id; the index backs the foreign key and the relation
     * lookup.
     */
    @ColumnInfo(name = "temp_id")
    private long tempId;

    @ColumnInfo(name = "type_id")
    private long typeId;

    @ColumnInfo(name = "reference_id")
    private long referenceId;

    /** A placeholder shown where a list has no templates; never stored. */
    @Ignore
    private boolean empty;

    /**
     * Room creates instances through this constructor and the setters; empty has no column, so it
     * is false on every loaded row until setEmpty is called.
     */
    public Template() {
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

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public long getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(long referenceId) {
        this.referenceId = referenceId;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
