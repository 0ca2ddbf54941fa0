/*
 * The key passed to DisplayRender.selectEngine.
 */
package com.dorratec.renderengine.engine;

/**
 * Engines the display renderer can select between.
 */
public enum RenderEngineType {
    FACE_UNITY_ENGINE,
    ZHI_YUN_ENGINE,
}
