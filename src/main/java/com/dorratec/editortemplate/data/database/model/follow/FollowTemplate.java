/*
 * Room entity with no tableName, so its table is named after the class. Each row links one
 * TemplateData row, through temp_id, to the server identity it was fetched under. TemplatePOJO
 * picks it up through a temp_id relation of the same kind it uses for Template, so the table a row
 * lives in is what separates the two kinds of template.
 */
package com.dorratec.editortemplate.data.database.model.follow;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

/**
 * Marks a TemplateData row as a follow-shoot template: reference_id is the server id and
 * type_id the list type it came from.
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
public class FollowTemplate {

    /**
     * Left at 0 before insert so that Room generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Must be an existing TemplateData id; removing or renumbering that row cascades here, and the
     * index backs the key.
     */
    @ColumnInfo(name = "temp_id")
    private long tempId;

    @ColumnInfo(name = "reference_id")
    private long referenceId;

    @ColumnInfo(name = "type_id")
    private long typeId;

    public FollowTemplate() {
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

    public long getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(long referenceId) {
        this.referenceId = referenceId;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }
}
