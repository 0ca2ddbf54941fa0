/*
 * Set on each engine through IRenderEngine.setRenderMode.
 */
package com.dorratec.renderengine.engine;

/**
 * How an engine applies its items: only the selected effect, or all of them in order.
 */
public enum RenderMode {
    RENDER_SELECT_EFFECT,
    RENDER_ALL_EFFECT,
}
