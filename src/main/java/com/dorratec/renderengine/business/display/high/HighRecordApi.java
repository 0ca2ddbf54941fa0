/*
 * Declares the per-surface recording contract, keyed by FrameSize: start with texture size, effect
 * and config, stop, and attach a listener; HighRecordBusiness implements it.
 */
package com.dorratec.renderengine.business.display.high;

import app.filter4.FrameSize;

import frame.EngineFrame;

public interface HighRecordApi {
    void startRecord(FrameSize recordSurface,
                     int textureWidth, int textureHeight,
                     HighRecordBusiness.HighExtraEffect effect,
                     EngineFrame effectConfig);

    void stopRecord(FrameSize recordSurface);
    void setRecordListener(FrameSize recordSurface,HighRecordBusiness.RecordListener fixedRecordRender);
}
