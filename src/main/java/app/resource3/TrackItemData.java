/*
 * Extends a timed range with how it is drawn on a track: a start and end color, a vertical offset,
 * an index and a drag-up flag, all plain mutable fields.
 */
package app.resource3;

import androidx.annotation.ColorInt;

import item.ItemSetter;

/** 轨道的数据 */
public class TrackItemData<Info extends ItemSetter> extends TimeRangeData<Info> {
    /**
     * Packed ARGB ints, as the ColorInt annotation marks.
     */
    public @ColorInt int startColor;
    public @ColorInt int endColor;
    public int yOffset;
    public int voiceIndex;
    public boolean dragUp;

    public TrackItemData(Info data) {
        super(data);
        // Zero is also the field's default, so this line only makes the starting index explicit.
        this.voiceIndex = 0;
    }

    public int getEndColor() {
        return endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getVoiceIndex() {
        return voiceIndex;
    }

    public int getYOffset() {
        return yOffset;
    }

    public boolean isDragUp() {
        return dragUp;
    }

    public void setDragUp(boolean dragUp) {
        this.dragUp = dragUp;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setVoiceIndex(int voiceIndex) {
        this.voiceIndex = voiceIndex;
    }

    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }
}
