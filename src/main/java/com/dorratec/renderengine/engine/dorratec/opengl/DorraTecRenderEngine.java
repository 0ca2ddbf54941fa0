package com.dorratec.renderengine.engine.dorratec.opengl;

import com.dorratec.renderengine.engine.AbstractRenderEngine;

import pipeline.FilterPipeline;

/**
 * Stand-in for the app's OpenGL beauty engine, which is not rebuilt here. It keeps the item list
 * and orientation of AbstractRenderEngine; frames pass through unchanged.
 */
public class DorraTecRenderEngine extends AbstractRenderEngine {

    /**
     * The stand-in has no pipelines of its own; it hands back the registered item with that id.
     */
    @Override
    public FilterPipeline createFilterPipeline(int effectId) {
        return findRenderItemById(effectId);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        deviceOrientation = orientation;
    }
}
