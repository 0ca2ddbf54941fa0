/*
 * Holds the placement of one editor element on a track: rotation, layer id, a centre anchor, a
 * timestamp, scale, type and alpha. Its setters return this so calls can be chained.
 * StickerDecoration and TextDecoration extend it: StickerDecoration's clone starts from this
 * clone, while TextDecoration's clone calls these setters itself. Anchor is a small x/y value
 * type, copied into a new object whenever a decoration is cloned.
 */
package decoration;

import androidx.annotation.Nullable;

import com.dorratec.editorinterface.decoration.DecorationType;

import java.util.UUID;

import item.ItemSetter;

public class Decoration extends ItemSetter implements Cloneable {
    /**
     * 旋转的角度
     */
    public float rotation;
    /**
     * 所在轨道的ID
     */
    public Long layerId;
    /**
     * 相对于所在轨道的中心位置
     */
    public Anchor anchor;
    public long timestamp;
    /**
     * 缩放
     */
    public float[] scale;
    /**
     * 元素类型
     */
    public DecorationType type;
    /**
     * 透明度
     */
    public float alpha;

    /**
     * Leaves every field at its Java default: anchor, layerId, scale and type are null, rotation
     * and alpha are 0f, and timestamp is 0.
     */
    public Decoration() {}

    @Override
    public Decoration clone() {
        // Copies each field through the setters. The anchor is cloned, so moving the copy leaves
        // the original in place. The scale array is passed as is, so both decorations hold one
        // float[], and writing scale[0] on one changes the other.
        Decoration decoration = new Decoration()
                .setRotation(getRotation())
                .setType(type)
                .setLayerId(getLayerId())
                .setAnchor(getAnchor() == null ? null : getAnchor().clone())
                .setTimestamp(getTimestamp())
                .setScale(getScale())
                .setAlpha(getAlpha());
        // a copy gets a new id of its own
        decoration.id = UUID.randomUUID().toString();
        return decoration;
    }

    /**
     * @return 获取旋转角度
     */
    public float getRotation() {
        return rotation;
    }

    /**
     * @return 获取相对于轨道的ID
     */
    public Long getLayerId() {
        return layerId;
    }

    /**
     * @return 获取元素定位
     */
    public Anchor getAnchor() {
        return anchor;
    }

    /**
     * @return 获取元素类型
     */
    public DecorationType getType() {
        return type;
    }

    /**
     * @return 获取时间位置
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * @return 获取缩放系数
     */
    public float[] getScale() {
        return scale;
    }

    /**
     * @return 获取透明度
     */
    public float getAlpha() {
        return alpha;
    }

    public Decoration setRotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public Decoration setLayerId(Long layerId) {
        this.layerId = layerId;
        return this;
    }

    public Decoration setAnchor(@Nullable Anchor anchor) {
        this.anchor = anchor;
        return this;
    }

    public Decoration setType(DecorationType type) {
        this.type = type;
        return this;
    }

    public Decoration setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public Decoration setScale(float[] scale) {
        this.scale = scale;
        return this;
    }

    public Decoration setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    /**
     * Sets every field except alpha, which stays 0f until setAlpha is called.
     */
    public Decoration(Anchor anchor, Long layerId, long timestamp, float rotation, float[] scale, DecorationType type) {
        this.anchor = anchor;
        this.layerId = layerId;
        this.timestamp = timestamp;
        this.rotation = rotation;
        this.scale = scale;
        this.type = type;
    }

    /**
     * Has no equals, so two anchors with the same x and y are still distinct objects, and clone
     * always returns such a new object.
     */
    public static final class Anchor implements Cloneable{
        public float x;
        public float y;

        public Anchor(float x, float y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public Anchor clone() {
            return new Anchor(x, y);
        }
    }

}
