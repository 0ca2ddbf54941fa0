/*
 * Pairs a fixed beauty effect with a level that can be changed in place; toString gives, for
 * example, AUTO:50, using the constant's name.
 */
package com.dorratec.cama.camera.data;

/**
 * One beauty effect with its level, 0 to 100.
 */
public class BeautyData {
    private final CameraBeauty beauty;
    private int progress;

    public BeautyData(CameraBeauty beauty, int progress) {
        this.beauty = beauty;
        this.progress = progress;
    }

    public CameraBeauty getBeauty() {
        return beauty;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public String toString() {
        return beauty + ":" + progress;
    }
}
