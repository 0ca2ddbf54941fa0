package com.dorratec.cama.data.database.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.dorratec.cama.data.api.entity.SmartShootTypeEntity;

/**
 * A second row with an already stored topicId breaks the unique index.
 */
@Entity(indices = {@Index(value = "topicId", unique = true)})
public class FenriTixTopicEntity {
    private String title;
    private int topicId;
    private int typeId;

    @PrimaryKey(autoGenerate = true)
    private int id;

    // id stays 0 here, so Room assigns the key when the row is inserted.
    public FenriTixTopicEntity(int topicId, int typeId, String title) {
        this.topicId = topicId;
        this.typeId = typeId;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getTopicId() {
        return topicId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    // The topic's label id is stored as typeId, which ties the topic to the FenriTixTypeEntity
    // with that typeId.
    public FenriTixTopicEntity(SmartShootTypeEntity.Topic topic) {
        this.title = topic.getTitle();
        this.typeId = topic.getLabelId();
        this.topicId = topic.getId();
    }
}
