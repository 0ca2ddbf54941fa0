package com.dorratec.renderengine.engine.faceunity;

import com.dorratec.renderengine.engine.AbstractRenderEngine;

import pipeline.FilterPipeline;

/**
 * Stand-in for the FaceUnity beauty engine (a native SDK that is not part of this build). It keeps
 * the item list and orientation of AbstractRenderEngine and applies no beauty effect of its own:
 * frames pass through unchanged.
 */
public class FaceUnityRenderEngine extends AbstractRenderEngine {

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
