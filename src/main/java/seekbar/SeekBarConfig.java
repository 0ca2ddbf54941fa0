/*
 * Holds every seek bar setting in public fields that chained setters fill, each setter returning
 * this. The apply method hands the finished set to the PopupParams given at construction; until
 * then nothing reaches it. Size setters convert their argument from dp or sp to pixels when
 * called, so the matching getters return pixels. Some setters write several fields, so call order
 * decides the result: setThemeColor and setThumbColor overwrite other colors, and setMin resets
 * progress. The flag setters can only switch a flag on.
 */
package seekbar;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

public class SeekBarConfig {
    /**
     * min, max and progress are stored as given, without clamping, so nothing here keeps progress
     * between min and max.
     */
    public float max;
    public float min;
    public float progress;
    public boolean rtl;
    public boolean textHidden;
    public int trackColor;
    public int thumbColor;
    public int secondTrackColor;
    /**
     * Holds pixels when set through setThumbSize; a direct write to this public field skips the dp
     * conversion, and the same holds for the other size fields.
     */
    public int thumbSize;
    public int thumbRadius;
    public int trackHeight;
    public boolean showSectionMark;
    public boolean autoAdjustSectionMark;
    public boolean showThumbShadow;
    public boolean reverseTrack;
    public boolean followTouch;
    public long animationDuration;
    public long delay;

    public int bubbleRadius;
    public int bubbleColor;
    public boolean showBubble;
    public boolean alwaysShowBubble;

    public int secondTextSize;
    public int secondTextColor;
    public boolean alwaysShow;
    public boolean showSectionText;
    public int sectionCount;
    public int sectionTextColor;
    public int stepInterval;
    public int progressPosition;
    public int sectionTextSize;
    public int thumbTextColor;
    public int thumbTextSize;
    public boolean showThumbText;
    /**
     * Receives this config when apply runs; only the constructor sets it.
     */
    public PopupParams seekBar;

    public SeekBarConfig(PopupParams seekBar) {
        this.seekBar = seekBar;
    }

    public int getBubbleRadius() {
        return bubbleRadius;
    }

    public int getThumbTextColor() {
        return thumbTextColor;
    }

    public int getThumbTextSize() {
        return thumbTextSize;
    }

    public int getThumbColor() {
        return thumbColor;
    }

    public int getThumbSize() {
        return thumbSize;
    }

    /**
     * Only switches the flag on; clearing it needs a direct write to the public field, as with the
     * other flag setters.
     */
    public SeekBarConfig setAlwaysShowBubble() {
        alwaysShowBubble = true;
        return this;
    }

    public boolean getAlwaysShow() {
        return alwaysShow;
    }

    public boolean getShowSectionText() {
        return showSectionText;
    }

    public boolean getShowBubble() {
        return showBubble;
    }

    public boolean getAlwaysShowBubble() {
        return alwaysShowBubble;
    }

    public boolean getRtl() {
        return rtl;
    }

    public boolean getTextHidden() {
        return textHidden;
    }

    public boolean getShowThumbShadow() {
        return showThumbShadow;
    }

    public boolean getShowThumbText() {
        return showThumbText;
    }

    public boolean getShowSectionMark() {
        return showSectionMark;
    }

    public boolean getAutoAdjustSectionMark() {
        return autoAdjustSectionMark;
    }

    public boolean getReverseTrack() {
        return reverseTrack;
    }

    public boolean getFollowTouch() {
        return followTouch;
    }

    public SeekBarConfig setMax(float max) {
        this.max = max;
        return this;
    }

    public SeekBarConfig setMin(float min) {
        this.min = min;
        // Because progress moves to min here, setProgress must come after setMin; for example,
        // setProgress(5).setMin(2) leaves progress at 2.
        this.progress = min;
        return this;
    }


    public SeekBarConfig setProgress(float progress) {
        this.progress = progress;
        return this;
    }


    public SeekBarConfig setRtl(boolean rtl) {
        this.rtl = rtl;
        return this;
    }

    /**
     * Sets four colors at once, so call setSecondTrackColor, setThumbTextColor or setBubbleColor
     * after this one if any of them should differ.
     */
    public SeekBarConfig setThemeColor(@ColorInt int color) {
        trackColor = color;
        secondTrackColor = color;
        thumbTextColor = color;
        bubbleColor = color;
        return this;
    }

    public SeekBarConfig setTrackHeight(int trackHeight) {
        // Stored in pixels; for example, 2 dp at density 3 becomes 6.
        this.trackHeight = DisplayUtils.dpToPx(trackHeight);
        return this;
    }

    public SeekBarConfig setSectionCount(@IntRange(from = 1) int sectionCount) {
        this.sectionCount = sectionCount;
        return this;
    }

    public SeekBarConfig setSectionTextColor(@ColorInt int sectionTextColor) {
        this.sectionTextColor = sectionTextColor;
        return this;
    }

    public SeekBarConfig setAlwaysShow() {
        alwaysShow = true;
        return this;
    }

    public SeekBarConfig setStepInterval(@IntRange(from = 1) int stepInterval) {
        this.stepInterval = stepInterval;
        return this;
    }

    public SeekBarConfig setDelay(long delay) {
        // Stored as given, with no unit conversion, unlike the size setters.
        this.delay = delay;
        return this;
    }

    /**
     * 设置自定义进度位置
     *
     * @param progressPosition 位置
     */
    public SeekBarConfig setProgressPosition(int progressPosition) {
        this.progressPosition = progressPosition;
        return this;
    }

    public SeekBarConfig setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
        return this;
    }

    public SeekBarConfig setSectionTextSize(int sectionTextSize) {
        // The sp conversion includes the user's font scale; for example, 12 sp at density 2 and
        // font scale 1.0 gives 24.
        this.sectionTextSize = DisplayUtils.spToPx(sectionTextSize);
        return this;
    }

    public SeekBarConfig setShowSectionText() {
        showSectionText = true;
        return this;
    }

    public SeekBarConfig setTextHidden() {
        this.textHidden = true;
        return this;
    }

    public SeekBarConfig setBubbleColor(@ColorInt int bubbleColor) {
        this.bubbleColor = bubbleColor;
        return this;
    }

    public SeekBarConfig setShowThumbShadow() {
        this.showThumbShadow = true;
        return this;
    }

    public SeekBarConfig setSecondTextColor(@ColorInt int secondTextColor) {
        this.secondTextColor = secondTextColor;
        return this;
    }

    public SeekBarConfig setShowThumbText() {
        showThumbText = true;
        return this;
    }

    public SeekBarConfig setSecondTextSize(int secondTextSize) {
        this.secondTextSize = DisplayUtils.spToPx(secondTextSize);
        return this;
    }

    public SeekBarConfig setShowSectionMark() {
        this.showSectionMark = true;
        return this;
    }

    public void apply() {
        this.seekBar.applyConfig(this);
    }

    public SeekBarConfig setAutoAdjustSectionMark() {
        this.autoAdjustSectionMark = true;
        return this;
    }

    public SeekBarConfig setShowBubble() {
        this.showBubble = true;
        return this;
    }

    public SeekBarConfig setReverseTrack() {
        reverseTrack = true;
        return this;
    }

    public long getDelay() {
        return this.delay;
    }

    public SeekBarConfig setSecondTrackColor(@ColorInt int secondTrackColor) {
        this.secondTrackColor = secondTrackColor;
        return this;
    }

    public long getAnimationDuration() {
        return this.animationDuration;
    }

    public SeekBarConfig setThumbRadius(int thumbRadius) {
        // Converted to pixels at set time, so getThumbRadius returns pixels, not the dp passed in.
        this.thumbRadius = DisplayUtils.dpToPx(thumbRadius);
        return this;
    }

    public int getBubbleColor() {
        return bubbleColor;
    }

    public SeekBarConfig setBubbleRadius(int bubbleRadius) {
        // Stored in pixels, so getBubbleRadius returns the converted value.
        this.bubbleRadius = DisplayUtils.dpToPx(bubbleRadius);
        return this;
    }

    public int getSecondTextColor() {
        return secondTextColor;
    }

    public SeekBarConfig setThumbTextColor(@ColorInt int thumbTextColor) {
        this.thumbTextColor = thumbTextColor;
        return this;
    }

    public int getSecondTextSize() {
        return secondTextSize;
    }

    public SeekBarConfig setThumbTextSize(int thumbTextSize) {
        // Uses the sp conversion, so the stored size follows the user's font scale.
        this.thumbTextSize = DisplayUtils.spToPx(thumbTextSize);
        return this;
    }

    public SeekBarConfig setFollowTouch() {
        this.followTouch = true;
        return this;
    }

    public SeekBarConfig setThumbColor(@ColorInt int color) {
        this.thumbColor = color;
        // Also overwrites sectionTextColor, so a different section text color must be set after
        // this call.
        this.sectionTextColor = color;
        return this;
    }

    public SeekBarConfig setThumbSize(int thumbSize) {
        this.thumbSize = DisplayUtils.dpToPx(thumbSize);
        return this;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public float getProgress() {
        return progress;
    }

    public int getTrackColor() {
        return trackColor;
    }

    public int getTrackHeight() {
        return trackHeight;
    }

    public int getSectionCount() {
        return sectionCount;
    }

    public int getSectionTextColor() {
        return sectionTextColor;
    }

    public int getStepInterval() {
        return stepInterval;
    }

    public int getProgressPosition() {
        return progressPosition;
    }

    public int getSectionTextSize() {
        return sectionTextSize;
    }

    public int getSecondTrackColor() {
        return secondTrackColor;
    }

    public int getThumbRadius() {
        return thumbRadius;
    }

}
