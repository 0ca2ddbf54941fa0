/*
 * Records camera frames into one or more output surfaces on the GL thread that GlRenderBusiness
 * provides. bindContext comes first: it computes the crop transform, then posts a task that builds
 * the engine and renderers, sets direction and the effect pipeline, and finally sets recordState
 * to started. For each frame, configureSize stores the texture and sizes, and prepare copies them
 * into a RecordTask. The GL thread then draws that task once into every unpaused surface from
 * renderEnv.getTasks(), each with its own RecordState from effectMap. addTask and pauseTask toggle
 * a surface's pause flag, and resumeTask sets the stopping state and tears the engine down.
 */
package app.display;

import android.content.Context;
import android.hardware.Camera.CameraInfo;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.Matrix;

import com.dorratec.renderengine.business.display.record.Direction;
import com.dorratec.renderengine.business.display.record.ExtraEffect;
import com.dorratec.renderengine.engine.IRenderEngine;
import pipeline.FilterPipeline;
import frame.EngineFrame;
import lut.LutLoader;
import gl.engine.GlRuntimeEnvironment;
import livecover.MatrixUtils;
import logging.Logger;
import log.Logger2;
import app.filter4.FrameSize;
import app.filter4.ParamSet;
import render3.RecordEngine;
import render3.RecordState;
import app.render.MediaInput;
import app.render.MediaOutput;
import task.TaskListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RecordBusiness extends GlRenderBusiness implements RecordEngine {
    /**
     * The states are 0 idle, 1 started and 2 stopping. recordState is written both by the GL
     * thread (the bindContext task) and by callers (resumeTask), which is why it is volatile.
     */
    public static final int STATE_IDLE = 0x00;
    public static final int STATE_STARTED = STATE_IDLE + 1; //录制状态
    public static final int STATE_STOPPING = STATE_STARTED + 1;
    public final int idleState = STATE_IDLE;
    public final int startedState = STATE_STARTED;
    public final int stoppingState = STATE_STOPPING;
    public volatile int recordState = STATE_IDLE;

    public float[] mvpMatrix2 = new float[16];
    public float[] projectionMatrix = new float[16];
    //是否开始
    public volatile boolean started = false;
    public IRenderEngine renderEngine;
    //当前带效果器的
    @Deprecated
    public FilterPipeline effectProcessor;
    /**
     * Holds the latest frame from configureSize. prepare reads it on the caller's thread when it
     * fills a task.
     */
    public FrameState frameState = new FrameState();
    //录制视频的方向
    public volatile Direction direction = Direction.LANDSCAPE;
    public float[] cropMatrix = new float[16];
    public TextureHolderPool bufferPool = new TextureHolderPool();
    public Logger timer = new Logger();
    public int pendingFlags = 0;
    /**
     * flipHorizontal is set through setMuted and flipVertical through setPaused. prepare applies
     * them only for the front camera.
     */
    public volatile boolean flipHorizontal = false;
    public volatile boolean flipVertical = false;
    public int counter = 0;
    /**
     * Maps a surface id to its RecordState. Entries are created lazily by getTask on the GL thread
     * and cleared in onRelease.
     */
    public Map<String, RecordState> effectMap = new ConcurrentHashMap<>();


    /**
     * 渲染任务
     */
    public abstract class RecordTask implements Runnable {
        public int textureId;
        //录制信息
        public RecordState recordInfo;
        public boolean flipped = false;
        /**
         * 纹理的源始高度
         */
        public int sourceHeight = -1;
        public int sourceWidth;
        /**
         * Zero means no fence was requested. Otherwise the GL thread waits on this fence before it
         * samples the texture.
         */
        public long fenceSync = 0;
        public float[] texMatrix = new float[16];
        public float[] surfaceMatrix = new float[16];
        public int textureWidth;
        public int textureHeight;
        public int viewWidth;
        public int viewHeight;
        public long timestamp;

    }

    public RecordBusiness(Context context, boolean hFlip) {
        super(context);
        // mirrored decides which flag (3 or 0) goes to GlRuntimeEnvironment when initEngine builds
        // it.
        mirrored = hFlip;
        Matrix.setIdentityM(cropMatrix, 0);
        Matrix.setIdentityM(projectionMatrix, 0);
        Matrix.setIdentityM(mvpMatrix2, 0); ///正如Matrix.setIdentityM字面意思一样，这个函数就是用来初始化矩阵
        recordState = STATE_IDLE;
    }

    /**
     * 初始化渲染引擎
     */
    public final void initEngine(FrameSize record) {
        // Runs on the GL thread from the bindContext task. The environment is built only when an
        // EGL context exists, and renderers are created only when an environment exists, so
        // without a context this ends at onGlReady and no renderers.
        if (renderEnv == null) {
            if (eglContext != null) {
                int flags = mirrored ? 3 : 0;
                renderEnv = new GlRuntimeEnvironment(eglContext, flags);
            } else {
                onGlReady();
            }
        }
        if (renderEnv != null) {
            // Both onStart and onFailure are called with the recording surface before the
            // renderers are set up.
            renderEnv.onStart(record);
            renderEnv.onFailure(record);
        }
        if (renderEnv != null) {
            if (oesRenderer == null) {
                oesRenderer = new MediaInput();
            }
            if (rgbaRenderer == null) {
                rgbaRenderer = new MediaOutput();
            }
        }
    }

    /**
     * 释放渲染引擎
     */
    public final void releaseEngine() {
        // Releases in the order OES renderer, RGBA renderer, environment, and nulls each one, so a
        // second call does nothing. A later initEngine rebuilds whatever is null.
        if (oesRenderer != null) {
            oesRenderer.release();
            oesRenderer = null;
        }
        if (rgbaRenderer != null) {
            rgbaRenderer.release();
            rgbaRenderer = null;
        }
        if (renderEnv != null) {
            renderEnv.release();
            renderEnv = null;
        }
    }

    @Override
    public void setOutput(final int effect, final EngineFrame filter) {
        // Acts only when a context, an engine and at least one output surface exist. Otherwise the
        // effect change is dropped without any callback.
        if (eglContext != null && renderEngine != null && renderEnv != null) {
            List<FrameSize> surfaces = renderEnv.getTasks();
            if (surfaces == null || surfaces.isEmpty()) {
                return;
            }
            RecordTask runnable = new RecordTask() {
                @Override
                public void run() {
                    // The old pipeline is always released first, so the null check below always
                    // passes. A request whose effect value maps to null leaves no pipeline.
                    if (effectProcessor != null) {
                        effectProcessor.release();
                        effectProcessor = null;
                    }
                    RecordState recordInfo = this.recordInfo;
                    if (recordInfo != null) {
                        ExtraEffect effect = recordInfo.effect;
                        if (effect != null) {
                            //设置特效滤镜
                            if (effectProcessor == null) {
                                effectProcessor = renderEngine.createFilterPipeline(effect.value());
                                effectProcessor.init(appContext);
                                EngineFrame filter = recordInfo.filter;
                                // A LUT filter passes its file path and intensity to the new
                                // pipeline as the parameters "algorithm_3d_lut" and "intensity".
                                // Any other filter type adds no parameters.
                                if (filter != null && filter instanceof LutLoader) {
                                    LutLoader loader = (LutLoader) filter;
                                    ParamSet paramSet = new ParamSet();
                                    paramSet.setValue("algorithm_3d_lut", loader.lutFile.getAbsolutePath());
                                    paramSet.setValue("intensity", loader.intensity);
                                    effectProcessor.setParams(paramSet);
                                }
                            }
                        }
                    }
                }
            };
            // These fields are set after the task is built but before it is posted, so run() sees
            // them.
            RecordState recordInfo = new RecordState();
            recordInfo.effect = ExtraEffect.getExtraEffectByValue(effect);
            recordInfo.filter = filter;
            runnable.recordInfo = recordInfo;
            postEvent(runnable);
        }
    }

    @Override
    public void setMuted(boolean paused) {
        // The boolean passed here is stored as flipHorizontal, which prepare reads for
        // front-camera mirroring.
        this.flipHorizontal = paused;
    }

    @Override
    public void setPaused(boolean holdColor) {
        this.flipVertical = holdColor;
    }

    @Override
    public void prepare(final long timestamp, final MediaInput renderer, final MediaOutput rgbaRenderer, boolean needSync) {
        // Frames are dropped until the bindContext task has set the started state, and again once
        // resumeTask has set stopping.
        if (recordState != startedState) {
            Logger2.info("RecordBusiness , mRecordState != RECORD_STATE_STARTED .   mRecordState:" + recordState);
            return;
        }
        if (eglContext == null || renderEnv == null) { //如果还没有初始化就返回
            Logger2.info("RecordBusiness , (shareContext == null):" + (eglContext == null) + "   (engineRuntimeEnvironment ==null):" + (renderEnv == null));
            return;
        }

        // Returns only when all four sizes are zero or negative. For example, previewWidth 0 with
        // surfaceWidth 720 still proceeds.
        if (previewWidth <= 0 && previewHeight <= 0 && surfaceWidth <= 0 && surfaceHeight <= 0) {
            Logger2.info("RecordBusiness , textureWidth:" + previewWidth + "  textureHeight:" + previewHeight + "   viewWidth:" + surfaceWidth + "  viewHeight:" + surfaceHeight);
            return;
        }

        // Holds the current mvpMatrix array reference. Its contents are copied into the task's
        // surfaceMatrix just before posting.
        final float[] prevDrawMatrix = mvpMatrix;
        RecordTask runnable = new RecordTask() {
            @Override
            public void run() {
                if (eglContext == null || renderEnv == null) {
                    return;
                }
                // glWaitSync makes the GPU on this thread wait for the caller's fence, so the
                // texture is read only after the caller's commands are done. The fence is deleted
                // after one use.
                if (fenceSync != 0) {
                    GLES30.glWaitSync(fenceSync, 0, GLES30.GL_TIMEOUT_IGNORED);
                    GLES30.glDeleteSync(fenceSync);
                }
                List<FrameSize> surfaces = renderEnv.getTasks();
                if (surfaces == null || surfaces.isEmpty()) {
                    Logger2.error("RecordBusiness , engineRuntimeEnvironment.getOutputSurfaces()=null. or  surfaces.isEmpty()");
                    return;
                }

                // Both matrices start as identity. After each drawn surface projMatrix is reset
                // again, so one surface's transform does not leak into the next.
                Matrix.setIdentityM(projMatrix, 0);
                Matrix.setIdentityM(viewMatrix, 0);
                for (FrameSize record : surfaces) {
                    // Surfaces paused by addTask, or null entries, are skipped.
                    if (record == null || record.isPaused()) {
                        continue;
                    }
                    boolean needRender2 = true;//是否还需要输出
                    String recordId = record.getId();
                    RecordState recordInfo = getTask(recordId);

                    //回调不允许绘制的，就不进行处理
                    boolean canDraw = recordInfo.callback == null ? true : recordInfo.callback.drawToSurface();
                    if (recordInfo.transformMatrix == null) {
                        canDraw = true;
                    }
                    if (!canDraw) {
                        Logger2.info("drawToSurface():false");
                    } else {
                        //时间戳转换
                        long gainTimestamp = -1;
                        if (recordInfo.callback != null) {
                            gainTimestamp = recordInfo.callback.onTimestamp(timestamp);
                        }
                        if (gainTimestamp >= 0) {
                            renderEnv.onProgress(record, gainTimestamp);
                        }
                        // Portrait swaps width and height, so a 1280×720 surface gets a 720×1280
                        // viewport. When the surface has no size, the view size from configureSize
                        // is used instead.
                        if (record.getWidth() > 0 && record.getHeight() > 0) {
                            GLES20.glViewport(0, 0, direction == Direction.LANDSCAPE ? record.getWidth() : record.getHeight(), direction == Direction.LANDSCAPE ? record.getHeight() : record.getWidth()); //定义绘制区域
                        } else {
                            GLES20.glViewport(0, 0, direction == Direction.LANDSCAPE ? viewWidth : viewHeight, direction == Direction.LANDSCAPE ? viewHeight : viewWidth); //定义绘制区域
                        }
                        renderEnv.onFailure(record);
                        if (recordInfo.transformMatrix != null) {
                            //镜像翻转
                            Matrix.scaleM(projMatrix, 0, cameraId == CameraInfo.CAMERA_FACING_FRONT ? -1.0f : 1.0f, 1, 1);
                            //转向
                            if (direction == Direction.PORTRAIT) {
                                Matrix.rotateM(projMatrix, 0, -90.0f, 0.0f, 0, 1);
                                Matrix.scaleM(projMatrix, 0, cameraId == CameraInfo.CAMERA_FACING_FRONT ? -1.0f : 1.0f, cameraId == CameraInfo.CAMERA_FACING_FRONT ? -1.0f : 1.0f, 1);
                            }
                            //本地翻转
                            if (flipHorizontal && cameraId == CameraInfo.CAMERA_FACING_FRONT) {
                                Matrix.scaleM(projMatrix, 0, -1.0f, 1.0f, 1);
                                if (direction == Direction.PORTRAIT) {
                                    Matrix.scaleM(projMatrix, 0, -1.0f, -1.0f, 1);
                                }
                                if (flipVertical) {
                                    Matrix.scaleM(projMatrix, 0, -1.0f, -1.0f, 1);
                                }
                            }

                            // The final matrix is projMatrix × transformMatrix × texMatrix.
                            // Android's Matrix.multiplyMM needs its result to be separate from its
                            // inputs, which is why tempMatrix holds the first product.
                            float[] tempMatrix = new float[16];
                            Matrix.multiplyMM(tempMatrix, 0, projMatrix, 0, recordInfo.transformMatrix, 0);
                            Matrix.multiplyMM(projMatrix, 0, tempMatrix, 0, texMatrix, 0);
                            applyMatrices(textureId, sourceWidth, viewMatrix, projMatrix,
                                    oesRenderer, RecordBusiness.this.rgbaRenderer);
                            renderEnv.onFinish(record);
                            Matrix.setIdentityM(projMatrix, 0);
                            // Prevents a second onFinish for this surface below.
                            needRender2 = false;
                        } else {
                            Logger2.error("recordInfo.recordCropMatrix == null.");
                        }
                        if (needRender2) {
                            renderEnv.onFinish(record);
                        }
                    }
                }
            }
        };


        // The fence is created on the caller's thread right after its frame work, and only when
        // needSync is set. A result of 0 tells run() to skip the wait.
        long fence = needSync ? GLES30.glFenceSync(GLES30.GL_SYNC_GPU_COMMANDS_COMPLETE, 0) : 0;
        //更新帧
        runnable.textureId = frameState.textureId;
        runnable.flipped = frameState.flipped;
        runnable.sourceWidth = frameState.textureWidth;
        runnable.sourceHeight = frameState.textureHeight;
        runnable.fenceSync = fence;
        runnable.textureWidth = previewWidth;
        runnable.textureHeight = previewHeight;
        runnable.viewWidth = surfaceWidth;
        runnable.viewHeight = surfaceHeight;
        System.arraycopy(prevDrawMatrix, 0, runnable.surfaceMatrix, 0, runnable.surfaceMatrix.length);
        System.arraycopy(frameState.matrix, 0, runnable.texMatrix, 0, runnable.texMatrix.length);
        runnable.timestamp = timestamp;
        postEvent(runnable);
    }

    @Override
    public void configureSize(int textureId,
                              boolean flipped, int textureWidth, int textureHeight,
                              int previewWidth, int previewHeight,
                              int surfaceWidth, int surfaceHeight, float[] matrix, float[] mvpMatrix) {
        // The texture id, sizes and texture matrix go into frameState, while preview, surface and
        // mvp values go into the outer fields that prepare reads.
        frameState.update(textureId, flipped, textureWidth, textureHeight, previewWidth, previewHeight, surfaceWidth, surfaceHeight, matrix, mvpMatrix);
    }

    @Override
    public void bindContext(final int videoDirection, RecordState recordInfo, EGLContext shareContext, IRenderEngine engine, final TaskListener startRecordListener) {
        // The context and engine are stored even when recordInfo is rejected just below.
        this.eglContext = shareContext;
        this.renderEngine = engine;
        if (recordInfo == null || recordInfo.source == null) {
            Logger2.error("RecordBusiness , startRecord  (recordInfo == null): " + (recordInfo == null) + "   (recordInfo.recordSurface == null): " + (recordInfo == null || recordInfo.source == null));
            return;
        }
        // The crop is based on the source surface size when it is known, and on the view size
        // otherwise. A non-zero videoDirection selects the rotated crop.
        if (recordInfo.source.getWidth() > 0 && recordInfo.source.getHeight() > 0) {
            float[] matrix3 = MatrixUtils.getCropMatrix(recordInfo.source.getWidth(), recordInfo.source.getHeight(), previewWidth, previewHeight);
            float[] matrix1 = MatrixUtils.getRotatedCropMatrix(recordInfo.source.getWidth(), recordInfo.source.getHeight(), previewWidth, previewHeight);
            recordInfo.transformMatrix = (videoDirection != 0) ? matrix1 : matrix3;
        } else {
            float[] matrix3 = MatrixUtils.getCropMatrix(surfaceWidth, surfaceHeight, previewWidth, previewHeight);
            float[] matrix1 = MatrixUtils.getRotatedCropMatrix(surfaceWidth, surfaceHeight, previewWidth, previewHeight);
            recordInfo.transformMatrix = (videoDirection != 0) ? matrix1 : matrix3;
        }

        //新建渲染任务
        RecordTask runnable = new RecordTask() {
            @Override
            public void run() {
                pendingFlags = 0;//初始化一些参数
                try {
                    // An initEngine exception goes to onError, and the task then continues, so
                    // onFinished below still runs.
                    initEngine(recordInfo.source);
                } catch (Exception ex) {
                    if (recordInfo.callback != null) {
                        recordInfo.callback.onError(ex);
                    }
                }
                if (recordInfo.callback != null) {
                    if (recordInfo.source != null) {
                        // Records endTime and logs how long it has been since the source's
                        // startTime.
                        recordInfo.source.endTime = System.currentTimeMillis();
                        final long timeCost = recordInfo.source.endTime - recordInfo.source.startTime;
                        Logger2.info("RecordBusiness  startRecord  consume  time: " + timeCost + " ms");
                    }
                    recordInfo.callback.onFinished();
                } else {
                    Logger2.error("RenderBusiness startRecord  recordInfo.recordListener = null");
                }
                // The direction from recordInfo drives the viewport swap and the rotation in later
                // prepare tasks.
                direction = recordInfo.direction;
                if (effectProcessor != null) {
                    effectProcessor.release();
                    effectProcessor = null;
                }
                if (recordInfo != null && recordInfo.effect != null) {
                    //设置特效滤镜
                    if (effectProcessor == null) {
                        effectProcessor = engine.createFilterPipeline(recordInfo.effect.value());
                        effectProcessor.init(appContext);
                        EngineFrame filter = recordInfo.filter;
                        if (filter != null && filter instanceof LutLoader) {
                            LutLoader loader = (LutLoader) filter;
                            ParamSet paramSet = new ParamSet();
                            paramSet.setValue("algorithm_3d_lut", loader.lutFile.getAbsolutePath());
                            paramSet.setValue("intensity", loader.intensity);
                            effectProcessor.setParams(paramSet);
                        }
                    }
                }
                // This is the last step, so prepare keeps dropping frames until the engine and
                // effect setup above have run.
                recordState = startedState; //进入录制
            }
        };
        runnable.recordInfo = recordInfo;
        postEvent(runnable);
    }

    @Override
    public RecordState getTask(String surfaceId) {
        // Unknown ids get a fresh RecordState stored under that id, so prepare never receives null
        // from here.
        RecordState recordInfo = effectMap.get(surfaceId);
        if (recordInfo != null) {
            return recordInfo;
        }
        recordInfo = new RecordState();
        effectMap.put(surfaceId, recordInfo);
        return recordInfo;
    }

    @Override
    public void addTask(final RecordState recordInfo) {
        if (recordInfo == null || renderEnv == null) {
            return;
        }
        RecordTask runnable = new RecordTask() {
            @Override
            public void run() {
                // Runs on the GL thread. It marks the source paused, which makes prepare skip this
                // surface, and then reports onStopped.
                recordInfo.source.setPaused(true);
                if (recordInfo.callback != null) {
                    recordInfo.callback.onStopped();
                }
            }
        };
        runnable.recordInfo = recordInfo;
        postEvent(runnable);
    }

    @Override
    public void pauseTask(final RecordState recordState) {
        if (recordState == null || renderEnv == null) {
            return;
        }
        RecordTask runnable = new RecordTask() {
            @Override
            public void run() {
                // Clears the source's paused flag so prepare draws into this surface again, then
                // reports onPrepared.
                recordState.source.setPaused(false);
                if (recordState.callback != null) {
                    recordState.callback.onPrepared();
                }
            }
        };
        runnable.recordInfo = recordState;
        postEvent(runnable);
    }

    @Override
    public void resumeTask(final RecordState recordState) {
        if (recordState == null || renderEnv == null) {
            return;
        }

        // Set on the caller's thread right away, so prepare stops queuing frames before the
        // teardown task runs.
        this.recordState = stoppingState;
        RecordTask runnable = new RecordTask() {
            @Override
            public void run() {
                if (recordState.source != null && renderEnv != null) {
                    // The source is handed to renderEnv.onAdd before releaseEngine nulls
                    // renderEnv.
                    renderEnv.onAdd(recordState.source);
                }

                if (effectProcessor != null) {
                    effectProcessor.release();
                    effectProcessor = null;
                }
                // After this renderEnv is null, so a later frame needs a new bindContext to
                // rebuild the engine.
                releaseEngine();

                if (effectMap != null) {
                    effectMap.remove(recordState);
                }
                if (recordState.callback != null) {
                    recordState.callback.onStarted();
                }
            }
        };
        runnable.recordInfo = recordState;
        postEvent(runnable);
    }

    @Override
    public void onRelease() {
        // Runs on the GL thread through shutdown. It drops every callback and transform before
        // clearing the map, then releases the engine.
        for (Map.Entry<String, RecordState> entry : effectMap.entrySet()) {
            RecordState recordInfo = entry.getValue();
            if (recordInfo != null) {
                recordInfo.callback = null;
                recordInfo.transformMatrix = null;
            }
        }
        effectMap.clear();
        releaseEngine();
        started = false;
    }

    @Override
    public void reset() {
        frameState.reset();
    }

    @Override
    public synchronized void start() {
        // Guards against a second Thread.start call, which would throw
        // IllegalThreadStateException.
        if (!started) {
            super.start();
            started = true;
        }
    }

    //帧的状态
    public class FrameState {
        public int textureId = -1;
        public int textureWidth = -1;
        public int textureHeight = -1;
        public float[] matrix;
        public boolean flipped = false;
        public void update(int textureId, boolean flipped, int textureWidth, int textureHeight, int previewWidth, int previewHeight, int surfaceWidth, int surfaceHeight, float[] matrix, float[] mvpMatrix) {
            this.textureId = textureId;
            this.textureWidth = textureWidth;
            this.textureHeight = textureHeight;
            RecordBusiness.this.previewWidth = previewWidth;
            RecordBusiness.this.previewHeight = previewHeight;
            RecordBusiness.this.surfaceWidth = surfaceWidth;
            RecordBusiness.this.surfaceHeight = surfaceHeight;
            // Only the array reference is kept here. prepare copies its contents into each task.
            this.matrix = matrix;
            RecordBusiness.this.mvpMatrix = mvpMatrix;
            this.flipped = flipped;
        }
        public void reset(){
            // Only the id and sizes are reset. With textureId -1, applyMatrices skips the OES
            // path.
            textureId = -1;
            textureWidth = -1;
            textureHeight = -1;
        }
    }
}
