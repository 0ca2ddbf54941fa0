/*
 * Wraps a public list of PublishLog records under the field data.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.cama.data.database.model.PublishLog;

import java.util.List;

public class PublishLogList {
    public List<PublishLog> data;
}
