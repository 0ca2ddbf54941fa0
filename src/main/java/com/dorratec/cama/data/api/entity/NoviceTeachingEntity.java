/*
 * A Gson model for a nested guide configuration. The top-level record carries an id, code, type,
 * status, used count, timestamps and a Content payload. Content holds two Boolean switches and
 * three lists; two of the lists hold TeachingInfo entries, and each entry wraps a TeachingResource
 * made of an action, steps and titles. Every field is bound to a snake_case JSON key by
 * SerializedName, so renaming a Java field keeps parsing intact, but editing a key string breaks
 * it. String getters turn null into "", list getters turn null into an empty list, and object and
 * Boolean getters return null unchanged.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NoviceTeachingEntity extends BaseEntity {

    @SerializedName("code")
    private String code;

    @SerializedName("create_at")
    private String createAt;

    @SerializedName("data")
    private Content data;

    /**
     * id, status and used are primitives, so they stay 0 when their keys are absent, and an absent
     * value cannot be told apart from an explicit 0.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("status")
    private int status;

    @SerializedName("type")
    private String type;

    @SerializedName("update_at")
    private String updateAt;

    @SerializedName("used")
    private int used;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getCreateAt() {
        return createAt == null ? "" : createAt;
    }

    /**
     * Returns null when the payload has no data object, so check it before reading Content.
     */
    public NoviceTeachingEntity.Content getData() {
        return data;
    }

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getUpdateAt() {
        return updateAt == null ? "" : updateAt;
    }

    public int getUsed() {
        return used;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setData(NoviceTeachingEntity.Content data) {
        this.data = data;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    /**
     * The payload: teach_guide and trigger_guide share the TeachingInfo shape, while install holds
     * TeachingStepInfo items directly.
     */
    public static class Content {

        /**
         * Boxed Boolean, so an absent key stays null, unlike an explicit false; unboxing a null
         * flag into a boolean throws NullPointerException.
         */
        @SerializedName("enable_teach_guide")
        private Boolean enableTeachGuide;

        @SerializedName("enable_trigger_guide")
        private Boolean enableTriggerGuide;

        @SerializedName("install")
        private List<TeachingStepInfo> install;

        @SerializedName("teach_guide")
        private List<NoviceTeachingEntity.Content.TeachingInfo> teachGuide;

        @SerializedName("trigger_guide")
        private List<NoviceTeachingEntity.Content.TeachingInfo> triggerGuide;

        public Boolean getEnableTeachGuide() {
            return enableTeachGuide;
        }

        public Boolean getEnableTriggerGuide() {
            return enableTriggerGuide;
        }

        /**
         * The empty list returned for a missing install is a new object and is not stored in the
         * field, so adding to it does not change this Content; call setInstall to keep a list.
         */
        public List<TeachingStepInfo> getInstall() {
            return install == null ? new ArrayList<>() : install;
        }

        public List<NoviceTeachingEntity.Content.TeachingInfo> getTeachGuide() {
            return teachGuide == null ? new ArrayList<>() : teachGuide;
        }

        public List<NoviceTeachingEntity.Content.TeachingInfo> getTriggerGuide() {
            return triggerGuide == null ? new ArrayList<>() : triggerGuide;
        }

        public void setEnableTeachGuide(Boolean enableTeachGuide) {
            this.enableTeachGuide = enableTeachGuide;
        }

        public void setEnableTriggerGuide(Boolean enableTriggerGuide) {
            this.enableTriggerGuide = enableTriggerGuide;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * getInstall; passing null makes the getter fall back to a fresh empty list again.
         */
        public void setInstall(List<TeachingStepInfo> install) {
            this.install = install;
        }

        public void setTeachGuide(List<NoviceTeachingEntity.Content.TeachingInfo> teachGuide) {
            this.teachGuide = teachGuide;
        }

        public void setTriggerGuide(List<NoviceTeachingEntity.Content.TeachingInfo> triggerGuide) {
            this.triggerGuide = triggerGuide;
        }

        /**
         * One guide entry, using the same id, code, type, status and timestamp keys as the outer
         * record, plus a name and its own data object.
         */
        public static class TeachingInfo {

            @SerializedName("code")
            private String code;

            @SerializedName("create_at")
            private String createAt;

            @SerializedName("data")
            private NoviceTeachingEntity.Content.TeachingInfo.TeachingResource data;

            @SerializedName("id")
            private long id;

            @SerializedName("name")
            private String name;

            @SerializedName("status")
            private int status;

            @SerializedName("type")
            private String type;

            @SerializedName("update_at")
            private String updateAt;

            public String getCode() {
                return code == null ? "" : code;
            }

            public String getCreateAt() {
                return createAt == null ? "" : createAt;
            }

            /**
             * Null when the entry has no data object.
             */
            public NoviceTeachingEntity.Content.TeachingInfo.TeachingResource getData() {
                return data;
            }

            public long getId() {
                return id;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public int getStatus() {
                return status;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public String getUpdateAt() {
                return updateAt == null ? "" : updateAt;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }

            public void setData(NoviceTeachingEntity.Content.TeachingInfo.TeachingResource data) {
                this.data = data;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUpdateAt(String updateAt) {
                this.updateAt = updateAt;
            }

            /**
             * The content of an entry: an action string, an ordered list of steps under section,
             * and a list of TextInfo items under title. title is a list, not a single string.
             */
            public static class TeachingResource {

                @SerializedName("action")
                private String action;

                @SerializedName("section")
                private List<TeachingStepInfo> section;

                @SerializedName("title")
                private List<TextInfo> title;

                public String getAction() {
                    return action == null ? "" : action;
                }

                /**
                 * As with the other list getters, a missing value yields a new unstored list on
                 * every call.
                 */
                public List<TeachingStepInfo> getSection() {
                    return section == null ? new ArrayList<>() : section;
                }

                public List<TextInfo> getTitle() {
                    return title == null ? new ArrayList<>() : title;
                }

                public void setAction(String action) {
                    this.action = action;
                }

                public void setSection(List<TeachingStepInfo> section) {
                    this.section = section;
                }

                public void setTitle(List<TextInfo> title) {
                    this.title = title;
                }

            }
        }
    }
}
