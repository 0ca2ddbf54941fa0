/*
 * Owns one EGL context and the EGL surfaces drawn into for each output, keyed by the output's id,
 * and drives them through task-listener callbacks. onStart creates a window surface from a
 * SurfaceTexture or Surface, or an offscreen pbuffer of the given size, and records the output.
 * For each frame, onFailure makes the surface current, the caller draws, onProgress stamps the
 * presentation time and onFinish swaps buffers. onAdd tears down one output, and release tears
 * down every recorded output before releasing the context. Window and offscreen surfaces live in
 * separate maps, so each callback picks its map from isWindowSurface.
 */
package gl.engine;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.view.Surface;

import app.filter4.FrameSize;

import egl.EglCore;
import egl.EglSurfaceBase;
import egl.OffscreenSurface;
import egl.WindowSurface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import log.Logger2;

import task.TaskListener;
import task.TaskListenerAdapter;

public class GlRuntimeEnvironment extends TaskListenerAdapter implements TaskListener {

    /**
     * Outputs started by onStart and not yet removed by onAdd; release walks this list.
     */
    public List<FrameSize> tasks;

    public EglCore eglCore;
    /**
     * Window surfaces keyed by FrameSize id, for outputs whose isWindowSurface is true.
     */
    public Map<String, WindowSurface> displaySurfaces = new HashMap<>();

    /**
     * Offscreen pbuffer surfaces keyed by FrameSize id, for outputs whose isWindowSurface is
     * false.
     */
    public Map<String, OffscreenSurface> pbufferSurfaces = new HashMap<>();

    public GlRuntimeEnvironment() {
        this.tasks = new LinkedList<>();
        eglCore = new EglCore();
    }

    /**
     * The new context shares GL objects with shareContext; flags default to 0.
     */
    public GlRuntimeEnvironment(EGLContext shareContext) {
        this.tasks = new LinkedList<>();
        eglCore = new EglCore(shareContext, 0);
    }

    public GlRuntimeEnvironment(EGLContext shareContext, int flags) {
        this.tasks = new LinkedList<>();
        eglCore = new EglCore(shareContext, flags);
    }


    @Override
    public List<FrameSize> getTasks() {
        return this.tasks;
    }

    @Override
    public void onAdd(FrameSize frameSize) {
        // Lookup map depends on isWindowSurface, so that value must not change between onStart and
        // onAdd.
        if (frameSize.isWindowSurface()) {
            // Removing the entry before releasing it means a second onAdd for the same id finds
            // nothing and releases nothing.
            WindowSurface env = displaySurfaces.remove(frameSize.getId());
            if (env != null) {
                env.release();
            }
        } else {
            OffscreenSurface env = pbufferSurfaces.remove(frameSize.getId());
            if (env != null) {
                env.release();
            }
        }

        // List removal matches by FrameSize equality; a frame size that was never started is not
        // found and nothing changes.
        this.tasks.remove(frameSize);
    }

    @Override
    public void onProgress(FrameSize frameSize, long progress) {
        // The value progress is passed straight through as the presentation time, and an output
        // with no surface is ignored.
        EglSurfaceBase surfaceEnv = null;
        if (frameSize.isWindowSurface()) {
            surfaceEnv = displaySurfaces.get(frameSize.getId());
        } else {
            surfaceEnv = pbufferSurfaces.get(frameSize.getId());
        }

        if (surfaceEnv != null) {
            surfaceEnv.setPresentationTime(progress);
        }
    }

    @Override
    public void onStart(FrameSize frameSize) {
        // Once release has nulled eglCore, later onStart calls only log and create no surface.
        if (eglCore == null) {
            Logger2.error("GlEngineRuntimeEnvironment addOutputSurfaces, eglCore can not be null.");
            return;
        }

        if (frameSize.isWindowSurface()) {
            SurfaceTexture surfaceTexture;
            WindowSurface windowSurface;
            // A SurfaceTexture gets a window surface built on it directly; any other object is
            // cast to Surface, so a third type throws ClassCastException here.
            if (frameSize.getSurface() instanceof SurfaceTexture) {
                surfaceTexture = (SurfaceTexture) frameSize.getSurface();
                windowSurface = new WindowSurface(eglCore, surfaceTexture);
            } else {
                // Only on this path is the FrameSize's shouldReleaseSurface flag passed to the
                // WindowSurface.
                windowSurface = new WindowSurface(eglCore, (Surface) frameSize.getSurface(), frameSize.shouldReleaseSurface());
            }

            displaySurfaces.put(frameSize.getId(), windowSurface);
        } else {
            // The pbuffer takes its size from the FrameSize width and height.
            OffscreenSurface pbufferSurface = new OffscreenSurface(eglCore, frameSize.getWidth(), frameSize.getHeight());
            pbufferSurfaces.put(frameSize.getId(), pbufferSurface);
        }
        // The output is recorded only after its surface exists, so release tears down only outputs
        // that have a surface.
        this.tasks.add(frameSize);
    }

    @Override
    public void onFinish(FrameSize frameSize) {
        EglSurfaceBase surfaceEnv = null;
        if (frameSize.isWindowSurface()) {
            surfaceEnv = displaySurfaces.get(frameSize.getId());
        } else {
            surfaceEnv = pbufferSurfaces.get(frameSize.getId());
        }

        if (surfaceEnv != null) {
            // Here onFinish swaps buffers, presenting the frame that the caller has just drawn.
            surfaceEnv.swapBuffers();
        }
    }

    @Override
    public void onFailure(FrameSize frameSize) {
        EglSurfaceBase surfaceEnv = null;
        if (frameSize.isWindowSurface()) {
            surfaceEnv = displaySurfaces.get(frameSize.getId());
        } else {
            surfaceEnv = pbufferSurfaces.get(frameSize.getId());
        }

        if (surfaceEnv != null) {
            // Here onFailure makes the surface current for drawing, not a failure report; callers
            // call it before they draw.
            surfaceEnv.makeCurrent();
        }
    }

    @Override
    public void release() {
        // Copied because onAdd removes from tasks while iterating.
        List<FrameSize> list = new ArrayList<>(tasks);
        for (FrameSize frameSize : list) {
            onAdd(frameSize);
        }

        // Nulling eglCore makes a second release skip the context and stops onStart from building
        // surfaces on it.
        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }
}
