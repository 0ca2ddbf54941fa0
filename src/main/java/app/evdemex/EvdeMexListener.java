/*
 * Callbacks a caller implements to follow one hot-resource load; only onResult returns a value
 * back to the loader.
 */
package app.evdemex;

import androidx.annotation.Nullable;

import java.util.List;

import app.api2.ModeState;

/**
 * Follows the loading of the hot resources: start, progress, the check result, then finish or
 * error.
 */
public interface EvdeMexListener {
    void onStart(boolean start);

    void onProgress(int progress);

    /** Whether the download should go on, given the resources that need updating. */
    boolean onResult(List<ModeState> list, boolean necessary);

    void onFinish();

    /**
     * The throwable may be null.
     */
    void onError(@Nullable Throwable e);
}
