/*
 * Provides screenshots of the current camera frame as RGBA bytes. The frame source records the
 * latest texture id, preview size and matrices through textureParams.update. captureScreen
 * snapshots those values into a ReadbackTask and posts it with postTask, and the task later reads
 * the pixels and calls the ReadCallback. Renderers and the read buffer are created by tasks and
 * freed in onThreadExit.
 */
package com.dorratec.renderengine.business.display;

import android.content.Context;
import android.opengl.EGLContext;
import android.opengl.GLES30;

import com.dorratec.renderengine.engine.IRenderEngine;

import java.nio.ByteBuffer;

import app.display.RenderBusiness;

import log.Logger2;

import pipeline.FilterPipeline;

public class ScreenshotBusiness extends RenderBusiness {

    public TextureParams textureParams = new TextureParams();
    /**
     * Built per camera id through renderEngine and rebuilt by ReadbackTask when the id changes.
     */
    public FilterPipeline cameraRenderer;       // 相机渲染器
    /**
     * Only grows; smaller captures reuse it with a reduced limit.
     */
    public ByteBuffer pixelBuffer;              // 像素缓存
    public IRenderEngine renderEngine;

    public ScreenshotBusiness(Context context, EGLContext eglContext, IRenderEngine engine, boolean offline) {
        super(context, eglContext, offline);
        this.renderEngine = engine;
    }

    // 定义业务接口
    public interface ReadCallback {
        void onPixelsRead(ByteBuffer data, int width, int height);
    }

    public interface ScreenshotControl {
        /**
         * 是否支持指定尺寸截图
         */
        boolean supportsSize(int w, int h);

        /**
         * 设置读像素的回调（在 GL 线程回调）
         */
        void setReadCallback(ReadCallback callback);
    }


    public class TextureParams {
        public int textureId;
        public int rotation;
        public int flipMode;
        public float[] matrix;

        TextureParams() {
            textureId = -1;
            rotation = -1;
            flipMode = -1;
        }

        public void reset() {
            textureId = -1;
            rotation = -1;
            flipMode = -1;
        }

        /**
         * Also writes the preview size into the owner and copies the MVP values into its
         * mvpMatrix, which must hold at least mvpMatrix.length entries; texMatrix is kept by
         * reference and copied per task later.
         */
        public void update(int textureId, int rotation, int flipMode, int width, int height,
                           float[] texMatrix, float[] mvpMatrix) {
            this.textureId = textureId;
            this.rotation = rotation;
            this.flipMode = flipMode;

            ScreenshotBusiness.this.previewWidth = width;
            ScreenshotBusiness.this.previewHeight = height;
            this.matrix = texMatrix;
            // 拷贝MVP到本地
            System.arraycopy(mvpMatrix, 0, ScreenshotBusiness.this.mvpMatrix, 0, mvpMatrix.length);
        }
    }

    // 截屏任务基类
    public abstract class CaptureTask implements Runnable {
        // 回调
        public ReadCallback callback;
        // 纹理参数
        public long startTime = 0;
        /**
         * Set when captureScreen posts the task; startTime comes from the caller, and both feed
         * the consumption log.
         */
        public long submitTime = 0;
        public int outputTexture;
        public int inputTexture;
        public int cameraId = -1;
        public int sourceWidth;
        public int sourceHeight;
        public int targetWidth;
        public int targetHeight;
        // fence
        public long fenceSync = 0;
        /**
         * Each task owns its copy, so later updates do not change a queued capture.
         */
        public float[] textureMatrix = new float[16];
    }

    @Override
    public void onThreadExit() {
        if (cameraRenderer != null) {
            cameraRenderer.release();
            cameraRenderer = null;
        }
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
        Logger2.info("ScreenShot Business  destroy.");
    }

    /**
     * Snapshots the current texture parameters and preview size into a new task, so later updates
     * do not affect it, and returns postTask's result.
     */
    public boolean captureScreen(int targetWidth, int targetHeight, long screenShotStartTime, ReadCallback callback) {
        // 创建并提交截屏任务
        CaptureTask task = new ReadbackTask(this);

        long fenceSync = 0;
        // A fence is made only while mirrored, so that task waits for the GL commands issued so
        // far before reading.
        if (mirrored) {
            fenceSync = GLES30.glFenceSync(GLES30.GL_SYNC_GPU_COMMANDS_COMPLETE, 0);
        }

        task.outputTexture = textureParams.textureId;
        task.inputTexture = textureParams.rotation;
        task.cameraId = textureParams.flipMode;
        task.sourceWidth = previewWidth;
        task.sourceHeight = previewHeight;
        task.fenceSync = fenceSync;
        task.targetWidth = targetWidth;
        task.targetHeight = targetHeight;
        task.submitTime = System.currentTimeMillis();
        task.startTime = screenShotStartTime;
        task.callback = callback;

        // textureParams.matrix must have been set by update and hold at least 16 values.
        System.arraycopy(textureParams.matrix, 0, task.textureMatrix, 0, task.textureMatrix.length);

        return postTask(task);
    }


}
