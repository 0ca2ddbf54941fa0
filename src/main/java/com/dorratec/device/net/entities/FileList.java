/*
 * Response body for one page of the camera's file list: a list of ExFile entries, each carrying
 * id, name and type strings as sent.
 */
package com.dorratec.device.net.entities;

import com.dorratec.net.BaseEntity;

import java.util.List;

/**
 * One page of the camera's file list (its HTTP server's v1/file/list).
 */
public class FileList extends BaseEntity {
    /**
     * This is null when the response has no list.
     */
    public List<ExFile> list;

    public List<ExFile> getList() {
        return list;
    }

    /** A file on the camera: its id, name and type (photo, video or file). */
    public static class ExFile {
        public String id;
        public String name;
        public String type;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
