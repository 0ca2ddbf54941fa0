/*
 * Mutable record of a point item: an optional start value, a required end value and an optional
 * PointItemType string. equals, hashCode and toString use all three fields, and clone yields an
 * equal, independent copy.
 */
package com.dorratec.editortemplate.data.database.model.track;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import java.util.Objects;

import androidx.annotation.NonNull;

public class ScriptTrackPointItem {

    /**
     * FloatRange only drives lint; no setter or constructor checks that values stay within 1.0 to
     * 4.0. null means there is no start value.
     */
    @Nullable
    @FloatRange(from = 1.0, to = 4.0)
    private Float start;

    @FloatRange(from = 1.0, to = 4.0)
    private float end;

    @ScriptRetention.PointItemType
    @Nullable
    private String type;

    public ScriptTrackPointItem(@Nullable Float start, float end, @Nullable @ScriptRetention.PointItemType String type) {
        this.start = start;
        this.end = end;
        this.type = type;
    }

    @Nullable
    public Float getStart() {
        return start;
    }

    public void setStart(@Nullable Float start) {
        this.start = start;
    }

    public float getEnd() {
        return end;
    }

    public void setEnd(float end) {
        this.end = end;
    }

    @Nullable
    @ScriptRetention.PointItemType
    public String getType() {
        return type;
    }

    public void setType(@Nullable @ScriptRetention.PointItemType String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScriptTrackPointItem that = (ScriptTrackPointItem) o;
        // Float.equals and Float.compare both treat NaN as equal to NaN and 0.0 as different from
        // -0.0, keeping start and end consistent with hashCode.
        return Objects.equals(that.start, start) &&
                Float.compare(that.end, end) == 0 &&
                Objects.equals(type, that.type);
    }

    @Override
    public ScriptTrackPointItem clone() {
        // Float and String are immutable, so sharing them does not tie the copy to this item.
        return new ScriptTrackPointItem(start, end, type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end, type);
    }

    @NonNull
    @Override
    public String toString() {
        return "ScriptTrackPointItem{" +
                "start=" + start +
                ", end=" + end +
                ", type='" + type + '\'' +
                '}';
    }
}
