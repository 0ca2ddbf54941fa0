/*
 * Sets, enables and reads clip backgrounds through the EditorController, caching the last
 * LayerStyle that was applied successfully for each index. applyBackground looks up that cache and
 * passes the style to setBackground. setBackground checks the index against items, hands the style
 * to the controller, and on success updates the cache and fires the inherited change notice. With
 * isApplyAll, getBackground and isEnabled read the controller's editor-wide style instead of a
 * clip's.
 */
package com.dorratec.editorsdk;

import android.graphics.Point;
import android.util.ArrayMap;

import java.util.List;

import app.sticker.style.LayerStyle;

import com.dorratec.editortemplate.TemplateUtils;

import editor.timeline.EditClip;
import editor.timeline.EditorController;

public class BackgroundUseCase extends CallChangeUseCase {

    public final List<EditClip> items;

    public final EditorController editor;

    public final ArrayMap<Integer, LayerStyle> backgrounds;

    public BackgroundUseCase(EditorController editor, List<EditClip> items) {
        this.editor = editor;
        this.items = items;
        this.backgrounds = new ArrayMap<Integer,LayerStyle>();
    }

    public void applyBackground(boolean isApplyAll, int resType, int resId, boolean notify) {
        // resType serves both as the cache key and as the clip index given to setBackground. When
        // nothing is cached for it, a new default LayerStyle is applied instead.
        LayerStyle transition = backgrounds.get(resType);
        setBackground(isApplyAll, resType, transition != null ? transition : new LayerStyle(), notify);
    }

    public boolean setBackground(boolean isApplyAll, int index, LayerStyle transition, boolean notify) {
        if (TemplateUtils.isIndexInvalid(index, items)) return false;
        boolean result = editor.updateWith(isApplyAll, index, transition, notify);

        if (result) {
            // The style is cached only after the controller accepts it, so a later applyBackground
            // for this index reapplies it.
            backgrounds.put(index, transition);
            notifyChange(true);
        }

        return result;
    }

    public boolean enableBackground(boolean enable, int index, boolean notify) {
        // When enable is true the index is not checked, so the request reaches the controller for
        // any index. Disabling needs a valid index and otherwise returns false without calling the
        // controller.
        if (enable || !TemplateUtils.isIndexInvalid(index, items))
            return editor.setOverlayMode(enable, index,notify);
        return false;
    }

    public LayerStyle getBackground(boolean isApplyAll, int index) {
        if (isApplyAll) {
            return editor.getTransition();
        } else if (TemplateUtils.isIndexInvalid(index, items)) {
            return new LayerStyle();
        } else {
            return items.get(index).getTransition();
        }
    }


    public Point getCanvasSize() {
        return editor.getCanvasPoint();
    }

    public boolean checkBackground(boolean notify) {
        return editor.setMuted(notify);
    }

    /**
     * With isApplyAll, whether the editor-wide background is set; else whether any clip has one.
     */
    public boolean isEnabled(boolean isApplyAll) {
        if (isApplyAll) {
            return hasBackground(editor.getTransition());
        }
        for (EditClip item : items) {
            if (hasBackground(item.getTransition())) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasBackground(LayerStyle style) {
        // Worked cases: null or NONE means no background. Any other type except COLOR counts as
        // set. A COLOR style counts unless its colour string equals "#00000000" exactly, so a
        // transparent colour written in another form still counts.
        if (style == null || style.getBackgroundType() == LayerStyle.BACKGROUND_TYPE_NONE) {
            return false;
        }
        // A reset style is a fully transparent colour.
        return style.getBackgroundType() != LayerStyle.BACKGROUND_TYPE_COLOR
                || !"#00000000".equals(style.getBackgroundColor());
    }
}
