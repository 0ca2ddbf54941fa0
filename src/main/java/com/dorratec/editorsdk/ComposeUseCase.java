/*
 * Wraps the export engine of the current player session so callers never deal with a null engine
 * themselves. The engine is fetched once in the constructor. Without a current player, a new
 * PlayerBridge is created just to obtain one. If the engine is still null, every method is a no-op
 * or returns -1, false or null.
 */
package com.dorratec.editorsdk;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import app.editor3.PlayerBridge;
import app.editor3.SessionManager;

import com.dorratec.editorinterface.compose.ComposeEngine;
import com.dorratec.editorinterface.compose.ComposeParams;
import com.dorratec.editorsdk.fundation.IUseCase;

public class ComposeUseCase implements IUseCase {

    public ComposeEngine engine;

    public ComposeUseCase() {
        PlayerBridge player = SessionManager.SingletonHolder.getInstance().getCurrent();
        // The engine is captured once, so a later change of current session does not change which
        // engine this instance drives.
        engine = (player != null ? player : new PlayerBridge()).getComposeState();
    }

    public long compose(ComposeParams params) {
        // -1 here, as in getState and getDuration, stands for having no engine.
        return null == engine ? -1 : engine.compose(params);
    }

    public boolean isComposing() {
        return null != engine && engine.isComposing();
    }

    public int getState() {
        return null == engine ? -1 : engine.getState();
    }

    public long getDuration() {
        return null == engine ? -1 : engine.getDuration();
    }

    @Nullable
    public Bitmap getFrameAt(long timeMs) {
        return null == engine ? null : engine.getFrameAt(timeMs);
    }

    public void setOutputPath(String path) {
        if (null != engine) {
            engine.setOutputPath(path);
        }
    }

    public void release() {
        if (null == engine) return;
        engine.release();
    }

    public void setListener(ComposeEngine.ComposeEngineListener composeEngineListener) {
        if (null == engine) return;
        engine.setListener(composeEngineListener);
    }

    /** Exports with the default settings (source resolution). */
    public void start() {
        start(new ComposeParams());
    }

    public void start(ComposeParams params) {
        if (null != engine) {
            engine.start(params);
        }
    }

    public void stop() {
        if (null == engine) return;
        engine.stop();
    }
}
