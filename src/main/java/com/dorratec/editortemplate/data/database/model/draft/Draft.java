/*
 * Room entity for the "draft" table; each row ties a saved draft to the TemplateData row that
 * holds its content, and TemplatePOJO loads it through a relation on draft_id. The foreign key
 * cascades, so deleting that TemplateData row deletes the draft and changing its id rewrites
 * draft_id.
 */
package com.dorratec.editortemplate.data.database.model.draft;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

/**
 * A saved draft; draft_id points at the TemplateData row that holds its content.
 */
@Entity(
        tableName = "draft",
        foreignKeys = @ForeignKey(
                entity = TemplateData.class,
                parentColumns = "id",
                childColumns = "draft_id",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE
        ),
        indices = @Index(value = "draft_id")
)
public class Draft {

    /**
     * Left at 0 before insert so that Room generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Must equal an existing TemplateData id; the index on this column backs the foreign key, so
     * cascades and the draft_id lookup avoid scanning the whole table.
     */
    @ColumnInfo(name = "draft_id")
    private long draftId;

    @ColumnInfo(name = "create_time")
    private long createTime;

    @ColumnInfo(name = "content_desc")
    private String contentDesc;

    @ColumnInfo(name = "draft_flag")
    private int draftFlag;

    /**
     * Room builds rows through this constructor and the setters.
     */
    public Draft() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDraftId() {
        return draftId;
    }

    public void setDraftId(long draftId) {
        this.draftId = draftId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    public int getDraftFlag() {
        return draftFlag;
    }

    public void setDraftFlag(int draftFlag) {
        this.draftFlag = draftFlag;
    }
}
