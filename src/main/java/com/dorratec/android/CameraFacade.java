package com.dorratec.android;

import com.dorratec.renderengine.business.display.DisplayRender;
import com.dorratec.renderengine.business.display.DisplayRenderer;

import app.parameter.ParameterInfo;

import app.display.DisplayController;

/**
 * Single entry combining camera, beauty, mask, texture and recording access with display
 * rendering.
 */
public interface CameraFacade extends CameraController, BeautyProvider, MaskProvider, TextureProvider, RecordProvider {

    /**
     * Supplies the parameter info the facade works from.
     */
    void setParameterInfo(ParameterInfo parameterInfo);

    DisplayRender getDisplayRender();

    /**
     * Render control of the display renderer.
     */
    DisplayRenderer.RenderControl getLiveBusiness();

    DisplayController getEffectBusiness();

    /**
     * Burst capture: frames arrive through getPhotoData until the burst is stopped or cancelled.
     */
    void startBurstCapture();

    void stopBurstCapture();

    void cancelBurstCapture();

    /**
     * 1 holds the current frame on the preview while it is captured; 0 lets frames run again.
     */
    void setFrameState(int state);
}
