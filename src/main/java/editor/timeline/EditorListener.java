/*
 * Lets a caller observe editor events, from preparation and playback through decoration changes,
 * seeks and errors. Every method has an empty default body, so a caller overrides only what it
 * needs. Most callbacks are annotated MainThread; onRelease, onFinish, onLoopChanged, onPause,
 * onIndexChanged, onReset and onCleared are not.
 */
package editor.timeline;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.editorinterface.decoration.DecorationType;

public interface EditorListener {
    @MainThread
    default void onPrepared() {

    }

    /**
     * Carries no MainThread annotation, so an implementation should not assume which thread calls
     * it.
     */
    default void onRelease() {

    }

    @MainThread
    default void onStateChanged(int state) {

    }

    @MainThread
    default void onProgress(int progress) {

    }

    /**
     * Both the exception and the info text may be null, so a handler must check each before use;
     * onFailed has the same shape.
     */
    @MainThread
    default void onError(@Nullable Exception e, @Nullable String info) {

    }

    @MainThread
    default void onMessage(@NonNull String action) {

    }

    @MainThread
    default void onComplete() {

    }

    @MainThread
    default void onDecorationAdded(int index, int position, @NonNull DecorationType type, boolean autoAdd, boolean reset) {

    }

    @MainThread
    default void onDecorationSelected(@NonNull DecorationType type) {

    }

    @MainThread
    default void onDecorationDeleted(int index, int position, @NonNull DecorationType type) {

    }

    @MainThread
    default void onDecorationEdited(int index, int position, int reason, String oldPath, @NonNull DecorationType type) {

    }

    @MainThread
    default void onDecorationChanged(int index, int position, @NonNull DecorationType type) {

    }

    @MainThread
    default void onDecorationMoved(int index, int position, @NonNull DecorationType type, float progress) {

    }

    /**
     * Unlike its neighbours, the second argument is named start and an int end follows the type,
     * so argument positions differ from onDecorationDeleted.
     */
    @MainThread
    default void onDecorationRemoved(int index, int start, @NonNull DecorationType type, int end) {

    }

    @MainThread
    default void onSizeChanged(int width, int height) {

    }

    @MainThread
    default void onBytesReady(byte[] bytes) {

    }

    @MainThread
    default void onTimeChanged(int step) {

    }

    @MainThread
    default void onMuteChanged(boolean isActivated) {

    }

    @MainThread
    default void onStart() {

    }

    @MainThread
    default void onStop() {

    }

    @MainThread
    default void onFailed(@Nullable Exception e, @Nullable String info) {

    }

    @MainThread
    default void onSeeked(int seek) {

    }

    default void onFinish() {

    }

    default void onLoopChanged(boolean isActivated) {

    }

    default void onPause() {

    }


    default void onIndexChanged(int index) {

    }

    default void onReset() {

    }

    default void onCleared() {

    }
}
