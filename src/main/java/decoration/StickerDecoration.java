/*
 * Extends Decoration with sticker state: layer and depth, label and subtitle, flip, mirror, lock
 * and hidden flags, speed, a resource id, an anchor point, a keyframe list, and four nested value
 * objects for caption, shadow, border and material. The full constructor creates default instances
 * of those four, while the no-argument constructor leaves them null. clone builds a new sticker
 * from Decoration.clone plus copies of the nested objects. Level and Orientation are source-only
 * int constant sets for lint checks.
 */
package decoration;

import android.graphics.PointF;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.dorratec.editorinterface.decoration.DecorationType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class StickerDecoration extends Decoration {
	public int layer;
	public Caption caption;
	public Shadow shadow;
	public Border border;
	public String label;
	public String subtitle;
	public int depth;
	public int index;
	public boolean flipped;
	public boolean mirrored;
	public boolean locked;
	public boolean hidden;
	/** A placeholder text that the user has not edited yet. */
	public boolean defaultText;
	public int speed;
	public String captionText;
	public Material material;
	public String resourceId;
	public PointF anchorPoint;
	/**
	 * The list object is final and never replaced, and setKeyframes swaps only its contents. A
	 * reference taken from getKeyframes therefore stays live and sees later changes.
	 */
	public final List<KeyframesInfo> keyframes = new ArrayList<>();

	/**
	 * Leaves caption, material, shadow, border and anchorPoint null and keyframes empty, unlike
	 * the six-argument constructor.
	 */
	public StickerDecoration() {}

	public Shadow getShadow() {
		return shadow;
	}

	public String getCaptionText() {
		return captionText;
	}

	public Material getMaterial() {
		return material;
	}

	public String getResourceId() {
		return resourceId;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public int getIndex() {
		return index;
	}

	public List<KeyframesInfo> getKeyframes() {
		return keyframes;
	}

	public int getLayer() {
		return layer;
	}

	public int getDepth() {
		return depth;
	}

	public String getLabel() {
		return label;
	}

	public PointF getAnchorPoint() {
		return anchorPoint;
	}

	public boolean isFlipped() {
		return flipped;
	}

	public boolean isLocked() {
		return locked;
	}

	public boolean isMirrored() {
		return mirrored;
	}

	public boolean hasMaterial() {
		// True only when resourceId is non-empty and material exists with a non-empty name.
		// TextUtils.isEmpty treats null and "" alike, so resourceId "a" with a material whose name
		// is null gives false.
		return !TextUtils.isEmpty(resourceId) && material != null && !TextUtils.isEmpty(material.getName());
	}

	public boolean isHidden() {
		return hidden;
	}

	public StickerDecoration setSpeed(int speed) {
		this.speed = speed;
		return this;
	}

	public StickerDecoration setFlipped(boolean flipped) {
		this.flipped = flipped;
		return this;
	}

	public StickerDecoration setCaption(Caption caption) {
		this.caption = caption;
		return this;
	}

	public StickerDecoration setBorder(Border border) {
		this.border = border;
		return this;
	}

	public StickerDecoration setShadow(Shadow shadow) {
		this.shadow = shadow;
		return this;
	}

	public StickerDecoration setCaptionText(String captionText) {
		this.captionText = captionText;
		return this;
	}

	public StickerDecoration setMaterial(Material material) {
		this.material = material;
		return this;
	}

	public StickerDecoration setResourceId(String resourceId) {
		this.resourceId = resourceId;
		return this;
	}

	public StickerDecoration setLocked(boolean locked) {
		this.locked = locked;
		return this;
	}

	public StickerDecoration setSubtitle(String subtitle) {
		this.subtitle = subtitle;
		return this;
	}

	public StickerDecoration setIndex(int index) {
		this.index = index;
		return this;
	}

	public StickerDecoration setMirrored(boolean mirrored) {
		this.mirrored = mirrored;
		return this;
	}

	public StickerDecoration setKeyframes(List<KeyframesInfo> sticker_keyframes) {
		// Clearing first makes the argument replace the list rather than extend it. If the
		// argument is this same list, clear empties it before addAll, leaving no keyframes. A null
		// argument throws after the list is already cleared.
		this.keyframes.clear();
		this.keyframes.addAll(sticker_keyframes);
		return this;
	}

	public StickerDecoration setLayer(int newLayer) {
		this.layer = newLayer;
		return this;
	}

	public StickerDecoration setDepth(int depth) {
		this.depth = depth;
		return this;
	}

	public StickerDecoration setLabel(String label) {
		this.label = label;
		return this;
	}

	public StickerDecoration setAnchorPoint(PointF anchorPoint) {
		this.anchorPoint = anchorPoint;
		return this;
	}

	public StickerDecoration setDefaultText(boolean defaultText) {
		this.defaultText = defaultText;
		return this;
	}

	public StickerDecoration setHidden(boolean hidden) {
		this.hidden = hidden;
		return this;
	}

	@Override
	public StickerDecoration clone() {
		// super.clone yields a Decoration whose anchor is already cloned and whose scale array is
		// shared with this sticker; its fields seed the new sticker's constructor.
		Decoration clone = super.clone();
				// The constructor's fresh caption, shadow, border and material are replaced by
				// clones of this sticker's own, or by null where this sticker has none. The
				// keyframe list is new but holds the same KeyframesInfo objects, and the anchor
				// point is copied into a new PointF. The cast is needed because the last calls,
				// setAlpha and setId, are not declared by StickerDecoration and do not return this
				// type.
				return (StickerDecoration) new StickerDecoration(clone.getAnchor(),
						clone.getLayerId(),
						clone.getTimestamp(),
						clone.getRotation(),
						clone.getScale(),
						clone.getType())
						.setLayer(getLayer())
						.setLabel(getLabel())
						.setSubtitle(getSubtitle())
						.setIndex(getIndex())
						.setLocked(isLocked())
						.setDepth(getDepth())
						.setCaption(getCaption() == null ? null : getCaption().clone())
						.setShadow(getShadow() == null ? null : getShadow().clone())
						.setBorder(getBorder() == null ? null : getBorder().clone())
						.setSpeed(speed)
						.setFlipped(flipped)
						.setMirrored(mirrored)
						.setHidden(hidden)
						.setResourceId(getResourceId())
						.setMaterial(getMaterial() == null ? null : getMaterial().clone())
						.setKeyframes(new ArrayList<>(keyframes))
						.setAnchorPoint(getAnchorPoint() != null ? new PointF(getAnchorPoint().x, getAnchorPoint().y) : null)
						.setCaptionText(getCaptionText())
						.setAlpha(getAlpha())
						.setId(getId());
	}

	public int getSpeed() {
		return speed;
	}

	public Caption getCaption() {
		return caption;
	}

	public Border getBorder() {
		return border;
	}

	public StickerDecoration(Anchor anchor, Long layerId, long timestamp) {
		// Defaults rotation to 0, scale to 1 on both axes and type to DecorationType.FONT.
		this(anchor, layerId, timestamp, 0f, new float[]{1, 1}, DecorationType.FONT);
	}

	public StickerDecoration(Anchor anchor, Long layerId, long timestamp, float rotation, float[] scale, DecorationType type) {
		super(anchor, layerId, timestamp, rotation, scale, type);
		// Creating the nested objects here means getCaption, getMaterial, getShadow and getBorder
		// return non-null until a setter stores null.
		caption = new Caption();
		material = new Material();
		shadow = new Shadow();
		border = new Border();
	}

	@Retention(RetentionPolicy.SOURCE)
	@IntDef({Level.LEVEL_0, Level.LEVEL_1, Level.LEVEL_2, Level.LEVEL_3, Level.LEVEL_4, Level.LEVEL_5})
	public @interface Level {
		int LEVEL_0 = 0;
		int LEVEL_1 = 1;
		int LEVEL_2 = 2;
		int LEVEL_3 = 3;
		int LEVEL_4 = 4;
		int LEVEL_5 = 5;
	}

	/**
	 * Works like Level, limiting marked ints to ORIENTATION_0, ORIENTATION_1 or ORIENTATION_2.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({Orientation.ORIENTATION_0, Orientation.ORIENTATION_1, Orientation.ORIENTATION_2})
	public @interface Orientation {
		int ORIENTATION_0 = 0;
		int ORIENTATION_1 = 1;
		int ORIENTATION_2 = 2;
	}

	/**
	 * A new Shadow starts disabled, with zero offsets and color 0 but opacity 100. clone copies
	 * all five fields by value.
	 */
	public static class Shadow implements Cloneable{
		public int offsetX;
		public int offsetY;
		public boolean enabled;
		public int color;
		public int opacity = 100;

		@NonNull
		@Override
		public Shadow clone() {
			return new Shadow()
					.setOffsetX(getOffsetX())
					.setOffsetY(getOffsetY())
					.setEnabled(isEnabled())
					.setColor(getColor())
					.setOpacity(getOpacity());
		}

		public int getColor() {
			return color;
		}

		public int getOpacity() {
			return opacity;
		}

		public Shadow setColor(int color) {
			this.color = color;
			return this;
		}

		public Shadow setOpacity(int opacity) {
			this.opacity = opacity;
			return this;
		}

		public int getOffsetX() {
			return offsetX;
		}

		public int getOffsetY() {
			return offsetY;
		}

		public boolean isEnabled() {
			return enabled;
		}

		public Shadow setOffsetX(int offsetX) {
			this.offsetX = offsetX;
			return this;
		}

		public Shadow setEnabled(boolean enabled) {
			this.enabled = enabled;
			return this;
		}

		public Shadow setOffsetY(int offsetY) {
			this.offsetY = offsetY;
			return this;
		}
	}

	/**
	 * Holds only a text string, and getText, getPath and getStylePath all return that same field.
	 * Setting the text therefore also changes the path callers read.
	 */
	public static class Caption implements Cloneable {
		public String text;

		@NonNull
		@Override
		public Caption clone() {
			return new Caption()
					.setText(getText());
		}

		public String getText() {
			return text;
		}

		/** The caption style package path, held as the caption's text. */
		public String getPath() {
			return text;
		}

		public String getStylePath() {
			return text;
		}

		public Caption setText(String text) {
			this.text = text;
			return this;
		}
	}

	/**
	 * A new Border starts disabled, with width 0 and color 0; clone copies all three fields.
	 */
	public static class Border implements Cloneable {
		public int width;
		public boolean enabled;
		public int color;

		@NonNull
		@Override
		public Border clone() {
			return new Border()
					.setWidth(getWidth())
					.setEnabled(isEnabled())
					.setColor(getColor());
		}

		public int getColor() {
			return color;
		}

		public Border setColor(int color) {
			this.color = color;
			return this;
		}

		public int getWidth() {
			return width;
		}

		public boolean isEnabled() {
			return enabled;
		}

		public Border setWidth(int width) {
			this.width = width;
			return this;
		}

		public Border setEnabled(boolean enabled) {
			this.enabled = enabled;
			return this;
		}
	}

	/**
	 * A new Material has a null name, null paths and variant 0, which makes hasMaterial return
	 * false.
	 */
	public static class Material implements Cloneable {
		public String name;
		public List<String> paths;
		public int variant;

		@NonNull
		@Override
		public Material clone() {
			// The paths list is copied into a new ArrayList, so adding to the copy's paths leaves
			// the original's list untouched; the String elements themselves are shared.
			return new Material()
					.setName(getName())
					.setPaths(paths == null ? null : new ArrayList<>(paths))
					.setVariant(variant);
		}

		public String getName() {
			return name;
		}

		/** The compound caption package path, held as the material's name. */
		public String getPath() {
			return name;
		}

		public int getVariant() {
			return variant;
		}

		public List<String> getPaths() {
			return paths;
		}

		public Material setName(String name) {
			this.name = name;
			return this;
		}

		public Material setVariant(int variant) {
			this.variant = variant;
			return this;
		}

		public Material setPaths(List<String> paths) {
			this.paths = paths;
			return this;
		}
	}
}
