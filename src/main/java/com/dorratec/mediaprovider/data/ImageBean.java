/*
 * Media item adding image width, height and orientation to the MediaBean fields. Each setter
 * returns this, so calls chain, e.g. new ImageBean().setWidth(640).setHeight(480). toString lists
 * only these three fields, not the inherited ones.
 */
package com.dorratec.mediaprovider.data;

public class ImageBean extends MediaBean {
    private int width;
    private int height;
    private int orientation;

    public int getHeight() {
        return height;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getWidth() {
        return width;
    }

    public ImageBean setHeight(int height) {
        this.height = height;
        return this;
    }

    public ImageBean setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public ImageBean setWidth(int width) {
        this.width = width;
        return this;
    }

    @Override
    public String toString() {
        return "ImageBean{" +
                "width=" + width +
                ", height=" + height +
                ", orientation=" + orientation +
                '}';
    }
}
