/*
 * Engine that creates pipelines on demand and shares them by effect id, and keeps orientation
 * updates in the inherited deviceOrientation field.
 */
package com.dorratec.renderengine.engine.dorratec.opengl;

import com.dorratec.renderengine.engine.AbstractRenderEngine;

import pipeline.FilterPipeline;

/**
 * Stand-in for the app's OpenGL beauty engine, which is not rebuilt here. It keeps the item list
 * and orientation of AbstractRenderEngine; frames pass through unchanged.
 */
public class DorraTecRenderEngine extends AbstractRenderEngine {

    /**
     * Hands back the registered item with that id, or registers a new pass-through pipeline.
     */
    @Override
    public FilterPipeline createFilterPipeline(int effectId) {
        // Looking up first keeps one pipeline per id: asking twice for id 3 returns the same
        // object and adds it to the items only once.
        FilterPipeline pipeline = findRenderItemById(effectId);
        if (pipeline == null) {
            pipeline = new FilterPipeline(effectId);
            addRenderItem(pipeline);
        }
        return pipeline;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        deviceOrientation = orientation;
    }
}
