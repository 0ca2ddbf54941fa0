/*
 * Embeddable filter settings; TemplateGlobal embeds them with the prefix filter_, so the columns
 * become filter_enable, filter_name, filter_local_source and filter_strength.
 */
package com.dorratec.editortemplate.data.database.model.template.config;

import androidx.room.ColumnInfo;

/**
 * Filter of a clip or of the whole template; strength runs from 0 to 1.
 */
public class TemplateFilter {

    /**
     * When this is false, the name, source flag and strength are still stored and kept with the
     * row.
     */
    @ColumnInfo(name = "enable")
    private boolean enable;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "local_source")
    private boolean localSource;

    @ColumnInfo(name = "strength")
    private float strength;

    /**
     * There is no no-argument constructor, so Room creates the object through this one, matching
     * the parameters to the fields by name.
     */
    public TemplateFilter(boolean enable, String name, boolean localSource, float strength) {
        this.enable = enable;
        this.name = name;
        this.localSource = localSource;
        this.strength = strength;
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

    public boolean isLocalSource() {
        return localSource;
    }

    public void setLocalSource(boolean localSource) {
        this.localSource = localSource;
    }

    public float getStrength() {
        return strength;
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }
}
