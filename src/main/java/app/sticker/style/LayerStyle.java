/*
 * A mutable description of one layer's appearance: a 2D transform (scale, translation and
 * rotation) plus a background chosen by backgroundType. The background uses a color string, a
 * style path, a blur radius or a resource id depending on its kind. Setters return this for
 * chaining, clone builds a separate copy field by field, and reset restores neutral values.
 */
package app.sticker.style;

import androidx.annotation.NonNull;

/**
 * desc   : 一个图层的样式
 */
public class LayerStyle {

    public float scaleX =1f;
    public float scaleY =1f;
    public float transX =0f;
    public float transY =0f;
    public float rotation =0f;
    //背景类型 0 透明 1 纯色 2 背景样式/图片 3模糊
    public int backgroundType = BACKGROUND_TYPE_NONE;
    /**
     * Values for backgroundType. setBackgroundType accepts any int without checking it against
     * these.
     */
    public static final int BACKGROUND_TYPE_NONE = 0;
    public static final int BACKGROUND_TYPE_COLOR = 1;
    public static final int BACKGROUND_TYPE_IMAGE = 2;
    public static final int BACKGROUND_TYPE_BLUR = 3;
    /**
     * A fully transparent color string, the same value that reset restores.
     */
    public String backgroundColor = "#00000000";
    public String backgroundStylePath = "";
    /**
     * Defaults to 0, which reset also restores.
     */
    public float backgroundBlurRadius;

    /**
     * Sentinel meaning no resource; the int is widened to long when stored in
     * backgroundResourceId.
     */
    public static final int NO_RESOURCE_ID = -9999;

    public long backgroundResourceId = NO_RESOURCE_ID;

    public LayerStyle() {
    }

    @Override
    public LayerStyle clone() {
        LayerStyle clone = new LayerStyle();
        clone.backgroundType = backgroundType;
        clone.backgroundColor = backgroundColor;
        clone.backgroundStylePath = backgroundStylePath;
        clone.backgroundBlurRadius = backgroundBlurRadius;
        clone.backgroundResourceId = backgroundResourceId;
        clone.backgroundColor = backgroundColor;
        clone.scaleX = scaleX;
        clone.scaleY = scaleY;
        clone.transX = transX;
        clone.transY = transY;
        clone.rotation = rotation;
        return clone;
    }

    public float getBackgroundBlurRadius() {
        return backgroundBlurRadius;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundStylePath() {
        return backgroundStylePath;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public long getBackgroundResourceId()
    {
        return backgroundResourceId;
    }

    public float getRotation() {
        return rotation;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getTransX() {
        return transX;
    }

    public float getTransY() {
        return transY;
    }

    public void reset() {
        // A new instance starts at BACKGROUND_TYPE_NONE, but reset sets BACKGROUND_TYPE_COLOR with
        // the transparent color. Every other field returns to its initial value.
        this.backgroundType = BACKGROUND_TYPE_COLOR;
        this.backgroundColor = "#00000000";
        this.backgroundResourceId = NO_RESOURCE_ID;
        this.backgroundStylePath = "";
        this.backgroundBlurRadius = 0;
        this.scaleX = 1;
        this.scaleY = 1;
        this.rotation = 0;
        this.transX = 0;
        this.transY = 0;
    }

    public LayerStyle setBackgroundBlurRadius(float radius) {
        this.backgroundBlurRadius = radius;
        return this;
    }

    public LayerStyle setBackgroundColor(String color) {
        this.backgroundColor = color;
        return this;
    }

    public LayerStyle setBackgroundStylePath(String stylePath) {
        this.backgroundStylePath = stylePath;
        return this;
    }

    public LayerStyle setBackgroundType(int type) {
        this.backgroundType = type;
        return this;
    }

    public LayerStyle setBackgroundResourceId(long backgroundResourceId) {
        this.backgroundResourceId = backgroundResourceId;
        return this;
    }

    public LayerStyle setRotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public LayerStyle setScaleX(float scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public LayerStyle setScaleY(float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public LayerStyle setTransX(float transX) {
        this.transX = transX;
        return this;
    }

    public LayerStyle setTransY(float transY) {
        this.transY = transY;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // The newline after the blur radius puts the transform values on a second line.
        StringBuffer sb = new StringBuffer();
        sb.append("backgroundType:"+backgroundType);
        sb.append("   backgroundColor:"+backgroundColor);
        sb.append("   backgroundResourceId:"+backgroundResourceId);
        sb.append("   backgroundStylePath:"+backgroundStylePath);
        sb.append("   backgroundBlurRadius:"+backgroundBlurRadius+"\n");
        sb.append("   scaleX:"+scaleX);
        sb.append("   scaleY:"+scaleY);
        sb.append("   transX:"+transX);
        sb.append("   transY:"+transY);
        sb.append("   rotation:"+rotation);
        return sb.toString();
    }
}
