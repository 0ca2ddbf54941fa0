/*
 * Plain data holder for a sticker's resource path, scale and start time. Its setters return this
 * so that calls can be chained, e.g. new StickerBean(p, 1f, 0).setScale(2f).setStartTime(500).
 */
package com.dorratec.editorsdk.template;

public class StickerBean {

    public String resourcePath;
    public float scale;
    public long startTime;

    /**
     * Stores the three values as given, with no validation.
     */
    public StickerBean(String resourcePath, float scale, long startTime) {
        this.resourcePath = resourcePath;
        this.scale = scale;
        this.startTime = startTime;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public float getScale() {
        return scale;
    }

    public long getStartTime() {
        return startTime;
    }

    public StickerBean setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
        return this;
    }


    public StickerBean setScale(float scale) {
        this.scale = scale;
        return this;
    }


    public StickerBean setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }
}
