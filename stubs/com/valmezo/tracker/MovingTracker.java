// Stand-in for the Valmezo object tracker (native): it follows nothing, so every result is an empty rectangle.
package com.valmezo.tracker;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.RectF;

public class MovingTracker {
    public enum TrackerType {
        kcf, mosse, csrt
    }

    private final TrackerType type;
    private RectF target;

    public MovingTracker(TrackerType type) {
        this.type = type;
    }

    public static void prepare() {
        // no native library to load
    }

    public static void initResource(AssetManager assets) {
        // no model to read
    }

    public void setTarget(RectF target) {
        this.target = target;
    }

    public void update(Bitmap frame) {
        // frames are not analysed
    }

    public RectF getResult() {
        return new RectF();
    }

    public void stop() {
        target = null;
    }
}
