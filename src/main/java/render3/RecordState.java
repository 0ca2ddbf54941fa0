/*
 * Mutable holder for one recording: its source, callback, effect, filter, direction and transform
 * matrix.
 */
package render3;

import app.filter4.FrameSize;

import com.dorratec.renderengine.business.display.record.Direction;
import com.dorratec.renderengine.business.display.record.ExtraEffect;

import frame.EngineFrame;

public class RecordState {
    public FrameSize source;
    /**
     * Volatile, so a callback replaced on one thread is seen by other threads without locking.
     */
    public volatile RecordCallback callback;
    public ExtraEffect effect;
    public Direction direction = Direction.LANDSCAPE;
    // 使用volatile修饰以确保多线程可见性
    public volatile float[] transformMatrix;
    public EngineFrame filter;
}
