/*
 * Declares the operations a recording engine exposes: output and size setup, binding to an EGL
 * context and render engine, per-task add, pause and resume, and start, reset and shutdown.
 */
package render3;

import android.opengl.EGLContext;

import app.render.MediaInput;
import app.render.MediaOutput;

import com.dorratec.renderengine.business.display.CameraType;
import com.dorratec.renderengine.engine.IRenderEngine;

import task.TaskListener;

import frame.EngineFrame;

/**
 * Controls the recording render lifecycle and its tasks.
 */
public interface RecordEngine {

    void setOutput(int width, EngineFrame filter);

    void setMuted(boolean muted);

    void setPaused(boolean imagePaused);

    void prepare(long duration, MediaInput input, MediaOutput output, boolean background);

    void shutdown();

    void setCamera(CameraType cameraType, int render);

    void configureSize(int input, boolean output, int viewWidth, int viewHeight, int renderWidth, int renderHeight, int mirror, int back, float[] slop, float[] mask);

    void bindContext(int screenWidth, RecordState recordState, EGLContext eglContext, IRenderEngine renderEngine, TaskListener listener);

    /**
     * Looks a task up by a string id, although RecordState itself holds no id field.
     */
    RecordState getTask(String taskId);

    void addTask(RecordState state);

    /**
     * Pause and resume act on a single RecordState, unlike setPaused, which takes one flag for the
     * whole engine.
     */
    void pauseTask(RecordState state);

    void resumeTask(RecordState state);

    void reset();

    void start();
}
