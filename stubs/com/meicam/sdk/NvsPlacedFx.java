// Stand-in for the Meishe video engine's timeline decorations (shared base of captions and stickers) (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

abstract class NvsPlacedFx extends NvsFx {
    NvsTimeline timeline;
    long inPoint;
    long outPoint;
    PointF translation = new PointF();
    float scaleX = 1;
    float scaleY = 1;
    float rotationZ;
    float zValue;
    boolean clipAffinity = true;

    NvsPlacedFx(long inPoint, long duration) {
        this.inPoint = inPoint;
        this.outPoint = inPoint + duration;
    }

    /** Unscaled width and height of the item in timeline pixels. */
    abstract float baseWidth();

    abstract float baseHeight();

    public long getInPoint() {
        return inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }

    public long changeInPoint(long newInPoint) {
        if (newInPoint >= 0 && newInPoint < outPoint) {
            inPoint = newInPoint;
        }
        return inPoint;
    }

    public long changeOutPoint(long newOutPoint) {
        if (newOutPoint > inPoint) {
            outPoint = newOutPoint;
        }
        return outPoint;
    }

    public void setClipAffinityEnabled(boolean enabled) {
        clipAffinity = enabled;
    }

    public float getZValue() {
        return zValue;
    }

    public void setZValue(float value) {
        zValue = value;
    }

    public float getRotationZ() {
        return rotationZ;
    }

    public void setRotationZ(float angle) {
        rotationZ = angle;
    }

    void scaleAround(float factor, PointF anchor) {
        scaleX *= factor;
        scaleY *= factor;
        if (anchor != null) {
            translation = new PointF(anchor.x + (translation.x - anchor.x) * factor,
                    anchor.y + (translation.y - anchor.y) * factor);
        }
    }

    void rotateAround(float angle, PointF anchor) {
        rotationZ += angle;
        if (anchor != null) {
            translation = rotate(new PointF(translation.x - anchor.x, translation.y - anchor.y), angle);
            translation.offset(anchor.x, anchor.y);
        }
    }

    void translate(PointF offset) {
        translation = new PointF(translation.x + offset.x, translation.y + offset.y);
    }

    static PointF rotate(PointF point, float degrees) {
        double radians = Math.toRadians(degrees);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        return new PointF((float) (point.x * cos - point.y * sin), (float) (point.x * sin + point.y * cos));
    }

    /** Corners (left top, left bottom, right bottom, right top) of a box centred at (0, offsetY). */
    List<PointF> vertices(float width, float height, float offsetY) {
        float halfWidth = width * scaleX / 2;
        float halfHeight = height * scaleY / 2;
        float centerY = offsetY * scaleY;
        float[][] corners = {{-halfWidth, halfHeight}, {-halfWidth, -halfHeight},
                {halfWidth, -halfHeight}, {halfWidth, halfHeight}};
        List<PointF> result = new ArrayList<>(4);
        for (float[] corner : corners) {
            PointF point = rotate(new PointF(corner[0], corner[1] + centerY), rotationZ);
            point.offset(translation.x, translation.y);
            result.add(point);
        }
        return result;
    }

    public List<PointF> getBoundingRectangleVertices() {
        return vertices(baseWidth(), baseHeight(), 0);
    }
}
