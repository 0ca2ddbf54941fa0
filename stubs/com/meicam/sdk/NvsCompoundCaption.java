// Stand-in for the Meishe video engine's NvsCompoundCaption (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class NvsCompoundCaption extends NvsPlacedFx {
    public static final int BOUNDING_TYPE_TEXT = 0;
    public static final int BOUNDING_TYPE_TEXT_FRAME = 1;
    public static final int BOUNDING_TYPE_FRAME = 2;
    static final float LINE_HEIGHT = 120;

    final List<String> texts = new ArrayList<>();
    final String packageId;

    NvsCompoundCaption(long inPoint, long duration, String packageId) {
        super(inPoint, duration);
        this.packageId = packageId;
        texts.add("");
    }

    @Override
    float baseWidth() {
        int longest = 4;
        for (String text : texts) {
            longest = Math.max(longest, text.length());
        }
        return longest * LINE_HEIGHT * 0.5f;
    }

    @Override
    float baseHeight() {
        return texts.size() * LINE_HEIGHT;
    }

    public int getCaptionCount() {
        return texts.size();
    }

    public String getText(int index) {
        return index >= 0 && index < texts.size() ? texts.get(index) : "";
    }

    public void setText(int index, String text) {
        if (index >= 0 && index < texts.size()) {
            texts.set(index, text == null ? "" : text);
        }
    }

    public List<PointF> getCompoundBoundingVertices(int boundingType) {
        return getBoundingRectangleVertices();
    }

    public List<PointF> getCaptionBoundingVertices(int index, int boundingType) {
        if (index < 0 || index >= texts.size()) {
            return null;
        }
        float top = baseHeight() / 2 - LINE_HEIGHT * index - LINE_HEIGHT / 2;
        return vertices(Math.max(1, getText(index).length()) * LINE_HEIGHT * 0.5f, LINE_HEIGHT, top);
    }
}
