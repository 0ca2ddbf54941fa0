/*
 * Holds two flat lists, labels and topics, rather than topics nested in labels; a topic points to
 * its label through labelId, so grouping means matching labelId against a Type's id.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

import java.util.List;

/**
 * The server's smart shooting labels (types) and the topics under each label.
 */
public class SmartShootTypeEntity extends BaseEntity {

    private List<Type> types;
    private List<Topic> topics;

    public List<Type> getTypes() {
        return types;
    }

    public List<Topic> getTopics() {
        return topics;
    }

    public static class Type {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Topic {
        private int id;
        /**
         * The id of the Type this topic belongs under; 0 unless assigned.
         */
        private int labelId;
        private String title;

        public int getId() {
            return id;
        }

        public int getLabelId() {
            return labelId;
        }

        public String getTitle() {
            return title;
        }
    }
}
