/*
 * Read-only holder for one appeal's fields. With no setters and no constructor taking values, the
 * fields stay zero or null unless deserialization writes them directly.
 */
package com.dorratec.cama.data.database.model;

import java.io.Serializable;

/**
 * The user's appeal against an approval: the reason given, the pictures (comma-separated urls),
 * and the answer: status 1 accepted, 2 refused with refuse_reason, anything else still open.
 */
public class Appeal implements Serializable {

    private int id;
    /**
     * Kept as an int, while Approval stores its status as a String.
     */
    private int status;
    private String appeal_reason;
    private String refuse_reason;
    private String sourceUrls;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getAppeal_reason() {
        return appeal_reason;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public String getSourceUrls() {
        return sourceUrls;
    }
}
