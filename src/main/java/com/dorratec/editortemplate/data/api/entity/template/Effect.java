/*
 * Holds the colour-adjustment settings for an effect as float fields plus an enable flag. It can
 * be filled through the full constructor or through setters after the no-argument constructor.
 * Nothing is clamped or checked, so callers pass values in whatever range the renderer expects.
 */
package com.dorratec.editortemplate.data.api.entity.template;

/**
 * 效果配置
 *
 */
public class Effect {

    //true启用效果，false不启用
    private boolean enable;

    //饱和度
    private float saturation; //饱和度
    //对比度
    private float contrast; //对比度
    //色温
    private float temperature; //色温
    //色相
    private float hue;
    //曝光
    private float exposure;
    //暗角
    private float vignette;
    //锐化
    private float sharpen;

    //高光
    private float high_lights;
    //阴影
    private float shadow;
    //色温
    private float color_temperature;
    //色调
    private float color_tone;
    //褪色
    private float fade;
    //噪点
    private float noise;


    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public float getContrast() {
        return contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public float getHue() {
        return hue;
    }

    public void setHue(float hue) {
        this.hue = hue;
    }

    public float getExposure() {
        return exposure;
    }

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }

    public float getVignette() {
        return vignette;
    }

    public void setVignette(float vignette) {
        this.vignette = vignette;
    }

    public float getSharpen() {
        return sharpen;
    }

    public void setSharpen(float sharpen) {
        this.sharpen = sharpen;
    }


    public float getHigh_lights() {
        return high_lights;
    }

    public void setHigh_lights(float high_lights) {
        this.high_lights = high_lights;
    }

    public float getShadow() {
        return shadow;
    }

    public void setShadow(float shadow) {
        this.shadow = shadow;
    }

    public float getColor_temperature() {
        return color_temperature;
    }

    public void setColor_temperature(float color_temperature) {
        this.color_temperature = color_temperature;
    }

    public float getColor_tone() {
        return color_tone;
    }

    public void setColor_tone(float color_tone) {
        this.color_tone = color_tone;
    }

    public float getFade() {
        return fade;
    }

    public void setFade(float fade) {
        this.fade = fade;
    }

    public float getNoise() {
        return noise;
    }

    public void setNoise(float noise) {
        this.noise = noise;
    }

    /**
     * Prints enable and the seven adjustments from saturation to sharpen only; high_lights,
     * shadow, color_temperature, color_tone, fade and noise never appear in the output.
     */
    @Override
    public String toString() {
        return "Effect{" +
                "enable=" + enable +
                ", saturation=" + saturation +
                ", contrast=" + contrast +
                ", temperature=" + temperature +
                ", hue=" + hue +
                ", exposure=" + exposure +
                ", vignette=" + vignette +
                ", sharpen=" + sharpen +
                '}';
    }

    /**
     * Parameters are positional and all thirteen adjustments are float, so a swapped argument
     * still compiles. Callers must follow the declaration order exactly: saturation, contrast,
     * temperature, hue, exposure, vignette, sharpen, then high_lights through noise.
     */
    public Effect(boolean enable, float saturation, float contrast, float temperature, float hue, float exposure, float vignette, float sharpen, float high_lights, float shadow, float color_temperature, float color_tone, float fade, float noise) {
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

    /**
     * Leaves enable false and every adjustment at 0.0f until the setters run.
     */
    public Effect() {
    }
}
