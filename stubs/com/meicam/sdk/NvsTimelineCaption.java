// Stand-in for the Meishe video engine's NvsTimelineCaption (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

import android.graphics.PointF;

public class NvsTimelineCaption extends NvsPlacedFx {
    public static final int TEXT_ALIGNMENT_LEFT = 0;
    public static final int TEXT_ALIGNMENT_CENTER = 1;
    public static final int TEXT_ALIGNMENT_RIGHT = 2;

    private String text;
    private String styleId;
    private String fontPath = "";
    private float fontSize = 48;
    private int weight = 400;
    private int alignment = TEXT_ALIGNMENT_CENTER;
    private boolean bold;
    private boolean italic;
    private boolean underline;
    private boolean drawOutline;
    private boolean drawShadow;
    private NvsColor textColor = new NvsColor(1, 1, 1, 1);
    private NvsColor outlineColor;
    private NvsColor shadowColor;
    private float outlineWidth;
    private PointF shadowOffset = new PointF();

    NvsTimelineCaption(String text, long inPoint, long duration, String styleId) {
        super(inPoint, duration);
        this.text = text == null ? "" : text;
        this.styleId = styleId;
    }

    @Override
    float baseWidth() {
        // This stub estimates the size from character counts: each character is 0.6 of the font
        // size wide and each line is 1.2 of it tall, so one 10-character line at size 48 gives 288
        // by 57.6. Font, weight, bold and italic do not change the estimate, whereas the real SDK
        // measures the laid-out glyphs.
        int longest = 1;
        for (String line : text.split("\n")) {
            longest = Math.max(longest, line.length());
        }
        return longest * fontSize * 0.6f;
    }

    @Override
    float baseHeight() {
        return text.split("\n").length * fontSize * 1.2f;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public boolean applyCaptionStyle(String styleId) {
        // This stub always answers true, even for an unknown or empty style id, whereas the real
        // SDK answers false when it cannot apply the package.
        this.styleId = styleId;
        return true;
    }

    public String getCaptionStylePackageId() {
        return styleId;
    }

    public void setFontByFilePath(String path) {
        fontPath = path;
    }

    public void setFontSize(float size) {
        fontSize = size;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setTextAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public void setDrawOutline(boolean drawOutline) {
        this.drawOutline = drawOutline;
    }

    public void setOutlineColor(NvsColor color) {
        outlineColor = color;
    }

    public void setOutlineWidth(float width) {
        outlineWidth = width;
    }

    public void setDrawShadow(boolean drawShadow) {
        this.drawShadow = drawShadow;
    }

    public void setShadowColor(NvsColor color) {
        shadowColor = color;
    }

    public void setShadowOffset(PointF offset) {
        shadowOffset = offset;
    }

    public void setTextColor(NvsColor color) {
        textColor = color;
    }

    public NvsColor getTextColor() {
        return textColor;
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

    public void rotateCaption(float angle) {
        rotateAround(angle, null);
    }
}
