/*
 * Base for use cases that report edits. It records that a change happened and forwards each notice
 * to an optional ChangeListener. notifyChange sends -1 as the flag, and callChanged stays true
 * until reset through setCallChanged or the public field.
 */
package com.dorratec.editorsdk;

import com.dorratec.editorsdk.fundation.IUseCase;

import change.ChangeListener;

/**
 * 数据被改变回调
 */
public class CallChangeUseCase implements IUseCase {
    public static final boolean ENABLED2 = true;

    public ChangeListener editorUseCase;

    /**
     * Set by every change notice; cleared by setCallChanged(false).
     */
    public boolean callChanged;

    /**
     * @param freshView 是否刷新 界面
     */
    public void notifyChange(boolean freshView) {
        notifyChangeWithTime(freshView, -1);
    }

    /**
     * @param freshView 是否刷新 界面
     * @param freshFlag 刷新标志，区别刷新信息
     */
    public void notifyChangeWithTime(boolean freshView, long freshFlag) {
        // The flag is set before the listener check, so a change is recorded even when no listener
        // is attached.
        callChanged = true;
        if (editorUseCase != null) {
            editorUseCase.onChange(freshView, freshFlag);
        }
    }

    public ChangeListener getChangeListener() {
        return editorUseCase;
    }

    public void setChangeListener(ChangeListener editorUseCase) {
        this.editorUseCase = editorUseCase;
    }

    public void setCallChanged(boolean callChanged) {
        this.callChanged = callChanged;
    }
}
