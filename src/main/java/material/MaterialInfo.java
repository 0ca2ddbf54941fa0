/*
 * Extends ResourceItem with a thumbnail path, a total duration and three animation durations (in,
 * out and combo), plus a formatted duration label. getLocalPath and getDisplayName always return
 * empty strings.
 */
package material;

import app.resource3.ResourceItem;

public class MaterialInfo extends ResourceItem {

    /**
     * Short form for local items: the base gets id 0, an empty name and thumb, and requiredPrime
     * false, while the three animation durations stay 0.
     */
    public MaterialInfo(String thumbPath, int duration) {
        super(0, "", "", false);
        this.thumbPath = thumbPath;
        this.duration = duration;
    }

    public MaterialInfo(long id, String name, String thumb, boolean requiredPrime,
                        String thumbPath, long duration, long animationInDuration, long animationOutDuration, long animationComboDuration) {
        super(id, name, thumb, requiredPrime);
        this.thumbPath = thumbPath;
        this.duration = duration;
        this.animationInDuration = animationInDuration;
        this.animationOutDuration = animationOutDuration;
        this.animationComboDuration = animationComboDuration;
    }

    public String thumbPath;
    public long duration;
    public long animationInDuration;
    public long animationOutDuration;
    public long animationComboDuration;

    @Override
    public String getLocalPath() {
        return "";
    }

    @Override
    public String getDisplayName() {
        return "";
    }

    public long getAnimationComboDuration() {
        return animationComboDuration;
    }

    public long getAnimationInDuration() {
        return animationInDuration;
    }

    public long getAnimationOutDuration() {
        return animationOutDuration;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Divides by one million and keeps one decimal place: 2_500_000 gives 2.5S and 1_234_567 gives
     * 1.2S. String.format uses the default locale, so the decimal separator can be a comma.
     */
    public String getDurationText() {
        return String.format("%.1fS", duration / 1_000_000f);
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setAnimationComboDuration(long animationComboDuration) {
        this.animationComboDuration = animationComboDuration;
    }

    public void setAnimationInDuration(long animationInDuration) {
        this.animationInDuration = animationInDuration;
    }

    public void setAnimationOutDuration(long animationOutDuration) {
        this.animationOutDuration = animationOutDuration;
    }

    /**
     * Takes an int although the field is a long, so values above Integer.MAX_VALUE can only be set
     * through the full constructor.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }
}
