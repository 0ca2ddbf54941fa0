/*
 * Callbacks keyed by a FrameSize source that report a recording's start, each frame with its
 * effect, filter and direction, and its pause, resume, stop and release.
 */
package render3;

import app.filter4.FrameSize;

import com.dorratec.renderengine.business.display.record.Direction;
import com.dorratec.renderengine.business.display.record.ExtraEffect;

import frame.EngineFrame;

public interface RecordListener {

    void onStart(FrameSize source);

    void onFrame(FrameSize source, ExtraEffect extraEffect, EngineFrame filter, Direction direction);

    void onPause(FrameSize source);

    void onResume(FrameSize source);

    void onEffectChanged(ExtraEffect extraEffect, EngineFrame filter);

    void onStop(FrameSize source);

    void onRelease(FrameSize source);

    /**
     * Hands the listener the RecordCallback to use for that source.
     */
    void onCallbackSet(FrameSize source, RecordCallback callback);
}
