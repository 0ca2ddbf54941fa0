/*
 * Holds a label, a count and a ColorStateList tint in public mutable fields with getters and
 * setters, and validates nothing, so a null label or tint is kept as given.
 */
package app.ui.model;

import android.content.res.ColorStateList;

public class ChipStyle {

    public String label;
    public int count;
    public ColorStateList tint;

    public ChipStyle() {
    }

    public int getCount() {
        return count;
    }

    public ColorStateList getTint() {
        return tint;
    }

    public String getLabel() {
        return label;
    }

    public ChipStyle setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * Unlike setCount and setLabel, which return this for chaining, this setter returns void, so
     * it must end a chain.
     */
    public void setTint(ColorStateList tint) {
        this.tint = tint;
    }

    public ChipStyle setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * Leaves tint null, while the label-and-tint constructor leaves count at 0.
     */
    public ChipStyle(String label, int count) {
        this.label = label;
        this.count = count;
    }

    public ChipStyle(String label, ColorStateList tint) {
        this.label = label;
        this.tint = tint;
    }
}
