/*
 * Keeps two separate numbers: the observable value, starting at 100, and a plain quality field,
 * starting at 50, which setQuality changes without notifying listeners.
 */
package app.camera.photo;

import app.observable.ObservableValue;

/**
 * 录制图片质量。
 */
public class PhotoQualityParameter extends ObservableValue<Integer> {
    public int quality = 50;

    public PhotoQualityParameter() {
        value = 100;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }
}
