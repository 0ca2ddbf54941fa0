/*
 * Holds the parameters of the effect now in use: id, strength percent, path, name, basic or
 * advanced type and group. It is a mutable bean whose setters return the same instance so calls
 * can be chained. clone makes a fresh instance and copyTo overwrites an existing one; both move
 * the same six fields, so a new field must be added to both.
 */
package app.effect2;

import androidx.annotation.NonNull;

/**
 * 当前使用的效果参数
 */
public class EffectInfo implements Cloneable {

    public static final int TYPE_BASIC = 0;
    public static final int TYPE_ADVANCED = 1;

    /**
     * Starts at -1 before any effect is chosen.
     */
    public int effectId = -1;

    /**
     * Starts at full strength, 100; the listener methods that report percent values annotate them
     * as 0 to 100.
     */
    public int effectPercent = 100;

    public String effectPath;

    public String effectName;

    /**
     * Holds TYPE_BASIC or TYPE_ADVANCED and defaults to basic.
     */
    public int effectType = TYPE_BASIC;

    public int groupId;

    public EffectInfo() {
    }


    @NonNull
    @Override
    public EffectInfo clone() {
        // Builds a new object and copies each field through the setters instead of calling
        // super.clone, so no CloneNotSupportedException can arise; the strings are shared, which
        // is harmless because they are immutable.
        EffectInfo clone = null;
        clone = new EffectInfo();
        clone.setEffectId(getEffectId());
        clone.setEffectName(getEffectName());
        clone.setEffectPath(getEffectPath());
        clone.setEffectType(getEffectType());
        clone.setGroupId(getGroupId());
        clone.setEffectPercent(getEffectPercent());
        return clone;
    }

    /**
     * Overwrites all six fields of top with this object's values and returns top, so a caller can
     * refill an existing instance without allocating; top must not be null.
     */
    public EffectInfo copyTo(EffectInfo top) {
        return top.setEffectPercent(getEffectPercent())
                .setGroupId(getGroupId())
                .setEffectId(getEffectId())
                .setEffectType(getEffectType())
                .setEffectName(getEffectName())
                .setEffectPath(getEffectPath());
    }

    public int getEffectId() {
        return effectId;
    }

    public String getEffectName() {
        return effectName;
    }

    public String getEffectPath() {
        return effectPath;
    }

    public int getEffectPercent() {
        return effectPercent;
    }

    public int getEffectType() {
        return effectType;
    }

    public int getGroupId() {
        return groupId;
    }

    public EffectInfo setEffectId(int effectId) {
        this.effectId = effectId;
        return this;
    }

    public EffectInfo setEffectName(String effectName) {
        this.effectName = effectName;
        return this;
    }

    public EffectInfo setEffectPath(String effectPath) {
        this.effectPath = effectPath;
        return this;
    }

    public EffectInfo setEffectPercent(int effectPercent) {
        this.effectPercent = effectPercent;
        return this;
    }

    public EffectInfo setEffectType(int effectType) {
        this.effectType = effectType;
        return this;
    }

    public EffectInfo setGroupId(int groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    public String toString() {
        return "EffectInfo{" + "effectId=" + effectId + ", effectPercent=" + effectPercent + "" + ", effectPath='"
                + effectPath + '\'' + ", effectName='" + effectName + '\'' + ", effectType=" + effectType + ""
                + ", groupId=" + groupId + '}';
    }
}
