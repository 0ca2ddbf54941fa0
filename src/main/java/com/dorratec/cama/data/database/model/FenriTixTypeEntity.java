/*
 * Room table row for a top-level type, kept unique by the server typeId that FenriTixTopicEntity
 * rows store to point at it. It is built from raw values or from a SmartShootTypeEntity.Type.
 */
package com.dorratec.cama.data.database.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.dorratec.cama.data.api.entity.SmartShootTypeEntity;

@Entity(indices = {@Index(value = "typeId",unique = true)})
public class FenriTixTypeEntity {
    private int typeId;
    private String title;
    @PrimaryKey(autoGenerate = true)
    private int id;

    public FenriTixTypeEntity(int typeId, String title) {
        this.typeId = typeId;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    // The server id of the type becomes typeId, and the local id stays 0 until Room assigns one on
    // insert.
    public FenriTixTypeEntity(SmartShootTypeEntity.Type entity) {
        this.typeId = entity.getId();
        this.title = entity.getTitle();
    }
}
