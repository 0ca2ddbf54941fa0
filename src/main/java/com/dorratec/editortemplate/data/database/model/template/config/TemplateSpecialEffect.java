/*
 * Stores one special effect's on flag, name, numeric type, strength, file path and group id as
 * plain columns. TemplateVideo embeds it with the special_effect_ prefix, so name becomes
 * special_effect_name there. With no no-argument constructor, Room fills it through the
 * six-argument constructor, matching parameters to fields by name.
 */
package com.dorratec.editortemplate.data.database.model.template.config;

import androidx.room.ColumnInfo;

/**
 * Special effect package applied to a clip or the whole template.
 */
public class TemplateSpecialEffect {

    @ColumnInfo(name = "enable")
    private boolean enable;

    @ColumnInfo(name = "name")
    private String name;

    /**
     * A bare int code; no range is checked here, so whatever the writer stores is read back.
     */
    @ColumnInfo(name = "type")
    private int type;

    /**
     * An int strength, also stored without any check.
     */
    @ColumnInfo(name = "strength")
    private int strength;

    @ColumnInfo(name = "path")
    private String path;

    @ColumnInfo(name = "group_id")
    private int groupId;

    public TemplateSpecialEffect(boolean enable, String name, int type, int strength, String path, int groupId) {
        this.enable = enable;
        this.name = name;
        this.type = type;
        this.strength = strength;
        this.path = path;
        this.groupId = groupId;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
