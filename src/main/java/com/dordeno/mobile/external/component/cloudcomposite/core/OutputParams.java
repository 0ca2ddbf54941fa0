/*
 * Bundles output width, height and quality with the CompositeRequestBuilder they apply to. The
 * constructor fixes fps at 60, and no setter exists, so every instance reports 60.
 */
package com.dordeno.mobile.external.component.cloudcomposite.core;

public class OutputParams {
    private CompositeRequestBuilder request;
    private int width;
    private int height;
    private int quality;
    private int fps;

    public OutputParams(int width, int height, int quality, CompositeRequestBuilder request) {
        this.width = width;
        this.height = height;
        this.quality = quality;
        this.request = request;
        this.fps = 60;
    }


    public int getFps() {
        return fps;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public CompositeRequestBuilder getRequest() {
        return request;
    }

    public int getQuality() {
        return quality;
    }
}
