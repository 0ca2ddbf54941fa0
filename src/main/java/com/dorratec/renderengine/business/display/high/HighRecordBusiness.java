/*
 * Runs camera-texture rendering into one or more recording surfaces. onEngineReady builds the GL
 * environment, a 640x480 FrameSize, the two renderers and the input SurfaceTexture, then reports
 * that surface through TextureCallback. Per-surface state lives in RecordInfo objects keyed by
 * FrameSize.getKey(). startRecord and stopRecord prepare that state on the caller's side and post
 * StartRecordTask or StopRecordTask, while every available camera frame posts a DrawFrameTask.
 * onThreadExit clears that state and releases the renderers and environment.
 */
package com.dorratec.renderengine.business.display.high;

import android.content.Context;
import android.graphics.SurfaceTexture;

import pipeline.FilterPipeline;

import app.display.RenderBusiness;
import app.filter4.FrameSize;
import app.filter4.SurfaceHolder2;
import app.render.MediaInput;
import app.render.MediaOutput;

import com.dorratec.renderengine.engine.IRenderEngine;

import livecover.MatrixUtils;

import gl.engine.GlRuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import util.Logger2;
import util.TextureLoader;

import frame.EngineFrame;

public class HighRecordBusiness extends RenderBusiness implements HighRecordApi {

    /**
     * The constructor starts the business at once; start() guards against starting twice.
     */
    public HighRecordBusiness(Context context, FrameSize output, TextureCallback callback) {
        super(context);
        this.textureCallback = callback;

        start();
        Logger2.info("==> HighRecordBusiness  start... ");
    }

    /**
     * cropMatrix and listener are volatile because startRecord and setRecordListener write them
     * outside posted tasks, while the tasks read them when they run.
     */
    public static class RecordInfo {
        public FrameSize recordSurface;
        public volatile float[] cropMatrix;
        public volatile RecordListener listener;

        /**
         * 高速拍摄支持的特效
         */
        public HighRecordBusiness.HighExtraEffect effect = null;

        /**
         * 高速视频特效配置
         */
        public EngineFrame effectConfig = null;
    }

    /**
     * 开始拍摄
     */
    @Override
    public void startRecord(FrameSize recordSurface, int textureWidth, int textureHeight,
                            HighRecordBusiness.HighExtraEffect effect,
                            EngineFrame effectConfig) {

        // Invalid sizes are rejected before any shared field changes, and no task is posted.
        if (textureWidth <= 0 || textureHeight <= 0) {
            Logger2.info("HighRecordBusiness , startHighRecord  textureWidth <=0 or textureHeight <=0 ; textureWidth:"
                    + textureWidth + "  textureHeight:" + textureHeight);
            return;
        }
        if (recordSurface == null || recordSurface.getWidth() <= 0 || recordSurface.getHeight() <= 0) {
            Logger2.info("HighRecordBusiness , startHighRecord  (recordSurface == null): " + (recordSurface == null) + "   recordSurface.getRenderWidth() <=0 or recordSurface.getRenderHeight() <=0");
            if (recordSurface != null) {
                Logger2.info("HighRecordBusiness , startHighRecord    recordSurface.getRenderWidth():" + recordSurface.getWidth() + "   recordSurface.getRenderHeight():" + recordSurface.getHeight());
            }
            return;
        }

        RecordInfo recordInfo = obtainRecordInfo(recordSurface.getKey());
        recordInfo.recordSurface = recordSurface;
        // These sizes are shared fields, not per surface, so the latest successful startRecord
        // sets the viewport and size check that DrawFrameTask uses for all surfaces.
        this.previewWidth = textureWidth;
        this.previewHeight = textureHeight;
        this.surfaceWidth = recordSurface.getWidth();
        this.surfaceHeight = recordSurface.getHeight();
        Logger2.debug("HighRecordBusiness , startHighRecord  viewWidth:" + surfaceWidth + "   viewHeight:" + surfaceHeight
                + "    textureWidth:" + previewWidth + "    textureHeight:" + previewHeight);

        // The crop matrix is computed on the caller's side; DrawFrameTask later multiplies it into
        // the projection, and its presence is what lets a surface be drawn.
        float[] cropMatrix = MatrixUtils.getCropMatrix(surfaceWidth, surfaceHeight, textureWidth, textureHeight);
        recordInfo.cropMatrix = cropMatrix;

        StartRecordTask task = new StartRecordTask(this);
        // The task constructors take only the outer instance, so info is assigned after
        // construction and before posting.
        task.info = recordInfo;
        postTask(task);
    }

    /**
     * Never returns null: an unknown key gets a new empty RecordInfo registered in recordInfos, so
     * stopRecord or setRecordListener on an unseen surface also adds an entry.
     */
    public final RecordInfo obtainRecordInfo(String key) {
        RecordInfo recordInfo = recordInfos.get(key);
        if (recordInfo != null) return recordInfo;

        recordInfo = new RecordInfo();
        recordInfos.put(key, recordInfo);
        return recordInfo;
    }

    /**
     * 停止拍摄视频
     */
    @Override
    public void stopRecord(FrameSize recordSurface) {
        RecordInfo recordInfo = obtainRecordInfo(recordSurface.getKey());
        // Nothing is posted while renderEnv is null, that is, before onEngineReady or after
        // onThreadExit.
        if (recordInfo == null || this.renderEnv == null) return;

        StopRecordTask task = new StopRecordTask(this);
        task.info = recordInfo;
        postTask(task);
    }

    /**
     * 通知绘制一帧
     */
    public final void requestDraw() {
        // A new task is posted for each draw request.
        postTask(new DrawFrameTask(this));
    }

    public abstract class RecordTask implements Runnable {
        public RecordInfo info;
        public int sequence = -1;
    }

    /**
     * 设置录制监听回调
     *
     * @param listener 录制监听回调
     */
    @Override
    public void setRecordListener(FrameSize recordSurface, RecordListener listener) {
        // The listener may be set before or after startRecord; StartRecordTask and DrawFrameTask
        // read it only when they run.
        RecordInfo info = obtainRecordInfo(recordSurface.getKey());
        info.listener = listener;
    }


    /**
     * 录制回调
     */
    public interface RecordListener {
        /**
         * 开始录制
         */
        void onRecordStart();

        /**
         * 准备好录制
         */
        void onRecordReady();

        /**
         * 停止录制
         */
        void onRecordStop();

        /**
         * 完成录制
         */
        void onRecordFinish();

        /**
         * 是否需要绘制这一帧
         * 如果需要显示就在这里返回true，否则false
         */
        boolean shouldDraw();
    }


    /**
     * textureId is kept in the field that DrawFrameTask checks; a negative id yields null, which
     * onEngineReady stores and passes to the callback unchanged.
     */
    public final SurfaceHolder2 createSurfaceTexture() {
        textureId = TextureLoader.create2DTextureObject();
        Logger2.info("==> OpenGlUtils.create2DTextureObject    textureId:" + textureId);

        if (textureId >= 0) {
            final SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
            surfaceTexture.setOnFrameAvailableListener(frameAvailableListener);
            SurfaceHolder2 surfaceHolder2 = new SurfaceHolder2(surfaceTexture);
            surfaceHolder2.textureId = textureId;
            return surfaceHolder2;
        }

        return null;
    }

    /**
     * Each frame the camera delivers into the SurfaceTexture triggers one draw request.
     */
    public SurfaceTexture.OnFrameAvailableListener frameAvailableListener = new SurfaceTexture.OnFrameAvailableListener() {
        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            requestDraw();
        }
    };

    /**
     * A concurrent map, since callers of the API and posted tasks both read and change it.
     */
    public Map<String, RecordInfo> recordInfos = new ConcurrentHashMap<>();
    /**
     * Set to 640x480 in onEngineReady; the first StartRecordTask passes it to renderEnv.onAdd and
     * clears it, so later starts skip that step.
     */
    public FrameSize recordSurface;

    public interface TextureCallback {
        void onSurfaceCreated(SurfaceHolder2 inputSurface);
    }

    public TextureCallback textureCallback;
    public SurfaceHolder2 inputSurface;

    public IRenderEngine renderEngine;
    public FilterPipeline glThread;
    public volatile boolean started = false;
    public int textureId;

    @Override public void onThreadExit() {
        // Each entry's listener and crop matrix are dropped before the map is cleared, so a task
        // still holding a RecordInfo sees neither.
        for (Map.Entry<String, RecordInfo> entry : recordInfos.entrySet()) {
            RecordInfo value = entry.getValue();
            if (value != null) {
                value.listener = null;
                value.cropMatrix = null;
            }
        }
        recordInfos.clear();

        if (this.glThread != null) {
            this.glThread.release();
            this.glThread = null;
        }

        if (oesRenderer != null) {
            oesRenderer.release();
            oesRenderer = null;
        }

        if (rgbaRenderer != null) {
            rgbaRenderer.release();
            rgbaRenderer = null;
        }

        // renderEnv is nulled last; queued DrawFrameTasks and later stopRecord calls then return
        // early.
        if (this.renderEnv != null) {
            this.renderEnv.release();
            this.renderEnv = null;
        }
        // Resetting started lets start() run the superclass start again.
        started = false;
    }

    @Override public void onEngineReady() {
        Logger2.info("==>   prepareGlEnvironment");

        this.renderEnv = new GlRuntimeEnvironment();
        this.recordSurface = new FrameSize(640, 480);
        // The same onStart then onFailure pair that StartRecordTask later applies to each
        // recording surface.
        renderEnv.onStart(recordSurface);
        renderEnv.onFailure(recordSurface);

        if (this.oesRenderer == null) {
            this.oesRenderer = new MediaInput();
        }

        if (this.rgbaRenderer == null) {
            this.rgbaRenderer = new MediaOutput();
        }

        // 创建SurfaceTexture
        inputSurface = createSurfaceTexture();
        // The callback receives inputSurface even when texture creation failed and it is null.
        if (textureCallback != null) {
            textureCallback.onSurfaceCreated(inputSurface);
        }
    }

    public enum HighExtraEffect {
        LUT(117);
        private int value;

        HighExtraEffect(int value) {
            this.value = value;
        }

        public int value() {return value;}

        public static HighExtraEffect[] allEffects() {
            return new HighExtraEffect[]{LUT};
        }

        /**
         * 根据id获取特效，如果没有就是null
         */
        public static HighExtraEffect getExtraEffectByValue(int value) {
            // Any value other than LUT's yields null.
            if (value == LUT.value) return LUT;
            return null;
        }
    }

    @Override
    public synchronized void start() {
        if (!started) {
            super.start();
            Logger2.info("HighRecordBusiness started");
            started = true;
        }
    }
}
