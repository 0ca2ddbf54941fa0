/*
 * Draws the current camera frame onto each active recording surface and tracks per-task recording
 * state. configureSize stores the input texture and buffer ids, the sizes and the crop matrix in
 * cropState. bindContext computes a task's fit matrix, stores the surface listener and
 * orientation, and switches the state to started. prepare then runs once per frame: for each
 * unpaused surface of type 1 it sets the viewport, builds a matrix from the mirror and orientation
 * flags, the task matrix and the crop matrix, and draws through drawRecordFrame. addTask,
 * pauseTask and resumeTask toggle a task's paused flag or stop recording, and notify the task's
 * callback.
 */
package app.display;

import android.content.Context;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.dorratec.renderengine.business.display.CameraType;
import com.dorratec.renderengine.business.display.record.Direction;
import com.dorratec.renderengine.engine.IRenderEngine;
import frame.EngineFrame;
import livecover.MatrixUtils;
import app.render.MediaInput;
import app.render.MediaOutput;
import render3.RecordEngine;
import render3.RecordState;
import app.filter4.FrameSize;
import task.TaskListener;
import util.Logger2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RecordRenderBusiness implements RecordEngine {
    public TaskListener surfaces;
    public final int stateIdle = 0;
    public final int stateStarted = 1;
    public final int stateStopped = 2;
    /**
     * Starts idle. Only bindContext sets it to started and only resumeTask sets it to stopped, and
     * prepare draws nothing unless it is started.
     */
    public volatile int recordState = stateIdle;
    /**
     * These sizes are written by cropState.update when configureSize runs, and are read by
     * bindContext and prepare.
     */
    public volatile int textureWidth;
    public volatile int textureHeight;
    public volatile int viewWidth;
    public volatile int viewHeight;
    /**
     * Scratch matrices that prepare resets to identity on each pass. previewMatrix stays identity
     * and is passed as the result matrix, while renderMatrix accumulates the per-surface
     * transform.
     */
    public float[] previewMatrix = new float[16];
    public float[] renderMatrix = new float[16];
    public float[] transformMatrix = new float[16];
    public float[] copyMatrix = new float[16];
    public boolean mirrored = false;
    public volatile int mirrorMode = 0;
    public volatile CameraType cameraType = CameraType.CAMERA_TWO;
    public CropState cropState = new CropState();
    /**
     * Per-task state keyed by task id, filled lazily by getTask.
     */
    public Map<String, RecordState> recordInfos = new ConcurrentHashMap<>();
    /**
     * Set through setMuted and setPaused respectively; prepare reads them only when mirrorMode is
     * 1.
     */
    public volatile boolean mirrorHorizontal = false;
    public volatile boolean mirrorVertical = false;
    public volatile Direction orientation = Direction.LANDSCAPE;

    public RecordRenderBusiness(Context context) {

        // transformMatrix stays identity until configureSize replaces it with the uv matrix.
        Matrix.setIdentityM(transformMatrix, 0);
    }

    @Override
    public void start() {

    }

    @Override
    public void setOutput(int format, EngineFrame frame) {

    }

    @Override
    public void setMuted(boolean muted) {
        this.mirrorHorizontal = muted;
    }

    @Override
    public void setPaused(boolean paused) {
        this.mirrorVertical = paused;
    }

    @Override
    public void prepare(long timestamp,
                        MediaInput media,
                        MediaOutput mediaOutput,
                        boolean filterEnabled) {

        // Frames that arrive before bindContext, or after resumeTask has set the stopped state,
        // are skipped.
        if (recordState != stateStarted) {
            Logger2.info("SynchronizeRecordBusiness , mRecordState != RECORD_STATE_STARTED .   mRecordState:" + recordState);
            return;
        }

        // Skips only when all four sizes are zero or negative. A single positive size, such as a
        // textureWidth of 1280 with the rest 0, lets drawing continue.
        if (textureWidth <= 0 && textureHeight <= 0 && viewWidth <= 0 && viewHeight <= 0) {
            Logger2.info("SynchronizeRecordBusiness , textureWidth:" + textureWidth + "  textureHeight:" + textureHeight + "   viewWidth:" + viewWidth + "  viewHeight:" + viewHeight);
            return;
        }

        // Surfaces come from the listener stored by bindContext. With no listener the list is
        // null, and only the error at the end is logged.
        List<FrameSize> surfaceInfos = this.surfaces != null ? this.surfaces.getTasks() : null;
        if (surfaceInfos != null && !surfaceInfos.isEmpty()) {
            Matrix.setIdentityM(renderMatrix, 0);
            Matrix.setIdentityM(previewMatrix, 0);
            Matrix.setIdentityM(copyMatrix, 0);

            for (FrameSize surfaceInfo : surfaceInfos) {
                if (surfaceInfo == null) {
                    continue;
                }

                if (surfaceInfo.isPaused()) {
                    continue;
                }

                // only surfaces of type 1 are drawn
                if (surfaceInfo.getType() != 1) {
                    continue;
                }

                RecordState recordInfo = getTask(surfaceInfo.getId());
                // Drawing is allowed when the task has no callback or its callback agrees. A task
                // without a fit matrix is also let through, but it then only gets the error log
                // and the start and finish notifications.
                boolean canDraw = recordInfo.callback == null || recordInfo.callback.canDraw();
                if (recordInfo.transformMatrix == null) {
                    canDraw = true;
                }

                if (!canDraw) {
                    Logger2.info("drawToSurface():false");
                    continue;
                }

                // When there is no callback, or onFrame returns a negative time, no progress is
                // reported.
                long time = -1;
                if (recordInfo.callback != null) {
                    time = recordInfo.callback.onFrame(timestamp);
                }

                if (time >= 0) {
                    surfaces.onProgress(surfaceInfo, time);
                }

                // In landscape the viewport is the surface's width by height; in portrait the two
                // are swapped, so a 1080 by 1920 surface gets a 1920 by 1080 viewport. Surfaces
                // without a size fall back to the view size, swapped the same way.
                if (surfaceInfo.getWidth() > 0 && surfaceInfo.getHeight() > 0) {
                    GLES20.glViewport(0, 0, orientation == Direction.LANDSCAPE ? surfaceInfo.getWidth() : surfaceInfo.getHeight(), orientation == Direction.LANDSCAPE ? surfaceInfo.getHeight() : surfaceInfo.getWidth());
                } else {
                    GLES20.glViewport(0, 0, orientation == Direction.LANDSCAPE ? viewWidth : viewHeight, orientation == Direction.LANDSCAPE ? viewHeight : viewWidth);
                }

                this.surfaces.onStart(surfaceInfo);

                if (recordInfo.transformMatrix != null) {
                    int textureId = -1;
                    int bufferId = -1;

                    if (this.cropState.textureId >= 0) {
                        textureId = this.cropState.textureId;
                    } else if (this.cropState.bufferId >= 0) {
                        bufferId = this.cropState.bufferId;
                    }

                    // With mirror mode 1 the x axis is flipped first. In portrait the matrix is
                    // then rotated by -90 degrees around z, and with mirror mode 1 both axes are
                    // flipped again.
                    Matrix.scaleM(renderMatrix,
                            0,
                            mirrorMode == 1 ? -1f : 1f,
                            1f,
                            1f);

                    if (orientation == Direction.PORTRAIT) {
                        Matrix.rotateM(renderMatrix,
                                0,
                                -90,
                                0f,
                                0f,
                                1f);

                        Matrix.scaleM(renderMatrix,
                                0,
                                mirrorMode == 1 ? -1f : 1f,
                                mirrorMode == 1 ? -1f : 1f,
                                1f);
                    }
                    // The extra horizontal flip applies only when mirrorHorizontal is set and
                    // mirror mode is 1. In landscape it cancels the first flip, leaving the frame
                    // unmirrored. Each further step flips both axes, once for portrait and once
                    // for mirrorVertical.
                    if (mirrorHorizontal && mirrorMode == 1) {
                        Matrix.scaleM(renderMatrix,
                                0,
                                -1f,
                                1f,
                                1f);

                        if (orientation == Direction.PORTRAIT) {
                            Matrix.scaleM(renderMatrix,
                                    0,
                                    -1f,
                                    -1f,
                                    1f);
                        }
                        if (mirrorVertical) {
                            Matrix.scaleM(renderMatrix,
                                    0,
                                    -1f,
                                    -1f,
                                    1f);
                        }
                    }
                    System.arraycopy(cropState.matrix, 0, copyMatrix, 0, copyMatrix.length);
                    float[] tempMatrix = new float[16];
                    // The result is renderMatrix × task fit matrix × cropState.matrix. tempMatrix
                    // keeps multiplyMM from reading and writing the same array.
                    Matrix.multiplyMM(tempMatrix, 0, renderMatrix, 0, recordInfo.transformMatrix, 0);
                    Matrix.multiplyMM(renderMatrix, 0, tempMatrix, 0, cropState.matrix, 0);
                    drawRecordFrame(this.cropState.textureId, this.cropState.bufferId, previewMatrix, renderMatrix, media, mediaOutput);
                    // Reset after each draw so the next surface starts from identity rather than
                    // from this surface's transform.
                    Matrix.setIdentityM(renderMatrix, 0);
                } else {
                    Logger2.error("recordInfo.recordCropMatrix == null.");
                }

                // onFinish follows onStart for every surface that passed the checks, whether or
                // not a frame was actually drawn.
                this.surfaces.onFinish(surfaceInfo);
            }
        } else {
            Logger2.error("SynchronizeRecordBusiness , engineRuntimeEnvironment.getOutputSurfaces()=null. or  surfaces.isEmpty()");
        }

    }

    @Override
    public void shutdown() {

    }

    @Override
    public void reset() {
        // Clears only the texture, buffer and holder ids; the sizes and matrices remain.
        this.cropState.reset();
    }

    @Override
    public void setCamera(CameraType type, int mirrorsMode) {
        this.cameraType = type;
        // Mirror mode 1 turns on the flips in prepare; any other value leaves the axes as they
        // are.
        this.mirrorMode = mirrorsMode;
    }

    @Override
    public void configureSize(int textureId, boolean isIsFrontCamera, int bufferId, int uvTextureId, int textureW, int textureH, int viewW, int viewH, float[] matrix, float[] uvMatrix) {
        // prepare copies cropState.matrix for any task that has a fit matrix, so this needs to
        // have run with a non-null matrix before such frames arrive.
        this.cropState.update(textureId, isIsFrontCamera, bufferId, uvTextureId, textureW, textureH, viewW, viewH, matrix, uvMatrix);
    }

    @Override
    public void bindContext(int event,
                            RecordState recordInfo,
                            EGLContext eglContext,
                            IRenderEngine engine,
                            TaskListener context) {

        // A missing task or source surface leaves the state unchanged, so prepare keeps skipping
        // frames.
        if (recordInfo == null || recordInfo.source == null) {
            Logger2.error("SynchronizeRecordBusiness , startRecord  (recordInfo == null): " + (recordInfo == null) + "   (recordInfo.recordSurface == null): " + (recordInfo == null || recordInfo.source == null));
            return;
        }

        this.surfaces = context;

        FrameSize surfaceInfo = recordInfo.source;

        // The fit matrix is computed from the surface size, or from the view size when the surface
        // has no size, together with the texture size from the latest configureSize. Event 0 picks
        // the image fit; any other value picks the mosaic fit.
        if (surfaceInfo.getWidth() > 0 && surfaceInfo.getHeight() > 0) {

            float[] fitTextureImageMatrix = MatrixUtils.getFitImageMatrix(surfaceInfo.getWidth(), surfaceInfo.getHeight(), textureWidth, textureHeight);
            float[] fitTextureMosaicMatrix = MatrixUtils.getFitMosaicMatrix(surfaceInfo.getWidth(), surfaceInfo.getHeight(), textureWidth, textureHeight);
            recordInfo.transformMatrix = event == 0 ? fitTextureImageMatrix : fitTextureMosaicMatrix;
        } else {
            float[] fitTextureImageMatrix = MatrixUtils.getFitImageMatrix(viewWidth, viewHeight, textureWidth, textureHeight);
            float[] fitTextureMosaicMatrix = MatrixUtils.getFitMosaicMatrix(viewWidth, viewHeight, textureWidth, textureHeight);
            recordInfo.transformMatrix = event == 0 ? fitTextureImageMatrix : fitTextureMosaicMatrix;
        }

        if (context != null) {
            context.onBind(surfaceInfo);
        }
        if (recordInfo.callback != null) {
            if (recordInfo.source != null) {
                // startTime minus requestTime gives the delay from the request to this bind,
                // logged in milliseconds.
                recordInfo.source.startTime = System.currentTimeMillis();
                Logger2.info("RecordBusiness  startRecord  consume  time: " + (recordInfo.source.startTime - recordInfo.source.requestTime) + " ms");
            }
            recordInfo.callback.onStart();
        } else {
            Logger2.error("RenderBusiness startRecord  recordInfo.recordListener = null");
        }

        // The state is volatile and written last, so a prepare that reads started also sees the
        // matrix, listener and orientation set above.
        orientation = recordInfo.direction;
        recordState = stateStarted;
    }

    @Override
    public RecordState getTask(String taskId) {
        // A task id not seen before gets a new RecordState stored under it, so later calls with
        // the same id return that same object.
        RecordState t = recordInfos.get(taskId);
        if (t != null) {
            return t;
        } else {
            t = new RecordState();
            recordInfos.put(taskId, t);
            return t;
        }
    }

    @Override
    public void addTask(RecordState recordInfo) {
        // Marks the task's surface paused so prepare skips it, then calls onPause. Does nothing
        // before bindContext has stored a listener.
        if (recordInfo != null && null != this.surfaces) {
            if (recordInfo.source != null) {
                recordInfo.source.setPaused(true);
            }

            if (recordInfo.callback != null) {
                recordInfo.callback.onPause();
            }
        }
    }

    @Override
    public void pauseTask(RecordState recordInfo) {
        if (recordInfo != null && null != this.surfaces) {
            // Clears the surface's paused flag so prepare draws it again, then calls onResume.
            recordInfo.source.setPaused(false);
            if (recordInfo.callback != null) {
                recordInfo.callback.onResume();
            }
        }
    }

    @Override
    public void resumeTask(RecordState recordInfo) {
        if (recordInfo != null && null != this.surfaces) {
            // The stopped state is shared by all tasks, so prepare draws nothing for any surface
            // until bindContext runs again. The surface is then handed back to the listener
            // through onAdd.
            this.recordState = stateStopped;

            if (recordInfo.source != null) {
                this.surfaces.onAdd(recordInfo.source);
            }

            if (recordInfo.callback != null) {
                recordInfo.callback.onStop();
            }
        }
    }

    public void drawRecordFrame(int textureId,
                                int bufferId,
                                float[] resultMatrix,
                                float[] transformMatrix,
                                MediaInput media,
                                MediaOutput mediaOutput) {

        // A positive texture id is drawn through media. Otherwise a non-negative buffer id is
        // drawn through mediaOutput. If neither holds, nothing is drawn.
        if (textureId > 0) {
            if (media != null) {
                media.draw(textureId, resultMatrix, transformMatrix);
            }
        } else if (bufferId >= 0) {
            if (mediaOutput != null) {
                mediaOutput.draw(bufferId, resultMatrix, transformMatrix);
            }
        }
    }

    /**
     * Describes the current input frame; the ids default to -1, which the draw checks treat as
     * absent. update also writes the enclosing sizes and replaces the enclosing transformMatrix
     * with the uv matrix.
     */
    public class CropState {
        public int textureId = -1;
        public int bufferId = -1;
        public int holderId = -1;
        public boolean mirrored = false;

        public float[] matrix;

        public CropState() {

        }

        public void reset() {
            textureId = -1;
            bufferId = -1;
            holderId = -1;
        }

        public void update(int texId, boolean mirrored,
                           int bufId, int holderId, int textureW, int textureH, int viewW, int viewH, float[] matrix, float[] uvMatrix) {

            this.textureId = texId;
            this.bufferId = bufId;
            this.holderId = holderId;
            textureWidth = textureW;
            textureHeight = textureH;
            viewWidth = viewW;
            viewHeight = viewH;
            this.matrix = matrix;
            transformMatrix = uvMatrix;
            this.mirrored = mirrored;
        }
    }
}
