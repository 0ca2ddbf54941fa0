/*
 * Extends Decoration with what is needed to draw styled text: the string, font source, size, color
 * and style flags, alignment, a position, stroke, shape and mask paths, timing, keyframes and a
 * reference width. applyWidthScale turns a target width into a uniform Decoration scale using that
 * reference width. clone rebuilds a subset of these fields plus the Decoration fields. It keeps
 * the original id, unlike Decoration.clone.
 */
package decoration;

import android.graphics.PointF;

import com.dorratec.editorinterface.decoration.DecorationType;

import java.util.ArrayList;
import java.util.List;

public class TextDecoration extends Decoration {
    /**
     * Values for alignment; the field itself starts at 0, which matches none of them until
     * setAlignment is called.
     */
    public static final int ALIGN_LEFT = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_RIGHT = 3;
    public String fontAssetName;
    public String text;
    public String fontPath;
    public String fontFamily;
    public float fontSize;
    public int color;
    public boolean bold;
    public boolean italic;
    public boolean underline;
    public long offset;
    public int alignment;
    public PointF position;
    public String strokePath;
    public String shapePath;
    public String maskPath;
    public int lineSpacing;
    public int maxLines;
    public int opacity;
    /**
     * Starts true, while the other boolean flags here start false.
     */
    public boolean enabled = true;
    public String displayText;
    public long startTime;
    public long endTime;
    /**
     * Final and never replaced: setKeyframes swaps its contents, and getKeyframes hands out this
     * live list.
     */
    public final List<KeyframesInfo> keyframes = new ArrayList<>();
    /**
     * 对应初始缩放值为1的画布宽度
     */
    public float referenceWidth;
    public float zValue;
    public boolean custom;
    public String packageId;
    public String customImagePath;
    public boolean muted;
    public boolean hasAudio;
    /** A locked sticker is not open for editing. */
    public boolean locked;

    /**
     * Leaves scale null, unlike the other constructors, so getScale returns null until setScale or
     * applyWidthScale runs.
     */
    public TextDecoration() {}

    public float getZValue() {
        return zValue;
    }

    public TextDecoration setZValue(float zValue) {
        this.zValue = zValue;
        return this;
    }

    public boolean isCustom() {
        return custom;
    }

    public TextDecoration setCustom(boolean custom) {
        this.custom = custom;
        return this;
    }

    public String getPackageId() {
        return packageId;
    }

    public TextDecoration setPackageId(String packageId) {
        this.packageId = packageId;
        return this;
    }

    public String getCustomImagePath() {
        return customImagePath;
    }

    public TextDecoration setCustomImagePath(String customImagePath) {
        this.customImagePath = customImagePath;
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean hasAudio() {
        return hasAudio;
    }

    public int getOpacity() {
        return opacity;
    }

    public TextDecoration setPosition(PointF position) {
        this.position = position;
        return this;
    }

    public String getShapePath() {
        return shapePath;
    }

    public TextDecoration setUnderline(boolean underline) {
        this.underline = underline;
        return this;
    }

    public String getStrokePath() {
        return strokePath;
    }

    public int getColor() {
        return color;
    }

    /**
     * Returns the same color field as getColor; no separate second color is stored.
     */
    public int getColor2() {
        return color;
    }

    public String getMaskPath() {
        return maskPath;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public String getFontAssetName() {
        return fontAssetName;
    }

    public String getFontPath() {
        return fontPath;
    }

    public float getFontSize() {
        return fontSize;
    }

    public List<KeyframesInfo> getKeyframes() {
        return keyframes;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public float getReferenceWidth() {
        return referenceWidth;
    }

    public int getAlignment() {
        return alignment;
    }

    public long getOffset() {
        return offset;
    }

    public String getText() {
        return text;
    }

    public PointF getPosition() {
        return position;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isUnderline() {
        return underline;
    }

    public TextDecoration setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
        return this;
    }

    public TextDecoration setDisplayText(String displayText) {
        this.displayText = displayText;
        return this;
    }

    public TextDecoration setOpacity(int opacity) {
        this.opacity = opacity;
        return this;
    }

    public TextDecoration setShapePath(String shapePath) {
        this.shapePath = shapePath;
        return this;
    }

    public TextDecoration setStrokePath(String strokePath) {
        this.strokePath = strokePath;
        return this;
    }

    public TextDecoration setColor(int color) {
        this.color = color;
        return this;
    }

    public TextDecoration setMaskPath(String maskPath) {
        this.maskPath = maskPath;
        return this;
    }

    public TextDecoration setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public TextDecoration setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    public TextDecoration setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    public TextDecoration setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public TextDecoration setFontAssetName(String fontAssetName) {
        this.fontAssetName = fontAssetName;
        return this;
    }

    public TextDecoration setFontPath(String fontPath) {
        this.fontPath = fontPath;
        return this;
    }

    public TextDecoration setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public TextDecoration setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit in a setter chain, and clone calls
     * it as a separate statement. Passing this object's own keyframes empties the list, because
     * clear runs before addAll.
     */
    public void setKeyframes(List<KeyframesInfo> sticker_keyframes) {
        this.keyframes.clear();
        this.keyframes.addAll(sticker_keyframes);
    }

    public TextDecoration setItalic(boolean italic) {
        this.italic = italic;
        return this;
    }

    public TextDecoration setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
        return this;
    }

    public TextDecoration setReferenceWidth(float referenceWidth) {
        this.referenceWidth = referenceWidth;
        return this;
    }

    public void applyWidthScale(float width) {
        // The uniform scale is target width over reference width: referenceWidth 1080 and width
        // 540 give {0.5f, 0.5f}. With referenceWidth left at 0f, the float division yields
        // Infinity, or NaN when width is also 0, rather than throwing.
        final float value = width / referenceWidth;
        // A new array is stored on each call, so an array shared with a clone is replaced here,
        // not written into.
        setScale(new float[]{value, value});
    }

    public TextDecoration setAlignment(int alignment) {
        this.alignment = alignment;
        return this;
    }

    /**
     * Only the fields set below are copied. Fields such as lineSpacing, maxLines and displayText
     * keep their defaults in the copy.
     */
    @Override
    public TextDecoration clone() {
        // Position is copied into a new PointF, so moving the copy's text leaves the original's
        // position unchanged.
        TextDecoration textDecoration = new TextDecoration()
                .setAlignment(getAlignment())
                .setFontFamily(getFontFamily())
                .setFontSize(getFontSize())
                .setOffset(getOffset())
                .setBold(isBold())
                .setUnderline(isUnderline())
                .setItalic(isItalic())
                .setText(getText())
                .setEnabled(isEnabled())
                .setFontPath(getFontPath())
                .setFontAssetName(getFontAssetName())
                .setColor(getColor())
                .setStartTime(getStartTime())
                .setEndTime(getEndTime())
                .setStrokePath(getStrokePath())
                .setShapePath(getShapePath())
                .setMaskPath(getMaskPath())
                .setOpacity(getOpacity())
                .setReferenceWidth(getReferenceWidth())
                .setPosition(getPosition() == null ? null : new PointF(getPosition().x, getPosition().y));
        // The copy gets its own keyframe list holding the same KeyframesInfo objects, so editing a
        // keyframe's values shows in both.
        textDecoration.setKeyframes(getKeyframes());
        // locked has no setter and is assigned directly.
        textDecoration.locked = locked;
        // The Decoration setters return Decoration, not TextDecoration, so they run in a second
        // chain after the TextDecoration setters. The anchor is cloned, but the scale array is
        // shared with the original.
        textDecoration.setRotation(getRotation())
                .setType(getType())
                .setLayerId(getLayerId())
                .setAnchor(getAnchor() != null ? getAnchor().clone() : null)
                .setTimestamp(getTimestamp())
                .setScale(getScale())
                .setAlpha(getAlpha());
        // The copy takes the original's id from getId(), whereas Decoration.clone draws a new
        // random UUID.
        textDecoration.id = getId();
        return textDecoration;
    }

    public TextDecoration setOffset(long offset) {
        this.offset = offset;
        return this;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public String getDisplayText() {
        return displayText;
    }

    public TextDecoration setText(String text) {
        this.text = text;
        return this;
    }

    public TextDecoration(Anchor anchor, Long layerId, long timestamp, DecorationType type) {
        // Defaults rotation to 0 and scale to 1 on both axes; the caller must supply the type.
        this(anchor, layerId, timestamp, 0f, new float[]{1, 1}, type);
    }

    public TextDecoration(Anchor anchor, Long layerId, long timestamp, float rotation, float[] scale, DecorationType type) {
        // Adds nothing to the super constructor, so alpha and opacity start at 0 and the text
        // fields stay null.
        super(anchor, layerId, timestamp, rotation, scale, type);
    }
}
