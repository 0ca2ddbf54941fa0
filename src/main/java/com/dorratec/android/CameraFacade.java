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
}
