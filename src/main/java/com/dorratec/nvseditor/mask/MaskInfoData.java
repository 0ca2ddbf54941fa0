/*
 * Holds every mask parameter in a plain mutable field with a getter and setter, and no method
 * computes one field from another. The region info and the text storyboard are therefore only as
 * current as the last values a caller set, and nothing here clears them when maskType, size or
 * text change. Shape and placement fields, text fields and the two derived fields sit side by side
 * with no checks on ranges or combinations.
 */
package com.dorratec.nvseditor.mask;

import android.graphics.PointF;

import com.meicam.sdk.NvsMaskRegionInfo;

/**
 * Mask of a clip: its shape (maskType 0 none, 1 to 6 shapes, 7 text), placement, size, feather
 * and inversion. The region and the text storyboard are derived from the rest for the engine.
 */
public class MaskInfoData {

    private int maskType;

    /**
     * The setter stores the caller's PointF by reference and the getter returns that same object,
     * so changes made to it elsewhere show up here.
     */
    private PointF liveWindowCenter;

    private float translationX;

    private float translationY;

    /**
     * Width and height are whole numbers, while the translations, rotation and scale are floats.
     */
    private int maskWidth;

    private int maskHeight;

    private float rotation;

    private float scale;

    private float roundCornerWidthRate;

    private float featherWidth;

    private boolean reverse;

    private String text;

    private float textSize;

    private float singleTextHeight;

    /**
     * Stored as given; it stays set even after maskType changes away from the text shape.
     */
    private String textStoryboard;

    /**
     * Transient, so Java serialization and Gson with default settings skip it; a restored copy has
     * it null until it is set again.
     */
    private transient NvsMaskRegionInfo maskRegionInfo;

    /**
     * A fresh instance has maskType 0, the no-mask value, and scale 0 rather than 1, with reverse
     * false and all references null.
     */
    public MaskInfoData() {
    }

    public int getMaskType() {
        return maskType;
    }

    public void setMaskType(int maskType) {
        this.maskType = maskType;
    }

    public PointF getLiveWindowCenter() {
        return liveWindowCenter;
    }

    public void setLiveWindowCenter(PointF liveWindowCenter) {
        this.liveWindowCenter = liveWindowCenter;
    }

    public float getTranslationX() {
        return translationX;
    }

    public void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public float getTranslationY() {
        return translationY;
    }

    public void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    public int getMaskWidth() {
        return maskWidth;
    }

    public void setMaskWidth(int maskWidth) {
        this.maskWidth = maskWidth;
    }

    public int getMaskHeight() {
        return maskHeight;
    }

    public void setMaskHeight(int maskHeight) {
        this.maskHeight = maskHeight;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getRoundCornerWidthRate() {
        return roundCornerWidthRate;
    }

    public void setRoundCornerWidthRate(float roundCornerWidthRate) {
        this.roundCornerWidthRate = roundCornerWidthRate;
    }

    public float getFeatherWidth() {
        return featherWidth;
    }

    public void setFeatherWidth(float featherWidth) {
        this.featherWidth = featherWidth;
    }

    public boolean isReverse() {
        return reverse;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getSingleTextHeight() {
        return singleTextHeight;
    }

    public void setSingleTextHeight(float singleTextHeight) {
        this.singleTextHeight = singleTextHeight;
    }

    public String getTextStoryboard() {
        return textStoryboard;
    }

    public void setTextStoryboard(String textStoryboard) {
        this.textStoryboard = textStoryboard;
    }

    /**
     * Returns null until set, and also after the object is restored from a serialized form.
     */
    public NvsMaskRegionInfo getMaskRegionInfo() {
        return maskRegionInfo;
    }

    public void setMaskRegionInfo(NvsMaskRegionInfo maskRegionInfo) {
        this.maskRegionInfo = maskRegionInfo;
    }
}
