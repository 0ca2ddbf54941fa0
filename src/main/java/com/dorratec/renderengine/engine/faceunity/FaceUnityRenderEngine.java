/*
 * Effect engine that hands out one pass-through pipeline per effect id and records the latest
 * device orientation in the inherited field.
 */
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
     * Hands back the registered item with that id, or registers a new pass-through pipeline.
     */
    @Override
    public FilterPipeline createFilterPipeline(int effectId) {
        // The lookup prevents duplicates: the first call for an id creates and registers a
        // pipeline, and later calls with that id return it unchanged.
        FilterPipeline pipeline = findRenderItemById(effectId);
        if (pipeline == null) {
            pipeline = new FilterPipeline(effectId);
            addRenderItem(pipeline);
        }
        return pipeline;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Stores the orientation exactly as given, without normalizing it.
        deviceOrientation = orientation;
    }
}
