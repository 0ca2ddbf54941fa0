/*
 * Keeps a cached play position and total duration for an editor and pushes changes to registered
 * OnTimeUpdateListener instances. The constructor builds an EditorListener and registers it with
 * the IEditorUseCaseEditor. Each time that listener's onReset fires, both values are re-read from
 * the editor, listeners hear of any that differ, and the fields take the new values. Both fields
 * start at -1, meaning not yet known. clear or release empties the listener list and removes the
 * callback from the editor.
 */
package com.dorratec.editorsdk.fundation;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import editor.timeline.EditorListener;

/**
 * 当前视图播放的进度和结束时间
 */
public class EditorUseCase {

    public IEditorUseCaseEditor editor;

    /**
     * -1 means no value has been read yet; addListener skips replaying a field while it is still
     * -1.
     */
    public long currentPosition = -1;
    public long endTime = -1;

    public static long getEndTime(EditorUseCase editorUseCase) {
        return editorUseCase.endTime;
    }

    public static long setEndTime(EditorUseCase editorUseCase, long endTime) {
        editorUseCase.endTime = endTime;
        return endTime;
    }

    /**
     * Returns the refreshed value but does not store it, so callers must assign it back, as
     * onReset does.
     */
    public static long refreshEndTime(EditorUseCase editorUseCase, long endTime, boolean force) {
        return editorUseCase.refreshEndTime(endTime, force);
    }

    public static long getCurrentPosition(EditorUseCase editorUseCase) {
        return editorUseCase.currentPosition;
    }

    public static long setCurrentPosition(EditorUseCase editorUseCase, long currentPosition) {
        editorUseCase.currentPosition = currentPosition;
        return currentPosition;
    }

    public static long refreshCurrentPosition(EditorUseCase editorUseCase, long currentPosition, boolean force) {
        return editorUseCase.refreshCurrentPosition(currentPosition, force);
    }

    public final void registerCallback() {
        // Does nothing once unregisterCallback has nulled the field, until initCallback runs
        // again.
        if (callback != null) {
            editor.addCallback(callback);
        }
    }

    public interface OnTimeUpdateListener {
        void onEndTimeChanged(long endTime);

        void onCurrentPositionChanged(long progress);
    }

    public EditorListener callback;
    public final List<OnTimeUpdateListener> listeners;

    /**
     * editor must be non-null here, because initCallback registers the new callback on it at once.
     */
    public EditorUseCase(IEditorUseCaseEditor editor) {
        this.editor = editor;
        this.listeners = new ArrayList<>();
        initCallback();
    }

    public void addListener(OnTimeUpdateListener listener) {
        if (listener != null) {
            listeners.add(listener);
            // A new listener gets the cached values immediately instead of waiting for the next
            // reset.
            if (currentPosition != -1) {
                listener.onCurrentPositionChanged(currentPosition);
            }
            if (endTime != -1) {
                listener.onEndTimeChanged(endTime);
            }
        }
    }

    public void release() {
        clear();
    }

    public final void initCallback() {
        this.callback = new EditorListener() {
            @Override
            public void onReset() {
                // Results are stored back so that the next reset compares against what listeners
                // were last told.
                endTime = refreshEndTime(endTime, false);
                currentPosition = refreshCurrentPosition(currentPosition, false);
            }
        };
        registerCallback();
    }

    public void clear() {
        this.listeners.clear();
        unregisterCallback();
    }

    public final void unregisterCallback() {
        if (callback != null) {
            // Nulling the field makes a repeated unregister, or a later registerCallback, a no-op.
            editor.removeCallback(callback);
            callback = null;
        }
    }

    public void removeListener(OnTimeUpdateListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void forceEndTimeUpdate() {
        // force makes listeners hear the duration even when it is unchanged; the result is
        // discarded, so endTime keeps its old value.
        refreshEndTime(0, true);
    }

    public final long refreshEndTime(long end, boolean force) {
        if (null == editor) {
            Logger.e("当前不应执行此操作!因为 mEditor = null");
            return end;
        }
        long newEndTime = editor.getDuration();
        // Example: end 5000 and a duration of 6000 notifies 6000 and returns it; a duration of
        // 5000 without force returns 5000 silently.
        if (end != newEndTime || force) {
            if (null != listeners) {
                for (OnTimeUpdateListener listener : listeners) {
                    listener.onEndTimeChanged(newEndTime);
                }
            }
            return newEndTime;
        }
        return end;
    }

    public void forceCurrentPositionUpdate() {
        refreshCurrentPosition(0, true);
    }

    public final long refreshCurrentPosition(long currentProgress, boolean force) {
        if (null == editor) {
            Logger.e("当前不应执行此操作!因为 mEditor = null");
            return currentProgress;
        }
        long newProgress = editor.getCurrentPosition();
        if (currentProgress != newProgress || force) {
            if (null != listeners) {
                for (OnTimeUpdateListener listener : listeners) {
                    listener.onCurrentPositionChanged(newProgress);
                }
            }
            return newProgress;
        }
        return currentProgress;
    }

}
