// Stand-in for the Meishe video engine's NvsFx (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class NvsFx extends NvsObject {
    private final Map<String, Object> params = new HashMap<>();
    private final Map<String, TreeMap<Long, Double>> keyframes = new HashMap<>();
    private float filterIntensity = 1f;
    long currentKeyFrameTime = -1;

    public void setFloatVal(String name, double value) {
        if (currentKeyFrameTime >= 0) {
            setFloatValAtTime(name, value, currentKeyFrameTime);
        }
        params.put(name, value);
    }

    public double getFloatVal(String name) {
        Object value = params.get(name);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public void setFloatValAtTime(String name, double value, long time) {
        TreeMap<Long, Double> frames = keyframes.get(name);
        if (frames == null) {
            frames = new TreeMap<>();
            keyframes.put(name, frames);
        }
        frames.put(time, value);
    }

    public double getFloatValAtTime(String name, long time) {
        TreeMap<Long, Double> frames = keyframes.get(name);
        if (frames == null || frames.isEmpty()) {
            return getFloatVal(name);
        }
        Map.Entry<Long, Double> before = frames.floorEntry(time);
        return (before != null ? before : frames.firstEntry()).getValue();
    }

    public boolean removeAllKeyframe(String name) {
        return keyframes.remove(name) != null;
    }

    public void setCurrentKeyFrameTime(long time) {
        currentKeyFrameTime = time;
    }

    public void setIntVal(String name, int value) {
        params.put(name, value);
    }

    public int getIntVal(String name) {
        Object value = params.get(name);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void setBooleanVal(String name, boolean value) {
        params.put(name, value);
    }

    public boolean getBooleanVal(String name) {
        return Boolean.TRUE.equals(params.get(name));
    }

    public void setStringVal(String name, String value) {
        params.put(name, value);
    }

    public String getStringVal(String name) {
        Object value = params.get(name);
        return value instanceof String ? (String) value : "";
    }

    public void setMenuVal(String name, String value) {
        params.put(name, value);
    }

    public String getMenuVal(String name) {
        return getStringVal(name);
    }

    public void setColorVal(String name, NvsColor color) {
        params.put(name, color);
    }

    public NvsColor getColorVal(String name) {
        Object value = params.get(name);
        return value instanceof NvsColor ? (NvsColor) value : null;
    }

    public void setArbDataVal(String name, Object data) {
        params.put(name, data);
    }

    public Object getArbDataVal(String name) {
        return params.get(name);
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    public float getFilterIntensity() {
        return filterIntensity;
    }
}
