/*
 * Fans out editor events to every registered EditorListener. Each notify method walks the observer
 * list in registration order and calls one fixed callback with its arguments passed through
 * unchanged. The callback a method drives often carries a different name, for example
 * notifyLayoutChanged calls onComplete and notifyLockChanged calls onMuteChanged, so check the
 * target callback rather than the method name. Calls run synchronously on the caller's thread, one
 * observer after another, and an exception thrown by one observer ends the loop, so later
 * observers are skipped.
 */
package app.editor4;

import com.dorratec.editorinterface.decoration.DecorationType;

import java.util.ArrayList;
import java.util.List;

import editor.timeline.EditorListener;

public class DecorationDispatcher {
    /**
     * Public and mutable, so callers can add to it directly and skip addObserver's duplicate
     * check. Adding or removing during a notify loop makes the ArrayList iterator throw
     * ConcurrentModificationException, and that includes an observer removing itself from inside
     * its own callback.
     */
    public final List<EditorListener> observers = new ArrayList<>();

    public void notifyLayoutChanged() {
        for (EditorListener observer : observers) {
            observer.onComplete();
        }
    }

    public void notifyPreviewUpdated() {
        for (EditorListener observer : observers) {
            observer.onCleared();
        }
    }

    /**
     * contains compares with equals, so an observer equal to one already present is ignored and
     * each distinct listener is called once per event.
     */
    public void addObserver(EditorListener observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void clearObservers() {
        observers.clear();
    }

    /**
     * Removes the first equal entry; removing an observer that was never added changes nothing.
     */
    public void removeObserver(EditorListener observer) {
        observers.remove(observer);
    }

    public void notifySelectionChanged() {
        for (EditorListener observer : observers) {
            observer.onStart();
        }
    }

    /**
     * getMessage is called inside the loop once per observer, so e must be non-null whenever any
     * observer is registered. The second argument is null for an exception created without a
     * message.
     */
    public void notifyError(Exception e) {
        for (EditorListener observer : observers) {
            observer.onError(e, e.getMessage());
        }
    }

    public void notifyProgress(int percent) {
        for (EditorListener observer : observers) {
            observer.onProgress(percent);
        }
    }

    public void notifyMessage(String message) {
        for (EditorListener observer : observers) {
            observer.onMessage(message);
        }
    }

    /**
     * Forwards to onDecorationChanged; onDecorationAdded is reached through
     * notifyDecorationFlagsChanged instead.
     */
    public void notifyDecorationAdded(int index, int layer, DecorationType decoration) {
        for (EditorListener observer : observers) {
            observer.onDecorationChanged(index, layer, decoration);
        }
    }

    public void notifyDecorationTextChanged(int index, int layer, int where, String text, DecorationType decoration) {
        for (EditorListener observer : observers) {
            observer.onDecorationEdited(index, layer, where, text, decoration);
        }
    }

    public void notifyDecorationFlagsChanged(int index, int layer, DecorationType decoration, boolean keyboard, boolean isReverse) {
        for (EditorListener observer : observers) {
            observer.onDecorationAdded(index, layer, decoration, keyboard, isReverse);
        }
    }

    /**
     * Forwards to onDecorationRemoved, while notifyDecorationRemoved below forwards to
     * onDecorationDeleted.
     */
    public void notifyDecorationLayerChanged(int index, int layer, DecorationType decoration, int part) {
        for (EditorListener observer : observers) {
            observer.onDecorationRemoved(index, layer, decoration, part);
        }
    }

    public void notifyAllCleared() {
        for (EditorListener observer : observers) {
            observer.onStop();
        }
    }

    public void notifyDecorationRemoved(int index, int layer, DecorationType decoration) {
        for (EditorListener observer : observers) {
            observer.onDecorationDeleted(index, layer, decoration);
        }
    }

    public void notifyDecorationScaled(int index, int decorationId, DecorationType decoration, float progress) {
        for (EditorListener observer : observers) {
            observer.onDecorationMoved(index, decorationId, decoration, progress);
        }
    }

    public void notifyMuteChanged(boolean part) {
        for (EditorListener observer : observers) {
            observer.onLoopChanged(part);
        }
    }

    public void notifyLockChanged(boolean isReversePlay) {
        for (EditorListener observer : observers) {
            observer.onMuteChanged(isReversePlay);
        }
    }

    public void notifyTypeSelected(DecorationType decoration) {
        for (EditorListener observer : observers) {
            observer.onDecorationSelected(decoration);
        }
    }

    public void notifyIndexChanged(int panelTab) {
        for (EditorListener observer : observers) {
            observer.onStateChanged(panelTab);
        }
    }

    public void notifyRangeChanged(int rangeStart, int rangeEnd) {
        // Only rangeStart is tested, so a call with rangeStart 3 and rangeEnd -1 is still
        // forwarded as onSizeChanged(3, -1).
        if (rangeStart == -1)
            return;                             // -1 表示无范围,不做通知
        for (EditorListener observer : observers) {
            observer.onSizeChanged(rangeStart, rangeEnd);
        }
    }

    public void notifyTimeChanged(int timeMs) {
        for (EditorListener observer : observers) {
            observer.onTimeChanged(timeMs);
        }
    }

    public void notifyDurationChanged(int durationMs) {
        for (EditorListener observer : observers) {
            observer.onSeeked(durationMs);
        }
    }

    public void notifyPlaybackStarted() {
        for (EditorListener observer : observers) {
            observer.onRelease();
        }
    }

    public void notifyPlaybackStopped() {
        for (EditorListener observer : observers) {
            observer.onFinish();
        }
    }

    public void notifySeeked(int index) {
        for (EditorListener observer : observers) {
            observer.onIndexChanged(index);
        }
    }

    public void notifyPlaybackFinished() {
        for (EditorListener observer : observers) {
            observer.onPause();
        }
    }

    public void notifyPrepared() {
        for (EditorListener observer : observers) {
            observer.onPrepared();
        }
    }

    public void notifyReset() {
        for (EditorListener observer : observers) {
            observer.onReset();
        }
    }
}
