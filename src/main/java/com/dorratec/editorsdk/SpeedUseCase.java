/*
 * Reads and changes clip speeds and speed curves by index. The methods that change a clip check
 * the index against the clip list first and call notifyChange only when the editor reports
 * success. Speeds are read from the clip itself and curves from the editor's getTrackName, and
 * position conversions go straight to the editor.
 */
package com.dorratec.editorsdk;

import com.dorratec.editortemplate.TemplateUtils;

import java.util.List;

import editor.timeline.EditClip;
import editor.timeline.EditorController;

/**
 * 变速：单段的常规变速与曲线变速
 */
public class SpeedUseCase extends CallChangeUseCase {

    public final EditorController editor;
    public final List<EditClip> items;

    public SpeedUseCase(EditorController editor, List<EditClip> items) {
        this.editor = editor;
        this.items = items;
    }

    /**
     * The speed stored on the clip; normal speed for an index with no clip.
     */
    public double getSpeed(int index) {
        if (TemplateUtils.isIndexInvalid(index, items)) {
            return 1.0d;
        }
        return items.get(index).getSpeed();
    }

    /**
     * After a curve is applied the clip keeps the speed the engine reports for the whole curve, so
     * this is the curve's average speed.
     */
    public double getAverageSpeed(int index) {
        return getSpeed(index);
    }

    public boolean setSpeed(double speed, int index) {
        if (TemplateUtils.isIndexInvalid(index, items)) return false;
        // The speed is passed to the editor's setAlpha. A false result leaves listeners unnotified
        // and is returned as is.
        boolean result = editor.setAlpha(index, speed);
        if (result) {
            notifyChange(true);
        }
        return result;
    }

    /**
     * This index is not checked against the clip list, so any value goes to the editor as given.
     */
    public String getCurve(int index) {
        return editor.getTrackName(index);
    }

    public boolean setCurve(int index, String curve, boolean refresh) {
        if (TemplateUtils.isIndexInvalid(index, items)) return false;
        // refresh is passed through to setClipSource together with the curve string.
        boolean result = editor.setClipSource(index, curve, refresh);
        if (result) {
            notifyChange(true);
        }
        return result;
    }

    /**
     * Converts clip time to timeline time for the given clip. The reverse, toClipPosition, takes
     * only a timeline position and no index.
     */
    public long toTimelinePosition(int index, long clipPosition) {
        return editor.toTimelinePosition(index, clipPosition);
    }

    public long toClipPosition(long timelinePosition) {
        return editor.toClipPosition(timelinePosition);
    }
}
