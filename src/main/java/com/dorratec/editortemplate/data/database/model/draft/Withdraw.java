/*
 * Room entity for the "withdraw" table, laid out like Draft but linked through back_id. Deleting
 * its TemplateData row cascades to the snapshot, and TemplatePOJO finds it by back_id.
 */
package com.dorratec.editortemplate.data.database.model.draft;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

/**
 * An undo (withdraw) snapshot; back_id points at the TemplateData row saved for it.
 */
@Entity(
        tableName = "withdraw",
        foreignKeys = @ForeignKey(
                entity = TemplateData.class,
                parentColumns = "id",
                childColumns = "back_id",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE
        ),
        indices = @Index(value = "back_id")
)
public class Withdraw {

    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Must match an existing TemplateData id; the index serves both the foreign key and the
     * back_id relation lookup.
     */
    @ColumnInfo(name = "back_id")
    private long backId;

    /**
     * This field is public and has no accessors, so Room reads and writes it directly.
     */
    @ColumnInfo(name = "create_time")
    public long createTime;

    public Withdraw() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getBackId() {
        return backId;
    }

    public void setBackId(long backId) {
        this.backId = backId;
    }
}
