/*
 * Guards the parsed response against missing parts: getList and getSection hand back a new empty
 * list and getUpdateAt an empty string instead of null, while getData alone can still return null.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Response entity for the teaching guide of a stabilizer's keys; the first entry of the list is
 * the one shown.
 */
public class StbKeyTeachingEntity extends BaseEntity {
    @SerializedName("list")
    private List<Content> list;

    public List<Content> getList() {
        // The empty list is a fresh one on each call and is not stored, so adding to it changes
        // nothing in the entity.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * One guide: its steps and when it was last changed.
     */
    public static class Content {
        @SerializedName("id")
        private long id;
        @SerializedName("update_at")
        private String updateAt;
        @SerializedName("data")
        private Resource data;

        public long getId() {
            return id;
        }

        public String getUpdateAt() {
            return updateAt == null ? "" : updateAt;
        }

        /**
         * May return null when the entry has no "data" object.
         */
        public Resource getData() {
            return data;
        }

        public static class Resource {
            @SerializedName("section")
            private List<TeachingStepInfo> section;

            public List<TeachingStepInfo> getSection() {
                return section == null ? new ArrayList<>() : section;
            }
        }
    }
}
