/*
 * Room table holding only server ids. The key is never generated here, so every row needs its id
 * assigned first.
 */
package com.dorratec.cama.data.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One system message shown on the message page; rows are deleted by their server id.
 */
@Entity
public class MessageSystem {

    @PrimaryKey
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
