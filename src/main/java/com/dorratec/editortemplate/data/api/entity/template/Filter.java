/*
 * Adds an enable flag and a strength value to the inherited file-backed fields, so a filter is a
 * named file resource plus its settings.
 */
package com.dorratec.editortemplate.data.api.entity.template;

public class Filter extends FileDataBaseBean {
    //true启用滤镜，false不启用
    private boolean enable;

    /**
     * Stored as given with no range check, and 0.0f until set.
     */
    private float strength; // 滤镜强度

    public float getStrength() {
        return strength;
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Reads the inherited protected fields name, isLocalSource and file directly; resourceType is
     * left out.
     */
    @Override
    public String toString() {
        return "Filter{" +
                "enable=" + enable +
                ", strength=" + strength +
                ", name='" + name + '\'' +
                ", isLocalSource=" + isLocalSource +
                ", file=" + file +
                '}';
    }
}
