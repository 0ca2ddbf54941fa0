/*
 * Applies and reads animation sets on timeline clips through the shared EditorController. Each
 * successful change fires the inherited change notice with a view refresh. The items list is what
 * the index checks and the reads run against.
 */
package com.dorratec.editorsdk;

import java.util.List;

import animation.AnimationSet;

import com.dorratec.editortemplate.TemplateUtils;

import editor.timeline.EditClip;
import editor.timeline.EditorController;

/**
 * 动画
 */
public class AnimationUseCase extends CallChangeUseCase {

    public final List<EditClip> items;

    public final EditorController editor;

    public AnimationUseCase(EditorController editor, List<EditClip> items) {
        this.editor = editor;
        this.items = items;
    }

    public boolean applyAnimation(int index, AnimationSet mAnim, boolean notify) {
        // This path skips the items index check, so the controller's result alone decides success.
        // notifyChange(true) runs only when it reports true.
        boolean result = editor.applyTransitionEffect(index,mAnim,notify);

        if (result) {
            notifyChange(true);
        }

        return result;
    }

    public boolean replaceAnimation(int index, AnimationSet animation, boolean notify) {
        if (TemplateUtils.isIndexInvalid(index, items)) return false;

        boolean result = editor.setFilterEffect(index,animation,notify);
        if (result)
            notifyChange(true);
        return result;
    }

    public AnimationSet getAnimation(int index) {
        if (TemplateUtils.isIndexInvalid(index, items)) {
            // An invalid index yields a new empty AnimationSet rather than null, so callers can
            // use the result without a null check.
            return new AnimationSet();
        }
        return items.get(index).getEffect();
    }
}
