/*
 * Turns the current camera texture into broadcast frames and hands each one to a FrameCallback.
 * Callers fill textureInfo and set orientation, camera and flags through the setters, which
 * render() reads on every frame. With mirroring off, render() passes the stored texture id
 * straight to the callback. With mirroring on, it draws the texture into an offscreen FrameBuffer
 * sized to the rotated output, folding flip, mirror and rotation into one matrix, and passes that
 * buffer's texture instead. On that path the caller's viewport is read first and restored before
 * each return.
 */
package com.dorratec.renderengine.business.display;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import app.display.FrameBuffer;
import log.Logger2;

import app.render.MediaInput;
import app.render.MediaOutput;

public class DisplayRenderer {

    public Context appContext;

    /**
     * Created on the first mirrored render; drawFrame uses the first for input ids above zero and
     * the second for the fallback id.
     */
    public MediaInput primaryFilter;
    public MediaOutput secondaryFilter;

    // 输出视口参数
    public volatile int orientation = 90;
    public float[] transformMatrix = new float[16];
    /**
     * Stays identity and is passed as the texture matrix, so every transform goes through
     * transformMatrix.
     */
    public float[] textureMatrix = new float[16];
    public int[] viewport = new int[4];
    /**
     * 1 marks the front camera; it picks the mirror and rotation direction and is reported as the
     * flipped flag to callbacks.
     */
    public volatile int cameraFacing = 0;
    public volatile CameraType cameraType = CameraType.CAMERA_TWO;
    public FrameBuffer frameBuffer = new FrameBuffer();
    public volatile boolean broadcasting = false;

    // 输入纹理参数
    public TextureInfo textureInfo = new TextureInfo();

    public Object lock = new Object();
    public FrameCallback listener = null;
    /**
     * Chooses the path in render(): false passes the input texture through, true renders into
     * frameBuffer first.
     */
    public boolean mirrored = false;

    public DisplayRenderer(Context context) {
        appContext = context.getApplicationContext();
    }

    public interface FrameCallback {
        /**
         * rotation receives the id from getCameraId, not the orientation, and flipped is true when
         * cameraFacing is 1.
         */
        void onFrame(int textureId, boolean oes, int width, int height, int rotation, boolean flipped, boolean mirror);
    }


    public interface RenderControl {
        void setOrientation(int orientation);

        void setBroadcasting(boolean state);

        void setMirrored(boolean mirrored);

        void setFrameListener(FrameCallback callback);
    }

    public class TextureInfo {

        public int textureId;
        public int fallbackId;
        public boolean flipped;

        public float[] matrix, texMatrix;
        public int width, height, rotation, mode;

        public TextureInfo() {
            textureId = -1;
            fallbackId = -1;
            flipped = false;
        }

        public void reset() {
            textureId = -1;
            fallbackId = -1;
            flipped = false;
            width = height = rotation = mode = -1;
        }

        /**
         * Keeps the caller's matrix arrays by reference, so later writes to them reach the next
         * render.
         */
        public void update(int textureId, int fallbackId, boolean oes, int width, int height, int rotation,
                           int mode, float[] matrix, float[] texMatrix) {
            this.textureId = textureId;
            this.fallbackId = fallbackId;
            this.flipped = oes;
            this.width = width;
            this.height = height;
            this.rotation = rotation;
            this.mode = mode;
            this.matrix = matrix;
            this.texMatrix = texMatrix;
        }
    }

    public void release() {
        if (primaryFilter != null) {
            primaryFilter.release();
            primaryFilter = null;
        }
        if (secondaryFilter != null) {
            secondaryFilter.release();
            secondaryFilter = null;
        }
    }

    /**
     * An input id above zero draws with the first renderer; otherwise a fallback id of 0 or more
     * uses the second, and with neither nothing is drawn, so input id 0 goes to the fallback.
     */
    public void drawFrame(int inputId, int fallbackId, float[] texMatrix, float[] matrix,
                          MediaInput primaryRenderer, MediaOutput secondaryRenderer) {
        if (inputId > 0) {
            primaryRenderer.draw(inputId, texMatrix, matrix);
        } else if (fallbackId >= 0) {
            secondaryRenderer.draw(fallbackId, texMatrix, matrix);
        }
    }


    /**
     * CAMERA_TWO and any other value, including null, give 2; CAMERA_ONE gives 1.
     */
    public final int getCameraId(CameraType cameraType) {
        if (cameraType == CameraType.CAMERA_TWO) {
            return 2;
        } else if (cameraType == CameraType.CAMERA_ONE) {
            return 1;
        }
        return 2;
    }

    public void render() {
        if (!broadcasting) {
            return;
        }
        if (listener == null) {
            return;
        }

        if (!mirrored) {
            if (listener != null) {
                int inputId = textureInfo.textureId;
                boolean oesInput = false;
                // A negative primary id switches to fallbackId and marks it as OES, e.g. textureId
                // -1 and fallbackId 7 sends 7 with oes true.
                if (inputId < 0) {
                    oesInput = true;
                    inputId = textureInfo.fallbackId;
                }
                listener.onFrame(inputId, oesInput,
                        textureInfo.width, textureInfo.height, getCameraId(cameraType), cameraFacing == 1, mirrored);
            }
            return;
        }

        if (primaryFilter == null) {
            primaryFilter = new MediaInput();
        }
        if (secondaryFilter == null) {
            secondaryFilter = new MediaOutput();
        }

        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);

        Matrix.setIdentityM(transformMatrix, 0);
        Matrix.setIdentityM(textureMatrix, 0);

        int screenWidth = viewport[2];
        int screenHeight = viewport[3];
        if (textureInfo.width <= 0 || textureInfo.height <= 0 || screenWidth <= 0 || screenHeight <= 0) {
            // 恢复视口
            GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
            return;
        }
        int resizedWidth = textureInfo.width;
        int resizedHeight = textureInfo.height;
        // Sideways output swaps the size, e.g. a 1280x720 texture at orientation 90 renders into a
        // 720x1280 buffer.
        if (orientation == 90 || orientation == 270) {
            resizedWidth = textureInfo.height;
            resizedHeight = textureInfo.width;
        }
        Logger2.info("onLive   " + resizedWidth + "x" + resizedHeight + "   direction:" + orientation +
                "     raw:" + textureInfo.width + "x" + textureInfo.height + "  cameraType" + cameraType + "    " +
                "frontCamera:" + (cameraFacing == 1) + "   textureManager.textureId:" + textureInfo.textureId);

        // 输出分辨率的帧缓冲（FBO）
        frameBuffer.begin(resizedWidth, resizedHeight);
        // 设置输出视口
        GLES20.glViewport(0, 0, resizedWidth, resizedHeight);

        // 上下翻转矩阵
        Matrix.scaleM(transformMatrix, 0, 1, -1, 1);

        // 按相机类型与朝向做镜像
        if (textureInfo.textureId >= 0 && textureInfo.flipped) {
            // After the fixed vertical flip, an extra mirror applies only to a texture id of 0 or
            // more with the oes flag set. For CAMERA_ONE, x is always mirrored when sideways and y
            // when upright, plus the other axis for the front camera. For CAMERA_TWO, one axis (y
            // sideways, x upright) is mirrored, and only for a non-front camera.
            if (cameraType == CameraType.CAMERA_ONE) {
                if (orientation == 90 || orientation == 270) {
                    Matrix.scaleM(transformMatrix, 0, -1, cameraFacing == 1 ? -1 : 1, 1);
                } else {
                    Matrix.scaleM(transformMatrix, 0, cameraFacing == 1 ? -1 : 1, -1, 1);
                }
            }

            if (cameraType == CameraType.CAMERA_TWO) {
                if (orientation == 90 || orientation == 270) {
                    Matrix.scaleM(transformMatrix, 0, 1, cameraFacing == 1 ? 1 : -1, 1);
                } else {
                    Matrix.scaleM(transformMatrix, 0, cameraFacing == 1 ? 1 : -1, 1, 1);
                }
            }
        }

        // Applies the stored input matrix after the flips; the clone is needed because
        // Matrix.multiplyMM is undefined when output overlaps an input, and textureInfo.matrix
        // must already be set by update.
        Matrix.multiplyMM(transformMatrix, 0, transformMatrix.clone(), 0, textureInfo.matrix, 0);
        // 按朝向旋转
        if (cameraFacing == 1) {
            // Rotation is added last and only for sideways output: +90 degrees about z for the
            // front camera, -90 for any other facing.
            if (orientation == 90 || orientation == 270) {
                Matrix.rotateM(transformMatrix, 0, 90, 0, 0, 1);
            }
        } else {
            if (orientation == 90 || orientation == 270) {
                Matrix.rotateM(transformMatrix, 0, -90, 0, 0, 1);
            }
        }

        drawFrame(textureInfo.textureId, textureInfo.fallbackId, textureMatrix, transformMatrix,
                primaryFilter, secondaryFilter);
        Matrix.setIdentityM(transformMatrix, 0);

        // 广播回调
        if (listener != null) {
            // The callback receives the frame buffer's texture as a plain 2D texture with the
            // rotated size, before the buffer is unbound.
            listener.onFrame(frameBuffer.getTextureId(), false,
                    resizedWidth, resizedHeight, getCameraId(cameraType), cameraFacing == 1, mirrored);
        }

        // 解绑与恢复视口
        frameBuffer.unbind();
        frameBuffer.reset();

        // 恢复视口
        GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        Logger2.info("==> this.liveBroadcastOrientation : " + orientation);
    }

    public void setBroadcasting(boolean state) {
        this.broadcasting = state;
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public void setListener(FrameCallback callback) {
        synchronized (lock) {
            this.listener = callback;
        }
    }

    public void setCamera(CameraType curType, int curCamera) {
        cameraType = curType;
        cameraFacing = curCamera;
    }
}
