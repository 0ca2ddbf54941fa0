/*
 * Declares what a display implementation offers: frame size, region and zoom; image adjustments
 * such as sharpness, exposure, saturation, contrast and brightness; overlays such as zebra lines,
 * grid, border and safe area; per-frame processing that reports through a BitmapCallback; start,
 * reset and release; and state queries such as isReady and isActive.
 */
package app.display;

import androidx.annotation.ColorInt;

import com.dorratec.renderengine.business.display.param.ZebraLineType;

import app.filter4.FrameSize;
import bitmap.BitmapCallback;
import bitmap.FilterModel;
import render.FrameRenderer;
import overlay.Overlay;

import java.io.File;

public interface DisplayController {

    void setFrameSize(FrameSize size);

    void setRegion(int x, int y, int width, int height, float zoom);

    void setMirrorEnabled(boolean mirror);

    void setHighlightEnabled(boolean capture);

    void setPeaking(boolean record);

    void setFilter(FilterModel.CachePool filterModel);

    void setCaptureEnabled(boolean capture, int width);

    /**
     * Takes one frame's raw bytes with a callback for the result, an integer quality and a flag
     * that turns zebra marking on or off for that frame.
     */
    void processFrame(byte[] frameData, BitmapCallback capture, int quality, boolean enableZebra);

    void setOverlay(FrameRenderer overlay);

    void setZebraLine(float low, @Deprecated float high, ZebraLineType mode);

    void setSharpness(float low);

    void setLevel(float low);

    void setExposure(float low);

    void setSaturation(float saturation);

    void setOffset(float saturation);

    void setContrast(float saturation);

    void setScale(float saturation);

    void setZoom(float saturation);

    void setBrightness(float saturation);

    void start();

    void release();

    void reset();

    void saveSnapshot(File f, float quality);

    boolean isRecording();

    boolean isPaused();

    boolean isPlaying();

    void setSafeArea(boolean filter);

    void drawFrame(FrameSize factor, Overlay overlay);

    void setFocusAssist(boolean focusAssist);

    void setBorder(float value, @ColorInt int borderColor);

    void setGridVisible(boolean gridVisible);

    void setBackgroundColor(@ColorInt int i);

    boolean isReady();

    boolean isActive();

    void setTilt(float data);

    void setPan(float data);

    void setRatio(float data);

    void setFlipHorizontal(boolean data);
}
