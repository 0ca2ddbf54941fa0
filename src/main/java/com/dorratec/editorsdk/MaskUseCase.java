/*
 * Applies and reads clip masks by index into the clip list given to the constructor. setMask
 * passes the mask to the editor's setOverlayMode and signals a change on success, while
 * getMaskInfo parses the JSON held in the clip's getSubtitle value with GsonHelper.
 */
package com.dorratec.editorsdk;

import android.text.TextUtils;

import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.nvseditor.mask.MaskInfoData;

import java.util.List;

import editor.timeline.EditClip;
import editor.timeline.EditorController;

/**
 * 蒙版：应用到片段的蒙版以 JSON 保存在片段上
 */
public class MaskUseCase extends CallChangeUseCase {

    public final EditorController editor;
    public final List<EditClip> items;

    public MaskUseCase(EditorController editor, List<EditClip> items) {
        this.editor = editor;
        this.items = items;
    }

    public boolean setMask(int index, MaskInfoData mask) {
        // An out-of-range index returns false without calling the editor, and notifyChange runs
        // only when the editor reports success.
        if (TemplateUtils.isIndexInvalid(index, items)) return false;
        boolean result = editor.setOverlayMode(index, mask);
        if (result) {
            notifyChange(true);
        }
        return result;
    }

    /**
     * The mask last applied to the clip; null when it has none.
     */
    public MaskInfoData getMaskInfo(int index) {
        if (TemplateUtils.isIndexInvalid(index, items)) return null;
        String json = items.get(index).getSubtitle();
        // An empty value means no mask, so null is returned without parsing.
        if (TextUtils.isEmpty(json)) return null;
        return GsonHelper.fromJson(MaskInfoData.class, json);
    }
}
