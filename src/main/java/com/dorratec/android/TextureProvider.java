/*
 * Exposes the texture view, its recorder, frame rate, size, status and orientation, plus a call
 * that returns a bitmap.
 */
package com.dorratec.android;

import android.graphics.Bitmap;
import android.view.View;

import com.dorratec.android.texture.parameter.TextureStatus;

import app.recording3.FrameRateParam;
import app.recording3.DefaultIntParam;
import app.recording3.RecordingRenderer;
import app.recording3.ToggleSizeParam;

public interface TextureProvider {
    /**
     * 返回纹理视图
     */
    View getTextureView();

    /**
     * 录制内容
     */
    RecordingRenderer getTextureEncoder();

    /**
     * 纹理帧率
     */
    FrameRateParam getTextureFps();

    /**
     * 纹理尺寸
     */
    ToggleSizeParam getTextureSize();

    /**
     * 纹理状态
     */
    TextureStatus getTextureStatus();


    DefaultIntParam getTextureOrientation();

    /**
     * Returns a Bitmap for the requested width w and height h in pixels.
     */
    Bitmap captureBitmap(int w, int h);
}
