/*
 * Value holder for a crop rectangle, a view rectangle, a scale factor and a rotation, with getters
 * only.
 */
package app.image.model;

import android.graphics.RectF;

public class CropTransform {
    public RectF cropRect;
    public RectF viewRect;
    public float scale;
    public float rotation;

    /**
     * Keeps the RectF references as passed, so later changes to the caller's rectangles show
     * through this object.
     */
    public CropTransform(RectF cropRect, RectF viewRect, float scale, float rotation) {
        this.cropRect = cropRect;
        this.viewRect = viewRect;
        this.scale = scale;
        this.rotation = rotation;
    }

    public RectF getCropRect() {
        return cropRect;
    }

    public float getRotation() {
        return rotation;
    }

    public RectF getViewRect() {
        return viewRect;
    }

    public float getScale() {
        return scale;
    }
}
