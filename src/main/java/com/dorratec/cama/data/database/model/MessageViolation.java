package com.dorratec.cama.data.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One violation notice: the action taken (verb) on the item with the id refId.
 */
@Entity
public class MessageViolation {

    @PrimaryKey
    private int id;
    private String verb;
    private int refId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVerb() {
        return verb;
    }

    public void setVerb(String verb) {
        this.verb = verb;
    }

    public int getRefId() {
        return refId;
    }

    public void setRefId(int refId) {
        this.refId = refId;
    }
}
