/*
 * Holds the display state that the views set: the output surface and its size, the engines and how
 * they combine, and the recording and push settings. Every surface entry point goes through
 * attachOutput, which stores the surface and size, creates the shared input holder once and tells
 * the render callback it is available. Size changes and destruction reach the same callback only
 * once that holder exists. Recording calls are checked against the bound recorder and report
 * through the record callback, and release stops the engines and frees the holder.
 */
package com.dorratec.renderengine.business.display;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import com.dorratec.renderengine.business.display.record.Direction;
import com.dorratec.renderengine.business.display.record.ExtraEffect;
import com.dorratec.renderengine.engine.IRenderEngine;
import com.dorratec.renderengine.engine.RenderEngineType;

import app.filter4.FrameSize;
import app.filter4.SurfaceHolder2;
import frame.EngineFrame;
import render3.RecordCallback;

/**
 * Stand-in for the OpenGL display renderer, which is not rebuilt here. It keeps the surface,
 * engine and recording state the views set on it and reports surface events to the render
 * callback, but draws nothing: the camera input texture is a plain SurfaceTexture.
 */
public class DisplayRender {

    public enum RenderMode {
        RENDERMODE_WHEN_DIRTY,
        RENDERMODE_CONTINUOUSLY,
    }

    public enum EngineCombinationMode {
        SELECT_ENGINE_APPLY,
        ALL_ENGINE_APPLY,
    }

    /**
     * Every call passes the single input holder; onSurfaceDestroyed ignores the boolean that
     * onRenderDestroy returns.
     */
    public interface RenderCallback {
        boolean onRenderDestroy(SurfaceHolder2 holder);

        void onFrameRendered(SurfaceHolder2 holder);

        void onSurfaceSizeChanged(SurfaceHolder2 holder, int width, int height);

        void onSurfaceAvailable(SurfaceHolder2 holder, int width, int height);
    }

    public interface EncodeListener {
        void onEncodedFrame(int trackType, boolean isKeyFrame, int offset, int size, int ptsUs,
                            boolean isAudio, boolean needsHeader);
    }

    public final Context context;
    public final boolean useCamera2;
    public final boolean offline;
    /**
     * Typed as Object because it holds either a Surface or a SurfaceTexture; it is null before the
     * first attach and after destroy or release.
     */
    public Object outputSurface;
    public int width;
    public int height;
    /**
     * Created lazily by attachOutput and set back to null by release; size and destroy events
     * reach the callback only while it is set.
     */
    public SurfaceHolder2 inputHolder;
    public RenderCallback renderCallback;
    public RenderMode renderMode = RenderMode.RENDERMODE_CONTINUOUSLY;
    /**
     * Never null, because setRenderEngines turns null into an empty array, so release can loop
     * without a check.
     */
    public IRenderEngine[] engines = new IRenderEngine[0];
    public EngineCombinationMode combinationMode = EngineCombinationMode.SELECT_ENGINE_APPLY;
    public RenderEngineType selectedEngine;
    public boolean portrait;
    public ExtraEffect extraEffect;
    public EngineFrame effectFrame;
    public FrameSize recorder;
    public RecordCallback recordCallback;
    /**
     * True from startRecord until a matching stopRecord, which checks it so that repeated stops do
     * nothing.
     */
    public boolean recording;
    public Surface pushSurface;
    public Size encodeSize;
    public boolean pushEnabled;
    public EncodeListener encodeListener;
    /** The live business that broadcasts the frames while pushing is enabled. */
    public DisplayRenderer.RenderControl liveBusiness;

    public DisplayRender(Context context, boolean useCamera2, boolean offline) {
        this.context = context;
        this.useCamera2 = useCamera2;
        this.offline = offline;
    }

    public void setRenderCallback(RenderCallback callback) {
        renderCallback = callback;
        // A callback set after the input exists still learns about it.
        if (callback != null && inputHolder != null) {
            callback.onSurfaceAvailable(inputHolder, width, height);
        }
    }

    public void setRenderMode(RenderMode mode) {
        renderMode = mode;
    }

    /**
     * Each engine in the new array is initialized with the context straight away; engines from the
     * previous array are not stopped here.
     */
    public void setRenderEngines(IRenderEngine[] engines) {
        this.engines = engines == null ? new IRenderEngine[0] : engines;
        for (IRenderEngine engine : this.engines) {
            engine.initialize(context);
        }
    }

    public void setEngineCombinationMode(EngineCombinationMode mode) {
        combinationMode = mode;
    }

    public void selectEngine(RenderEngineType type) {
        selectedEngine = type;
    }

    /**
     * createSurface, resetSurface, onSurfaceCreated and onSurfaceTextureCreated behave the same,
     * and each announces the same input holder again with the new size.
     */
    public void createSurface(Surface surface, int width, int height) {
        attachOutput(surface, width, height);
    }

    public void resetSurface(Surface surface, int width, int height) {
        attachOutput(surface, width, height);
    }

    public void onSurfaceCreated(Surface surface, int width, int height) {
        attachOutput(surface, width, height);
    }

    public void onSurfaceTextureCreated(SurfaceTexture surface, int width, int height) {
        attachOutput(surface, width, height);
    }

    public void onSurfaceChanged(int width, int height) {
        // The size is stored even before any input holder exists, but the callback hears about it
        // only after attachOutput has created one.
        this.width = width;
        this.height = height;
        if (renderCallback != null && inputHolder != null) {
            renderCallback.onSurfaceSizeChanged(inputHolder, width, height);
        }
    }

    public void onSurfaceDestroyed() {
        // Only the output reference is dropped; the input holder survives, so the next attach
        // reuses it and reports onSurfaceAvailable again.
        outputSurface = null;
        if (renderCallback != null && inputHolder != null) {
            renderCallback.onRenderDestroy(inputHolder);
        }
    }

    /**
     * The input texture is made once, with the first output surface, and kept across surface
     * resets.
     */
    private void attachOutput(Object surface, int width, int height) {
        outputSurface = surface;
        this.width = width;
        this.height = height;
        if (inputHolder == null) {
            // Made once and reused, so callbacks keep receiving the same holder object across
            // surface resets until release.
            inputHolder = new SurfaceHolder2(new SurfaceTexture(0));
        }
        // The callback hears every attach, not only the first, so it must cope with
        // onSurfaceAvailable arriving more than once.
        if (renderCallback != null) {
            renderCallback.onSurfaceAvailable(inputHolder, width, height);
        }
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public void setExtraEffect(ExtraEffect effect, EngineFrame frame) {
        extraEffect = effect;
        effectFrame = frame;
    }

    public void bindRecorder(FrameSize recorder, RecordCallback callback) {
        // Binding replaces any earlier recorder and callback and reports onPrepared at once; a
        // null callback binds without any report.
        this.recorder = recorder;
        this.recordCallback = callback;
        if (callback != null) {
            callback.onPrepared();
        }
    }

    public void startRecord(FrameSize recorder, ExtraEffect effect, EngineFrame frame, Direction direction) {
        // Replaces the bound recorder with the one passed, so stopRecord must later get this same
        // instance; PORTRAIT sets portrait, and any other direction clears it.
        this.recorder = recorder;
        setExtraEffect(effect, frame);
        setPortrait(direction == Direction.PORTRAIT);
        recording = true;
        if (recordCallback != null) {
            recordCallback.onStarted();
        }
    }

    public void stopRecord(FrameSize recorder) {
        // Stops only while recording and only for the very recorder last stored, compared by
        // reference; otherwise nothing changes and no callback fires. onStopped is always reported
        // before onFinished.
        if (!recording || recorder == null || recorder != this.recorder) {
            return;
        }
        recording = false;
        if (recordCallback != null) {
            recordCallback.onStopped();
            recordCallback.onFinished();
        }
    }

    public void setInputSurface(Surface surface) {
        pushSurface = surface;
    }

    public void setEncodeSize(Size size) {
        encodeSize = size;
    }

    public void setPushEnabled(boolean enabled) {
        // The flag is kept even when no live business is attached, but only an attached one is
        // told to broadcast.
        pushEnabled = enabled;
        if (liveBusiness != null) {
            liveBusiness.setBroadcasting(enabled);
        }
    }

    public void setEncodeListener(EncodeListener listener) {
        encodeListener = listener;
    }

    public void release() {
        // Engines stay in the array after being stopped; the holder is released and cleared, so a
        // later attach creates a fresh one.
        for (IRenderEngine engine : engines) {
            engine.stop();
        }
        if (inputHolder != null) {
            inputHolder.release();
            inputHolder = null;
        }
        outputSurface = null;
    }
}
