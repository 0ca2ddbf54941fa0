// Stand-in for the Meishe video engine's NvsTimelineCompoundCaption (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

import android.graphics.PointF;

public class NvsTimelineCompoundCaption extends NvsCompoundCaption {
    NvsTimelineCompoundCaption(long inPoint, long duration, String packageId) {
        super(inPoint, duration, packageId);
    }

    public String getCompoundCaptionPackageId() {
        return packageId;
    }

    public PointF getCaptionTranslation() {
        return new PointF(translation.x, translation.y);
    }

    public void setCaptionTranslation(PointF point) {
        translation = new PointF(point.x, point.y);
    }

    public void translateCaption(PointF offset) {
        translate(offset);
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scale) {
        scaleX = scale;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scale) {
        scaleY = scale;
    }

    public void scaleCaption(float factor, PointF anchor) {
        scaleAround(factor, anchor);
    }

    public void rotateCaption(float angle, PointF anchor) {
        rotateAround(angle, anchor);
    }
}
