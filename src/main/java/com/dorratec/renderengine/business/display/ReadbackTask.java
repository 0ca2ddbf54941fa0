/*
 * Runs one screenshot from a task posted by ScreenshotBusiness. It waits on the task's fence, can
 * pass the input texture through the camera's filter pipeline, and then draws it into the output
 * size. It then reads the pixels back as RGBA for the callback. Renderers, matrices and the pixel
 * buffer live on the owning ScreenshotBusiness and are reused across tasks.
 */
package com.dorratec.renderengine.business.display;

import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.Matrix;

import app.filter4.FrameSize;

import livecover.MatrixUtils;

import log.Logger2;

import app.render.MediaInput;
import app.render.MediaOutput;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ReadbackTask extends ScreenshotBusiness.CaptureTask {
    public final ScreenshotBusiness owner;

    /**
     * business.super() binds the inner CaptureTask to this owner.
     */
    public ReadbackTask(ScreenshotBusiness business) {
        business.super();
        owner = business;
    }

    @Override
    public void run() {
        // 根据目标尺寸准备纹理渲染
        int outW = (targetWidth > 0 && targetHeight > 0) ? targetWidth : sourceWidth;
        // The target size is used only when both sides are positive, e.g. a 0x0 target with a
        // 1280x720 source reads 1280x720.
        int outH = (targetWidth > 0 && targetHeight > 0) ? targetHeight : sourceHeight;

        // 等待fence
        if (fenceSync != 0) {
            // Makes the GL server wait until the fence from captureScreen signals, then deletes
            // it; a fence of 0 means none was made.
            GLES30.glWaitSync(fenceSync, 0, GLES30.GL_TIMEOUT_IGNORED);
            GLES30.glDeleteSync(fenceSync);
        }

        FrameSize outSize = new FrameSize(outW, outH);
        owner.renderEnv.onStart(outSize);
        owner.renderEnv.onFailure(outSize);

        // 创建渲染器
        if (owner.oesRenderer == null) {
            owner.oesRenderer = new MediaInput();
        }
        if (owner.rgbaRenderer == null) {
            owner.rgbaRenderer = new MediaOutput();
        }

        // 设置视口与矩阵
        GLES20.glViewport(0, 0, outW, outH);

        Matrix.setIdentityM(owner.projMatrix, 0);
        Matrix.setIdentityM(owner.viewMatrix, 0);

        MatrixUtils.scaleToFit(owner.projMatrix, MatrixUtils.TYPE_CENTER_CROP, sourceWidth, sourceHeight, outW, outH);

        // 上下翻转
        Matrix.scaleM(owner.projMatrix, 0, owner.cameraId == 1 ? -1 : 1, -1, 1);

        // The camera pipeline runs only for a non-negative cameraId with an engine set; a cached
        // pipeline built for another id is released and rebuilt. Its output replaces
        // outputTexture, and otherwise the value from captureScreen stays.
        if (cameraId >= 0) {
            if (owner.renderEngine != null) {
                if (owner.cameraRenderer != null && owner.cameraRenderer.getCameraId() != cameraId) {
                    owner.cameraRenderer.release();
                    owner.cameraRenderer = null;
                }
                if (owner.cameraRenderer == null) {
                    owner.cameraRenderer = owner.renderEngine.createFilterPipeline(cameraId);
                    owner.cameraRenderer.init(owner.appContext);
                }

                // CAMERA_TWO passes mode 1 and CAMERA_ONE mode 0 to process, each followed by its
                // own mirror scale.
                if (owner.cameraType == CameraType.CAMERA_TWO) {// 获取新纹理
                    outputTexture = owner.cameraRenderer.process(inputTexture,
                            true, sourceWidth, sourceHeight,
                            owner.mvpMatrix, 1, 1.0f);
                    Matrix.scaleM(owner.projMatrix, 0, owner.cameraId == 1 ? 1 : -1, 1, 1);
                }

                if (owner.cameraType == CameraType.CAMERA_ONE) {
                    outputTexture = owner.cameraRenderer.process(inputTexture,
                            true, sourceWidth, sourceHeight,
                            owner.mvpMatrix, 0, 1.0f);
                    Matrix.scaleM(owner.projMatrix, 0, owner.cameraId == 1 ? -1 : 1, -1, 1);
                }
            }
        }

        // textureMatrix is applied after the scales, using a clone because multiplyMM must not
        // overlap output and input.
        Matrix.multiplyMM(owner.projMatrix, 0, owner.projMatrix.clone(), 0, textureMatrix, 0);

        owner.updateMatrices(outputTexture, inputTexture,
                owner.viewMatrix, owner.projMatrix, owner.oesRenderer, owner.rgbaRenderer);

        // 恢复默认矩阵（避免影响下次）
        Matrix.setIdentityM(owner.projMatrix, 0);
        // 分配/复用读取缓冲
        long t1 = System.currentTimeMillis();

        // Four bytes per RGBA pixel, e.g. 720x1280 needs 3,686,400 bytes; the buffer is replaced
        // only when it is too small.
        int bytes = outW * outH * 4;

        if (owner.pixelBuffer == null || owner.pixelBuffer.capacity() < bytes) {
            owner.pixelBuffer = ByteBuffer.allocate(bytes);
        }
        owner.pixelBuffer.position(0);
        owner.pixelBuffer.limit(bytes);
        owner.pixelBuffer.order(ByteOrder.LITTLE_ENDIAN);

        Logger2.info("screenBusiness screen custom (allocate memory): " + (System.currentTimeMillis() - t1) + " ms   " +
                "original:" + sourceWidth + "x" + sourceHeight + "     target:" + outW + "x" + outH);
        // Reads from the lower-left corner of the framebuffer currently bound; rewind sets the
        // position back to 0 for the callback.
        GLES20.glReadPixels(0, 0, outW, outH, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, owner.pixelBuffer);
        owner.pixelBuffer.rewind();
        // 回调与统计
        if (callback != null) {
            callback.onPixelsRead(owner.pixelBuffer, outW, outH);
        }

        long t_consume_total = System.currentTimeMillis() - submitTime;
        Logger2.info("screenShot consume: " + (startTime + t_consume_total) + "  w:" + startTime);

        owner.renderEnv.onAdd(outSize);

    }
}
