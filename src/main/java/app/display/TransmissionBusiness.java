package app.display;

import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;

import app.filter4.FrameSize;
import app.render.MediaInput;
import app.render.MediaOutput;
import gl.engine.GlRuntimeEnvironment;
import log.Logger2;
import task.TaskListener;
import transmission.TransmissionInfo;

import java.util.List;

/**
 * TRANSMISSION BUSINESS - GL Dedicated Thread Manager
 *
 * This class manages a dedicated OpenGL thread that draws transmitted pictures
 * to the output surfaces of its GL engine.
 *
 * KEY RESPONSIBILITIES:
 * 1. Thread Management: Creates and manages HandlerThread for GL operations
 * 2. Context Sharing: Creates its GL engine on a shared EGL context
 * 3. Task Queue: Accepts async rendering tasks via Handler.post()
 * 4. Frame Sync: Optionally waits for GPU fence before processing
 * 5. Resource Cleanup: Releases GL resources on shutdown
 *
 * THREAD MODEL:
 * - Inherits from HandlerThread for automatic Looper creation
 * - Work posted through the Handler runs on this thread
 */
public class TransmissionBusiness extends HandlerThread {
    public String logTag = "TransmissionBusiness";
    public volatile boolean started = false;         // Thread start state
    public volatile boolean fenceEnabled = false;    // GPU fence sync setting
    public MediaInput texture2dProgram;              // GL program for OES external textures, despite its name
    public MediaOutput oesProgram;                   // GL program for 2D textures, despite its name
    public Handler glHandler;                        // Handler for dedicated GL thread
    public static final String THREAD_NAME = "Gl TransmissionBusiness2";
    public volatile EGLContext eglContext;           // Shared EGL context
    public volatile TaskListener engine;  // GL context manager
    public volatile boolean ready = false;           // Engine initialization state
    public volatile TransmissionInfo transmissionInfo = null;

    public TransmissionBusiness(boolean fenceEnabled) {
        super(THREAD_NAME);
        this.fenceEnabled = fenceEnabled;
    }

    /**
     * Returns false and drops the task when the thread has not been started, since glHandler is
     * only set in start.
     */
    public final boolean postTask(Runnable runnable) {
        if (runnable != null && glHandler != null) {
            glHandler.post(runnable);
            return true;
        } else {
            Logger2.info("TransmissionBusiness addEvent , (runnable == null):" + (runnable == null) + "    (glHandler == null):" + (glHandler == null));
            return false;
        }
    }


    /**
     * Add picture transmission
     */
    public void addPictureTransmission(TransmissionInfo transmissionInfo, EGLContext eglContext) {
        // The context is stored even when the info is rejected below, so a later prepareFrame can
        // still build the engine from it.
        this.eglContext = eglContext;
        if (transmissionInfo == null || transmissionInfo.recordSurface == null) {
            Logger2.error("TransmissionBusiness , addPictureTransmission  (transmissionInfo == null): " + (transmissionInfo == null)
                    + "   (recordInfo.recordSurface == null): " + (transmissionInfo == null || transmissionInfo.recordSurface == null));
            return;
        }
        AddPictureTask eventInfo = new AddPictureTask();
        eventInfo.transmissionInfo = transmissionInfo;
        this.transmissionInfo = transmissionInfo;
        postTask(eventInfo);
    }

    public final void prepareFrame(FrameSize size) {
        // The engine is built lazily on the GL thread from the context stored by
        // addPictureTransmission; with no context yet, nothing is created and the programs stay
        // null.
        if (engine == null && this.eglContext != null) {
            // Create GL engine on first use
            // Pass fence flag if fence sync is enabled
            int contextFlags = fenceEnabled ? 3 : 0;
            engine = new GlRuntimeEnvironment(this.eglContext, contextFlags);
        }
        if (engine != null) {
            engine.onStart(size);
            engine.onFailure(size);
        }

        if (engine != null) {
            // Initialize GL shader programs if not already created
            if (this.texture2dProgram == null) {
                this.texture2dProgram = new MediaInput();
            }

            if (this.oesProgram == null) {
                this.oesProgram = new MediaOutput();
            }
        }

    }

    public void shutdown() {
        // Release runs as a queued task so it happens on the GL thread after earlier tasks;
        // quitSafely still lets already-queued messages run before the looper stops.
        postTask(new Runnable() {
            @Override
            public void run() {
                releaseResources();
                started = false;
            }
        });
        this.quitSafely(); // Gracefully terminate thread
    }

    public final void releaseResources() {
        if (this.texture2dProgram != null) {
            this.texture2dProgram.release();
            this.texture2dProgram = null;
        }
        if (this.oesProgram != null) {
            this.oesProgram.release();
            this.oesProgram = null;
        }
        if (engine != null) {
            engine.release();
            engine = null;
        }
    }

    /**
     * Each task carries its own copies of texture ids and matrices so the posting thread and the
     * GL thread never share them.
     */
    public abstract class RenderTask implements Runnable {
        public long fenceSync;
        public int textureOes;
        public int textureId;
        public float[] projectionMatrix = new float[16];
        public float[] transformMatrix = new float[16];
        public TransmissionInfo transmissionInfo;
    }

    public class AddPictureTask extends RenderTask {

        @Override
        public void run() {
            prepareFrame(transmissionInfo.recordSurface);
            ready = true;
            if (transmissionInfo.overlay != null) {
                transmissionInfo.overlay.show();
            }
        }
    }

    public class RemovePictureTask extends RenderTask {

        @Override
        public void run() {
            FrameSize size = transmissionInfo.recordSurface;
            ready = false;
            if (engine != null) {
                engine.onAdd(size);
            }
            if (transmissionInfo.overlay != null) {
                transmissionInfo.overlay.hide();
            }
            // Programs and engine are dropped, so the next AddPictureTask rebuilds them from the
            // stored eglContext.
            releaseResources();
        }
    }

    public class DrawPictureTask extends RenderTask {

        @Override
        public void run() {
            // Any missing piece makes the task a no-op with a log line, so draws posted before
            // AddPictureTask has run are dropped rather than queued.
            if (texture2dProgram == null || oesProgram == null || engine == null || eglContext == null) {
                Logger2.error("TransmissionBusiness , drawPictureTransmission  (mProgramTexture2d == null): " + (texture2dProgram == null) + "   (mProgramTextureOES == null): " + (oesProgram == null));
            } else {
                // A nonzero sync was created by drawPicture on the producer's context; waiting
                // here orders this thread's GPU work after the producer's, and deleting it keeps
                // each fence used exactly once.
                if (this.fenceSync != 0) {
                    // Wait for GPU fence then delete it
                    GLES30.glWaitSync(this.fenceSync, 0, GLES30.GL_TIMEOUT_IGNORED);
                    GLES30.glDeleteSync(this.fenceSync);
                }
                List<FrameSize> surfaces = engine.getTasks();
                if (surfaces == null || surfaces.isEmpty()) {
                    Logger2.error("TransmissionBusiness , engineRuntimeEnvironment.getOutputSurfaces()=null. or  surfaces.isEmpty()");
                    return;
                }

                for (FrameSize size : surfaces) {
                    // Sizes with a zero or negative side keep the previous viewport.
                    if (size.getWidth() > 0 && size.getHeight() > 0) {
                        // Set viewport for this output surface
                        GLES20.glViewport(0, 0, size.getWidth(), size.getHeight());
                    }
                    // The product goes into a new array for each surface, so every output surface
                    // gets the adjustment once and transformMatrix itself is left unchanged.
                    float[] drawMatrix = transformMatrix;
                    if (TransmissionBusiness.this.transmissionInfo != null && TransmissionBusiness.this.transmissionInfo.matrix != null) {
                        // Combine source and adjustment matrices
                        drawMatrix = new float[16];
                        Matrix.multiplyMM(drawMatrix, 0, transformMatrix, 0, TransmissionBusiness.this.transmissionInfo.matrix, 0);
                    }
                    engine.onFailure(size);

                    drawTexture(textureOes, textureId, projectionMatrix, drawMatrix, texture2dProgram, oesProgram);
                    engine.onFinish(size);
                }
            }
        }
    }
    public final void drawTexture(int textureOes, int texture2d, float[] projectionMatrix, float[] mTransformMatrix, MediaInput mProgramTexture2d, MediaOutput mProgramTextureOES) {
        // A positive textureOes takes priority and goes to the 2D-named program, which is the OES
        // one (MediaInput); otherwise any texture2d of 0 or more goes to the OES-named program,
        // which is the 2D one (MediaOutput). Both values below zero draw nothing.
        if (textureOes > 0) {
            if (mProgramTexture2d != null) {
                mProgramTexture2d.draw(textureOes, projectionMatrix, mTransformMatrix);
            }
        } else if (texture2d >= 0) {
            if (mProgramTextureOES != null) {
                mProgramTextureOES.draw(texture2d, projectionMatrix, mTransformMatrix);
            }
        }
    }

    /*
     * Draw a texture
     */
    public void drawPicture(int textureOesId, int textureId, float[] textureMatrix, float[] mTransformMatrix) {
        // Reading engine here is a fast check from the caller's thread; the task checks again on
        // the GL thread.
        if (engine == null || textureMatrix == null || mTransformMatrix == null) {
            Logger2.error("TransmissionBusiness , drawPictureTransmission    (engineRuntimeEnvironment == null): " + (engine == null));
            return;
        }
        DrawPictureTask task = new DrawPictureTask();
        // Create GPU fence if enabled
        task.fenceSync = this.fenceEnabled ? GLES30.glFenceSync(GLES30.GL_SYNC_GPU_COMMANDS_COMPLETE, 0) : 0;
        task.textureOes = textureOesId;
        task.textureId = textureId;
        // Both matrices are copied so the caller can reuse its arrays before the task runs; each
        // input needs at least 16 elements or arraycopy throws.
        System.arraycopy(textureMatrix, 0, task.projectionMatrix, 0, task.projectionMatrix.length);
        System.arraycopy(mTransformMatrix, 0, task.transformMatrix, 0, task.transformMatrix.length);
        postTask(task);
    }

    public boolean isReady() {
        return ready;
    }

    public void removePictureTransmission(TransmissionInfo transmissionInfo) {
        if (transmissionInfo == null) {
            Logger2.error("TransmissionBusiness , removePictureTransmission  (transmissionInfo == null): " + (transmissionInfo == null) + "   (recordInfo.recordSurface == null): " + (transmissionInfo == null || transmissionInfo.recordSurface == null));
            return;
        }
        RemovePictureTask eventInfo = new RemovePictureTask();
        eventInfo.transmissionInfo = transmissionInfo;
        postTask(eventInfo);
    }

    @Override
    public synchronized void start() {
        // Calling start twice is harmless; getLooper blocks until the thread's looper exists, so
        // glHandler is valid once start returns.
        if (!this.started) {
            super.start(); // Start the thread
            this.glHandler = new Handler(this.getLooper()); // Create handler for task scheduling
            this.started = true;
            Logger2.info("TransmissionBusiness   start");
        }
    }
}
