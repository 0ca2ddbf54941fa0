package com.dorratec.cama.data.database.model;

/**
 * One entry of the publish log sent to the server in a PublishLogList; nothing in the app reads
 * or fills its fields.
 */
public class PublishLog {
}
