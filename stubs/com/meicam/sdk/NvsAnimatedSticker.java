// Stand-in for the Meishe video engine's NvsAnimatedSticker (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

import android.graphics.PointF;

public class NvsAnimatedSticker extends NvsPlacedFx {
    static final float SIZE = 300;

    final String packageId;
    private boolean horizontalFlip;
    private String inAnimation = "";
    private String outAnimation = "";
    private String periodAnimation = "";
    private int inAnimationDuration;
    private int outAnimationDuration;
    private int animationPeriod;
    String customImagePath;
    private float leftVolume = 1;
    private float rightVolume = 1;

    NvsAnimatedSticker(long inPoint, long duration, String packageId) {
        super(inPoint, duration);
        this.packageId = packageId;
    }

    @Override
    float baseWidth() {
        return SIZE;
    }

    @Override
    float baseHeight() {
        return SIZE;
    }

    public String getAnimatedStickerPackageId() {
        return packageId;
    }

    public boolean applyAnimatedStickerInAnimation(String id) {
        inAnimation = id;
        return true;
    }

    public boolean applyAnimatedStickerOutAnimation(String id) {
        outAnimation = id;
        return true;
    }

    public boolean applyAnimatedStickerPeriodAnimation(String id) {
        periodAnimation = id;
        return true;
    }

    public void setAnimatedStickerInAnimationDuration(int duration) {
        inAnimationDuration = duration;
    }

    public void setAnimatedStickerOutAnimationDuration(int duration) {
        outAnimationDuration = duration;
    }

    public void setAnimatedIxsaTiaPeriod(int period) {
        animationPeriod = period;
    }

    public void setVolumeGain(float left, float right) {
        leftVolume = left;
        rightVolume = right;
    }

    public boolean getHorizontalFlip() {
        return horizontalFlip;
    }

    public void setHorizontalFlip(boolean flip) {
        horizontalFlip = flip;
    }

    public float getScale() {
        return scaleX;
    }

    public void setScale(float scale) {
        scaleX = scale;
        scaleY = scale;
    }

    public void scaleAnimatedSticker(float factor, PointF anchor) {
        scaleAround(factor, anchor);
    }

    public PointF getTranslation() {
        return new PointF(translation.x, translation.y);
    }

    public void setTranslation(PointF point) {
        translation = new PointF(point.x, point.y);
    }

    public void translateAnimatedSticker(PointF offset) {
        translate(offset);
    }
}
