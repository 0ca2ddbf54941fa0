/*
 * Holds one enable flag and thirteen float image adjustments, each stored in its own Room column.
 * The only constructor takes all fourteen values in declaration order, and clone reuses it with
 * the current values. Adding a field therefore means changing the constructor, clone, equals,
 * hashCode and toString together.
 */
package com.dorratec.editortemplate.data.database.model.template.config;

import androidx.room.ColumnInfo;

import java.util.Objects;

/**
 * Effect属性的所有内容。
 */
public class TemplateEffect {

    /**
     * 是否启用该调节
     */
    @ColumnInfo(name = "enable")
    private boolean enable;

    /**
     * 饱和度
     */
    @ColumnInfo(name = "saturation")
    private float saturation;

    /**
     * 对比度
     */
    @ColumnInfo(name = "contrast")
    private float contrast;

    /**
     * 色温
     */
    @ColumnInfo(name = "temperature")
    private float temperature;

    /**
     * 色度
     */
    @ColumnInfo(name = "hue")
    private float hue;

    /**
     * 曝光
     */
    @ColumnInfo(name = "exposure")
    private float exposure;

    /**
     * 暗角
     */
    @ColumnInfo(name = "vignette")
    private float vignette;

    /**
     * 锐化
     */
    @ColumnInfo(name = "sharpen")
    private float sharpen;

    /**
     * 高光
     */
    @ColumnInfo(name = "high_lights")
    private float high_lights;

    /**
     * 阴影
     */
    @ColumnInfo(name = "shadow")
    private float shadow;

    /**
     * 色彩层次
     */
    @ColumnInfo(name = "color_temperature")
    private float color_temperature;

    /**
     * 色调
     */
    @ColumnInfo(name = "color_tone")
    private float color_tone;

    /**
     * 褪色
     */
    @ColumnInfo(name = "fade")
    private float fade;

    /**
     * 噪点
     */
    @ColumnInfo(name = "noise")
    private float noise;

    /**
     * The thirteen float parameters share one type and are bound by position. Swapping two
     * arguments, such as contrast and temperature, still compiles and stores each value under the
     * other name. No range checks are applied to any value.
     */
    public TemplateEffect(boolean enable, float saturation, float contrast, float temperature, float hue, float exposure, float vignette, float sharpen, float high_lights, float shadow, float color_temperature, float color_tone, float fade, float noise) {
        this.enable = enable;
        this.saturation = saturation;
        this.contrast = contrast;
        this.temperature = temperature;
        this.hue = hue;
        this.exposure = exposure;
        this.vignette = vignette;
        this.sharpen = sharpen;
        this.high_lights = high_lights;
        this.shadow = shadow;
        this.color_temperature = color_temperature;
        this.color_tone = color_tone;
        this.fade = fade;
        this.noise = noise;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TemplateEffect that = (TemplateEffect) o;
        // Compares enable directly and every float with Float.compare, so a NaN setting equals NaN
        // while 0.0f and -0.0f differ. This is consistent with hashCode, which boxes the floats.
        return enable == that.enable && Float.compare(that.saturation, saturation) == 0 && Float.compare(that.contrast, contrast) == 0 && Float.compare(that.temperature, temperature) == 0 && Float.compare(that.hue, hue) == 0 && Float.compare(that.exposure, exposure) == 0 && Float.compare(that.vignette, vignette) == 0 && Float.compare(that.sharpen, sharpen) == 0 && Float.compare(that.high_lights, high_lights) == 0 && Float.compare(that.shadow, shadow) == 0 && Float.compare(that.color_temperature, color_temperature) == 0 && Float.compare(that.color_tone, color_tone) == 0 && Float.compare(that.fade, fade) == 0 && Float.compare(that.noise, noise) == 0;
    }

    /**
     * Getter and setter names keep the underscores of their fields, as in getColor_temperature and
     * setHigh_lights.
     */
    public float getColor_temperature() {
        return color_temperature;
    }

    public float getColor_tone() {
        return color_tone;
    }

    public float getContrast() {
        return contrast;
    }

    public float getExposure() {
        return exposure;
    }

    public float getFade() {
        return fade;
    }

    public float getHigh_lights() {
        return high_lights;
    }

    public float getHue() {
        return hue;
    }

    public float getNoise() {
        return noise;
    }

    public float getSaturation() {
        return saturation;
    }

    public float getShadow() {
        return shadow;
    }

    public float getSharpen() {
        return sharpen;
    }

    public float getTemperature() {
        return temperature;
    }

    public float getVignette() {
        return vignette;
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen values that equals compares, in constructor order. Boxing each
        // float as a Float keeps the hash consistent with equality based on Float.compare.
        return Objects.hash(enable, saturation, contrast, temperature, hue, exposure, vignette, sharpen, high_lights, shadow, color_temperature, color_tone, fade, noise);
    }

    /**
     * The flag is stored beside the adjustment values; the getters return those values whatever
     * the flag holds.
     */
    public boolean isEnable() {
        return enable;
    }

    /**
     * Each setter stores its value unchanged, with no range check.
     */
    public void setColor_temperature(float color_temperature) {
        this.color_temperature = color_temperature;
    }

    public void setColor_tone(float color_tone) {
        this.color_tone = color_tone;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }

    public void setFade(float fade) {
        this.fade = fade;
    }

    public void setHigh_lights(float high_lights) {
        this.high_lights = high_lights;
    }

    public void setHue(float hue) {
        this.hue = hue;
    }

    public void setNoise(float noise) {
        this.noise = noise;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public void setShadow(float shadow) {
        this.shadow = shadow;
    }

    public void setSharpen(float sharpen) {
        this.sharpen = sharpen;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setVignette(float vignette) {
        this.vignette = vignette;
    }

    @Override
    public String toString() {
        // Lists all fourteen values under their field names.
        return "TemplateEffect{" +
                "enable=" + enable +
                ", saturation=" + saturation +
                ", contrast=" + contrast +
                ", temperature=" + temperature +
                ", hue=" + hue +
                ", exposure=" + exposure +
                ", vignette=" + vignette +
                ", sharpen=" + sharpen +
                ", high_lights=" + high_lights +
                ", shadow=" + shadow +
                ", color_temperature=" + color_temperature +
                ", color_tone=" + color_tone +
                ", fade=" + fade +
                ", noise=" + noise +
                '}';
    }

    @Override
    public TemplateEffect clone() {
        // Builds a new instance rather than calling super.clone. Because every field is primitive,
        // the copy shares no state with the source.
        return new TemplateEffect(enable, saturation, contrast, temperature, hue, exposure, vignette, sharpen, high_lights, shadow, color_temperature, color_tone, fade, noise);
    }
}
