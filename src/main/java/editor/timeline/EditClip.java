/*
 * Carries the editable state of one timeline clip on top of the media data it inherits: timing and
 * trim points, placement (position, anchor, scale, size), look (alpha, opacity, brightness,
 * contrast, filters, transition, animation), volume, speed, text and a keyframe list. The
 * constructor fills in neutral values: factors of 1, a centred anchor and fresh effect objects. As
 * a result getFilter, getColorFilter, getTransition, getAnimation and getAdjustments return
 * objects rather than null on a new clip. Most setters return the clip so calls can be chained,
 * and clone builds its copy from those chains. The anchor is kept as text and parsed on each read,
 * and the layer field doubles as the zoom mode.
 */
package editor.timeline;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

import animation.AnimationSet;
import app.effect2.EffectInfo;
import app.effect2.FrameEffect;
import app.event.StatusInfo;
import app.sticker.style.LayerStyle;
import decoration.KeyframesInfo;
import image.crop.CropRect;

public class EditClip extends MediaClip {

    public long endTime;
    public long startTime;
    public int trimIn;
    /**
     * Deprecated, yet getRotation, setRotation and clone still read and write it, so a value set
     * here survives copying.
     */
    @Deprecated
    public int rotation;
    public int brightness;
    public int contrast;
    public int trimOut;
    /**
     * Separate from opacity: the two are stored, defaulted to 1 and copied independently, and
     * nothing in this class combines them.
     */
    public float alpha;
    public float volume;
    public float posX;
    public float posY;
    /**
     * Parsed afresh on every getAnchorX or getAnchorY call, so a change takes effect on the next
     * read with no cached value to reset.
     */
    public String anchor;
    public Size size;
    public boolean visible;
    public double speed;
    public String caption;
    public StatusInfo adjustments;
    public float scale;
    public String label;
    /**
     * Also holds the zoom mode, since setLayer and setZoomMode write this same field, so setting
     * one replaces the other.
     */
    public int layer;
    public boolean stabilized;
    public String transitionName;
    public FrameEffect filter;
    public EffectInfo colorFilter;
    public AnimationSet effect;
    public String subtitle;
    public LayerStyle transition;
    public CropRect animation;


    public float opacity;
    /**
     * Set on clips appended by an import; removeMarkedClips takes them out again.
     */
    public boolean temporary;
    /**
     * Final and never replaced. getKeyframes hands out this live list, so edits made through it
     * change the clip, and setOverlays refills it in place.
     */
    public final List<KeyframesInfo> overlays = new ArrayList<>();

    /**
     * Fields left out here keep Java defaults: visible and stabilized start false, times, trims,
     * brightness, contrast and layer start at 0, and size, effect, caption, label, subtitle and
     * transitionName start null.
     */
    public EditClip() {
        speed = 1.0;
        scale = 1.0F;
        alpha = 1.0F;
        volume = 1.0F;
        opacity = 1.0F;
        adjustments = new StatusInfo();
        filter = new FrameEffect();
        colorFilter = new EffectInfo();
        transition = new LayerStyle();
        animation = new CropRect();
        anchor = "0.5,0.5";
    }

    public CropRect getAnimation() {
        return animation;
    }

    public EditClip setContrast(int contrast) {
        this.contrast = contrast;
        return this;
    }

    public EffectInfo getColorFilter() {
        return colorFilter;
    }

    public EditClip setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public long getEndTime() {
        return endTime;
    }

    public EditClip setBrightness(int brightness) {
        this.brightness = brightness;
        return this;
    }

    public int getTrimIn() {
        return trimIn;
    }

    public EditClip setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public EditClip setVolume(float volume) {
        this.volume = volume;
        return this;
    }

    public EditClip setSpeed(double speed) {
        this.speed = speed;
        return this;
    }

    public FrameEffect getFilter() {
        return filter;
    }

    public EditClip setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public int getTrimOut() {
        return trimOut;
    }

    public EditClip setCaption(String caption) {
        this.caption = caption;
        return this;
    }

    public EditClip setPosX(float posX) {
        this.posX = posX;
        return this;
    }

    public EditClip setPosY(float posY) {
        this.posY = posY;
        return this;
    }

    public EditClip setAdjustments(StatusInfo adjustments) {
        this.adjustments = adjustments;
        return this;
    }

    public List<KeyframesInfo> getKeyframes() {
        return overlays;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Size getSize() {
        return size;
    }

    /**
     * Overrides the base setter only to return EditClip, which lets clone keep chaining after
     * setReversed; it writes the inherited reversed field.
     */
    public EditClip setReversed(boolean reversed) {
        this.reversed = reversed;
        return this;
    }

    public EditClip setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public EditClip setTransitionName(String transitionName) {
        this.transitionName = transitionName;
        return this;
    }

    public int getLayer() {
        return layer;
    }

    public int getContrast() {
        return contrast;
    }

    /**
     * Picks the uri when the clip is muted and the path otherwise; either may be null if it was
     * never set.
     */
    public String getDisplayName() {
        return isMuted() ? getUri() : getPath();
    }

    public int getBrightness() {
        return brightness;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getVolume() {
        return volume;
    }

    public double getSpeed() {
        return speed;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getCaption() {
        return caption;
    }

    public float getPosX() {
        return posX;
    }

    public float getPosY() {
        return posY;
    }

    public StatusInfo getAdjustments() {
        return adjustments;
    }

    public float getScale() {
        return scale;
    }

    public String getTransitionName() {
        return transitionName;
    }

    public boolean isStabilized() {
        return stabilized;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isReversed() {
        return reversed;
    }

    public EditClip setEffect(AnimationSet effect) {
        this.effect = effect;
        return this;
    }

    public EditClip setOpacity(float opacity) {
        this.opacity = opacity;
        return this;
    }

    public EditClip setTransition(LayerStyle transition) {
        this.transition = transition;
        return this;
    }

    public EditClip setAnchor(String anchor) {
        this.anchor = anchor;
        return this;
    }


    public EditClip setLabel(String label) {
        this.label = label;
        return this;
    }

    public EditClip setAnimation(CropRect animation) {
        this.animation = animation;
        return this;
    }

    public EditClip setColorFilter(EffectInfo colorFilter) {
        this.colorFilter = colorFilter;
        return this;
    }

    public EditClip setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    public EditClip setStabilized(boolean stabilized) {
        this.stabilized = stabilized;
        return this;
    }

    public EditClip setTrimIn(int trimIn) {
        this.trimIn = trimIn;
        return this;
    }

    public EditClip setFilter(FrameEffect filter) {
        this.filter = filter;
        return this;
    }

    public EditClip setTrimOut(int trimOut) {
        this.trimOut = trimOut;
        return this;
    }

    /**
     * Only filter and colorFilter get copies of their own through their clone methods.
     * Adjustments, size, effect, transition and animation are passed by reference, so the copy and
     * the original share those objects and a change to one shows in both. Fields not set here,
     * such as overlays, subtitle and temporary, keep the constructor's values in the copy.
     */
    @Override
    public EditClip clone() {

        EditClip clone = new EditClip()
                .setEndTime(getEndTime())
                .setStartTime(getStartTime())
                .setOpacity(getOpacity())
                .setTrimIn(getTrimIn())
                .setFilter(getFilter().clone())
                .setColorFilter(getColorFilter().clone())
                .setTrimOut(getTrimOut())
                .setRotation(getRotation())
                .setBrightness(getBrightness())
                .setContrast(getContrast())
                .setAlpha(getAlpha())
                .setVolume(getVolume())
                .setPosX(getPosX())
                .setPosY(getPosY())
                .setAnchor(getAnchor())
                .setSize(getSize())
                .setVisible(isVisible())
                .setSpeed(getSpeed())
                .setCaption(getCaption())
                .setAdjustments(getAdjustments())
                .setScale(getScale())
                .setLabel(getLabel())
                .setReversed(isReversed())
                .setLayer(getLayer())
                .setStabilized(isStabilized())
                .setTransitionName(getTransitionName())
                .setEffect(getEffect())
                .setTransition(getTransition())
                .setAnimation(getAnimation());

        // This is a separate statement because these inherited setters return MediaClip. Appending
        // them to the chain above would leave a MediaClip-typed result that cannot be assigned to
        // clone.
        clone.setDuration(getDuration())
                .setPath(getPath())
                .setMediaType(getMediaType())
                .setTitle(getTitle())
                .setMuted(isMuted())
                .setUri(getUri());
        // originalPath has no setter, so it is copied by direct assignment.
        clone.originalPath = originalPath;
        return clone;
    }



    /**
     * Copies the entries into the owned list rather than keeping the caller's list. The list is
     * cleared first, so a null argument leaves it empty before addAll throws.
     */
    public void setOverlays(List<KeyframesInfo> overlays) {
        this.overlays.clear();
        this.overlays.addAll(overlays);
    }


    public AnimationSet getEffect() {
        return effect;
    }


    public EditClip setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public float getOpacity() {
        return opacity;
    }

    public int getRotation() {
        return rotation;
    }

    public EditClip setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    public LayerStyle getTransition() {
        return transition;
    }

    public EditClip setSize(Size size) {
        this.size = size;
        return this;
    }


    /**
     * The anchor is kept as "x,y"; an unset or unreadable anchor is the centre, 0.5.
     */
    public float getAnchorX() {
        return anchorPart(0);
    }

    public float getAnchorY() {
        return anchorPart(1);
    }

    /**
     * Example: "0.3,0.7" splits into two parts, giving 0.3 for part 0 and 0.7 for part 1. "0.3" or
     * "1,2,3" has the wrong count and falls back to 0.5 for both. "x,0.7" gives 0.5 for x, because
     * parsing fails, but still gives 0.7 for y.
     */
    private float anchorPart(int part) {
        // A null anchor becomes an empty array, which the length check below turns into the 0.5
        // fallback without a NullPointerException.
        String[] parts = anchor == null ? new String[0] : anchor.split(",");
        try {
            // split drops trailing empty strings, so "0.3," yields one part and falls back to 0.5.
            // The two callers only pass 0 or 1, so the index stays in range once the length is 2.
            return parts.length == 2 ? Float.parseFloat(parts[part]) : 0.5f;
        } catch (NumberFormatException e) {
            return 0.5f;
        }
    }

    /**
     * The zoom mode is kept in layer, which the draft stores as the clip's region of interest.
     */
    public int getZoomMode() {
        return layer;
    }

    /**
     * Writes layer, so it also changes what getLayer returns and what clone copies through
     * setLayer.
     */
    public EditClip setZoomMode(int zoomMode) {
        this.layer = zoomMode;
        return this;
    }

    public boolean isTemporary() {
        return temporary;
    }

    public EditClip setTemporary(boolean temporary) {
        this.temporary = temporary;
        return this;
    }

    public String getAnchor() {
        return anchor;
    }

    public String getLabel() {
        return label;
    }

    public EditClip setLayer(int layer) {
        this.layer = layer;
        return this;
    }
}
