/*
 * Response wrapper exposing one int, lastId, through a getter with no setter.
 */
package com.dorratec.editortemplate.data.api.entity;

import com.dorratec.net.BaseEntity;

/**
 * Id of the newest smart template on the server.
 */
public class LastTemplateId extends BaseEntity {

    private int lastId;

    public int getLastId() {
        return lastId;
    }
}
