/*
 * A plain mutable value holder with public fields. Its getters return the fields, and its setters
 * return this, so a snapshot can be built in one chain such as new
 * CropConfig().setAlpha(0.5f).setPosX(0.2f).
 */
package rotation;

/**
 * A clip's frame values that the rotate screen snapshots and puts back: alpha, volume, brightness,
 * position and contrast.
 */
public class CropConfig {
    /**
     * With the no-argument constructor, alpha and volume start at 1 and the other fields at 0.
     */
    public float alpha = 1f;
    public float volume = 1f;
    public int brightness;
    public float posX;
    public float posY;
    public int contrast;

    public CropConfig() {
    }

    /**
     * Takes the six values in field order; nothing is range checked, so any float or int is stored
     * as given.
     */
    public CropConfig(float alpha, float volume, int brightness, float posX, float posY, int contrast) {
        this.alpha = alpha;
        this.volume = volume;
        this.brightness = brightness;
        this.posX = posX;
        this.posY = posY;
        this.contrast = contrast;
    }

    public float getAlpha() {
        return alpha;
    }

    public CropConfig setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public float getVolume() {
        return volume;
    }

    public CropConfig setVolume(float volume) {
        this.volume = volume;
        return this;
    }

    public int getBrightness() {
        return brightness;
    }

    public CropConfig setBrightness(int brightness) {
        this.brightness = brightness;
        return this;
    }

    public float getPosX() {
        return posX;
    }

    public CropConfig setPosX(float posX) {
        this.posX = posX;
        return this;
    }

    public float getPosY() {
        return posY;
    }

    public CropConfig setPosY(float posY) {
        this.posY = posY;
        return this;
    }

    public int getContrast() {
        return contrast;
    }

    public CropConfig setContrast(int contrast) {
        this.contrast = contrast;
        return this;
    }
}
