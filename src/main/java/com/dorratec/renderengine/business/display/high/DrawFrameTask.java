/*
 * Draws each new camera frame from the shared SurfaceTexture into every live output surface. It
 * latches the latest image, then walks renderEnv.getTasks(), looks up each surface's RecordInfo
 * and asks its listener whether to draw. When a crop matrix exists, it builds a projection that is
 * mirrored for cameraId 1 and passes it to updateMatrices. Each surface's draw is bracketed by
 * renderEnv.onFailure and onFinish, and all matrices and renderers used are fields of
 * HighRecordBusiness.
 */
package com.dorratec.renderengine.business.display.high;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;

import app.filter4.FrameSize;
import app.render.MediaInput;
import app.render.MediaOutput;

import java.util.List;

import util.Logger2;

public class DrawFrameTask extends HighRecordBusiness.RecordTask {
    public final HighRecordBusiness outer;

    public DrawFrameTask(HighRecordBusiness outer) {
        // RecordTask is an inner class, so its constructor must be qualified with the
        // HighRecordBusiness instance; that instance is also kept in outer for run.
        outer.super();
        this.outer = outer;
    }

    @Override public void run() {
        // renderEnv is null before onEngineReady and after onThreadExit, so a draw posted at those
        // times does nothing.
        if (outer.renderEnv == null) {
            return;
        }

        SurfaceTexture oesTexture = (SurfaceTexture) outer.inputSurface.getSurface();

        // The image is latched before the size and texture checks, so the frame is consumed even
        // when those checks skip drawing.
        oesTexture.updateTexImage();
        // Returns only when all four sizes are non-positive; for example, a 0x0 preview with a
        // 1080x1920 surface still goes on to draw.
        if (outer.previewWidth <= 0 && outer.previewHeight <= 0 && outer.surfaceWidth <= 0 && outer.surfaceHeight <= 0) {
            Logger2.info("HighRecordBusiness , onDraw textureWidth:" + outer.previewWidth + "  textureHeight:" + outer.previewHeight
                    + "   viewWidth:" + outer.surfaceWidth + "  viewHeight:" + outer.surfaceHeight);
            return;
        }
        if (outer.textureId < 0) {
            Logger2.info("HighRecordBusiness , onDraw texture2D <0");
            return;
        }

        List<FrameSize> tasks = outer.renderEnv.getTasks();
        // Both matrices start from identity each frame, and projMatrix is reset again after each
        // surface uses it, so one surface's mirror and crop never carry into the next.
        Matrix.setIdentityM(outer.projMatrix, 0);
        Matrix.setIdentityM(outer.viewMatrix, 0);
        for (FrameSize frameSize : tasks) {
            if (frameSize == null || frameSize.isReleased()) continue;

            // obtainRecordInfo creates an empty entry for an unknown key, so info is never null
            // here.
            HighRecordBusiness.RecordInfo info = outer.obtainRecordInfo(frameSize.getKey());

            // With no listener the frame is drawn; a missing crop matrix also forces drawing, but
            // then only the log line in the else branch runs.
            boolean shouldDraw = info.listener == null || info.listener.shouldDraw();
            if (info.cropMatrix == null){
                shouldDraw = true;
            }

            if (!shouldDraw) {
                Logger2.debug("drawToSurface():false");
                continue;
            }

            // 设置将要显示的区域是整个view面
            GLES20.glViewport(0, 0, outer.surfaceWidth, outer.surfaceHeight);
            outer.renderEnv.onFailure(frameSize);

            // Renderers are created lazily when null.
            if (outer.oesRenderer == null) {
                outer.oesRenderer = new MediaInput();
            }
            if (outer.rgbaRenderer == null) {
                outer.rgbaRenderer = new MediaOutput();
            }
            int textureId = outer.textureId;

            if (info.cropMatrix != null) {
                // Front-camera frames (cameraId 1) get an x scale of -1, so the projection becomes
                // scale(-1,1,1) times cropMatrix.
                float scale = outer.cameraId == 1 ? -1 : 1;
                Matrix.scaleM(outer.projMatrix, 0, scale, 1, 1);
                // A clone is passed because Matrix.multiplyMM gives undefined results when the
                // result array overlaps an input.
                Matrix.multiplyMM(outer.projMatrix, 0, outer.projMatrix.clone(), 0, info.cropMatrix, 0);
                outer.updateMatrices(-1, textureId, outer.viewMatrix, outer.projMatrix, outer.oesRenderer, outer.rgbaRenderer);
                Matrix.setIdentityM(outer.projMatrix, 0);
            } else {
                Logger2.info("HighRecordBusiness recordInfo.recordCropMatrix == null.");
            }
            outer.renderEnv.onFinish(frameSize);
            Logger2.debug("HighRecordBusiness onDraw...");
        }
    }
}
