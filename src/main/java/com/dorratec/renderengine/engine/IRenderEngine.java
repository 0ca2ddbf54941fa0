/*
 * Contract for an effect engine. It is initialized with a context and keeps an ordered list of
 * filter pipelines that can be added, removed, cleared, found by id or created for an effect id.
 * Callers choose the selected effect and the render mode, feed it camera byte frames or textures,
 * and stop it when done.
 */
package com.dorratec.renderengine.engine;

import android.content.Context;

import com.dorratec.renderengine.bean.TextureFormat;

import java.util.List;

import pipeline.FilterPipeline;
import task.TaskListener;

/**
 * A beauty/effect engine the display renderer runs each frame through. Items are the filter
 * pipelines it applies, in the order given by the render mode.
 */
public interface IRenderEngine {
    boolean initialize(Context context);

    boolean addRenderItem(FilterPipeline pipeline);

    boolean clearItems();

    boolean removeRenderItem(FilterPipeline pipeline);

    List<FilterPipeline> getItems();

    void setSelectedEffect(int index);

    void setRenderMode(RenderMode mode);

    void setCallback(TaskListener callback);

    FilterPipeline findRenderItemById(int id);

    /**
     * Builds the engine's pipeline for the given effect id.
     */
    FilterPipeline createFilterPipeline(int effectId);

    boolean stop();

    int processFrame(byte[] data, TextureFormat format, int previewWidth,
                     boolean mirror, int frameWidth, int frameHeight);

    int processTexture(int tex, int width, int height);

    int getDeviceOrientation();

    int processPreviewFrame(byte[] yuv, TextureFormat format, int width, int height);
}
