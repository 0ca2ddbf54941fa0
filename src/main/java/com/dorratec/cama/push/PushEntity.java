/*
 * Push payload model: the PushType enum lists the message kinds and maps a type name to one, and
 * MessageData holds the message's fields as strings.
 */
package com.dorratec.cama.push;

/**
 * A push payload: the JSON content of a pushed message and the kinds of message it can be.
 */
public class PushEntity {

    public enum PushType {
        WORKS,
        TEXT,
        PRIME,
        SHARENOTICE,
        CONNECTION,
        LIKELIST;

        /**
         * The payload names the type in any case; an unknown or missing name gives null.
         */
        public static PushType fromTypeName(String typeName) {
            // Maps a name to its type ignoring case, e.g. "likeList" gives LIKELIST and "video"
            // gives null, so callers must handle null.
            if (typeName == null) {
                return null;
            }
            for (PushType type : values()) {
                if (type.name().equalsIgnoreCase(typeName)) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Every field is a string, ids and createAt included, and only title has a setter.
     */
    public static class MessageData {
        private String title;
        private String content;
        private String notifyId;
        private String typeId;
        private String type;
        private String createAt;
        private String sourceUrls;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public String getNotifyId() {
            return notifyId;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getType() {
            return type;
        }

        public String getCreateAt() {
            return createAt;
        }

        public String getSourceUrls() {
            return sourceUrls;
        }
    }
}
